/*
 * Serializable argument holding one Integer, iType, for the UM mode request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetUMModeArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // Starts at 0 rather than null; the setter stores any value without checking it.
    private Integer iType = 0;

    @Nonnull
    public Integer getIType() {
        return iType;
    }

    public void setIType(@Nonnull Integer iType) {
        this.iType = iType;
    }
}
