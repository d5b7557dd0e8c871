/*
 * A named list type for call data entries; the second constructor copies the given list's elements
 * into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnCtiCallDataList extends ArrayList<AsnCtiCallData> {

	private static final long serialVersionUID = 1L;
	
	public AsnCtiCallDataList() {
		super();
	}
	public AsnCtiCallDataList( List<AsnCtiCallData> list ) {
		super( list );
	}
}
