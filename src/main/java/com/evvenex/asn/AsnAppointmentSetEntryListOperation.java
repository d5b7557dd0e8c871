package com.evvenex.asn;

/**
 * Binds the set-entry-list operation to its argument, result and error classes, matching the
 * generic parameters one for one.
 */
public final class AsnAppointmentSetEntryListOperation extends AbstractAsnOperation<AsnAppointmentSetEntryListArgument, AsnAppointmentSetEntryListResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAppointmentSetEntryListArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAppointmentSetEntryListResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
