/*
 * Pairs an empty argument with an AsnMgmtGetXMLAvailableLanguagesResult reply and AsnRequestError.
 * Each override returns one generic type argument as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetXMLAvailableLanguagesOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetXMLAvailableLanguagesResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetXMLAvailableLanguagesResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
