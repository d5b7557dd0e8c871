/*
 * Serializable ArrayList of zones; the list constructor copies the given elements in order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnELCRZoneList extends ArrayList<AsnELCRZone> {
	private static final long serialVersionUID = 1L;

	public AsnELCRZoneList()
	{
		super();
	}

	public AsnELCRZoneList(final List<AsnELCRZone> list)
	{
		super(list);
	}

}
