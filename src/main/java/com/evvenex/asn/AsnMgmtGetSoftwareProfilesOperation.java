/*
 * Binds the software profiles request to its classes, taking no input and using AsnRequestError
 * for failures.
 */
package com.evvenex.asn;

/**
 * This operation requests the software profiles as XML
 *
 */
public final class AsnMgmtGetSoftwareProfilesOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetSoftwareProfilesResult,AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        // The result wraps the profiles as a list of XML strings.
        return AsnMgmtGetSoftwareProfilesResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
