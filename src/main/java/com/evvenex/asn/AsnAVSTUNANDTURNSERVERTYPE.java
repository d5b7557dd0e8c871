/*
 * Gives each STUN/TURN server kind the integer held in AsnAVStunOrTurnServer.iType; only EUNDEF
 * uses -1.
 */
package com.evvenex.asn;

public enum AsnAVSTUNANDTURNSERVERTYPE {
    EUNDEF(-1),
    ESTUN(0),
    ETURNUSERPASSWD(1),
    ETURNSHAREDSECRET(2);

    private int value;

    private AsnAVSTUNANDTURNSERVERTYPE(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
