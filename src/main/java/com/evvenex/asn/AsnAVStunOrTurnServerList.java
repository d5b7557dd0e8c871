/*
 * Ordered list of server entries; the copy constructor shares the given list's entries rather than
 * cloning them, and a null list throws.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * ASN.1 Definition Conversion Object Class:
 * AVStunOrTurnServerList
 */
public class AsnAVStunOrTurnServerList extends ArrayList<AsnAVStunOrTurnServer> {
	private static final long serialVersionUID = 1L;

	public AsnAVStunOrTurnServerList() {
	}

	public AsnAVStunOrTurnServerList(List<AsnAVStunOrTurnServer> list) {
		super(list);
	}
}
