/*
 * Binds the capabilities changed operation to its argument class and returns Void.class for both
 * result and error, matching its Void type arguments.
 */
package com.evvenex.asn;

public final class AsnClientCapabilitiesChangedOperation extends AbstractAsnOperation<AsnClientCapabilitiesChangedArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnClientCapabilitiesChangedArgument.class;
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
