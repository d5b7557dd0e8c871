/*
 * Binds the send-SMS operation to AsnMgmtSendSMSArgument with from, to and body strings. The
 * result is AsnMgmtSendSMSResult, holding result text plus a bResultWasError flag, and
 * AsnRequestError is the error type.
 */
package com.evvenex.asn;

public final class AsnMgmtSendSMSOperation extends AbstractAsnOperation<AsnMgmtSendSMSArgument,AsnMgmtSendSMSResult,AsnRequestError> {
	public AsnMgmtSendSMSOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSendSMSArgument.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtSendSMSResult.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
