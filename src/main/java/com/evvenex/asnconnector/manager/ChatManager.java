/*
 * Keeps the client's chat state (conversations, date groups, the unread count and work still to
 * send) in memory and syncs it with the server through ASN operations. Server pushes (chat events,
 * user status, database maintenance) and file-transfer completions are handed to execute. There
 * they change conversationHashMap, then call fillGroups and countUnread, and fire clones of what
 * changed. Outgoing actions (sending, status changes, group chat edits, paging, search) also run
 * through execute: they build an operation, send it through the WebServiceConnector and update the
 * map again in the response callback. Messages and status changes that cannot go out yet stay in
 * the chats or in pendingMessageStatusChangeEventList, and loggedIn retries them. The own SIP URI
 * sits in a static field set at login or from storage, and it gates sending and usable().
 */
package com.evvenex.asnconnector.manager;

import android.os.Handler;
import android.os.Looper;

import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnBinaryTransferMetaData;
import com.evvenex.asn.AsnChatBinaryMessageArgument;
import com.evvenex.asn.AsnChatBinaryMessageOperation;
import com.evvenex.asn.AsnChatBinaryMessageResult;
import com.evvenex.asn.AsnChatConversation;
import com.evvenex.asn.AsnChatDatabaseMaintenanceOperation;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnChatEventOperation;
import com.evvenex.asn.AsnChatFindEventsArgument;
import com.evvenex.asn.AsnChatFindEventsOperation;
import com.evvenex.asn.AsnChatGetConversationOverviewArgument;
import com.evvenex.asn.AsnChatGetConversationOverviewOperation;
import com.evvenex.asn.AsnChatGetConversationsArgument;
import com.evvenex.asn.AsnChatGetConversationsOperation;
import com.evvenex.asn.AsnChatGetConversationsResult;
import com.evvenex.asn.AsnChatGetEventsRangeArgument;
import com.evvenex.asn.AsnChatGetEventsRangeOperation;
import com.evvenex.asn.AsnChatMessageStatus;
import com.evvenex.asn.AsnChatParty;
import com.evvenex.asn.AsnChatSequenceIDSet;
import com.evvenex.asn.AsnChatSetMessagesStatusArgument;
import com.evvenex.asn.AsnChatSetMessagesStatusOperation;
import com.evvenex.asn.AsnChatSubscribeEventsArgument;
import com.evvenex.asn.AsnChatSubscribeEventsOperation;
import com.evvenex.asn.AsnChatTextMessageArgument;
import com.evvenex.asn.AsnChatTextMessageOperation;
import com.evvenex.asn.AsnChatTextMessageResult;
import com.evvenex.asn.AsnChatUserStatusArgument;
import com.evvenex.asn.AsnChatUserStatusOperation;
import com.evvenex.asn.AsnChatUserlistModify;
import com.evvenex.asn.AsnChatUserlistModifyArgument;
import com.evvenex.asn.AsnChatUserlistModifyOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnConversationIDChoice;
import com.evvenex.asn.AsnRequestError;
import com.evvenex.asn.AsnUserStaticRights;
import com.evvenex.asn.AsnUtils;
import com.evvenex.asn.SEQInteger;
import com.evvenex.asn.UTF8StringList;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ChatGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapperMutable;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.EventList;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.reflection.CloneUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Listeners receive CloneUtil clones or newly built objects, never the live wrappers held in the
 * map. The helpers that touch the collections below assert checkIfRunningSyncWithCommandQueue, so
 * they must be called from work passed to execute or from the queue itself.
 */
public class ChatManager extends AbstractManager {

    /**
     * Sentinel passed as conversationId to searchMessages to search every conversation; when it is
     * given, no conversation id is set on the find argument.
     */
    public static final String SEARCH_MESSAGES_IN_ALL_CHATS = "SEARCH_MESSAGES_IN_ALL_CHATS";

    /**
     * Own SIP URI, shared by all instances because it is static. readPersistedData sets it from
     * the stored own contact and loggedIn sets it from the server contact. While it is null,
     * sendImTyping does nothing, usable() is false and sendMessageEvent builds no recipient list.
     */
    @Nullable
    private static String sip;

    @Nonnull
    private final Persistence persistence;

    /**
     * Key under which the chat revision, the highest global transaction id seen in chat events, is
     * kept through AbstractManager.Revision.
     */
    @Nonnull
    private static final String REVISION_KEY = "chatRevision";

    /**
     * Number of events fetched per history page by nextPage and loadMoreIfNeeded. Through
     * MAX_ITEM_COUNT_PER_EVENT it is also the per-event cap on a subscription made without a known
     * revision.
     */
    @Nonnull
    private static final Integer PAGE_SIZE = 5;

    /**
     * Limit on initial data: the maximum number of conversations in the overview request and of
     * events in a subscription made without a known revision.
     */
    @Nonnull
    private static final Integer MAX_INITIAL_SIZE = 100;

    @Nonnull
    private static final Integer MAX_ITEM_COUNT_PER_EVENT = PAGE_SIZE;

    /**
     * Live wrappers, normally ChatWrapperMutable so that Mutable() can change them in place.
     * Depending on the path, entries are put under getConversationId() or getId(). They are
     * re-keyed when the server returns a conversation id for a chat that started locally.
     */
    @Nonnull
    private HashMap<String, ChatWrapper> conversationHashMap = new HashMap<>();

    /**
     * Conversation ids whose get-conversations request is in flight. It blocks duplicate requests
     * and is emptied on login, logout and clear, so a later request can retry.
     */
    @Nonnull
    private Set<String> requestedConversationSet = new HashSet<>();

    /**
     * Date groups built by fillGroups. A group is added only when no group with the same day
     * timestamp exists; timestamp 0 collects chats without a session date.
     */
    @Nonnull
    private List<ChatGroup> groupCache = new ArrayList<>();

    /**
     * One mutable instance that countUnread recomputes; subscribers only ever get clones of it.
     */
    @Nonnull
    private UnreadConversationCount unreadConversationCount = new UnreadConversationCount();

    /**
     * Source of upload wrappers and transfer status; sendMessageEvent holds file messages until
     * their transfer here is COMPLETED.
     */
    @Nonnull
    private FileTransferManager fileTransferManager;

    /**
     * Read and delete requests whose server call failed; loggedIn replays and empties them,
     * loggedOut drops them. MessageStatusChangeParams does not override equals, so contains()
     * treats only the same object as a duplicate.
     */
    private List<MessageStatusChangeParams> pendingMessageStatusChangeEventList = new ArrayList<>();

    /**
     * Posts the delayed typing-expiry checks on the main thread; each check goes back through
     * execute before it touches the map.
     */
    private Handler typingHandler = new Handler(Looper.getMainLooper());

    public ChatManager(@Nonnull WebServiceConnector webServiceConnector,
                       @Nonnull FileTransferManager fileTransferManager,
                       @Nonnull Persistence persistence) {

        super(webServiceConnector);

        this.persistence = persistence;
        this.fileTransferManager = fileTransferManager;

        init();

        // Whenever a transfer in a batch reaches COMPLETED, every chat is scanned for pending
        // messages, so file messages held back in sendMessageEvent get another chance to go out. A
        // batch with two completed transfers triggers two scans.
        fileTransferManager.addSubscriber(new EventListener<FileTransferWrapper>(FileTransferWrapper.class) {
            @Override
            public void onEvent(Action action, List<FileTransferWrapper> fileWrapperList) {
                execute(() -> {
                    for (FileTransferWrapper wrapper : fileWrapperList) {
                        if (wrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.COMPLETED) {
                            LOG.debug("File transfer upload/download completed for id:" + wrapper.getId());
                            sendAllPendingMessages();
                        }
                    }
                });
            }
        }, null);
    }

    /**
     * Translates the given id with translateConnectionIdToConversationId and returns a clone of
     * the matching entry. Returns null when tryLock returns false or when nothing is stored under
     * the translated id.
     */
    @Nullable
    public ChatWrapper getChat(@Nonnull String uid) {
        ChatWrapper result = null;
        if (tryLock()) {
            result = CloneUtil.INSTANCE.clone(this.conversationHashMap.get(ChatWrapper.translateConnectionIdToConversationId(uid)));
            this.unlock();
        }
        return result;
    }

