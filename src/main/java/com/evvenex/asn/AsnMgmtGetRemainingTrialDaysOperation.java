package com.evvenex.asn;

/**
 * This operation requests the remaining number of days of a trial installation.
 *
 */
public final class AsnMgmtGetRemainingTrialDaysOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetRemainingTrialDaysResult,AsnRequestError>
{
    /**
     * The argument is the shared empty type; the result carries the remaining trial day count.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetRemainingTrialDaysResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
