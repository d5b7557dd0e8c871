/*
 * Gives a list of task records its own ArrayList type; the second constructor copies the given
 * list's elements in order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnNetDatabaseTaskList extends ArrayList<AsnNetDatabaseTask>
{
    private static final long serialVersionUID  = 1l;
    
    
    public AsnNetDatabaseTaskList()
    {
        super();
    }
    
    
    public AsnNetDatabaseTaskList( List<AsnNetDatabaseTask> collection )
    {
        super( collection );
    }
}
