/*
 * Operation pairing AsnGetLocationIDsArgument with AsnGetLocationIDsResult and AsnRequestError;
 * the getters return these Class tokens, mirroring the generic parameters.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetLocationIDsOperation extends AbstractAsnOperation<AsnGetLocationIDsArgument, AsnGetLocationIDsResult, AsnRequestError>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnGetLocationIDsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnGetLocationIDsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
	
}
