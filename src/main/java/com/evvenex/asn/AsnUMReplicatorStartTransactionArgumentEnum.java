package com.evvenex.asn;

/**
 * FULLSYNC is declared first with code 0, and the start-transaction argument takes values()[0] as
 * its default.
 */
public enum AsnUMReplicatorStartTransactionArgumentEnum {
    FULLSYNC(0),
    INCREMENTAL(1);

    /**
     * Wert des ENUM-Elements
     */
    private int value;

    /**
     * Standard-Konstruktor
     *
     * @param value Wert des ENUM-Elements.
     */
    private AsnUMReplicatorStartTransactionArgumentEnum(int value) {
        this.value = value;
    }

    /**
     * Liefert den Wert des ENUM-Elements.
     *
     * @return Wert des ENUM-Elements.
     */
    public int getValue() {
        return this.value;
    }

}
