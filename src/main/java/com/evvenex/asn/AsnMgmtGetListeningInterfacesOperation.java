/*
 * Operation taking AsnMgmtEmpty and declaring AsnMgmtGetListeningInterfacesResult as result and
 * AsnRequestError as error, exposed as Class tokens by the three getters.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetListeningInterfacesOperation
		extends
		AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetListeningInterfacesResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtGetListeningInterfacesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
