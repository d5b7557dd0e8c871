/*
 * Wraps a block of XML text with its description and optional extra parameters as a Serializable
 * bean. The two text fields start empty and must stay non-null, while the parameter set starts
 * null and may stay null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
*  a XML client content
*/
public class AsnXMLClientContent implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
    *  the XML content
    */
    @Nonnull
    private String osXMLContent;

    /**
     * Sets both strings to empty so their getters never return null on a new object.
     */
    public AsnXMLClientContent() {
        osXMLContent = "";
        osXMLContentDescription = "";
        optionalParams = null;
    }

    /**
    *  the XML content
    */
    @Nonnull
    public String getOsXMLContent() {
        return osXMLContent;
    }

    public void setOsXMLContent(@Nonnull String value) {
        this.osXMLContent = value;
    }

    /**
    *  XML Description
    */
    @Nonnull
    private String osXMLContentDescription;

    /**
    *  XML Description
    */
    @Nonnull
    public String getOsXMLContentDescription() {
        return osXMLContentDescription;
    }

    public void setOsXMLContentDescription(@Nonnull String value) {
        this.osXMLContentDescription = value;
    }

    /**
     * This is the only field allowed to be null; null means no extra parameters were given.
     */
    @Nullable
    private AsnOptionalParameters optionalParams;

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        this.optionalParams = value;
    }
}
