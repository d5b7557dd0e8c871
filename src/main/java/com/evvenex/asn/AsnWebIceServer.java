package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One entry of AsnWebIceServerList in AsnWebGetIceServersResult. urls starts as an empty list;
 * username and credential stay null for servers without authentication.
 */
public class AsnWebIceServer implements Serializable {

    private static final long serialVersionUID = 1L;

    private UTF8StringList urls = new UTF8StringList();
    private String username = null;
    private String credential = null;

    public AsnWebIceServer() {
    }

    @Nonnull
    public UTF8StringList getUrls() {
        return urls;
    }

    public void setUrls(@Nonnull UTF8StringList urls) {
        this.urls = urls;
    }

    @Nullable
    public String getUsername() {
        return username;
    }

    public void setUsername(@Nullable String username) {
        this.username = username;
    }

    @Nullable
    public String getCredential() {
        return credential;
    }

    public void setCredential(@Nullable String credential) {
        this.credential = credential;
    }
}
