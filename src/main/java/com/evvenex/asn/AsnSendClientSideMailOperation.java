package com.evvenex.asn;

/**
 * No reply payload and no error, so the result and error types are both Void.
 */
public final class AsnSendClientSideMailOperation extends AbstractAsnOperation<AsnSendClientSideMailArgument, Void, Void> {

  @Override
  public Class<?> getAsnArgumentType() {
    return AsnSendClientSideMailArgument.class;
  }

  @Override
  public Class<?> getAsnResultType() {
    // result has no data
    return Void.class;
  }

  @Override
  public Class<?> getAsnErrorType() {
    // error is empty operation/operation is not error-able in ASN (no 'ERROR' keyword)
    return Void.class;
  }

}
