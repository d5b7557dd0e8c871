/*
 * Ties the group-profile update to its argument, result and error classes; the three overrides
 * must stay in step with the generic parameters they mirror.
 */
package com.evvenex.asn;

public final class AsnAdminSetGroupProfileOperation extends
		AbstractAsnOperation<AsnAdminSetGroupProfileArgument, AsnAdminSetGroupProfileResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminSetGroupProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminSetGroupProfileResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
