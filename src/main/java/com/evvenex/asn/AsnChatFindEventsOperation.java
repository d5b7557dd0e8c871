/*
 * Ties the find-events request to its argument, result and error classes, so generic handling can
 * look up these types at run time.
 */
package com.evvenex.asn;

/**
 * The Class objects returned below must stay in step with these three type parameters.
 */
public final class AsnChatFindEventsOperation extends AbstractAsnOperation<AsnChatFindEventsArgument, AsnChatFindEventsResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnChatFindEventsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnChatFindEventsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
