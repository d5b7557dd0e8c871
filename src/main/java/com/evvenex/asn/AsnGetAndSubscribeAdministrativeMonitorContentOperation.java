/*
 * Binds the get-and-subscribe administrative monitor operation to its argument, result and error
 * classes. Each override returns the Class for the matching type parameter, so the generics and
 * these returns change together.
 */
package com.evvenex.asn;

public final class AsnGetAndSubscribeAdministrativeMonitorContentOperation extends AbstractAsnOperation<AsnGetAndSubscribeAdministrativeMonitorContentArgument, AsnGetAndSubscribeAdministrativeMonitorContentResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetAndSubscribeAdministrativeMonitorContentArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetAndSubscribeAdministrativeMonitorContentResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
