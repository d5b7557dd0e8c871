/*
 * Binds the save-settings operation to AsnMgmtSaveSettingsArgument, whose only field is the
 * integer iSaveFlags, with AsnMgmtEmpty as the result and AsnRequestError as the error. The
 * getters expose the generic parameters as Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtSaveSettingsOperation extends AbstractAsnOperation<AsnMgmtSaveSettingsArgument,AsnMgmtEmpty,AsnRequestError> {
	public AsnMgmtSaveSettingsOperation() {
		super();
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSaveSettingsArgument.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	/**
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
