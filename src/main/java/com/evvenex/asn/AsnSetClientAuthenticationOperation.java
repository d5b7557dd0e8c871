/*
 * Binds AsnSetClientAuthenticationArgument, AsnSetClientAuthenticationResult and AsnRequestError
 * as the argument, result and error types. Each getter returns the class matching its generic
 * parameter.
 */
package com.evvenex.asn;

public final class AsnSetClientAuthenticationOperation extends AbstractAsnOperation<AsnSetClientAuthenticationArgument, AsnSetClientAuthenticationResult, AsnRequestError> {

  @Override
  public Class<?> getAsnArgumentType() {
    return AsnSetClientAuthenticationArgument.class;
  }

  @Override
  public Class<?> getAsnResultType() {
    return AsnSetClientAuthenticationResult.class;
  }

  @Override
  public Class<?> getAsnErrorType() {
    return AsnRequestError.class;
  }

}
