package com.evvenex.asn;

/**
 * The argument class literal must name the same type as the first generic argument.
 */
public final class AsnMgmtSetUserDefinedCustomFieldsOperation extends AbstractAsnOperation<AsnMgmtSetUserDefinedCustomFieldsArgument, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetUserDefinedCustomFieldsArgument.class;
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
