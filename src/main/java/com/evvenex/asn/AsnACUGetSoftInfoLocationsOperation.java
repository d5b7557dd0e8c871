/*
 * Ties the soft-info-locations operation to its argument and result classes and declares Void as
 * its error type, so no typed error payload is declared.
 */
package com.evvenex.asn;

public final class AsnACUGetSoftInfoLocationsOperation extends AbstractAsnOperation<AsnACUGetSoftInfoLocationsArgument, AsnACUGetSoftInfoLocationsResult, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnACUGetSoftInfoLocationsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnACUGetSoftInfoLocationsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
