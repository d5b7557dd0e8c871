package com.evvenex.asn;

/**
 * This call is used to add a new computer to the user management service. Depending on the backend setup this might not be allowed and therefore fail.
 * <br/><em>Error definitions:</em><br/>
 * AsnAdminAddComputerProfileErrorEnum.SUCCESS<br/>
 * AsnAdminAddComputerProfileErrorEnum.ACCESSDENIED<br/>
 * AsnAdminAddComputerProfileErrorEnum.COMPUTEREXISTS<br/>
 * AsnAdminAddComputerProfileErrorEnum.UNKNOWNERROR<br/>
 */
public final class AsnAdminAddComputerProfileOperation extends AbstractAsnOperation<AsnAdminAddComputerProfileArgument, AsnAdminAddComputerProfileResult, AsnRequestError> {
    
    /**
     * Each returned class repeats one of the generic parameters above. Change both together so the
     * declared and reported types agree.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAdminAddComputerProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAdminAddComputerProfileResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        // Failures are reported as the shared AsnRequestError. The enum listed above names the
        // cases but is not the returned class.
        return AsnRequestError.class;
    }

}
