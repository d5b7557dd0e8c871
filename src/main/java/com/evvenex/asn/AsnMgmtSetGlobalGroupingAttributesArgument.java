/*
 * Carries one string, initialised to empty so the getter returns a non-null value by default; the
 * setter assigns whatever it receives.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetGlobalGroupingAttributesArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sGroupingAttributeSetGlobal = "";
	
	@Nonnull public String getU8sGroupingAttributeSetGlobal() { return u8sGroupingAttributeSetGlobal; }
	public void setU8sGroupingAttributeSetGlobal(@Nonnull String value) { u8sGroupingAttributeSetGlobal = value; }
}
