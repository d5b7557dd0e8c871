/*
 * Binds the management remove-user-profile operation to payload classes from the AsnAdmin family:
 * AsnAdminRemoveUserProfileArgument in, AsnAdminRemoveUserProfileResult out, and AsnRequestError
 * on failure.
 */
package com.evvenex.asn;

public final class AsnMgmtRemoveUserProfileOperation extends AbstractAsnOperation<AsnAdminRemoveUserProfileArgument,AsnAdminRemoveUserProfileResult,AsnRequestError> {
	public AsnMgmtRemoveUserProfileOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		// This must stay the same class as the first generic parameter, which is the Admin
		// argument even though the operation has a Mgmt name.
		return AsnAdminRemoveUserProfileArgument.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminRemoveUserProfileResult.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
