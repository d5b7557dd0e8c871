/*
 * Serializable bundle of one Integer and three UTF8StringList fields, each list created fresh per
 * instance so two objects never share a default list. Getters return the held list itself, so a
 * caller that modifies a returned list modifies this object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtEUCWSCapabilities implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private Integer iCapabilities    = 0;

    @Nonnull
    private UTF8StringList u8slistAliases = new UTF8StringList();

    @Nonnull
    private UTF8StringList u8slistLicenses = new UTF8StringList();

    @Nonnull
    private UTF8StringList u8slistCERObject = new UTF8StringList();

    @Nonnull
    public Integer getICapabilities()
    {
        return iCapabilities;
    }

    public void setICapabilities(@Nonnull Integer iCapabilities_p)
    {
        this.iCapabilities = iCapabilities_p;
    }

    @Nonnull
    public UTF8StringList getU8slistAliases()
    {
        return u8slistAliases;
    }

    /**
     * Replaces the held reference rather than copying, so afterwards the caller and this object
     * share one list instance; the other list setters behave the same way.
     */
    public void setU8slistAliases(@Nonnull UTF8StringList u8slistAliases_p)
    {
        this.u8slistAliases = u8slistAliases_p;
    }

    @Nonnull
    public UTF8StringList getU8slistLicenses()
    {
        return u8slistLicenses;
    }

    public void setU8slistLicenses(@Nonnull UTF8StringList u8slistLicenses_p)
    {
        this.u8slistLicenses = u8slistLicenses_p;
    }

    @Nonnull
    public UTF8StringList getU8slistCERObject()
    {
        return u8slistCERObject;
    }

    public void setU8slistCERObject(@Nonnull UTF8StringList u8slistCERObject_p)
    {
        this.u8slistCERObject = u8slistCERObject_p;
    }
}
