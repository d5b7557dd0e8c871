/*
 * Carries the reply to the open-contact operation: a full AsnContact and optional parameters, as a
 * serializable bean.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnOpenContactExResult implements Serializable
{
    private static final long serialVersionUID  = 1l;

    /**
     * Starts as a new empty contact, so a result built with defaults still returns a non-null
     * contact.
     */
    private AsnContact contact = new AsnContact();

    /**
     * Starts null, so readers check getOptionalParams before use.
     */
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public AsnContact getContact()
    {
        return this.contact;
    }

    public void setContact( @Nonnull AsnContact contact )
    {
        this.contact = contact;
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
