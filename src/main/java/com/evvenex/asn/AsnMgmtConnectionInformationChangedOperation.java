/*
 * Operation descriptor for the connection-information-changed event. It takes
 * AsnMgmtConnectionInformationChangedArgument with Void result and error types, and the three
 * overrides report these as Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtConnectionInformationChangedOperation extends AbstractAsnOperation<AsnMgmtConnectionInformationChangedArgument, Void, Void> {
	public AsnMgmtConnectionInformationChangedOperation() {
		super();
	}
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtConnectionInformationChangedArgument.class;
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
