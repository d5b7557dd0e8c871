/*
 * Wraps the ICE server list returned by the lookup; the constructor supplies an empty list so the
 * getter is non-null by default.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAVGetIceServersResult implements Serializable {
    private static final long serialVersionUID = 1L;

    @Nonnull private AsnIceServerList iceServers;

    public AsnAVGetIceServersResult() {
        this.iceServers = new AsnIceServerList();
    }

        /**
         * Returns the list itself, not a copy.
         */
        @Nonnull
        public AsnIceServerList getIceServers() {
            return iceServers;
        }

        public void setIceServers(@Nonnull final AsnIceServerList iceServers) {
            this.iceServers = iceServers;
        }
}
