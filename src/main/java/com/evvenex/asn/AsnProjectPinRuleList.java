package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * List of AsnProjectPinRule to be checked by the SCSP server
 */
public class AsnProjectPinRuleList extends ArrayList<AsnProjectPinRule> {

	private static final long serialVersionUID = 1L;

	public AsnProjectPinRuleList() {
		super();
	}

	/**
	 * Shallow copy: the rule objects are shared with the given list.
	 */
	public AsnProjectPinRuleList(List<AsnProjectPinRule> localList) {
		super(localList);
	}
	
}
