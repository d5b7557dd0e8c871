/*
 * Binds the get-multiple-settings request. The overrides return the argument, result and error
 * classes named in the generic parameters, and they must stay in step with those parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtDirectPersistGetMultipleSettingsOperation extends
    AbstractAsnOperation<AsnMgmtDirectPersistGetMultipleSettingsArgument, AsnMgmtDirectPersistGetMultipleSettingsResult, AsnRequestError>
{
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtDirectPersistGetMultipleSettingsArgument.class;
  }

  @Override
  public Class<?> getAsnResultType()
  {
    return AsnMgmtDirectPersistGetMultipleSettingsResult.class;
  }

  @Override
  public Class<?> getAsnErrorType()
  {
    return AsnRequestError.class;
  }
}
