/*
 * Takes an AsnMgmtGetUserXmlClientContentArgument and expects an
 * AsnMgmtGetUserXmlClientContentResult or AsnRequestError. Each override returns one of these
 * Class objects, so they are known at run time.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUserXmlClientContentOperation extends AbstractAsnOperation<AsnMgmtGetUserXmlClientContentArgument, AsnMgmtGetUserXmlClientContentResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetUserXmlClientContentArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetUserXmlClientContentResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
