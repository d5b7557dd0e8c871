/*
 * A typed ArrayList of monitor lines; the copy constructor takes the given list's elements and
 * fails on null.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnUserMonitorLineList extends ArrayList<AsnUserMonitorLine>
{
	private static final long	serialVersionUID	= 1L;

	public AsnUserMonitorLineList()
	{
		super();
	}

	public AsnUserMonitorLineList(List<AsnUserMonitorLine> lst)
	{
		super(lst);
	}
}
