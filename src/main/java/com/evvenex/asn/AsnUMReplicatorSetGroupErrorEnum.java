package com.evvenex.asn;

/**
 * Uses the same codes, 0 to 12, as the set-computer error enum. Each code is given explicitly, so
 * reordering constants leaves getValue unchanged.
 */
public enum AsnUMReplicatorSetGroupErrorEnum {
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
    private AsnUMReplicatorSetGroupErrorEnum(int value) {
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
