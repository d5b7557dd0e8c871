/*
 * Binds the AV transfer GetID operation to AsnAVTransferArgument as argument, Void as result and
 * AsnRequestError as error; each getter returns the class matching its generic parameter.
 */
package com.evvenex.asn;

/**
 * ASN.1 Definition Conversion Object Class:
 * AVTransferGetIDOperation
 */
public final class AsnAVTransferGetIDOperation extends AbstractAsnOperation<AsnAVTransferArgument, Void, AsnRequestError> {
	public AsnAVTransferGetIDOperation() {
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
