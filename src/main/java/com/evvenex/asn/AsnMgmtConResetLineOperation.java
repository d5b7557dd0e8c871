/*
 * Operation descriptor whose argument carries the line ID to reset. Success is typed AsnMgmtEmpty
 * and failure AsnRequestError, and the overrides report these as Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtConResetLineOperation
extends AbstractAsnOperation<AsnMgmtConResetLineArgument, AsnMgmtEmpty, AsnRequestError> {
	public AsnMgmtConResetLineOperation() {
		super();
	}
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtConResetLineArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
