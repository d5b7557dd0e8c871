/*
 * Connects the location information 2 argument and result types with AsnRequestError, and each
 * getter returns the matching Class object.
 */
package com.evvenex.asn;

public final class AsnSetLocationInformation2Operation extends AbstractAsnOperation<AsnSetLocationInformation2Argument, AsnSetLocationInformation2Result, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetLocationInformation2Argument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetLocationInformation2Result.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
