/*
 * Pairs the XML content argument with AsnSetClientXMLContentResult and AsnRequestError, and the
 * getters return those same classes as Class objects.
 */
package com.evvenex.asn;

public final class AsnSetClientXMLContentOperation extends AbstractAsnOperation<AsnSetClientXMLContentArgument, AsnSetClientXMLContentResult, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetClientXMLContentArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetClientXMLContentResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
