/*
 * Links AsnJournalSubscribeEventsArgument to AsnJournalSubscribeEventsResult and AsnRequestError;
 * each getter returns the class object matching one generic parameter, in the same order.
 */
package com.evvenex.asn;

/**
 * Representation of AsnJournalSubscribeEventsOperation ROS OPERATION.
 */

public final class AsnJournalSubscribeEventsOperation
		extends AbstractAsnOperation<AsnJournalSubscribeEventsArgument, AsnJournalSubscribeEventsResult, AsnRequestError>
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnJournalSubscribeEventsArgument.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnResultType()
	{
		return AsnJournalSubscribeEventsResult.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnErrorType()
	{
		// Error class, matching the third generic parameter.
		return AsnRequestError.class;
	}

}
