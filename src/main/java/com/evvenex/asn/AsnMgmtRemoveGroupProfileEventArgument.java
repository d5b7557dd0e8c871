/*
 * Carries a group name and optional parameters for the remove-group-profile event, in the same
 * shape as the computer profile event argument. The name starts empty and is @Nonnull, while
 * optionalParams starts null and is @Nullable, so any reader must handle its absence.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtRemoveGroupProfileEventArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtRemoveGroupProfileEventArgument()
    {
        u8sGroupName = "";
        optionalParams = null;
    }

    private String u8sGroupName;
    private AsnOptionalParameters optionalParams;

    @Nonnull
    public String getU8sGroupName()
    {
        return u8sGroupName;
    }

    public void setU8sGroupName(@Nonnull String u8sGroupName)
    {
        this.u8sGroupName = u8sGroupName;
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
