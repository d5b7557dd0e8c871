package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The whole set of format rules plus the store-to-file marker; only optionalParams may be null.
 */
public class AsnNumberFormatRegExpressions2 implements Serializable
{
    private static final long serialVersionUID = 1l;

    // if requested, and whole config is returned with TRUE: STORE in file, until the next object has FALSE )maybe an older version which should not be stored )
    private Boolean bIsReadOnlyFromFile = false;

    /**
     * Starts as an empty list, since the no-arg constructor only calls super().
     */
    private AsnNumberFormatRegExpressList2 formatRules = new AsnNumberFormatRegExpressList2();
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Boolean getBIsReadOnlyFromFile()
    {
        return bIsReadOnlyFromFile;
    }

    public void setBIsReadOnlyFromFile( @Nonnull Boolean bIsReadOnlyFromFile )
    {
        this.bIsReadOnlyFromFile = bIsReadOnlyFromFile;
    }

    /**
     * Returns the live list, so edits change the rules held here.
     */
    @Nonnull
    public AsnNumberFormatRegExpressList2 getFormatRules()
    {
        return formatRules;
    }

    public void setFormatRules( @Nonnull AsnNumberFormatRegExpressList2 formatRules )
    {
        this.formatRules = formatRules;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams )
    {
        this.optionalParams = optionalParams;
    }
}
