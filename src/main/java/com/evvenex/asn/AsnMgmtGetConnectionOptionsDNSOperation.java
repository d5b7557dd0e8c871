/*
 * Links the DNS connection-options request to its field-less argument class, its result class and
 * AsnRequestError, one override per generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtGetConnectionOptionsDNSOperation extends AbstractAsnOperation<
	AsnMgmtGetConnectionOptionsDNSArgument,
	AsnMgmtGetConnectionOptionsDNSResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetConnectionOptionsDNSArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetConnectionOptionsDNSResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
