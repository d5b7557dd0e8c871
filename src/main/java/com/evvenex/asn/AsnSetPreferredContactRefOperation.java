package com.evvenex.asn;

/**
 * The result is decoded as AsnSetPreferredContactRefResult and an error as AsnRequestError.
 */
public final class AsnSetPreferredContactRefOperation extends AbstractAsnOperation<AsnSetPreferredContactRefArgument, AsnSetPreferredContactRefResult, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetPreferredContactRefArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetPreferredContactRefResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
