/*
 * Declares the call-information-changed operation. Its argument is
 * AsnContactCallInformationChangedArgument, its result is Void so nothing is returned, and errors
 * come back as AsnRequestError.
 */
package com.evvenex.asn;

public final class AsnContactCallInformationChangedOperation extends AbstractAsnOperation<AsnContactCallInformationChangedArgument, Void, AsnRequestError>
{
	public Class<?> getAsnArgumentType() { return AsnContactCallInformationChangedArgument.class; }
	public Class<?> getAsnResultType() { return Void.class; }
	public Class<?> getAsnErrorType() { return AsnRequestError.class; }

}
