package com.evvenex.asn;

/**
 * The argument is the empty type, and Void fills both the result and error slots, so no result or
 * error payload type is declared.
 */
public final class AsnMgmtSoftwarePacketsChangedOperation extends AbstractAsnOperation<AsnMgmtEmpty, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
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
