/*
 * Reply to the contact lookup, holding a success flag, the contact and an optional parameter
 * block. bSuccess is a boxed Boolean that starts at false and contact starts as an empty object,
 * so a default reply reads as failed with a blank contact.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetContactByEntryIDResult implements Serializable
{

    private static final long serialVersionUID = 1l;

    private Boolean bSuccess;
    private AsnNetDatabaseContact contact;
    private AsnOptionalParameters optionalParams;
        
    public AsnGetContactByEntryIDResult()
    {
        bSuccess = false;
        contact = new AsnNetDatabaseContact();
        optionalParams = null;
    }

    @Nonnull
    public Boolean getBSuccess()
    {
        return bSuccess;
    }

    /**
     * The boxed type lets null through despite the annotation, and unboxing a stored null would
     * throw NullPointerException.
     */
    public void setBSuccess(@Nonnull Boolean bSuccess)
    {
        this.bSuccess = bSuccess;
    }

    @Nonnull
    public AsnNetDatabaseContact getContact()
    {
        return contact;
    }

    public void setContact(@Nonnull AsnNetDatabaseContact contact)
    {
        this.contact = contact;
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
