/*
 * Ties the contact search to its argument, result and error classes, exposed as Class objects
 * because generics are erased at run time.
 */
package com.evvenex.asn;

public final class AsnFindContactsOperation extends AbstractAsnOperation<AsnFindContactsArgument, AsnFindContactsResult, AsnRequestError> {
	public Class<?> getAsnArgumentType() {
		return AsnFindContactsArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnFindContactsResult.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
