/*
 * Operation descriptor for the computer-found event. It takes AsnMgmtComputerFoundEventArgument,
 * and its result and error types are both Void, so neither carries a payload.
 */
package com.evvenex.asn;

public final class AsnMgmtComputerFoundEventOperation extends AbstractAsnOperation<AsnMgmtComputerFoundEventArgument, Void, Void> {
	public AsnMgmtComputerFoundEventOperation() {
		super();
	}
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtComputerFoundEventArgument.class;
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
