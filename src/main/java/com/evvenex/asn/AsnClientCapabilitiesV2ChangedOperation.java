package com.evvenex.asn;

/**
 * Result and error are Void; each getter must return the class given as the matching type
 * parameter.
 */
public final class AsnClientCapabilitiesV2ChangedOperation
	extends AbstractAsnOperation<AsnClientCapabilitiesV2ChangedArgument,Void,Void> {

	/*
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnClientCapabilitiesV2ChangedArgument.class;
	}

	/*
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		// this operation does not have a result
		return Void.class;
	}

	/*
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		// this operation does not have an error
		return Void.class;
	}
	
}
