package com.evvenex.asn;

/**
 * Codes 0 to 12 are fixed per constant, so getValue does not depend on declaration order.
 */
public enum AsnUMReplicatorStartTransactionErrorEnum {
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
    private AsnUMReplicatorStartTransactionErrorEnum(int value) {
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
