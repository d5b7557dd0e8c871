/*
 * ArrayList of AsnMgmtEUCWSStatus. The copy constructor copies element references, so both lists
 * share the same status objects.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtEUCWSStatusList
    extends ArrayList<AsnMgmtEUCWSStatus>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtEUCWSStatusList()
    {
        super();
    }

    public AsnMgmtEUCWSStatusList(List<AsnMgmtEUCWSStatus> theList)
    {
        super(theList);
    }
}
