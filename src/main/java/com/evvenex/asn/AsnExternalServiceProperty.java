/*
 * Describes a named, typed property that may hold a nested list of further properties of the same
 * type, forming a tree.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnExternalServiceProperty implements Serializable {
	

	private static final long serialVersionUID = 1L;
         
	private String u8sName = "";
	private String u8sType = "";
	/**
	 * Null marks a property with no children; otherwise each child is another property of this
	 * type, so the structure can nest to any depth.
	 */
	private AsnExternalServicePropertyList listExternalServiceProperty = null;


	public @Nonnull String getU8sName() {
		return u8sName;
	}

	public void setU8sName(@Nonnull String u8sName) {
		this.u8sName = u8sName;
	}

	public @Nonnull String getU8sType() {
		return u8sType;
	}

	public void setU8sType(@Nonnull String u8sType) {
		this.u8sType = u8sType;
	}

	public @Nullable AsnExternalServicePropertyList getListExternalServiceProperty() {
		return listExternalServiceProperty;
	}

	public void setListExternalServiceProperty(@Nullable AsnExternalServicePropertyList listExternalServiceProperty) {
		this.listExternalServiceProperty = listExternalServiceProperty;
	}

}
