/*
 * Operation with AsnMgmtEmpty argument, declaring AsnMgmtGetNumLicensesResult as result and
 * AsnRequestError as error, returned as Class tokens by the three getters.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetNumLicensesOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetNumLicensesResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtGetNumLicensesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
