package com.evvenex.asn;

/**
 * This operation class provides all type definitions for the UpgradeStart operation.
 *
 */
public final class AsnMgmtUpgradeStartOperation
    extends AbstractAsnOperation<AsnMgmtUpgradeStartArgument, AsnMgmtUpgradeStartResult, AsnRequestError>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtUpgradeStartArgument.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnResultType()
  {
    // The approval decision comes back in AsnMgmtUpgradeStartResult, while request failures use
    // AsnRequestError.
    return AsnMgmtUpgradeStartResult.class;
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
