/*
 * Declares the XMPP settings argument, the empty result and the request-error type as the class
 * literals of this operation.
 */
package com.evvenex.asn;

public final class AsnMgmtSetXmppSettingsOperation extends AbstractAsnOperation<AsnMgmtSetXmppSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetXmppSettingsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
