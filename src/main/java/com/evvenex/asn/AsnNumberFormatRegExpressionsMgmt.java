package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Management counterpart of AsnNumberFormatRegExpressions2 with AsnNumberFormatRegExpressionMgmt
 * entries; only optionalParams may be null.
 */
public class AsnNumberFormatRegExpressionsMgmt implements Serializable
{
    private static final long serialVersionUID = 1l;

    // if requested, and whole config is returned with TRUE: STORE in file, until the next object has FALSE )maybe an older version which should not be stored )
    private Boolean bIsReadOnlyFromFile = false;

    // the current one
    private AsnNumberFormatRegExpressListMgmt formatRules = new AsnNumberFormatRegExpressListMgmt();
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
    public AsnNumberFormatRegExpressListMgmt getFormatRules()
    {
        return formatRules;
    }

    /**
     * Replaces the whole list; the given list is stored without copying.
     */
    public void setFormatRules( @Nonnull AsnNumberFormatRegExpressListMgmt formatRules )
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
