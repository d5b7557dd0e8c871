/*
 * Holds the request data for the conference operation: two connection IDs, both starting empty,
 * and an optional parameter block that starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiConferenceArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The two IDs are separate fields with separate setters. Nothing here checks that both are set
	 * or that they differ.
	 */
	private String u8sConnectionID1 = "";
	private String u8sConnectionID2 = "";
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public String getU8sConnectionID1() {
		return u8sConnectionID1;
	}
	public void setU8sConnectionID1( @Nonnull String u8sConnectionID1 ) {
		this.u8sConnectionID1 = u8sConnectionID1;
	}
	@Nonnull
	public String getU8sConnectionID2() {
		return u8sConnectionID2;
	}
	public void setU8sConnectionID2( @Nonnull String u8sConnectionID2 ) {
		this.u8sConnectionID2 = u8sConnectionID2;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams ) {
		this.optionalParams = optionalParams;
	}
}
