/*
 * Serializable bean of nine mail-connection settings, six strings and three boxed Integers, each
 * behind a plain getter and setter. Every field starts non-null (an empty string or 0), so a new
 * instance can be read without null checks. The setters store whatever they receive, so @Nonnull
 * is a contract for callers rather than a runtime guard.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtEMailConnectorSettings implements Serializable
{
    /**
     * Held at 1L. Deserialization does not run the field initializers, so a field missing from an
     * older stream comes back null, not an empty string or 0.
     */
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String  u8sSMTPServer   = "";

    @Nonnull
    private String  u8sLoginName    = "";

    @Nonnull
    private String  u8sLoginPassword = "";

    @Nonnull
    private String  u8sAdminMailAddr = "";

    @Nonnull
    private String  u8sMailFromAddr = "";

    @Nonnull
    private String  u8sMailFromName = "";

    /**
     * Boxed Integer: the getter returns the stored object, and a null set here would throw
     * NullPointerException wherever it is unboxed.
     */
    @Nonnull
    private Integer iSMTPPort       = 0;

    /**
     * Stored as a bare number defaulting to 0; the class gives no meaning to any value and does
     * not limit the range.
     */
    @Nonnull
    private Integer iAllowUTF8Encoding = 0;

    @Nonnull
    private Integer iRequireTLS     = 0;

    @Nonnull
    public String getU8sSMTPServer()
    {
        return u8sSMTPServer;
    }

    public void setU8sSMTPServer(@Nonnull String u8sSMTPServer_p)
    {
        this.u8sSMTPServer = u8sSMTPServer_p;
    }

    @Nonnull
    public String getU8sLoginName()
    {
        return u8sLoginName;
    }

    public void setU8sLoginName(@Nonnull String u8sLoginName_p)
    {
        this.u8sLoginName = u8sLoginName_p;
    }

    @Nonnull
    public String getU8sLoginPassword()
    {
        return u8sLoginPassword;
    }

    public void setU8sLoginPassword(@Nonnull String u8sLoginPassword_p)
    {
        this.u8sLoginPassword = u8sLoginPassword_p;
    }

    @Nonnull
    public String getU8sAdminMailAddr()
    {
        return u8sAdminMailAddr;
    }

    public void setU8sAdminMailAddr(@Nonnull String u8sAdminMailAddr_p)
    {
        this.u8sAdminMailAddr = u8sAdminMailAddr_p;
    }

    @Nonnull
    public String getU8sMailFromAddr()
    {
        return u8sMailFromAddr;
    }

    public void setU8sMailFromAddr(@Nonnull String u8sMailFromAddr_p)
    {
        this.u8sMailFromAddr = u8sMailFromAddr_p;
    }

    @Nonnull
    public String getU8sMailFromName()
    {
        return u8sMailFromName;
    }

    public void setU8sMailFromName(@Nonnull String u8sMailFromName_p)
    {
        this.u8sMailFromName = u8sMailFromName_p;
    }

    @Nonnull
    public Integer getISMTPPort()
    {
        return iSMTPPort;
    }

    public void setISMTPPort(@Nonnull Integer iSMTPPort_p)
    {
        this.iSMTPPort = iSMTPPort_p;
    }

    @Nonnull
    public Integer getIAllowUTF8Encoding()
    {
        return iAllowUTF8Encoding;
    }

    public void setIAllowUTF8Encoding(@Nonnull Integer iAllowUTF8Encoding_p)
    {
        this.iAllowUTF8Encoding = iAllowUTF8Encoding_p;
    }

    @Nonnull
    public Integer getIRequireTLS()
    {
        return iRequireTLS;
    }

    public void setIRequireTLS(@Nonnull Integer iRequireTLS_p)
    {
        this.iRequireTLS = iRequireTLS_p;
    }
}
