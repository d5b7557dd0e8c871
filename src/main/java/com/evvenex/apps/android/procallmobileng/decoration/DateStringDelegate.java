package com.evvenex.apps.android.procallmobileng.decoration;

import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.asnconnector.util.DateUtils;

import java.util.Date;

import javax.annotation.Nonnull;

/**
 * Section title for a day, e.g. IDS_TODAY, a weekday or a date. It is worked out on each call, so
 * the title follows the change of day.
 */
public class DateStringDelegate implements SectionedListAdapter.StringDelegate {
    @Nonnull
    private final Date date;

    public DateStringDelegate(@Nonnull Date date) {
        this.date = date;
    }

    @Override
    @Nonnull
    public String getString() {
        return DateUtils.prettyStringForDate(date);
    }
}
