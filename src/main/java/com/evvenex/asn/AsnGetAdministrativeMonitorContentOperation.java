/*
 * Ties the administrative monitor content request to its argument, result and request error
 * classes, each returned as a Class object for run-time use since generics are erased.
 */
package com.evvenex.asn;

public final class AsnGetAdministrativeMonitorContentOperation extends AbstractAsnOperation<AsnGetAdministrativeMonitorContentArgument, AsnGetAdministrativeMonitorContentResult, AsnRequestError> {
	public Class<?> getAsnArgumentType() {
		return AsnGetAdministrativeMonitorContentArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnGetAdministrativeMonitorContentResult.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
