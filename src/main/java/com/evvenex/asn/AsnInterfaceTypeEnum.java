/*
 * Interface type constants with explicit codes from -1 to 11; for every constant ordinal() is one
 * higher than getValue, so EINTERFACETYPEHTTPS has ordinal 5 but code 4.
 */
package com.evvenex.asn;

public enum AsnInterfaceTypeEnum {

    EINTERFACETYPEUNDEF(-1),
    EINTERFACETYPEADMIN(0),
    EINTERFACETYPECLIENT(1),
    EINTERFACETYPETSP(2),
    EINTERFACETYPEHTTP(3),
    EINTERFACETYPEHTTPS(4),
    EINTERFACETYPELDAP(5),
    EINTERFACETYPELDAPS(6),
    EINTERFACETYPEHTTPNODEJS(7),
    EINTERFACETYPEHTTPSNODEJS(8),
    EINTERFACETYPESIPREGISTRAR(9),
    EINTERFACETYPESIPFEDERATION(10),
    EINTERFACETYPEXMPPFEDERATION(11);

    /**
     * Set once by the constructor for each constant and read only through getValue.
     */
    private int value;

    AsnInterfaceTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
