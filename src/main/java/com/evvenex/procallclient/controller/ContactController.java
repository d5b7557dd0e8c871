package com.evvenex.procallclient.controller;

import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.PhoneNumberToContactCache;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.util.ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Mirrors the contacts and keeps a SIP lookup cache. The cache is read and written only under
 * mergingQueue.
 */
public class ContactController extends AbstractObservableCacheController<ContactManager, ContactWrapper> {

    private PhoneNumberToContactCache phoneNumberToContactCache = new PhoneNumberToContactCache();
    /**
     * Its lock guards access to the {@link #phoneNumberToContactCache}: onEvent updates the cache
     * under it before passing the event on, findBySip reads under it. No task is queued on it.
     */
    @Nonnull
    private SerialExecutionQueue mergingQueue = new SerialExecutionQueue("ContactController queue to merge events from ContactManager and JournalManager");

    public ContactController(@Nonnull ContactManager manager, @Nonnull ObservableList<ContactWrapper> list) {
        super(ContactWrapper.class, manager, list);
        subscribe();
    }

    @Override
    public void onEvent(Action action, List<ContactWrapper> allElements) {
        // The cache is updated under the queue's lock before super.onEvent, so that what
        // onEventPassed looks up (findBySip) already holds these contacts.
        while (!mergingQueue.tryLock()) {
            Thread.yield();
        }
        {
            if (allElements != null) {
                // REMOVED takes contacts out of the lookup. Every other action adds or refreshes
                // them.
                if (action == Action.REMOVED)
                    phoneNumberToContactCache.removeContactsFromLookup(allElements);
                else {
                    if (phoneNumberToContactCache != null) {
                        phoneNumberToContactCache.addContactsToLookup(allElements);
                    }
                }
            }
            mergingQueue.unlock();
        }
        super.onEvent(action, allElements);
    }


    @Override
    protected UUID subscribeToManager(@Nonnull ContactManager manager, @Nonnull EventListener<ContactWrapper> eventListener) {
        return manager.addContactSubscriber(eventListener);
    }

    @Nullable
    @Override
    public String getIdForElement(@Nullable ContactWrapper element) {
        // Returns null for a null element or for a contact without an id.
        if( element != null && element.getContactId() != null)
            return element.getContactId().toString();
        return null;
    }

    @Override
    public void destroy() {
        mergingQueue.destroy(true);
        super.destroy();
    }


    /**
     * Return a contact list of all DatabaseContacts that have the same SIP address as sipAddress.
     * <p>
     * This method accesses the {@link #phoneNumberToContactCache} only while holding the
     * lock of the {@link #mergingQueue}; if the lock is not available, an empty list is returned.
     * @param sipAddress to search for
     * @return All ContactWrapper that have the sip address
     */
    public List<ContactWrapper> findBySip(@Nonnull String sipAddress) {
        UniversalAssert.check(sipAddress.startsWith("sip:"), "Invalid sip uri:"+sipAddress);
        if(StringUtils.isNullOrEmpty(sipAddress))
            return Collections.emptyList();
        // Results are copied into a new list so callers can use them after the lock is released.
        ArrayList<ContactWrapper> return_contact = new ArrayList<ContactWrapper>();
        if( mergingQueue.tryLock()){
            return_contact.addAll(phoneNumberToContactCache.findContactsBySip(sipAddress));
            mergingQueue.unlock();
        }
        return return_contact;
    }

    public void requestContactFromServerBySip(String sip) {
        getManager().requestContactsFromServerBySip(sip);
    }
}
