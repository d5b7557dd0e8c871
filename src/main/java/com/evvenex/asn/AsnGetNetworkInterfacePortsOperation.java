/*
 * Binds the network-interface-ports operation to its argument, result and error classes, handing
 * each back as a Class object since generic type arguments are erased at run time.
 */
package com.evvenex.asn;

public final class AsnGetNetworkInterfacePortsOperation extends AbstractAsnOperation<AsnGetNetworkInterfacePortsArgument, AsnGetNetworkInterfacePortsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetNetworkInterfacePortsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetNetworkInterfacePortsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
