/*
 * Named ArrayList of the dialing rule item type, with an empty constructor and one that copies the
 * given list's element references.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnELocalDialingRuleForeignPNALocalCallItemList extends ArrayList<AsnELocalDialingRuleForeignPNALocalCallItem> {
	

	private static final long serialVersionUID = 1L;
 

	public AsnELocalDialingRuleForeignPNALocalCallItemList() {
	}

	public AsnELocalDialingRuleForeignPNALocalCallItemList(List<AsnELocalDialingRuleForeignPNALocalCallItem> list) {
		super(list);
	}

}
