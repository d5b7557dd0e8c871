/*
 * Shared string constants: data keys, a marker for anonymous callers, and log and crash file
 * names.
 */
package com.evvenex.asnconnector.util;

import javax.annotation.Nonnull;

public class Constants {

	@Nonnull
	public final static String SEARCH_EVENT_BOOLEAN = "SEARCH_EVENT_BOOLEAN";
	@Nonnull
	public final static String LOCAL_CONTACT_IDDB_KEY = "DB29";

	@Nonnull
	public static final String ANONYMOUS_CALL_ID = "anonymous";

	@Nonnull
	public final static String LOCAL_CONTACT_IDSTORE_KEY = "addressbook";

	@Nonnull
	public final static String FAKE_CONTACT_IDSTORE_KEY = "fakecontactstore";

	@Nonnull
	public static final String DEVICE_INFO_LOG_FILE = "device_info.log";

	@Nonnull
	public static final String PROCALL_LOG_FILE = "procall.log";

	@Nonnull
	public static final String PROCALL_CRASH_FILE = "procall.crash";


}
