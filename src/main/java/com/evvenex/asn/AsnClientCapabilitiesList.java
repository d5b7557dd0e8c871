/*
 * An ArrayList of AsnClientCapabilities. The list constructor copies the element references, so
 * later additions to the source list are not seen here.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientCapabilitiesList extends ArrayList<AsnClientCapabilities> {
	
	private static final long serialVersionUID = 1L;

	public AsnClientCapabilitiesList(){}
	
	public AsnClientCapabilitiesList(final List<AsnClientCapabilities> list){
		super(list);
	}

}
