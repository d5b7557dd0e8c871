/*
 * Converts between the ASN wire time text, in UTC with second precision, and java.util.Date. Reads
 * and writes can optionally apply a server clock offset, which is kept in the shared static
 * timeDeltaToServer. The nullable getDate overloads delegate to getDateNonNullable, and that
 * method never returns null. One shared SimpleDateFormat instance serves both parsing and
 * formatting.
 */
package com.evvenex.asnconnector.util;

import com.evvenex.asn.AsnSystemTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsnDateUtil {
	/**
	 * SimpleDateFormat keeps mutable state, so every use of this shared instance is inside a
	 * synchronized block on it. DateFormat.parse(String) does not have to consume the whole text,
	 * so a trailing 'Z' is ignored when parsing.
	 */
	@Nonnull
	private static final SimpleDateFormat asnTimeFormat =
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"); //2013-11-03T07:34:19 or 2013-11-03T07:34:19Z

	static {
		asnTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	@Nonnull
	private static Logger LOG = LoggerFactory.getLogger(AsnDateUtil.class);


	/**
	 * Milliseconds that are added when a value is read with the offset and subtracted by
	 * getAsnSystemTimeWithDelta. With a delta of 5000, the text "2013-11-03T07:34:19" read with
	 * the offset gives 07:34:24 UTC. Writing that date back with the delta gives the original text
	 * again.
	 */
	public static long timeDeltaToServer = 0L;

	@Nullable
	public static Date getDate(@Nullable final AsnSystemTime pAsnSystemTime) {
		return getDate(pAsnSystemTime, false);
	}

	@Nullable
	public static Date getDate(@Nullable final AsnSystemTime pAsnSystemTime, final boolean pGetDateWithServerTimeOffset) {
		if (pAsnSystemTime != null) {
			return getDateNonNullable(pAsnSystemTime, pGetDateWithServerTimeOffset);
		}
		return null;
	}

	@Nonnull
	public static Date getDateNonNullable(@Nonnull final AsnSystemTime pAsnSystemTime) {
		return getDateNonNullable(pAsnSystemTime, false);
	}

	@Nonnull
	public static Date getDateNonNullable(@Nonnull final AsnSystemTime pAsnSystemTime, final boolean pGetDateWithServerTimeOffset) {
		// An empty value yields the current time rather than null, so callers cannot tell it apart
		// from a real "now".
		if (pAsnSystemTime.getValue().isEmpty()) {
			return new Date();
		}
		try {
			synchronized (asnTimeFormat) {
				Date date = asnTimeFormat.parse(pAsnSystemTime.getValue());
				if (date != null) {
					if (pGetDateWithServerTimeOffset) { // alter date towards server time
						return new Date(date.getTime() + timeDeltaToServer);
					}
					return date;
				}
			}
		} catch (final ParseException e) {
			LOG.error("Date unparsable:" + pAsnSystemTime.getValue() + ". " + e.getMessage(), e);
		}
		// Reached after a parse error has been logged. The current time is returned in that case
		// as well.
		return new Date();
	}

	@Nonnull
	public static AsnSystemTime getAsnSystemTimeWithDelta(@Nonnull final Date pDate) {
		// alter date towards server time
		return getAsnSystemTime(new Date(pDate.getTime() - timeDeltaToServer));
	}

	@Nonnull
	public static AsnSystemTime getAsnSystemTime(@Nonnull final Date pDate) {
		synchronized (asnTimeFormat) {
			return new AsnSystemTime(asnTimeFormat.format(pDate));
		}
	}

	@Nonnull
	public static AsnSystemTime getAsnSystemTimeAsTimeStampInIso8601(@Nonnull final Date pDate) {
		// A new instance on each call, so no locking is needed. The 'Z' pattern letter writes the
		// offset as "+0000", because the time zone is UTC.
		SimpleDateFormat asnTimeStampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"); //2013-11-03T07:34:19+0000
		asnTimeStampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return new AsnSystemTime(asnTimeStampFormat.format(pDate));
	}
}
