/*
 * Declares the monitor content reload with Void as both result and error type, so only the
 * argument class carries data.
 */
package com.evvenex.asn;

public final class AsnReloadAdministrativeMonitorContentOperation extends
		AbstractAsnOperation<AsnReloadAdministrativeMonitorContentArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnReloadAdministrativeMonitorContentArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return Void.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return Void.class;
	}

}
