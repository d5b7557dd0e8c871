/*
 * ArrayList of AsnMgmtFeatureCount. It does not merge entries, so the same feature code can appear
 * more than once.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtFeatureCountList
    extends ArrayList<AsnMgmtFeatureCount>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtFeatureCountList()
    {
        super();
    }

    public AsnMgmtFeatureCountList(List<AsnMgmtFeatureCount> theList)
    {
        super(theList);
    }
}
