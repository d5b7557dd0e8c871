/*
 * Binds the agent state change event to its argument class, with Void as both result and error
 * type.
 */
package com.evvenex.asn;

public final class AsnEventServiceAgentStateChangedOperation extends AbstractAsnOperation<AsnEventServiceAgentStateChangedArgument, Void, Void> {
	public Class<?> getAsnArgumentType() {
		return AsnEventServiceAgentStateChangedArgument.class;
	}

	public Class<?> getAsnResultType() {
		return Void.class;
	}

	public Class<?> getAsnErrorType() {
		return Void.class;
	}

}
