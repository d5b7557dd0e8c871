/*
 * Binds AsnLocationInformationChangedArgument to an operation with Void result and error types,
 * and reports those three types at run time as Class objects that must match the generic type
 * arguments.
 */
package com.evvenex.asn;

public final class AsnLocationInformationChangedOperation extends AbstractAsnOperation<AsnLocationInformationChangedArgument, Void, Void> {
	
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnLocationInformationChangedArgument.class;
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
