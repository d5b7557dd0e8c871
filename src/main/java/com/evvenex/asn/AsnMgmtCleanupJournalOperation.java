/*
 * Operation binding whose argument and result types are both AsnMgmtEmpty, with AsnRequestError as
 * its error type.
 */
package com.evvenex.asn;

public final class AsnMgmtCleanupJournalOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtEmpty, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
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
