/*
 * Serializable carrier for one string payload, binData, which starts as an empty string and is
 * stored and returned unchanged by its accessors.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtETapiUIDllCallbackArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String binData    = "";

    @Nonnull
    public String getBinData()
    {
        return binData;
    }

    public void setBinData(@Nonnull String binData_p)
    {
        this.binData = binData_p;
    }
}
