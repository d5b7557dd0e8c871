/*
 * Declares the groups request, which takes an empty argument and answers with
 * AsnMgmtGetGroupsResult or fails with AsnRequestError, and reports each as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetGroupsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetGroupsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetGroupsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
