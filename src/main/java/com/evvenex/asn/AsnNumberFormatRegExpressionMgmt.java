/*
 * Holds one number format rule in its management form: search and replace text, the match-replace
 * flag, an auto-created marker with a location string, and optional parameters. Its accessors only
 * read and write fields, and no check ties the fields to each other. All fields except
 * optionalParams start non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * returned from management (also with optional index)
 */
public class AsnNumberFormatRegExpressionMgmt implements Serializable
{
    private static final long serialVersionUID = 1l;

    private String u8sSearch = "";
    private String u8sReplace = "";
    /**
     * Starts false, as the same flag does in AsnNumberFormatRegExpression2.
     */
    private Boolean bMatchReplace          = false;

    // only set by the macro to identify the rule to remove the rules for a location in future (will not exist for Config.plist)
    private Boolean bAutoCreatedRule       = false;
    /**
     * Nothing here requires this to be empty when bAutoCreatedRule is false, or set when it is
     * true.
     */
    private String  u8sAutoRuleforLocation = "";
    /**
     * Starts null, so callers check it before use.
     */
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sSearch()
    {
        return u8sSearch;
    }

    public void setU8sSearch( @Nonnull String u8sSearch )
    {
        this.u8sSearch = u8sSearch;
    }

    @Nonnull
    public String getU8sReplace()
    {
        return u8sReplace;
    }

    public void setU8sReplace( @Nonnull String u8sReplace )
    {
        this.u8sReplace = u8sReplace;
    }

    @Nonnull
    public Boolean getBMatchReplace()
    {
        return bMatchReplace;
    }

    public void setBMatchReplace( @Nonnull Boolean bMatchReplace )
    {
        this.bMatchReplace = bMatchReplace;
    }

    @Nonnull
    public Boolean getBAutoCreatedRule()
    {
        return bAutoCreatedRule;
    }

    public void setBAutoCreatedRule( @Nonnull Boolean bAutoCreatedRule )
    {
        this.bAutoCreatedRule = bAutoCreatedRule;
    }

    @Nonnull
    public String getU8sAutoRuleforLocation()
    {
        return u8sAutoRuleforLocation;
    }

    public void setU8sAutoRuleforLocation( @Nonnull String u8sAutoRuleforLocation )
    {
        this.u8sAutoRuleforLocation = u8sAutoRuleforLocation;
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
