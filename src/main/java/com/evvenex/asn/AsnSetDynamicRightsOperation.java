/*
 * Declares the dynamic rights operation with its argument, result and AsnRequestError error types,
 * and returns each one as a Class object.
 */
package com.evvenex.asn;

public final class AsnSetDynamicRightsOperation extends AbstractAsnOperation<AsnSetDynamicRightsArgument, AsnSetDynamicRightsResult, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetDynamicRightsArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetDynamicRightsResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
