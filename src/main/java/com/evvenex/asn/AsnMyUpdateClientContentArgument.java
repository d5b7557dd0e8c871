/*
 * Argument carrying a new revision string and optional parameters; the revision starts empty and
 * optionalParams starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMyUpdateClientContentArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The revision is an opaque String. This class does not compare or parse it, so any value,
     * including an empty one, is stored and returned as it is.
     */
    private String u8sNewRevision = "";
    private AsnOptionalParameters optionalParams = null;

    public @Nonnull String getU8sNewRevision()
    {
        return u8sNewRevision;
    }

    public void setU8sNewRevision(@Nonnull String u8sNewRevision)
    {
        this.u8sNewRevision = u8sNewRevision;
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
