/*
 * Binds the web SMS provider list request to its classes, taking no input and using
 * AsnRequestError for failures.
 */
package com.evvenex.asn;

/**
 * This operation requests the list of configured web SMS providers. 
 *
 */
public final class AsnMgmtGetSMSProviderOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtWebSMSProviderList,AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        // The provider list class itself is the result type, with no separate wrapping result
        // class.
        return AsnMgmtWebSMSProviderList.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
