/*
 * Holds one string, u8sDatabaseID, defaulting to "" so the @Nonnull getter returns a value even
 * when the setter was never called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnClientPersistenceGetDatabaseIDResult implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String u8sDatabaseID = "";
    
    @Nonnull
    public String getU8sDatabaseID()
    {
        return u8sDatabaseID;
    }
    
    public void setU8sDatabaseID(@Nonnull String u8sDatabaseID)
    {
        this.u8sDatabaseID = u8sDatabaseID;
    }
}
