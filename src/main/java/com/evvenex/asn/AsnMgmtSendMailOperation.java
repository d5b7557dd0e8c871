/*
 * Binds the send-mail operation to AsnMgmtSendMailArgument, which has from, to, subject and
 * message strings. It returns AsnMgmtEmpty on success and AsnRequestError on failure, and each
 * getter returns the Class for one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSendMailOperation extends AbstractAsnOperation<AsnMgmtSendMailArgument,AsnMgmtEmpty,AsnRequestError> {
	public AsnMgmtSendMailOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSendMailArgument.class;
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
