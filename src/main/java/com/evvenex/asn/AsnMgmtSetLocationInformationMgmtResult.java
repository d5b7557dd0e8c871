/*
 * Serializable result of the location-information request whose only content is an optional
 * AsnOptionalParameters, null unless set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetLocationInformationMgmtResult implements Serializable {

    private static final long serialVersionUID = 1;
    // Null by default, so a newly built result carries no parameters and callers of the getter
    // must handle null.
    private AsnOptionalParameters optionalParams = null;

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
