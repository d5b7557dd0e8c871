/*
 * getValue returns the explicit code from 0 to 2, which, unlike ordinal(), stays the same if the
 * constants are reordered.
 */
package com.evvenex.asn;

public enum AsnMgmtEnumUMSecurity
{
    EUMSECURITYINDIVIDUAL       (0),
    EUMSECURITYWINUSERNAME      (1),
    EUMSECURITYDOMAIN           (2);

    private int value = 0;

    private AsnMgmtEnumUMSecurity(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
