/*
 * Binds the phone-book request to AsnGetPhoneBooksArgument, AsnGetPhoneBooksResult and
 * AsnRequestError, each returned as its Class object.
 */
package com.evvenex.asn;

public final class AsnGetPhoneBooksOperation extends AbstractAsnOperation<AsnGetPhoneBooksArgument, AsnGetPhoneBooksResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetPhoneBooksArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetPhoneBooksResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
