/*
 * Ties the global grouping attributes argument to AsnMgmtEmpty as result and AsnRequestError as
 * error; each Class getter mirrors one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetGlobalGroupingAttributesOperation extends AbstractAsnOperation<AsnMgmtSetGlobalGroupingAttributesArgument, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetGlobalGroupingAttributesArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
