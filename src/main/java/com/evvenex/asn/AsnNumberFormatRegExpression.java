/*
 * Holds one number format search and replace pair plus optional parameters, as a serializable bean
 * whose accessors only read and write the fields.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Search and replace definition
 */
public class AsnNumberFormatRegExpression implements Serializable
{
    private static final long serialVersionUID = 1l;

    // with at least 1 argument 1..($1) like (03\d{2})(\d{2})(\d{2})(\d{2})(\d{2})
    private String u8sSearch = "";
    // like +49 $1 $2 $3 $4 $5
    private String u8sReplace = "";
    /**
     * Starts null, while both strings start empty.
     */
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sSearch()
    {
        return u8sSearch;
    }

    /**
     * Stores the pattern text as given; nothing here compiles or validates it, so a malformed
     * pattern is not caught by this class.
     */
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
