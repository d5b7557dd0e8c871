/*
 * ArrayList of string-integer pairs.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnStringIntegerPairList extends ArrayList<AsnStringIntegerPair> 
	{
	private static final long serialVersionUID = 1;

	public AsnStringIntegerPairList() 
		{
		}

	/**
	 * Copies the given list's element references in order; passing null throws
	 * NullPointerException.
	 */
	public AsnStringIntegerPairList(List<AsnStringIntegerPair> asnStringIntegerPairList) 
			{
			super(asnStringIntegerPairList);
			}
	}
