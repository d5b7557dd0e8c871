/*
 * Binds the read-all-user-profiles request to its argument, result and error classes; each getter
 * returns the class matching the same slot in the generic type list, so both must change together.
 */
package com.evvenex.asn;

public final class AsnUserManagerReadAllUserProfilesOperation extends
		AbstractAsnOperation<AsnUserManagerReadAllUserProfilesArgument, AsnUserManagerReadAllUserProfilesResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnUserManagerReadAllUserProfilesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnUserManagerReadAllUserProfilesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
