/*
 * Binds this operation to its argument, result and error classes. Each getter returns the Class
 * matching the corresponding generic parameter, so changing one means changing the other.
 */
package com.evvenex.asn;

public final class AsnMgmtSetBinaryTransferSettingsOperation extends AbstractAsnOperation<AsnMgmtSetBinaryTransferSettingsArgument, AsnMgmtSetBinaryTransferSettingsResult, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetBinaryTransferSettingsArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtSetBinaryTransferSettingsResult.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
