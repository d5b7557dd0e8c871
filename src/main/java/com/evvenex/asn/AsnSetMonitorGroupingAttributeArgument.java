/*
 * Argument carrying a monitor grouping attribute and optional parameters; both fields are nullable
 * and both start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnSetMonitorGroupingAttributeArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetMonitorGroupingAttributeArgument() {
		super();
		// Unlike the object fields of the other argument classes here, the attribute gets no
		// default instance, so getAttribute returns null until setAttribute is called.
		this.attribute = null;
		this.optionalParams = null;
	}
	@Nullable
	private AsnMonitorGroupingAttribute attribute;
	public @Nullable AsnMonitorGroupingAttribute getAttribute() {
		return attribute;
	}
	public void setAttribute(@Nullable AsnMonitorGroupingAttribute attribute) {
		this.attribute = attribute;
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
