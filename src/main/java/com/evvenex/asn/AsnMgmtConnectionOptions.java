/*
 * Typed, serializable ArrayList of connection options. The copy constructor puts the given list's
 * elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtConnectionOptions extends ArrayList<AsnMgmtConnectionOption>{
    private static final long serialVersionUID = 1L;
    
    public AsnMgmtConnectionOptions() {
        super();
    }
    public AsnMgmtConnectionOptions(final List<AsnMgmtConnectionOption> list) {
        super(list);
    }
}
