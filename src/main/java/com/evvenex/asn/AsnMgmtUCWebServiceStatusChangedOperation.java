package com.evvenex.asn;

/**
 * This operation class provides all type definitions for the UCWebServiceStatusChanged operation.
 *
 */
public final class AsnMgmtUCWebServiceStatusChangedOperation
    extends AbstractAsnOperation<AsnMgmtEUCWebServicesStatus, Void, Void>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnArgumentType()
  {
    // The status type itself is the argument, with no wrapping argument class.
    return AsnMgmtEUCWebServicesStatus.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnResultType()
  {
    // Result and error are Void, so no reply or error type is defined.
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
