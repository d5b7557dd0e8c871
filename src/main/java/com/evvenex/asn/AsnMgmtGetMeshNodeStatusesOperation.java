/*
 * Operation with AsnMgmtEmpty argument, declaring AsnMgmtMeshNodeStatuses directly as its result
 * type and AsnRequestError as error, exposed as Class tokens.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetMeshNodeStatusesOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtMeshNodeStatuses, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtMeshNodeStatuses.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
