/*
 * Describes the contact status request operation: the three getters report
 * AsnContactStatusRequestArgument, AsnContactStatusRequestResult and AsnRequestError as its
 * argument, result and error classes.
 */
package com.evvenex.asn;

public final class AsnContactStatusRequestOperation
		extends AbstractAsnOperation<AsnContactStatusRequestArgument, AsnContactStatusRequestResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnContactStatusRequestArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnContactStatusRequestResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
