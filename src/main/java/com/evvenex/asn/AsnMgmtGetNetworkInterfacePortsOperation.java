/*
 * Operation pairing AsnGetNetworkInterfacePortsArgument with AsnGetNetworkInterfacePortsResult and
 * AsnRequestError; each getter returns the Class token that matches one generic parameter of
 * AbstractAsnOperation.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetNetworkInterfacePortsOperation extends AbstractAsnOperation<AsnGetNetworkInterfacePortsArgument, AsnGetNetworkInterfacePortsResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnGetNetworkInterfacePortsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnGetNetworkInterfacePortsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
