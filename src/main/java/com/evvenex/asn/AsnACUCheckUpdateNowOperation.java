/*
 * Binds the check-update-now operation to its argument, result and AsnRequestError types;
 * getOperationName yields "asnACUCheckUpdateNow".
 */
package com.evvenex.asn;

public final class AsnACUCheckUpdateNowOperation
        extends AbstractAsnOperation<AsnACUCheckUpdateNowArgument, AsnACUCheckUpdateNowResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnACUCheckUpdateNowArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnACUCheckUpdateNowResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }


}
