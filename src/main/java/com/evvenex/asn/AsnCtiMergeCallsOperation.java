/*
 * Links the merge-calls request to its argument, result and error classes for
 * AbstractAsnOperation. Each getter returns the class named by the matching type parameter, so
 * both places must change together.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public final class AsnCtiMergeCallsOperation extends AbstractAsnOperation<AsnCtiMergeCallsArgument, AsnCtiMergeCallsResult, AsnRequestError> {
    /**
     * Constructs a new instance.
     */
    public AsnCtiMergeCallsOperation() {
        super();
    }

    @Nonnull
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiMergeCallsArgument.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiMergeCallsResult.class;
    }

    @Nonnull
    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
