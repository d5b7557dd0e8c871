/*
 * Maps ten phone number format names to fixed integer codes 0 through 9, read back through
 * getValue; the codes follow declaration order.
 */
package com.evvenex.asn;

public enum AsnMgmtPhoneNumberFormats
{
    EPHONENUMBERFORMATPLAIN(0),EPHONENUMBERFORMATPLAININTERNAL(1),EPHONENUMBERFORMATREADABLE(2),EPHONENUMBERFORMATREADABLEINTERNAL(3),EPHONENUMBERFORMATDIALABLE(4),EPHONENUMBERFORMATDIN(5),EPHONENUMBERFORMATDININTERNAL(6),EPHONENUMBERFORMATPLAINWEXT(7),EPHONENUMBERFORMATPLAINWEXTINTERNAL(8),EPHONENUMBERFORMATUNFORMATTED(9);

    private int value;

    AsnMgmtPhoneNumberFormats (int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

}
