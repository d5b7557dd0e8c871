/*
 * Keeps a caller-supplied list of contact groups in step with group add, change and remove
 * notifications handled by subclasses. Changes find their target through ContactGroup.matches.
 * Additions append or insert without any duplicate check.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;

import java.util.List;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractGroupContactController {
    protected final static Logger LOG = LoggerFactory.getLogger(AbstractGroupContactController.class);

    @Nonnull
    protected ContactManager manager;

    @Nonnull
    protected List<ContactGroup> groupContactLists;

    public AbstractGroupContactController(@Nonnull ContactManager manager, @Nonnull List<ContactGroup> groupContactLists){
        this.manager = manager;
        this.groupContactLists = groupContactLists;
    }

    /**
     * Replaces the first stored group that matches the incoming one and returns true. When none
     * matches, it logs a warning and returns false, leaving the list unchanged.
     */
    protected boolean changed(@Nonnull ContactGroup group) {
        LOG.debug("Group changed: {}", group.getName());
        int index = indexOf(group);
        if (index > -1) {
            LOG.debug("Group set at index:{} {}", index, group.getName());
            groupContactLists.set(index, group);
            return true;
        } else {
            LOG.warn("Group not present: {}", group.getName());
            return false;
        }
    }

    protected void added(@Nonnull ContactGroup group) {
        LOG.debug("Group added: {}", group);
        groupContactLists.add(group);
    }

    protected void added(int index, @Nonnull ContactGroup group) {
        LOG.debug("Group added at: {} {}", index, group);
        groupContactLists.add(index, group);
    }

    /**
     * Linear scan that returns the first index whose stored entry group.matches accepts, or -1
     * when none does.
     */
    protected int indexOf(@Nonnull ContactGroup group) {
        for (int i = 0; i < groupContactLists.size(); i++) {
            if (group.matches(groupContactLists.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike changed, this relies on List.remove(Object), so it compares with equals rather than
     * matches. It does nothing when no stored element is equal.
     */
    protected void removed(@Nonnull ContactGroup group) {
        LOG.debug("Group removed: {}", group);
        groupContactLists.remove(group);
    }

    /**
     * Returns the same list object the handlers update, so callers see and can alter the
     * controller's list directly.
     */
    public @Nonnull List<ContactGroup> getGroupContactLists(){
        return groupContactLists;
    }

    public void destroy(){
        //Override if needed
    }

}
