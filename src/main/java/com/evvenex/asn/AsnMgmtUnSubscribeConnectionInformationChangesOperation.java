/*
 * Binds the UnSubscribeConnectionInformationChanges operation to its argument, result and error
 * classes by returning them from three overrides, matching the type parameters given to
 * AbstractAsnOperation.
 */
package com.evvenex.asn;

/**
 * This operation class provides all type definitions for the UnSubscribeConnectionInformationChanges operation.
 *
 */
public final class AsnMgmtUnSubscribeConnectionInformationChangesOperation
    extends AbstractAsnOperation<AsnMgmtUnSubscribeConnectionInformationChangesArgument, AsnMgmtUnSubscribeConnectionInformationChangesResult, AsnRequestError>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtUnSubscribeConnectionInformationChangesArgument.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnResultType()
  {
    // The result class has no fields, so a successful reply carries no data.
    return AsnMgmtUnSubscribeConnectionInformationChangesResult.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnErrorType()
  {
    return AsnRequestError.class;
  }
}
