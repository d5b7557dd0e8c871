/*
 * Ties the complete-call-transfer operation to SystemCompleteCallTransferArgument,
 * SystemCompleteCallTransferResult and AsnRequestError. Each type hook returns the Class that
 * matches its generic parameter.
 */
package com.evvenex.asn;

public final class SystemCompleteCallTransferOperation extends AbstractAsnOperation<SystemCompleteCallTransferArgument, SystemCompleteCallTransferResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return SystemCompleteCallTransferArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return SystemCompleteCallTransferResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
