package com.evvenex.asn;

/**
 * This call usally does not return many detailed information  to build possible group members searches or so.
 * Therfore the return information is much smaller than the AsnGroupProfile structure.
 * <br/><em>Error definitions:</em><br/>
 * AsnAdminFindGroupProfilesErrorEnum.SUCCESS<br/>
 * AsnAdminFindGroupProfilesErrorEnum.ACCESSDENIED<br/>
 * AsnAdminFindGroupProfilesErrorEnum.NOSEARCHPARAMETER<br/>
 */
public final class AsnAdminFindGroupProfilesOperation extends AbstractAsnOperation<AsnAdminFindGroupProfilesArgument, AsnAdminFindGroupProfilesResult, AsnRequestError> {
    
    /**
     * The returned classes mirror the generic parameters and must change with them.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAdminFindGroupProfilesArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAdminFindGroupProfilesResult.class;
    }

    /**
     * Failures come as AsnRequestError. AsnAdminFindGroupProfilesErrorEnum only names the cases.
     */
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
