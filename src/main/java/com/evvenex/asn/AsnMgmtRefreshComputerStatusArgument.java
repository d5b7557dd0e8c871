/*
 * Wraps a UTF8StringList of computers in a serializable argument; the constructor creates an empty
 * list, so the getter returns non-null until a caller stores null through the setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtRefreshComputerStatusArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtRefreshComputerStatusArgument()
    {
        u8slistComputers = new UTF8StringList();
    }

    private UTF8StringList u8slistComputers;

    @Nonnull
    public UTF8StringList getU8slistComputers()
    {
        return u8slistComputers;
    }

    public void setU8slistComputers(@Nonnull UTF8StringList u8slistComputers)
    {
        this.u8slistComputers = u8slistComputers;
    }
}
