/*
 * Declares the absent-state-changed operation. Its argument is AsnContactAbsentState and its
 * result type is Void, so no result value is carried.
 */
package com.evvenex.asn;

public final class AsnContactAbsentStateChangedOperation extends AbstractAsnOperation<AsnContactAbsentState, Void, AsnRequestError>
{
	public Class<?> getAsnArgumentType() { return AsnContactAbsentState.class; }
	public Class<?> getAsnResultType() { return Void.class; }
	public Class<?> getAsnErrorType() { return AsnRequestError.class; }

}
