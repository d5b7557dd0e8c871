/*
 * Typed, serializable ArrayList of install profile actions. The copy constructor puts the given
 * list's elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtClientInstallProfileActionList extends ArrayList<AsnMgmtClientInstallProfileAction>{
    private static final long serialVersionUID = 1L;
    
    public AsnMgmtClientInstallProfileActionList() {
        super();
    }
    public AsnMgmtClientInstallProfileActionList(final List<AsnMgmtClientInstallProfileAction> list) {
        super(list);
    }
}
