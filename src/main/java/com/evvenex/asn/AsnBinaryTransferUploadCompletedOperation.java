/*
 * Ties the upload-completed operation to its argument, result and error classes; each getter
 * returns the Class named in the matching type parameter, so a change to one needs the same change
 * to the other.
 */
package com.evvenex.asn;

public final class AsnBinaryTransferUploadCompletedOperation extends AbstractAsnOperation<AsnBinaryTransferUploadCompletedArgument, AsnBinaryTransferUploadCompletedResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnBinaryTransferUploadCompletedArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnBinaryTransferUploadCompletedResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
