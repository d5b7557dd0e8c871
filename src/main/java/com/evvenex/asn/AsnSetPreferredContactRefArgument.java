/*
 * Argument naming a preferred contact reference by five strings, which are the contact, entry,
 * store and database ids and a display name, plus optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetPreferredContactRefArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetPreferredContactRefArgument() {
		super();
		// All five strings start empty rather than null, which keeps every getter within its
		// non-null annotation on a fresh instance. The annotations are not checked at runtime, so
		// a setter given null would still store it.
		this.u8sContactID = "";
		this.u8sEntryID = "";
		this.u8sStoreID = "";
		this.u8sDBID = "";
		this.u8sDisplayName = "";
		// This is the only field that may stay null, so code reading getOptionalParams must check
		// for null.
		this.optionalParams = null;
	}
	@Nonnull
	private String u8sContactID;
	public @Nonnull String getU8sContactID() {
		return u8sContactID;
	}
	public void setU8sContactID(@Nonnull String u8sContactID) {
		this.u8sContactID = u8sContactID;
	}
	@Nonnull
	private String u8sEntryID;
	public @Nonnull String getU8sEntryID() {
		return u8sEntryID;
	}
	public void setU8sEntryID(@Nonnull String u8sEntryID) {
		this.u8sEntryID = u8sEntryID;
	}
	@Nonnull
	private String u8sStoreID;
	public @Nonnull String getU8sStoreID() {
		return u8sStoreID;
	}
	public void setU8sStoreID(@Nonnull String u8sStoreID) {
		this.u8sStoreID = u8sStoreID;
	}
	@Nonnull
	private String u8sDBID;
	public @Nonnull String getU8sDBID() {
		return u8sDBID;
	}
	public void setU8sDBID(@Nonnull String u8sDBID) {
		this.u8sDBID = u8sDBID;
	}
	@Nonnull
	private String u8sDisplayName;
	public @Nonnull String getU8sDisplayName() {
		return u8sDisplayName;
	}
	public void setU8sDisplayName(@Nonnull String u8sDisplayName) {
		this.u8sDisplayName = u8sDisplayName;
	}
	@Nullable
	private AsnOptionalParameters optionalParams;
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
