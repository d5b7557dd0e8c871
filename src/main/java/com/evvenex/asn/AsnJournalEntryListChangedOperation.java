/*
 * Describes an operation carrying an AsnJournalEntryChangedListArgument, with Void reported for
 * both the result and error types.
 */
package com.evvenex.asn;

/**
 * Representation of AsnJournalEntryListChangedOperation ROS OPERATION.
 */

public final class AsnJournalEntryListChangedOperation
		extends AbstractAsnOperation<AsnJournalEntryChangedListArgument, java.lang.Void, java.lang.Void>
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnJournalEntryChangedListArgument.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnResultType()
	{
		// Returns Void to match the second generic parameter; change both together.
		return Void.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnErrorType()
	{
		return Void.class;
	}

}
