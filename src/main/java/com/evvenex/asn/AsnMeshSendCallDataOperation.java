/*
 * Operation whose argument is AsnMeshCallData and whose result type is Void, so a successful call
 * carries no result object; errors use AsnRequestError.
 */
package com.evvenex.asn;

public final class AsnMeshSendCallDataOperation extends AbstractAsnOperation<AsnMeshCallData, Void, AsnRequestError>
{

	@Override
	public Class<?>
	getAsnArgumentType()
	{
		return AsnMeshCallData.class;
	}

	@Override
	public Class<?>
	getAsnResultType()
	{
		return Void.class;
	}

	@Override
	public Class<?>
	getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
