/*
 * Binds the profile-list operation to its argument, result and error classes; each getter returns
 * the Class of the matching generic parameter, with errors as AsnRequestError.
 */
package com.evvenex.asn;

public final class AsnAdminGetUserProfilesOperation extends AbstractAsnOperation<AsnAdminGetUserProfilesArgument, AsnAdminGetUserProfilesResult, AsnRequestError>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAdminGetUserProfilesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAdminGetUserProfilesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
