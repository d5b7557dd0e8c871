/*
 * Binds the remove-license operation to its payload classes: AsnMgmtRemoveLicenseArgument as the
 * request, AsnMgmtEmpty as the result and AsnRequestError as the error. Each getter returns the
 * Class for one generic parameter, which erasure would otherwise hide at runtime.
 */
package com.evvenex.asn;

public final class AsnMgmtRemoveLicenseOperation extends AbstractAsnOperation<AsnMgmtRemoveLicenseArgument,AsnMgmtEmpty,AsnRequestError> {
	public AsnMgmtRemoveLicenseOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtRemoveLicenseArgument.class;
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
