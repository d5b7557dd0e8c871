/*
 * Binds the meta phone-book settings operation to the same argument, result and error classes as
 * AsnGetMetaSettingsOperation, so the two bodies return identical values.
 */
package com.evvenex.asn;

public final class AsnGetMetaPhoneBooksSettingsOperation extends AbstractAsnOperation<AsnGetMetaSettingsArgument, AsnGetMetaSettingsResult, AsnRequestError> {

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
