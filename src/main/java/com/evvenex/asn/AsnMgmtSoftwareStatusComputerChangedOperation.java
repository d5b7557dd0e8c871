/*
 * Carries the status-record wrapper as its argument and declares Void for both result and error,
 * so no reply payload type is attached.
 */
package com.evvenex.asn;

public final class AsnMgmtSoftwareStatusComputerChangedOperation extends AbstractAsnOperation<AsnMgmtSoftwareStatusComputerChangedArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSoftwareStatusComputerChangedArgument.class;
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
