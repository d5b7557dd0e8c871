/*
 * Binds the capabilities argument type to an operation with no result or error type, so Void.class
 * is returned for both.
 */
package com.evvenex.asn;

public final class AsnSetClientCapabilitiesOperation extends AbstractAsnOperation<AsnSetClientCapabilitiesArgument, Void, Void>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetClientCapabilitiesArgument.class;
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
