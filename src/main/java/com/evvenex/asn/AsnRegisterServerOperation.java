/*
 * Binds server registration to its argument and result, and uses the dedicated
 * AsnRegisterServerError as error type rather than AsnRequestError.
 */
package com.evvenex.asn;

public final class AsnRegisterServerOperation
		extends AbstractAsnOperation<AsnRegisterServerArgument, AsnRegisterServerResult, AsnRegisterServerError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRegisterServerArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRegisterServerResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRegisterServerError.class;
	}
}
