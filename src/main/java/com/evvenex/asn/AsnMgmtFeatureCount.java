/*
 * Serializable pair of two boxed Integers, a feature code and a count, both starting at 0. The
 * class adds no checks, so negative or null values pass straight through the setters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtFeatureCount implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private Integer feature     = 0;

    @Nonnull
    private Integer iCount      = 0;

    @Nonnull
    public Integer getFeature()
    {
        return feature;
    }

    public void setFeature(@Nonnull Integer feature_p)
    {
        this.feature = feature_p;
    }

    @Nonnull
    public Integer getICount()
    {
        return iCount;
    }

    public void setICount(@Nonnull Integer iCount_p)
    {
        this.iCount = iCount_p;
    }
}
