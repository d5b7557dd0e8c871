/*
 * Keeps an observable list of chat groups from the ChatManager in newest-first timestamp order,
 * and gives each chat its chat contact and party contacts. Events from the chat manager, from an
 * inner ContactController and from a one-shot group-cluster listener are all run on the serial
 * mergingQueue. This keeps the shared isContactListReady flag and the contact assignment in one
 * order. Until that flag is set, contact assignment is skipped. Once it turns true, the current
 * chat list is passed back through the base onEvent as CHANGED, so existing chats get their
 * contacts. Parties missing from the contact list get fake contacts marked invalid.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asn.AsnChatParty;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asnconnector.IdentityResolver;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapperMutable;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.util.ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatGroupController extends AbstractObservableCacheController<ChatManager, ChatGroup> {

    private static final Logger LOG = LoggerFactory.getLogger(ChatGroupController.class);
    /**
     * While false, logInfo drops every message, so the many info calls below cost only a string
     * build.
     */
    private static boolean WRITE_INFO_LOG = false;


    /**
     * Sorts newest first. Groups with timestamps 200 and 100 compare as -1, so the 200 group comes
     * first. Equal timestamps return 0 after a warning. A zero timestamp is only warned about and
     * still sorted.
     */
    @Nonnull
    private static Comparator<ChatGroup> dateComparator = new Comparator<ChatGroup>() {
        @Override
        public int compare(ChatGroup eventGroup1, ChatGroup eventGroup2) {
            if (eventGroup1.getTimeStamp() == 0)
                LOG.warn("Chatgroup-1 {} has no time", eventGroup1);
            if (eventGroup2.getTimeStamp() == 0)
                LOG.warn("Chatgroup-2 {} has no time", eventGroup2);
            if (eventGroup2.getTimeStamp() == eventGroup1.getTimeStamp()) {
                LOG.warn("Chatgroups have same time");
                return 0;
            }
            return (eventGroup2.getTimeStamp() < eventGroup1.getTimeStamp()) ? -1 : 1;
        }
    };


    /**
     * Two groups count as the same element exactly when their timestamps match. The hash is the
     * timestamp itself, which matches the id from getIdForElement.
     */
    private static final IdentityResolver<ChatGroup> identityResolver = new IdentityResolver<ChatGroup>() {
        @Override
        public boolean areEqual(@Nonnull ChatGroup ob1, @Nonnull ChatGroup ob2) {
            return ob1.getTimeStamp() == ob2.getTimeStamp();
        }
        @Override
        public long hashCode(ChatGroup ob1) {
            return ob1.getTimeStamp();
        }
    };

    /**
     * Serialises chat events, contact events and the readiness switch, so isContactListReady and
     * the contact operations are only touched from one task at a time.
     */
    @Nonnull
    private SerialExecutionQueue mergingQueue = new SerialExecutionQueue("Merging queue for " + this.getClass().getSimpleName());

    /**
     * Guards both contact operations. It is set from the contact manager's runtime revision or by
     * the first group-cluster event.
     */
    private boolean isContactListReady = false;
    @Nonnull
    private ObservableList<ChatGroup> chatsPerDay;
    @Nonnull
    private ContactController contactController;
    @Nonnull
    private ContactManager contactManager;
    /**
     * Filled by the group-cluster listener's initializer. It is cleared by removeGroupSubscriber,
     * whose null check makes a second removal a no-op.
     */
    @Nullable
    private UUID groupSubscriberId;

    public ChatGroupController(@Nonnull ChatManager manager, @Nonnull ContactManager contactManager, @Nonnull ObservableList<ChatGroup> list) {
        super(ChatGroup.class, manager, list, identityResolver);
        chatsPerDay = list;
        this.contactManager = contactManager;

        // Contact events for this inner controller are moved onto mergingQueue. A call already on
        // the queue runs at once; otherwise it re-posts itself and takes the first path when it
        // runs. Events after a close request are dropped.
        contactController = new ContactController(contactManager, new ObservableList<>()) {
            @Override
            public void onEvent(Action action, List<ContactWrapper> allElements) {
                if (mergingQueue.isCloseRequested())
                    return;
                if (mergingQueue.checkIfRunningSync())
                    super.onEvent(action, allElements);
                else
                    mergingQueue.run(() -> onEvent(action, allElements));
            }

            @Override
            protected void onEventPassed(@Nonnull Action action, List<ContactWrapper> allElements, @Nonnull List<ContactWrapper> allElements1) {
                super.onEventPassed(action, allElements, allElements1);
                // Re-evaluated on every contact event, so a negative revision can set the flag
                // back to false.
                isContactListReady = contactManager.getRevisionOfRuntimeData() >= 0;
                if (action == Action.ADDED) {
                    logInfo("setChatContactAndPartyContacts ChatGroupController Contact ADDED:" + allElements.size());
                    // Replays the whole chat list as CHANGED before updating contacts. This lets
                    // onEventPassed assign contacts to chats that arrived before the contacts did.
                    ChatGroupController.super.onEvent(Action.CHANGED, chatsPerDay);
                    updateChatContactAndPartyContacts(allElements);
                } else if (action == Action.CHANGED) {
                    if (allElements.size() == 1)
                        logInfo("updateChatContactAndPartyContacts ChatGroupController Contact CHANGED:" + allElements.get(0).getDisplayName());
                    else
                        logInfo("updateChatContactAndPartyContacts ChatGroupController Contact CHANGED:" + allElements.size());
                    updateChatContactAndPartyContacts(allElements);
                }
            }
        };
        // One-shot listener: its initializer registers it with the contact manager. The first
        // event unregisters it and, on the queue, marks the contact list ready and replays the
        // chats. The flag check stops a second replay if another event is already in flight.
        new EventListener<AsnClientContentGroupCluster>(AsnClientContentGroupCluster.class) {

            {
                groupSubscriberId = contactManager.addGroupSubscriber(this);
            }

            @Override
            public void onEvent(Action action, List<AsnClientContentGroupCluster> allElements) {
                removeGroupSubscriber();
                mergingQueue.run(() -> {
                    if (!isContactListReady) {
                        isContactListReady = true;
                        ChatGroupController.super.onEvent(Action.CHANGED, chatsPerDay);
                    }
                });
            }
        };
        // Subscribes to chat groups last, after the contact controller and the group listener
        // exist.
        subscribe();
    }

    /**
     * Every chat event is queued, not handled on the caller's thread, so it cannot interleave with
     * contact events.
     */
    @Override
    public void onEvent(@Nonnull final Action action, @Nonnull final List<ChatGroup> allElements) {
        if (mergingQueue.isCloseRequested())
            return;
        mergingQueue.run(new Runnable() {
            @Override
            public void run() {
                ChatGroupController.super.onEvent(action, allElements);
            }
        });
    }

    /**
     * Runs on the queue, because the base onEvent is only invoked from mergingQueue tasks.
     */
    @Override
    protected void onEventPassed(@Nonnull Action action, List<ChatGroup> oldElements, @Nonnull List<ChatGroup> newElements) {
        logInfo("setChatContactAndPartyContacts ChatGroupController onEventPassed");
        // Party contacts are assigned for the old element list passed in.
        setPartyContacts(oldElements);

        // For ADDED, newElements is reordered in place to newest first before the base class sees
        // it. Only slots holding a different object are written: [300,100,200] sorts to
        // [300,200,100], so index 0 is kept and indexes 1 and 2 are set.
        if (action == Action.ADDED) {
            List<ChatGroup> sorted = new ArrayList<>(newElements);
            Collections.sort(sorted, dateComparator);
            for (int index = 0; index < sorted.size(); index++) {
                ChatGroup chatGroup = sorted.get(index);
                if (newElements.get(index) != chatGroup) {
                    newElements.set(index, chatGroup);
                }
            }
        }
        super.onEventPassed(action, oldElements, newElements);
    }


    /**
     * Observers attach to the same list the base class fills.
     */
    public void addObserver(@Nonnull ObservableList.ListObserver<ChatGroup> observer) {
        chatsPerDay.addObserver(observer);
    }
    public void removeObserver(ObservableList.ListObserver<ChatGroup> observer) {
        chatsPerDay.removeObserver(observer);
    }


    /**
     * Hands the changed contacts to the ChatManager in one batch, with false and logInfo as its
     * message sink. It does nothing until the contact list is ready.
     */
    private void updateChatContactAndPartyContacts(@Nonnull List<ContactWrapper> changedContacts) {
        // must run on the merging queue to avoid race conditions
        UniversalAssert.check(mergingQueue.checkIfRunningSync());
        if (!isContactListReady)
            return;
        logInfo("updateChatContactAndPartyContacts ChatGroupController running");
        ((ChatManager) getManager()).doMultipleOperationUpdateChatContactAndPartyContacts(changedContacts, false, message -> logInfo(message));
    }

    /**
     * Collects one operation per chat that needs it, across all given groups, then sends them as a
     * single batch.
     */
    private void setPartyContacts(@Nonnull List<ChatGroup> elements) {
        UniversalAssert.check(mergingQueue.checkIfRunningSync());
        if (!isContactListReady)
            return;

        logInfo("setChatContactAndPartyContacts ChatGroupController running");
        List<ChatManager.OperationSetChatContactAndPartyContacts> operationSetChatContactAndPartyContactsList = new ArrayList<>();
        for (ChatGroup chatGroup : elements) {
            for (ChatWrapper chat : chatGroup) {
                ChatManager.OperationSetChatContactAndPartyContacts operationSetChatContactAndPartyContacts = setPartyContactsIfNeeded(chat);
                if (operationSetChatContactAndPartyContacts != null)
                    operationSetChatContactAndPartyContactsList.add(operationSetChatContactAndPartyContacts);
            }
        }
        ((ChatManager) getManager()).doMultipleOperationSetChatContactAndPartyContacts(operationSetChatContactAndPartyContactsList, false, message -> logInfo(message));

    }

    /**
     * Returns null when the chat needs no update, when a one-to-one chat has no parties, or when
     * no operation can be built.
     */
    @Nullable
    protected ChatManager.OperationSetChatContactAndPartyContacts setPartyContactsIfNeeded(@Nonnull ChatWrapper chat) {
        if (!chat.needSetChatContactAndPartyContacts(null))
            return null;
        List<ContactWrapper> partyContacts = new ArrayList<>();
        for (AsnChatParty remoteParty : chat.getRemoteParties()) {
            // Each URI resolves first to the contact list's first match, then to the chat's own
            // contact for that URI, then to a new fake contact. findBySip returns an empty list
            // when its lock is busy, so a busy cache also leads to the fallbacks.
            List<ContactWrapper> contacts = contactController.findBySip(remoteParty.getU8sContactURI());
            if (contacts != null && !contacts.isEmpty())
                partyContacts.add(contacts.get(0));
            else {
                ContactWrapper contactForParty = chat.getContactFor(remoteParty.getU8sContactURI());
                if (contactForParty == null)
                    contactForParty = createFakeContactFromChatParty(remoteParty);
                partyContacts.add(contactForParty);
            }
        }
        List<ContactWrapper> nonPartyContacts = new ArrayList<>();
        for (String nonPartyContactUra : chat.getNonPartyContactUris()) {
            List<ContactWrapper> contacts = contactController.findBySip(nonPartyContactUra);
            if (contacts != null && !contacts.isEmpty())
                nonPartyContacts.add(contacts.get(0));
            else {
                ContactWrapper contactForParty = chat.getContactFor(nonPartyContactUra);
                if (contactForParty == null)
                    contactForParty = createFakeContactFromContactUri(nonPartyContactUra);
                nonPartyContacts.add(contactForParty);
            }
        }
        ContactWrapper chatContact;
        // Group chats get a placeholder contact named "Group". One-to-one chats use the first
        // party contact.
        if (chat.isGroupChat())
            chatContact = new ContactWrapperMutable("Group");
        else {
            if(partyContacts.size() <= 0){
                return null;
            }
            chatContact = partyContacts.get(0);
            // An explicitly invalid first party leads to a server request by SIP address, and the
            // operation still goes ahead with that contact. Fake contacts are always invalid, so
            // they take this path. The step is skipped when the chat already has party contacts
            // and a chat contact.
            if (chatContact.getContact() != null &&
                    chatContact.getContact().getBValid() != null &&
                    chatContact.getContact().getBValid() != true) {
                if (chat.getPartyContacts().size() != 0 && chat.getContact() != null)
                    return null;
                logInfo("setChatContactAndPartyContacts ChatGroupController request contact data for " + chatContact.getContact().getU8sSIPAddress());
                contactController.requestContactFromServerBySip(chatContact.getContact().getU8sSIPAddress());
            }
        }
        // An operation is only built for a chat with a conversation id. An
        // IllegalArgumentException from the constructor also yields null.
        try{

        if(chat.getConversationId() != null) {
            return new ChatManager.OperationSetChatContactAndPartyContacts(chat.getConversationId(), chatContact, partyContacts, nonPartyContacts);
        }
        }catch(IllegalArgumentException e){
        }
        return null;
    }

    /**
     * Create a "fake" ContactWrapper based on information from a {@link AsnChatParty}.
     * <p>
     * "Fake" ContactWrappers are used to display Information of chat partners that
     * are not in the contact list.
     * <p>
     * All parameter of this contact are created from the information delivered from
     * the {@link AsnChatParty}.
     *
     * @param party the {@link AsnChatParty}
     * @return the fake ContactWrapper
     */
    @Nonnull
    protected ContactWrapper createFakeContactFromChatParty(@Nonnull AsnChatParty party) {
        // The SIP address and entry id start as the party's contact URI.
        AsnNetDatabaseContact contact = ContactWrapper.newUniqueFakeDatabaseContact();
        contact.setU8sSIPAddress(party.getU8sContactURI());
        contact.setU8sEntryID(party.getU8sContactURI());
        AsnNetDatabaseContact partyContact = party.getContactInformation();
        if (partyContact != null) {
            String entryIdFromParty = partyContact.getU8sEntryID();
            String entryIdStoreFromParty = partyContact.getU8sEntryIDStore();
            String entryIdDbFromParty = partyContact.getU8sEntryIDDB();
            // Each id from the party's contact information replaces the current value only when it
            // is non-empty.
            contact.setU8sEntryID(StringUtils.isNullOrEmpty(entryIdFromParty) ? contact.getU8sEntryID() : entryIdFromParty);
            contact.setU8sEntryIDDB(StringUtils.isNullOrEmpty(entryIdDbFromParty) ? contact.getU8sEntryIDDB() : entryIdDbFromParty);
            contact.setU8sEntryIDStore(StringUtils.isNullOrEmpty(entryIdStoreFromParty) ? contact.getU8sEntryIDStore() : entryIdStoreFromParty);
        }
        String displayName = party.getU8sDisplayName();
        if (!StringUtils.isNullOrEmpty(displayName))
            contact.setU8sDisplayName(displayName);
        else
            contact.setU8sDisplayName(party.getU8sContactURI());
        // Marked invalid, which makes setPartyContactsIfNeeded request real data when this is a
        // one-to-one chat's first party.
        contact.setBValid(false);
        return new ContactWrapperMutable(contact);
    }

    /**
     * Create a "fake" ContactWrapper based on information of an SIP-URI
     * <p>
     * "Fake" ContactWrappers are used to display Information of chat groups participants that
     * are not in the contact list.
     * <p>
     * All parameters of this contact are set to the SIP-URI
     *
     * @param sipUri SIP-URI of the participant
     * @return the fake ContactWrapper
     */
    @Nonnull
    protected ContactWrapper createFakeContactFromContactUri(String sipUri) {
        // Address, entry id and display name are all the URI; the store and database ids are
        // empty.
        AsnNetDatabaseContact contact = ContactWrapper.newUniqueFakeDatabaseContact();
        contact.setU8sSIPAddress(sipUri);
        contact.setU8sEntryID(sipUri);
        contact.setU8sEntryIDStore("");
        contact.setU8sEntryIDDB("");
        contact.setU8sDisplayName(sipUri);
        contact.setBValid(false);
        return new ContactWrapperMutable(contact);
    }

    /**
     * Stops the group listener first, then queues the inner controller's teardown and closes the
     * queue with true before the direct teardown and the base cleanup.
     */
    @Override
    public void destroy() {
        removeGroupSubscriber();
        mergingQueue.run(()-> contactController.destroy());
        mergingQueue.destroy(true);
        contactController.destroy();
        super.destroy();
    }

    /**
     * Synchronized because both the listener's event thread and destroy call it.
     */
    private synchronized void removeGroupSubscriber() {
        if (groupSubscriberId != null) {
            contactManager.removeSubscriber(groupSubscriberId);
            groupSubscriberId = null;
        }
    }

    public static void logInfo(String text) {
        if (WRITE_INFO_LOG)
            LOG.info(text);
    }

    /**
     * Chat groups come from the manager's chat group subscription.
     */
    @Override
    protected UUID subscribeToManager(@Nonnull ChatManager manager, @Nonnull EventListener<ChatGroup> eventListener) {
        return manager.addChatGroupSubscriber(eventListener);
    }

    @Override
    @Nonnull
    public String getIdForElement(ChatGroup element) {
        // The timestamp as text, for example 42 becomes "42", matching identityResolver.
        return "" + element.getTimeStamp();
    }
}
