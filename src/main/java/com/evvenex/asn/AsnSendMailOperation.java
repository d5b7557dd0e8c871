/*
 * Binds AsnSendMailArgument, AsnSendMailResult and AsnRequestError as the operation's argument,
 * result and error types, matching its generic parameters.
 */
package com.evvenex.asn;

public final class AsnSendMailOperation extends AbstractAsnOperation<AsnSendMailArgument, AsnSendMailResult, AsnRequestError> {

  @Override
  public Class<?> getAsnArgumentType() {
    return AsnSendMailArgument.class;
  }

  @Override
  public Class<?> getAsnResultType() {
    return AsnSendMailResult.class;
  }

  @Override
  public Class<?> getAsnErrorType() {
    return AsnRequestError.class;
  }

}
