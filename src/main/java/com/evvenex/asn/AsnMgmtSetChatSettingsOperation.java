/*
 * Uses AsnMgmtChatSettings directly as the argument, with no wrapper class, and AsnMgmtEmpty as
 * result; the Class getters mirror the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtSetChatSettingsOperation extends AbstractAsnOperation<AsnMgmtChatSettings, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtChatSettings.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
