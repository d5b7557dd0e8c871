/*
 * Posts and cancels the app's system notifications and keeps track of which notification id
 * belongs to which chat partner or missed-call number. The shared instance gets its Context
 * through initialize, which also registers the notification channels. Until then
 * getNotificationManager returns null, so posting and cancelling do nothing. Chat and journal
 * notifications go through showNotificationAndStoreId: it posts with a fresh id, records that id
 * in a per-kind map keyed by user or phone number, cancels the id it replaces and recomputes the
 * badge count in addBubbleIndication. The incoming call uses one fixed id, so a later call
 * replaces it and cancelNotificationForIncomingCall can remove it without a lookup.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.connection.IncomingCallHeadUpNotificationService;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("WeakerAccess")
public class NotificationUtil {
	
	/**
	 * Kinds of notification; showNotification picks the channel, category and sound from this
	 * value. rawValue holds a fixed number per kind, from 0 for Chat up to 4 for Video.
	 */
	public enum NotificationType {
		Chat(0),
		Journal(1),
		Call(2),
		Audio(3),
		Video(4);
		
		@Nonnull
		public final Integer rawValue;
		
		NotificationType(@Nonnull final Integer rawValue) {
			this.rawValue = rawValue;		
		}
	}
	
	/**
	 * Process-wide instance; the id counter and both id maps are static, so any instance would
	 * share them.
	 */
	public static final NotificationUtil SHARED_INSTANCE = new NotificationUtil();
	private static final Logger LOG = LoggerFactory.getLogger(NotificationUtil.class);
	
	// App notifications
	public static final String CHANNEL_ID_BACKGROUND_CALL = "background_call";
	/**
	 * Channel for the incoming-call notification; showNotification also uses it for every type
	 * other than Chat and Journal.
	 */
	public static final String CHANNEL_ID_INCOMING_CALL_WITHOUT_CONNECTION_SERVICE = "incoming_calls_without_connection_service";
	public static final String CHANNEL_ID_MISSED_CALL = "missed_calls";
	public static final String CHANNEL_ID_TEXT_CHAT = "textchat";
	/**
	 * Registered with IMPORTANCE_NONE in getNotificationChannels, so notifications posted to it
	 * are not shown.
	 */
	public static final String CHANNEL_ID_PERSISTENCE = "contacts";
	/**
	 * Ids that are no longer registered; deleteNotificationChannels removes these channels from
	 * the system each time the channel list is built.
	 */
	@Deprecated
	@Nonnull
	private static final String CHANNEL_ID_DEPRECATED = "PROCALL";
	@Deprecated
	@Nonnull
	private static final String CHANNEL_ID_INCOMING_CALL = "softphone_and_videochat";
	
	/**
	 * Fixed id for the incoming-call notification, so a second call replaces the first one instead
	 * of stacking.
	 */
	private static final int NOTIFICATION_ID_INCOMING_CALL = 62333;
	
	/**
	 * Next id handed out by getUniqueNotificationId; it starts at 100 and grows by one for each
	 * chat or journal notification.
	 */
	private static int uniqueId = 100;
	@Nullable
	private static SoundHelper player;
	/**
	 * Maps a chat partner's user hash id to the id of its current notification, so each key tracks
	 * only one notification. Every access is synchronized on the map itself.
	 */
	@Nonnull
	private static HashMap<String, Integer> textChatNotificationIds = new HashMap<>();
	/**
	 * Same bookkeeping for missed calls, keyed by the caller's phone number.
	 */
	@Nonnull
	private static HashMap<String, Integer> journalNotificationIds = new HashMap<>();
	
	/**
	 * Set by initialize. While it is null, every method that depends on NotificationManager does
	 * nothing.
	 */
	@Nullable
	private Context applicationContext;
	
	// Helper Methods
	public static int getUniqueNotificationId() {
		// Post-increment: returns the current value, then advances it, so the first two calls give
		// 100 and 101.
		return uniqueId++;
	}
	
	/**
	 * Cancels every notification of the app, including the incoming call. It then empties both id
	 * maps, so later cancels by key find nothing, and reports a count of zero to the app.
	 */
	public void cancelAllNotifications() {
		NotificationManager notificationManager = getNotificationManager();
		if (notificationManager != null) {
			notificationManager.cancelAll();
		}
		
		synchronized (journalNotificationIds) {
			journalNotificationIds.clear();
		}
		
		synchronized (textChatNotificationIds) {
			textChatNotificationIds.clear();
		}
		
		ProcallApp.getInstance().addAdditionalNotificationCount(0);
	}
	
	public void showNotificationAndStoreIdForTextChat(final String title, final String title2, final int icon, final NotificationType chat, final PendingIntent dataIntent, @Nonnull final String userHashId) {
		// Posts only when the text-chat preference is on; otherwise nothing is posted and no id is
		// recorded.
		if (Preferences.isNotificationForTextChatEnabled()){
			showNotificationAndStoreId(title, title2, icon, chat, dataIntent, userHashId, textChatNotificationIds);
		}
	}
	
	public void showNotificationAndStoreIdForJournal(final String title, final String title2, final int icon, final NotificationType chat, final PendingIntent dataIntent, @Nonnull final String callerPhoneNumber) {
		// Gated by the missed-calls preference; the caller's number is the map key.
		if (Preferences.isNotificationForMissedCallsEnabled()){
			showNotificationAndStoreId(title, title2, icon, chat, dataIntent, callerPhoneNumber, journalNotificationIds);
		}
	}
	
	public void showNotificationAndStoreIdForIncomingCall(@Nonnull final String callId, @Nonnull final String callerName, @Nonnull final String callerPhoneNumber, final boolean withVideo) {
		// Nothing is built or posted when incoming-call notifications are disabled or initialize
		// has not run yet.
		if (Preferences.isNotificationForIncomingCallsEnabled()){
			NotificationManager notificationManager = getNotificationManager();
			
			if (notificationManager != null) {
				notificationManager.notify(NOTIFICATION_ID_INCOMING_CALL, getIncomingCallNotification(callId, callerName, callerPhoneNumber, withVideo));
			}
		}
	}
	
	/**
	 * Builds the ongoing call notification. A tap or the full-screen intent opens AVCallActivity
	 * with the call details. The accept action opens it with auto-accept extras, and the reject
	 * action starts IncomingCallHeadUpNotificationService. The Context comes from ProcallApp, not
	 * from the field set by initialize.
	 */
	private static Notification getIncomingCallNotification(@Nonnull final String callId, @Nonnull final String callerName, @Nonnull final String callerPhoneNumber, final boolean withVideo) {
		Context applicationContext = ProcallApp.getInstance().getApplicationContext();
		
		// tap pending intent
		Intent tappedIntent = new Intent(applicationContext, com.evvenex.apps.android.procallmobileng.component.video.AVCallActivity.class);
		tappedIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		tappedIntent.putExtra("incomingCallCallId", callId);
		tappedIntent.putExtra("incomingCallCallerName", callerName);
		tappedIntent.putExtra("incomingCallCallerPhoneNumber", callerPhoneNumber);
		tappedIntent.putExtra("incomingCallHasVideo", withVideo);
		// Records whether the app was in the background when the notification was built, not when
		// it is tapped.
		tappedIntent.putExtra("incomingCallFromBackground", ProcallApp.getInstance().isInBackground());
		// Request code 0 is shared with the accept intent; the two remain distinct PendingIntents
		// because the accept intent carries an action and this one does not. FLAG_CANCEL_CURRENT
		// discards any earlier one, so the new call's extras are used.
		PendingIntent tapPendingIntent = PendingIntent.getActivity(applicationContext, 0, tappedIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		
		// accept action
		Intent acceptIntent = new Intent(applicationContext, com.evvenex.apps.android.procallmobileng.component.video.AVCallActivity.class);
		acceptIntent.setAction("incomingCallAccepted");
		acceptIntent.putExtra("autoAcceptCallID", callId);
		// Audio-only is the inverse of withVideo: a video call is accepted with video and a voice
		// call without.
		acceptIntent.putExtra("autoAcceptAudioOnly", !withVideo);
		acceptIntent.putExtra("incomingCallFromBackground", ProcallApp.getInstance().isInBackground());
		PendingIntent acceptPendingIntent = PendingIntent.getActivity(applicationContext, 0, acceptIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		
    NotificationCompat.Action acceptAction = new NotificationCompat.Action(
        R.drawable.phone_pick_up,
        applicationContext.getString(R.string.IDS_CALL_ANSWER),
    acceptPendingIntent);
		
		// reject action
		Intent rejectIntent = new Intent(applicationContext, IncomingCallHeadUpNotificationService.class);
		rejectIntent.setAction("incomingCallRejected");
		rejectIntent.putExtra("incomingCallCallId", callId);
		// FLAG_UPDATE_CURRENT keeps the existing PendingIntent but replaces its extras, so the
		// service always receives the newest call id.
		PendingIntent rejectPendingIntent = PendingIntent.getService(applicationContext, 0, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationCompat.Action rejectAction = new NotificationCompat.Action(
        R.drawable.phone_hang_up,
        applicationContext.getString(R.string.IDS_REJECT_CALL),
        rejectPendingIntent);
		
		// notification
    NotificationCompat.Builder incomingCallNotification = new NotificationCompat.Builder(
        applicationContext,
        CHANNEL_ID_INCOMING_CALL_WITHOUT_CONNECTION_SERVICE);

		incomingCallNotification.setSmallIcon(R.drawable.phone_receiver3);
		incomingCallNotification.setContentIntent(tapPendingIntent);
		incomingCallNotification.setOngoing(true);
		// This is the title of the notification emphasized
		incomingCallNotification.setContentTitle(callerName);

		// The text is the localized incoming-call string. When withVideo is true, ' - ' and the
		// video-chat string are appended.
		StringBuilder incomingCallTitleText = new StringBuilder(Localization.localize(R.string.IDS_INCOMING_CALL));
		if (withVideo) {
			incomingCallTitleText.append(" - ").append(Localization.localize(R.string.IDS_SETTINGS_NOTIFICATION_VIDEOCHAT));
		}

		incomingCallNotification.setContentText(incomingCallTitleText);

		// Actions appear in the order they are added, so reject comes before accept.
		incomingCallNotification.addAction(rejectAction);
		incomingCallNotification.addAction(acceptAction);
		
		// Full screen intent for the incoming call
		incomingCallNotification.setFullScreenIntent(tapPendingIntent, true);
		// The full-screen intent just set reuses the tap intent, so it opens the same
		// AVCallActivity with the same extras. Priority only matters before notification channels;
		// on Android 8 and later the channel's importance decides.
		incomingCallNotification.setPriority(NotificationCompat.PRIORITY_HIGH);
		incomingCallNotification.setCategory(NotificationCompat.CATEGORY_CALL);
    incomingCallNotification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
    incomingCallNotification.setDefaults(NotificationCompat.DEFAULT_ALL);

		return incomingCallNotification.build();
	}
	
	/**
	 * Posts first, then swaps the new id into the map and cancels the id previously stored under
	 * the same key, so each key keeps only its newest notification visible.
	 */
	private void showNotificationAndStoreId(final String title, final String title2, final int icon, final NotificationType chat, final PendingIntent dataIntent, @Nonnull final String key, @Nonnull final HashMap<String, Integer> storeInMap) {
		int notificationId = showNotification(title, title2, icon, chat, dataIntent);
		
		Integer previousId;
		synchronized (storeInMap) {
			// The older notification is cancelled after the lock is released.
			previousId = storeInMap.put(key, notificationId);
		}
		
		NotificationManager notificationManager = getNotificationManager();
		if (previousId != null && notificationManager != null) {
			notificationManager.cancel(previousId);
		}
		
		// Recomputed after every post because the map may have gained a key.
		addBubbleIndication();
	}
	
	public void cancelNotificationByKeyForTextChat(@Nonnull final String callerNumber) {
		cancelNotificationByKey(callerNumber, textChatNotificationIds);
	}
	
	public void cancelAllNotificationsForTextChat() {
		cancelAllNotifications(textChatNotificationIds);
	}
	
	public void cancelNotificationByKeyForJournal(@Nonnull final String callerNumber) {
		cancelNotificationByKey(callerNumber, journalNotificationIds);
	}
	
	public void cancelAllNotificationsForJournal() {
		cancelAllNotifications(journalNotificationIds);
	}
	
	public void cancelNotificationForIncomingCall() {
		NotificationManager notificationManager = getNotificationManager();
		
		if (notificationManager != null) {
			notificationManager.cancel(NOTIFICATION_ID_INCOMING_CALL);
		} else {
			LOG.error("Notification Manager not available.");
		}
	}
	
	/**
	 * Removes the key under the map's lock and cancels its notification after the lock is
	 * released. An unknown key only logs an error and leaves the badge count untouched.
	 */
	private void cancelNotificationByKey(@Nonnull final String key, @Nonnull HashMap<String, Integer> map) {
		Integer id;
		
		synchronized (map) {
			id = map.get(key);
			map.remove(key);
		}
		
		if(id != null) {
			if(getNotificationManager() != null) {
				getNotificationManager().cancel(id);
			}
			
			addBubbleIndication();
		} else {
			LOG.error("PUSH: EListenerService.cancelNotificationByKey: id is null. Indirectly ignoring PUSH notification.");
		}
	}
	
	private void cancelAllNotifications(@Nonnull HashMap<String, Integer> map) {
		synchronized (map) {
			// Iterates over a copy of the keys because cancelNotificationByKey removes entries
			// during the loop. Taking the same map's lock again inside is allowed because Java
			// monitors are reentrant. Each key also triggers a badge recount.
			for (String s : new ArrayList<>(map.keySet())) {
				cancelNotificationByKey(s, map);
			}
		}
	}
	
	public boolean containsKeyForTextChat(@Nonnull String key) {
		return containsKey(key, textChatNotificationIds);
	}
	
	public boolean containsKeyForJournal(@Nonnull String key) {
		return containsKey(key, journalNotificationIds);
	}
	
	private boolean containsKey(@Nonnull String key, @Nonnull HashMap<String, Integer> map) {
		synchronized (map) {
			return map.containsKey(key);
		}
	}
	
	/**
	 * Returns a freshly allocated id. The id is taken and returned even when no
	 * NotificationManager or Context is available, in which case nothing is posted under it.
	 */
	private int showNotification(final String title, final String title2, final int icon, final NotificationType chat, final PendingIntent dataIntent) {
		PendingIntent dataIntent1 = dataIntent;
		// Without a caller-supplied intent, a tap opens MainActivity.
		if (dataIntent1 == null) {
			dataIntent1 = createDefaultPendingIntent();
		}
		
		// The large icon is the resource drawn as a bitmap and recoloured in the product colour.
		// If the drawable cannot be loaded, the notification has no large icon.
		Drawable drawable = Images.getTintedDrawable(icon);
		Bitmap icon2 = null;
    
		if (drawable != null) {
			icon2 = Images.changeBitmapColor(
					Images.getBitmapFromDrawable(drawable),
					Constants.PRODUCT_SPECIFIC_COLOR.getDefaultColor()
			);
		}
		
		int uniqueId = getUniqueNotificationId();
		
		if (getNotificationManager() == null || applicationContext == null) {
			LOG.error("EListenerService.createNotificationChannel: notificationManager is null.");
		} else {
			// Channels are registered again before each post, so the target channel exists even if
			// it was deleted from the system.
			registerNotificationChannels();
			
			NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext)
					.setSmallIcon(R.drawable.notification_small_icon)
					.setLargeIcon(icon2)
					.setContentTitle(title)
					.setContentText(title2)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(title2))
					.setAutoCancel(true)
					.setOnlyAlertOnce(false)
					.setColor(Constants.PRODUCT_SPECIFIC_COLOR.getDefaultColor());
			
			// Journal goes to the missed-calls channel, Chat to the text-chat channel, and Call,
			// Audio and Video to the incoming-call channel. On Android 8 and later the channel's
			// settings take the place of the priority and sound set below.
			if (chat == NotificationType.Journal) {
				builder.setChannelId(CHANNEL_ID_MISSED_CALL);
			} else if (chat == NotificationType.Chat) {
				builder.setChannelId(CHANNEL_ID_TEXT_CHAT);
			} else {
				builder.setChannelId(CHANNEL_ID_INCOMING_CALL_WITHOUT_CONNECTION_SERVICE);
			}
			
			builder.setPriority(Notification.PRIORITY_HIGH).setVisibility(Notification.VISIBILITY_PRIVATE);
			
			// The first value is a delay: wait 500 ms, then vibrate for 500 ms.
			builder.setVibrate(new long[] {500, 500});
			builder.setContentIntent(dataIntent1);
			
			// Call-like types get the call category, a sound from the app's own resources, maximum
			// priority and a full-screen intent built on an empty Intent. All other types use the
			// message category and the default notification sound.
			if (chat == NotificationType.Call || chat == NotificationType.Audio || chat == NotificationType.Video) {
				builder.setCategory(Notification.CATEGORY_CALL);
				builder.setSound(Uri.parse("android.resource://" + applicationContext.getPackageName() + "/2131689483"));
				builder.setPriority(Notification.PRIORITY_MAX).setFullScreenIntent(createEmptyPendingIntent(), false);
			} else {
				builder.setCategory(Notification.CATEGORY_MESSAGE);
				builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			}
			
			Notification notification = builder.build();
			
			getNotificationManager().notify(uniqueId, notification);
		}
		
		return uniqueId;
	}
	
	private PendingIntent createEmptyPendingIntent() {
		// FLAG_ONE_SHOT allows this PendingIntent to be sent only once.
		return PendingIntent.getActivity(applicationContext, 0, new Intent(), PendingIntent.FLAG_ONE_SHOT);
	}
	
	private PendingIntent createDefaultPendingIntent() {
		Intent tappedIntent = new Intent(applicationContext, com.evvenex.apps.android.procallmobileng.component.MainActivity.class);
		tappedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // This flag means, that the MainActivity is in top of the stack.
		// Request code 0 with FLAG_UPDATE_CURRENT makes every default tap intent the same
		// PendingIntent, with its extras refreshed.
		return PendingIntent.getActivity(applicationContext, 0, tappedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	
	/**
	 * Computes the badge count and passes it to ProcallApp. Each tracked chat key counts once
	 * unless its chat has unread incoming messages, and each tracked missed call counts once.
	 * Example: three chat keys, one of them with unread messages, plus two journal entries give 2
	 * + 2 = 4.
	 */
	private void addBubbleIndication() {
		int unreadCount = 0;
		
		synchronized(textChatNotificationIds) {
			for(final String key: textChatNotificationIds.keySet()) {
				ChatWrapper chatWrapper = ProcallApp.getInstance().getChatManager().getChat(key);

				if (chatWrapper != null && chatWrapper.hasUnreadIncomingMessages()) {
					continue;
				}

				unreadCount++;
			}
		}
		
		synchronized(journalNotificationIds) {
			unreadCount += journalNotificationIds.size();
		}
		
		ProcallApp.getInstance().addAdditionalNotificationCount(unreadCount);
	}
	
	/**
	 * Stores the Context used by every other method and registers the channels right away.
	 */
	public void initialize(@Nonnull final Context applicationContext) {
		this.applicationContext = applicationContext;
		
		registerNotificationChannels();
	}
	
	public void registerNotificationChannels() {
		final NotificationManager notificationManager = getNotificationManager();
		
		if(notificationManager != null) {
			notificationManager.createNotificationChannels(getNotificationChannels());
		}
	}
	
	@Nonnull
	private List<NotificationChannel> getNotificationChannels() {
		List<NotificationChannel> notificationChannels = new ArrayList<>();

		// The channel is requested with IMPORTANCE_MAX, but getNotificationChanneforIncomingCalls
		// then sets IMPORTANCE_HIGH, so HIGH is what gets registered.
		NotificationChannel incomingIds = getNotificationChanneforIncomingCalls(CHANNEL_ID_INCOMING_CALL_WITHOUT_CONNECTION_SERVICE, R.string.IDS_JOURNAL_INCOMMING_CALLS, R.string.IDS_JOURNAL_INCOMMING_CALLS, NotificationManager.IMPORTANCE_MAX);
		notificationChannels.add(incomingIds);
		NotificationChannel missedCallsIds = getNotificationChannel(CHANNEL_ID_MISSED_CALL, R.string.IDS_MY_CALL, R.string.IDS_PROPPAGEDESC_ANRUFE, NotificationManager.IMPORTANCE_HIGH);
		notificationChannels.add(missedCallsIds);
		// Low importance: the background-call notification is shown without sound or heads-up.
		NotificationChannel callsBackgroundIds = getNotificationChannel(CHANNEL_ID_BACKGROUND_CALL, R.string.IDS_CALL_CONNECTED, R.string.IDS_CALL_CONNECTED, NotificationManager.IMPORTANCE_LOW);
		notificationChannels.add(callsBackgroundIds);
		NotificationChannel textChatNotiIds = getNotificationChannel(CHANNEL_ID_TEXT_CHAT, R.string.IDS_SETTINGS_NOTIFICATION_TEXTCHAT, R.string.IDS_SETTINGS_NOTIFICATION_TEXTCHAT_DESC, NotificationManager.IMPORTANCE_HIGH);
		notificationChannels.add(textChatNotiIds);
		NotificationChannel persistenceIds = getNotificationChannel(CHANNEL_ID_PERSISTENCE, R.string.IDS_DATABASE, R.string.IDS_PROPPAGEDESC_DATABASES, NotificationManager.IMPORTANCE_NONE);
		notificationChannels.add(persistenceIds);

		// Deletion runs while the list is built, so the old channels are gone before
		// createNotificationChannels registers the new ones.
		deleteNotificationChannels();
		
		return notificationChannels;
	}
	
	@Nonnull
	private NotificationChannel getNotificationChanneforIncomingCalls(@Nonnull final String channelId, final int name, final int description, final int importance) {
		// Takes the base channel and adds the default ringtone with ringtone audio usage, lights
		// and a long vibration.
		NotificationChannel incomingCallChannel = getNotificationChannel(channelId, name, description, importance);
		Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		
		incomingCallChannel.setSound(ringtoneUri, new AudioAttributes.Builder()
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
				.build());
		
		incomingCallChannel.enableVibration(true);
		incomingCallChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
		incomingCallChannel.enableLights(true);
		// 120 entries of 500 ms alternate between waiting and vibrating, starting with a wait: 60
		// seconds in total, 30 of them vibrating.
		long[] vib = new long[120];
		Arrays.fill(vib,500);
		incomingCallChannel.setVibrationPattern(vib);
		return incomingCallChannel;
	}
	
	@Deprecated
	private void deleteNotificationChannels() {
		NotificationManager manager = getNotificationManager();

		if (manager != null) {
			manager.deleteNotificationChannel(CHANNEL_ID_DEPRECATED);
			manager.deleteNotificationChannel(CHANNEL_ID_INCOMING_CALL);
		}
	}
	
	/**
	 * Debug aid that logs the name of every channel currently registered for the app.
	 */
	public void printAllRegisteredNotificationChannels() {
		NotificationManager manager = getNotificationManager();
		
		if(manager != null) {
			List<NotificationChannel> notificationChannels = manager.getNotificationChannels();
			StringBuilder stringBuilder = new StringBuilder("List of all registered notification channels:\n");
			
			if(notificationChannels != null) {
				notificationChannels.stream().forEach(notificationChannel -> {
					stringBuilder.append(notificationChannel.getName()).append("\n");
				});
				
				LOG.debug(stringBuilder.toString());
			}
		}
	}
	
	@Nonnull
	private NotificationChannel getNotificationChannel(@Nonnull final String channelId, final int name, final int description, final int importance) {
		// Name and description are string resource ids, resolved through Localization when the
		// channel is built.
		NotificationChannel mChannel = new NotificationChannel(channelId, Localization.localize(name), importance);
		mChannel.setDescription(Localization.localize(description));
		return mChannel;
	}
	
	@Nullable
	private NotificationManager getNotificationManager() {
		if(applicationContext == null) {
			return null;
		}
		
		return (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	/**
	 * Counts the device as locked whenever it is not interactive. The default is true, so it also
	 * reports locked when no Context or PowerManager is available.
	 */
	public boolean isScreenLocked() {
		boolean screenLocked = true;
		
		if(applicationContext != null) {
			PowerManager powerManager = (PowerManager) applicationContext.getSystemService(Context.POWER_SERVICE);
			
			if(powerManager != null) {
				screenLocked = !powerManager.isInteractive();
			} else  {
				LOG.error("Could not check if screen is locked because powerManager was null.");
			}
		}
		
		return screenLocked;
	}
}
