/*
 * Binds the delete-push-service-device request. Each override returns the class named in the
 * matching generic parameter, so keep the overrides and the generics in step.
 */
package com.evvenex.asn;

public final class AsnMgmtDeletePushServiceDeviceOperation
    extends
    AbstractAsnOperation<AsnMgmtDeletePushServiceDeviceArgument, AsnMgmtDeletePushServiceDeviceResult, AsnRequestError>
{
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtDeletePushServiceDeviceArgument.class;
  }

  @Override
  public Class<?> getAsnResultType()
  {
    return AsnMgmtDeletePushServiceDeviceResult.class;
  }

  @Override
  public Class<?> getAsnErrorType()
  {
    return AsnRequestError.class;
  }
}
