/*
 * Agent group capability flags; each value but the mask is one bit, so LOGIN OR READY gives 9.
 */
package com.evvenex.asn;

public enum AsnAgentGroupCapabilitiesEnum {

    EAGENTCAPSUPPORTEDAGENTREQUESTSLOGIN(1),
    EAGENTCAPSUPPORTEDAGENTREQUESTSLOGOUT(2),
    EAGENTCAPSUPPORTEDAGENTREQUESTSNOTREADY(4),
    EAGENTCAPSUPPORTEDAGENTREQUESTSREADY(8),
    EAGENTCAPSUPPORTEDAGENTREQUESTSBUSY(16),
    EAGENTCAPSUPPORTEDAGENTREQUESTSWORKINGAFTERCALL(32),
    /**
     * 255 covers the low eight bits, holding all six request flags from 1 to 32.
     */
    EAGENTCAPSUPPORTEDAGENTREQUESTSMASK(255),
    EAGENTCAPISPORTALGROUP(536870912),
    EAGENTCAPISPUBLICCHATGROUP(1073741824);

    private int value;

    // ctor
    AsnAgentGroupCapabilitiesEnum(int value) {
       this.value = value;
    }

    // returns the numeric value
    public int getValue() { 
       return value; 
    }

}
