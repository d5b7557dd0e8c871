/*
 * An ArrayList typed to AsnMgmtServerStatistics4Admin rows, with only the two usual constructors.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtServerStatistics4AdminList extends ArrayList<AsnMgmtServerStatistics4Admin> {
	private static final long serialVersionUID = 1L;

	public AsnMgmtServerStatistics4AdminList() {
		super();
	}

	/**
	 * Copies the given list's element references in iteration order; adding or removing entries
	 * later in either list leaves the other unchanged.
	 */
	public AsnMgmtServerStatistics4AdminList(List<AsnMgmtServerStatistics4Admin> list) {
		super(list);
	}
}
