package com.evvenex.asn;

/**
 * Unlike the set operations, this subscribe operation declares its own result class, which holds
 * no fields, instead of the shared empty type. Failures use the request-error type.
 */
public final class AsnMgmtSubscribeConnectionInformationChangesOperation extends AbstractAsnOperation<AsnMgmtSubscribeConnectionInformationChangesArgument, AsnMgmtSubscribeConnectionInformationChangesResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSubscribeConnectionInformationChangesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtSubscribeConnectionInformationChangesResult.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
