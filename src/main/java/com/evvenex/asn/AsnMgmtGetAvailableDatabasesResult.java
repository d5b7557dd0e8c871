package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetAvailableDatabasesResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to an empty list, so an empty result and an unset one look the same to callers.
	 */
	private UTF8StringList u8slistDatabaseNames = new UTF8StringList(); /*
																		 * list of available databases at specified
																		 * server
																		 */

	/**
	 * @return u8slistDatabaseNames list of available databases at specified server
	 */
	@Nonnull
	public UTF8StringList getU8slistDatabaseNames() {
		return u8slistDatabaseNames;
	}

	/**
	 * @param u8slistDatabaseNames
	 *            list of available databases at specified server
	 */
	public void setU8slistDatabaseNames(@Nonnull UTF8StringList u8slistDatabaseNames) {
		this.u8slistDatabaseNames = u8slistDatabaseNames;
	}
}
