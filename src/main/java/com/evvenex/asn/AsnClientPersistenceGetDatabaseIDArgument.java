/*
 * Serializable argument with no fields; its empty no-argument constructor only creates the
 * instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnClientPersistenceGetDatabaseIDArgument implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public AsnClientPersistenceGetDatabaseIDArgument()
    {
        
    }
}
