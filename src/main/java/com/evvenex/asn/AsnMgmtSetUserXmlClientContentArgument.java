/*
 * A serializable argument that carries a user ID and a block of client content as XML text. Both
 * fields are plain strings and are stored exactly as they are given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetUserXmlClientContentArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private @Nonnull String u8sUserID;
	private @Nonnull String u8sClientContentAsXML;
	
	public AsnMgmtSetUserXmlClientContentArgument() {
		// Both fields start as empty strings, so the getters return a non-null value even on an
		// instance that was never filled.
		u8sUserID = "";
		u8sClientContentAsXML = ""; 
	}

	public @Nonnull String getU8sUserID() {
		return u8sUserID;
	}

	public void setU8sUserID(@Nonnull String u8sUserID) {
		this.u8sUserID = u8sUserID;
	}

	public @Nonnull String getU8sClientContentAsXML() {
		return u8sClientContentAsXML;
	}

	/**
	 * Stores the text as given, with no parsing.
	 */
	public void setU8sClientContentAsXML(@Nonnull String u8sClientContentAsXML) {
		this.u8sClientContentAsXML = u8sClientContentAsXML;
	}		
}
