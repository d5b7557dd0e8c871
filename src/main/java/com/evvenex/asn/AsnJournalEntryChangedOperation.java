/*
 * Describes an operation whose argument class is AsnJournalEntryChangedArgument, while the result
 * and error classes are both Void.
 */
package com.evvenex.asn;

/**
 * Representation of AsnJournalEntryChangedOperation ROS OPERATION.
 */

public final class AsnJournalEntryChangedOperation
		extends AbstractAsnOperation<AsnJournalEntryChangedArgument, java.lang.Void, java.lang.Void>
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnJournalEntryChangedArgument.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnResultType()
	{
		// Must stay in step with the second generic parameter, which is also Void.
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
