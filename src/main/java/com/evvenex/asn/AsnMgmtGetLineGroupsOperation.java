/*
 * Declares the line groups request, which takes AsnMgmtGetLineGroupsArgument, returns
 * AsnMgmtGetLineGroupsResult, fails with AsnRequestError, and reports each as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetLineGroupsOperation extends
		AbstractAsnOperation<AsnMgmtGetLineGroupsArgument, AsnMgmtGetLineGroupsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetLineGroupsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetLineGroupsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
