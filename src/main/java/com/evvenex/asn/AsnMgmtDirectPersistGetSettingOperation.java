/*
 * Binds the get-setting request. Each override returns the class named in the matching generic
 * parameter, so change the two together.
 */
package com.evvenex.asn;

public final class AsnMgmtDirectPersistGetSettingOperation extends
    AbstractAsnOperation<AsnMgmtDirectPersistGetSettingArgument, AsnMgmtDirectPersistGetSettingResult, AsnRequestError>
{
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtDirectPersistGetSettingArgument.class;
  }

  @Override
  public Class<?> getAsnResultType()
  {
    return AsnMgmtDirectPersistGetSettingResult.class;
  }

  @Override
  public Class<?> getAsnErrorType()
  {
    return AsnRequestError.class;
  }
}
