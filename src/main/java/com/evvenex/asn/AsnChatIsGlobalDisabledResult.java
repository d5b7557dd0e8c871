/*
 * Reply to the global chat-disabled check. It holds a result code and a disabled flag, both boxed
 * and preset to 0 and false, so their getters return non-null values on a new instance. The
 * optional parameters start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatIsGlobalDisabledResult implements Serializable
{
	private static final long serialVersionUID = 1L;

    /**
     * 0 equals the value AsnChatResultEnum assigns to NOERROR.
     */
    private Integer iResult = 0;
    private Boolean bDisabled = false;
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
    public Boolean getBDisabled()
    {
        return bDisabled;
    }
    public void setBDisabled(@Nonnull Boolean value)
    {
        bDisabled = value;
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
