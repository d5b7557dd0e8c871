/*
 * Takes AsnMCUElementGetStatsResult as its argument and Void for both result and error, so the
 * statistics reply type doubles as this operation's payload.
 */
package com.evvenex.asn;

public final class AsnMCUElementStatsEventOperation extends AbstractAsnOperation<AsnMCUElementGetStatsResult, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUElementGetStatsResult.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
