/*
 * Binds service agent registration to its argument and result beans and to AsnRequestError,
 * exposing each as a runtime Class object.
 */
package com.evvenex.asn;

public final class AsnRegisterServiceAgentsOperation extends
		AbstractAsnOperation<AsnRegisterServiceAgentsArgument, AsnRegisterServiceAgentsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRegisterServiceAgentsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRegisterServiceAgentsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
