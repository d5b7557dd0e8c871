/*
 * Binds the forward-element operation to its types; the three AbstractAsnOperation overrides
 * return its argument, result and AsnRequestError error classes.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnBinaryTransferForwardElementOperation extends AbstractAsnOperation<AsnBinaryTransferForwardElementArgument, AsnBinaryTransferForwardElementResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnBinaryTransferForwardElementArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnBinaryTransferForwardElementResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
