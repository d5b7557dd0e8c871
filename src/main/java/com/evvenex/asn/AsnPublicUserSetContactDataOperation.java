/*
 * Declares the set-contact-data request by returning, from the three getters, the argument, result
 * and error classes that match the generic parameters given to the superclass.
 */
package com.evvenex.asn;

/**
 * Set the user’s contact data for the current User<br>
 */
public final class AsnPublicUserSetContactDataOperation extends AbstractAsnOperation<AsnPublicUserSetContactDataArgument, AsnPublicUserSetContactDataResult, AsnRequestError> {

	public AsnPublicUserSetContactDataOperation() {
		// nothing here
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnPublicUserSetContactDataArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		// Unlike the presence notification, this operation has a real result type.
		return AsnPublicUserSetContactDataResult.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
