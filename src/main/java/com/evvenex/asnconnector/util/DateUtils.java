package com.evvenex.asnconnector.util;

import com.evvenex.asn.AsnSystemTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateUtils {

    private final static int SECS_PER_DAY = 60 * 60 * 24;

    private static final Logger LOG = LoggerFactory.getLogger(DateUtils.class);

    @Nonnull
    private static DateFormat removeYear(@Nonnull final DateFormat pDateFormat) {
        if (pDateFormat instanceof SimpleDateFormat) {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) pDateFormat;
            try {
                String origDateFormatText = simpleDateFormat.toPattern();
                // Removes the year field together with adjacent separators and quoted words. For
                // example, "MMM d, y" becomes "MMM d" and "dd.MM.yyyy" becomes "dd.MM".
                String noYearText = origDateFormatText.replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", "");
                LOG.info("Date format original:'" + origDateFormatText + "' noYear:'" + noYearText + "'");
                simpleDateFormat.applyPattern(noYearText);
            } catch (Exception e) {
                ErrorReportUtil.sendProblemReport("Invalid date format: " + simpleDateFormat.toPattern(), e);
            }
        }
        return pDateFormat;
    }

    @Nonnull
    public static Date dateRemoveTimeComponents(@Nonnull final Date pDate) {
        // Uses the default time zone, so the result is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(pDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Returns a pretty string for a date (i.e.: Monday, Sunday, 31 Dec, 3 Dec, Jan 12, 10 Jan 11)
     *
     * @param pDate - The date to format
     * @return The formatted date
     */
    @Nonnull
    public static String prettyStringForDate(@Nullable Date pDate) {
        return prettyStringForDate(pDate, true);
    }

    @Nonnull
    public static String prettyStringForDate(AsnSystemTime asnSystemTime) {
        return prettyStringForDate(AsnDateUtil.getDate(asnSystemTime), true);
    }

    /**
     * Returns a pretty string for a date (i.e.: Monday, Sunday, 31 Dec, 3 Dec, Jan 12, 10 Jan 11)
     *
     * @param pDate     - The date to format
     * @param pIsShort  - If true the month is displayed in a short format (Jan rather than January);
     * @return The formatted date
     */
    @Nonnull
    public static String prettyStringForDate(@Nullable Date pDate, boolean pIsShort) {
        if(pDate != null) {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(pDate);
            Calendar today = Calendar.getInstance();
            // Positive for past days and -1 for tomorrow. Dates further back than yesterday, or
            // further ahead than tomorrow, fall through to the week and year checks.
            int numberOfDays = daysBetweenTodayAnd(dateCalendar.getTime());
            if (numberOfDays == -1) {
                return TOMORROW;
            }
            else if (numberOfDays == 0) {
                return TODAY;
            }
            else if (numberOfDays == 1) {
                return YESTERDAY;
            }
            else if (today.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)) {
                // Weeks are compared only within the same calendar year. A date in this week but
                // in the previous year gets the full date with year.
                if (Math.abs(numberOfDays) < 7 && today.get(Calendar.WEEK_OF_YEAR) == dateCalendar.get(Calendar.WEEK_OF_YEAR)) {
                    return DAY_FORMATTER.format(pDate);
                }
                else {
                    return (pIsShort ? SHORT_DAY_MONTH_FORMATTER : LONG_DAY_MONTH_FORMATTER).format(pDate);
                }
            }
            else {
                return (pIsShort ? SHORT_DAY_MONTH_YEAR_FORMATTER : LONG_DAY_MONTH_YEAR_FORMATTER).format(pDate);
            }
        }
        else {
            return "";
        }
    }

    @Nonnull
    public static final DateFormat SECOND_MINUTE_FORMATTER = new SimpleDateFormat("mm:ss");
    @Nonnull
    public static final DateFormat SECOND_MINUTE_HOUR_FORMATTER = new SimpleDateFormat("HH:mm:ss");
    @Nonnull
    public static final DateFormat MILLISECOUND_SECOND_MINUTE_HOUR_FORMATTER = new SimpleDateFormat("HH:mm:ss.SSS");
    @Nonnull
    public static final DateFormat MINUTE_HOUR_FORMATTER = new SimpleDateFormat("HH:mm");

    /**
     * Returns the time in a "pretty" way, e.g. MM:SS or HH:MM:SS
     *
     * @param pDate The time to format
     * @return A string, that represents the time
     */
    @Nonnull
    public static String prettyTime(@Nonnull final Date pDate) {
        // Negative values print as zero time. From one hour (3600000 ms) on, hours are shown too.
        if (pDate.getTime() < 0) {
            return formatDuration(SECOND_MINUTE_FORMATTER, new Date(0));
        }
        else if (pDate.getTime() >= 60 * 60 * 1000) {
            return formatDuration(SECOND_MINUTE_HOUR_FORMATTER, pDate);
        }
        else {
            return formatDuration(SECOND_MINUTE_FORMATTER, pDate);
        }
    }

    @Nonnull
    private static String formatDuration(@Nonnull final DateFormat pFormat, @Nonnull final Date pDate) {
        DateFormat format = (DateFormat) pFormat.clone();
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(pDate);
    }

    /**
     * Returns the numbers of days between the current date and the date of the parameter.<br/>
     * This time information is discarded.<br/>
     *
     * @param pDate The date
     * @return The number of days between that date and now
     */
    public static int daysBetweenTodayAnd(@Nonnull final Date pDate) {
        // Both dates are cut to midnight first, so 23:59 yesterday and 00:01 today are exactly one
        // day apart.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(DateUtils.dateRemoveTimeComponents(pDate));
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(DateUtils.dateRemoveTimeComponents(new Date()));
        // round instead of truncating so days of 23 or 25 hours (daylight saving changes) still count as one day
        return (int) Math.round((calendar2.getTimeInMillis() - calendar1.getTimeInMillis()) / (1000.0 * SECS_PER_DAY));
    }

    @Nonnull
    public static final String TODAY = "IDS_TODAY";
    @Nonnull
    public static final String TOMORROW = "IDS_TOMORROW";
    @Nonnull
    public static final String YESTERDAY = "IDS_YESTERDAY";
    @Nonnull
    public final static DateFormat DAY_FORMATTER = new SimpleDateFormat("EEEE");
    /**
     * Locale and pattern are fixed when the class loads. A later change of the default locale is
     * not picked up by these formatters.
     */
    @Nonnull
    public final static DateFormat SHORT_DAY_MONTH_FORMATTER = removeYear(DateFormat.getDateInstance(DateFormat.MEDIUM));
    @Nonnull
    public final static DateFormat SHORT_DAY_MONTH_YEAR_FORMATTER = DateFormat.getDateInstance(DateFormat.SHORT);
    @Nonnull
    public final static DateFormat LONG_DAY_MONTH_FORMATTER = removeYear(DateFormat.getDateInstance(DateFormat.LONG));
    @Nonnull
    public final static DateFormat LONG_DAY_MONTH_YEAR_FORMATTER = DateFormat.getDateInstance(DateFormat.LONG);
    @Nonnull
    public final static DateFormat DAY_MONTH_YEAR_TIME_FORMATTER = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    @Nonnull
    private static String getFormattedDateInParentheses(@Nonnull final Date date) {
        return "[" + DateFormat.getDateInstance(DateFormat.SHORT).format(date) + "]" + " ";
    }

    public static String FormatTheseTwoDates(@Nonnull final Date mStartDate, @Nonnull final Date mEndDate) {
        final Calendar startC = Calendar.getInstance();
        final Calendar endC = Calendar.getInstance();
        startC.setTime(mStartDate);
        endC.setTime(mEndDate);
        // The same day needs both day of year and year to match, so a range over New Year is never
        // one day.
        final boolean isTheSameDay = startC.get(Calendar.DAY_OF_YEAR) == endC.get(Calendar.DAY_OF_YEAR) && startC.get(Calendar.YEAR) == endC.get(Calendar.YEAR);
        //Start Date [date] time - End Date [date] time
        if (isTheSameDay)
        {
            //End Date time only
            return getFormattedDateInParentheses(mStartDate) + DateFormat.getTimeInstance(DateFormat.SHORT).format(mStartDate) + " - " + DateFormat.getTimeInstance(DateFormat.SHORT).format(mEndDate);
        }
        else
        {
            //End Date [date] time
            return getFormattedDateInParentheses(mStartDate) + DateFormat.getTimeInstance(DateFormat.SHORT).format(mStartDate) + " - "
                    + getFormattedDateInParentheses(mEndDate) + DateFormat.getTimeInstance(DateFormat.SHORT).format(mEndDate);
        }
    }

    /**
     * Returns a formatted date with minute precision in the default locale's short format
     */
    public static String getFormattedDateTime(Date pDate) {
        // Formatting errors are logged and an empty string is returned instead of throwing.
        try {
            return DAY_MONTH_YEAR_TIME_FORMATTER.format(pDate);
        }
        catch (Exception e) {
            LOG.error("Error occured while date formatting", e);
            return "";
        }
    }
}
