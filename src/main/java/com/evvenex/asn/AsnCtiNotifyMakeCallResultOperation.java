/*
 * Binds the make-call-result notification to its argument class and returns Void for both result
 * and error type.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyMakeCallResultOperation extends AbstractAsnOperation<AsnCtiNotifyMakeCallResultArgument, Void, Void>{

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCtiNotifyMakeCallResultArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return Void.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return Void.class;
	}



}
