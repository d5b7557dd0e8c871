/*
 * A list type of profile attributes, built empty or as a copy of the elements of a given list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile attribute list (List of {@link AsnProfileAttribute}).<br>
 */
public class AsnProfileAttributeList extends ArrayList<AsnProfileAttribute> {

	private static final long serialVersionUID = 1L;

	public AsnProfileAttributeList() {
		super();
	}

	/**
	 * The given list must not be null, since ArrayList's copy constructor reads it.
	 */
	public AsnProfileAttributeList(List<AsnProfileAttribute> localList) {
		super(localList);
	}
}
