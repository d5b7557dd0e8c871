/*
 * Binds the mesh is-connection-alive argument and result classes and AsnRequestError to
 * AbstractAsnOperation; each getter returns the Class that matches one of those three type
 * arguments.
 */
package com.evvenex.asn;

public final class AsnMeshIsConnectionAliveOperation	extends AbstractAsnOperation<AsnMeshIsConnectionAliveArgument, AsnMeshIsConnectionAliveResult, AsnRequestError>
{

	@Override
	public Class<?>
	getAsnArgumentType()
	{
		return AsnMeshIsConnectionAliveArgument.class;
	}

	@Override
	public Class<?>
	getAsnResultType()
	{
		return AsnMeshIsConnectionAliveResult.class;
	}

	@Override
	public Class<?>
	getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
