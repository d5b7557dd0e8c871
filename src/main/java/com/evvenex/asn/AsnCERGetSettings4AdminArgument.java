/*
 * A serializable argument with no fields beyond serialVersionUID.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnCERGetSettings4AdminArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERGetSettings4AdminArgument()
	{
	}
}
