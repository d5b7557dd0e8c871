/*
 * Binds the GDPR find-contacts request to its argument, result and error classes; each override
 * returns the Class for one generic parameter, which erasure hides at runtime.
 */
package com.evvenex.asn;

public final class AsnMgmtGDPRFindContactsOperation extends AbstractAsnOperation<
	AsnMgmtGDPRFindContactsArgument,
	AsnMgmtGDPRFindContactsResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGDPRFindContactsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGDPRFindContactsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
