/*
 * Required login parameters as single-bit flags, so several can be combined with OR. For example,
 * agent ID plus password gives 0x01 | 0x04 = 0x05.
 */
package com.evvenex.asn;

public enum AsnAgentLoginRequiredParametersEnum {
    EAGENTLOGINREQUIRESAGENTID(0x01),
    EAGENTLOGINREQUIRESGROUPID(0x02),
    EAGENTLOGINREQUIRESPASSWORD(0x04),
    EAGENTLOGINREQUIRESDEVICEID(0x08);

    private int value;

    AsnAgentLoginRequiredParametersEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
