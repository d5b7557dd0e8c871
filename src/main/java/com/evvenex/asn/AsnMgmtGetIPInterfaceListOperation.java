/*
 * Declares the IP interface list request, which takes an empty argument, returns
 * AsnMgmtGetIPInterfaceListResult, fails with AsnRequestError, and reports each as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetIPInterfaceListOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetIPInterfaceListResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetIPInterfaceListResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
