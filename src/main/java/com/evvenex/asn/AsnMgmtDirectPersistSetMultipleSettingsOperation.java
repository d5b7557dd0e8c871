/*
 * Binds the set-multiple-settings request. Each override returns the class in the matching generic
 * parameter, with AsnMgmtEmpty as the result type.
 */
package com.evvenex.asn;

public final class AsnMgmtDirectPersistSetMultipleSettingsOperation extends
    AbstractAsnOperation<AsnMgmtDirectPersistSetMultipleSettingsArgument, AsnMgmtEmpty, AsnRequestError>
{
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtDirectPersistSetMultipleSettingsArgument.class;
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
