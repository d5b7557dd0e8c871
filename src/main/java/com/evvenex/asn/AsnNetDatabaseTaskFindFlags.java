package com.evvenex.asn;

/**
 * Request flags for the task search
 * [out: returned, in: server required]
 */
public class AsnNetDatabaseTaskFindFlags extends SimpleJavaType<Integer>
{
    /**
     * Starts with value 0, so no flag is set.
     */
    public AsnNetDatabaseTaskFindFlags()
    {
        super( 0 );
    }
    
    
    public AsnNetDatabaseTaskFindFlags( Integer value )
    {
        super( value );
    }
}
