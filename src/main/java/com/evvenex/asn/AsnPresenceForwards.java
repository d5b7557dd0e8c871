/*
 * ArrayList of AsnPresenceForward entries; the second constructor copies the given elements into a
 * new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnPresenceForwards extends ArrayList<AsnPresenceForward> {
	private static final long serialVersionUID = 1L;
	public AsnPresenceForwards() {super();}
	public AsnPresenceForwards(List<AsnPresenceForward> initialContent) {super(initialContent);}
}
