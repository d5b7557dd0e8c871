/*
 * Ties the close-contacts argument, result and AsnRequestError types to one operation by returning
 * their Class objects, mirroring the class's generic parameters.
 */
package com.evvenex.asn;

public final class AsnCloseContactsOperation extends AbstractAsnOperation<AsnCloseContactsArgument, AsnCloseContactsResult, AsnRequestError> {
	
	@Override
	public Class<?> getAsnArgumentType() {	
		return AsnCloseContactsArgument.class;
	}
	
	@Override
	public Class<?> getAsnResultType() {
		return AsnCloseContactsResult.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
