package com.evvenex.asn;

/**
 * Uses the empty type as both argument and result, so the request carries no data, and failures
 * use the request-error type.
 */
public final class AsnMgmtSubscribeUserGroupComputerModifiedEventsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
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
