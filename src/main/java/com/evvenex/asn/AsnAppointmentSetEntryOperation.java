/*
 * Binds the set-entry operation to its argument, result and error classes, matching the generic
 * parameters one for one.
 */
package com.evvenex.asn;

public final class AsnAppointmentSetEntryOperation extends AbstractAsnOperation<AsnAppointmentSetEntryArgument, AsnAppointmentSetEntryResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAppointmentSetEntryArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAppointmentSetEntryResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
