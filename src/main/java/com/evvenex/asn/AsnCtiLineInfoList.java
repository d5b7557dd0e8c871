/*
 * Gives a named list type for line-info entries with all ArrayList behaviour. The second
 * constructor copies the given list's elements, in order, into a new list, so later changes to
 * either list do not reach the other.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnCtiLineInfoList extends ArrayList<AsnCtiLineInfo> {	
	private static final long serialVersionUID = 1L;
	public AsnCtiLineInfoList() {
		super();	
	}
	public AsnCtiLineInfoList(List<AsnCtiLineInfo> collection) {
		super(collection);	
	}
}
