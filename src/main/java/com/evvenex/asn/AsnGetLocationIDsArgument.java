/*
 * Argument for the location ID call: an optional string list of IDs and an optional parameter
 * block, both null by default.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetLocationIDsArgument implements Serializable
{

    private static final long serialVersionUID = 1l;

    private UTF8StringList locationIDs;

    private AsnOptionalParameters optionalParams;

    public AsnGetLocationIDsArgument()
    {
        // Unlike the list fields in the other classes here, the ID list is not created up front,
        // so callers of getLocationIDs must handle null.
        locationIDs = null;
        optionalParams = null;
    }

    @Nullable
    public UTF8StringList getLocationIDs()
    {
        return locationIDs;
    }

    public void setLocationIDs(@Nullable UTF8StringList locationIDs)
    {
        this.locationIDs = locationIDs;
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
