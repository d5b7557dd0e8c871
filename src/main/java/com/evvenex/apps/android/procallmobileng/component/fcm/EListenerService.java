/*
 * Receives Firebase Cloud Messaging callbacks. It stores each refreshed push token, and it turns
 * incoming data messages into local notifications or calls into the app's managers, but only while
 * a user is logged in. The plain "cmd" entry picks the handler. Each handler reads its fields from
 * the JSON that decryptToJson recovers from the "enc" entry, or from the plain data map when there
 * is no such JSON. The handlers cover chat read state, new and dropped audio/video calls, journal
 * read state and an HTTP "ping". The static helpers at the end decide whether a SIP URI stands for
 * a phone-number call.
 */
package com.evvenex.apps.android.procallmobileng.component.fcm;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatActivity;
import com.evvenex.apps.android.procallmobileng.component.journal.JournalContactDetailActivity;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.NotificationUtil;
import com.evvenex.asn.AsnAVCallAndConnectionID;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnConversationType;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asn.AsnNetDatabaseJournalCallType;
import com.evvenex.asn.AsnOptionalParam;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asn.AsnUserStaticRights;
import com.evvenex.asnconnector.connection.http.HTTPRequest;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallType;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.StringUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A messaging service whose handlers keep no fields between messages. Each message reaches the
 * app's managers and NotificationUtil through the application singleton.
 */
public class EListenerService extends FirebaseMessagingService {

    private static final Logger LOG = LoggerFactory.getLogger(EListenerService.class);

    /**
     * Null or empty tokens are only logged, so the token stored earlier in the settings manager is
     * kept.
     */
    @Override
    public void onNewToken(String tokenId) {
        super.onNewToken(tokenId);

        if (!StringUtils.isNullOrEmpty(tokenId)) {
            LOG.debug("PUSH: New token received: " + tokenId);
            ProcallApp.getInstance().getSettingsManager().setPushToken(tokenId);
        } else {
            LOG.error("PUSH: New token is empty");
        }
    }

