package com.evvenex.asn;

/**
 * Ties the login operation to SystemLoginArgument, SystemLoginResult and AsnRequestError. Each
 * type hook returns the Class that matches its generic parameter.
 */
public final class SystemLoginOperation extends AbstractAsnOperation<SystemLoginArgument, SystemLoginResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return SystemLoginArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return SystemLoginResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
