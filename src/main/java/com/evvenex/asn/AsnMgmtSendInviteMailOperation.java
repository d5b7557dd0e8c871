/*
 * Binds the send-invite-mail operation to AsnMgmtSendInviteMailArgument, which holds an address
 * list, a message, two URLs and an iWaitForSend integer. Success yields AsnMgmtEmpty and failure
 * AsnRequestError; the getters return the matching Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtSendInviteMailOperation extends AbstractAsnOperation<AsnMgmtSendInviteMailArgument,AsnMgmtEmpty,AsnRequestError> {
	public AsnMgmtSendInviteMailOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSendInviteMailArgument.class;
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
