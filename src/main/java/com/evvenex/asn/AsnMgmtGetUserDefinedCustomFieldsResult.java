/*
 * Result that returns the custom fields as an AsnStringPairList. The field starts as a new list,
 * so the getter yields an object even before the setter is called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUserDefinedCustomFieldsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnStringPairList mapCustomFields = new AsnStringPairList();

 	@Nonnull
	public AsnStringPairList getMapCustomFields() {
		return this.mapCustomFields;
	}
 	public void setMapCustomFields(@Nonnull AsnStringPairList mapCustomFields) {
		this.mapCustomFields = mapCustomFields;
	}
}
