/*
 * Reply to setting a conversation's user list. It holds a result code and a conversation sequence
 * ID, both preset to 0 so their getters return non-null values, plus optional parameters that
 * start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatSetUserlistResult implements Serializable
{
	private static final long serialVersionUID = 1L;

    private Integer iResult = 0;
    /**
     * 0 is only the default, so on a new instance an unset sequence ID looks the same as a real 0.
     */
    private Integer iConvSequenceID = 0;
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

    @Nonnull
    public Integer getIConvSequenceID()
    {
        return iConvSequenceID;
    }
    public void setIConvSequenceID(@Nonnull Integer value)
    {
        iConvSequenceID = value;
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
