/*
 * Wraps the request for the open-contact operation: a network database contact and optional
 * parameters, kept as a serializable bean with plain accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnOpenContactExArgument implements Serializable
{
    private static final long serialVersionUID  = 1l;

    /**
     * Only the contactID.
     */
    private AsnNetDatabaseContact asnNetDatabaseContact = new AsnNetDatabaseContact();

    /**
     * Starts null, while the contact starts as a new empty object.
     */
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public AsnNetDatabaseContact getAsnNetDatabaseContact()
    {
        return this.asnNetDatabaseContact;
    }

    /**
     * Replaces the contact reference; later edits to the passed object show through the getter.
     */
    public void setAsnNetDatabaseContact( @Nonnull AsnNetDatabaseContact asnNetDatabaseContact )
    {
        this.asnNetDatabaseContact = asnNetDatabaseContact;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return this.optionalParams;
    }

    public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams )
    {
        this.optionalParams = optionalParams;
    }
}
