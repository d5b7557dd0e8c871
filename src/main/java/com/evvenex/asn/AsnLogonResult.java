/*
 * Holds the reply to a logon as a serializable bean: the logged-in user, a contact validity
 * number, the user's own contact record and two optional blocks. Non-null fields start with
 * non-null defaults, and optional ones start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnLogonResult implements Serializable {
	/**
	 * Kept at 1L, since serialized instances load only into a class that declares the same value.
	 */
	private static final long serialVersionUID = 1L;
	private String u8sLoggedInUser = "";
	private Integer iValidContact = 0;
	/**
	 * getOwnContact returns this same object, so a caller that edits it changes this result.
	 */
	private AsnContact ownContact = new AsnContact();
	private AsnOptionalParameters optionalParams = null;
	private AsnConfigSTUNandTURNList listConfigSTUNandTURN = null;
	@Nonnull public String getU8sLoggedInUser() {
		return u8sLoggedInUser;
	}
	public void setU8sLoggedInUser(@Nonnull String u8sLoggedInUser) {
		this.u8sLoggedInUser = u8sLoggedInUser;
	}
	@Nonnull public Integer getIValidContact() {
		return iValidContact;
	}
	public void setIValidContact(@Nonnull Integer iValidContact) {
		this.iValidContact = iValidContact;
	}
	@Nonnull public AsnContact getOwnContact() {
		return ownContact;
	}
	public void setOwnContact(@Nonnull AsnContact ownContact) {
		this.ownContact = ownContact;
	}
	@Nullable public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
	@Nullable public AsnConfigSTUNandTURNList getListConfigSTUNandTURN() {
		return listConfigSTUNandTURN;
	}
	public void setListConfigSTUNandTURN(@Nullable AsnConfigSTUNandTURNList listConfigSTUNandTURN) {
		this.listConfigSTUNandTURN = listConfigSTUNandTURN;
	}
}
