/*
 * Keeps device settings on the command queue inherited from AbstractManager. At startup it
 * restores the connector's traffic counters from Persistence, on each login it stores the server
 * version, and it registers this device for push notifications with the server. A registration
 * reads the push token, device ID and subscription mask from Persistence and sends one operation
 * through the connector; on success it queues a task that saves the returned encryption key and
 * whether registration holds. availableWithVersion compares dotted version strings, for feature
 * checks against the stored server version.
 */
package com.evvenex.asnconnector.manager;

import com.evvenex.asn.AsnAppsPushEncryption;
import com.evvenex.asn.AsnAppsRegisterPushArgument;
import com.evvenex.asn.AsnAppsRegisterPushOperation;
import com.evvenex.asn.AsnAppsRegisterPushResult;
import com.evvenex.asn.AsnAppsRegisterPushTypeFlags;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.reflection.CloneUtil;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingsManager extends AbstractManager {

	private static final @Nonnull String REVISION_KEY = "settingsRevision";
	private static final @Nonnull Logger LOG = LoggerFactory.getLogger(SettingsManager.class);
	/**
	 * Sent with each registration, with any ".ver6x" part removed.
	 */
	private final @Nonnull String pushChannelID;
	private final @Nonnull Persistence persistence;

	public interface Persistence {

		// Data usage
		void saveDataUsage(Map<String, WebServiceConnector.TrafficMetric> usage, Callback<Void> then);
		Map<String, WebServiceConnector.TrafficMetric> readDataUsage();

		// Server
		void saveServerVersion(@Nullable String serverVersion);
		@Nullable String readServerVersion();

		// Softphone
		void saveSoftphoneDevice(boolean value);
		boolean readSoftphoneDevice();

		// Push channel
		void savePushToken(String pushToken);
		String readPushToken();

		void saveDeviceID(String deviceID);
		String readDeviceID();

		void savePushRegistration(boolean value);
		boolean readPushRegistration();

		void saveEncryptionKey(String encryptionKey);

		int readNotificationSubscriptions();
	}

	/**
	 * init returns once its queued task has started, so the registration task queued below runs
	 * after readPersistedData has restored the traffic data.
	 */
	public SettingsManager(@Nonnull WebServiceConnector webServiceConnector, @Nonnull String pushChannelID,
						   @Nonnull Persistence persistence) {
		super(webServiceConnector);
		this.pushChannelID = pushChannelID;
		this.persistence = persistence;

		init();

		execute(new Runnable() {
			public void run() {
				if (webServiceConnector.isConnected()) {
					sendRegisterToServer(true);
				}
			}
		});
	}

	protected void validateCache() {
		// no cache
	}

	protected String getRevisionKey() {
		return REVISION_KEY;
	}

	/**
	 * Queued so the traffic map is taken in order with other tasks; the callback goes to
	 * saveDataUsage, so it fires when Persistence calls it, not when this method returns.
	 */
	@Override
	public void persistData(@Nullable final Callback<Void> callback) {
		execute(new Runnable() {
			public void run() {
				LOG.info("Starting persisting Settingsmanager");
				// data usage
				persistence.saveDataUsage(webServiceConnector.cloneTrafficMap(), callback);
			}
		});
	}

	/**
	 * Reached from clear() after the revision has been set to -1, so a logout with cache clearing
	 * fires two CHANGED events, for example from 4 to -1 and then from -1 to 0. The empty map
	 * replaces the stored usage, and the no-op callback ignores completion.
	 */
	@Override
	protected void clearPersistedData() {
		UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
		persistence.saveDataUsage(new ConcurrentHashMap<>(), new Callback<Void>() {
			@Override
			public void call(Void aVoid) { }
		});
		setRevisionOfRuntimeData(0);
	}

	/**
	 * Runs from the init task before the manager listens to the connector, so the restored
	 * counters are in place before any login task.
	 */
	@Override
	public void readPersistedData() {

		UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

		// data usage
		Map<String, WebServiceConnector.TrafficMetric> usage = persistence.readDataUsage();
		webServiceConnector.setPersistedTrafficMap(usage);
	}

	protected void registerForWebserviceEvents() {
	}

	/**
	 * The server version is saved on every login, so availableWithServerVersion compares against
	 * the latest login's version; registration is resent only when the session is new.
	 */
	protected void loggedIn(final @Nonnull AsnContact contact, final @Nullable AsnConfigSTUNandTURNList turnSTUNConfiguration,
							final boolean isNewSession) {

		UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

		final String serverVersion = webServiceConnector.getServerVersion();

		persistence.saveServerVersion(serverVersion);

		if (isNewSession) {
			sendRegisterToServer(true);
		}
	}

	@Override
	protected void loggedOut() {
	}

	/**
	 * Sends the ELOGOFF flag value instead of the stored subscription mask, with the same token
	 * and device ID.
	 */
	public void unregister() {
		execute(() -> {
			LOG.debug("Will unregister from Push Notification...");
			sendRegisterToServer(false);
		});
	}

	/**
	 * Saved first so that the registration sent right after uses the new token; while disconnected
	 * the token is only stored, and it goes out with the next registration.
	 */
	public void setPushToken(@Nonnull final String pushToken) {
		execute(() -> {
			persistence.savePushToken(CloneUtil.INSTANCE.clone(pushToken));
			if (webServiceConnector.isConnected()) {
				sendRegisterToServer(true);
			}
		});
	}

	/**
	 * Reads under the queue lock when it can get it, and returns an empty string when the lock
	 * fails. A missing or empty stored ID is replaced by a random UUID, which is saved and
	 * returned, so later calls give the same ID; each path that locked calls unlock.
	 */
	public String getDeviceID() {

		final String currentDeviceID;
		if (tryLock()) {

			currentDeviceID = persistence.readDeviceID();
			if (StringUtils.isNullOrEmpty(currentDeviceID)) {
				// create new deviceID and store it
				String newDeviceID = UUID.randomUUID().toString();
				persistence.saveDeviceID(CloneUtil.INSTANCE.clone(newDeviceID));
				unlock();
				return newDeviceID;
			}
			unlock();
		} else {
			return "";
		}

		return currentDeviceID;
	}

	public void registerRemoteNotificationSubscriptions() {
		execute(() -> {
			if (webServiceConnector.isConnected()) {
				sendRegisterToServer(true);
			}
		});
	}

	/**
	 * true sends the stored notification subscription mask, false sends the ELOGOFF flag value.
	 */
	private void sendRegisterToServer(boolean register) {
		if (register) {
			sendRegisterToServer(persistence.readNotificationSubscriptions());
		} else {
			sendRegisterToServer(AsnAppsRegisterPushTypeFlags.ELOGOFF.getValue());
		}
	}

	/**
	 * Must run on the queue. Without a push token nothing is sent and registration is saved as
	 * false. Otherwise the response is checked with rescheduling enabled, and the completion
	 * queues a task, so the key and flag are saved on the queue rather than on whatever thread
	 * delivers the response.
	 */
	private void sendRegisterToServer(int pushTypes) {
		UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

		String deviceID = getDeviceID();

		AsnAppsRegisterPushOperation registerPushOp = new AsnAppsRegisterPushOperation();
		AsnAppsRegisterPushArgument argument = new AsnAppsRegisterPushArgument();

		String pushToken = persistence.readPushToken();
		if (StringUtils.isNullOrEmpty(pushToken)) {
			LOG.warn("Missing or invalid Push Token - will not send registration update");
			persistence.savePushRegistration(false);
		} else {
			argument.setIRegisterType(pushTypes);
			argument.setU8sPushID(pushToken);
			argument.setU8sDeviceID(deviceID);

			argument.setU8sPushChannelID(pushChannelID.replace(".ver6x", ""));
			argument.setIEncryption(AsnAppsPushEncryption.AES128.getValue());
			registerPushOp.setAsnArgument(argument);

			webServiceConnector.execute(registerPushOp, new RequestListener<AsnAppsRegisterPushOperation>() {
				public void requestFinished(AsnAppsRegisterPushOperation op, Exception e) {
					checkResponse(op, e, true, new Callback<AsnAppsRegisterPushOperation>() {
						public void call(final AsnAppsRegisterPushOperation op) {
							execute(() -> {
								if (op != null) {
									LOG.debug("Push Registration update successful");
									AsnAppsRegisterPushResult result = op.getAsnResult();
									String pushCryptKey = result.getKey();
									persistence.saveEncryptionKey(CloneUtil.INSTANCE.clone(pushCryptKey));
									// A null key counts as not registered, even though the
									// operation succeeded.
									if (pushCryptKey != null) {
										persistence.savePushRegistration(true);
									} else {
										persistence.savePushRegistration(false);
									}
								} else {
									LOG.error(SettingsManager.class.getCanonicalName()
										+ ".requestFinished: param is null. Could not save pushCryptKey.");
									persistence.savePushRegistration(false);
								}
							});
						}
					});
				}
			});
		}
	}

	public boolean availableWithServerVersion(@Nonnull String requiredServerVersion) {
		String currentServerVersion = persistence.readServerVersion();
		return availableWithVersion(currentServerVersion, requiredServerVersion);
	}

	/**
	 * Compares dot-separated numeric parts from left to right, up to the length of the required
	 * version: "2.10" against "2.9" gives true at 10 > 9, and "2.1" against "2.3" gives false. A
	 * null current version, a current version with fewer parts (e.g. "3" against "3.1") or parts
	 * that are all equal give true; a part that fails to parse is logged and skipped.
	 */
	public static boolean availableWithVersion(@Nullable String currentVersion, @Nonnull String requiredVersion) {
		// available if no version is set
		if (currentVersion != null) {
			// compare the version parts numerically
			String[] currentSplit = currentVersion.split("\\.");
			String[] requiredSplit = requiredVersion.split("\\.");
			if (currentSplit.length >= requiredSplit.length) {
				// we only have to check the parts that exist in requiredServerVersion
				for (int i = 0; i < requiredSplit.length; i++) {
					try {
						int currentVersionPart = Integer.parseInt(currentSplit[i]);
						int availableVersionPart = Integer.parseInt(requiredSplit[i]);

						if (currentVersionPart != availableVersionPart) {
							// if they are not the same, we can determine the bigger number and return if feature is
							// available
							return currentVersionPart > availableVersionPart;
						}
					} catch (NumberFormatException nfe) {
						LOG.error("Invalid version format: currentServerVersion='" + currentVersion
								+ "' requiredServerVersion='" + requiredVersion + "'");
					}
				}
			}
		}
		// if everything equals, the requiredServerVersion is available in this current server requiredServerVersion
		return true;
	}
}
