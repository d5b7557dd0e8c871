/*
 * Reply to the licensed feature count call, holding a list of integer pairs and an optional
 * parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetLicensedFeatureCountResult implements Serializable
{

    private static final long serialVersionUID = 1l;

    private AsnIntegerPairList licensedFeatures;
    private AsnOptionalParameters optionalParams;

    public AsnGetLicensedFeatureCountResult()
    {
        // The pair list starts empty, so a default reply reports no features through
        // getLicensedFeatures instead of returning null; optionalParams starts null.
        licensedFeatures = new AsnIntegerPairList();
        optionalParams = null;
    }

    @Nonnull
    public AsnIntegerPairList getLicensedFeatures()
    {
        return licensedFeatures;
    }

    public void setLicensedFeatures(@Nonnull AsnIntegerPairList licensedFeatures)
    {
        this.licensedFeatures = licensedFeatures;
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
