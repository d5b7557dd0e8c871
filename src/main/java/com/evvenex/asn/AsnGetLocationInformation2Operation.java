/*
 * Ties the second location-information operation to its argument, result and error classes; it
 * reuses the argument type of AsnGetLocationInformationOperation but returns
 * AsnGetLocationInformation2Result.
 */
package com.evvenex.asn;

public final class AsnGetLocationInformation2Operation extends AbstractAsnOperation<AsnGetLocationInformationArgument, AsnGetLocationInformation2Result, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetLocationInformationArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetLocationInformation2Result.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
