/*
 * Holds AsnMCUServerStatus entries in an ArrayList. The list constructor copies the given elements
 * into a new list, and both lists share the same entry objects.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMCUServerStatusList extends ArrayList<AsnMCUServerStatus> {
	private static final long serialVersionUID = 1L;
	
	public AsnMCUServerStatusList() {
		super();
	}
	
	public AsnMCUServerStatusList(final List<AsnMCUServerStatus> list) {
		super(list);
	}
}
