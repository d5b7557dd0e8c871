/*
 * Binds the remove-element operation to its types; the AbstractAsnOperation overrides return its
 * argument, result and AsnRequestError error classes.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnBinaryTransferRemoveElementOperation extends AbstractAsnOperation<AsnBinaryTransferRemoveElementArgument, AsnBinaryTransferRemoveElementResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnBinaryTransferRemoveElementArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnBinaryTransferRemoveElementResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
