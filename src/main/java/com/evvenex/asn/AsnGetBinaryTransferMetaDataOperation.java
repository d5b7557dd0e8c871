/*
 * Ties the binary transfer metadata operation to its argument, result and error classes; each
 * override returns the Class that matches one generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetBinaryTransferMetaDataOperation extends AbstractAsnOperation<AsnGetBinaryTransferMetaDataArgument, AsnGetBinaryTransferMetaDataResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetBinaryTransferMetaDataArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetBinaryTransferMetaDataResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
