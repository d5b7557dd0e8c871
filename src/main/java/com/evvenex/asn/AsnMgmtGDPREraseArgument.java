/*
 * Serializable request holding one string that defaults to empty. The setter stores it without any
 * format check, and the getter returns it unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGDPREraseArgument  implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sSIPAddress    = "";

    @Nonnull
    public String getU8sSIPAddress()
    {
        return u8sSIPAddress;
    }

    public void setU8sSIPAddress(@Nonnull String u8sSIPAddress_p)
    {
        this.u8sSIPAddress = u8sSIPAddress_p;
    }
}
