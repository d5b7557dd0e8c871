/*
 * Maps the set-new-status operation to AsnACUOnNewStatusArgument and declares Void for both result
 * and error.
 */
package com.evvenex.asn;

public final class AsnACUOnSetNewStatusOperation extends AbstractAsnOperation<AsnACUOnNewStatusArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnACUOnNewStatusArgument.class;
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
