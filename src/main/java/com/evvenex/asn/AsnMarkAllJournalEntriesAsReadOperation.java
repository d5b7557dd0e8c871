/*
 * Binds the mark-all-journal-entries-as-read argument and result classes and AsnRequestError to
 * AbstractAsnOperation as type arguments, and each getter returns the Class object that matches
 * one of those three.
 */
package com.evvenex.asn;

public final class AsnMarkAllJournalEntriesAsReadOperation
		extends AbstractAsnOperation<AsnMarkAllJournalEntriesAsReadArgument, AsnMarkAllJournalEntriesAsReadResult, AsnRequestError>
{

	@Override
	public Class<?>
	getAsnArgumentType()
	{
		return AsnMarkAllJournalEntriesAsReadArgument.class;
	}

	@Override
	public Class<?>
	getAsnResultType()
	{
		return AsnMarkAllJournalEntriesAsReadResult.class;
	}

	@Override
	public Class<?>
	getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
