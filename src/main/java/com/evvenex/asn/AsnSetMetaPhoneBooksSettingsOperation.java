/*
 * Uses AsnSetMetaSettingsArgument and AsnSetMetaSettingsResult, the same types as
 * AsnSetMetaSettingsOperation, so both operations share one argument and result shape.
 */
package com.evvenex.asn;

public final class AsnSetMetaPhoneBooksSettingsOperation extends AbstractAsnOperation<AsnSetMetaSettingsArgument, AsnSetMetaSettingsResult, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetMetaSettingsArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetMetaSettingsResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
