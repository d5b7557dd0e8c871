/*
 * Ties the chat settings request to AsnMgmtEmpty as input and to AsnMgmtChatSettings directly as
 * result, with no wrapper class between.
 */
package com.evvenex.asn;

public final class AsnMgmtGetChatSettingsOperation extends AbstractAsnOperation<
	AsnMgmtEmpty,
	AsnMgmtChatSettings,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtChatSettings.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
