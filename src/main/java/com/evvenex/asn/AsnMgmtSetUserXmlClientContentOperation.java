/*
 * Links the XML-content argument to the empty result and the request-error failure through three
 * class-literal getters.
 */
package com.evvenex.asn;

public final class AsnMgmtSetUserXmlClientContentOperation extends AbstractAsnOperation<AsnMgmtSetUserXmlClientContentArgument, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetUserXmlClientContentArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
