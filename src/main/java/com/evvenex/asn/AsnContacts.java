/*
 * Ordered list of contacts; the list constructor copies the given element references into a new
 * list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnContacts extends ArrayList<AsnContact> {

	private static final long serialVersionUID = 1L;

	public AsnContacts() {

	}

	public AsnContacts(List<AsnContact> list) {
		super(list);
	}

}
