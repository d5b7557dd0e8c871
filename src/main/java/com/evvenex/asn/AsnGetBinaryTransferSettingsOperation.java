/*
 * Ties the binary transfer settings operation to its argument, result and error classes; each
 * override returns the Class that matches one generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetBinaryTransferSettingsOperation extends AbstractAsnOperation<AsnGetBinaryTransferSettingsArgument, AsnGetBinaryTransferSettingsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetBinaryTransferSettingsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetBinaryTransferSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
