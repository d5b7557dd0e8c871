/*
 * Operation descriptor whose argument and result are both AsnMgmtEmpty and whose error is
 * AsnRequestError. The three overrides report these same types as Class objects.
 */
package com.evvenex.asn;

public final class AsnMgmtCommitSaveSettingsOperation
extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtEmpty, AsnRequestError> {
	public AsnMgmtCommitSaveSettingsOperation() {
		super();
	}
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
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
