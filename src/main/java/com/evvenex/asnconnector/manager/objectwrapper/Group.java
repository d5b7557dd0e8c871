package com.evvenex.asnconnector.manager.objectwrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records removed, added and changed indexes since the last clear; the getters return and empty
 * them. Only methods that synchronize on sync take the lock, and inherited ArrayList methods do
 * not.
 */
public abstract class Group<T> extends ArrayList<T> {

    private final static Logger LOG = LoggerFactory.getLogger(Group.class);
    @Nonnull
    protected List<Integer> removed = new ArrayList<>();
    @Nonnull
    protected List<Integer> added = new ArrayList<>();
    @Nonnull
    protected List<Integer> changed = new ArrayList<>();
    private Object sync = new Object();

    /**
     * Sets the specified list of objects as changed.
     * It uses the objects equals to identify which object is changed.
     */
    public void setChanged(@Nonnull List<T> newList) {
        synchronized (sync) {
            // Works on a copy whose found entries are nulled, so each indexOf moves to the next
            // match. Every equal entry is replaced and its index recorded. Example: matches at 1
            // and 4 record 1 and 4.
            List<T> list = new ArrayList<>(this);
            for (T object : newList) {
                int indexOf = indexOf(list, object);
                while (indexOf >= 0) {
                    list.set(indexOf, null);
                    set(indexOf, object);
                    changed.add(indexOf);
                    indexOf = indexOf(list, object);
                }
            }
        }
    }

    /**
     * Sets the specified object as changed.
     * It uses the objects equals to identify which object is changed.
     */
    public void setChanged(@Nonnull T newObject) {
        synchronized (sync) {
            List<T> list = new ArrayList<>(this);
            int indexOf = indexOf(list, newObject);
            while (indexOf >= 0) {
                list.set(indexOf, null);
                set(indexOf, newObject);
                changed.add(indexOf);
                indexOf = indexOf(list, newObject);
            }
        }
    }

    /**
     * Clear modified state
     */
    public void clearModifiedState() {
        synchronized (sync) {
            removed.clear();
            added.clear();
            changed.clear();
        }
    }

    /**
     * Find the index of the specified object in the specified list.
     * Can be optimized in sub classes.
     */
    protected int indexOf(@Nonnull List<T> list, T object) {
        return list.indexOf(object);
    }

    /**
     * Applies the specified list to this instance
     * and records the changed, added and removed indexes.
     */
    public void apply(@Nonnull List<T> newList) {
        synchronized (sync) {
            // Pending indexes not yet fetched through the getters are discarded here.
            clearModifiedState();
            // Get current list filtered by constraints of the subclass
            List<T> currentList = getCurrentItems(newList);
            // Copy of the previous items
            List<T> list = new ArrayList<>(this);

            // Items are compared by position, so an insert shifts everything. Example: old [a,b]
            // and new [x,a,b] record changed 0 and 1, plus added 2.
            for (int i = 0; i < currentList.size(); i++) {
                T newMessage = currentList.get(i);
                if (i < list.size()) {
                    T oldMessage = list.get(i);
                    if (!newMessage.equals(oldMessage)) {
                        changed.add(i);
                    }
                } else {
                    added.add(i);
                }
            }
            // Add removed
            for (int i = list.size() - 1; i > (currentList.size() - 1); i--) {
                removed.add(i);
            }

            clear();
            addAll(currentList);
        }
    }

    /**
     * Returns a list of removed indexes
     * and clears it
     */
    @Nonnull
    public List<Integer> getRemoved() {
        synchronized (sync) {
            List<Integer> result = new ArrayList<>(removed);
            removed.clear();
            return result;
        }
    }

    /**
     * Returns a list of added indexes
     * and clears it
     */
    @Nonnull
    public List<Integer> getAdded() {
        synchronized (sync) {
            List<Integer> result = new ArrayList<>(added);
            added.clear();
            return result;
        }
    }

    /**
     * Returns a list of changed indexes
     * and clears it
     */
    @Nonnull
    public List<Integer> getChanged() {
        synchronized (sync) {
            List<Integer> result = new ArrayList<>(changed);
            changed.clear();
            return result;
        }
    }

    private void fill(int index) {
        // Pads with newObject() up to and including index, marking each new slot as added.
        for (int i = size(); i <= index; i++) {
            add(newObject());
            added.add(i);
        }
    }

    public boolean modified() {
        synchronized (sync) {
            return !removed.isEmpty() || !added.isEmpty() || !changed.isEmpty();
        }
    }

    public boolean set(int startIndex, @Nonnull Collection<T> c) {
        synchronized (sync) {
            // Overwrites up to c.size() entries from startIndex and inserts any rest, marking
            // every position as changed. Example: size 3, startIndex 2, three items give size 5
            // and changed 2,3,4. An empty c changes nothing and returns false.
            int eIndex = startIndex + c.size();
            if (eIndex > size()) eIndex = size();
            removeRange(startIndex, eIndex);
            if (addAll(startIndex, c)) {
                for (int i = startIndex; i < startIndex + c.size(); i++) {
                    changed.add(i);
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public String toString() {
        synchronized (sync) {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getSimpleName())
                    .append(" ")
                    .append("changed:")
                    .append(changed)
                    .append(" ")
                    .append("added:")
                    .append(added)
                    .append(" ")
                    .append("removed:")
                    .append(removed)
                    .append(" ")
                    .append(super.toString());
            return sb.toString();
        }
    }

    protected abstract List<T> getCurrentItems(@Nonnull List<T> data);

    protected abstract T newObject();
}
