package com.evvenex.asn;

/**
 * Declares the line-ID argument, the empty result and the request-error failure as this
 * operation's three class literals.
 */
public final class AsnMgmtSubscribeLineEventsOperation extends AbstractAsnOperation<AsnMgmtSubscribeLineEventsArgument, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSubscribeLineEventsArgument.class;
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
