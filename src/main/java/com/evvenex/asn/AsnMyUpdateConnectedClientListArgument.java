/*
 * Argument for the connected-client list update, used by AsnMyUpdateConnectedClientListOperation.
 * The client list is non-null from construction, while optionalParams stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * List of the clients currently connected to the server.
 */
public class AsnMyUpdateConnectedClientListArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The getter returns the live list, so adding to it changes this argument. The setter swaps in
     * a different list object rather than copying into the current one.
     */
    private AsnClientInfoList listClientInfos = new AsnClientInfoList();
    private AsnOptionalParameters optionalParams = null;

    public @Nonnull AsnClientInfoList getListClientInfos()
    {
        return listClientInfos;
    }

    public void setListClientInfos(@Nonnull AsnClientInfoList listClientInfos)
    {
        this.listClientInfos = listClientInfos;
    }

    public @Nullable AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }
}
