/*
 * Takes an AsnMgmtGetUserProfilesArgument and expects an AsnMgmtGetUserProfilesResult or
 * AsnRequestError. Each override returns one of these three Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUserProfilesOperation extends AbstractAsnOperation<AsnMgmtGetUserProfilesArgument, AsnMgmtGetUserProfilesResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetUserProfilesArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetUserProfilesResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
