/*
 * Declares the AV transfer GetID result operation's types: argument AsnAVTransferArgument, result
 * Void, error AsnRequestError, each Class object mirroring the matching generic parameter above.
 */
package com.evvenex.asn;

/**
 * ASN.1 Definition Conversion Object Class:
 * AVTransferGetIDResultOperation
 */
public final class AsnAVTransferGetIDResultOperation extends AbstractAsnOperation<AsnAVTransferArgument, Void, AsnRequestError> {
	public AsnAVTransferGetIDResultOperation() {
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
