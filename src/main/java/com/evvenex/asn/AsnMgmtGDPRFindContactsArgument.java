/*
 * Serializable request made of a filter string, which starts empty and is marked non-null, and an
 * optional AsnOptionalParameters that starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtGDPRFindContactsArgument  implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sFilterText = "";

    /**
     * The only field allowed to be null; a new instance returns null here, so readers of
     * getOptionalParams must handle it.
     */
    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sFilterText()
    {
        return u8sFilterText;
    }

    public void setU8sFilterText(@Nonnull String u8sFilterText_p)
    {
        this.u8sFilterText = u8sFilterText_p;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams_p)
    {
        this.optionalParams = optionalParams_p;
    }
}
