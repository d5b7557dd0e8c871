/*
 * Typed, serializable ArrayList of configuration manager statuses. The copy constructor puts the
 * given list's elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtConfigurationManagerStatuse extends ArrayList<AsnMgmtConfigurationManagerStatus>{
    private static final long serialVersionUID = 1L;
    
    public AsnMgmtConfigurationManagerStatuse() {
        super();
    }
    public AsnMgmtConfigurationManagerStatuse(final List<AsnMgmtConfigurationManagerStatus> list) {
        super(list);
    }
}
