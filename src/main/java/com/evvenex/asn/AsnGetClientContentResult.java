/*
 * Holds the reply of a client content request: a revision string, a contact list and a content
 * structure, plus an optional parameter block. A new instance starts with an empty revision and
 * fresh, empty member objects, so code reading a default result gets empty values rather than
 * null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetClientContentResult implements Serializable
{

    private static final long serialVersionUID = 1l;

    private String u8sContentRevision;

    private AsnNetDatabaseContactList contactList;
    private AsnClientContentStructure contentstructure;

    private AsnOptionalParameters optionalParams;

    /**
     * Every member except optionalParams is filled here, which is what lets the three non-null
     * getters keep their promise before any setter runs.
     */
    public AsnGetClientContentResult()
    {
        u8sContentRevision = "";
        contactList = new AsnNetDatabaseContactList();
        contentstructure = new AsnClientContentStructure();
        optionalParams = null;
    }

    @Nonnull
    public String getU8sContentRevision()
    {
        return u8sContentRevision;
    }

    /**
     * Only the annotation asks for non-null; the assignment itself stores whatever it is given.
     */
    public void setU8sContentRevision(@Nonnull String u8sContentRevision)
    {
        this.u8sContentRevision = u8sContentRevision;
    }

    @Nonnull
    public AsnNetDatabaseContactList getContactList()
    {
        return contactList;
    }

    public void setContactList(@Nonnull AsnNetDatabaseContactList contactList)
    {
        this.contactList = contactList;
    }

    @Nonnull
    public AsnClientContentStructure getContentstructure()
    {
        return contentstructure;
    }

    public void setContentstructure(@Nonnull AsnClientContentStructure contentstructure)
    {
        this.contentstructure = contentstructure;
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
