/*
 * Binds the user list modify operation to its argument, result and error class literals, which
 * match the three generic type arguments given to AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnChatUserlistModifyOperation extends AbstractAsnOperation<AsnChatUserlistModifyArgument, AsnChatUserlistModifyResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnChatUserlistModifyArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnChatUserlistModifyResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
