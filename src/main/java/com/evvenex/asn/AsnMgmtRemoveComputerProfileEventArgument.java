/*
 * Carries a computer name and optional parameters for the remove-computer-profile event. The name
 * starts as an empty string and is @Nonnull. optionalParams starts as null and is marked
 * @Nullable, so readers must check it before use.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtRemoveComputerProfileEventArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtRemoveComputerProfileEventArgument()
    {
        u8sComputerName = "";
        optionalParams = null;
    }

    private String u8sComputerName;
    private AsnOptionalParameters optionalParams;

    @Nonnull
    public String getU8sComputerName()
    {
        return u8sComputerName;
    }

    public void setU8sComputerName(@Nonnull String u8sComputerName)
    {
        this.u8sComputerName = u8sComputerName;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }
}
