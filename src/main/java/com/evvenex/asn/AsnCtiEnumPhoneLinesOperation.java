/*
 * Ties the line-listing request to its argument, result and error classes, returning for each the
 * class literal that matches the generic parameter in the same position.
 */
package com.evvenex.asn;

public final class AsnCtiEnumPhoneLinesOperation extends AbstractAsnOperation<AsnCtiEnumPhoneLinesArgument,AsnCtiEnumPhoneLinesResult,AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCtiEnumPhoneLinesArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnCtiEnumPhoneLinesResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}	
}
