/*
 * Holds a server list, a validity time and an integer TTL, all non-null from construction: an
 * empty list, a new AsnSystemTime and 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnWebGetIceServersResult  implements Serializable { 
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Returned by reference, so callers can add entries directly to this list; setIceServers
     * replaces the list object instead.
     */
    private AsnWebIceServerList iceServers = new AsnWebIceServerList();
    
    private AsnSystemTime stValidTo = new AsnSystemTime();
    
    private Integer iTTL = 0;
    
    
    public AsnWebGetIceServersResult() {
    }
    
    
    /**
     * Get iceServers
     * @return iceServers
     */
    @Nonnull
    public AsnWebIceServerList getIceServers() {
        return iceServers;
    }

    public void setIceServers(@Nonnull AsnWebIceServerList iceServers) {
        this.iceServers = iceServers;
    }

    /**
     * Get stValidTo
     * @return stValidTo
     */
    @Nonnull
    public AsnSystemTime getStValidTo() {
        return stValidTo;
    }

    public void setStValidTo(@Nonnull AsnSystemTime stValidTo) {
        this.stValidTo = stValidTo;
    }

    /**
     * Get iTTL
     * @return iTTL
     */
    @Nonnull
    public Integer getITTL() {
        return iTTL;
    }

    public void setITTL(@Nonnull Integer iTTL) {
        this.iTTL = iTTL;
    }

}
