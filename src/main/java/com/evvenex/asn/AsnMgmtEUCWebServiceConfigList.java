/*
 * ArrayList of AsnMgmtEUCWebServiceConfig. The copying constructor takes element references from
 * the given list and throws NullPointerException if that list is null.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtEUCWebServiceConfigList
    extends ArrayList<AsnMgmtEUCWebServiceConfig>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtEUCWebServiceConfigList()
    {
        super();
    }

    public AsnMgmtEUCWebServiceConfigList(List<AsnMgmtEUCWebServiceConfig> theList)
    {
        super(theList);
    }
}
