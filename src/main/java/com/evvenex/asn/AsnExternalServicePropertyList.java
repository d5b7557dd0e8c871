/*
 * Named ArrayList of external service properties, also used as the child list inside each
 * property.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnExternalServicePropertyList extends ArrayList<AsnExternalServiceProperty> {
	

	private static final long serialVersionUID = 1L;
 

	public AsnExternalServicePropertyList() {
	}

	public AsnExternalServicePropertyList(List<AsnExternalServiceProperty> list) {
		super(list);
	}

}
