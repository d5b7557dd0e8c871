/*
 * Protocol constants, each with a fixed code from -1 to 6 that getValue returns; ordinal() is
 * always one higher, since the first constant's code is -1.
 */
package com.evvenex.asn;

public enum AsnInterfaceProtocolEnum
{
    EPROTOCOLUNDEF(-1),
    EPROTOCOLTCP(0),
    EPROTOCOLSTARTTLSOPTIONAL(1),
    EPROTOCOLSTARTTLSMANDATORY(2),
    EPROTOCOLTLS(3),
    EPROTOCOLTLSFILECERT(4),
    EPROTOCOLUDP(5),
    EPROTOCOLMTLS(6);
    
    private int value;
    
    AsnInterfaceProtocolEnum(int value) 
    {
        this.value = value;
    }
    
    public int getValue() 
    {
        return value;
    }
}
