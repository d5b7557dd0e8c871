/*
 * Maps each TURN provider choice to the integer stored in the iTurnProviderType field of
 * AsnAVStunOrTurnSettings; no reverse lookup exists.
 */
package com.evvenex.asn;

public enum AsnAVSTUNANDTURNPROVIDERTYPE {
    ETURNPROVIDERTYPEOWNSERVERS(0),
    ETURNPROVIDERTYPEEXTERNAL(1),
    ETURNPROVIDERTYPEUCCONNECT(2);

    private int value;

    private AsnAVSTUNANDTURNPROVIDERTYPE(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
