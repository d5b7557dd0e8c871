/*
 * Has the same two constants and codes as the deprecated variant; getValue returns the number
 * given to the constructor.
 */
package com.evvenex.asn;

public enum AsnNegotiateServerConnectionErrorEnum
{
    GENERAL(0),
    INVALIDPROTOCOLVERSION(1);

    private int value;

    private AsnNegotiateServerConnectionErrorEnum(int value) { this.value = value; }

    public int getValue() { return this.value; }
};
