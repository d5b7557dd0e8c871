/*
 * Declares the request for the global grouping attributes. It has no input, returns
 * AsnMgmtGetGlobalGroupingAttributesResult, fails with AsnRequestError, and reports these as Class
 * objects.
 */
package com.evvenex.asn;

public final class AsnMgmtGetGlobalGroupingAttributesOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetGlobalGroupingAttributesResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetGlobalGroupingAttributesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
