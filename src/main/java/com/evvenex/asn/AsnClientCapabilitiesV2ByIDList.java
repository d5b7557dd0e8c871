/*
 * Typed ArrayList of AsnClientCapabilitiesV2ByID entries, carried as the SEQUENCE OF capabilities
 * in AsnClientCapabilitiesV2ChangedArgument.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientCapabilitiesV2ByIDList extends ArrayList<AsnClientCapabilitiesV2ByID> {

	private static final long serialVersionUID = 1L;

	public AsnClientCapabilitiesV2ByIDList() {
		super();
	}
	
	/**
	 * Copies the given list's elements in order, so later changes to the source list do not affect
	 * this one.
	 */
	public AsnClientCapabilitiesV2ByIDList(final List<AsnClientCapabilitiesV2ByID> list) {
		super(list);
	}
	
}
