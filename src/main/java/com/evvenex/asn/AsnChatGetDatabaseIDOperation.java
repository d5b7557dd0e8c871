/*
 * Binds the database-ID request, whose argument holds only optional parameters, to its argument,
 * result and error classes.
 */
package com.evvenex.asn;

public final class AsnChatGetDatabaseIDOperation extends AbstractAsnOperation<AsnChatGetDatabaseIDArgument, AsnChatGetDatabaseIDResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnChatGetDatabaseIDArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        // The result returns u8sDatabaseID alongside iResult.
        return AsnChatGetDatabaseIDResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
