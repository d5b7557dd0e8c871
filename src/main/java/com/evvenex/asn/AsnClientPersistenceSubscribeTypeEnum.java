/*
 * Two constants numbered from 1, not 0: SUBSCRIBE gives getValue 1 though its ordinal is 0.
 */
package com.evvenex.asn;

public enum AsnClientPersistenceSubscribeTypeEnum
{
    SUBSCRIBE(1),
    UNSUBSCRIBE(2);
    
    private int value;    
    
    AsnClientPersistenceSubscribeTypeEnum(int value)
    {
        this.value = value;
    }
    
    public int getValue() 
    {
        return value;
    }
}
