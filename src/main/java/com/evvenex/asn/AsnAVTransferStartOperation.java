/*
 * Ties the AV transfer start operation to AsnAVTransferArgument, a Void result and
 * AsnRequestError; the three getters must stay in step with the generic parameters.
 */
package com.evvenex.asn;

/**
 * ASN.1 Definition Conversion Object Class:
 * AVTransferStartOperation
 */
public final class AsnAVTransferStartOperation extends AbstractAsnOperation<AsnAVTransferArgument, Void, AsnRequestError> {
	public AsnAVTransferStartOperation() {
	}



	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAVTransferArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return Void.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
