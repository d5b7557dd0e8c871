/*
 * Wraps one chat conversation, one-to-one or group, on top of a contact. It keeps the
 * conversation's party list, an ordered list of chat events, typing indicators and two contact
 * caches for current and former or unknown parties. Incoming events go through add, which routes
 * conversation-carrying events to setOrUpdateConversation, merges updates into stored events and
 * tracks the load-more and read markers. Locally created messages get sequence ids from
 * FIRST_UNSENT_CONVSEQID upward, and that range, together with the generated-message marker and
 * cross-reference id, drives the pending, delivery and unread logic. The changed flag records
 * mutations until hasChanged reads and resets it.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnChatConversation;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnChatEventConversation;
import com.evvenex.asn.AsnChatEventMessage;
import com.evvenex.asn.AsnChatParties;
import com.evvenex.asn.AsnChatParty;
import com.evvenex.asn.AsnChatResultEnum;
import com.evvenex.asn.AsnChatUserStatusArgument;
import com.evvenex.asn.AsnChatUserlistModify;
import com.evvenex.asn.AsnConversationType;
import com.evvenex.asn.AsnSystemTime;
import com.evvenex.asn.AsnUtils;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.PhoneNumberToContactCache;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.reflection.MergeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("SimplifiableIfStatement")
public class ChatWrapper extends ContactWrapper {
    /**
     * Threshold for local sequence ids. nextSequenceId hands out ids from here upward,
     * isPendingMessage needs an id at or above it, and setLastReadConvSeqId refuses to move the
     * read marker into this range.
     */
    private static final int FIRST_UNSENT_CONVSEQID = 2147418112;
    /**
     * Nine seconds in milliseconds. TypingEvent.hasExpired compares the time since its last
     * refresh against this.
     */
    public static final int TYPING_EVENT_EXPIRATION_TIME_MS = 9 * 1000;
    protected static final long serialVersionUID = 8L;

    /**
     * Sorts chats newest first by session date. A null date is replaced by the epoch, so chats
     * without a date sort after all dated ones.
     */
    public static final Comparator<ChatWrapper> dateComparator = new Comparator<ChatWrapper>() {
        @Override public int compare(
            final ChatWrapper chatWrapper,
            final ChatWrapper chatWrapperChatWrapper)
        {
            Date chat1Date = chatWrapper.getSessionDate();
            if (chat1Date == null) {
                chat1Date = new Date(0);
            }
            Date chat2Date = chatWrapperChatWrapper.getSessionDate();
            if (chat2Date == null) {
                chat2Date = new Date(0);
            }

            // Arguments are reversed on purpose: comparing the second date to the first gives
            // descending order, so a later chat yields a negative result and comes first.
            return chat2Date.compareTo(chat1Date);
        }
    };

    @Nonnull
    protected EventList events = new EventList();
    @Nonnull
    protected List<TypingEvent> typingEvents = new ArrayList<>();
    @Nonnull
    PhoneNumberToContactCache partyContacts = new PhoneNumberToContactCache();
    @Nonnull
    PhoneNumberToContactCache nonPartyContacts = new PhoneNumberToContactCache();
    @Nonnull
    protected HashSet<String> nonPartyContactUris = new HashSet<>();

    /**
     * Recomputed each time the conversation or its party list changes. It becomes false only when
     * no party URI equals mySip.
     */
    protected boolean isUserInGroupChat = true;
    protected @Nullable String mySip;
    protected @Nullable AsnChatConversation conversation;
    protected @Nullable String id;
    /**
     * Dirty flag. Most mutating methods set it, and hasChanged reads and clears it.
     */
    protected boolean changed = false;
    /**
     * Load-more marker. Integer.MAX_VALUE means no event has set it, -1 means the start of history
     * has been reached, and any value above 1 is the lowest sequence id seen so far for which
     * older events may still exist.
     */
    protected int loadMore = Integer.MAX_VALUE;
    /**
     * Highest sequence id marked as read. setLastReadConvSeqId only moves it forward.
     */
    protected int lastReadConvSeqId = 0;
    /**
     * Taken when the wrapper is built. getSessionDate uses it for a group chat that has no events
     * and no conversation ID yet.
     */
    protected AsnSystemTime creationDate = AsnDateUtil.getAsnSystemTime(new Date());
    protected boolean failedToCreateGroupChat = false;
    protected String failedToCreateGroupChatErrorMessage = "";

    /**
     * Marks that a remote user is typing. It is kept in typingEvents, apart from the real event
     * list.
     */
    public static class TypingEvent extends AsnChatEvent {
        protected String typersUri;
        protected Date eventDate;

        public TypingEvent() {
        }

        /**
         * The creation time is stored both as a Date for expiry checks and as the ASN create time.
         * The sequence id is set to Integer.MAX_VALUE so it never collides with a real event id.
         */
        public TypingEvent(@Nonnull final String typersUri) {
            this.typersUri = typersUri;
            eventDate = new Date();
            setAsnCreateTime(AsnDateUtil.getAsnSystemTime(eventDate));
            setIConvSequenceID(Integer.MAX_VALUE);
        }

        protected void setEventDate(@Nonnull final Date eventDate) {
            this.eventDate = eventDate;
        }

        /**
         * For example, an event created or refreshed at time t reports expired at t plus 9.5
         * seconds, but not at t plus 9 seconds, because the test is strictly greater than 9000 ms.
         */
        public boolean hasExpired() {
            return new Date().getTime() - eventDate.getTime() > TYPING_EVENT_EXPIRATION_TIME_MS;
        }

        /**
         * The typer's URI is returned instead of the base field, so the URI-based lookups on
         * typingEvents find the typer.
         */
        @Override public String getU8sSenderURI() {
            return typersUri;
        }
    }

    public enum DeliveryStatus {
        UNKNOWN,
        PENDING,
        ERROR,
        SENT,
        DELIVERED,
        READ
    }

    /**
     * Starts with an empty conversation whose sequence id is -1, so the first event carrying
     * conversation data replaces it in setOrUpdateConversation.
     */
    public ChatWrapper() {
        mySip = null;

        this.conversation = new AsnChatConversation();
        conversation.setIConvSequenceID(-1);
    }

    /**
     * Copy constructor. It shares, rather than copies, the conversation, the event list, the
     * typing list and all three contact stores with the source, and it asserts that the source has
     * a SIP address.
     */
    public ChatWrapper(@Nonnull final ChatWrapper contactWrapper) {
        super(contactWrapper);
        mySip = contactWrapper.mySip;
        UniversalAssert.check(!StringUtils.isNullOrEmpty(mySip));

        id = contactWrapper.id;
        conversation = contactWrapper.conversation;
        events = contactWrapper.events;
        typingEvents = contactWrapper.typingEvents;
        partyContacts = contactWrapper.partyContacts;
        nonPartyContacts = contactWrapper.nonPartyContacts;
        nonPartyContactUris = contactWrapper.nonPartyContactUris;
        creationDate = contactWrapper.creationDate;
    }


    public static ChatWrapper generateLightChatWrapper(@Nonnull ChatWrapper fullChat) {
        return generateLightChatWrapper(fullChat, (AsnChatEvent)null);
    }

    /**
     * Builds a copy holding at most 20 events. The optional event comes first, then events taken
     * from the end of the full list through its descending iterator. For example, given an extra
     * event and 50 stored events, the extra one plus the last 19 are kept.
     */
    public static ChatWrapper generateLightChatWrapper(@Nonnull ChatWrapper fullChat, @Nullable AsnChatEvent event) {
        EventList lightEvents = new EventList();
        if (event != null) {
            lightEvents.add(event);
        }
        final Iterator<AsnChatEvent> eventIterator = fullChat.events.descendingIterator();
        while (eventIterator.hasNext() && lightEvents.size() < 20) {
            lightEvents.add(eventIterator.next());
        }
        return generateLightChatWrapper(fullChat, lightEvents);
    }

    /**
     * New event and typing lists are installed after the copy, so trimming the light chat leaves
     * the full chat's shared lists untouched.
     */
    private static ChatWrapper generateLightChatWrapper(@Nonnull ChatWrapper fullChat, @Nonnull final EventList lightEvents) {
        ChatWrapper lightChat = new ChatWrapper(fullChat);
        lightChat.typingEvents = new ArrayList<>();
        lightChat.events = lightEvents;
        return lightChat;
    }

    public ChatWrapper(@Nonnull final ChatWrapper contactWrapper, @Nullable final String id) {
        this(contactWrapper);
        this.id = id;
    }

    /**
     * Copies the chat but starts fresh event and typing lists holding only the given event, which
     * add also uses to update the shared conversation.
     */
    public ChatWrapper(@Nonnull final ChatWrapper contactWrapper, @Nonnull final AsnChatEvent event) {
        this(contactWrapper);
        events = new EventList();
        typingEvents = new ArrayList<>();
        add(event);
    }

    /**
     * The conversation field stays null here, so add builds it from the event when the event
     * carries conversation data.
     */
    public ChatWrapper(
        @Nullable final String mySip,
        @Nullable final AsnChatEvent event)
    {
        this.mySip = mySip;
        UniversalAssert.check(!StringUtils.isNullOrEmpty(mySip));
        add(event);
    }

    public ChatWrapper(
        @Nullable String mySip,
        @Nonnull String connectionId)
    {
        this.mySip = mySip;
        UniversalAssert.check(!StringUtils.isNullOrEmpty(mySip));
        // The conversation id is cut out of the connection id. See
        // translateConnectionIdToConversationId for an example.
        id = translateConnectionIdToConversationId(connectionId);
    }

    public ChatWrapper(
        @Nonnull String mySip,
        @Nonnull String connectionId,
        @Nonnull ContactWrapper contactWrapper)
    {
        this(mySip, contactWrapper);
        id = translateConnectionIdToConversationId(connectionId);
    }

    /**
     * Builds a one-to-one conversation with exactly two parties, the user and the given contact's
     * SIP URI, after set has been called with the contact. The sequence id -1 lets the first
     * server event replace this local conversation.
     */
    public ChatWrapper(
        @Nonnull String mySip,
        @Nonnull ContactWrapper contactWrapper)
    {
        set(contactWrapper);
        this.mySip = mySip;
        UniversalAssert.check(!StringUtils.isNullOrEmpty(mySip));
        conversation = new AsnChatConversation();
        conversation.setIConvSequenceID(-1);
        conversation.setAsnChatParties(new AsnChatParties());
        conversation.setIConversationType(AsnConversationType.ONE_TO_ONE.getValue());
        AsnChatParty me = new AsnChatParty();
        me.setU8sContactURI(mySip);
        AsnChatParty other = new AsnChatParty();
        other.setU8sContactURI(StringUtils.getNonnull(contactWrapper.getSipUri()));
        conversation.getAsnChatParties().add(me);
        conversation.getAsnChatParties().add(other);
    }

    public ChatWrapper(
        @Nonnull String mySip,
        @Nonnull Collection<ContactWrapper> contactWrappers,
        @Nonnull String groupChatName)
    {
        this(mySip, UUID.randomUUID().toString(), contactWrappers, groupChatName);
    }

    /**
     * Builds a multi-user conversation with the user first and then one party per contact. No
     * conversation ID is set here, so isGroupChatCreated depends on a later event supplying one.
     */
    public ChatWrapper(
        @Nonnull String mySip,
        @Nonnull String id,
        @Nonnull Collection<ContactWrapper> contactWrappers,
        @Nonnull String groupChatName)
    {
        this.id = id;
        this.mySip = mySip;
        UniversalAssert.check(!StringUtils.isNullOrEmpty(mySip));
        conversation = new AsnChatConversation();
        conversation.setIConvSequenceID(-1);
        conversation.setAsnChatParties(new AsnChatParties());
        conversation.setIConversationType(AsnConversationType.MULTI_USER.getValue());
        AsnChatParty me = new AsnChatParty();
        me.setU8sContactURI(mySip);
        conversation.getAsnChatParties().add(me);
        for (ContactWrapper contactWrapper : contactWrappers) {
            AsnChatParty chatParty = new AsnChatParty();
            chatParty.setU8sContactURI(StringUtils.getNonnull(contactWrapper.getSipUri()));
            conversation.getAsnChatParties().add(chatParty);
        }
        // An empty name is not stored, and getDisplayName then builds a name from the party names.
        if (!StringUtils.isNullOrEmpty(groupChatName)) {
            conversation.setU8sConversationName(groupChatName);
        }
        partyContacts.addContactsToLookup(contactWrappers);
        nonPartyContacts.clear();
        nonPartyContactUris.clear();
    }

    @Nullable
    public ContactWrapper getContactFor(@Nonnull String sipOrPhoneNumber) {
        ContactWrapper contact = partyContacts.findFirstContactByPhoneNumberOrSip(sipOrPhoneNumber);
        if (contact == null) {
            contact = nonPartyContacts.findFirstContactByPhoneNumberOrSip(sipOrPhoneNumber);
        }
        return contact;
    }

    /**
     * Uses a suffix match, so a URI with a scheme prefix such as "sip:user@host" matches mySip
     * "user@host". It is always false while mySip is null or empty.
     */
    public boolean isMe(final @Nonnull String uri) {
        return !StringUtils.isNullOrEmpty(mySip) && uri.endsWith(mySip);
    }

    public boolean isMe(final @Nonnull AsnChatEvent event) {
        // An event without a sender URI is never counted as the user's own.
        return event.getU8sSenderURI() != null ? isMe(event.getU8sSenderURI()) : false;
    }

    @Nullable
    public String getMySip() {
        return mySip;
    }

    protected void setMySip(@Nonnull final String mySip) {
        this.mySip = mySip;
    }

    @Nullable
    public String getId() {
        // getConversationId already falls back to id, so this returns the conversation's ID when
        // it has one and the local id otherwise.
        return getConversationId() != null ? getConversationId() : id;
    }

    protected void setId(@Nullable final String id) {
        this.id = id;
    }

    @Nullable
    public AsnChatConversation getConversation() {
        return conversation;
    }

    protected void setConversation(@Nonnull AsnChatConversation conversation) {
        this.conversation = conversation;
        // getRemoteParties drops every party whose URI equals mySip, so the sizes are equal only
        // when the user is absent from the party list. With mySip null no remote parties are
        // found, and the flag is true whenever there are any parties.
        isUserInGroupChat = getParties().size() == getRemoteParties().size() ? false : true;
    }

    /**
     * Builds a fresh conversation from the event. It keeps sequence id -1 unless the event carries
     * conversation data, in which case the event's sequence id and any present parties, type and
     * name are copied.
     */
    protected void setConversation(@Nonnull AsnChatEvent event) {
        AsnChatConversation conversation = new AsnChatConversation();
        conversation.setIConvSequenceID(-1);
        conversation.setU8sConversationID(event.getU8sConversationID());
        AsnChatEventConversation eventConversation = event.getAsnChatConversation();
        if (eventConversation != null) {
            conversation.setIConvSequenceID(event.getIConvSequenceID());
            if (eventConversation.getAsnChatParties() != null) {
                conversation.setAsnChatParties(eventConversation.getAsnChatParties());
            }
            if (eventConversation.getIConversationType() != null) {
                conversation.setIConversationType(eventConversation.getIConversationType());
            }
            if (eventConversation.getU8sConversationName() != null) {
                conversation.setU8sConversationName(eventConversation.getU8sConversationName());
            }
        }
        setConversation(conversation);
    }

    /**
     * Applies an event's conversation data to the existing conversation. The sequence id is always
     * taken over, a non-empty name replaces the old one, and user-list changes add or remove
     * parties.
     */
    protected void updateConversation(@Nonnull AsnChatEvent event) {
        if (conversation == null) {
            setConversation(event);
        } else {
            AsnChatEventConversation eventConversation = event.getAsnChatConversation();
            if (eventConversation != null) {
                conversation.setIConvSequenceID(event.getIConvSequenceID());
                if (!StringUtils.isNullOrEmpty(eventConversation.getU8sConversationName())) {
                    conversation.setU8sConversationName(eventConversation.getU8sConversationName());
                }
                if (isStatusMessageAdded(event)) {
                    if (event.getAsnChatConversation().getU8sUsersModified() != null && event.getAsnChatConversation().getAsnChatParties() != null) {
                        // For each added URI, the matching party from the event's party list is
                        // appended unless a party with that URI already exists. Duplicate
                        // notifications therefore do not create duplicate parties.
                        for (String uri : event.getAsnChatConversation().getU8sUsersModified()) {
                            for (AsnChatParty party : event.getAsnChatConversation().getAsnChatParties()) {
                                if (party.getU8sContactURI().equals(uri)) {
                                    boolean partyExists = false;
                                    for (AsnChatParty conversationParty : conversation.getAsnChatParties()) {
                                        if (conversationParty.getU8sContactURI().equals(uri)) {
                                            partyExists = true;
                                            break;
                                        }
                                    }
                                    if (!partyExists) {
                                        conversation.getAsnChatParties().add(party);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } else if (isStatusMessageDeleted(event)) {
                    if (event.getAsnChatConversation().getU8sUsersModified() != null) {
                        // Only the first party with each removed URI is dropped, and the break
                        // also ends the loop before iteration continues over the list just
                        // modified.
                        for (String uri : event.getAsnChatConversation().getU8sUsersModified()) {
                            for (AsnChatParty conversationParty : conversation.getAsnChatParties()) {
                                if (conversationParty.getU8sContactURI().equals(uri)) {
                                    conversation.getAsnChatParties().remove(conversationParty);

                                    // removed parties are moved over to the non party contacts
                                    for (ContactWrapper contactWrapper : partyContacts.findContactsByPhoneNumberOrSip(uri)) {
                                        partyContacts.removeContactFromLookup(contactWrapper);
                                        nonPartyContactUris.add(uri);
                                        nonPartyContacts.addContactToLookup(contactWrapper);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                isUserInGroupChat = getParties().size() == getRemoteParties().size() ? false : true;
            }
        }
    }

    /**
     * Any error code counts, including INVALIDCROSSREFID, which add handles separately as a
     * retransmit error.
     */
    public boolean errorOccurred(@Nonnull AsnChatEvent event) {
        return event.getIError() != null;
    }

    /**
     * Applies only to the user's own chat or file messages. Anything else is UNKNOWN. The checks
     * run in a fixed order: a file message with no transfer wrapper, or one still pending upload,
     * reports ERROR, then error, pending, read, delivered and finally SENT are tested.
     */
    public DeliveryStatus getDeliveryStatus(@Nonnull final AsnChatEvent event, @Nullable final FileTransferWrapper fileTransferWrapper) {
        if (isMe(event) && isVisibleInOutMessage(event)) {
            if (isFileTransferMessage(event) && (fileTransferWrapper == null || (fileTransferWrapper.needsToBeUploaded() && fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PENDING))) {
                return DeliveryStatus.ERROR;
            } else {
                if (errorOccurred(event)) {
                    return DeliveryStatus.ERROR;
                } else if (isPendingMessage(event)) {
                    return DeliveryStatus.PENDING;
                } else if (isReadMessage(event)) {
                    return DeliveryStatus.READ;
                } else if (isDeliveredMessage(event)) {
                    return DeliveryStatus.DELIVERED;
                } else {
                    return DeliveryStatus.SENT;
                }
            }
        }
        return DeliveryStatus.UNKNOWN;
    }

    @Nonnull
    public AsnChatParties getParties() {
        // Returns a new empty list when there is no conversation, so adding to the result then
        // does not change the chat.
        return conversation != null ? conversation.getAsnChatParties() : new AsnChatParties();
    }

    @Nonnull
    public AsnChatParties getRemoteParties() {
        AsnChatParties remoteParties = new AsnChatParties();
        if (mySip != null) {
            for (AsnChatParty party : getParties()) {
                if (!party.getU8sContactURI().equals(mySip)) {
                    remoteParties.add(party);
                }
            }
        }
        return remoteParties;
    }

    @Nullable
    public String getConversationId() {
        // Falls back to the local id when the conversation has no ID yet, as for a group chat
        // created here but not yet confirmed by an event.
        return (conversation != null && !conversation.getU8sConversationID().isEmpty()) ? conversation.getU8sConversationID() : id;
    }

    @Nonnull
    public AsnChatEvent generateChatEvent(@Nullable String uri, int replyEventSeqId) {
        final AsnChatEvent event = new AsnChatEvent();
        final AsnChatEventMessage message = new AsnChatEventMessage();
        if (replyEventSeqId != -1) {
            AsnChatEvent replyEvent = get(replyEventSeqId);
            if (replyEvent != null) {
                AsnUtils.setAsnReplyToEventOfAsnChatEventMessage(message, replyEvent);
            }
        }
        event.setAsnChatMessage(message);
        event.setU8sSenderURI(uri);
        event.setAsnCreateTime(AsnDateUtil.getAsnSystemTimeWithDelta(new Date()));
        event.setU8sConversationID(StringUtils.getNonnull(getConversationId()));
        event.setIConvSequenceID(nextSequenceId());
        event.setIGlobTransactionID(Integer.MAX_VALUE);
        return event;
    }

    /**
     * Central entry point for incoming and local events. It returns true when the event was stored
     * or merged into a stored one. The changed flag is set even for null or ignored events.
     */
    protected boolean add(@Nullable final AsnChatEvent EventOrNull) {
        boolean eventAdded = false;
        boolean validChatEvent = false;
        changed = true;
        if (EventOrNull != null) {
            // Deletions and invalid cross-reference errors remove the stored event instead of
            // being kept.
            if (isDeletedMessage(EventOrNull) || isRetransmitError(EventOrNull)) {
                remove(EventOrNull);
            } else {
                if (EventOrNull.getAsnChatConversation() != null) {
                    setOrUpdateConversation(EventOrNull);
                    validChatEvent = true;
                    // Of the events carrying conversation data, only user-list status messages in
                    // group chats are kept as events, with the cross-reference cleared so they
                    // never count as pending. Other conversation events only update the
                    // conversation.
                    if (isGroupChat() && isStatusMessage(EventOrNull)) {
                        EventOrNull.setU8sEventCrossRefID("");
                        events.add(EventOrNull);
                        eventAdded = true;
                    }
                } else {
                    // An event without conversation data first looks for a stored event with the
                    // same sequence id. Failing that, it looks for the generated message with the
                    // same cross-reference id, which is how the server's answer to a locally sent
                    // message finds it.
                    AsnChatEvent eventToUpdate = events.get(EventOrNull.getIConvSequenceID());
                    if (eventToUpdate == null) {
                        eventToUpdate = events.getGeneratedMessage(EventOrNull.getU8sEventCrossRefID());
                        if (eventToUpdate != null) {
                            // The generated message is removed before its sequence id changes and
                            // added back afterwards, so the list holds it under the
                            // server-assigned id.
                            events.remove(eventToUpdate);
                            eventToUpdate.setIConvSequenceID(EventOrNull.getIConvSequenceID());
                            events.add(eventToUpdate);
                        }
                    }
                    if (eventToUpdate != null) {
                        merge(eventToUpdate, EventOrNull);
                        // Clearing the cross-reference id makes isPendingMessage false from now
                        // on, so the merged message no longer reports PENDING.
                        eventToUpdate.setU8sEventCrossRefID("");
                        validChatEvent = true;
                    }
                    // An unmatched event that is flagged as an update is dropped, because there is
                    // nothing to update.
                    if (!validChatEvent && !EventOrNull.getBUpdate()) {
                        events.add(EventOrNull);
                        eventAdded = true;
                    }
                }

                // In group chats, senders and modified users without a cached contact are
                // recorded, so needSetChatContactAndPartyContacts sees a count mismatch and
                // contacts get resolved.
                if (eventAdded && isGroupChat()) {
                    if (isVisibleInOutMessage(EventOrNull) && EventOrNull.getU8sSenderURI() != null) {
                        ContactWrapper contactWrapper = getContactFor(EventOrNull.getU8sSenderURI());
                        if (contactWrapper == null) {
                            nonPartyContactUris.add(EventOrNull.getU8sSenderURI());
                        }
                    } else if (isStatusMessage(EventOrNull) && EventOrNull.getAsnChatConversation().getU8sUsersModified() != null) {
                        for (String uri : EventOrNull.getAsnChatConversation().getU8sUsersModified()) {
                            ContactWrapper contactWrapper = getContactFor(uri);
                            if (contactWrapper == null) {
                                nonPartyContactUris.add(uri);
                            }
                        }
                    }
                }

                // Sequence ids 0 and 1, or a visible message at or below the marker, set loadMore
                // to -1, meaning nothing older remains to fetch. Otherwise a non-visible event
                // with an id above 1 lowers the marker. For example, with loadMore at MAX_VALUE a
                // non-visible event 40 sets it to 40, a visible message 40 sets it to -1, and
                // event 1 always sets -1.
                if ((EventOrNull.getIConvSequenceID() == 0) || (EventOrNull.getIConvSequenceID() == 1)
                    || ((EventOrNull.getIConvSequenceID() <= loadMore) && isVisibleMessage(EventOrNull)))
                {
                    loadMore = -1;
                } else if ((EventOrNull.getIConvSequenceID() > 1) && (EventOrNull.getIConvSequenceID() < loadMore)) {
                    loadMore = EventOrNull.getIConvSequenceID();
                }

            }
        }
        return eventAdded || validChatEvent;
    }

    /**
     * Removes all visible in/out chat events from memory whose seq id
     * is less than or equal to the given seqId.
     * @param seqId the seq id
     * @return returns the removed events
     */
    @Nonnull protected EventList removeEventsDBMaintanance(int seqId) {
        EventList removedEvents = new EventList();
        // Survivors go into a new list that replaces the field only when something was removed.
        // Otherwise a list shared with copies stays in place.
        EventList events = new EventList();
        Iterator<AsnChatEvent> i = this.events.iterator();
        while (i.hasNext()) {
            AsnChatEvent e = i.next();
            // Status and other non-message events are kept regardless of their sequence id.
            if (isVisibleInOutMessage(e) && e.getIConvSequenceID() <= seqId) {
                removedEvents.add(e);
            } else {
                events.add(e);
            }
        }
        if (removedEvents.size() > 0) {
            changed = true;
            this.events = events;
        }
        return removedEvents;
    }

    /**
     * Removes all chat events from memory whose seq id
     * is less than or equal to the given seqId.
     * @param seqId the seq id
     * @return returns the removed events
     */
    @Nonnull protected EventList removeEvents(int seqId) {
        EventList removedEvents = new EventList();
        EventList events = new EventList();
        Iterator<AsnChatEvent> i = this.events.iterator();
        while (i.hasNext()) {
            AsnChatEvent e = i.next();
            if (e.getIConvSequenceID() <= seqId) {
                removedEvents.add(e);
            } else {
                events.add(e);
            }
        }
        // Only swaps in the new list when at least one event matched, so changed stays untouched
        // when nothing was removed.
        if (removedEvents.size() > 0) {
            changed = true;
            this.events = events;
        }
        return removedEvents;
    }

    @Nullable
    protected AsnChatEvent removeEvent(int seqId) {
        // The flag is set even when no event has the given sequence id.
        changed = true;
        return events.remove(seqId);
    }

    public boolean loadMore() {
        // True only while the marker is above 1. Both -1 (history complete) and an unset MAX_VALUE
        // count as true and false respectively: MAX_VALUE is above 1 too, so a chat that has seen
        // no events also reports true.
        return loadMore > 1;
    }

    public int getLoadMoreSeqId() {
        return loadMore;
    }

    protected void setLoadMoreSeqId(final int seqId) {
        loadMore = seqId;
    }

    public int getLastReadConvSeqId() {
        return lastReadConvSeqId;
    }

    /**
     * Moves the read marker forward only, never into the unsent range, and only to an id with a
     * stored event. For example, with the marker at 10, next = 12 with event 12 stored returns
     * true, while next = 8 or an id with no event returns false.
     */
    protected Boolean setLastReadConvSeqId(final int next) {
        if ((lastReadConvSeqId < next) && next < FIRST_UNSENT_CONVSEQID && events.get(next) != null) {
            lastReadConvSeqId = next;
            return true;
        }
        return false;
    }

    /**
     * Set or update the contact's conversation information
     * @param event the event carrying the conversation information
     */
    protected void setOrUpdateConversation(@Nonnull AsnChatEvent event) {
        if (event.getAsnChatConversation() != null) {
            // A deleted conversation clears the stored history before its data is applied.
            if (isDeletedConversation(event)) {
                if (!events.isEmpty()) {
                    events.clear();
                }
            }
            LOG.debug("setOrUpdateConversation " +
                "conversation currConvSeqId:" + (conversation == null ? "null" : conversation.getIConvSequenceID()) + " " +
                "eventConvSeqId:" + event.getIConvSequenceID() + " " +
                "eventGlobalTransId:" + event.getIGlobTransactionID());
            // A missing conversation, or a local one with a negative sequence id, is replaced
            // wholesale. Otherwise only events at or after the current conversation sequence id
            // update it, so older events cannot roll the party list back.
            if (conversation == null || conversation.getIConvSequenceID() < 0) {
                setConversation(event);
            } else if (conversation.getIConvSequenceID() <= event.getIConvSequenceID()) {
                updateConversation(event);
            }
        }
    }

    /**
     * Returns the sequence id of the first non generated event with a positive sequence id.
     * If there are no events, the load more sequence id is returned, or null if it was never set.
     */
    @Nullable
    public Integer lastSeqId() {
        // Scans in list order and skips generated messages and non-positive ids. A non-empty list
        // with no such event returns 0.
        if (events.isEmpty()) {
            return (loadMore == Integer.MAX_VALUE ? null : loadMore);
        } else {
            for (AsnChatEvent event : events) {
                if (event.getIConvSequenceID() > 0 && !isGeneratedMessage(event)) {
                    return event.getIConvSequenceID();
                }
            }
        }
        return 0;
    }

    /**
     * Keeps the stored sender URI, taking the new one only when the stored one is empty. Keeps the
     * stored sequence id when the merge leaves 0, so an update without an id does not lose the
     * event's position.
     */
    protected void merge(@Nonnull AsnChatEvent toBeMerged, @Nonnull AsnChatEvent newEvent) {
        String oldSenderUri = StringUtils.isNullOrEmpty(toBeMerged.getU8sSenderURI()) ? newEvent.getU8sSenderURI() : toBeMerged.getU8sSenderURI();
        Integer convSeqId = toBeMerged.getIConvSequenceID();
        MergeUtil.INSTANCE.merge(toBeMerged, newEvent);
        if (toBeMerged.getIConvSequenceID() == 0) {
            toBeMerged.setIConvSequenceID(convSeqId);
        }
        toBeMerged.setU8sSenderURI(oldSenderUri);
    }

    protected boolean hasChanged() {
        // Read-and-reset: a second call right after returns false unless something set changed
        // again in between.
        boolean hadChanged = changed;
        changed = false;
        return hadChanged;
    }

    public int nextSequenceId() {
        // Stays inside the unsent range. An empty list or a last event with a server id yields
        // FIRST_UNSENT_CONVSEQID, and a last event already at FIRST_UNSENT_CONVSEQID + 2 yields
        // FIRST_UNSENT_CONVSEQID + 3.
        AsnChatEvent lastEvent = events.isEmpty() ? null : events.last();
        return (lastEvent == null || lastEvent.getIConvSequenceID() < FIRST_UNSENT_CONVSEQID)
            ? FIRST_UNSENT_CONVSEQID
            : (lastEvent.getIConvSequenceID() + 1);
    }

    // removes events from list
    protected void remove(@Nonnull AsnChatEvent event) {
        events.remove(event);
    }

    @Nonnull public Collection<AsnChatEvent> getEvents() {
        // A read-only view over the current list. It does not follow a later replacement of the
        // events field by the remove methods.
        return Collections.unmodifiableCollection(events);
    }

    public int getEventsCount() {
        return events.size();
    }

    @Override public boolean equals(final Object o) {
        // A one-to-one chat is also equal to whatever the parent contact equality accepts.
        // Otherwise, two chats match on the local id or the effective id, and hashCode uses the
        // effective id.
        boolean equal = false;
        if (o == this) {
            equal = true;
        } else if (!isGroupChat() && super.equals(o)) {
            equal = true;
        } else if (o instanceof ChatWrapper) {
            final ChatWrapper chatWrapper = (ChatWrapper) o;
            if (id != null) {
                equal = id.equals(chatWrapper.getId()) || id.equals(chatWrapper.id);
            } else if (getId() != null) {
                equal = getId().equals(chatWrapper.getId());
            }
        }
        return equal;
    }

    public boolean hasUnreadIncomingMessages() {
        // Looks only at the latest visible chat or file message. It is unread when it came from
        // someone else, has no read flag and lies above the read marker.
        final Iterator<AsnChatEvent> eventIterator = events.descendingIterator();
        boolean messageFound = false;
        while (eventIterator.hasNext()) {
            final AsnChatEvent event = eventIterator.next();
            if (isVisibleInOutMessage(event)) {
                messageFound = !isMe(event) && !isReadMessage(event) && event.getIConvSequenceID() > lastReadConvSeqId;
                break;
            }
        }
        return messageFound;
    }

    public int getUnreadIncomingMessagesCount() {
        // Counts backwards and stops at the first own, read or already-marked message. For
        // example, with the marker at 10 and incoming messages 9, 11 and 12, it counts 12 and 11,
        // then stops at 9, giving 2.
        final Iterator<AsnChatEvent> eventIterator = events.descendingIterator();
        int unreadCounter = 0;
        while (eventIterator.hasNext()) {
            final AsnChatEvent event = eventIterator.next();
            if (isVisibleInOutMessage(event)) {
                if (isMe(event) || isReadMessage(event) || event.getIConvSequenceID() <= lastReadConvSeqId) {
                    break;
                }
                unreadCounter++;
            }
        }
        return unreadCounter;
    }

    @Override public int hashCode() {
        return getId() != null ? getId().hashCode() : 0;
    }

    protected boolean userStatusUpdate(@Nonnull AsnChatUserStatusArgument argument) {
        // The user's own status is ignored. A repeated typing notice only refreshes the existing
        // event's date and returns false, while starting or stopping typing marks a change.
        // Stopping returns true even when no typing event existed.
        if (mySip == null || !mySip.equals(argument.getU8sSenderURI())) {
            if (argument.getBUserTyping() != null && argument.getBUserTyping()) {
                TypingEvent typingEvent = getTypingEvent(argument.getU8sSenderURI());
                if (typingEvent != null) {
                    typingEvent.setEventDate(new Date());
                    return false;
                } else {
                    addTypingEvent(argument.getU8sSenderURI());
                    changed = true;
                    return true;
                }
            } else {
                removeTypingEvent(argument.getU8sSenderURI());
                changed = true;
                return true;
            }
        }
        return false;
    }

    protected void addTypingEvent(@Nonnull String typersUri) {
        // Adds without checking for an existing entry, so callers use getTypingEvent first to
        // avoid duplicates.
        typingEvents.add(new TypingEvent(typersUri));
    }

    protected void removeTypingEvent(@Nonnull String typersUri) {
        // Removes only the first event for the URI. The break ends iteration right after the
        // removal.
        for (TypingEvent event : typingEvents) {
            if (event.getU8sSenderURI() != null && event.getU8sSenderURI().equals(typersUri)) {
                typingEvents.remove(event);
                break;
            }
        }
    }

    protected void clearTypingEvents() {
        typingEvents.clear();
    }

    public Collection<TypingEvent> getTypingEvents() {
        return Collections.unmodifiableCollection(typingEvents);
    }

    @Nullable
    public TypingEvent getTypingEvent(@Nonnull String typersUri) {
        for (TypingEvent event : typingEvents) {
            if (event.getU8sSenderURI() != null && event.getU8sSenderURI().equals(typersUri)) {
                return event;
            }
        }
        return null;
    }

    public boolean hasTypingEvents() {
        return !typingEvents.isEmpty();
    }

    @Nonnull
    public List<ContactWrapper> getTypingContacts() {
        List<ContactWrapper> typingParties = new ArrayList<>();
        for (TypingEvent event : typingEvents) {
            if (event.getU8sSenderURI() != null) {
                ContactWrapper contactWrapper = getContactFor(event.getU8sSenderURI());
                if (contactWrapper != null) {
                    typingParties.add(contactWrapper);
                }
            }
        }
        return typingParties;
    }

    @Nullable
    public AsnChatEvent get(final int seqId) {
        return events.get(seqId);
    }

    @Nullable public AsnChatEvent getMostRecentEvent() {
        // Picks the later of the newest sent or received message and the newest pending one. A
        // missing date counts as the epoch, and on equal dates the sent or received message wins.
        AsnChatEvent mostRecentSentReceivedEvent = getMostRecentSentReceivedEvent();
        AsnChatEvent mostRecentPendingEvent = getMostRecentPendingEvent();
        if (mostRecentSentReceivedEvent == null) {
            return mostRecentPendingEvent;
        }
        if (mostRecentPendingEvent == null) {
            return mostRecentSentReceivedEvent;
        }
        Date sentDate = getChatDate(mostRecentSentReceivedEvent);
        if (sentDate == null) {
            sentDate = new Date(0);
        }
        Date pendingDate = getChatDate(mostRecentPendingEvent);
        if (pendingDate == null) {
            pendingDate = new Date(0);
        }
        return sentDate.compareTo(pendingDate) < 0 ? mostRecentPendingEvent : mostRecentSentReceivedEvent;
    }

    @Nullable
    public AsnChatEvent getMostRecentSentReceivedEvent() {
        final Iterator<AsnChatEvent> eventIterator = events.descendingIterator();
        while (eventIterator.hasNext()) {
            final AsnChatEvent event = eventIterator.next();
            // Status messages count as visible here, so a newer add or remove notice is returned
            // before an older chat message.
            if (isVisibleMessage(event) && !isPendingMessage(event)) {
                return event;
            }
        }
        return null;
    }

    @Nullable
    public AsnChatEvent getMostRecentPendingEvent() {
        final Iterator<AsnChatEvent> eventIterator = events.descendingIterator();
        while (eventIterator.hasNext()) {
            final AsnChatEvent event = eventIterator.next();
            if (isVisibleMessage(event)) {
                // Only the newest visible event is considered. If it is not pending the result is
                // null, even when older pending messages exist.
                return isPendingMessage(event) ? event : null;
            }
        }
        return null;
    }

    public boolean isVisible() {
        final Iterator<AsnChatEvent> eventIterator = events.descendingIterator();
        while (eventIterator.hasNext()) {
            final AsnChatEvent event = eventIterator.next();
            if (isVisibleMessage(event)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRetransmitError(@Nonnull AsnChatEvent event) {
        // The Integer is compared with an int, so it is unboxed and compared by value. The null
        // check before it keeps the unboxing from failing.
        return event.getIError() != null && event.getIError() == AsnChatResultEnum.INVALIDCROSSREFID.getValue();
    }

    // static wrapper public methods
    public static boolean isDeletedConversation(@Nonnull AsnChatEvent event) {
        return event.getAsnChatConversation() != null && event.getAsnChatConversation().getBDeleted() != null && event.getAsnChatConversation().getBDeleted();
    }

    public static boolean isDeletedMessage(@Nonnull AsnChatEvent event) {
        return event.getAsnChatMessage() != null && event.getAsnChatMessage().getBDeleted() != null && event.getAsnChatMessage().getBDeleted();
    }

    public static boolean isPendingMessage(@Nonnull AsnChatEvent event) {
        // Pending means generated locally, still carrying a cross-reference id and holding an id
        // in the unsent range. add clears the cross-reference once the server's answer is merged.
        return isGeneratedMessage(event) && !event.getU8sEventCrossRefID().isEmpty() && event.getIConvSequenceID() >= FIRST_UNSENT_CONVSEQID;
    }

    public static boolean isDeliveredMessage(@Nonnull AsnChatEvent event) {
        return event.getAsnChatMessage() != null && event.getAsnChatMessage().getAsnDeliverTime() != null;
    }

    public static boolean isReadMessage(@Nonnull AsnChatEvent event) {
        return event.getAsnChatMessage() != null && event.getAsnChatMessage().getBRead() != null && event.getAsnChatMessage().getBRead();
    }

    public static boolean isGeneratedMessage(@Nonnull AsnChatEvent event) {
        // Integer.MAX_VALUE as the global transaction id is the marker set by generateChatEvent.
        return event.getIGlobTransactionID() == Integer.MAX_VALUE;
    }

    public static boolean isVisibleMessage(@Nonnull AsnChatEvent event) {
        return (isVisibleInOutMessage(event) || isStatusMessage(event)) && !isDeletedMessage(event);
    }

    public static boolean isVisibleInOutMessage(@Nonnull AsnChatEvent event) {
        // isChatMessage and isFileTransferMessage exclude each other through the file-transfer
        // check, so a message counts as exactly one of them at most.
        return (isChatMessage(event) || isFileTransferMessage(event)) && !isDeletedMessage(event);
    }

    public static boolean isChatMessage(@Nonnull AsnChatEvent event) {
        return event.getAsnChatMessage() != null
            && !StringUtils.isNullOrEmpty(event.getAsnChatMessage().getU8sMessage())
            && !FileTransferWrapper.isValidFileTransferEvent(event);
    }

    public static String getChatMessage(@Nonnull AsnChatEvent event) {
        return (event.getAsnChatMessage() != null && event.getAsnChatMessage().getU8sMessage() != null) ? event.getAsnChatMessage().getU8sMessage() : "";
    }

    public static boolean isFileTransferMessage(@Nonnull AsnChatEvent event) {
        return event.getAsnChatMessage() != null && FileTransferWrapper.isValidFileTransferEvent(event);
    }

    public static boolean isStatusMessage(@Nonnull AsnChatEvent event) {
        // A status message has no message part and a conversation part with a non-empty
        // modified-users list whose change type is ADDED or REMOVED.
        return event.getAsnChatMessage() == null
            && event.getAsnChatConversation() != null
            && event.getAsnChatConversation().getU8sUsersModified() != null
            && event.getAsnChatConversation().getU8sUsersModified().size() > 0
            && event.getAsnChatConversation().getIChatUserlistModify() != null
            && (event.getAsnChatConversation().getIChatUserlistModify().compareTo(AsnChatUserlistModify.ADDED.getValue()) == 0
            || event.getAsnChatConversation().getIChatUserlistModify().compareTo(AsnChatUserlistModify.REMOVED.getValue()) == 0);
    }

    public static boolean isStatusMessageAdded(@Nonnull AsnChatEvent event) {
        return isStatusMessage(event) && event.getAsnChatConversation() != null && event.getAsnChatConversation().getIChatUserlistModify() != null
            && event.getAsnChatConversation().getIChatUserlistModify().compareTo(AsnChatUserlistModify.ADDED.getValue()) == 0;
    }

    public static boolean isStatusMessageDeleted(@Nonnull AsnChatEvent event) {
        return isStatusMessage(event) && event.getAsnChatConversation() != null && event.getAsnChatConversation().getIChatUserlistModify() != null
            && event.getAsnChatConversation().getIChatUserlistModify().compareTo(AsnChatUserlistModify.REMOVED.getValue()) == 0;
    }

    public static boolean isForwardedMessage(@Nonnull AsnChatEvent event) {
        return forwardOrigin(event) != null;
    }

    public static boolean isReplyMessage(@Nonnull AsnChatEvent event) {
        return replyToEvent(event) != null;
    }

    // returns URI of sender that is forwarded
    @Nullable
    public static String forwardOrigin(@Nonnull AsnChatEvent event) {
        return event.getAsnChatMessage() != null ? AsnUtils.getU8sForwardOriginOfAsnChatEventMessage(event.getAsnChatMessage()) : null;
    }

    @Nullable
    public static AsnChatEvent replyToEvent(@Nonnull AsnChatEvent event) {
        return event.getAsnChatMessage() != null ? AsnUtils.getAsnReplyToEventOfAsnChatEventMessage(event.getAsnChatMessage()) : null;
    }

    @Nonnull
    public static Date getChatDate(@Nonnull AsnChatEvent event) {
        AsnSystemTime time = null;
        if (event.getAsnCreateTime() != null) {
            time = event.getAsnCreateTime();
        } else if (event.getAsnChatMessage() != null && event.getAsnChatMessage().getJournalEntry() != null) {
            time = event.getAsnChatMessage().getJournalEntry().getStStartTime();
        }
        return AsnDateUtil.getDate(time);
    }

    // matchAllParties matches the chat parties to the given parties
    public boolean matchAllParties(@Nonnull AsnChatParties parties) {
        AsnChatParties myParties = getParties();
        for (AsnChatParty party : parties) {
            boolean match = false;
            for (AsnChatParty myParty : myParties) {
                if (myParty.getU8sContactURI().equals(party.getU8sContactURI())) {
                    match = true;
                }
            }
            if (!match) {
                return false;
            }
        }
        for (AsnChatParty myParty : myParties) {
            boolean match = false;
            for (AsnChatParty party : parties) {
                if (party.getU8sContactURI().equals(myParty.getU8sContactURI())) {
                    match = true;
                }
            }
            if (!match) {
                return false;
            }
        }
        return !parties.isEmpty() && !myParties.isEmpty();
    }

    public boolean needSetChatContactAndPartyContacts(ContactWrapper contactWrapper) {
        // A group chat needs refreshing when the party cache size differs from the remote party
        // count, or when the two non-party collections differ in size.
        if (isGroupChat()) { // we have a group chat
             return (partyContacts.size() != getRemoteParties().size() || nonPartyContacts.size() != nonPartyContactUris.size());
        } else { // single chat
            // A one-to-one chat needs it when it has no contact, has an empty party cache, or
            // holds an invalid contact while the offered one is null or valid.
            return getContact() == null || partyContacts.size() == 0 || ((getContact().getBValid() == null || !getContact().getBValid()) && (contactWrapper == null || (contactWrapper.contact != null && contactWrapper.contact.getBValid() != null && contactWrapper.contact.getBValid())));
        }
    }

    /**
     * Replaces both caches. Chat wrappers are skipped because ChatWrapper is itself a
     * ContactWrapper and may appear in the lists.
     */
    protected void setChatContactAndPartyContacts(@Nonnull ContactWrapper contact, @Nonnull List<ContactWrapper> partyContactWrappers, @Nonnull List<ContactWrapper> nonPartyContactWrappers) {
        set(contact);
        partyContacts.clear();
        for (ContactWrapper partyContact : partyContactWrappers) {
            if (!(partyContact instanceof ChatWrapper)) {
                partyContacts.addContactToLookup(partyContact);
            }
        }
        nonPartyContacts.clear();
        for (ContactWrapper nonPartyContact : nonPartyContactWrappers) {
            if (!(nonPartyContact instanceof ChatWrapper)) {
                nonPartyContacts.addContactToLookup(nonPartyContact);
            }
        }
        changed = true;
    }

    protected void updateChatContactAndPartyContacts(ContactWrapper contact) {
        // The chat's own contact is refreshed when equals matches, and a contact already in a
        // cache is added again to the cache that holds it.
        if (equals(contact)) {
            set(contact);
            changed = true;
        }
        if (!(contact instanceof ChatWrapper)) {
            if (partyContacts.contains(contact)) {
                partyContacts.addContactToLookup(contact);
                changed = true;
            }
            if (nonPartyContacts.contains(contact)) {
                nonPartyContacts.addContactToLookup(contact);
                changed = true;
            }
        }
    }

    @Nonnull
    public PhoneNumberToContactCache getPartyContacts() {
        return partyContacts;
    }

    @Nonnull
    public PhoneNumberToContactCache getNonPartyContacts() {
        return nonPartyContacts;
    }

    @Nonnull public HashSet<String> getNonPartyContactUris() {
        return nonPartyContactUris;
    }

    @Override
    public String getDisplayName() {
        // One-to-one chats with a contact use the contact's name. Group chats, and chats without a
        // contact, use the conversation name or names built from the parties.
        if (isGroupChat() || getContact() == null) {
            if (conversation != null) {
                if (isGroupChat() && !conversation.getU8sConversationName().isEmpty()) {
                    return conversation.getU8sConversationName();
                } else {
                    // A TreeSet sorts and removes duplicates. Parties named Beta, Alpha and Beta
                    // give "Alpha Beta". Cached contacts win, and otherwise remote parties supply
                    // their display name or URI.
                    Collection<String> contactNames = new TreeSet<>();
                    if (!partyContacts.getContacts().isEmpty()) {
                        for (ContactWrapper contactWrapper : partyContacts.getContacts()) {
                            contactNames.add(contactWrapper.getDisplayName());
                        }
                    } else if (!getRemoteParties().isEmpty()) {
                        for (AsnChatParty asnChatParty : getRemoteParties()) {
                            contactNames.add(!StringUtils.isNullOrEmpty(asnChatParty.getU8sDisplayName()) ? asnChatParty.getU8sDisplayName() : asnChatParty.getU8sContactURI());
                        }
                    }
                    StringBuilder groupChatName = new StringBuilder();
                    for (String contactName : contactNames) {
                        groupChatName.append(contactName).append(" ");
                    }
                    return groupChatName.toString().trim();
                }
            }
        }
        return super.getDisplayName();
    }

    @Nonnull public String eventDisplayName(@Nonnull AsnChatEvent event) {
        if (isMe(event)) {
            return "You";
        } else {
            String uri = null;
            // For user-list changes the first party in the event's party list is named instead of
            // the sender.
            if (event.getAsnChatConversation() != null && event.getAsnChatConversation().getAsnChatParties() != null && event.getAsnChatConversation().getIChatUserlistModify() != null) {
                uri = event.getAsnChatConversation().getAsnChatParties().get(0).getU8sContactURI();
            } else {
                uri = event.getU8sSenderURI();
            }
            final ContactWrapper contactWrapper = uri == null ? null : getContactFor(uri);
            // Falls back to a formatted SIP address when no cached contact matches.
            return contactWrapper != null ? contactWrapper.getDisplayName() : ContactWrapper.formatSipAddressForUser(uri);
        }
    }

    @Override
    public String toString() {
        final AsnChatEvent event = events.isEmpty() ? null : events.last();
        return getDisplayName() + " id:" + getConversationId() + " lastEvent:" + (event != null ? ("" + event.getIConvSequenceID()) : "none") + " size:" + events.size();
    }

    public int getConversationType() {
        // A chat without a conversation is treated as one-to-one.
        return conversation != null ? conversation.getIConversationType() : AsnConversationType.ONE_TO_ONE.getValue();
    }

    public boolean isGroupChat() {
        return getConversationType() == AsnConversationType.MULTI_USER.getValue();
    }

    public boolean isGroupChatCreated() {
        return conversation != null && !StringUtils.isNullOrEmpty(conversation.getU8sConversationID());
    }

    public boolean isUserInGroupChat() {
        // Requires the user to be among the parties and the conversation to have an ID.
        return isUserInGroupChat && isGroupChatCreated();
    }

    protected void setGroupChatFailed(final boolean failed, final String message) {
        failedToCreateGroupChat = failed;
        failedToCreateGroupChatErrorMessage = message;
    }

    public boolean isGroupChatFailed() {
        return failedToCreateGroupChat;
    }

    public String groupChatFailedErrorMessage() {
        return failedToCreateGroupChatErrorMessage;
    }

    @Nullable public Date getSessionDate() {
        // Used by dateComparator. A group chat still waiting for its conversation ID falls back to
        // the local creation time, and any other chat without events has no date.
        AsnChatEvent lastEvent = getMostRecentEvent();
        if (lastEvent != null) {
            return getChatDate(lastEvent);
        } else if (isGroupChat() && !isGroupChatCreated()) {
            return AsnDateUtil.getDate(creationDate);
        }
        return null;
    }

    // extracts the conversation id from a connection id of the form "CID<id>|..."
    @Nonnull public static String translateConnectionIdToConversationId(@Nonnull String id) {
        // For example, "CIDabc|x" drops its first three characters to "abc|x" and then keeps the
        // part before the first bar, "abc". An id without a bar comes back unchanged, prefix
        // included.
        if (id.contains("CID")) {
            String contactSip = id.substring(3);
            if (contactSip.contains("|")) {
                final String[] split = contactSip.split("\\|");
                id = split[0];
            }
        }
        return id;
    }

}
