/*
 * Holds one serializable location entry made of four strings and an optional parameter block, each
 * read and written through a plain getter and setter pair. The strings start empty rather than
 * null, so a newly built entry already meets the @Nonnull contracts on its getters. Only the
 * optional parameters start null. SEQAcuSoftInfoLocationsList collects these entries.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SEQAcuSoftInfoLocationEntry implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String u8sIdentifier = "";
    private String u8sKeyVersion = "";
    private String u8sKeyInstalled = "";
    private String u8sRegPathLanguage = "";
    private AsnOptionalParameters optionalParams = null;
    
    public SEQAcuSoftInfoLocationEntry()
    {
        
    }

    @Nonnull
    public String getU8sIdentifier() {
        return u8sIdentifier;
    }

    public void setU8sIdentifier(@Nonnull String u8sIdentifier) {
        this.u8sIdentifier = u8sIdentifier;
    }

    @Nonnull
    public String getU8sKeyVersion() {
        return u8sKeyVersion;
    }

    public void setU8sKeyVersion(@Nonnull String u8sKeyVersion) {
        this.u8sKeyVersion = u8sKeyVersion;
    }

    @Nonnull
    public String getU8sKeyInstalled() {
        return u8sKeyInstalled;
    }

    public void setU8sKeyInstalled(@Nonnull String u8sKeyInstalled) {
        this.u8sKeyInstalled = u8sKeyInstalled;
    }

    @Nonnull
    public String getU8sRegPathLanguage() {
        return u8sRegPathLanguage;
    }

    public void setU8sRegPathLanguage(@Nonnull String u8sRegPathLanguage) {
        this.u8sRegPathLanguage = u8sRegPathLanguage;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
    
}
