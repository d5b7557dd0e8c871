/*
 * Serializable reply wrapping one UTF8StringList that starts as a new instance. The getter returns
 * it directly, and the setter replaces it without copying.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtFetchMetaDNsResult  implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private UTF8StringList u8slistDnsList = new UTF8StringList();

    @Nonnull
    public UTF8StringList getU8slistDnsList()
    {
        return u8slistDnsList;
    }

    public void setU8slistDnsList(@Nonnull UTF8StringList u8slistDnsList_p)
    {
        this.u8slistDnsList = u8slistDnsList_p;
    }
}
