package com.evvenex.asn;

/**
 * This operation class provides all type definitions for the UpdateActiveUserProfiles operation.
 *
 */
public final class AsnMgmtUpdateActiveUserProfilesOperation
    extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtEmpty, AsnRequestError>
{
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnArgumentType()
  {
    // Takes no input, so AsnMgmtEmpty serves as both argument and result.
    return AsnMgmtEmpty.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnResultType()
  {
    return AsnMgmtEmpty.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getAsnErrorType()
  {
    // Failures come back as AsnRequestError.
    return AsnRequestError.class;
  }
}
