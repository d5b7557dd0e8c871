/*
 * Key and value pair of integers, both starting at 0 so the @Nonnull getters hold for a new
 * instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnIntegerPair implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer key, value; // AsnInt

    public AsnIntegerPair() {
        // The chained assignment boxes 0 once and stores that same Integer in both fields; Integer
        // is immutable, so setting one later leaves the other unchanged.
        key = value = 0; //initialize both values
    }
    
    /*
     * AsnInt
     */
    @Nonnull
    public Integer getKey() {
        return key;
    }
    public void setKey(@Nonnull Integer key) {
        this.key = key;
    }

    /*
     * AsnInt
     */
    @Nonnull
    public Integer getValue() {
        return value;
    }
    public void setValue(@Nonnull Integer value) {
        this.value = value;
    }
}
