package com.evvenex.asn;

/**
 * This operation class provides all type definitions for the UpgradeProgress operation.
 *
 */
public final class AsnMgmtUpgradeProgressOperation
    extends AbstractAsnOperation<AsnMgmtUpgradeProgressArgument, Void, Void>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnArgumentType()
  {
    // Progress travels only as an argument. The Void result and error mean no reply is defined.
    return AsnMgmtUpgradeProgressArgument.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnResultType()
  {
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
