/*
 * Binds the logon operation to AsnLogonArgument, AsnLogonResult and AsnLogonError, returning each
 * as a Class object in the order of the generic parameters.
 */
package com.evvenex.asn;

public final class AsnLogonOperation extends AbstractAsnOperation<AsnLogonArgument, AsnLogonResult, AsnLogonError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnLogonArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnLogonResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnLogonError.class;
    }
}
