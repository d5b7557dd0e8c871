/*
 * Binds AsnMgmtAddLicenseArgument as argument, AsnMgmtEmpty as result and AsnRequestError as
 * error, matching the base class's generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtAddLicenseOperation extends AbstractAsnOperation<AsnMgmtAddLicenseArgument, AsnMgmtEmpty, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtAddLicenseArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
