/*
 * A named list type for call information records; the list constructor copies the given list's
 * elements into the new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnCtiCallInformationList extends ArrayList<AsnCtiCallInformation> {

	private static final long serialVersionUID = 1L;
	
	public AsnCtiCallInformationList() {
		super();
	}
	public AsnCtiCallInformationList( List<AsnCtiCallInformation> list ) {
		super( list );
	}
}
