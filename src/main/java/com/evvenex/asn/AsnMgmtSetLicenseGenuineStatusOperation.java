/*
 * Ties the license genuine status argument to its result class and AsnRequestError; the Class each
 * getter returns must match the corresponding generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetLicenseGenuineStatusOperation
		extends AbstractAsnOperation<AsnMgmtSetLicenseGenuineStatusArgument, AsnMgmtSetLicenseGenuineStatusResult, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetLicenseGenuineStatusArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtSetLicenseGenuineStatusResult.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
