/*
 * An ArrayList of AsnClientCapabilitiesEntry. The second constructor copies the given list's
 * elements through ArrayList's copy constructor, so a null list throws NullPointerException.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientCapabilitiesEntryList extends ArrayList<AsnClientCapabilitiesEntry> {
	
	private static final long serialVersionUID = 1L;

	public AsnClientCapabilitiesEntryList(){}
	
	public AsnClientCapabilitiesEntryList(final List<AsnClientCapabilitiesEntry> list){
		super(list);
	}

}
