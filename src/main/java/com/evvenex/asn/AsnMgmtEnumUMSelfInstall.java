/*
 * Three install modes, each with an explicit int code from 0 to 2 returned by getValue; compare
 * against that declared code, not the ordinal.
 */
package com.evvenex.asn;

public enum AsnMgmtEnumUMSelfInstall
{
    EUMSELFINSTALLFULL        (0),     // Full UMS
    EUMSELFINSTALLSIMPLE      (1),     // Simple UMS
    EUMSELFINSTALLNONE        (2);     // No UMS

    private int value = 0;

    private AsnMgmtEnumUMSelfInstall(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
