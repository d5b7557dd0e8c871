/*
 * ArrayList of AsnPresence entries; the second constructor copies the given list into a new one.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnPresenceList extends ArrayList<AsnPresence> {
	private static final long serialVersionUID = 1L;
	public AsnPresenceList() {super();}
	public AsnPresenceList(List<AsnPresence> initialContent) {super(initialContent);}
}
