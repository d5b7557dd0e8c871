/*
 * Holds a line sort-order-changed notification: a monitor cross-reference, a list of line URIs and
 * optional parameters. The string and the list start as empty values rather than null, while
 * optionalParams starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineSortOrderChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	

	private String u8sMonitorCrossRefID = "";
	@Nonnull
	public String getU8sMonitorCrossRefID() {
		return u8sMonitorCrossRefID;
	}
	public void setU8sMonitorCrossRefID(@Nonnull String u8sMonitorCrossRefID) {
		this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
	}


	/**
	 * The getter returns the stored list itself, so adding or reordering entries through it
	 * changes this argument.
	 */
	private UTF8StringList u8sLineURISortOrder = new UTF8StringList();
	@Nonnull
	public UTF8StringList getU8sLineURISortOrder() {
		return u8sLineURISortOrder;
	}
	public void setU8sLineURISortOrder(@Nonnull UTF8StringList u8sLineURISortOrder) {
		this.u8sLineURISortOrder = u8sLineURISortOrder;
	}


	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