    /**
     * Firebase calls this when pending messages were dropped before delivery. The only handling is
     * a warning, and nothing is fetched again.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        LOG.warn("PUSH: some push messages are deleted...");
    }

    /**
     * Handles one data message synchronously. Any blocking in a branch, such as the up-to-5-second
     * wait for "avnewcall", holds this callback until it finishes.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        Map<String, String> data = message.getData();

        // Only the key set of the data map is logged, not its values, so payload contents and
        // credentials stay out of this log line.
        String messageInfo = "PUSH: Received Push Notification " +
                "from=" + (message.getFrom() != null ? message.getFrom() : "null") + " " +
                "to=" + (message.getTo() != null ? message.getTo() : "null") + " " +
                "prio=" + message.getPriority() + " " +
                "sent=" + message.getSentTime() + " " +
                "ttl=" + message.getTtl() + " " +
                "orig_prio=" + message.getOriginalPriority() + " " +
                "msg_type=" + StringUtils.getNonnull(message.getMessageType()) + " " +
                "msg_id=" + StringUtils.getNonnull(message.getMessageId()) + " " +
                "coll_key=" + StringUtils.getNonnull(message.getCollapseKey()) + " " +
                "data_keys=" + data.keySet();

        LOG.debug(messageInfo);

        // This check only logs. Processing goes on whatever the priorities are.
        if (message.getPriority() < message.getOriginalPriority()) {
            LOG.error("PUSH: Priority was decreased by FCM from priority " + message.getOriginalPriority() + " to priority " + message.getPriority());
        }

        // Messages are dropped before any decryption or dispatch when no logged-in user is
        // recorded.
        if (!Preferences.readUserWasLoggedInFlag()) {
            LOG.error("PUSH: There is no LoggedIn user. " + messageInfo + " is ignored.");
            LOG.debug("PUSH: We should not receive PUSH messages when no logged in user is available.");
            return;
        }

        // The command always comes from the plain data map, never from the encrypted payload. A
        // message with no "cmd" falls through to the error at the end.
        String cmd = data.get("cmd");
        if (cmd != null) {
            try {
                String encryptedPayload = data.get("enc");
                // When "enc" is absent or fails to decrypt, decryptedPayload is null and every
                // field below falls back to the same-named plain data entry. For example, with no
                // stored key, "conversationid" is read from data.get("conversationid").
                JSONObject decryptedPayload = encryptedPayload != null ? decryptToJson(encryptedPayload) : null;

                if (decryptedPayload == null) {
                    LOG.error("PUSH: decryption failed, decrypted msg == null");
                } else {
                    LOG.debug("PUSH: Encrypted Push notification data keys: " + decryptedPayload.names());
                }

                if (cmd.equals("chatreadstatechanged")) {
                    // Chat notifications are shown or cancelled only for users with the
                    // user-to-user send right, whatever the payload holds.
                    boolean userHasRight = ProcallApp.getInstance().getContactManager().hasStaticRight(AsnUserStaticRights.EUSERRIGHTSSENDUSERUSER);
                    if (userHasRight) {
                        // optString yields "" for a missing key, while data.get yields null. The
                        // later checks use isEmpty or isNullOrEmpty so that both sources behave
                        // alike.
                        String conversationId = decryptedPayload != null ? decryptedPayload.optString("conversationid") : data.get("conversationid");
                        String conversationType = decryptedPayload != null ? decryptedPayload.optString("conversationtype") : data.get("conversationtype");
                        String convSeqId = decryptedPayload != null ? decryptedPayload.optString("convseqid") : data.get("convseqid");
                        String messagePreview = decryptedPayload != null ? decryptedPayload.optString("messagepreview") : data.get("messagepreview");
                        String conversationName = decryptedPayload != null ? decryptedPayload.optString("conversationname") : data.get("conversationname");
                        String senderDisplayName = decryptedPayload != null ? decryptedPayload.optString("senderdisplayname") : data.get("senderdisplayname"); // can be empty string
                        String senderSipAddress = decryptedPayload != null ? decryptedPayload.optString("sendersip") : data.get("sendersip");
                        // The conversation type is compared as decimal text against the MULTI_USER
                        // value. Any other value, including one missing in the decrypted path,
                        // makes the chat one-to-one.
                        boolean isGroup = StringUtils.getNonnull(conversationType).equals(String.valueOf(AsnConversationType.MULTI_USER.getValue()));
                        // Unlike the optString calls above, getString throws JSONException when
                        // the decrypted payload has no "read" key. That aborts the whole message
                        // through the catch at the end.
                        boolean isRead = "true".equalsIgnoreCase(decryptedPayload != null ? decryptedPayload.getString("read") : data.get("read"));

                        if (conversationId != null && !conversationId.isEmpty()) {
                            // Builds the sender label from the display name, then the sender SIP
                            // address, then the localized unknown label. The group name falls back
                            // to the localized group label in the same way.
                            String senderDisplayNameNonnull = StringUtils.getNonnull(senderDisplayName, StringUtils.getNonnull(senderSipAddress, getString(R.string.IDS_UNKNOWN)));
                            String conversationNameNonnull = StringUtils.getNonnull(conversationName, getString(R.string.IDS_GROUP));

                            // An unread state shows or refreshes the chat notification. A read
                            // state cancels the notification stored under this conversation id.
                            if (!isRead) {
                                if (StringUtils.isNullOrEmpty(messagePreview)) {
                                    messagePreview = getString(R.string.IDS_NEW_MESSAGE);
                                }

                                // Reuses the chat the chat manager already knows. Otherwise it
                                // builds a temporary one: a group gets an empty participant list
                                // and the conversation name, and a one-to-one chat gets a unique
                                // fake contact built from the sender.
                                ChatWrapper chatWrapper = ProcallApp.getInstance().getChatManager().getChat(conversationId);

                                if (chatWrapper == null) {
                                    LOG.debug("PUSH: generating new chat session for the incoming message");
                                    String currentUserSipAddress = ProcallApp.getInstance().getContactManager().getOwnSipAddress();
                                    if (isGroup) {
                                        chatWrapper = new ChatWrapper(currentUserSipAddress, conversationId, new ArrayList<>(), conversationNameNonnull);
                                    } else {
                                        AsnNetDatabaseContact asnContact = ContactWrapper.newUniqueFakeDatabaseContact();
                                        asnContact.setU8sDisplayName(senderDisplayNameNonnull);
                                        asnContact.setU8sSIPAddress(senderSipAddress);

                                        ContactWrapper contactWrapper = new ContactWrapper(asnContact);
                                        chatWrapper = new ChatWrapper(currentUserSipAddress, conversationId, contactWrapper);
                                    }
                                }

                                AsnChatEvent chatEvent = null;
                                // A chat event is created and handed to the chat manager only when
                                // both a sequence id and a sender SIP address are present. Without
                                // them the notification is still shown, and chatEvent stays null.
                                if (!StringUtils.isNullOrEmpty(convSeqId) && !StringUtils.isNullOrEmpty(senderSipAddress)) {
                                    chatEvent = chatWrapper.generateChatEvent(StringUtils.getNonnull(senderSipAddress), -1);
                                    if (chatEvent.getAsnChatMessage() != null) {
                                        chatEvent.getAsnChatMessage().setU8sMessage(messagePreview);
                                    }

                                    try {
                                        // A non-numeric sequence id, such as "abc", makes
                                        // Integer.valueOf throw. The broad catch then drops the
                                        // event, and the notification still opens the chat without
                                        // it.
                                        chatEvent.setIConvSequenceID(Integer.valueOf(convSeqId));
                                        ProcallApp.getInstance().getChatManager().addEventFromPushNotification(chatWrapper, chatEvent);
                                    } catch (Exception exception) {
                                        LOG.error("PUSH: Invalid sequenceId", exception);
                                        chatEvent = null;
                                    }
                                }

                                Intent intent = new Intent(this, ChatActivity.class);
                                // The activity gets a light wrapper built from the chat and the
                                // event, which may be null, rather than the chat wrapper itself.
                                intent.putExtra("conversation_wrapper", ChatWrapper.generateLightChatWrapper(chatWrapper, chatEvent));

                                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                                // Adding the parent stack lets Back from the opened chat go to its
                                // parent activities instead of leaving the app.
                                stackBuilder.addNextIntentWithParentStack(intent);
                                // The request code comes from the conversation id's hash, which
                                // keeps pending intents of different conversations apart.
                                // FLAG_ONE_SHOT lets each one fire only once.
                                PendingIntent pendingIntent = stackBuilder.getPendingIntent(conversationId.hashCode(), PendingIntent.FLAG_ONE_SHOT);

                                // The notification title is the sender alone for one-to-one chats
                                // and sender@group for groups. For example, sender "Bob" in group
                                // "Sales" gives "Bob@Sales".
                                String notificationMessage = senderDisplayNameNonnull + (isGroup ? ("@" + conversationNameNonnull) : "");
                                NotificationUtil.SHARED_INSTANCE.showNotificationAndStoreIdForTextChat(notificationMessage, messagePreview, R.drawable.message, NotificationUtil.NotificationType.Chat, pendingIntent, conversationId);
                            } else {
                                LOG.error("PUSH: Received 'chatreadstatechanged' notification but message is already read. Ignoring PUSH notification.");
                                // Clears the notification stored under this conversation id, so a
                                // message read elsewhere no longer shows as unread here.
                                NotificationUtil.SHARED_INSTANCE.cancelNotificationByKeyForTextChat(conversationId);
                            }

                        } else {
                            LOG.error("PUSH: Received 'chatreadstatechanged' notification without a valid 'conversationid'. Ignoring PUSH notification.");
                        }

                    } else {
                        LOG.error("PUSH: Received 'chatreadstatechanged' notification but user has no EUSERRIGHTSSENDUSERUSER right. Ignoring PUSH notification.");
                    }
                } else if (cmd.equals("avnewcall")) {
                    // In the decrypted path each of these getString calls throws when its key is
                    // missing, which aborts the message. In the plain path a missing key just
                    // gives null.
                    String callId = decryptedPayload != null ? decryptedPayload.getString("callid") : data.get("callid");
                    String callerDisplayName = decryptedPayload != null ? decryptedPayload.getString("callerdisplayname") : data.get("callerdisplayname");
                    String callerSipAddress = decryptedPayload != null ? decryptedPayload.getString("callersip") : data.get("callersip");
                    String callTypeString = decryptedPayload != null ? decryptedPayload.getString("calltype") : data.get("calltype");
                    // A missing call type maps to AVCallType.Undefined through its raw value.
                    AVCallType callType = AVCallType.fromRaw(callTypeString != null ? Integer.parseInt(callTypeString) : AVCallType.Undefined.rawValue);

                    if (!StringUtils.isNullOrEmpty(callId)) {
                        // With no caller display name, the formatted caller SIP address is shown
                        // instead.
                        if (callerDisplayName == null || TextUtils.isEmpty(callerDisplayName)) {
                            callerDisplayName = ContactWrapper.formatSipAddressForUser(callerSipAddress);
                        }

                        // A new-call push is acted on only while the app is in the background. In
                        // the foreground it is only logged.
                        if (ProcallApp.getInstance().isInBackground()) {
                            AsnAVCallAndConnectionID callAndConnectionId = new AsnAVCallAndConnectionID();
                            callAndConnectionId.setU8sCallID(callId);
                            ContactWrapper contactWrapper = new ContactWrapper(callerDisplayName);
                            // The container carries only the call id inside its
                            // call-and-connection id. The caller URI defaults to "" when absent
                            // and is also set as the remote URI.
                            AVCallContainer avCallContainer = new AVCallContainer(callType, null, callAndConnectionId, null, contactWrapper, callerSipAddress != null ? callerSipAddress : "", "", null, null, true);
                            avCallContainer.setRemoteUri(callerSipAddress);

                            // Marks the call as a softphone call when the caller URI is a sip: URI
                            // whose user part is a phone number.
                            avCallContainer.setSoftphoneLocalOverride(isSoftphoneCall(callerSipAddress));

                            // The semaphore starts with zero permits, so tryAcquire below waits
                            // until the listener releases one or the timeout passes.
                            final Semaphore avNewCallHandlingCompletedSemaphore = new Semaphore(0);
                            // The listener compares against this copy, because its own local named
                            // callId shadows the outer variable.
                            final String callid = callId;
                            // The subscriber is registered before didReceiveNewCallPush is called,
                            // so a completion event fired during that call is not missed.
                            UUID subscriptionId = ProcallApp.getInstance().getVideoManager().addSubscriberForPushNotifcationHandlingCompleted(new EventListener<String>(String.class) {
                                @Override
                                public void onEvent(Action action, java.util.List<String> javaList) {
                                    // A permit is released only for an event whose first element
                                    // equals this push's call id. Completion events for other
                                    // calls are ignored.
                                    if (javaList != null) {
                                        if (javaList.size() > 0) {
                                            String callId = javaList.get(0);
                                            if (callid.equals(callId)) {
                                                avNewCallHandlingCompletedSemaphore.release();
                                            }
                                        }
                                    }
                                }
                            });
                            LOG.info("PUSH: Passing avnewcall with callId: " + callId + " to VideoManager");
                            ProcallApp.getInstance().getVideoManager().didReceiveNewCallPush(avCallContainer, isSoftphoneCall(callerSipAddress), ProcallApp.getInstance().isSoftphoneDevice());
                            try {
                                // The result of tryAcquire is not checked. After 5 seconds without
                                // completion, handling simply goes on and unsubscribes.
                                avNewCallHandlingCompletedSemaphore.tryAcquire(5, TimeUnit.SECONDS);
                            } catch (InterruptedException exception) {
                                LOG.error("PUSH: Interrupted 'avnewcall' handling", exception);
                            }
                            // Removes the subscriber in every outcome, whether completed, timed
                            // out or interrupted, so listeners do not pile up across pushes.
                            ProcallApp.getInstance().getVideoManager().removeSubscriberForPushNotifcationHandlingCompleted(subscriptionId);
                        } else {
                            LOG.error("PUSH: Ignoring PUSH notification 'avnewcall' while in foreground.");
                        }
                    } else {
                        LOG.error("PUSH: Received 'avnewcall' notification without a valid 'callid'. Ignoring PUSH notification.");
                    }
                } else if (cmd.equals("avdropcall")) {
                    // A drop needs only the call id. The incoming-call notification is cancelled
                    // before the video manager is told.
                    String callId = decryptedPayload != null ? decryptedPayload.getString("callid") : data.get("callid");
                    if (!StringUtils.isNullOrEmpty(callId)) {
                        NotificationUtil.SHARED_INSTANCE.cancelNotificationForIncomingCall();
                        ProcallApp.getInstance().getVideoManager().didReceiveDropCallPush(callId);
                    } else {
                        LOG.error("PUSH: Received 'avdropcall' notification without a valid 'callId'. Ignoring PUSH notification.");
                    }
                } else if (cmd.equals("journalreadstatechanged")) {
                    String connectionId = decryptedPayload != null ? decryptedPayload.getString("connectionid") : data.get("connectionid");
                    boolean isRead = "true".equalsIgnoreCase(decryptedPayload != null ? decryptedPayload.getString("read") : data.get("read"));

                    // Only null is rejected here. An empty connection id passes this check and is
                    // turned away by the isEmpty test before a notification is built.
                    if (connectionId == null) {
                        LOG.error("PUSH: Received 'journalreadstatechanged' notification without a valid 'connectionid'. Ignoring PUSH notification.");
                        // Returning here leaves onMessageReceived early and skips the
                        // end-of-processing debug log.
                        return;
                    }

                    // An unread entry may produce a missed-call notification. A read entry cancels
                    // the notification stored under its connection id.
                    if (!isRead) {
                        String callTypeString = decryptedPayload != null ? decryptedPayload.getString("calltype") : data.get("calltype");
                        if (callTypeString != null) {
                            // parseInt gives an int that is boxed into callType. The ==
                            // comparisons below unbox it against the int values of the journal
                            // call types.
                            Integer callType = Integer.parseInt(callTypeString);

                            // Entries of the IM journal call type never produce a notification
                            // from this handler.
                            if (callType != AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEIM.getValue()) {
                                String callerDisplayName = decryptedPayload != null ? decryptedPayload.getString("callerdisplayname") : data.get("callerdisplayname");
                                String phoneNumber = decryptedPayload != null ? decryptedPayload.getString("phonenumber") : data.get("phonenumber");

                                String callerInfoStringForNotification;

                                // Picks the caller display name, then the phone number, then the
                                // localized unknown label. For example, an empty name with phone
                                // number "123" gives "123".
                                if (TextUtils.isEmpty(callerDisplayName)) {
                                    if (TextUtils.isEmpty(phoneNumber)) {
                                        callerInfoStringForNotification = Localization.localize(R.string.IDS_UNKNOWN);
                                    } else {
                                        callerInfoStringForNotification = phoneNumber;
                                    }
                                } else {
                                    callerInfoStringForNotification = callerDisplayName;
                                }

                                // Skips the notification when one is already stored for this
                                // connection id, so repeated pushes for the same journal entry do
                                // not stack.
                                if (!NotificationUtil.SHARED_INSTANCE.containsKeyForJournal(connectionId)
                                        && !TextUtils.isEmpty(callerInfoStringForNotification) && !TextUtils.isEmpty(connectionId)) {

                                    Intent intent = new Intent(this, JournalContactDetailActivity.class);

                                    // Uses the journal manager's entry when it has one. Otherwise
                                    // it builds a minimal unread entry stamped with the current
                                    // time, holding the call type as a "CallType" optional
                                    // parameter.
                                    AsnNetDatabaseJournal journal = ProcallApp.getInstance().getJournalManager().search(connectionId);
                                    if (journal == null) {
                                        journal = new AsnNetDatabaseJournal();
                                        journal.setIReadFlag(0);
                                        journal.setIDurationTotal(0);
                                        journal.setU8sConnectionID(connectionId);
                                        journal.setU8sPhoneNumber(phoneNumber != null ? phoneNumber : "");
                                        journal.setU8sContactName(callerDisplayName != null ? callerDisplayName : "");
                                        journal.setStStartTime(AsnDateUtil.getAsnSystemTime(new Date()));
                                        AsnOptionalParameters optionalParams = new AsnOptionalParameters();
                                        AsnOptionalParam param = new AsnOptionalParam();
                                        param.setKey("CallType");
                                        AsnOptionalParamChoice paramChoice = new AsnOptionalParamChoice();
                                        paramChoice.setIntegerdata(callType);
                                        param.setValue(paramChoice);
                                        optionalParams.add(param);
                                        journal.setOptionalParams(optionalParams);
                                    }
                                    // Despite the key name, the extra holds the whole journal
                                    // object, not just its id.
                                    intent.putExtra("journalId", journal);

                                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                                    stackBuilder.addNextIntentWithParentStack(intent);
                                    // The request code comes from the connection id's hash, which
                                    // keeps pending intents of different journal entries apart.
                                    // The intent can fire only once.
                                    PendingIntent pendingIntent = stackBuilder.getPendingIntent(connectionId.hashCode(), PendingIntent.FLAG_ONE_SHOT);

                                    String notificationText;

                                    // Video and audio+video calls get the missed video-chat text,
                                    // audio calls get the missed audio-chat text, and every other
                                    // type gets the generic missed-call text.
                                    if (callType == AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEVIDEOCHAT.getValue() || callType == AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEAUDIOVIDEOCHAT.getValue())
                                        notificationText = Localization.localize(R.string.IDS_TEXTCHAT_MISSED_VIDEOCHAT_INCOMING, callerInfoStringForNotification);
                                    else if (callType == AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEAUDIOCHAT.getValue()) {
                                        notificationText = Localization.localize(R.string.IDS_TEXTCHAT_MISSED_AUDIOCHAT_INCOMING, callerInfoStringForNotification);
                                    } else {
                                        notificationText = Localization.localize(R.string.IDS_MISSED_CALL);
                                    }

                                    boolean isVideo = (callType == AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEVIDEOCHAT.getValue() || callType == AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEAUDIOVIDEOCHAT.getValue()) ? true : false;
                                    boolean isAudio = callType == AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEAUDIOCHAT.getValue() ? true : false;
                                    // The icon matches the text choice: the video-chat action
                                    // image, a headset for audio, and a phone receiver for
                                    // anything else.
                                    int icon = isVideo ? Images.getDrawableResourceIdFromAction(com.evvenex.procallclient.Action.VIDEO_CHAT) : (isAudio ? R.drawable.headset : R.drawable.phone_receiver3);

                                    NotificationUtil.SHARED_INSTANCE.showNotificationAndStoreIdForJournal(callerInfoStringForNotification, notificationText, icon, NotificationUtil.NotificationType.Journal, pendingIntent, connectionId);
                                } else {
                                    LOG.error("PUSH: Ignoring PUSH notification 'journalreadstatechanged' notification!!!" +
                                            " connectionid:" + connectionId + " callerInformation:" + callerInfoStringForNotification);
                                }
                            } else {
                                LOG.error("PUSH: Ignoring PUSH notification 'journalreadstatechanged' notification since calltype is not equal to EJOURNALCALLTYPEIM. Ignoring PUSH notification.");
                            }
                        } else {
                            LOG.error("PUSH: EListenerService.onMessageReceived: callTypeString is null. Ignoring PUSH notification.");
                        }

                    } else {
                        LOG.error("PUSH: Ignoring PUSH notification 'journalreadstatechanged' notification since it is already read. Ignoring PUSH notification.");
                        NotificationUtil.SHARED_INSTANCE.cancelNotificationByKeyForJournal(connectionId);
                    }

                } else if (cmd.equals("ping")) {
                    // Reads the target URL, an optional body and credentials for an HTTP request.
                    // A missing body is sent as an empty string.
                    String url = decryptedPayload != null ? decryptedPayload.getString("url") : data.get("url");
                    String httpBody = decryptedPayload != null ? decryptedPayload.getString("body") : data.get("body");
                    String httpUsername = decryptedPayload != null ? decryptedPayload.getString("username") : data.get("username");
                    String httpPassword = decryptedPayload != null ? decryptedPayload.getString("password") : data.get("password");

                    if (!StringUtils.isNullOrEmpty(url)) {
                        try {
                            // new URL throws MalformedURLException for text that is not a URL.
                            // That is caught below, and nothing is requested.
                            HTTPRequest request = new HTTPRequest(new URL(url), httpBody == null ? "" : httpBody, httpUsername, httpPassword);

                            // A null result from execute is only logged, and the message still
                            // counts as handled.
                            if (request.execute() == null) {
                                LOG.error("PUSH: Ping: Request was null.");
                            }

                            LOG.error("PUSH: Ping: Received push notification with cmd='" + cmd + "' and successfully called url='" + url + "'");

                            if (message.getPriority() == 1 || message.getOriginalPriority() == 1) {
                                LOG.error("PUSH: Ping: Ignoring push notification with cmd='" + cmd);
                            }

                        } catch (MalformedURLException exception) {
                            LOG.error("PUSH: Ping: Ignoring push notification with cmd='" + cmd + "' - MalformedURLException", exception);
                        } catch (IOException exception) {
                            LOG.error("PUSH: Ping: Ignoring push notification with cmd='" + cmd + "' - IOException", exception);
                        }

                    } else {
                        LOG.error("PUSH: Ping: Ignoring push notification with cmd='" + cmd + "' - 'url' was missing");
                    }
                } else {
                    LOG.error("PUSH: Ignoring push notification with unknown cmd='" + cmd + "'");
                }

                LOG.debug("PUSH: end of processing msg with cmd='" + cmd + "' id=" + StringUtils.getNonnull(message.getMessageId()));
            } catch (JSONException exception) {
                LOG.error("PUSH: decryption failed, decrypted msg == null. Ignoring PUSH notification.");
                exception.printStackTrace();
            }

        } else {
            LOG.error("PUSH: Received notification with null command. Ignoring PUSH notification.");
        }
    }

    /**
     * Returns null when no key is stored, when the decoded key is not 16 bytes (AES-128), or on
     * any cipher, charset or JSON failure. The caller then falls back to the plain data fields.
     */
    @Nullable
    private JSONObject decryptToJson(@Nonnull String encString) {
        JSONObject cmd = null;

        if (ProcallApp.getInstance().getEncKey() != null) {
            byte[] localKey = StringUtils.base64StringToByteArray(ProcallApp.getInstance().getEncKey());
            // A key of any other length skips decryption without logging and returns null.
            if (localKey.length == 16) {

                // the first 16 bytes of the payload are the IV, the rest is the ciphertext
                byte[] enc2 = StringUtils.base64StringToByteArray(encString);
                // For example, a 48-byte decoded payload splits into a 16-byte IV and 32 bytes of
                // ciphertext.
                byte[] iv = Arrays.copyOf(enc2, 16);
                byte[] enc = Arrays.copyOfRange(enc2, 16, enc2.length);

                IvParameterSpec ivSpec = new IvParameterSpec(iv);

                SecretKeySpec key = new SecretKeySpec(localKey, "AES");

                try {
                    // With NoPadding, the ciphertext length must be a multiple of 16, or doFinal
                    // throws IllegalBlockSizeException, which the catch below handles. No padding
                    // bytes are stripped from the result.
                    Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

                    byte[] decrypted = cipher.doFinal(enc);

                    // Naming the charset as a string is what makes UnsupportedEncodingException
                    // part of the caught list.
                    String decryptedString = new String(decrypted, "UTF-8");

                    // The decrypted text must parse as a JSON object, or JSONException makes this
                    // return null.
                    cmd = new JSONObject(decryptedString);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | JSONException exception) {
                    LOG.warn("PUSH: Error in decrypting push notification", exception);
                }
            }
        } else {
            LOG.error("PUSH: Could not decrypting push notification because no encryption-key was present");
        }

        return cmd;
    }

    /**
     * True only for a non-empty URI that has no "anonymous", starts with "sip:" and keeps a phone
     * number once its prefix and domain are removed. For example, "sip:12345@host" is tested as
     * "12345". The short-circuit order keeps null away from contains.
     */
    public static boolean isSoftphoneCall(@Nullable String remoteNameOrRemoteUri) {
        return !StringUtils.isNullOrEmpty(remoteNameOrRemoteUri) && !remoteNameOrRemoteUri.contains("anonymous") && hasSIPPrefix(remoteNameOrRemoteUri) && StringUtils.isPhoneNumber(getPhoneNumberFromCallId(remoteNameOrRemoteUri));
    }

    /**
     * The prefix test is case-sensitive, so "SIP:123@host" does not count as a SIP address.
     */
    public static boolean hasSIPPrefix(@Nullable String callId) {
        return callId != null && callId.startsWith("sip:");
    }

    @Nonnull
    public static String getPhoneNumberFromCallId(@Nonnull String callId) {
        return ContactWrapper.removeDomainFromSipAddress(ContactWrapper.removeSipPrefix(callId));
    }

}
