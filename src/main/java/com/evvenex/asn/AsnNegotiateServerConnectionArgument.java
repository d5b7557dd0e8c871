/*
 * Argument for connection negotiation that carries the client's protocol version and optional
 * parameters. The version starts at 0 and optionalParams starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Used to negotiate the server connection with the client.
 */
public class AsnNegotiateServerConnectionArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The version is stored as given; this class applies no minimum and makes no comparison.
     */
    private Integer iClientProtocolVersion = 0;
    private AsnOptionalParameters optionalParams = null;

    public @Nonnull Integer getIClientProtocolVersion() {
        return iClientProtocolVersion;
    }

    public void setIClientProtocolVersion(@Nonnull Integer iClientProtocolVersion) {
        this.iClientProtocolVersion = iClientProtocolVersion;
    }

    public @Nullable AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
