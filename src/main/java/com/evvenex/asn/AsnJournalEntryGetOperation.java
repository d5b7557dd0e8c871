/*
 * Maps an operation taking AsnJournalEntryGetArgument to AsnJournalEntryGetResult on success and
 * AsnRequestError on failure, by returning their class objects.
 */
package com.evvenex.asn;

/**
 * Representation of AsnJournalEntryGetOperation ROS OPERATION.
 */

public final class AsnJournalEntryGetOperation
		extends AbstractAsnOperation<AsnJournalEntryGetArgument, AsnJournalEntryGetResult, AsnRequestError>
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnJournalEntryGetArgument.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnResultType()
	{
		return AsnJournalEntryGetResult.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnErrorType()
	{
		// Keep this class in step with the third generic parameter.
		return AsnRequestError.class;
	}

}
