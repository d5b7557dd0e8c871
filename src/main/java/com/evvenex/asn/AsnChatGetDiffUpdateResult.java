/*
 * Carries the reply to a diff update: an integer result code that defaults to 0, and optional
 * parameters that start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatGetDiffUpdateResult implements Serializable
{
	private static final long serialVersionUID = 1L;

    /**
     * Starts at 0, the same number AsnChatResultEnum gives NOERROR. The field stores that int, not
     * the enum constant.
     */
    private Integer iResult = 0;
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public Integer getIResult()
    {
        return iResult;
    }
    public void setIResult(@Nonnull Integer value)
    {
        iResult = value;
    }
    
    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }
    public void setOptionalParams(@Nullable AsnOptionalParameters value)
    {
        optionalParams = value;
    }
}
