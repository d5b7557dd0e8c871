/*
 * Binds AsnSendSMSArgument, AsnSendSMSResult and AsnRequestError as the argument, result and error
 * types, matching the generic parameters.
 */
package com.evvenex.asn;

public final class AsnSendSMSOperation extends AbstractAsnOperation<AsnSendSMSArgument, AsnSendSMSResult, AsnRequestError> {

  @Override
  public Class<?> getAsnArgumentType() {
    return AsnSendSMSArgument.class;
  }

  @Override
  public Class<?> getAsnResultType() {
    return AsnSendSMSResult.class;
  }

  @Override
  public Class<?> getAsnErrorType() {
    return AsnRequestError.class;
  }

}
