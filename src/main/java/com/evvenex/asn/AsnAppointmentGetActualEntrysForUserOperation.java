/*
 * Ties the get-actual-entry operation to its argument, result and error classes. Each override
 * returns the class named in the matching generic parameter of AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnAppointmentGetActualEntrysForUserOperation extends AbstractAsnOperation<AsnAppointmentGetActualEntryForUserArgument, AsnAppointmentGetActualEntryForUserResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAppointmentGetActualEntryForUserArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAppointmentGetActualEntryForUserResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
