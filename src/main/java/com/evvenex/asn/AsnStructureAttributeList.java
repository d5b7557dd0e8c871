/*
 * ArrayList of structure attributes.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnStructureAttributeList extends ArrayList<AsnStructureAttribute> 
	{
	private static final long serialVersionUID = 1;

	public AsnStructureAttributeList() 
		{
		}

	/**
	 * Copies the element references of the given list in order; a null argument throws
	 * NullPointerException.
	 */
	public AsnStructureAttributeList(List<AsnStructureAttribute> asnStructureAttributeList) 
			{
			super(asnStructureAttributeList);
			}
	}
