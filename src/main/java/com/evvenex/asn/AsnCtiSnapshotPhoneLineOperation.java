/*
 * Ties the phone line snapshot request to its argument, result and error classes; the overrides
 * return the Class objects for the three generic type arguments and must be kept in step with
 * them.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnCtiSnapshotPhoneLineOperation
        extends AbstractAsnOperation<AsnCtiSnapshotPhoneLineArgument,
                                     AsnCtiSnapshotPhoneLineResult,
                                     AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiSnapshotPhoneLineArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiSnapshotPhoneLineResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
