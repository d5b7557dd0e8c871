/*
 * Argument for the database manager settings call, carrying only an optional parameter block that
 * starts as null and is replaced only through the setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetDatabaseManagerSettingsArgument implements Serializable
{

    private static final long serialVersionUID = 1l;

    private AsnOptionalParameters optionalParams;
        
    public AsnGetDatabaseManagerSettingsArgument()
    {
        optionalParams = null;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }

        
}