    /**
     * Subscribes to three server pushes: database maintenance, chat events and user status. Each
     * handler passes its work to execute, so map changes happen where the queue checks in the
     * helpers expect them.
     */
    @Override
    protected void registerForWebserviceEvents() {

        this.webServiceConnector.addSubscriber(new EventListener<AsnChatDatabaseMaintenanceOperation>(AsnChatDatabaseMaintenanceOperation.class) {
            @Override
            public void onEvent(Action action, @Nonnull List<AsnChatDatabaseMaintenanceOperation> list) {
                execute(() -> {
                    for (AsnChatDatabaseMaintenanceOperation operation : list) {
                        if (operation.getAsnArgument() != null) {
                            // Operations without an argument are skipped; each remaining one hands
                            // its deleted-to sequence id to the maintenance handler.
                            receivedChatDatabaseMaintenanceArgumentFromServer(operation.getAsnArgument().getIDeletedToSequenceID());
                        }
                    }
                });
            }
        });

        this.webServiceConnector.addSubscriber(new EventListener<AsnChatEventOperation>(AsnChatEventOperation.class) {
            @Override
            public void onEvent(Action action, @Nonnull List<AsnChatEventOperation> list) {
                execute(() -> {
                    // dataReceived is called before the empty check, so a batch without events
                    // still counts as received data.
                    dataReceived();

                    // A batch of exactly one operation with an empty event list ends here; below,
                    // only the first operation's event list is read.
                    if (list.size() == 1 && list.get(0).getAsnArgument().getAsnChatEventList().isEmpty()) {
                        return;
                    }

                    ArrayList<ChatWrapper> changedConversationList = new ArrayList<>();
                    ArrayList<ChatWrapper> newConversationList = new ArrayList<>();
                    // Starts from the stored revision and rises to the highest global transaction
                    // id among the handled events. An event whose chat cannot be found does not
                    // raise it.
                    int revisionInt = getRevisionOfRuntimeData();
                    AsnChatEventOperation firstOperation = list.get(0);

                    for (AsnChatEvent event : firstOperation.getAsnArgument().getAsnChatEventList()) {
                        ChatWrapper tempChat = null;
                        // A chat is new only when neither the event's conversation id nor its
                        // cross-reference id is a key. The cross-reference check finds a chat
                        // still stored under the cross-reference the client sent, for example the
                        // chat id that sendMessageEvent uses for a chat's first message.
                        if (!conversationHashMap.containsKey(event.getU8sConversationID()) && !conversationHashMap.containsKey(event.getU8sEventCrossRefID())) {
                            // A new chat is built from the event and the own SIP and is keyed by
                            // the event's conversation id.
                            tempChat = new ChatWrapperMutable(sip, event);
                            conversationHashMap.put(event.getU8sConversationID(), tempChat);
                            revisionInt = Math.max(revisionInt, event.getIGlobTransactionID());
                            newConversationList.add(tempChat);
                        } else {
                            // For a known chat the conversation id key wins and the
                            // cross-reference key is the fallback.
                            tempChat = conversationHashMap.get(event.getU8sConversationID());
                            if (tempChat == null) {
                                tempChat = conversationHashMap.get(event.getU8sEventCrossRefID());
                            }
                            if (tempChat != null) {
                                Mutable(tempChat).add(event);
                                revisionInt = Math.max(revisionInt, event.getIGlobTransactionID());
                                // A chat touched by several events is listed once, and a chat
                                // created earlier in this batch stays only in newConversationList.
                                if (!changedConversationList.contains(tempChat) && !newConversationList.contains(tempChat)) {
                                    changedConversationList.add(tempChat);
                                }
                            } else {
                                LOG.error(ChatManager.class.getCanonicalName() + ".run: tempChat is null.");
                            }
                        }
                        
                        // A NewMessage with the current time is fired for each visible event that
                        // is not an update. It fires per event, not per chat, and on intermediate
                        // segments too.
                        if (!event.getBUpdate() && ChatWrapper.isVisibleInOutMessage(event) && tempChat != null) {
                            fireEvent(Action.CHANGED, Collections.singletonList(new NewMessage(new Date().getTime(), tempChat.getConversationId())));
                        }                        
                    }

                    // The revision is stored even for segments that are not last, so a later login
                    // subscribes from the latest transaction seen so far.
                    setRevisionOfRuntimeData(revisionInt);

                    // Requests conversation metadata for every new chat whose getConversation() is
                    // still null.
                    requestUnknownConversations(newConversationList);

                    countUnread();

                    LOG.info("fillGroups 00 onEvent(AsnChatEventOperation)");
                    // The union is taken as a set, so a chat that is both new and changed is
                    // passed to fillGroups once.
                    Set<ChatWrapper> changedChatSet = new HashSet<>();
                    changedChatSet.addAll(newConversationList);
                    changedChatSet.addAll(changedConversationList);
                    List<ChatWrapper> tempChangedChatList = new ArrayList<>(changedChatSet);
                    fillGroups(tempChangedChatList);

                    // Listeners hear about new and changed chats only on the last segment; a null
                    // flag counts as not last.
                    if (firstOperation.getAsnArgument().getBLastSegment() != null && firstOperation.getAsnArgument().getBLastSegment()) {

                        if (!newConversationList.isEmpty()) {
                            // Asks for one more history page for each chat whose loadMore() is
                            // true, before the clones are taken and fired.
                            loadMoreIfNeeded(newConversationList);

                            List<ChatWrapper> finalChatWrapperList = CloneUtil.INSTANCE.clone(newConversationList);
                            fireEvent(Action.ADDED, finalChatWrapperList);
                        }

                        if (!changedConversationList.isEmpty()) {
                            loadMoreIfNeeded(changedConversationList);

                            List<ChatWrapper> anotherFinalChatWrapperList = CloneUtil.INSTANCE.clone(changedConversationList);
                            fireEvent(Action.CHANGED, anotherFinalChatWrapperList);
                        }
                    } else {

                        // Intermediate segments fire no chat events. They only page changed chats
                        // that are not visible and hold at most one event: a hidden chat with one
                        // event qualifies, a visible one does not.
                        if (changedConversationList.size() > 0) {
                            ArrayList<ChatWrapper> loadMoreList = new ArrayList<>();
                            for (ChatWrapper chat : changedConversationList) {
                                if (!chat.isVisible() && chat.getEventsCount() <= 1) {
                                    loadMoreList.add(chat);
                                }
                            }
                            if (loadMoreList.size() > 0) {
                                loadMoreIfNeeded(loadMoreList);
                            }
                        }
                    }
                });
            }
        });

        this.webServiceConnector.addSubscriber(new EventListener<AsnChatUserStatusOperation>(AsnChatUserStatusOperation.class) {
            @Override
            public void onEvent(Action action, @Nonnull List<AsnChatUserStatusOperation> asnChatUserStatusOperationList) {
                execute(() -> {
                    // Only the first operation is read, and the chat is looked up by the
                    // conversation id key alone, never by cross-reference.
                    AsnChatUserStatusOperation operation = asnChatUserStatusOperationList.get(0);
                    operation.getAsnArgument().getU8sSenderURI();
                    ChatWrapper tempChat = conversationHashMap.get(operation.getAsnArgument().getU8sConversationID());

                    if (tempChat != null) {
                        // CHANGED and regrouping happen only when userStatusUpdate reports a
                        // change, but the typing timer is scheduled on every status for a known
                        // chat.
                        if (Mutable(tempChat).userStatusUpdate(operation.getAsnArgument())) {
                            ChatWrapper finalChatWrapper = CloneUtil.INSTANCE.clone(tempChat);
                            fireEvent(Action.CHANGED, Collections.singletonList(finalChatWrapper));

                            fillGroups(tempChat);
                        }
                        checkTimerForTypingNotifications(tempChat);
                    }
                });
            }
        });

    }

