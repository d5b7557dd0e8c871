/*
 * Binds the restart-server operation to AsnMgmtEmpty for both argument and result, so the request
 * carries no data, with AsnRequestError as the error type. The getters mirror the generic
 * parameters as Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtRestartServerOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtEmpty,AsnRequestError> {
	public AsnMgmtRestartServerOperation() {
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
