/*
 * Binds the cleanup argument and cleanup result classes of this package, with AsnRequestError as
 * error type, matching the base class's generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtCleanupBinaryTransferFilesOperation extends AbstractAsnOperation<AsnMgmtCleanupBinaryTransferFilesArgument, AsnMgmtCleanupBinaryTransferFilesResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtCleanupBinaryTransferFilesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtCleanupBinaryTransferFilesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
