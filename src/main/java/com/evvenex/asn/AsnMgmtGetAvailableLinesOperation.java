package com.evvenex.asn;

/**
 * Tries to Connect with the given settings and returns a line count and attribute specifiers, if possible.
 */
public final class AsnMgmtGetAvailableLinesOperation extends AbstractAsnOperation<
	AsnGetAvailableLinesArgument,
	AsnGetAvailableLinesResult,
	AsnRequestError> {

	/**
	 * Argument and result are the shared AsnGetAvailableLines types, not AsnMgmt ones; keep
	 * getters and type parameters aligned.
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetAvailableLinesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetAvailableLinesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
