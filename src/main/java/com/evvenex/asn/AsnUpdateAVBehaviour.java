package com.evvenex.asn;

/**
 * Codes 0 to 2 are set explicitly per constant, so getValue does not depend on declaration order.
 */
public enum AsnUpdateAVBehaviour {
    WAITFORIDLE(0),
    IMMEDIATE(1),
    WAITFORIDLETIMED(2);

    /**
     * Wert des ENUM-Elements
     */
    private int value;

    /**
     * Standard-Konstruktor
     *
     * @param value Wert des ENUM-Elements.
     */
    private AsnUpdateAVBehaviour(int value) {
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