    /**
     * Schedules one expiry check about 9 seconds later for a chat that currently has typing
     * events; chats without them schedule nothing. When it runs, the check turns each expired
     * typing event into a typing-false status for its sender and applies it locally, which sends
     * nothing to the server. It then fires the chat and regroups it if anything expired.
     */
    private void checkTimerForTypingNotifications(ChatWrapper chatWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        if (chatWrapper == null || !chatWrapper.hasTypingEvents()) {
            return;
        }

        LOG.debug("Scheduling new typing event expiration for chatWrapper: " + chatWrapper.getId());
        typingHandler.postDelayed(() -> execute(() -> {
            // First, grab latest chat wrapper.
            final ChatWrapper latestChatWrapper = conversationHashMap.get(chatWrapper.getConversationId());
            // The chat is read again by conversation id because the captured wrapper may have been
            // replaced or removed during the delay; if it is gone, nothing happens.
            if (latestChatWrapper == null) {
                return;
            }

            LOG.debug("Performing scheduled check if typing event exists: " + latestChatWrapper.getId());

            // Then, for each typing event, if it has expired, stop showing the typing indicator by
            // firing a CHANGED event.
            final List<AsnChatUserStatusArgument> typingNotifications = new ArrayList<>();
            for (ChatWrapper.TypingEvent typingEvent : latestChatWrapper.getTypingEvents()) {
                if (typingEvent.hasExpired()) {
                    // The status carries only typing=false and the sender, with no conversation
                    // id, because it is applied directly to the chosen chat.
                    final AsnChatUserStatusArgument asnArgument = new AsnChatUserStatusArgument();
                    asnArgument.setBUserTyping(false);

                    final String senderURI = typingEvent.getU8sSenderURI();
                    if (senderURI != null) {
                        asnArgument.setU8sSenderURI(senderURI);
                    } else {
                        LOG.error("Could not set u8sSenderURI because it was null.");
                    }
                    typingNotifications.add(asnArgument);
                }
            }

            // If no typing event has expired yet, nothing fires, and this check does not schedule
            // another one.
            if (!typingNotifications.isEmpty()) {
                for (AsnChatUserStatusArgument typingNotification : typingNotifications) {
                    Mutable(latestChatWrapper).userStatusUpdate(typingNotification);
                }

                fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(latestChatWrapper)));
                fillGroups(latestChatWrapper);
            }
        }), 9001L);  // about 9 seconds later, check if the chatWrapper has expired typing events
    }

    /**
     * Input record for doMultipleOperationSetChatContactAndPartyContacts: a chat, given by
     * connection or conversation id, and the contacts to attach to it.
     */
    public static class OperationSetChatContactAndPartyContacts {
        @Nonnull
        public String conversationId;
        @Nonnull
        public ContactWrapper contact;
        @Nonnull
        public List<ContactWrapper> partyContacts;
        @Nonnull
        public List<ContactWrapper> nonPartyContacts;

        public OperationSetChatContactAndPartyContacts(@Nonnull String _conversationId,
                                                       @Nonnull ContactWrapper _contact,
                                                       @Nonnull List<ContactWrapper> _partyContacts,
                                                       @Nonnull List<ContactWrapper> _nonPartyContacts) throws IllegalArgumentException {
            // An empty conversation id or an empty party list throws IllegalArgumentException;
            // nonPartyContacts may be empty.
            if (_conversationId.isEmpty() || _partyContacts.isEmpty()) {
                throw new IllegalArgumentException();
            }
            this.conversationId = _conversationId;
            this.contact = _contact;
            this.partyContacts = _partyContacts;
            this.nonPartyContacts = _nonPartyContacts;
        }
    }

    /**
     * Running totals in milliseconds, used only in log lines. They hold the time fillGroups spends
     * calculating and the time it spends cloning and firing; the next pair does the same for
     * fillGroupsAlternative. Each call's long elapsed time is cast to int before it is added.
     */
    private int fillGroupsTimeCalculate = 0;
    private int fillGroupsTimeClone = 0;

    private int fillGroupsAlternativeTimeCalculate = 0;
    private int fillGroupsAlternativeTimeClone = 0;

    /**
     * Applies a database-maintenance notice. Each chat drops events through
     * removeEventsDBMaintanance with the given sequence id, and every chat that lost at least one
     * event is fired as CHANGED. Only the affected chats that are not visible are regrouped
     * afterwards.
     */
    private void receivedChatDatabaseMaintenanceArgumentFromServer(@Nonnull Integer sequenceIDMaintenance) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        LOG.debug("ChatDatabaseMaintenanceArgument received with seqID: " + sequenceIDMaintenance);

        List<ChatWrapper> delta = new ArrayList<>();
        List<ChatWrapper> invisibleDelta = new ArrayList<>();

        for (ChatWrapper chat : conversationHashMap.values()){
            if (!Mutable(chat).removeEventsDBMaintanance(sequenceIDMaintenance).isEmpty()){
                delta.add(chat);
                if (!chat.isVisible()) {
                    invisibleDelta.add(chat);
                }
            }
        }

        if (delta.size() > 0) {
            final List<ChatWrapper> finalChatWrapperList = CloneUtil.INSTANCE.clone(delta);
            fireEvent(Action.CHANGED, finalChatWrapperList);

            if (invisibleDelta.size() > 0) {
                fillGroups(invisibleDelta);
            }
        }
    }

    /**
     * Requests one PAGE_SIZE page of older history for each chat whose loadMore() is true. The
     * response only passes through checkResponse, while nextPage itself stores the new load-more
     * sequence id on success. Chats whose loadMore() is false are only logged.
     */
    private void loadMoreIfNeeded(@Nonnull ArrayList<ChatWrapper> newChatWrapperList) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        for (final ChatWrapper chatWrapper : newChatWrapperList) {

            if (chatWrapper.loadMore()) {
                nextPage(chatWrapper, (res, e) -> checkResponse(res, e, true, null));
            } else {
                LOG.error("Unable to request unknown conversations because chatWrapperList was null.");
            }
        }
    }

    /**
     * Number of chats with unread incoming messages. equals and hashCode depend on count alone, so
     * two snapshots with the same number are equal. Only ChatManager writes count, through the
     * private field.
     */
    public static class UnreadConversationCount {
        private int count = 0;

        public int getCount() {
            return count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof UnreadConversationCount))
                return false;
            UnreadConversationCount other = (UnreadConversationCount) o;
            return (this.count == other.count);
        }

        @Override
        public int hashCode() {
            return count;
        }
    }

    /**
     * Asks for up to MAX_INITIAL_SIZE conversations with one last message each. It passes the
     * stored revision only when it is positive and tags each request with a fresh random
     * cross-reference id. The callback only logs the outcome and stores nothing.
     */
    private void getConversationOverview() {
        final AsnChatGetConversationOverviewOperation operation = new AsnChatGetConversationOverviewOperation();
        final AsnChatGetConversationOverviewArgument argument = new AsnChatGetConversationOverviewArgument();
        operation.setAsnArgument(argument);
        argument.setINumLastMessages(1);
        argument.setIMaxConversations(MAX_INITIAL_SIZE);

        if (getRevisionOfRuntimeData() > 0) {
            argument.setILastKnownGlobTransactionID(getRevisionOfRuntimeData());
        }

        argument.setU8sEventListCrossRefID(UUID.randomUUID().toString());

        this.webServiceConnector.executeInParallel(operation, (res, e) -> {
            if (res != null) {
                LOG.debug("AsnResult for operation {} was {}", operation.getAsnResult(), res.getAsnResult());
            } else {
                LOG.error("AsnResult for operation {} was null", operation.getAsnResult());
            }
        });
    }

    /**
     * Saves a snapshot rather than the live map. The wrappers are cloned and presence is cleared
     * on the clones, so the saved chats carry no presence while the in-memory chats keep theirs.
     * The current revision is saved under REVISION_KEY, and onPersisted is passed on to
     * Persistence.saveChats.
     */
    @Override
    public void persistData(Callback<Void> onPersisted) {
        execute(() -> {
            AbstractManager.Revision revision = new AbstractManager.Revision(REVISION_KEY, getRevisionOfRuntimeData());
            List<ChatWrapper> finalChatWrapperList = CloneUtil.INSTANCE.clone(new ArrayList<>(conversationHashMap.values()));

            for (ChatWrapper wrapper : finalChatWrapperList) {
                Mutable(wrapper).setPresence(null);
            }

            persistence.saveChats(finalChatWrapperList, revision, onPersisted);
        });
    }

    /**
     * Empties all in-memory chat state and informs listeners. Chats and groups are cloned before
     * clearing so the REMOVED events still carry them; then the unread count is set to 0 and
     * fired. Finally persistData stores the empty state with a no-op callback.
     */
    @Override
    protected void clearPersistedData() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        requestedConversationSet.clear();
        List<ChatWrapper> finalChatWrapperList = CloneUtil.INSTANCE.clone(new ArrayList<>(conversationHashMap.values()));
        conversationHashMap.clear();
        fireEvent(Action.REMOVED, finalChatWrapperList);

        List<ChatGroup> finalChatGroupList = CloneUtil.INSTANCE.clone(groupCache);
        groupCache.clear();
        fireEvent(Action.REMOVED, finalChatGroupList);

        this.unreadConversationCount.count = 0;
        UnreadConversationCount tempUnreadConversationCount = CloneUtil.INSTANCE.clone(this.unreadConversationCount);
        fireEvent(Action.CHANGED, Collections.singletonList(tempUnreadConversationCount));

        persistData(e -> {
        });
    }

    @Override
    @Nonnull
    protected String getRevisionKey() {
        return REVISION_KEY;
    }

    /**
     * Rebuilds the map from storage: it swaps in a new HashMap and keys each stored chat by
     * conversation id. sip is overwritten only when an own contact is stored. With no stored chats
     * there is no grouping, no ADDED event and no unread recount, so the unread count keeps its
     * previous value.
     */
    @Override
    public void readPersistedData() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        final ContactWrapper ownContact = this.persistence.readOwnContact();

        if (ownContact != null) {
            sip = ownContact.getSipUri();
        }

        this.conversationHashMap = new HashMap<>();

        for (ChatWrapper wrapper : this.persistence.readChats(this.revision)) {
            this.conversationHashMap.put(wrapper.getConversationId(), wrapper);
        }

        if (!conversationHashMap.isEmpty()) {
            final ArrayList<ChatWrapper> tempChatWrapperList = new ArrayList<>(this.conversationHashMap.values());
            fillGroups(tempChatWrapperList);

            List<ChatWrapper> chatWrapperList = CloneUtil.INSTANCE.clone(tempChatWrapperList);
            fireEvent(Action.ADDED, chatWrapperList);

            countUnread();
        }
    }

    /**
     * Registers a listener for one chat; its initial callback delivers that chat as ADDED. The
     * stored chat is looked up by conversation id, then by id. Only when the initial content has
     * no conversation id is every chat scanned: group chats match other group chats by equals, and
     * one-to-one chats match when matchAllParties accepts the initial parties. With no match, a
     * mutable copy of initialContent is stored under its conversation id and delivered.
     */
    @Nonnull
    public UUID addChatSubscriber(@Nonnull ChatWrapper initialContent, @Nonnull EventListener<ChatWrapper> listener) {
        return super.addSubscriber(initialContent, listener, () -> {
            ChatWrapper existingChat = null;

            if (initialContent.getConversationId() != null && conversationHashMap.containsKey(initialContent.getConversationId())) {
                existingChat = conversationHashMap.get(initialContent.getConversationId());
            }

            if (existingChat == null && initialContent.getId() != null && conversationHashMap.containsKey(initialContent.getId())) {
                existingChat = conversationHashMap.get(initialContent.getId());
            }

            String initialU8sConversationID = initialContent.getConversation() != null ? initialContent.getConversation().getU8sConversationID() : null;
            // A group chat is never matched to a one-to-one chat, in either direction; the first
            // match ends the scan.
            if (existingChat == null && StringUtils.isNullOrEmpty(initialU8sConversationID)) {
                for (ChatWrapper chat : conversationHashMap.values()) {
                    if (chat.isGroupChat() || initialContent.isGroupChat()) {
                        if (chat.isGroupChat() && initialContent.isGroupChat() && chat.equals(initialContent)) {
                            existingChat = chat;
                            break;
                        }
                    } else {
                        if (chat.matchAllParties(initialContent.getParties())) {
                            existingChat = chat;
                            break;
                        }
                    }
                }
            }

            if (existingChat != null) {
                final ChatWrapper finalChatWrapper = CloneUtil.INSTANCE.clone(existingChat);
                listener.onEvent(Action.ADDED, Collections.singletonList(finalChatWrapper));
            } else {
                final ChatWrapperMutable newChatWrapper = new ChatWrapperMutable(initialContent);
                conversationHashMap.put(initialContent.getConversationId(), newChatWrapper);
                final ChatWrapper finalChatWrapper = CloneUtil.INSTANCE.clone(newChatWrapper);
                listener.onEvent(Action.ADDED, Collections.singletonList(finalChatWrapper));
            }
        });
    }

    /**
     * The initial callback delivers clones of all current chats as one ADDED batch.
     */
    @Nonnull
    public UUID addChatSubscriber(@Nonnull EventListener<ChatWrapper> listener) {
        return super.addSubscriber(listener, () -> {
            ArrayList<ChatWrapper> list = new ArrayList<>(this.conversationHashMap.values());
            List<ChatWrapper> finalChatWrapperList = CloneUtil.INSTANCE.clone(list);
            listener.onEvent(Action.ADDED, finalChatWrapperList);
        });
    }

    /**
     * The initial callback delivers clones of every cached date group.
     */
    @Nonnull
    public UUID addChatGroupSubscriber(@Nonnull EventListener<ChatGroup> listener) {
        return super.addSubscriber(listener, () -> {
            List<ChatGroup> list = CloneUtil.INSTANCE.clone(groupCache);
            listener.onEvent(Action.ADDED, list);
        });
    }

    /**
     * The initial callback delivers a clone of the current unread count as ADDED, even when it is
     * 0.
     */
    @Nonnull
    public UUID addUnreadConversationCountSubscriber(@Nonnull EventListener<UnreadConversationCount> listener) {
        return super.addSubscriber(listener, () -> {
            UnreadConversationCount tempUnreadConversationCount = CloneUtil.INSTANCE.clone(this.unreadConversationCount);
            listener.onEvent(Action.ADDED, Collections.singletonList(tempUnreadConversationCount));
        });
    }

    /**
     * The initial NewMessage carries the current time and a null conversation id, so it refers to
     * no chat.
     */
    @Nonnull
    public UUID addNewMessageSubscriber(@Nonnull EventListener<NewMessage> listener) {
        return super.addSubscriber(listener, () -> {
            listener.onEvent(Action.ADDED, Collections.singletonList(new NewMessage(new Date().getTime(), null)));
        });
    }

    /**
     * Recounts from scratch and always fires CHANGED, even when the number stays the same. For
     * example, three chats of which two have unread incoming messages give 2.
     */
    private void countUnread() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        this.unreadConversationCount.count = 0;
        for (final ChatWrapper chatWrapper : this.conversationHashMap.values()) {
            if (chatWrapper.hasUnreadIncomingMessages()) {
                this.unreadConversationCount.count += 1;
            }
        }

        UnreadConversationCount tempUnreadConversationCount = CloneUtil.INSTANCE.clone(this.unreadConversationCount);
        fireEvent(Action.CHANGED, Collections.singletonList(tempUnreadConversationCount));
    }

    /**
     * When the own SIP is known, it is set on every given chat. Each chat whose getConversation()
     * is null then gets a conversation request by its id. A null collection is only logged.
     */
    private void requestUnknownConversations(Collection<ChatWrapper> chatWrapperList) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (chatWrapperList != null) {
            for (final ChatWrapper chatWrapper : chatWrapperList) {
                if (!StringUtils.isNullOrEmpty(sip)) {
                    Mutable(chatWrapper).setMySip(sip);
                }
                if (chatWrapper.getConversation() == null) {
                    LOG.warn("Requesting unknown conversation id:" + chatWrapper.getId());
                    this.requestConversation(chatWrapper.getId(), null);
                }
            }
        } else {
            LOG.error("Unable to request unknown conversations because chatWrapperList was null.");
        }
    }

    /**
     * Fetches one conversation by id unless the id is null, empty or already in flight. On
     * success, each returned conversation is attached to the map entry with the same conversation
     * id, and those chats are fired as ADDED, not CHANGED. The optional listener gets the raw
     * result last.
     */
    private void requestConversation(@Nullable String conversationID, @Nullable RequestListener<AsnChatGetConversationsOperation> listener) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (!this.requestedConversationSet.contains(conversationID) && !StringUtils.isNullOrEmpty(conversationID)) {
            this.requestedConversationSet.add(conversationID);

            final AsnChatGetConversationsOperation operation = new AsnChatGetConversationsOperation();
            final AsnChatGetConversationsArgument argument = new AsnChatGetConversationsArgument();
            argument.setU8sConversationID(conversationID);
            operation.setAsnArgument(argument);

            this.webServiceConnector.executeInParallel(operation, (res, e) -> execute(() -> {
                this.checkResponse(res, e, true, (_res) -> {
                    final ArrayList<ChatWrapper> changedChats = new ArrayList<>();
                    // Returned conversations that have no map entry are ignored.
                    for (final AsnChatConversation conversation : ((AsnChatGetConversationsResult) res.getAsnResult()).getAsnConversationList()) {
                        final ChatWrapper chatWrapper = conversationHashMap.get(conversation.getU8sConversationID());
                        if (chatWrapper != null) {
                            Mutable(chatWrapper).setConversation(conversation);
                            if (!changedChats.contains(chatWrapper)) {
                                changedChats.add(chatWrapper);
                            }
                        }
                    }
                    if (!changedChats.isEmpty()) {
                        final List<ChatWrapper> finalChatWrapperList = CloneUtil.INSTANCE.clone(changedChats);
                        fireEvent(Action.ADDED, finalChatWrapperList);
                    }

                });
                // The id leaves the in-flight set after every response, successful or not, so a
                // later call can request it again.
                this.requestedConversationSet.remove(conversationID);

                if (listener != null) {
                    listener.requestFinished(res, e);
                }
            }));
        }
    }

    /**
     * Convenience overload for a single chat.
     */
    private void fillGroups(ChatWrapper chat) {
        fillGroups(Collections.singletonList(chat));
    }

    /**
     * Brings the date groups up to date for the given chats. Each chat's session date is cut to
     * the start of its day and compared with every group's timestamp; a chat without a date
     * matches the group with timestamp 0. When nothing matches, a new ChatGroup is added and
     * applied to the whole input list. Every group that already existed is then reapplied with its
     * members plus the given chats. New groups are fired as ADDED, and existing groups reporting
     * modified() as CHANGED.
     */
    private void fillGroups(@Nonnull List<ChatWrapper> chatWrapperList) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        long start, end;
        start = System.currentTimeMillis();
        final List<ChatGroup> changedGroups = new ArrayList<>();
        final List<ChatGroup> newGroups = new ArrayList<>();

        // find missing ChatGroups
        for (ChatWrapper chatWrapper : chatWrapperList) {
            Date timeStamp = chatWrapper.getSessionDate();
            if (timeStamp != null) {
                timeStamp = DateUtils.dateRemoveTimeComponents(timeStamp);
            }
            // Example: two chats dated 10:15 and 18:40 on the same day reduce to the same midnight
            // value. The first creates the group and the second finds it in groupCache, so only
            // one group is made for that day.
            boolean missingChatGroup = true;
            for (ChatGroup chatGroup : groupCache) {
                if (timeStamp == null) {
                    missingChatGroup = !(chatGroup.getTimeStamp() == 0);
                } else {
                    missingChatGroup = !(timeStamp.getTime() == chatGroup.getTimeStamp());
                }
                if (!missingChatGroup) {
                    break;
                }
            }
            if (missingChatGroup) {
                ChatGroup chatGroup = new ChatGroup(timeStamp);
                groupCache.add(chatGroup);
                chatGroup.apply(chatWrapperList);
                newGroups.add(chatGroup);
            }
        }

        for (ChatGroup chatGroup : groupCache) {
            if (newGroups.contains(chatGroup)) continue;

            // removeAll before addAll swaps any member equal to a given chat for the given
            // instance, because addAll alone would keep the old equal element.
            final Set<ChatWrapper> tempChatWrapperSet = new HashSet<>(chatGroup);
            tempChatWrapperSet.removeAll(chatWrapperList);
            tempChatWrapperSet.addAll(chatWrapperList);
            final ArrayList<ChatWrapper> tempChatWrapperList = new ArrayList<>(tempChatWrapperSet);
            chatGroup.apply(tempChatWrapperList);

            if (chatGroup.modified()) {
                changedGroups.add(chatGroup);
            }
        }

        end = System.currentTimeMillis();
        long timeElapsedCalculate = end - start;
        this.fillGroupsTimeCalculate += (int) timeElapsedCalculate;
        LOG.info("fillGroups 01 time elapsed:" + timeElapsedCalculate + " timeCalculate:" + this.fillGroupsTimeCalculate);
        start = System.currentTimeMillis();

        if (!newGroups.isEmpty()) {
            fireEvent(Action.ADDED, CloneUtil.INSTANCE.clone(newGroups));
        }

        if (!changedGroups.isEmpty()) {
            List<ChatGroup> tempChatGroup = CloneUtil.INSTANCE.clone(changedGroups);
            fireEvent(Action.CHANGED, tempChatGroup);
        }

        end = System.currentTimeMillis();
        long timeElapsedClone = end - start;
        this.fillGroupsTimeClone += (int) timeElapsedClone;
        LOG.info("fillGroups 02 time elapsed:" + timeElapsedClone + " timeClone:" + this.fillGroupsTimeClone);
    }

    /**
     * Lighter regrouping used after contact updates. It finds the groups that already contain a
     * given chat, checking each group until it is found once, and fires clones of those groups as
     * CHANGED. Unlike fillGroups, it creates no group and calls apply on none. The scan stops
     * early once every group is affected.
     */
    private void fillGroupsAlternative(@Nonnull List<ChatWrapper> chatWrapperList) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        long start, end;
        start = System.currentTimeMillis();

        final Set<ChatGroup> affectedChatGroups = new HashSet<>();
        final Set<ChatGroup> notInvolvedChatGroups = new HashSet<>(groupCache);

        // find affected ChatGroups
        for (ChatWrapper chatWrapper : chatWrapperList) {
            for (ChatGroup chatGroup : notInvolvedChatGroups) {
                if (chatGroup.contains(chatWrapper)) {
                    affectedChatGroups.add(chatGroup);
                    // The set is changed while it is being iterated, but break follows at once, so
                    // the for-each never continues over it.
                    notInvolvedChatGroups.remove(chatGroup);
                    break;
                }
            }
            if (notInvolvedChatGroups.size() == 0) break;
        }

        end = System.currentTimeMillis();
        long timeElapsedCalculate = end - start;
        this.fillGroupsAlternativeTimeCalculate += (int) timeElapsedCalculate;
        LOG.info("fillGroups 01 ALTERNATIVE time elapsed:" + timeElapsedCalculate + " timeCalculate:" + this.fillGroupsAlternativeTimeCalculate);
        start = System.currentTimeMillis();

        if (!affectedChatGroups.isEmpty()) {
            final ArrayList<ChatGroup> affected = new ArrayList<>(affectedChatGroups);
            fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(affected));
        }

        end = System.currentTimeMillis();
        long timeElapsedClone = end - start;
        this.fillGroupsAlternativeTimeClone += (int) timeElapsedClone;
        LOG.info("fillGroups 02 ALTERNATIVE time elapsed:" + timeElapsedClone + " timeClone:" + this.fillGroupsAlternativeTimeClone
                + " chats:" + chatWrapperList.size() + " chatGroups:" + affectedChatGroups.size() + " affected");
    }

    /**
     * A user without the send-user-to-user right gets the revision reset to -1 and all chat state
     * cleared. Otherwise the own SIP comes from the server contact and chat events are subscribed:
     * from the stored revision if it is positive, else from scratch with at most MAX_INITIAL_SIZE
     * events and MAX_ITEM_COUNT_PER_EVENT per event. The steps after the branch run in both cases.
     * They retry unknown conversations, unconfirmed group chats, pending messages and queued
     * status changes, and drop typing indicators.
     */
    @Override
    protected void loggedIn(@Nonnull AsnContact currentUser, @Nullable AsnConfigSTUNandTURNList ignored, boolean sessionChanged) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        requestedConversationSet.clear();

        if (!ContactManager.hasStaticRight(currentUser.getIStaticRights(), AsnUserStaticRights.EUSERRIGHTSSENDUSERUSER)) {
            setRevisionOfRuntimeData(-1);
            clearPersistedData();
        } else {
            sip = currentUser.getAsnRemoteContact().getU8sSIPAddress();

            final AsnChatSubscribeEventsOperation operation = new AsnChatSubscribeEventsOperation();
            final AsnChatSubscribeEventsArgument argument = new AsnChatSubscribeEventsArgument();

            if (getRevisionOfRuntimeData() > 0) {
                argument.setILastKnownGlobTransactionID(getRevisionOfRuntimeData());
            } else {
                argument.setIMaxEvents(MAX_INITIAL_SIZE);

                AsnUtils.setIMaxChatEventsPerEventOfAsnChatSubscribeEventsArgument(argument, MAX_ITEM_COUNT_PER_EVENT);
            }

            // The optional params ask the server to filter AV journal events and to send the
            // database-maintenance notices that the handler in registerForWebserviceEvents
            // consumes.
            argument.setOptionalParams(AsnOptionalParamUtil.setIntegerValue(argument.getOptionalParams(), AsnOptionalParamUtil.OptionalParamKey.FILTER_AV_JOURNAL_EVENTS, 1));
            argument.setOptionalParams(AsnOptionalParamUtil.setIntegerValue(argument.getOptionalParams(), AsnOptionalParamUtil.OptionalParamKey.SUBSCRIBE_DB_MAINTENANCE, 1));
            argument.setBReceiveChatEvents(true);

            operation.setAsnArgument(argument);

            this.webServiceConnector.executeInParallel(operation, (res, e) -> {
                if (res != null) {
                    this.checkResponse(res, e, true, (_res) -> {
                        // The overview is fetched only after a subscription from scratch, that is,
                        // when the sent argument carried no last-known transaction id.
                        if (((AsnChatSubscribeEventsArgument) res.getAsnArgument()).getILastKnownGlobTransactionID() == null) {
                            getConversationOverview();
                        }
                    });
                } else {
                    LOG.error("Cannot check response on null operation.");
                }
            });
        }

        requestUnknownConversations(conversationHashMap.values());
        createWaitingGroupChats();
        sendAllPendingMessages();
        clearAllTypingEvents();

        // Each replay goes through _setMessageStatus and execute; one that fails again is added
        // back to the list from its response callback.
        for (MessageStatusChangeParams params : pendingMessageStatusChangeEventList) {
            _setMessageStatus(params);
        }
        pendingMessageStatusChangeEventList.clear();
    }

    /**
     * Drops only transient state: typing indicators, in-flight conversation requests and queued
     * status changes. Chats and their pending messages stay for the next login.
     */
    @Override
    public void loggedOut() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        clearAllTypingEvents();
        requestedConversationSet.clear();
        pendingMessageStatusChangeEventList.clear();
    }

    /**
     * Sends creation requests for group chats that exist locally but were never confirmed by the
     * server.
     */
    private void createWaitingGroupChats() {
        execute(() -> {
            for (Map.Entry<String, ChatWrapper> wrapper : conversationHashMap.entrySet()) {
                ChatWrapper chat = wrapper.getValue();
                if (chat.isGroupChat() && !chat.isGroupChatCreated()) {
                    createGroupChat(chat);
                }
            }
        });
    }

    /**
     * Scans every chat for unsent messages; it is called at login and whenever a file transfer
     * completes.
     */
    private void sendAllPendingMessages() {
        execute(() -> {
            for (Map.Entry<String, ChatWrapper> wrapper : conversationHashMap.entrySet()) {
                ChatWrapper chat = wrapper.getValue();
                if (chat != null) {
                    sendPendingMessages(chat);
                }
            }
        });
    }

    /**
     * Collects pending, visible messages from both ends of the chat's event list, removes them
     * from the chat and passes each to sendMessageEvent, which adds it back and tries to send it.
     * The backward pass stops at the first event that is null, not pending or not visible; the
     * forward pass then takes the same kind of run from the start. For example, [A pending, B
     * sent, C pending, D pending] yields D and C from the end, then A, sent in that order.
     */
    private void sendPendingMessages(@Nonnull final ChatWrapper chatWrapper) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        final List<AsnChatEvent> tempEvents = new ArrayList<>(chatWrapper.getEvents());
        EventList pendingMessages = new EventList();

        // remove only pending messages from the end
        for (int i = tempEvents.size() - 1; i >= 0; i--) {
            final AsnChatEvent event = tempEvents.get(i);
            if (event == null || !ChatWrapper.isPendingMessage(event) || !ChatWrapper.isVisibleInOutMessage(event)) {
                break;
            }
            pendingMessages.add(event);
            Mutable(chatWrapper).remove(event);
            tempEvents.remove(i);

            LOG.info("Pending message to be sent: \"" + ChatWrapper.getChatMessage(event) + "\" crossref:" + event.getU8sEventCrossRefID() + " chatId:" + chatWrapper.getId());
        }

        while (tempEvents.size() > 0) {
            final AsnChatEvent event = tempEvents.get(0);
            if (event == null || !ChatWrapper.isPendingMessage(event) || !ChatWrapper.isVisibleInOutMessage(event)) {
                break;
            }
            pendingMessages.add(event);
            Mutable(chatWrapper).remove(event);
            tempEvents.remove(0);

            LOG.info("Pending message to be sent: \"" + ChatWrapper.getChatMessage(event) + "\" crossref:" + event.getU8sEventCrossRefID() + " @" + chatWrapper.getId());
        }

        // Sent one by one; their existing cross-reference and sequence ids are kept because
        // sendMessageEvent only fills empty ones.
        for (AsnChatEvent chatEvent : pendingMessages) {
            sendMessageEvent(chatWrapper, chatEvent);
        }

        // Regrouping and the CHANGED event run as a later task that looks the chat up by id again
        // and falls back to the captured wrapper when no entry is found.
        if (pendingMessages.size() > 0) {
            execute(() -> {
                ChatWrapper tempChat = chatWrapper;
                ChatWrapper chat = conversationHashMap.get(tempChat.getId());
                if (chat != null) {
                    tempChat = chat;
                }
                fillGroups(tempChat);
                ChatWrapper tempChatWrapper = CloneUtil.INSTANCE.clone(tempChat);
                fireEvent(Action.CHANGED, Collections.singletonList(tempChatWrapper));
            });
        }
    }

    /**
     * Clears typing indicators on every chat, but only chats that had any are regrouped and fired.
     */
    private void clearAllTypingEvents() {
        execute(() -> {
            final List<ChatWrapper> changed = new ArrayList<>();
            for (final ChatWrapper chatWrapper : conversationHashMap.values()) {
                if (chatWrapper.hasTypingEvents()) {
                    changed.add(chatWrapper);
                }
                Mutable(chatWrapper).clearTypingEvents();
            }

            if (changed.size() > 0) {
                fillGroups(changed);
                final List<ChatWrapper> finalChatWrapperList = CloneUtil.INSTANCE.clone(changed);
                fireEvent(Action.CHANGED, finalChatWrapperList);
            }
        });
    }

    /**
     * Static, so it returns whatever the last login or stored own contact set.
     */
    @Nullable
    public static String getSip() {
        return sip;
    }

    // ---- Interactions ----

    public void forwardMessage(@Nullable ContactWrapper contactWrapper, @Nullable String sourceConversationId, @Nonnull Integer sourceSequenceID) {
        // Forwards message sourceSequenceID from the source conversation, which is omitted when
        // null. A ChatWrapper target is addressed by its conversation id, any other contact by its
        // SIP URI as partner. A null target does nothing, nothing is sent when AsnUtils returns no
        // operation, and the result is ignored.
        if (contactWrapper == null) {
            return;
        }

        execute(() -> {
            final AbstractAsnOperation operation = AsnUtils.newAsnChatForwardMessageOperation();
            if (operation != null) {
                final AsnUtils.AsnChatForwardMessageArgument argument = new AsnUtils.AsnChatForwardMessageArgument();
                final AsnConversationIDChoice forwardDestination = new AsnConversationIDChoice();

                if (contactWrapper instanceof ChatWrapper) {
                    final ChatWrapper chatWrapper = (ChatWrapper) contactWrapper;
                    forwardDestination.setU8sConversationID(chatWrapper.getConversationId());
                } else {
                    forwardDestination.setU8sPartnerURI(contactWrapper.getSipUri());
                }

                if (sourceConversationId != null) {
                    argument.setU8sSourceConversationID(sourceConversationId);
                }
                argument.setISourceSequenceID(sourceSequenceID);
                argument.setAsnForwardDestinationIDChoice(forwardDestination);
                operation.setAsnArgument(argument);

                this.webServiceConnector.executeInSerial(operation, null);
            }
        });
    }

    /**
     * Starts an upload. When FileTransferManager hands back the wrapper, it creates a chat event
     * that carries the transfer metadata, starts the upload and passes the event to
     * sendMessageEvent. That method keeps file messages local until the transfer is COMPLETED, and
     * the transfer listener in the constructor then calls sendAllPendingMessages. A null transfer
     * wrapper creates no message.
     */
    public void sendFile(@Nullable ChatWrapper chatWrapper, @Nonnull String fileName, @Nonnull String filepath,
                         @Nonnull String description, @Nonnull String mimeType) {
        if (chatWrapper == null) {
            return;
        }

        execute(() -> {
            // For Updating Existing Chatwrapper
            ChatWrapper tempChatWrapper = conversationHashMap.get(chatWrapper.getId());

            // The chat is looked up by id and stored as a mutable copy when it is absent, because
            // sendMessageEvent asserts that it receives the exact instance held under that id.
            if (tempChatWrapper == null) {
                tempChatWrapper = new ChatWrapperMutable(chatWrapper);
                conversationHashMap.put(tempChatWrapper.getId(), tempChatWrapper);
            }

            if (tempChatWrapper.getId() == null) {
                return;
            }

            ChatWrapper finalChatWrapper = tempChatWrapper;

            fileTransferManager.initiateNewUploadFileItemAsync(fileName, filepath, description, mimeType, fileTransferWrapper -> execute(() -> {
                if (fileTransferWrapper != null) {
                    // -1 is the answered sequence id, the same value the two-argument sendMessage
                    // passes.
                    AsnChatEvent chatEvent = finalChatWrapper.generateChatEvent(sip, -1);
                    if (chatEvent.getAsnChatMessage() != null) {
                        chatEvent.getAsnChatMessage().setAsnBinaryDescription(fileTransferWrapper.generateMetaData());
                    }
                    LOG.debug("File transfer wrapper id:" + fileTransferWrapper.getId() + " is created with event id:" + chatEvent.getIConvSequenceID());
                    fileTransferManager.startUpload(fileTransferWrapper.getId());

                    sendMessageEvent(finalChatWrapper, chatEvent);

                    fillGroups(finalChatWrapper);
                    ChatWrapper tempClonedChatWrapper = CloneUtil.INSTANCE.clone(finalChatWrapper);
                    fireEvent(Action.CHANGED, Collections.singletonList(tempClonedChatWrapper));
                }
            }));
        });
    }

    /**
     * Sends with answeredSequenceID -1.
     */
    public void sendMessage(@Nullable ChatWrapper chatWrapper, @Nonnull String message) {
        sendMessage(chatWrapper, message, -1);
    }

    /**
     * Makes sure the chat is stored as a mutable instance, builds the event with generateChatEvent
     * from the own SIP and answeredSequenceID, and hands it to sendMessageEvent. The chat is
     * regrouped and fired as CHANGED right away, so listeners see the locally added message before
     * any server response.
     */
    public void sendMessage(@Nullable ChatWrapper chatWrapper, @Nonnull String message, int answeredSequenceID) {
        if (chatWrapper == null) {
            return;
        }

        execute(() -> {
            // For Updating Existing Chatwrapper
            final Map<String, ChatWrapper> tempConversationHashMap = conversationHashMap;
            ChatWrapper tempChatWrapper = tempConversationHashMap.get(chatWrapper.getId());

            if (tempChatWrapper == null) {
                tempChatWrapper = new ChatWrapperMutable(chatWrapper);
                tempConversationHashMap.put(tempChatWrapper.getId(), tempChatWrapper);
            }

            // send typing false before new message
            if (tempChatWrapper.getEvents().size() > 0) {
                sendImTyping(tempChatWrapper, false);
            }

            AsnChatEvent chatEvent = tempChatWrapper.generateChatEvent(sip, answeredSequenceID);
            if (chatEvent.getAsnChatMessage() != null) {
                chatEvent.getAsnChatMessage().setU8sMessage(message);
            }

            sendMessageEvent(tempChatWrapper, chatEvent);

            fillGroups(tempChatWrapper);
            ChatWrapper tempClonedChatWrapper = CloneUtil.INSTANCE.clone(tempChatWrapper);
            fireEvent(Action.CHANGED, Collections.singletonList(tempClonedChatWrapper));
        });
    }

    /**
     * Adds the event to the chat and, when possible, sends it as a text or binary message. It must
     * run on the queue with the exact mutable instance stored under the chat's id. After the local
     * add, sending stops in three cases: when logged out, when the chat has more than one event
     * but no conversation id yet, or when a file message's transfer is not COMPLETED. Such events
     * stay in the chat for sendPendingMessages.
     */
    private void sendMessageEvent(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent event) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        UniversalAssert.check(chatWrapper instanceof ChatWrapperMutable
                && chatWrapper == conversationHashMap.get(chatWrapper.getId()));

        final UTF8StringList recipientList = new UTF8StringList();
        final String conversationID;
        String crossRefID = "";

        // The conversation id counts only if the conversation object exists and its id is not
        // empty; otherwise it stays empty and the message is addressed by recipient list.
        if (chatWrapper.getConversation() != null && !chatWrapper.getConversation().getU8sConversationID().isEmpty()){
            conversationID = chatWrapper.getConversationId();
        } else {
            conversationID = "";
        }

        // For a chat's first event without a conversation id, the recipients are all parties whose
        // URI does not end with the own SIP, and the chat id becomes the cross-reference, so
        // events and the response can be matched to the entry under that id. Any other case gets a
        // random UUID.
        if (chatWrapper.getEventsCount() == 0 && StringUtils.isNullOrEmpty(conversationID)) {
            for (AsnChatParty party : chatWrapper.getParties()) {
                if (sip != null && !party.getU8sContactURI().endsWith(sip)) {
                    recipientList.add(party.getU8sContactURI());
                }
            }

            crossRefID = chatWrapper.getId();
        } else {
            crossRefID = UUID.randomUUID().toString();
        }

        // An existing cross-reference is kept, so a resent pending message keeps its first one.
        // With neither an existing nor a usable new id, the event is dropped before it is added.
        if (event.getU8sEventCrossRefID().isEmpty()) {
            if (crossRefID != null && !crossRefID.isEmpty()) {
                event.setU8sEventCrossRefID(crossRefID);
            } else {
                LOG.warn("No crossRefId set, crossRefId == null");
                return;
            }
        }

        // A sequence id of 0 means none was assigned; nextSequenceId supplies a local one.
        if (event.getIConvSequenceID() == 0) {
            event.setIConvSequenceID(chatWrapper.nextSequenceId());
        }

        // Added before the checks below, so the message is kept even when it cannot be sent now.
        Mutable(chatWrapper).add(event);

        if (!isLoggedIn()) {
            return;
        }

        // The count includes this event, so a first message sees 1 and goes on, while a second
        // message created before the conversation id arrived waits here.
        if (chatWrapper.getEventsCount() > 1 && StringUtils.isNullOrEmpty(conversationID)) {
            return;
        }

        if (ChatWrapper.isFileTransferMessage(event)) {
            FileTransferWrapper fileTransferWrapper = fileTransferManager.getFileTransferWrapper(event);

            // A file message waits while its transfer wrapper is unknown or not COMPLETED, or
            // while the event has no chat message to carry the metadata.
            if (fileTransferWrapper == null || fileTransferWrapper.getTransferStatus() != FileTransferWrapper.TransferStatus.COMPLETED || event.getAsnChatMessage() == null) {
                String tempFileTransferID = null;
                if (fileTransferWrapper != null) {
                    tempFileTransferID = fileTransferWrapper.getId();
                }
                LOG.debug("Waiting file tansfer to be completed crossRefId:" + event.getU8sEventCrossRefID()
                        + " id:" + tempFileTransferID);
                return;
            }
            // The metadata is regenerated from the completed transfer before sending.
            event.getAsnChatMessage().setAsnBinaryDescription(fileTransferWrapper.generateMetaData());

            final AsnChatBinaryMessageOperation chatBinaryMessageOperation = new AsnChatBinaryMessageOperation();

            AsnBinaryTransferMetaData metaData = FileTransferWrapper.getMetaData(event);
            AsnChatBinaryMessageArgument argument = new AsnChatBinaryMessageArgument();

            if (!StringUtils.isNullOrEmpty(conversationID)) {
                argument.setU8sConversationID(conversationID);
            }

            if (recipientList.size() > 0) {
                argument.setU8sRecipientURIs(recipientList);
            }

            // For a reply, the original event's sequence id goes on the argument; if the original
            // cannot be found, the reply id is left out.
            if (ChatWrapper.isReplyMessage(event)) {
                final AsnChatEvent originalEvent = ChatWrapper.replyToEvent(event);

                if (originalEvent != null) {
                    AsnUtils.setIReplyToSequenceIDOfAsnChatBinaryMessageArgument(argument, originalEvent.getIConvSequenceID());
                }
            }

            // The transfer id is set only when the event's metadata has a non-empty one.
            if (metaData != null && !StringUtils.isNullOrEmpty(metaData.getU8sBinaryTransferID())) {
                argument.setU8sTransferID(metaData.getU8sBinaryTransferID());
            }

            argument.setU8sEventCrossRefID(event.getU8sEventCrossRefID());
            chatBinaryMessageOperation.setAsnArgument(argument);

            // The response is handled through execute; a false checkResponse leads to
            // sendMessageEventFailed, while a null res reaches neither path.
            this.webServiceConnector.executeInSerial(chatBinaryMessageOperation, (res, e) -> execute(() -> {
                if (res != null) {
                    if (!checkResponse(res, e, true,
                            (_res) -> sendMessageEventSucceeded(chatWrapper, event,
                                    ((AsnChatBinaryMessageResult) res.getAsnResult()).getU8sConversationID(),
                                    ((AsnChatBinaryMessageResult) res.getAsnResult()).getIConvSequenceID()))) {
                        sendMessageEventFailed(chatWrapper, event, res.getAsnError());
                    }
                }
            }));
        } else if (ChatWrapper.isChatMessage(event)) {
            final AsnChatTextMessageOperation chatTextMessageOperation = new AsnChatTextMessageOperation();

            AsnChatTextMessageArgument argument = new AsnChatTextMessageArgument();

            if (!StringUtils.isNullOrEmpty(conversationID)) {
                argument.setU8sConversationID(conversationID);
            }

            if (recipientList.size() > 0) {
                argument.setU8sRecipientURIs(recipientList);
            }

            if (ChatWrapper.isReplyMessage(event)) {
                final AsnChatEvent originalEvent = ChatWrapper.replyToEvent(event);

                if (originalEvent != null) {
                    AsnUtils.setIReplyToSequenceIDOfAsnChatTextMessageArgument(argument, originalEvent.getIConvSequenceID());
                }
            }

            // The text is read from the event, not from the caller, so resent pending messages use
            // what was stored.
            argument.setU8sMessage(ChatWrapper.getChatMessage(event));
            argument.setU8sEventCrossRefID(event.getU8sEventCrossRefID());
            chatTextMessageOperation.setAsnArgument(argument);

            this.webServiceConnector.executeInSerial(chatTextMessageOperation, (res, e) -> execute(() -> {
                if (res != null) {
                    if (!checkResponse(res, e, true,
                            (_res) -> sendMessageEventSucceeded(chatWrapper, event,
                                    ((AsnChatTextMessageResult) res.getAsnResult()).getU8sConversationID(),
                                    ((AsnChatTextMessageResult) res.getAsnResult()).getIConvSequenceID()))) {
                        sendMessageEventFailed(chatWrapper, event, res.getAsnError());
                    }
                }
            }));
        }
    }

    /**
     * Re-keys the chat after the server accepted a message. The entry under the event's
     * cross-reference is removed. If the server's conversation id differs from the chat id and a
     * conversation object exists, that id is written into the conversation, the chat is stored
     * under getId() again and its remaining pending messages are sent. If instead the
     * cross-reference was the chat id, the chat is put back under it. The event's cross-reference
     * is blank during this and restored afterwards.
     */
    private void sendMessageEventSucceeded(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent event,
                                           @Nonnull String conversationId, @Nonnull Integer convSequenceID) {
        String oldConID = StringUtils.getNonnull(event.getU8sEventCrossRefID());
        event.setU8sEventCrossRefID("");

        //Update Hashmap with Conversation ID
        conversationHashMap.remove(oldConID);

        // Example: a first message used chat id X as cross-reference and the server answers with
        // Y. Entry X is removed, the conversation gets Y, the chat is stored under getId(), and
        // messages queued behind the first one are sent.
        if (chatWrapper.getId() != null && !chatWrapper.getId().equals(conversationId) && chatWrapper.getConversation() != null) {
            chatWrapper.getConversation().setU8sConversationID(conversationId);
            conversationHashMap.put(chatWrapper.getId(), chatWrapper);
            sendPendingMessages(chatWrapper);
        } else if (oldConID.equals(chatWrapper.getId())) {
            conversationHashMap.put(chatWrapper.getId(), chatWrapper);
        }

        event.setU8sEventCrossRefID(oldConID);

        ChatWrapper tempChatWrapper = CloneUtil.INSTANCE.clone(chatWrapper);
        fireEvent(Action.CHANGED, Collections.singletonList(tempChatWrapper));

        fillGroups(chatWrapper);
    }

    /**
     * The event gets error 1 only when the server returned an ASN error; a failure without one
     * leaves the event unmarked. In both cases listeners get a CHANGED clone and the chat is
     * regrouped.
     */
    private void sendMessageEventFailed(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent event, @Nullable AsnRequestError asnRequestError) {

        if (asnRequestError != null) {
            event.setIError(1);
        }

        ChatWrapper tempChatWrapper = CloneUtil.INSTANCE.clone(chatWrapper);
        fireEvent(Action.CHANGED, Collections.singletonList(tempChatWrapper));

        fillGroups(chatWrapper);
    }

    /**
     * Sends a typing status for the own SIP on the chat's conversation. Nothing is sent without an
     * own SIP or a conversation id. It runs inline when already on the queue, otherwise through
     * execute.
     */
    public void sendImTyping(@Nonnull ChatWrapper chatWrapper, boolean isTyping) {
        if (sip == null) {
            return;
        }
        final Runnable sendImTypingRunnable = () -> {
            if (sip == null) {
                return;
            }

            final ChatWrapper.TypingEvent typingEvent = chatWrapper.getTypingEvent(sip);
            boolean send = false;

            // Stopping is always sent. Starting is sent when no own typing event is recorded, or
            // when the recorded one has expired. A live own typing event suppresses a repeated
            // start.
            if (typingEvent != null || !isTyping) {
                send = typingEvent != null && typingEvent.hasExpired() || !isTyping;
            } else {
                send = true;
            }

            if (send && chatWrapper.getConversationId() != null) {

                final AsnChatUserStatusOperation operation = new AsnChatUserStatusOperation();
                final AsnChatUserStatusArgument argument = new AsnChatUserStatusArgument();
                operation.setAsnArgument(argument);

                argument.setBUserTyping(isTyping);
                argument.setU8sConversationID(chatWrapper.getConversationId());
                argument.setU8sSenderURI(sip);

                this.webServiceConnector.executeInSerial(operation, (res, e) -> this.checkResponse(res, e, false, null));
            } else {
                LOG.warn("chatwrapper.getConversationID in sendImTyping is maybe null or send = " + send);
            }
        };

        if (checkIfRunningSyncWithCommandQueue()) {
            sendImTypingRunnable.run();
        } else {
            execute(sendImTypingRunnable);
        }
    }

    /**
     * Marks this message and every earlier one as read.
     */
    public void setRead(@Nonnull AsnChatEvent event) {
        _setMessageStatus(new MessageStatusChangeParams(event, AsnChatMessageStatus.EREAD, true));
    }

    /**
     * Deletes only this message.
     */
    public void setDeleted(@Nonnull AsnChatEvent event) {
        _setMessageStatus(new MessageStatusChangeParams(event, AsnChatMessageStatus.EDELETED, false));
    }

    /**
     * Deletes this message and every earlier one.
     */
    public void setDeletedAll(@Nonnull AsnChatEvent event) {
        _setMessageStatus(new MessageStatusChangeParams(event, AsnChatMessageStatus.EDELETED, true));
    }

    /**
     * Immutable request for _setMessageStatus, kept unchanged in
     * pendingMessageStatusChangeEventList for replay at login.
     */
    static class MessageStatusChangeParams {

        @Nonnull
        private final AsnChatEvent event;
        private final AsnChatMessageStatus newStatus;

        private final boolean includingAllPreviousMessages;

        MessageStatusChangeParams(@Nonnull AsnChatEvent event,
                                  AsnChatMessageStatus newStatus,
                                  boolean includingAllPreviousMessages) {
            this.event = event;
            this.newStatus = newStatus;
            this.includingAllPreviousMessages = includingAllPreviousMessages;
        }
    }

    /**
     * Accepts only EREAD or EDELETED. A read first moves the chat's last-read id locally, then
     * recounts and fires, and then tells the server. Deleting a message that is still pending only
     * removes it locally, and no request is sent. Everything else sends a set-messages-status
     * request. On success the flags are set on the given event and the stored event and the chat
     * is updated; on failure the params wait for the next login.
     */
    private void _setMessageStatus(@Nonnull MessageStatusChangeParams params) {
        UniversalAssert.check((params.newStatus == AsnChatMessageStatus.EDELETED || params.newStatus == AsnChatMessageStatus.EREAD));

        execute(() -> {
            LOG.debug("Trying to update(" + params.newStatus.toString() + ") chat message for session(" + params.event.getU8sConversationID() + ") with id(" + params.event.getIConvSequenceID() + ")");

            if (params.newStatus == AsnChatMessageStatus.EREAD) {
                final ChatWrapper uiChat = conversationHashMap.get(params.event.getU8sConversationID());
                // This runs only when setLastReadConvSeqId reports a change; the whole group cache
                // is fired, not only the chat's group.
                if (uiChat != null && Mutable(uiChat).setLastReadConvSeqId(params.event.getIConvSequenceID())) {

                    countUnread();

                    ChatWrapper tempChatWapper = CloneUtil.INSTANCE.clone(uiChat);
                    fireEvent(Action.CHANGED, Collections.singletonList(tempChatWapper));
                    List<ChatGroup> finalChatGroupList = CloneUtil.INSTANCE.clone(groupCache);
                    fireEvent(Action.CHANGED, finalChatGroupList);
                }
            }

            if (params.newStatus == AsnChatMessageStatus.EDELETED && ChatWrapper.isPendingMessage(params.event)) {
                final ChatWrapper uiChat = conversationHashMap.get(params.event.getU8sConversationID());
                if (uiChat != null) {
                    if (params.includingAllPreviousMessages) {
                        Mutable(uiChat).removeEvents(params.event.getIConvSequenceID());
                    } else {
                        Mutable(uiChat).removeEvent(params.event.getIConvSequenceID());
                    }

                    ChatWrapper tempChatWapper = CloneUtil.INSTANCE.clone(uiChat);
                    fireEvent(Action.CHANGED, Collections.singletonList(tempChatWapper));
                    List<ChatGroup> finalChatGroupList = CloneUtil.INSTANCE.clone(groupCache);
                    fireEvent(Action.CHANGED, finalChatGroupList);
                }

                LOG.warn("Message is already deleted. No need to send operation: AsnChatSetMessagesStatusOperation");
                return;
            }

            final AsnChatSetMessagesStatusOperation setMessagesStatusOperation = new AsnChatSetMessagesStatusOperation();
            final AsnChatSetMessagesStatusArgument argument = new AsnChatSetMessagesStatusArgument();
            setMessagesStatusOperation.setAsnArgument(argument);

            argument.setIStatus((params.newStatus.getValue()));
            argument.setU8sConversationID(params.event.getU8sConversationID());
            argument.setU8sEventCrossRefID(params.event.getU8sEventCrossRefID());

            final AsnChatSequenceIDSet sequenceIDSet = new AsnChatSequenceIDSet();

            // Exactly one of the two fields is set. For id 42, a single-message change sends the
            // set {42}; including previous messages sends last id 42 and no list.
            sequenceIDSet.setAsnSequenceIDs((params.includingAllPreviousMessages ? null :
                    new SEQInteger(Collections.singletonList(params.event.getIConvSequenceID()))));
            sequenceIDSet.setILastSequenceID(params.includingAllPreviousMessages ? params.event.getIConvSequenceID() : null);

            argument.setAsnSequenceIDSet(sequenceIDSet);

            this.webServiceConnector.executeInSerial(setMessagesStatusOperation, (res, e) -> {
                // On success the update runs in a new execute. A false result queues these params
                // for replay, once per params object.
                if (!checkResponse(res, e, true, (_res) -> execute(() -> {
                    if (params.event.getAsnChatMessage() != null) {
                        if (params.newStatus == AsnChatMessageStatus.EREAD) {
                            params.event.getAsnChatMessage().setBRead(true);
                        } else {
                            params.event.getAsnChatMessage().setBDeleted(true);
                        }
                    }

                    final ChatWrapper chatWrapper = conversationHashMap.get(params.event.getU8sConversationID());
                    if (chatWrapper != null) {
                        // The given event may be a copy, so the stored event with the same
                        // sequence id is flagged too.
                        AsnChatEvent tempEvent = chatWrapper.get(params.event.getIConvSequenceID());
                        if (tempEvent != null) {
                            if (tempEvent.getAsnChatMessage() != null) {
                                if (params.newStatus == AsnChatMessageStatus.EREAD) {
                                    tempEvent.getAsnChatMessage().setBRead(true);
                                } else {
                                    tempEvent.getAsnChatMessage().setBDeleted(true);
                                }
                            }
                        }

                        if (params.newStatus == AsnChatMessageStatus.EREAD) {
                            countUnread();
                        } else if (params.newStatus == AsnChatMessageStatus.EDELETED) {
                            if (params.includingAllPreviousMessages) {
                                Mutable(chatWrapper).removeEvents(params.event.getIConvSequenceID());
                            } else {
                                Mutable(chatWrapper).removeEvent(params.event.getIConvSequenceID());
                            }
                        }

                        ChatWrapper finalChatWrapper = CloneUtil.INSTANCE.clone(chatWrapper);
                        fireEvent(Action.CHANGED, Collections.singletonList(finalChatWrapper));
                        List<ChatGroup> finalChatGroupList = CloneUtil.INSTANCE.clone(groupCache);
                        fireEvent(Action.CHANGED, finalChatGroupList);

                    } else {
                        LOG.debug("ERROR!!!! cannot find event for conversation id:" + params.event.getU8sConversationID());
                        LOG.debug("Current conversations count:" + conversationHashMap.size() + " list:"
                                + conversationHashMap.values().toString());
                    }
                }))) {
                    execute(() -> {
                        if (!pendingMessageStatusChangeEventList.contains(params)) {
                            pendingMessageStatusChangeEventList.add(params);
                        }
                    });
                }
            });
        });
    }

    public void createGroupChat(@Nonnull ChatWrapper chatWrapper) {
        _createGroupChat(chatWrapper);
    }

    public void renameGroupChat(@Nonnull ChatWrapper chatWrapper, String name) {
        _renameGroupChat(chatWrapper, name);
    }

    /**
     * Join and leave pass the own SIP as the only user.
     */
    public void joinGroupChat(@Nonnull ChatWrapper chatWrapper) {
        _modifyChatUserList(chatWrapper, Collections.singletonList(sip), AsnChatUserlistModify.ADDED);
    }

    public void leaveGroupChat(@Nonnull ChatWrapper chatWrapper) {
        _modifyChatUserList(chatWrapper, Collections.singletonList(sip), AsnChatUserlistModify.REMOVED);
    }

    public void inviteToGroupChat(@Nonnull ChatWrapper chatWrapper, List<String> users) {
        _modifyChatUserList(chatWrapper, users, AsnChatUserlistModify.ADDED);
    }

    public void removeFromGroupChat(@Nonnull ChatWrapper chatWrapper, List<String> users) {
        _modifyChatUserList(chatWrapper, users, AsnChatUserlistModify.REMOVED);
    }

    /**
     * Creates a group chat on the server with a text message that carries only the conversation
     * name, every party's SIP URI and the chat id as cross-reference. A chat not yet stored is
     * first inserted and regrouped. The response is matched by looking up that cross-reference, so
     * the chat must still be keyed by its id. On success the server conversation id is set and the
     * chat is re-keyed, regrouped and fired; on failure it is marked failed with an error text.
     */
    private void _createGroupChat(@Nonnull ChatWrapper chatWrapper) {
        execute(() -> {
            // Checked on the caller's wrapper and again below on the stored one, which may be a
            // different object.
            if (chatWrapper.isGroupChatCreated()) {
                LOG.debug("Group chat session already created - id=" + chatWrapper.getId());
                return;
            }

            final Map<String, ChatWrapper> tempConversationHashMap = conversationHashMap;
            ChatWrapper tempChatWrapper = tempConversationHashMap.get(chatWrapper.getId());

            if (tempChatWrapper == null) {
                tempChatWrapper = new ChatWrapperMutable(chatWrapper);
                tempConversationHashMap.put(tempChatWrapper.getId(), tempChatWrapper);
                fillGroups(tempChatWrapper);
            }

            if (tempChatWrapper.isGroupChatCreated()) {
                LOG.debug("Group chat session already created in manager - id=" + tempChatWrapper.getId());
                return;
            }

            if (tempChatWrapper.getId() == null) {
                LOG.debug("Invalid group chat session");
                return;
            }

            final AsnChatTextMessageOperation chatTextMessageOperation = new AsnChatTextMessageOperation();
            final AsnChatTextMessageArgument argument = new AsnChatTextMessageArgument();

            String conversationName = tempChatWrapper.getConversation() != null ?
                    tempChatWrapper.getConversation().getU8sConversationName() : "";

            LOG.debug("creating group chat(name:" + tempChatWrapper.getDisplayName() + " id:" + tempChatWrapper.getId() + ")");

            argument.setU8sConversationName(conversationName);

            final UTF8StringList recipientList = new UTF8StringList();

            for (final ContactWrapper partyContact : tempChatWrapper.getPartyContacts().getContactList()) {
                recipientList.add(partyContact.getSipUri());
            }

            argument.setU8sRecipientURIs(recipientList);
            argument.setU8sEventCrossRefID(tempChatWrapper.getId());
            chatTextMessageOperation.setAsnArgument(argument);

            this.webServiceConnector.executeInSerial(chatTextMessageOperation, (res, e) -> execute(() -> {
                final ChatWrapper chatWrapperTemp = conversationHashMap.get(argument.getU8sEventCrossRefID());

                if (chatWrapperTemp != null && chatWrapperTemp.getConversation() != null) {
                    if (res != null && checkResponse(res, e, true, null)) {
                        String cid = ((AsnChatTextMessageResult) res.getAsnResult()).getU8sConversationID();

                        chatWrapperTemp.getConversation().setU8sConversationID(cid);

                        conversationHashMap.remove(argument.getU8sEventCrossRefID());

                        conversationHashMap.put(chatWrapperTemp.getId(), chatWrapperTemp);

                        fillGroups(chatWrapperTemp);

                        LOG.debug("created group chat(name:" + chatWrapperTemp.getDisplayName() + " id:" + chatWrapperTemp.getId() + ")");

                        final ChatWrapper tempChatWrapper2 = CloneUtil.INSTANCE.clone(chatWrapperTemp);
                        fireEvent(Action.CHANGED, Collections.singletonList(tempChatWrapper2));

                    } else {
                        // The error text prefers the ASN error string, then the exception message,
                        // and otherwise stays empty.
                        String errorMessage = "";
                        if (res != null && res.getAsnError() != null) {
                            errorMessage = res.getAsnError().getU8sErrorString();
                        } else if (e != null) {
                            errorMessage = e.getLocalizedMessage();
                        }
                        LOG.error("Error while creating group chat: " + chatWrapperTemp.getDisplayName());

                        Mutable(chatWrapperTemp).setGroupChatFailed(true, errorMessage);

                        ChatWrapper finalChatWrapper = CloneUtil.INSTANCE.clone(chatWrapperTemp);
                        fireEvent(Action.CHANGED, Collections.singletonList(finalChatWrapper));
                    }
                }
            }));

        });
    }

    /**
     * Renames by sending a text message with the new name to the existing conversation id; the
     * result is ignored, and a chat without a conversation id is only logged.
     */
    private void _renameGroupChat(@Nonnull ChatWrapper chatWrapper, String name) {
        execute(() -> {
            ChatWrapper tempChatWrapper = conversationHashMap.get(chatWrapper.getId());

            if (tempChatWrapper != null && tempChatWrapper.getConversationId() != null) {
                LOG.debug("renaming group chat #" + tempChatWrapper.getDisplayName() + "# to #" + name + "#");

                final AsnChatTextMessageOperation chatTextMessageOperation = new AsnChatTextMessageOperation();
                final AsnChatTextMessageArgument argument = new AsnChatTextMessageArgument();
                argument.setU8sConversationName(name);
                argument.setU8sConversationID(tempChatWrapper.getConversationId());
                chatTextMessageOperation.setAsnArgument(argument);

                this.webServiceConnector.executeInSerial(chatTextMessageOperation, null);

            } else {
                LOG.debug("could not find group chat(name:" + chatWrapper.getDisplayName() + " id:" + chatWrapper.getId() + ")");
            }
        });
    }

    /**
     * Adds or removes the given users on an existing conversation; no local state changes here and
     * the result is ignored.
     */
    private void _modifyChatUserList(@Nonnull ChatWrapper chatWrapper, @Nullable List<String> users, @Nonnull AsnChatUserlistModify listModify) {
        execute(() -> {
            ChatWrapper tempChatWrapper = conversationHashMap.get(chatWrapper.getId());

            if (tempChatWrapper != null && tempChatWrapper.getConversationId() != null) {
                if (users != null) {
                    LOG.debug("modifying users in group chat #" + tempChatWrapper.getDisplayName() + "# users:" + users.toString());
                }

                final AsnChatUserlistModifyOperation chatUserListModifyOperation = new AsnChatUserlistModifyOperation();
                final AsnChatUserlistModifyArgument argument = new AsnChatUserlistModifyArgument();
                argument.setU8sConversationID(tempChatWrapper.getConversationId());
                argument.setIChatUserlistModify(listModify.getValue());
                argument.setU8sUserURIs(new UTF8StringList(users));
                chatUserListModifyOperation.setAsnArgument(argument);

                this.webServiceConnector.executeInSerial(chatUserListModifyOperation, null);

            } else {
                LOG.debug("could not find group chat(name:" + chatWrapper.getDisplayName() + " id:" + chatWrapper.getId() + ")");
            }
        });
    }

    /**
     * Fetches numEvents events below an anchor sequence id and none at or above it. The anchor
     * starts at the passed chat's lastSeqId(). When the stored chat still has more to load and its
     * load-more id is at or below that value, the anchor moves to loadMoreSeqId - numEvents. With
     * no lastSeqId, no sequence id is sent and no anchor is stored.
     */
    public void nextPage(@Nonnull ChatWrapper chatWrapper, int numEvents, @Nonnull RequestListener<AsnChatGetEventsRangeOperation> listener) {
        // Checked on the caller's wrapper before execute; a chat without a conversation id cannot
        // be paged.
        if (chatWrapper.getConversationId() == null) {
            LOG.warn("Chatmanager: nextPage: conversationID == null...");
            return;
        }

        execute(() -> {
            final AsnChatGetEventsRangeArgument argument = new AsnChatGetEventsRangeArgument();
            final AsnConversationIDChoice conversationIDChoice = new AsnConversationIDChoice();
            conversationIDChoice.setU8sConversationID(chatWrapper.getConversationId());
            argument.setAsnConversationIDChoice(conversationIDChoice);
            argument.setINumLessThanSeqID(numEvents);
            argument.setINumGreaterThanOrEqualSeqID(0);

            Integer sequenceID = chatWrapper.lastSeqId();
            ChatWrapper tempChatWrapper = null;
            if (sequenceID != null) {
                tempChatWrapper = conversationHashMap.get(chatWrapper.getConversationId());
                if (tempChatWrapper != null) {
                    // Example: lastSeqId 50, loadMoreSeqId 40 and numEvents 5 give anchor 35,
                    // which becomes the new load-more id once the request succeeds.
                    if (tempChatWrapper.loadMore() && tempChatWrapper.getLoadMoreSeqId() <= sequenceID) {
                        sequenceID = tempChatWrapper.getLoadMoreSeqId() - numEvents;
                    }
                } else {
                    LOG.error("Loading earlier message for an invalid chat wrapper!!!");
                }

                argument.setISequenceID(sequenceID);
            }

            final AsnChatGetEventsRangeOperation chatGetEventsRangeOperation = new AsnChatGetEventsRangeOperation();
            chatGetEventsRangeOperation.setAsnArgument(argument);

            Integer finalSequenceId = sequenceID;
            ChatWrapper finalTempChatWrapper = tempChatWrapper;
            this.webServiceConnector.executeInParallel(chatGetEventsRangeOperation, (res, e) -> execute(() -> {
                this.checkResponse(res, e, true, (_res) -> {
                    if (finalSequenceId != null && finalTempChatWrapper != null) {
                        Mutable(finalTempChatWrapper).setLoadMoreSeqId(finalSequenceId);
                    }
                });
                // The listener is called after every response, whether or not checkResponse
                // succeeded.
                listener.requestFinished(res, e);
            }));

        });
    }

    /**
     * Pages by PAGE_SIZE events.
     */
    public void nextPage(@Nonnull ChatWrapper chatWrapper, @Nonnull RequestListener<AsnChatGetEventsRangeOperation> listener) {
        nextPage(chatWrapper, PAGE_SIZE, listener);
    }

    /**
     * Usable once an own SIP is known, from storage or from login.
     */
    @Override
    public boolean usable() {
        return sip != null;
    }

    /**
     * Asks for at most 10 hits starting at offset; the raw result goes only to the listener and
     * nothing is stored here.
     */
    public void searchMessages(@Nonnull String searchString, int offset, @Nonnull String conversationId, @Nullable RequestListener<AsnChatFindEventsOperation> listener) {
        execute(() -> {
            final AsnChatFindEventsArgument argument = new AsnChatFindEventsArgument();
            argument.setU8sSearchString(searchString);
            argument.setIOffset(offset);
            argument.setIMaxEvents(10);

            if (!ChatManager.SEARCH_MESSAGES_IN_ALL_CHATS.equals(conversationId)) {
                argument.setU8sConversationID(conversationId);
            }

            final AsnChatFindEventsOperation operation = new AsnChatFindEventsOperation();
            operation.setAsnArgument(argument);

            this.webServiceConnector.executeInParallel(operation, listener);
        });
    }

    /**
     * Adds a pushed event to a known chat unless it already holds an event with the same sequence
     * id. No event is fired, and there is no regrouping or recount.
     */
    public void addEventFromPushNotification(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent event) {
        execute(() -> {
            ChatWrapper tempChat = conversationHashMap.get(chatWrapper.getConversationId());

            if (tempChat != null && tempChat.get(event.getIConvSequenceID()) == null) {
                Mutable(tempChat).add(event);
            }
        });
    }

    /**
     * Applies contact data to many chats in one pass. Each chat is found by translated id; failing
     * that, every chat is compared with a temporary wrapper built from the own SIP and the id, and
     * the last equal one is used. Only chats whose needSetChatContactAndPartyContacts accepts the
     * new contact are changed, and diagnostic text goes to callback. Changed chats are regrouped
     * with fillGroupsAlternative and fired as CHANGED.
     */
    public void doMultipleOperationSetChatContactAndPartyContacts(@Nonnull List<OperationSetChatContactAndPartyContacts> list,
                                                                  boolean synchronous,
                                                                  @Nonnull Callback<String> callback) {

        // An empty list returns before any locking or queuing.
        if (list.size() <= 0) return;

        Runnable doRunnable = () -> {
            long start, end;
            start = System.currentTimeMillis();
            final Set<ChatWrapper> changedChatSet = new HashSet<>();

            for (OperationSetChatContactAndPartyContacts operation : list) {
                ChatWrapper chatWrapper = conversationHashMap.get(ChatWrapper.translateConnectionIdToConversationId(operation.conversationId));
                if (chatWrapper == null) {
                    ChatWrapperMutable temp = new ChatWrapperMutable(ChatManager.getSip(), operation.conversationId);
                    for (ChatWrapper tempChat : conversationHashMap.values()){
                        if (tempChat.equals(temp)){
                            chatWrapper = tempChat;
                        }
                    }
                }
                if (chatWrapper != null && chatWrapper.needSetChatContactAndPartyContacts(operation.contact)) {
                    // Used only in the diagnostic text below.
                    boolean curValid = chatWrapper.getContact() != null && chatWrapper.getContact().getBValid() != null && chatWrapper.getContact() != null && chatWrapper.getContact().getBValid();
                    callback.call("setChatContactAndPartyContacts 01 id:"
                            + (chatWrapper.getConversationId() != null ? chatWrapper.getConversationId() : "invalid")
                            + " displayName:" + chatWrapper.getDisplayName()
                            + " curValid:" + (chatWrapper.getContact() != null && curValid)
                            + " conValid:" + (operation.contact.getContact() != null && operation.contact.getContact().getBValid() != null && operation.contact.getContact().getBValid()));
                    callback.call("setChatContactAndPartyContacts 02 current:" + chatWrapper.getPartyContacts().size() + " new:" + operation.partyContacts.size() + " parties:" + chatWrapper.getRemoteParties().size());
                    Mutable(chatWrapper).setChatContactAndPartyContacts(operation.contact, operation.partyContacts, operation.nonPartyContacts);
                    // Remove then add keeps one entry per chat in the set.
                    changedChatSet.remove(chatWrapper);
                    changedChatSet.add(chatWrapper);
                }
            }

            end = System.currentTimeMillis();
            LOG.debug("setChatContactAndPartyContacts 03 time elapsed:" + (end - start) + " operation:" + list.size() + " changed:" + changedChatSet.size());
            start = System.currentTimeMillis();

            if (changedChatSet.size() > 0) {
                LOG.info("fillGroups 00 ALTERNATIVE setChatContactAndPartyContacts");
                final ArrayList<ChatWrapper> changed = new ArrayList<>(changedChatSet);
                fillGroupsAlternative(changed);
                fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(changed));
            }

            end = System.currentTimeMillis();
            LOG.debug("setChatContactAndPartyContacts 04 time elapsed:" + (end - start) + " conversationHashMap:" + conversationHashMap.size() + " changed:" + changedChatSet.size());
        };

        // In synchronous mode the work runs on the caller's thread only if tryLock succeeds;
        // otherwise nothing happens and no retry follows.
        if (synchronous) {
            if (tryLock()) {
                doRunnable.run();
                this.unlock();
            }
        } else {
            execute(doRunnable);
        }
    }

    /**
     * For each contact, updates every chat that is equal to it or lists it among its party
     * contacts, so the cost grows with contacts times chats. Locking, regrouping and firing work
     * as in the set variant.
     */
    public void doMultipleOperationUpdateChatContactAndPartyContacts(@Nonnull List<ContactWrapper> contactWrapperList,
                                                                     boolean synchronous,
                                                                     @Nonnull Callback<String> callback) {
        Runnable doRunnable = () -> {
            long start, end;
            start = System.currentTimeMillis();
            final Set<ChatWrapper> changedChatSet = new HashSet<>();

            for (ContactWrapper contactWrapper : contactWrapperList) {
                for (ChatWrapper chatWrapper : conversationHashMap.values()) {
                    if (chatWrapper.equals(contactWrapper) || chatWrapper.getPartyContacts().contains(contactWrapper)) {
                        callback.call("updateChatContactAndPartyContacts 01 id:"
                                + (chatWrapper.getConversationId() != null ? chatWrapper.getConversationId() : "invalid")
                                + " displayName:" + chatWrapper.getDisplayName());
                        callback.call("updateChatContactAndPartyContacts 02 contact:" + contactWrapper.getDisplayName());
                        Mutable(chatWrapper).updateChatContactAndPartyContacts(contactWrapper);
                        changedChatSet.remove(chatWrapper);
                        changedChatSet.add(chatWrapper);
                    }
                }
            }

            end = System.currentTimeMillis();
            LOG.debug("updateChatContactAndPartyContacts 03 time elapsed:" + (end - start) + " contactWrapperList:" + contactWrapperList.size() + " changed:" + changedChatSet.size());
            start = System.currentTimeMillis();

            if (changedChatSet.size() > 0) {
                callback.call("fillGroups 00 ALTERNATIVE updateChatContactAndPartyContacts");
                final ArrayList<ChatWrapper> changed = new ArrayList<>(changedChatSet);
                fillGroupsAlternative(changed);
                fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(changed));
            }

            end = System.currentTimeMillis();
            LOG.debug("updateChatContactAndPartyContacts 04 time elapsed:" + (end - start) + " conversationHashMap:" + conversationHashMap.size() + " changed:" + changedChatSet.size());
        };

        if (synchronous) {
            if (tryLock()) {
                doRunnable.run();
                this.unlock();
            }
        } else {
            execute(doRunnable);
        }
    }

    /**
     * Storage hooks: persistData calls saveChats, and readPersistedData calls readChats and
     * readOwnContact.
     */
    public interface Persistence {
        void saveChats(List<ChatWrapper> chats, Revision revision, Callback<Void> onSave);

        List<ChatWrapper> readChats(Revision revision);

        ContactWrapper readOwnContact();
    }

    /**
     * Sent when a visible message arrives. time is milliseconds from Date.getTime();
     * conversationId is null in the initial subscriber event.
     */
    public static class NewMessage {
        private final long time;
        private final String conversationId;

        public NewMessage(long time, String conversationId) {
            this.time = time;
            this.conversationId = conversationId;
        }

        public long getTime() {
            return time;
        }


        public String getConversationId() {
            return conversationId;
        }

        /**
         * Compares classes only, so any two NewMessage instances are equal whatever their time or
         * conversation id.
         */
        @Override
        public boolean equals(Object o) {
            return o.getClass() == this.getClass();
        }
    }

    /**
     * Gives write access to a stored chat. A ChatWrapperMutable is returned as it is; any other
     * wrapper is logged, and a new mutable copy is returned without being put into the map.
     */
    @Nonnull
    private static ChatWrapperMutable Mutable(@Nonnull ChatWrapper tempChatWrapper) {
        if (tempChatWrapper instanceof ChatWrapperMutable) {
            return (ChatWrapperMutable) tempChatWrapper;
        }

        LOG.error("There should be a problem with ChatWrapper object!!!");
        return new ChatWrapperMutable(tempChatWrapper);
    }

}
