/*
 * Serializable result with no fields; the explicit no-argument constructor only creates the
 * instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnClientContentSubscribeToTagsResult implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public AsnClientContentSubscribeToTagsResult()
    {
        
    }
}
