/*
 * Takes an empty argument and replies with AsnMgmtUpdateServiceSettings directly rather than
 * through a wrapping result class. Each override returns one generic type argument as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUpdateServiceSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtUpdateServiceSettings, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtUpdateServiceSettings.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
