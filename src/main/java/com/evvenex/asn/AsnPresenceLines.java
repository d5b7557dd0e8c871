/*
 * ArrayList of AsnPresenceLine entries; the second constructor copies the given elements into a
 * new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnPresenceLines extends ArrayList<AsnPresenceLine> {
	private static final long serialVersionUID = 1L;
	public AsnPresenceLines() {super();}
	public AsnPresenceLines(List<AsnPresenceLine> initialContent) {super(initialContent);}
}
