package com.evvenex.asn;

/**
 * This call is used to add a new group to the portal profile. Depending on the database setup this might not be allowed and therefore fail.<br/>
 * The optionall parameter iUserId has to be supplied.
 * <br/><em>Error definitions:</em><br/>
 * AsnAdminAddGroupProfileErrorEnum.SUCCESS = 0;<br/>
 * AsnAdminAddGroupProfileErrorEnum.ACCESSDENIED = 1;<br/>
 * AsnAdminAddGroupProfileErrorEnum.GROUPALREADYEXISTS = 2;<br/>
 * AsnAdminAddGroupProfileErrorEnum.ERRORSAVINGPROFILE = 3;<br/>
 * AsnAdminAddGroupProfileErrorEnum. CANTADDGROUPINACTIVEDIRECTORY = 4;<br/>
 */
public final class AsnAdminAddGroupProfileOperation extends AbstractAsnOperation<AsnAdminAddGroupProfileArgument, AsnAdminAddGroupProfileResult, AsnRequestError> {
    
    /**
     * The argument, result and error classes returned here repeat the generic parameters. Change
     * both together.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAdminAddGroupProfileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAdminAddGroupProfileResult.class;
    }

    /**
     * Errors arrive as AsnRequestError. AsnAdminAddGroupProfileErrorEnum names the possible errors
     * but is not the returned class.
     */
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
