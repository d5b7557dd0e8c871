package com.evvenex.asn;

/**
 * This call is used to add a new user to the portal profile. Depending on the database setup this might not be allowed and therefore fail.
 * <br/><em>Error definitions:</em><br/>
 * AsnAdminAddUserProfileErrorEnum.SUCCESS<br/>
 * AsnAdminAddUserProfileErrorEnum.ACCESSDENIED<br/>
 * AsnAdminAddUserProfileErrorEnum.USERALREADYEXISTS<br/>
 */
public final class AsnAdminAddUserProfileOperation extends AbstractAsnOperation<AsnAdminAddUserProfileArgument, AsnAdminAddUserProfileResult, AsnRequestError> {

    /**
     * Each returned class must match the corresponding generic parameter so declared and reported
     * types agree.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAdminAddUserProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAdminAddUserProfileResult.class;
    }

    /**
     * The error class is the shared AsnRequestError, not AsnAdminAddUserProfileErrorEnum.
     */
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
