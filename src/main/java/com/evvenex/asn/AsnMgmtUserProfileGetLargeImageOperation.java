/*
 * Binds the large-image request to its argument, result and error classes. Each override returns
 * the Class that matches the corresponding generic parameter, so changing one side means changing
 * the other.
 */
package com.evvenex.asn;

/**
 * The management server asks for the large image of a user.
 */
public final class AsnMgmtUserProfileGetLargeImageOperation extends
        AbstractAsnOperation<AsnMgmtUserProfileGetLargeImageArgument, AsnMgmtUserProfileGetLargeImageResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMgmtUserProfileGetLargeImageArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMgmtUserProfileGetLargeImageResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
