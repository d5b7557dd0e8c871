/*
 * Maps external service registration to its argument and result beans, with AsnRequestError as the
 * error type, exposed as runtime Class objects.
 */
package com.evvenex.asn;

public final class AsnRegisterExternalServiceOperation
		extends AbstractAsnOperation<AsnRegisterExternalServiceArgument, AsnRegisterExternalServiceResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRegisterExternalServiceArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRegisterExternalServiceResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
