/*
 * Request argument that carries only an optional parameter block, which the constructor leaves
 * null; it is the argument type named by the XML content operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetClientXMLContentArgument implements Serializable
{

    private static final long serialVersionUID = 1l;

    private AsnOptionalParameters optionalParams;

    public AsnGetClientXMLContentArgument()
    {
        optionalParams = null;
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
