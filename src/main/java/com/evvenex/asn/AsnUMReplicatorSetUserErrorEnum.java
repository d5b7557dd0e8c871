package com.evvenex.asn;

/**
 * Uses codes 0 to 12 like the other replicator error enums. The values come from the constructor,
 * not from the ordinal.
 */
public enum AsnUMReplicatorSetUserErrorEnum {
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
    private AsnUMReplicatorSetUserErrorEnum(int value) {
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
