/*
 * Holds one serializable file-list entry: an identifier, a version string, a numeric language, a
 * product-installed flag and optional parameters, each with a getter and setter. Every required
 * field starts with a non-null default (empty strings, 0 and false), so a new entry already meets
 * the @Nonnull getter contracts. SEQGetFilesList collects these entries.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SEQGetFileListEntry implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String u8sIdentifier = "";
    private String u8sVersion = "";
    /**
     * Boxed Integer and Boolean fields mean that a caller who sets null and later unboxes the
     * getter's result gets a NullPointerException. The defaults of 0 and false avoid that until a
     * setter runs.
     */
    private Integer iLanguage = 0;
    private Boolean bProductInstalled = false;
    /**
     * Stays null unless set, which means no optional parameters are attached.
     */
    private AsnOptionalParameters optionalParams = null;
    
    public SEQGetFileListEntry()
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
    public String getU8sVersion() {
        return u8sVersion;
    }

    public void setU8sVersion(@Nonnull String u8sVersion) {
        this.u8sVersion = u8sVersion;
    }

    @Nonnull
    public Integer getILanguage() {
        return iLanguage;
    }

    public void setILanguage(@Nonnull Integer iLanguage) {
        this.iLanguage = iLanguage;
    }

    @Nonnull
    public Boolean getBProductInstalled() {
        return bProductInstalled;
    }

    public void setBProductInstalled(@Nonnull Boolean bProductInstalled) {
        this.bProductInstalled = bProductInstalled;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
    
    
}
