package com.evvenex.asn;

/**
 * This operation class provides all type definitions for the UpdateDatabaseProgress operation.
 *
 */
public final class AsnMgmtUpdateDatabaseProgressOperation
    extends AbstractAsnOperation<AsnMgmtUpdateDatabaseProgressArgument, Void, Void>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnArgumentType()
  {
    // Progress travels only as an argument. The Void result and error mean no reply is defined.
    return AsnMgmtUpdateDatabaseProgressArgument.class;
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
