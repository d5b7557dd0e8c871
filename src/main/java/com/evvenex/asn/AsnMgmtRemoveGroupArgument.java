/*
 * Holds the single group name sent to remove a group; it starts as an empty string, so the
 * @Nonnull getter returns non-null on a new object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtRemoveGroupArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtRemoveGroupArgument()
    {
        u8sGroupName = "";
    }

    private String u8sGroupName;

    @Nonnull
    public String getU8sGroupName()
    {
        return u8sGroupName;
    }

    public void setU8sGroupName(@Nonnull String u8sGroupName)
    {
        this.u8sGroupName = u8sGroupName;
    }
}
