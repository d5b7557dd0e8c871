/*
 * Describes the close-search operation. Its argument and result are the search-close classes and
 * its error is AsnRequestError, so unlike the Void-typed operations it declares a reply.
 */
package com.evvenex.asn;

public final class AsnContactSearchCloseOperation
		extends AbstractAsnOperation<AsnContactSearchCloseArgument, AsnContactSearchCloseResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnContactSearchCloseArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnContactSearchCloseResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
