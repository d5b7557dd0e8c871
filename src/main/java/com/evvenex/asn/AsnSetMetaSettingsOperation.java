/*
 * Declares the meta settings operation with its argument, result and AsnRequestError error types,
 * returning each as a Class object.
 */
package com.evvenex.asn;

public final class AsnSetMetaSettingsOperation extends AbstractAsnOperation<AsnSetMetaSettingsArgument, AsnSetMetaSettingsResult, AsnRequestError>{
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
