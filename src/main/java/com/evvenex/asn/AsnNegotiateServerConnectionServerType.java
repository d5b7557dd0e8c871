/*
 * Names five server kinds, each mapped to a fixed integer code, 0 through 4 in declaration order.
 */
package com.evvenex.asn;

public enum AsnNegotiateServerConnectionServerType
{
    ECTISERVERPROCALL(0),
    ECTISERVERCALLCONTROLGATEWAY(1),
    ECTISERVERGO(2),
    ECTISERVEROEMCTI(3),
    ECTISERVERTAPISERVER7(4);

    private int value;

    private AsnNegotiateServerConnectionServerType(int value) { this.value = value; }

    public int getValue() { return this.value; }
};
