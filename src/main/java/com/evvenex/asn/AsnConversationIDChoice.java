package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

//description of CHOICE class:
//member with primitive type means that is set
//attribute is null when any other member is set
public class AsnConversationIDChoice implements Serializable {

	// String u8sConversationID := 1;
	private String u8sConversationID = null;
	// String u8sPartnerURI := 2;
	private String u8sPartnerURI = null;

	/**
	 * String u8sConversationID := 1;
	 */
	public @Nullable String getU8sConversationID() {
		// Both members start as null; only the chosen one is meant to be non-null.
		return u8sConversationID;
	}

	/**
	 * String u8sConversationID := 1;
	 */
	public void setU8sConversationID(@Nullable String u8sConversationID) {
		// Does not clear u8sPartnerURI; keeping just one member set is up to the caller.
		this.u8sConversationID = u8sConversationID;
	}

	/**
	 * String u8sPartnerURI := 2;
	 */
	public @Nullable String getU8sPartnerURI() {
		return u8sPartnerURI;
	}

	/**
	 * String u8sPartnerURI := 2;
	 */
	public void setU8sPartnerURI(@Nullable String u8sPartnerURI) {
		this.u8sPartnerURI = u8sPartnerURI;
	}
}
