/*
 * Operation taking AsnMgmtGetLocationInformationMgmtArgument and declaring
 * AsnMgmtGetLocationInformationMgmtResult and AsnRequestError; the getters return the Class for
 * each generic parameter.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetLocationInformationMgmtOperation extends AbstractAsnOperation<AsnMgmtGetLocationInformationMgmtArgument, AsnMgmtGetLocationInformationMgmtResult, AsnRequestError>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtGetLocationInformationMgmtArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtGetLocationInformationMgmtResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
