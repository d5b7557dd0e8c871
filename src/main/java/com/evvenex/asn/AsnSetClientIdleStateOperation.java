/*
 * Declares the idle-state operation's argument, result and error types, with each getter returning
 * the class object that matches a generic parameter.
 */
package com.evvenex.asn;

public final class AsnSetClientIdleStateOperation extends AbstractAsnOperation<AsnSetClientIdleStateArgument, AsnSetClientIdleStateResult, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetClientIdleStateArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetClientIdleStateResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
