/*
 * Links the available-databases request to its argument, result and error classes; each override
 * returns the Class for one generic parameter, kept at runtime despite erasure.
 */
package com.evvenex.asn;

public final class AsnMgmtGetAvailableDatabasesOperation extends AbstractAsnOperation<
	AsnMgmtGetAvailableDatabasesArgument,
	AsnMgmtGetAvailableDatabasesResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetAvailableDatabasesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetAvailableDatabasesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
