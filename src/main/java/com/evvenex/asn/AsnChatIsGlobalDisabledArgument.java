/*
 * Request for the global chat-disabled check. Its only field is the optional parameters, which
 * start null, so a new instance carries no values.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnChatIsGlobalDisabledArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

    private AsnOptionalParameters optionalParams = null;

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
