/*
 * Holds one local dialing rule entry as a serializable pair: an area code string and a list of
 * prefix strings, both starting empty rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnELocalDialingRuleForeignPNALocalCallItem implements Serializable {
	

	private static final long serialVersionUID = 1L;
      
	private String u8sAreaCode = "";
	private UTF8StringList u8slistNXXPrefixList = new UTF8StringList();


	public @Nonnull String getU8sAreaCode() {
		return u8sAreaCode;
	}

	public void setU8sAreaCode(@Nonnull String u8sAreaCode) {
		this.u8sAreaCode = u8sAreaCode;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this item directly.
	 */
	public @Nonnull UTF8StringList getU8slistNXXPrefixList() {
		return u8slistNXXPrefixList;
	}

	public void setU8slistNXXPrefixList(@Nonnull UTF8StringList u8slistNXXPrefixList) {
		this.u8slistNXXPrefixList = u8slistNXXPrefixList;
	}

}
