/*
 * Links the CTI server-type request to its field-less argument class, its result class and
 * AsnRequestError; each override returns one generic parameter's Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetCtiServerTypeOperation extends AbstractAsnOperation<
	AsnMgmtGetCtiServerTypeArgument,
	AsnMgmtGetCtiServerTypeResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetCtiServerTypeArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetCtiServerTypeResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
