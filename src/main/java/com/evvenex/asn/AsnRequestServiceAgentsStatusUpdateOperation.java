/*
 * Declares the service agents status update request, pairing its argument with Void for both the
 * result and the error type, as in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnRequestServiceAgentsStatusUpdateOperation extends AbstractAsnOperation<AsnRequestServiceAgentsStatusUpdateArgument, Void, Void> {
	public AsnRequestServiceAgentsStatusUpdateOperation() {
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRequestServiceAgentsStatusUpdateArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return Void.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return Void.class;
	}
}
