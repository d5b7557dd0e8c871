/*
 * Declares AsnMgmtGetDBManSettingsArgument as its argument type, both in the generic parameter and
 * in getAsnArgumentType, and AsnMgmtEmpty as result; the two places must agree.
 */
package com.evvenex.asn;

public final class AsnMgmtSetDBManSettingsOperation extends AbstractAsnOperation<AsnMgmtGetDBManSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetDBManSettingsArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
