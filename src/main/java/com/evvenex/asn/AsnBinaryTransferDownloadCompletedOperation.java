/*
 * Binds the download-completed operation to its types: the AbstractAsnOperation overrides return
 * its argument and result classes and AsnRequestError as the error class.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnBinaryTransferDownloadCompletedOperation extends AbstractAsnOperation<AsnBinaryTransferDownloadCompletedArgument, AsnBinaryTransferDownloadCompletedResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnBinaryTransferDownloadCompletedArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnBinaryTransferDownloadCompletedResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
