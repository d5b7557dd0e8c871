/*
 * Carries one computer name as the argument for removing a computer; the constructor sets it to an
 * empty string, so the @Nonnull getter holds on a new object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtRemoveComputerArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtRemoveComputerArgument()
    {
        u8sComputerName = "";
    }

    private String u8sComputerName;

    @Nonnull
    public String getU8sComputerName()
    {
        return u8sComputerName;
    }

    public void setU8sComputerName(@Nonnull String u8sComputerName)
    {
        this.u8sComputerName = u8sComputerName;
    }
}
