package com.evvenex.asn;

/**
 * Function searches all portal user profiles the authorised account has access to.<br/>
 * The users will be returned as list of user profiles (see AsnAdminFindUserProfile). The count of maximum returned user data is limited to iMaxResults.
 * The search can be requested by either all or a concrete phone number. When searching by U8sPhoneNumber it allowed to use wildcards at the end of the number.
 * <br/><em>Error definitions:</em><br/>
 * AsnAdminFindUserErrorEnum.SUCCESS<br/>
 * AsnAdminFindUserErrorEnum.INVALIDPARAMETERS<br/>
 * AsnAdminFindUserErrorEnum.ACCESSDENIED<br/>
 */
public final class AsnAdminFindUserOperation extends AbstractAsnOperation<AsnAdminFindUserArgument, AsnAdminFindUserResult, AsnRequestError> {

    /**
     * The returned classes mirror the generic parameters and must change with them.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAdminFindUserArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAdminFindUserResult.class;
    }

    /**
     * Errors arrive as AsnRequestError. AsnAdminFindUserErrorEnum names the cases.
     */
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
