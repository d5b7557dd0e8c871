/*
 * Links the conference setup request to its argument, result and error classes; each override
 * returns the Class for the matching generic type argument, so changing one side means changing
 * the other.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnCtiSetupConferenceOperation
        extends AbstractAsnOperation<AsnCtiSetupConferenceArgument,
                                     AsnCtiSetupConferenceResult,
                                     AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiSetupConferenceArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiSetupConferenceResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
