/*
 * Binds the set-setting request. Each override returns the class in the matching generic
 * parameter, with AsnMgmtEmpty as the result type.
 */
package com.evvenex.asn;

public final class AsnMgmtDirectPersistSetSettingOperation extends
    AbstractAsnOperation<AsnMgmtDirectPersistSetSettingArgument, AsnMgmtEmpty, AsnRequestError>
{
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtDirectPersistSetSettingArgument.class;
  }

  @Override
  public Class<?> getAsnResultType()
  {
    return AsnMgmtEmpty.class;
  }

  @Override
  public Class<?> getAsnErrorType()
  {
    return AsnRequestError.class;
  }
}
