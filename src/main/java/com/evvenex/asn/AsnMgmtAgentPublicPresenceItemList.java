/*
 * Named ArrayList of presence items; the copy constructor takes the given list's elements in
 * order, and the other constructor starts empty.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtAgentPublicPresenceItemList extends ArrayList<AsnMgmtAgentPublicPresenceItem>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtAgentPublicPresenceItemList()
    {
        super();
    }

    public AsnMgmtAgentPublicPresenceItemList(List<AsnMgmtAgentPublicPresenceItem> c)
    {
        super(c);
    }
}
