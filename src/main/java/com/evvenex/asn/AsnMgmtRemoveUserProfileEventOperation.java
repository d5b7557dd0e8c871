/*
 * Binds the remove-user-profile-event operation to AsnMgmtRemoveUserProfileEventArgument as its
 * argument, with Void for both result and error. The getters repeat the generic parameters as
 * Class objects, which erasure would otherwise hide at runtime.
 */
package com.evvenex.asn;

public final class AsnMgmtRemoveUserProfileEventOperation extends AbstractAsnOperation<AsnMgmtRemoveUserProfileEventArgument,Void,Void> {
	public AsnMgmtRemoveUserProfileEventOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtRemoveUserProfileEventArgument.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		return Void.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		return Void.class;
	}
}
