/*
 * Ties the capabilities V2 argument to its result type and to AsnRequestError; the three getters
 * return the same classes named in the generic parameters.
 */
package com.evvenex.asn;

public final class AsnSetClientCapabilitiesV2Operation extends AbstractAsnOperation<AsnSetClientCapabilitiesV2Argument, AsnSetClientCapabilitiesV2Result, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetClientCapabilitiesV2Argument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetClientCapabilitiesV2Result.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
