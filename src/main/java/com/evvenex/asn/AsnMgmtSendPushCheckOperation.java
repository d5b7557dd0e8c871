/*
 * Binds the push-check operation, which takes AsnMgmtEmpty, so the request has no data. It returns
 * AsnMgmtSendPushCheckResult carrying u8sErrorString, or AsnRequestError on failure, and the
 * getters expose these as Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtSendPushCheckOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtSendPushCheckResult,AsnRequestError> {
	public AsnMgmtSendPushCheckOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtSendPushCheckResult.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
