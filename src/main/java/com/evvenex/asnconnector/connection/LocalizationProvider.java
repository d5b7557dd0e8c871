package com.evvenex.asnconnector.connection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides localized versions of soft coded strings. Strings without a localization are returned as is.
 *
 * Uses a LocalizationResources object to produce localized strings with help of the soft coded strings as keys.
 * Consuming code can provide such a table through setResources method.
 */
public class LocalizationProvider {
	/**
	 * One table per process, shared by all callers. setResources replaces it.
	 */
	private static @Nullable LocalizationResources resources;

	@Nonnull
	public static String localize(@Nonnull String input) {
		// Without a table, or when the table returns null for a key, the input is returned as is.
		// The result is therefore never null for non-null input.
		if(resources != null) {
			String localized = resources.localize(input);
			if( localized != null ) {
				return localized;
			}
		}
		return input;
	}

	public static void setResources(@Nonnull LocalizationResources _resources) {
		resources = _resources;
	}

	/**
	 * Table for localized strings. The methods of this interface are expected to translate the keys into user
	 * readable strings.
	 */
	public interface LocalizationResources {
		/**
		 * Looks up the key and returns a localized string for it.
		 * @return localized text. May be null if no value could be found.
		 */
		@Nullable String localize(@Nonnull String key);
	}

}
