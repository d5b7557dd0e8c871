package com.evvenex.asn;

/**
 * Sends a test request to the Configuration Manager for the remote Database connection
 */
public final class AsnMgmtTestConfigurationManagerDBOperation extends AbstractAsnOperation<AsnMgmtTestConfigurationManagerDBArgument, AsnMgmtTestConfigurationManagerDBResult, AsnRequestError> {
  /**
   * These Class objects are not checked against the generic arguments by the compiler. Each must
   * name the same type as the argument, result and error parameters.
   */
  @Override
  public Class<?> getAsnArgumentType() {
   return AsnMgmtTestConfigurationManagerDBArgument.class;
  }
  @Override
  public Class<?> getAsnResultType() {
   return AsnMgmtTestConfigurationManagerDBResult.class;
  }
  @Override
  public Class<?> getAsnErrorType() {
   return AsnRequestError.class;
  }
 } // AsnMgmtTestConfigurationManagerDBOperation
