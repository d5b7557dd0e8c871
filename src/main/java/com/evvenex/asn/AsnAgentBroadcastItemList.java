/*
 * A typed, serializable ArrayList of broadcast items; the second constructor copies the given
 * list's elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnAgentBroadcastItemList extends ArrayList<AsnAgentBroadcastItem> {
    
    private static final long serialVersionUID = 1L;

    public AsnAgentBroadcastItemList() {
    
    }

    public AsnAgentBroadcastItemList(List<AsnAgentBroadcastItem> list) {
        super(list);
    }
    
}
