/*
 * Operation with AsnMgmtEmpty argument, declaring AsnMgmtMeshNodeConfigs directly as its result
 * type and AsnRequestError as error, exposed as Class tokens.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetMeshNodeConfigsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtMeshNodeConfigs, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtMeshNodeConfigs.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
