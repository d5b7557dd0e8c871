/*
 * Pairs an empty argument with an AsnMgmtGetUserDefinedCustomFieldsResult reply and
 * AsnRequestError. Each override mirrors one generic type argument as a Class object.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUserDefinedCustomFieldsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetUserDefinedCustomFieldsResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetUserDefinedCustomFieldsResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
