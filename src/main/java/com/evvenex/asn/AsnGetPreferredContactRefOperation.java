/*
 * Binds the preferred-contact-reference operation to its argument, result and error classes,
 * returned as Class objects because generic type arguments are erased at run time.
 */
package com.evvenex.asn;

public final class AsnGetPreferredContactRefOperation extends AbstractAsnOperation<AsnGetPreferredContactRefArgument, AsnGetPreferredContactRefResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetPreferredContactRefArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetPreferredContactRefResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
