/*
 * Operation with AsnMgmtEmpty argument, AsnMgmtGetListeningInterfaceStatusesResult result and
 * AsnRequestError error; each getter returns the Class token for one of these generic parameters.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetListeningInterfaceStatusesOperation
		extends
		AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetListeningInterfaceStatusesResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtGetListeningInterfaceStatusesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
