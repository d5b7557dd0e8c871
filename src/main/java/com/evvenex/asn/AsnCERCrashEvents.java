/*
 * An ArrayList of AsnCERCrashEvent; the list-taking constructor copies the given elements in
 * order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnCERCrashEvents extends ArrayList<AsnCERCrashEvent>
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERCrashEvents()
	{
	}
	
	public AsnCERCrashEvents( List<AsnCERCrashEvent> initialList)
	{
		super( initialList);
	}
}
