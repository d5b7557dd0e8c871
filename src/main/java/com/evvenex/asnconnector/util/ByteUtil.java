package com.evvenex.asnconnector.util;

import javax.annotation.Nonnull;

public class ByteUtil {

	/**
	 * Number of bytes in a Kilobyte or Megabyte
	 */
	private final static int multiplier = 1024;


	/**
	 * Returns the size value in a "pretty" format, e.g.:
	 * <P>
	 * 123 => 123 Bytes<br/>
	 * 1234 => 1 kB<br/>
	 * 1234567 => 1.2 MB<br/>
	 *
	 * @param bytes size value as long
	 * @return size value as pretty string, i.e. 123 Bytes, 1 kB...
	 */
	@Nonnull
	public static String prettyString(@Nonnull final Long bytes) {
		// Divisions truncate. 1234 gives 1 kB, and 1234567 gives 1205 kB, shown as 1.2 MB. Sizes
		// of a gigabyte or more still print in MB.
		if (bytes < multiplier) {
			return bytes + " Bytes";
		}

		final long kb = bytes / multiplier;
		if (kb < multiplier) {
			return kb + " kB";
		}

		return String.format("%.1f MB", kb / (double) multiplier);
	}
}
