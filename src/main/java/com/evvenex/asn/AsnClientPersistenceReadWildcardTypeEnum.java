/*
 * Three constants with fixed int values 0, 1 and 2; getValue returns, for example, 1 for
 * PREFIXKEY.
 */
package com.evvenex.asn;

public enum AsnClientPersistenceReadWildcardTypeEnum
{   
    NOWILDCARD(0),
    PREFIXKEY(1),
    POSTFIXKEY(2);
    
    private int value;    
    
    AsnClientPersistenceReadWildcardTypeEnum(int value)
    {
        this.value = value;
    }
    
    public int getValue() 
    {
        return value;
    }
}
