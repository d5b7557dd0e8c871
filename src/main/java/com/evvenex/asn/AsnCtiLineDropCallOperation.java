/*
 * Ties the line drop-call request to its argument, result and error classes through three
 * overrides that return matching class literals.
 */
package com.evvenex.asn;

public final class AsnCtiLineDropCallOperation extends AbstractAsnOperation<AsnCtiLineDropCallArgument,AsnCtiLineDropCallResult,AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCtiLineDropCallArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnCtiLineDropCallResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}	
}
