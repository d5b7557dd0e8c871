/*
 * Ties the first location-information operation to its argument, result and error classes; since
 * generic type arguments are erased at run time, these methods supply the Class objects
 * explicitly.
 */
package com.evvenex.asn;

public final class AsnGetLocationInformationOperation extends AbstractAsnOperation<AsnGetLocationInformationArgument, AsnGetLocationInformationResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetLocationInformationArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetLocationInformationResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
