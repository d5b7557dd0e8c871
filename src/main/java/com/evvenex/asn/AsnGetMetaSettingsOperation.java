/*
 * Binds the meta-settings operation to its argument, its result and AsnRequestError;
 * AsnGetMetaPhoneBooksSettingsOperation returns the same three classes.
 */
package com.evvenex.asn;

public final class AsnGetMetaSettingsOperation extends AbstractAsnOperation<AsnGetMetaSettingsArgument, AsnGetMetaSettingsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetMetaSettingsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetMetaSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
