/*
 * Pairs an empty argument with an AsnMgmtGetUMModeResult reply and AsnRequestError. Each override
 * returns one generic type argument as a Class, which erasure would hide at run time.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUMModeOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetUMModeResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetUMModeResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
