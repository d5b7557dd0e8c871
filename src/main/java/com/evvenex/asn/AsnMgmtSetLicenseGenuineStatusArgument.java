/*
 * Carries one AsnStringPairList, created empty at construction so the getter returns a list by
 * default; the setter replaces the list reference.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetLicenseGenuineStatusArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnStringPairList genuineInfos = new AsnStringPairList();
	
	@Nonnull public AsnStringPairList getGenuineInfos() { return genuineInfos; }
	public void setGenuineInfos(@Nonnull AsnStringPairList value) { genuineInfos = value; }
}
