/*
 * Reply to device registration whose only content is an optional parameter container, null until
 * set. An instance with nothing set is still a valid result object that carries no data.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnMobileRegisterDeviceResult implements Serializable
{
    private static final long serialVersionUID = 1L;

    private AsnOptionalParameters optionalParams = null;

    public @Nullable AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }
}
