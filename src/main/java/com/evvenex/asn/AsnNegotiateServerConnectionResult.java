/*
 * Carries the server's reply to connection negotiation: a protocol version, two security option
 * codes, an authentication string, and optional parameters and server time, each read and written
 * through its own plain accessor pair.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnNegotiateServerConnectionResult implements Serializable
{
	/**
	 * Java serialization checks this value against the one in the stream; a non-null field whose
	 * class is not Serializable makes writing fail with NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;
    private Integer iServerProtocolVersion;
    private Integer iServerUMSecurityOption;
    private Integer iServerTLSSecurityOption;
    private String sServerAuthentication;
    private AsnOptionalParameters optionalParams;
    private AsnSystemTime stServerTime;

    /**
     *
     * Constructor
     */
    public AsnNegotiateServerConnectionResult()
    {
        // The Integer fields start at 0 and the string starts empty, so their @Nonnull getters
        // return a value before any setter runs; the last two fields stay null until set.
        iServerProtocolVersion = 0;
        iServerUMSecurityOption = 0;
        iServerTLSSecurityOption = 0;
        sServerAuthentication = "";
        optionalParams = null;
        stServerTime = null;
        
    }

    @Nonnull
    public Integer getIServerProtocolVersion() {
        return iServerProtocolVersion;
    }

    public void setIServerProtocolVersion(@Nonnull Integer iServerProtocolVersion) {
        this.iServerProtocolVersion = iServerProtocolVersion;
    }

    @Nonnull
    public Integer getIServerUMSecurityOption() {
        return iServerUMSecurityOption;
    }

    public void setIServerUMSecurityOption(@Nonnull Integer iServerUMSecurityOption) {
        this.iServerUMSecurityOption = iServerUMSecurityOption;
    }

    @Nonnull
    public Integer getIServerTLSSecurityOption() {
        return iServerTLSSecurityOption;
    }

    public void setIServerTLSSecurityOption(@Nonnull Integer iServerTLSSecurityOption) {
        this.iServerTLSSecurityOption = iServerTLSSecurityOption;
    }

    @Nonnull
    public String getSServerAuthentication() {
        return sServerAuthentication;
    }

    public void setSServerAuthentication(@Nonnull String sServerAuthentication) {
        this.sServerAuthentication = sServerAuthentication;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

    /**
     * Under JavaBeans naming this getter gives property stServerTime, while
     * getIServerProtocolVersion gives IServerProtocolVersion, because a second uppercase letter
     * stops the first letter from being lowercased.
     */
    @Nullable
    public AsnSystemTime getStServerTime() {
        return stServerTime;
    }

    public void setStServerTime(@Nullable AsnSystemTime stServerTime) {
        this.stServerTime = stServerTime;
    }
}
