/*
 * Binds the remove-entry operation to its argument, result and error classes, matching the generic
 * parameters one for one.
 */
package com.evvenex.asn;

public final class AsnAppointmentRemoveEntryOperation extends AbstractAsnOperation<AsnAppointmentRemoveEntryArgument, AsnAppointmentRemoveEntryResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAppointmentRemoveEntryArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAppointmentRemoveEntryResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
