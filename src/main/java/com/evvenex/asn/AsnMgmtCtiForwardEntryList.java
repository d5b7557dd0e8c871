/*
 * Typed, serializable ArrayList of CTI forward entries. The copy constructor puts the given list's
 * elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtCtiForwardEntryList extends ArrayList<AsnMgmtCtiForwardEntry>{
    private static final long serialVersionUID = 1L;
    
    public AsnMgmtCtiForwardEntryList() {
        super();
    }
    public AsnMgmtCtiForwardEntryList(final List<AsnMgmtCtiForwardEntry> list) {
        super(list);
    }
}
