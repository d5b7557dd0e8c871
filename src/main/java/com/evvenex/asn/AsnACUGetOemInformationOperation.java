/*
 * Binds the OEM information operation to its argument and result types, with Void as the error
 * type; getOperationName yields "asnACUGetOemInformation".
 */
package com.evvenex.asn;

public final class AsnACUGetOemInformationOperation
        extends AbstractAsnOperation<AsnACUGetOemInformationArgument, AsnACUGetOemInformationResult, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnACUGetOemInformationArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnACUGetOemInformationResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
