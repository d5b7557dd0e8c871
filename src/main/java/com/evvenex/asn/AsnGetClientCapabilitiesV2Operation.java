/*
 * Binds the V2 client capabilities operation to its argument, result and error classes, returning
 * the Class matching each generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetClientCapabilitiesV2Operation extends AbstractAsnOperation<AsnGetClientCapabilitiesV2Argument, AsnGetClientCapabilitiesV2Result, AsnRequestError> {
	
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetClientCapabilitiesV2Argument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnGetClientCapabilitiesV2Result.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
