package com.evvenex.asn;

/**
 * Ties the set-series-entries-list operation to its argument, result and error classes. Each
 * override returns the class named in the matching generic parameter.
 */
public final class AsnAppointmentSetSeriesEntriesListOperation extends AbstractAsnOperation<AsnAppointmentSetSeriesEntriesListArgument, AsnAppointmentSetSeriesEntriesListResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAppointmentSetSeriesEntriesListArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAppointmentSetSeriesEntriesListResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
