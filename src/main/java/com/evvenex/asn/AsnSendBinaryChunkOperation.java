/*
 * Binds the chunk argument, AsnSendBinaryChunkResult and AsnRequestError types, matching its
 * generic parameters, and returns each one as a class object.
 */
package com.evvenex.asn;

public final class AsnSendBinaryChunkOperation extends AbstractAsnOperation<AsnSendBinaryChunkArgument, AsnSendBinaryChunkResult, AsnRequestError> {

  @Override
  public Class<?> getAsnArgumentType() {
    return AsnSendBinaryChunkArgument.class;
  }

  @Override
  public Class<?> getAsnResultType() {
    return AsnSendBinaryChunkResult.class;
  }

  @Override
  public Class<?> getAsnErrorType() {
    return AsnRequestError.class;
  }

}
