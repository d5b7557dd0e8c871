/*
 * Operation that takes AsnMgmtEmpty as argument and yields AsnMgmtGetLineSourcesResult or
 * AsnRequestError; its getters return the Class tokens of those three generic parameters.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetLineSourcesOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetLineSourcesResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtGetLineSourcesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
	
	
}
