/*
 * Binds the part-one mesh authentication argument and result classes and AsnRequestError to
 * AbstractAsnOperation; each getter returns the Class that matches one of those type arguments.
 */
package com.evvenex.asn;

public final class AsnMeshTwoWayAuthenticatePart1Operation extends AbstractAsnOperation<AsnMeshTwoWayAuthenticatePart1Argument, AsnMeshTwoWayAuthenticatePart1Result, AsnRequestError>
{

	@Override
	public Class<?>
	getAsnArgumentType()
	{
		return AsnMeshTwoWayAuthenticatePart1Argument.class;
	}

	@Override
	public Class<?>
	getAsnResultType()
	{
		return AsnMeshTwoWayAuthenticatePart1Result.class;
	}

	@Override
	public Class<?>
	getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
