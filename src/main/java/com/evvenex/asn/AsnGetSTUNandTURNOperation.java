/*
 * Binds the STUN and TURN request to its argument class, result class and AsnRequestError,
 * returning each as a Class object.
 */
package com.evvenex.asn;

public final class AsnGetSTUNandTURNOperation extends AbstractAsnOperation<AsnGetSTUNandTURNArgument, AsnGetSTUNandTURNResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetSTUNandTURNArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetSTUNandTURNResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
