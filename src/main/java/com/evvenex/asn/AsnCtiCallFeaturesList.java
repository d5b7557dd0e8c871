/*
 * A named list type for call feature entries; the list constructor copies the elements of the list
 * it is given.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnCtiCallFeaturesList extends ArrayList<AsnCtiCallFeature> {

	private static final long serialVersionUID = 1L;
	
	public AsnCtiCallFeaturesList() {
		super();
	}
	public AsnCtiCallFeaturesList( List<AsnCtiCallFeature> list ) {
		super( list );
	}
}
