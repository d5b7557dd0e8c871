package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain ArrayList with no checks of its own, so null elements and duplicates are kept.
 */
public class AsnAdministrativeFunctionKeyList extends ArrayList<AsnAdministrativeFunctionKey>
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Creates a new, empty instance of the class.
	 * 
	 */
	public AsnAdministrativeFunctionKeyList() {
		super();
	}

	/**
	 * 
	 * Creates a new instance of the class populated with an initial content.
	 * 
	 * @param list Initialization List.
	 */
	public AsnAdministrativeFunctionKeyList(List<AsnAdministrativeFunctionKey> list) {
		// Copies the element references into a new list. A null list throws NullPointerException.
		super(list);
	}
}
