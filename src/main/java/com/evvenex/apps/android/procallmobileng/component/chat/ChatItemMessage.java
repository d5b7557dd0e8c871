/*
 * Adapts server chat events into chatkit message and user models. newMessageFromEvent classifies
 * an event as text, file transfer or status and builds the matching subclass. The subclass
 * constructors take sender, text, time, direction, forward and reply data from the event and chat
 * wrapper, and use the neighbouring events to decide where a bubble group starts and ends.
 * createStringForEvent turns an event into display text. It falls back to file metadata for empty
 * file messages and builds localized join and leave lines for status events. A shared image loader
 * draws avatars, using a bundled image for users marked with the default-avatar value.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.widget.ImageView;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asn.AsnBinaryTransferMetaData;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.StringUtils;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.security.InvalidParameterException;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

//place for adapter between asn chat messages and chatkit

public class ChatItemMessage {
    /**
     * One loader is shared by every chat list. A url equal to USE_DEFAULT_AVATAR shows the bundled
     * user drawable, and any other value goes to the contact image helper. User objects always
     * carry a non-empty avatar value, either a contact image URL or that marker.
     */
    @Nonnull
    private static ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void loadImage(ImageView imageView, String url, Object payload) {
            // The url is dereferenced here, so the loader requires a non-null url.
            if(url.equals(User.USE_DEFAULT_AVATAR)) {
                imageView.setImageBitmap(Images.getBitmap(R.drawable.user));
            } else {
                ContactViewItemAdapter.setContactImage(imageView, url, true, true);
            }
        }
    };

    @Nonnull
    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Checks run in a fixed order: chat message, then file transfer, then status. The first match
     * decides the subclass. Events matching none yield null, which callers must skip. The
     * neighbouring events only affect bubble grouping, so status messages are built without them.
     */
    @Nullable
    public static Message newMessageFromEvent(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent asnChatEvent, @Nullable AsnChatEvent asnChatEventBeforeThis, @Nullable AsnChatEvent asnChatEventAfterThis) {
        if(ChatWrapper.isChatMessage(asnChatEvent)) {
            return new TextMessage(chatWrapper, asnChatEvent, asnChatEventBeforeThis, asnChatEventAfterThis);
        } else if(ChatWrapper.isFileTransferMessage(asnChatEvent)) {
            return new FileTransferMessage(chatWrapper, asnChatEvent, asnChatEventBeforeThis, asnChatEventAfterThis);
        } else if(ChatWrapper.isStatusMessage(asnChatEvent)) {
            return new StatusMessage(chatWrapper, asnChatEvent);
        }

        return null;
    }

    static class User implements IUser {
        /**
         * Fixed synthetic id shared by every status message's user.
         */
        static final String STATUS_MESSAGE_USERID = "sip:status@message.userid";
        /**
         * Marker stored as the avatar when no contact image exists; the image loader recognises it
         * by equality.
         */
        static final String USE_DEFAULT_AVATAR = "USE_DEFAULT_AVATAR";
        @Nonnull
        private String id;
        @Nonnull
        private String name;
        @Nonnull
        private String avatar;

        public User(@Nonnull String id, @Nonnull String name) {
            this.id = id;
            this.name = name;
            avatar = USE_DEFAULT_AVATAR;
        }

        /**
         * The id falls back to an empty string when the contact has no SIP URI. The avatar falls
         * back to the default marker when the contact image is null or empty.
         */
        public User(@Nonnull ContactWrapper contactWrapper) {
            String contactID = contactWrapper.getSipUri();
            String displayName = contactWrapper.getDisplayName();
            String avatarUrl = Images.getContactImage(contactWrapper);
            this.id = contactID == null ? "" : contactID;
            this.name = displayName;
            this.avatar = avatarUrl == null || avatarUrl.length() <= 0 ? USE_DEFAULT_AVATAR : avatarUrl;
        }

        @Override
        @Nonnull
        public String getId() {
            return id;
        }

        @Override
        @Nonnull
        public String getName() {
            return name;
        }

        @Override
        @Nonnull
        public String getAvatar() {
            return avatar;
        }
    }

    abstract static class Message implements IMessage {
        /**
         * The event-built form uses the event's conversation sequence id as a string.
         */
        @Nonnull protected String id;  //unique
        @Nonnull protected String text;
        @Nonnull protected User user;
        @Nonnull protected Date createdAt;
        /**
         * Boxed flags are set by both constructors, so the boolean getters below never unbox a
         * null.
         */
        protected Boolean isGroupChat;
        protected Boolean isFirstInBubbleGroup;
        protected Boolean isLastInBubbleGroup;
        protected ChatWrapper.DeliveryStatus deliveryStatus;
        /**
         * These defaults are overwritten by both constructors.
         */
        protected Direction direction = Direction.INCOMING;
        protected Type type = Type.TEXT;
        @Nullable protected Object payload = null;
        @Nonnull protected Boolean isForwardedMessage;
        @Nullable protected ReplyMessage replyMessage;

        public enum Direction {INCOMING, OUTCOMING};
        public enum Type {FILETRANSFER, TEXT, STATUS};

        /**
         * Explicit-value form used by status messages. It marks the message as not forwarded and
         * without a reply.
         */
        protected Message(@Nonnull String id, @Nonnull String text, @Nonnull User user, @Nonnull Date createdDate, boolean isGroupMessage, boolean isFirstInBubbleGroup, boolean isLastInBubbleGroup, @Nonnull ChatWrapper.DeliveryStatus deliveryStatus, @Nonnull Direction direction, @Nonnull Type type, @Nullable Object payload) {
            this.id = id;
            this.text = text;
            this.user = user;
            this.createdAt = createdDate;
            this.isGroupChat = isGroupMessage;
            this.isFirstInBubbleGroup = isFirstInBubbleGroup;
            this.isLastInBubbleGroup = isLastInBubbleGroup;
            this.deliveryStatus = deliveryStatus;
            this.direction = direction;
            this.type = type;
            this.payload = payload;
            this.isForwardedMessage = false;
            this.replyMessage = null;
        }

        /**
         * Shared event-based setup for text and file-transfer messages. The sender URI defaults to
         * "Unknown". The user comes from the chat's contact if one exists; otherwise a plain user
         * is built from the sender id and the event's display name. The text is built with
         * file-transfer fallbacks off, so an empty file message with no description keeps empty
         * text instead of a type name or file name. Delivery status is not set here, and the type
         * is only a placeholder; each subclass sets both.
         */
        protected Message(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent asnChatEvent, @Nullable AsnChatEvent asnChatEventBeforeThis, @Nullable AsnChatEvent asnChatEventAfterThis) {
            String senderId = StringUtils.getNonnull(asnChatEvent.getU8sSenderURI(), "Unknown");
            ContactWrapper contact = chatWrapper.getContactFor(senderId);
            this.id = asnChatEvent.getIConvSequenceID().toString();
            this.text = ChatItemMessage.createStringForEvent(asnChatEvent, chatWrapper, false);
            this.user = contact != null ? new User(contact) : new User(senderId, chatWrapper.eventDisplayName(asnChatEvent));
            // A missing create time falls back to the time this object is built.
            this.createdAt = asnChatEvent.getAsnCreateTime() != null ? AsnDateUtil.getDate(asnChatEvent.getAsnCreateTime()) : new Date();
            this.isGroupChat = chatWrapper.isGroupChat();
            // First in its group when the previous event is absent or not groupable with this one.
            // For example, the very first event (previous null) always starts a group. Last in its
            // group is decided the same way against the following event.
            this.isFirstInBubbleGroup = !checkIfEventsInSameGroup(asnChatEventBeforeThis, asnChatEvent);
            this.isLastInBubbleGroup = !checkIfEventsInSameGroup(asnChatEvent, asnChatEventAfterThis);
            this.direction = Direction.INCOMING;
            this.type = Type.TEXT;
            this.payload = null;
            // Direction is chosen after the INCOMING default is written, so events the chat
            // wrapper identifies as the user's own become OUTCOMING.
            this.direction = chatWrapper.isMe(asnChatEvent) ? Direction.OUTCOMING : Direction.INCOMING;
            this.isForwardedMessage = ChatWrapper.isForwardedMessage(asnChatEvent);
            this.replyMessage = ChatWrapper.isReplyMessage(asnChatEvent) ? new ReplyMessage(ChatWrapper.replyToEvent(asnChatEvent), chatWrapper) : null;
        }

        /**
         * Two events share a bubble group only when both exist, both are visible in/out messages,
         * their sender URIs match, and both create times convert to non-null dates on the same
         * calendar day. There is no time-gap limit. For example, messages from one sender at 09:00
         * and 23:50 on the same day group together, while 23:59 and 00:01 do not.
         */
        protected static boolean checkIfEventsInSameGroup(@Nullable AsnChatEvent asnChatEvent1, @Nullable AsnChatEvent asnChatEvent2) {
            boolean result = false;
            if(asnChatEvent1 != null && asnChatEvent2 != null) {
                if(ChatWrapper.isVisibleInOutMessage(asnChatEvent1) && ChatWrapper.isVisibleInOutMessage(asnChatEvent2)) {
                    // Only the first sender is normalised through StringUtils.getNonnull, so a
                    // null there does not throw. The second is compared as is.
                    if(StringUtils.getNonnull(asnChatEvent1.getU8sSenderURI()).equals(asnChatEvent2.getU8sSenderURI())) {
                        Date date1 = AsnDateUtil.getDate(asnChatEvent1.getAsnCreateTime());
                        Date date2 = AsnDateUtil.getDate(asnChatEvent2.getAsnCreateTime());
                        if (date1 != null && date2 != null) {
                            if (DateFormatter.isSameDay(date1, date2)) {
                                result = true;
                            }
                        }
                    }
                }
            }
            return result;
        }

        @Override
        @Nonnull public String getId() {
            return id;
        }

        @Override
        @Nonnull public String getText() {
            return text;
        }

        @Override
        @Nonnull public IUser getUser() {
            return user;
        }

        @Override
        @Nonnull public Date getCreatedAt() {
            return createdAt;
        }

        boolean isFirstInBubbleGroup() {
            return isFirstInBubbleGroup;
        }

        boolean isLastInBubbleGroup() {
            return isLastInBubbleGroup;
        }

        Boolean isGroupChat() {
            return isGroupChat;
        }

        ChatWrapper.DeliveryStatus getDeliveryStatus() {
            return deliveryStatus;
        }

        Direction getDirection() {
            return direction;
        }

        Type getType() {
            return type;
        }

        @Nullable Object getPayload() {
            return payload;
        }

        boolean isForwardedMessage() {
            return isForwardedMessage;
        }

        @Nullable
        ReplyMessage getReplyMessage() {
            return replyMessage;
        }
    }

    /**
     * Built only from plain chat-message events.
     */
    static class TextMessage extends Message {
        public static String chat_search_string = "";
        public static String conversation_id = "";

        public TextMessage(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent asnChatEvent, @Nullable AsnChatEvent asnChatEventBeforeThis, @Nullable AsnChatEvent asnChatEventAfterThis) throws InvalidParameterException {
            super(chatWrapper, asnChatEvent, asnChatEventBeforeThis, asnChatEventAfterThis);
            // The factory has already checked this, but direct construction is guarded too. The
            // exception is thrown after the base constructor has already run.
            if(ChatWrapper.isChatMessage(asnChatEvent)) {
                this.type = Type.TEXT;
                // Text messages have no file transfer, so the delivery status is computed with a
                // null transfer wrapper.
                this.deliveryStatus = chatWrapper.getDeliveryStatus(asnChatEvent, null);
            } else {
                throw new InvalidParameterException("Invalid asnChatEvent");
            }
        }
    }

    static class FileTransferMessage extends Message {
        public FileTransferMessage(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent asnChatEvent, @Nullable AsnChatEvent asnChatEventBeforeThis, @Nullable AsnChatEvent asnChatEventAfterThis) throws InvalidParameterException {
            super(chatWrapper, asnChatEvent, asnChatEventBeforeThis, asnChatEventAfterThis);
            if(ChatWrapper.isFileTransferMessage(asnChatEvent)) {
                this.type = Type.FILETRANSFER;
                // The delivery status also considers the transfer's progress wrapper from the
                // app's file transfer manager. The raw event is kept as the payload so layouts can
                // reach the transfer metadata.
                this.deliveryStatus = chatWrapper.getDeliveryStatus(asnChatEvent, ProcallApp.getInstance().getFileTransferManager().getFileTransferWrapper(asnChatEvent));
                this.payload = asnChatEvent;
            } else {
                throw new InvalidParameterException("Invalid asnChatEvent");
            }
        }
    }

    static class StatusMessage extends Message {
        public StatusMessage(@Nonnull String text, @Nonnull Date createdDate) {
            // Status messages use one fixed synthetic user as user id and name, and by default as
            // id; the event form replaces the id with the event's sequence id. All three
            // group flags are true so each stands alone, and the delivery status is UNKNOWN.
            super(User.STATUS_MESSAGE_USERID, text, new User(User.STATUS_MESSAGE_USERID, User.STATUS_MESSAGE_USERID), createdDate, true, true, true, ChatWrapper.DeliveryStatus.UNKNOWN, Direction.INCOMING, Type.STATUS, null);
        }

        /**
         * this() must come first, so the text and date are built before the event is validated.
         * The two-argument text builder is used; the file-transfer flag it sets plays no part for
         * status events.
         */
        public StatusMessage(@Nonnull ChatWrapper chatWrapper, @Nonnull AsnChatEvent asnChatEvent) throws InvalidParameterException {
            this(createStringForEvent(asnChatEvent, chatWrapper), asnChatEvent.getAsnCreateTime() != null ? AsnDateUtil.getDate(asnChatEvent.getAsnCreateTime()) : new Date());
            if(!ChatWrapper.isStatusMessage(asnChatEvent)) {
                throw new InvalidParameterException("Invalid asnChatEvent");
            }
            // Replaces the synthetic id from the delegated constructor, giving each status message
            // a distinct id.
            this.id = asnChatEvent.getIConvSequenceID().toString();
        }
    }

    /**
     * Variant that enables the file-transfer fallbacks to a type name or file name.
     */
    public static String createStringForEvent(@Nonnull AsnChatEvent event, @Nonnull ChatWrapper chatWrapper) {
        return createStringForEvent(event, chatWrapper, true);
    }

    /**
     * Visible in/out messages return their trimmed text. If that text is empty and the event is a
     * file transfer, the description text wins. Failing that, and only when
     * checkFileTransferInformation is true and a mime type is present, a type mapping to IMAGE or
     * VIDEO shows the type string. Any other type shows the file name with extension. Status
     * events get one localized line per modified user. Any other event yields an empty string.
     */
    public static String createStringForEvent(@Nonnull AsnChatEvent event, @Nonnull ChatWrapper chatWrapper, boolean checkFileTransferInformation) {
        String messageString = "";
        if(ChatWrapper.isVisibleInOutMessage(event)) {
            messageString = ChatWrapper.getChatMessage(event).trim();
            if(StringUtils.isNullOrEmpty(messageString) && ChatWrapper.isFileTransferMessage(event)) {
                AsnBinaryTransferMetaData binaryTransferMetaData = FileTransferWrapper.getMetaData(event);
                if(binaryTransferMetaData != null) {
                    if(!StringUtils.isNullOrEmpty(binaryTransferMetaData.getU8sDescriptionText())) {
                        messageString = binaryTransferMetaData.getU8sDescriptionText();
                    } else if(checkFileTransferInformation && !StringUtils.isNullOrEmpty(binaryTransferMetaData.getU8sMimeType())) {
                        switch (FileTransferWrapper.getDocumentTypeForMimeType(binaryTransferMetaData.getU8sMimeType())) {
                            case IMAGE:
                            case VIDEO:
                                messageString = FileTransferWrapper.getDocumentTypeString(FileTransferWrapper.getDocumentTypeForMimeType(binaryTransferMetaData.getU8sMimeType()));
                                break;
                            default:
                                messageString = binaryTransferMetaData.getU8sFileNameWithExtension();
                        }
                    }
                }
            }
        } else if(ChatWrapper.isStatusMessage(event)) {
            // Builds one line per modified user. The sender's display name stays empty when the
            // sender URI is null or not a chat contact.
            StringBuilder string = new StringBuilder();
            ContactWrapper contactWrapperOfStatusMessageSender = null;

            if(event.getU8sSenderURI() != null) {
                contactWrapperOfStatusMessageSender = chatWrapper.getContactFor(event.getU8sSenderURI());
            }

            String contactNameOfStatusMessageSender = "";

            if(contactWrapperOfStatusMessageSender != null) {
                contactNameOfStatusMessageSender = contactWrapperOfStatusMessageSender.getDisplayName();
            }

            if(event.getAsnChatConversation() != null) {
                if(event.getAsnChatConversation().getU8sUsersModified() != null) {
                    for (String u8sUserModified : event.getAsnChatConversation().getU8sUsersModified()) {
                        ContactWrapper contactWrapper = chatWrapper.getContactFor(u8sUserModified);
                        // A user who is not a chat contact is shown by raw URI.
                        String contactName = contactWrapper != null ? contactWrapper.getDisplayName() : u8sUserModified;

                        if(ChatWrapper.isStatusMessageAdded(event)) {
                            // The two-name form is used only when the sender's name is known and
                            // differs from the modified user. For example, sender A adding B gives
                            // the "added" string with A and B. B joining alone, or an unknown
                            // sender, gives the one-name "entered" form. Removal follows the same
                            // rule below.
                            if(!Objects.equals(contactName, contactNameOfStatusMessageSender) && !"".equals(contactNameOfStatusMessageSender)) {
                                string.append(String.format(Localization.localize(R.string.IDS_CHAT_HAS_ADD_CONTACT_TO_GROUPCHAT), contactNameOfStatusMessageSender, contactName));
                            } else {
                                string.append(String.format(Localization.localize(R.string.IDS_SYSTEM_MESSAGE_CONTACT_ENTERED_CHAT), contactName));
                            }
                        } else if(ChatWrapper.isStatusMessageDeleted(event)) {
                            if(!Objects.equals(contactName, contactNameOfStatusMessageSender) && !"".equals(contactNameOfStatusMessageSender)) {
                                string.append(String.format(Localization.localize(R.string.IDS_CHAT_HAS_REMOVED_CONTACT_FROM_GROUPCHAT), contactNameOfStatusMessageSender, contactName));
                            } else {
                                string.append(String.format(Localization.localize(R.string.IDS_SYSTEM_MESSAGE_CONTACT_LEFT_CHAT), contactName));
                            }
                        }
                        // Each user's line ends with a newline; the final trim removes the
                        // trailing one.
                        string.append("\n");
                    }
                }
            }
            // An event without a conversation or without modified users yields an empty string.
            messageString = string.toString().trim();
        }

        return messageString;
    }
}
