package com.evvenex.asn;

/**
 * A notification shape: result and error are Void, and each getter must return the class named by
 * its type parameter.
 */
public final class AsnClientContentChangedOperation
	extends AbstractAsnOperation<AsnClientContentChangedArgument,Void,Void> {

	/*
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnClientContentChangedArgument.class;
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
