/*
 * Declares the retrigger federation connection request, pairing its argument with Void result and
 * error types to match its generic parameters.
 */
package com.evvenex.asn;

public final class AsnRetriggerFederationConnectionOperation extends AbstractAsnOperation<AsnRetriggerFederationConnectionArgument, Void, Void> {
	public AsnRetriggerFederationConnectionOperation() {
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRetriggerFederationConnectionArgument.class;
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
