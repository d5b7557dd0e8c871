/*
 * Typed ArrayList of AsnConfigSTUNandTURN; the list constructor copies the element references of
 * the given list into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnConfigSTUNandTURNList extends ArrayList<AsnConfigSTUNandTURN>
{
	private static final long serialVersionUID = 1L;

	public AsnConfigSTUNandTURNList() {
		super();
	}

	public AsnConfigSTUNandTURNList(List<AsnConfigSTUNandTURN> list) {
		super(list);

	}

}
