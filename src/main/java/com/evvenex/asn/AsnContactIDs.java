/*
 * Ordered list of contact IDs; the list constructor copies the given element references into a new
 * list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnContactIDs extends ArrayList<AsnContactID> {

	private static final long serialVersionUID = 1L;

	public AsnContactIDs() {

	}

	public AsnContactIDs(List<AsnContactID> list) {
		super(list);
	}

}
