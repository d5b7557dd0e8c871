package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The type Asn transport keep alive argument.
 */
public class AsnTransportKeepAliveArgument implements Serializable {

    /**
     * Kept at 1L so serialized keep-alive arguments still read back while the field list is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Object dummy = null;

    /**
     * Gets dummy.
     *
     * @return the dummy
     */
    @Nullable
    public Object getDummy() {
        return dummy;
    }

    /**
     * Sets dummy.
     *
     * @param dummy the dummy
     */
    public void setDummy(@Nonnull Object dummy) {
        this.dummy = dummy;
    }
}
