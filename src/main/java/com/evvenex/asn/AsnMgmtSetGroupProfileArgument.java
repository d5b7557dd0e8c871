/*
 * Bundles a search filter code, the group profile to store and optional extra parameters. The
 * filter and the profile start non-null. optionalParams starts null and stays nullable, so
 * anything reading it must check for null before use.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtSetGroupProfileArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as a plain Integer rather than an enum, so any int is accepted here; 0 is the
	 * default.
	 */
	private Integer iSearchFilter = 0;
	private AsnGroupProfile groupProfile = new AsnGroupProfile();
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull public Integer getISearchFilter() { return iSearchFilter; }
	public void setISearchFilter(@Nonnull Integer value) { iSearchFilter = value; }
	@Nonnull public AsnGroupProfile getGroupProfile() { return groupProfile; }
	public void setGroupProfile(@Nonnull AsnGroupProfile value) { groupProfile = value; }
	@Nullable public AsnOptionalParameters getOptionalParams() { return optionalParams; }
	public void setOptionalParams(@Nullable AsnOptionalParameters value) { optionalParams = value; }
}
