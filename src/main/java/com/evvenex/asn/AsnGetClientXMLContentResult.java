/*
 * Reply to the XML client content call, holding one content object and an optional parameter
 * block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetClientXMLContentResult implements Serializable
{

    private static final long serialVersionUID = 1l;

    private AsnXMLClientContent content;

    private AsnOptionalParameters optionalParams;

    public AsnGetClientXMLContentResult()
    {
        // Content is created here so that getContent keeps its non-null contract on a fresh
        // instance; optionalParams stays null until a setter replaces it.
        content = new AsnXMLClientContent();
        optionalParams = null;
    }

    @Nonnull
    public AsnXMLClientContent getContent()
    {
        return content;
    }

    public void setContent(@Nonnull AsnXMLClientContent content)
    {
        this.content = content;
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
