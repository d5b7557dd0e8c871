/*
 * Typed, serializable ArrayList of CTI feature codes. The copy constructor puts the given list's
 * elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtCtiFeatureCodeList extends ArrayList<AsnMgmtCtiFeatureCode>{
    private static final long serialVersionUID = 1L;
    
    public AsnMgmtCtiFeatureCodeList() {
        super();
    }
    public AsnMgmtCtiFeatureCodeList(final List<AsnMgmtCtiFeatureCode> list) {
        super(list);
    }
}
