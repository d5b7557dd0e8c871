/*
 * Ties the drop-call request to its argument, result and error classes: each override returns the
 * class literal that matches one of the three generic type parameters.
 */
package com.evvenex.asn;

public final class AsnCtiDropCallOperation extends AbstractAsnOperation<AsnCtiDropCallArgument,AsnCtiDropCallResult,AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCtiDropCallArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnCtiDropCallResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}	
}
