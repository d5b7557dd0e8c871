/*
 * Pairs an empty argument with an AsnMgmtGetUsersResult reply and AsnRequestError. Each override
 * returns one generic type argument as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUsersOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetUsersResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetUsersResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
