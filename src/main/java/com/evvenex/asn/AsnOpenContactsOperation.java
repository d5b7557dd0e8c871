/*
 * Maps the open-contacts operation to its argument, result and error classes, repeating the
 * generic type arguments as runtime Class values because generics are erased.
 */
package com.evvenex.asn;

public final class AsnOpenContactsOperation
extends AbstractAsnOperation<AsnOpenContactsArgument, AsnOpenContactsResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnOpenContactsArgument.class;
	}
	
	@Override
	public Class<?> getAsnResultType() {
		return AsnOpenContactsResult.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
