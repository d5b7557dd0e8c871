/*
 * Ties the CSTA server settings argument to AsnMgmtEmpty as result and AsnRequestError as error;
 * the returned classes must stay in step with the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtSetCSTAServerSettingsOperation extends AbstractAsnOperation<AsnMgmtSetCSTAServerSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetCSTAServerSettingsArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
