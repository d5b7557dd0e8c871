package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class JournalDateGroup extends Group<AsnNetDatabaseJournal> implements Comparable<JournalDateGroup> {
    private final long timeStamp;
    @Nonnull
    public final static Comparator<AsnNetDatabaseJournal> comp = (o1, o2) -> AsnDateUtil.getDate(o2.getStStartTime()).compareTo(AsnDateUtil.getDate(o1.getStStartTime()));
    @Nullable
    private UnreadJournalDateGroup unreadGroup;

    public JournalDateGroup() {
        this(null);
    }

    public JournalDateGroup(@Nullable Date date) {
        // Stores the start of the day, so all entries from one day map to one timestamp. A null
        // date gives 0.
        if (date != null)
            timeStamp = DateUtils.dateRemoveTimeComponents(date).getTime();
        else
            timeStamp = 0L;
        // Each ordinary group owns an unread group for the same day. The check stops an unread
        // group built via this constructor from creating its own.
        if (!(this instanceof UnreadJournalDateGroup))
            unreadGroup = new UnreadJournalDateGroup(timeStamp);
    }

    private JournalDateGroup(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    protected int indexOf(@Nonnull List<AsnNetDatabaseJournal> list, @Nonnull AsnNetDatabaseJournal object) {
        for (int i = 0; i < list.size(); i++) {
            AsnNetDatabaseJournal item = list.get(i);
            // Entries match by connection id, so an updated journal entry replaces its older
            // version. Null slots left by setChanged are skipped, and equals is the fallback.
            if (item != null && item.getU8sConnectionID().equals(object.getU8sConnectionID())) {
                return i;
            }
        }
        return super.indexOf(list, object);
    }

    @Override
    public int compareTo(@Nonnull JournalDateGroup o) {
        // A group with timestamp 0 sorts before all others; otherwise groups sort in ascending day
        // order.
        if (timeStamp == 0L)
            return -1;
        if (o.getTimeStamp() == 0L)
            return 1;
        return timeStamp < o.getTimeStamp() ? -1 : 1;
    }

    public boolean handlesJournal(@Nonnull AsnNetDatabaseJournal item) {
        // Chat entries are excluded; only entries starting on this group's day are kept.
        return !JournalManager.isChat(item) &&
                DateUtils.dateRemoveTimeComponents(AsnDateUtil.getDate(item.getStStartTime())).getTime() == timeStamp;
    }

    @Override
    protected List<AsnNetDatabaseJournal> getCurrentItems(@Nonnull List<AsnNetDatabaseJournal> list) {
        List<AsnNetDatabaseJournal> result = new ArrayList<>();
        for (AsnNetDatabaseJournal item : list) {
            if (handlesJournal(item))
                result.add(item);
        }
        Collections.sort(result, comp);
        return result;
    }

    @Override
    public void apply(@Nonnull List<AsnNetDatabaseJournal> newList) {
        super.apply(newList);
        // Fed from this group's already filtered and sorted contents, so the unread group keeps
        // the same day and the newest-first order.
        if (unreadGroup != null)
            unreadGroup.apply(this);
    }

    @Nonnull
    public Date getDate() {
        return new Date(timeStamp);
    }

    @Override
    protected AsnNetDatabaseJournal newObject() {
        return new AsnNetDatabaseJournal();
    }

    @Override
    public String toString() {
        return DateUtils.getFormattedDateTime(getDate());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JournalDateGroup)) return false;
        // The list contents must match as well as the day.
        if (!super.equals(o)) return false;

        JournalDateGroup that = (JournalDateGroup) o;

        return getTimeStamp() == that.getTimeStamp();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (getTimeStamp() ^ (getTimeStamp() >>> 32));
        return result;
    }

    @Nullable
    public UnreadJournalDateGroup getUnreadGroup() {
        return unreadGroup;
    }

    public static class UnreadJournalDateGroup extends JournalDateGroup {

        public UnreadJournalDateGroup() {
            super();
        }

        public UnreadJournalDateGroup(long timeStamp) {
            super(timeStamp);
        }

        @Override
        protected List<AsnNetDatabaseJournal> getCurrentItems(@Nonnull List<AsnNetDatabaseJournal> list) {
            List<AsnNetDatabaseJournal> result = new ArrayList<>();
            for (AsnNetDatabaseJournal item : super.getCurrentItems(list)) {
                // Keeps only entries whose read flag is 0.
                if (item.getIReadFlag() == 0) {
                    result.add(item);
                }
            }
            return result;
        }
    }
}
