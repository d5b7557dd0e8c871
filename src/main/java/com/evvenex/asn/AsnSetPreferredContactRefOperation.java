package com.evvenex.asn;

/**
 * Result and error types are Void, so only null can stand for either.
 */
public final class AsnSetPreferredContactRefOperation extends AbstractAsnOperation<AsnSetPreferredContactRefArgument, Void, Void>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetPreferredContactRefArgument.class;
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
