/*
 * Binds the binary chat message operation to its argument, result and error classes. The Class
 * objects it returns name the same types as the generic parameters of the base operation.
 */
package com.evvenex.asn;

public final class AsnChatBinaryMessageOperation
		extends AbstractAsnOperation<AsnChatBinaryMessageArgument, AsnChatBinaryMessageResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnChatBinaryMessageArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnChatBinaryMessageResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
