package com.evvenex.asn;

/**
 * This operation class provides all type definitions for the TestUMInterface operation.
 *
 */
public final class AsnMgmtTestUMInterfaceOperation
    extends AbstractAsnOperation<AsnMgmtTestUMInterfaceArgument, AsnMgmtEmpty, AsnRequestError>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnArgumentType()
  {
    // These three classes must match the generic argument, result and error types declared on this
    // class.
    return AsnMgmtTestUMInterfaceArgument.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnResultType()
  {
    // Success carries no data beyond the empty type.
    return AsnMgmtEmpty.class;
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
