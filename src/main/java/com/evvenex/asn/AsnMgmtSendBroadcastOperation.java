/*
 * Binds the send-broadcast operation to AsnMgmtSendBroadcastArgument, which carries an integer
 * iType and a UTF8StringList of computers. The result is AsnMgmtEmpty and the error is
 * AsnRequestError; the getters return the matching Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtSendBroadcastOperation extends AbstractAsnOperation<AsnMgmtSendBroadcastArgument,AsnMgmtEmpty,AsnRequestError> {
	public AsnMgmtSendBroadcastOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSendBroadcastArgument.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
