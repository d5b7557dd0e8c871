package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetAvailableDatabasesArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Created up front so getSettings is non-null by default; callers may fill it in place or
	 * replace it through setSettings.
	 */
	private AsnMgmtDatabaseManagerSettings settings = new AsnMgmtDatabaseManagerSettings(); /*
																							 * Database settings in
																							 * this format has to be
																							 * provided to the argument
																							 * of the method
																							 */

	/**
	 * @return settings Database settings in this format has to be provided to the argument of the method
	 */
	@Nonnull
	public AsnMgmtDatabaseManagerSettings getSettings() {
		return settings;
	}

	/**
	 * @param settings
	 *            Database settings in this format has to be provided to the argument of the method
	 */
	public void setSettings(@Nonnull AsnMgmtDatabaseManagerSettings settings) {
		// Stores the reference without copying.
		this.settings = settings;
	}
}
