package com.evvenex.asn;

/**
 * A notification with no result data and no error. The type arguments must match the classes
 * returned below.
 */
public final class AsnSMSStatusNotifyOperation extends AbstractAsnOperation<AsnSMSStatusNotifyArgument, Void, Void> {

  @Override
  public Class<?> getAsnArgumentType() {
    return AsnSMSStatusNotifyArgument.class;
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
