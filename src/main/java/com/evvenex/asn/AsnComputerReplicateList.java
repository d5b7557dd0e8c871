/*
 * Typed ArrayList of AsnComputerReplicate; the copy constructor builds a new list sharing the
 * given list's element objects.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnComputerReplicateList extends ArrayList<AsnComputerReplicate>
{
	private static final long serialVersionUID = 1L;

	public AsnComputerReplicateList() {
		super();
	}

	public AsnComputerReplicateList(List<AsnComputerReplicate> list) {
		super(list);

	}

}
