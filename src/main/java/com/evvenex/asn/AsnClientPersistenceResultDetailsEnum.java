/*
 * Result codes with explicit int values, read through getValue.
 */
package com.evvenex.asn;

public enum AsnClientPersistenceResultDetailsEnum
{
    NOERROR(0),
    ITEMSTOREACCESSDENIED(1),
    DATAACCESSDENIED(2),
    INVALIDSUBSCRIPTION(3),
    INVALIDCROSSREFID(4),
    INVALIDKEY(5),
    INVALIDDATA(6),
    CLIENTPERSISTENCEOVERLOAD(7),
    DATABASEFAIL(8),
    REVISIONOUTDATED(9),
    
    /**
     * Its value is 99 though its ordinal is 10, so code must use getValue rather than ordinal().
     */
    CLIENTPERSISTENCEDISABLED(99);
    
    
    private int value;    
    
    AsnClientPersistenceResultDetailsEnum(int value)
    {
        this.value = value;
    }
    
    public int getValue() 
    {
        return value;
    }
}
