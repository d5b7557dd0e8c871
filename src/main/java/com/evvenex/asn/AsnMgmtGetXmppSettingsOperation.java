/*
 * Pairs an empty argument with an AsnMgmtGetXmppSettingsResult reply and AsnRequestError. Each
 * override returns one generic type argument as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetXmppSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetXmppSettingsResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetXmppSettingsResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
