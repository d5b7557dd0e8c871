/*
 * Serializable value holder for the argument of the client persistence update operation, carrying
 * four strings through plain getters and setters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnClientPersistenceUpdateArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * All four strings start empty rather than null, so a freshly built argument can be read or
	 * serialized without null checks.
	 */
	private @Nonnull String u8sCrossRefID = "";
	private @Nonnull String u8sItemStore = "";
	private @Nonnull String u8sItemStoreID = "";
	/**
	 * The data string is stored and returned as given; nothing here parses or validates it.
	 */
	private @Nonnull String data = "";
	
	public @Nonnull String getU8sCrossRefID() {
		return u8sCrossRefID;
	}
	public void setU8sCrossRefID(@Nonnull String u8sCrossRefID) {
		this.u8sCrossRefID = u8sCrossRefID;
	}
	
	public @Nonnull String getU8sItemStore() {
		return u8sItemStore;
	}
	public void setU8sItemStore(@Nonnull String u8sItemStore) {
		this.u8sItemStore = u8sItemStore;
	}
	
	public @Nonnull String getU8sItemStoreID() {
		return u8sItemStoreID;
	}
	public void setU8sItemStoreID(@Nonnull String u8sItemStoreID) {
		this.u8sItemStoreID = u8sItemStoreID;
	}
	public @Nonnull String getData() {
		return data;
	}
	public void setData(@Nonnull String data) {
		this.data = data;
	}
	
	
}
