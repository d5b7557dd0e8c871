/*
 * Binds this operation to its argument, result and error types; each getter returns the Class
 * matching one generic parameter, so these types can be read at run time despite erasure.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetLineSourceDeviceIDsOperation extends AbstractAsnOperation<AsnMgmtGetLineSourceDeviceIDsArgument, AsnMgmtGetLineSourceDeviceIDsResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtGetLineSourceDeviceIDsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtGetLineSourceDeviceIDsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
