/*
 * Unlike the empty-argument operations beside it, this one takes an
 * AsnGetUserManagerSettingsArgument and expects an AsnGetUserManagerSettingsResult, with
 * AsnRequestError as its error type.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUserManagerSettingsOperation extends AbstractAsnOperation<AsnGetUserManagerSettingsArgument, AsnGetUserManagerSettingsResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetUserManagerSettingsArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnGetUserManagerSettingsResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
