/*
 * Operation with AsnMgmtEmpty argument, declaring AsnMgmtMeshControllerSettings directly as its
 * result type and AsnRequestError as error, exposed as Class tokens.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetMeshSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtMeshControllerSettings, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtMeshControllerSettings.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
