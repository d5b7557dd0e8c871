/*
 * Typed ArrayList of AsnClientContentGroup, carried as the groups of each
 * AsnClientContentGroupCluster.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientContentGroupList  extends ArrayList<AsnClientContentGroup>{

	private static final long serialVersionUID = 1L;

	public AsnClientContentGroupList() {
		super();
	}

	/**
	 * Copies the given groups in order into a new list.
	 */
	public AsnClientContentGroupList(List<AsnClientContentGroup> initialList) {
		super(initialList);
	}
}
