/*
 * Binds the group-added message to its argument class; result and error are Void in both the
 * generics and the overrides, so neither carries a value.
 */
package com.evvenex.asn;

public final class AsnAdministrativeMonitorContentGroupAddedOperation extends
		AbstractAsnOperation<AsnAdministrativeMonitorContentGroupAddedArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdministrativeMonitorContentGroupAddedArgument.class;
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
