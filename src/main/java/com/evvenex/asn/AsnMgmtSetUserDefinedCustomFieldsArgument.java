/*
 * A serializable argument that holds one string-pair list of custom fields. The list starts empty,
 * so a new instance sends no fields until pairs are added or a list is set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetUserDefinedCustomFieldsArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The getter returns this same list object, so pairs added through it change the argument
	 * directly.
	 */
	private @Nonnull AsnStringPairList mapCustomFields;
	
	public AsnMgmtSetUserDefinedCustomFieldsArgument() {
		mapCustomFields = new AsnStringPairList();		
	}	

	public @Nonnull AsnStringPairList getMapCustomFields() {
		return mapCustomFields;
	}

	public void setMapCustomFields(@Nonnull AsnStringPairList mapCustomFields) {
		this.mapCustomFields = mapCustomFields;
	}	
}
