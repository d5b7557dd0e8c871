/*
 * Pairs AsnJournalGetSettingsArgument with AsnJournalGetSettingsResult and AsnRequestError,
 * returning each as a class object that mirrors the three generic parameters in order.
 */
package com.evvenex.asn;

/**
 * Representation of AsnJournalGetSettingsOperation ROS OPERATION.
 */

public final class AsnJournalGetSettingsOperation
		extends AbstractAsnOperation<AsnJournalGetSettingsArgument, AsnJournalGetSettingsResult, AsnRequestError>
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnJournalGetSettingsArgument.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnResultType()
	{
		// Must name the same class as the second generic parameter.
		return AsnJournalGetSettingsResult.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}

}
