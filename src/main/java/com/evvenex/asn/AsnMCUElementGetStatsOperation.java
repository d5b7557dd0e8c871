/*
 * Binds the element statistics request to AsnMCUElementGetStatsArgument,
 * AsnMCUElementGetStatsResult and AsnRequestError, in the order of the generic parameters. The
 * same result class is also the argument type of AsnMCUElementStatsEventOperation.
 */
package com.evvenex.asn;

public final class AsnMCUElementGetStatsOperation extends AbstractAsnOperation<AsnMCUElementGetStatsArgument, AsnMCUElementGetStatsResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUElementGetStatsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMCUElementGetStatsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
