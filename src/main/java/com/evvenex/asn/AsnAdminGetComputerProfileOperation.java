/*
 * Binds the get-computer-profile call to its argument, result and error classes, which are the
 * same three types named in the generic parameters of AbstractAsnOperation.
 */
package com.evvenex.asn;

/**
 * Function returns current information about the passed computer profile.
 * <br/><em>Error definitions:</em><br/>
 * AsnAdminGetComputerProfileErrorEnum.SUCCESS<br/>
 * AsnAdminGetComputerProfileErrorEnum.ACCESSDENIED<br/>
 * AsnAdminGetComputerProfileErrorEnum.COMPUTERNOTFOUND<br/>
 */
public final class AsnAdminGetComputerProfileOperation extends AbstractAsnOperation<AsnAdminGetComputerProfileArgument, AsnAdminGetComputerProfileResult, AsnRequestError> {
    
    /**
     * Each override returns a fixed class literal, so the types reported at runtime always match
     * the declared generic parameters.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAdminGetComputerProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAdminGetComputerProfileResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
