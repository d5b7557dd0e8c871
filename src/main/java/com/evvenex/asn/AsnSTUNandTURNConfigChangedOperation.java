package com.evvenex.asn;

/**
 * One-way notification. Both result and error types are Void, matching the generic arguments
 * declared here.
 */
public final class AsnSTUNandTURNConfigChangedOperation extends AbstractAsnOperation<AsnSTUNandTURNConfigChangedArgument, Void, Void> {

  @Override
  public Class<?> getAsnArgumentType() {
    return AsnSTUNandTURNConfigChangedArgument.class;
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
