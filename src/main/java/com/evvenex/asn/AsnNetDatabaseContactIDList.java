/*
 * Holds a list of contact IDs as a plain ArrayList; the list constructor copies the element
 * references and throws NullPointerException for a null list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnNetDatabaseContactIDList extends ArrayList<AsnNetDatabaseContactID>
{
	private static final long serialVersionUID = 1L;

    public AsnNetDatabaseContactIDList() {
        super();
    }

    public AsnNetDatabaseContactIDList(List<AsnNetDatabaseContactID> list) {
        super(list);
    }
}
