/*
 * A typed ArrayList of attribute mapping entries. The copying constructor puts the given list's
 * element references into a new list, so the entry objects themselves are shared.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtUserManagerLDAPAttributeList extends ArrayList<AsnMgmtUserManagerLDAPAttribute> {

    private static final long serialVersionUID = 1L;

    public AsnMgmtUserManagerLDAPAttributeList() {
        super();
    }

    public AsnMgmtUserManagerLDAPAttributeList(List<AsnMgmtUserManagerLDAPAttribute> cltn) {
        super(cltn);
    }
}
