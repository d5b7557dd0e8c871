package com.evvenex.asn;

/**
 * Each constant passes its code to the constructor, so getValue does not depend on declaration
 * order. The codes run from 0 to 12 with no gaps.
 */
public enum AsnUMReplicatorSetComputerErrorEnum {
    SUCCESS(0),
    NOTLOGGEDIN(1),
    WRONGTRANSACTIONID(2),
    TOOMANYOBJECTSFORTRANSACTION(3),
    DATABASEERROR(4),
    OBJECTIDUNKNOWN(5),
    WRONGPARAMETER(6),
    ACCESSDENIED(7),
    WRONGUSERMANAGEMENT(8),
    WRONGVERSION(9),
    WRONGMODE(10),
    WRONGSOURCETYPE(11),
    UNKNOWN(12);

    /**
     * Wert des ENUM-Elements
     */
    private int value;

    /**
     * Standard-Konstruktor
     *
     * @param value Wert des ENUM-Elements.
     */
    private AsnUMReplicatorSetComputerErrorEnum(int value) {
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
