/*
 * Carries one Integer, iSubscribe, as a serializable argument; it defaults to 0 and is read and
 * replaced only through its getter and setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnClientContentSubscribeToTagsArgument implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private Integer iSubscribe = 0;    
    
    @Nonnull
    public Integer getISubscribe()
    {
        return iSubscribe;
    }
    
    public void setISubscribe(@Nonnull Integer iSubscribe)
    {
        this.iSubscribe = iSubscribe;
    }    
}
