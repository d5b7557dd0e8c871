/*
 * Binds the PBX-line-exists query to its payloads: AsnMgmtRequestPBXLineExistsArgument holds the
 * phone number, AsnMgmtRequestPBXLineExistsResult holds u8sCorrectNumberSC, and AsnRequestError
 * covers failure. Each getter returns the Class for one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtRequestPBXLineExistsOperation extends AbstractAsnOperation<AsnMgmtRequestPBXLineExistsArgument,AsnMgmtRequestPBXLineExistsResult,AsnRequestError> {
	public AsnMgmtRequestPBXLineExistsOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtRequestPBXLineExistsArgument.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtRequestPBXLineExistsResult.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
