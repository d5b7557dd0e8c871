/*
 * Links the binary-transfer settings request to its empty argument class, its result class and
 * AsnRequestError; each override returns the Class for one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtGetBinaryTransferSettingsOperation extends AbstractAsnOperation<
	AsnMgmtGetBinaryTransferSettingsArgument,
	AsnMgmtGetBinaryTransferSettingsResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetBinaryTransferSettingsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetBinaryTransferSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
