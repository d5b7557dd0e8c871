/*
 * Links the feature-request argument to its result and the shared request error type; the three
 * overrides return the classes named in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnRequestFeatureOperation extends AbstractAsnOperation<AsnRequestFeatureArgument, AsnRequestFeatureResult, AsnRequestError> {
	public AsnRequestFeatureOperation() {
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRequestFeatureArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRequestFeatureResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
