/*
 * Binds the part-two mesh authentication argument and result classes and AsnRequestError to
 * AbstractAsnOperation; each getter returns the Class that matches one of those type arguments.
 */
package com.evvenex.asn;

public final class AsnMeshTwoWayAuthenticatePart2Operation extends AbstractAsnOperation<AsnMeshTwoWayAuthenticatePart2Argument, AsnMeshTwoWayAuthenticatePart2Result, AsnRequestError>
{

	@Override
	public Class<?>
	getAsnArgumentType()
	{
		return AsnMeshTwoWayAuthenticatePart2Argument.class;
	}

	@Override
	public Class<?>
	getAsnResultType()
	{
		return AsnMeshTwoWayAuthenticatePart2Result.class;
	}

	@Override
	public Class<?>
	getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
