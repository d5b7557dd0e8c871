/*
 * Ties the hold request to its argument, result and error classes through three overrides that
 * return class literals matching the generic parameters.
 */
package com.evvenex.asn;

public final class AsnCtiHoldOperation extends AbstractAsnOperation<AsnCtiHoldArgument,AsnCtiHoldResult,AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCtiHoldArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnCtiHoldResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}	
}
