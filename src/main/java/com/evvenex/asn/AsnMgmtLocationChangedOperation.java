/*
 * Declares an operation taking the location-changed argument with Void result and error, exposing
 * all three as Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtLocationChangedOperation
		extends
			AbstractAsnOperation<AsnMgmtLocationChangedArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtLocationChangedArgument.class;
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
