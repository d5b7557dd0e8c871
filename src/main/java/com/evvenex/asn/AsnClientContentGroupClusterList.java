/*
 * Typed ArrayList of AsnClientContentGroupCluster, carried as the nullable content structure of
 * AsnClientContentChangedArgument.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientContentGroupClusterList  extends ArrayList<AsnClientContentGroupCluster>{

	private static final long serialVersionUID = 1L;

	public AsnClientContentGroupClusterList() {
		super();
	}

	/**
	 * Copies the given clusters in order into a new list.
	 */
	public AsnClientContentGroupClusterList(List<AsnClientContentGroupCluster> initialList) {
		super(initialList);
	}
}
