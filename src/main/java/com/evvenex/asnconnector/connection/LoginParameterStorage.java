package com.evvenex.asnconnector.connection;

import javax.annotation.Nonnull;

/**
 * Interface that must be implemented by an implementation which stores the user login data
 */
public interface LoginParameterStorage {
	/**
	 * The storage owns the login parameters. Setting them replaces the stored set.
	 */
	WebserviceLoginParameters getWebserviceLoginParameters();
	void setWebserviceLoginParameters(@Nonnull WebserviceLoginParameters webserviceLoginParameters);

	/**
	 * This flag is stored alongside the login parameters, through the same implementation.
	 */
	boolean getUserWasAlreadyLoggedInFlag();
	void setUserWasAlreadyLoggedInFlag(boolean userWasAlreadyLoggedInFlag);
}
