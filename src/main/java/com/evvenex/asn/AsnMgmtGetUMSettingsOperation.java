/*
 * Pairs an empty argument with an AsnMgmtGetUMSettingsResult reply and AsnRequestError. Each
 * override returns one generic type argument as a Class for use at run time.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUMSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetUMSettingsResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetUMSettingsResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
