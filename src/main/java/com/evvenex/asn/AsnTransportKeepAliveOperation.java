package com.evvenex.asn;

/**
 * The Asn transport keep alive operation.
 */
public final class AsnTransportKeepAliveOperation
        extends AbstractAsnOperation<AsnTransportKeepAliveArgument, Void, Void> {

    /**
     * Instantiates a new Asn transport keep alive operation.
     */
    public AsnTransportKeepAliveOperation() {
        super();
    }

    @Override
    public Class<?> getAsnArgumentType() {
        // The class literals must match the generic parameters. Result and error are both Void, so
        // a keep-alive carries no typed reply or error body.
        return AsnTransportKeepAliveArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
