/*
 * Carries what a server reports back on web service logon: a numeric and a text version, the
 * server name, the presence domains and a reserved interface number. Each field is a bean property
 * with a getter and a setter, and the class is Serializable so a result can travel as one object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnWebServiceLogonResult implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
    *  Server Version (as Version.Major * 1000000000 + Version.Minor * 1000000 Version.Update * 1000 + Version.Build)
    */
    @Nonnull
    private Integer iVersion;

    /**
     * Gives every non-null field a value up front (zero, empty text or an empty list), so each
     * getter returns something usable even if no setter is ever called.
     */
    public AsnWebServiceLogonResult() {
        iVersion = 0;
        u8sVersion = "";
        u8sServerName = "";
        presenceDomains = new UTF8StringList();
        iInterfaceVersion = 0;
    }

    /**
    *  Server Version (as Version.Major * 1000000000 + Version.Minor * 1000000 Version.Update * 1000 + Version.Build)
    */
    @Nonnull
    public Integer getIVersion() {
        return iVersion;
    }

    public void setIVersion(@Nonnull Integer value) {
        this.iVersion = value;
    }

    /**
    *  Version string
    */
    @Nonnull
    private String u8sVersion;

    /**
    *  Version string
    */
    @Nonnull
    public String getU8sVersion() {
        return u8sVersion;
    }

    public void setU8sVersion(@Nonnull String value) {
        this.u8sVersion = value;
    }

    /**
    *  Servername
    */
    @Nonnull
    private String u8sServerName;

    /**
    *  Servername
    */
    @Nonnull
    public String getU8sServerName() {
        return u8sServerName;
    }

    public void setU8sServerName(@Nonnull String value) {
        this.u8sServerName = value;
    }

    /**
    *  All Domains which are supported for presence
    */
    @Nonnull
    private UTF8StringList presenceDomains;

    /**
    *  All Domains which are supported for presence
    */
    @Nonnull
    public UTF8StringList getPresenceDomains() {
        return presenceDomains;
    }

    public void setPresenceDomains(@Nonnull UTF8StringList value) {
        this.presenceDomains = value;
    }

    /**
    *  Reserved
    */
    @Nonnull
    private Integer iInterfaceVersion;

    /**
    *  Reserved
    */
    @Nonnull
    public Integer getIInterfaceVersion() {
        return iInterfaceVersion;
    }

    public void setIInterfaceVersion(@Nonnull Integer value) {
        this.iInterfaceVersion = value;
    }
}
