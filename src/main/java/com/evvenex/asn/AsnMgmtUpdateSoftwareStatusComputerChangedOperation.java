package com.evvenex.asn;

/**
 * This operation class provides all type definitions for the UpdateSoftwareStatusComputerChanged operation.
 *
 */
public final class AsnMgmtUpdateSoftwareStatusComputerChangedOperation
    extends AbstractAsnOperation<AsnMgmtEUCWebServicesStatus, Void, Void>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnArgumentType()
  {
    // Uses the same argument type as the UCWebServiceStatusChanged operation.
    return AsnMgmtEUCWebServicesStatus.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnResultType()
  {
    // Result and error are Void, so no reply is defined.
    return Void.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnErrorType()
  {
    return Void.class;
  }
}
