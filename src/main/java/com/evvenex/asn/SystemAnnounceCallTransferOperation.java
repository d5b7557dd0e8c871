package com.evvenex.asn;

/**
 * Ties the announce-call-transfer operation to SystemAnnounceCallTransferArgument,
 * SystemAnnounceCallTransferResult and AsnRequestError. Each type hook returns the Class that
 * matches its generic parameter.
 */
public final class SystemAnnounceCallTransferOperation extends AbstractAsnOperation<SystemAnnounceCallTransferArgument, SystemAnnounceCallTransferResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return SystemAnnounceCallTransferArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return SystemAnnounceCallTransferResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
