/*
 * Ties the delete-journal argument, result and request error types to AbstractAsnOperation. Each
 * override returns the Class matching its generic parameter, so the types are known at runtime.
 */
package com.evvenex.asn;

public final class AsnDeleteJournalEntriesOperation
	extends AbstractAsnOperation<AsnDeleteJournalEntriesArgument, AsnDeleteJournalEntriesResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnDeleteJournalEntriesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnDeleteJournalEntriesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}

}
