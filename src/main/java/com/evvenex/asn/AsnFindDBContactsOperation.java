/*
 * Maps the database contact search to its argument, result and error classes, sharing the request
 * error class with the plain contact search.
 */
package com.evvenex.asn;

public final class AsnFindDBContactsOperation extends AbstractAsnOperation<AsnFindDBContactsArgument, AsnFindDBContactsResult, AsnRequestError> {
	public Class<?> getAsnArgumentType() {
		return AsnFindDBContactsArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnFindDBContactsResult.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
