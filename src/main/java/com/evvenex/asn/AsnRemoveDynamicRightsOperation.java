/*
 * Binds dynamic rights removal to its argument and result beans and AsnRequestError, exposed as
 * Class objects readable at runtime.
 */
package com.evvenex.asn;

public final class AsnRemoveDynamicRightsOperation
		extends AbstractAsnOperation<AsnRemoveDynamicRightsArgument, AsnRemoveDynamicRightsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRemoveDynamicRightsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRemoveDynamicRightsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
