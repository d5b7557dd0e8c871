/*
 * Ties the get-all-entries operation to its argument, result and error classes. Each override
 * returns the class named in the matching generic parameter of AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnAppointmentGetAllEntriesForUserOperation extends AbstractAsnOperation<AsnAppointmentGetAllEntriesForUserArgument, AsnAppointmentGetAllEntriesForUserResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAppointmentGetAllEntriesForUserArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAppointmentGetAllEntriesForUserResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
