/*
 * ArrayList of AsnPresenceCall entries; the list constructor copies the given list's elements into
 * a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnPresenceCalls extends ArrayList<AsnPresenceCall> {
	private static final long serialVersionUID = 1L;

	public AsnPresenceCalls() {
		super();
	}
	
	public AsnPresenceCalls(List<AsnPresenceCall> initialContent) {
		super(initialContent);
	}
}
