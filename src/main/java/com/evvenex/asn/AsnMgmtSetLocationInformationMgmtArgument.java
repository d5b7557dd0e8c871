/*
 * Serializable argument holding the location data to set, which defaults to a new instance, and
 * optional extra parameters, which may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetLocationInformationMgmtArgument implements Serializable {
    private static final long serialVersionUID = 1;
    private AsnLocationInformationMgmt asnLocationData = new AsnLocationInformationMgmt();
    // The explicit null default makes this optional; getOptionalParams is @Nullable, so readers
    // must check before use.
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public AsnLocationInformationMgmt getAsnLocationData() {
        return asnLocationData;
    }

    // Replaces the reference outright; the previous location data is not merged with the new one.
    public void setAsnLocationData(@Nonnull AsnLocationInformationMgmt asnLocationData) {
        this.asnLocationData = asnLocationData;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
