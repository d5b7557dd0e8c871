/*
 * Holds the state of one audio/video call: ASN and CTI identifiers, URIs, endpoint IDs, SDP,
 * remote contact, call state with connect and disconnect times, the WebRTC peer connection, media
 * tracks and two timers. The class is Serializable, but the peer connection, timers, candidate
 * queues and track collections are transient. copy() therefore clones through CloneUtil and then
 * explicitly re-attaches or copies those parts. setRemoteSdp starts a media timeout that
 * setMediaConnected(true) or dispose stops. startCallConfirmationTimer and
 * stopCallConfirmationTimer pair up to drive isCallConfirmed. Equality is decided by tempId or
 * call ID, with a constant hash.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnAVCallAndConnectionID;
import com.evvenex.asn.AsnAVNewCallArgument;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asnconnector.connection.LocalizationProvider;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.util.reflection.CloneUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;

import static com.evvenex.asnconnector.util.StringUtils.getNonnull;
import static com.evvenex.asnconnector.util.StringUtils.isNullOrEmpty;

public class AVCallContainer implements Serializable {

    /**
     * A 30-second delay, used as the expiry of the call confirmation timer.
     */
    public static final int AVALERT_TIMEOUT_MS = 30 * 1000;
    /**
     * A 30-second delay that setRemoteSdp passes to startTimeoutChecker.
     */
    public static final int MEDIA_TIMEOUT_MS = 30 * 1000;

    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(AVCallContainer.class);

    /**
     * Transient, so it is not serialized. copy() assigns this same instance to the clone, so both
     * containers share one connection.
     */
    @Nullable
    private transient PeerConnection peerConnection;

    /**
     * Non-null only while a media timeout is pending. startTimeoutChecker refuses to start a
     * second one while it is set.
     */
    @Nullable
    private transient Timer timeoutChecker;
    /**
     * Non-null from startCallConfirmationTimer until the timer is stopped or expires.
     * isCallConfirmationTimerValid reports exactly this.
     */
    private transient @Nullable
    Timer callConfirmationChecker;

    /**
     * Transient, so a Java-deserialized instance holds null here because field initializers are
     * skipped. This is why copy() checks both queues for null.
     */
    @Nullable
    public transient List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    @Nullable
    public transient List<IceCandidate> queuedLocalCandidates = new ArrayList<>();

    /**
     * getId prefers this object's call ID and falls back to tempId when it is absent or empty.
     */
    @Nullable
    private AsnAVCallAndConnectionID id;

    @Nullable
    private String ctiConnectionID;

    @Nullable
    private String ctiRemoteNumberSC;

    /**
     * The fallback identifier from getId. equals also compares it first, before any call ID.
     */
    @Nullable
    private String tempId;

    @Nullable
    private String remoteUri;

    @Nullable
    private String localUri;

    @Nullable
    private String remoteEndpointId;

    @Nullable
    private String localEndpointId;

    @Nullable
    private ContactWrapper remoteContact;

    @Nullable
    private String remoteSdp;

    @Nullable
    private String localSdp;

    @Nullable
    private AVCallType callType;

    @Nullable
    private AVCallState callState;

    @Nullable
    private AVDropReason dropReason;

    /**
     * Set true by setMediaConnected(true) and never reset in this class. isReceivedViaPushChannel
     * requires it to be false.
     */
    private boolean wasMediaConnectedOnce = false;
    private boolean isMediaConnected = false;
    /**
     * When true, isSoftphoneCall returns true whatever localUri holds.
     */
    private boolean isSoftphoneLocalOverride = false;
    @Nonnull
    private transient List<MediaStreamTrack> localMediaTracks = new ArrayList<>();
    @Nonnull
    private transient List<MediaStreamTrack> remoteMediaTracks = new ArrayList<>();
    @Nonnull
    private transient HashMap<String, MediaStream[]> remoteMediaStreams = new HashMap<>();
    @Nullable
    private DataChannel dataChannel;

    private boolean iDropped = false;
    private boolean onLocalHold = false;
    private boolean onRemoteHold = false;
    private boolean hasEarlyMedia;
    private boolean incoming = false;
    private boolean candidatesGathered = false;
    /**
     * Starts true. startCallConfirmationTimer sets it false, and only stopCallConfirmationTimer
     * sets it back to true; timer expiry leaves it false.
     */
    private boolean isCallConfirmed = true;

    /**
     * Each timestamp is written once by setCallState, on the first Connect and the first Destroyed
     * respectively.
     */
    private Date timeCallConnected;
    private Date timeCallDisconnected;

    /**
     * The raw caps string from the new-call argument, kept unparsed here.
     */
    @Nullable
    public String capabilites;
    AVCallStatistics callStatistics = new AVCallStatistics();

    public boolean isCallConfirmed() {
        return isCallConfirmed;
    }

    /**
     * Type, state and id go through their setters, so passing Connect or Destroyed here already
     * records a timestamp. remoteSdp is assigned directly, so unlike setRemoteSdp no media timeout
     * starts.
     */
    public AVCallContainer(@Nonnull AVCallType callType, @Nullable AVCallState callState,
                           @Nonnull AsnAVCallAndConnectionID id, @Nullable String remoteSdp,
                           @Nullable ContactWrapper remoteContact, @Nonnull String remoteUri,
                           @Nullable String localUri, @Nullable String remoteEndpointId,
                           @Nullable String localEndpointId, boolean incoming) {
        setCallType(callType);
        setCallState(callState);
        setId(id);
        this.remoteSdp = remoteSdp;
        this.remoteContact = remoteContact;
        this.remoteEndpointId = remoteEndpointId;
        this.localEndpointId = localEndpointId;
        this.remoteUri = remoteUri;
        this.localUri = localUri;
        this.incoming = incoming;
    }

    /**
     * Builds an incoming call from a new-call argument. The raw type is mapped through
     * AVCallType.fromRaw and the state is left null. endpointIDFrom becomes the remote endpoint,
     * and the call ID's own endpoint ID becomes the local one.
     */
    public AVCallContainer(@Nonnull AsnAVNewCallArgument newCallArgument,
                           @Nullable ContactWrapper remoteContact,
                           @Nonnull String remoteUri, @Nullable String localUri) {
        this(AVCallType.fromRaw(newCallArgument.getCallType()), null, newCallArgument.getCallAndConnectionID(), newCallArgument.getU8sBody(),
                remoteContact, remoteUri, localUri, newCallArgument.getEndpointIDFrom(), newCallArgument.getCallAndConnectionID().getU8sEndpointID(), true);
        this.capabilites = newCallArgument.getU8sCaps();
    }

    public AVCallContainer() {
    }

    /**
     * The clone gets its own candidate, track and stream collections, so adding or removing on one
     * container does not affect the other. The peer connection and the timestamps are assigned
     * across by reference.
     */
    public AVCallContainer copy() {
        AVCallContainer object = CloneUtil.INSTANCE.clone(this);
        object.peerConnection = this.peerConnection;
        object.timeCallConnected = this.timeCallConnected;
        object.timeCallDisconnected = this.timeCallDisconnected;
        if (this.queuedLocalCandidates != null) {
            object.queuedLocalCandidates = new ArrayList<>(this.queuedLocalCandidates);
        }
        if (this.queuedRemoteCandidates != null) {
            object.queuedRemoteCandidates = new ArrayList<>(this.queuedRemoteCandidates);
        }
        object.localMediaTracks = new ArrayList<>(this.localMediaTracks);
        object.remoteMediaTracks = new ArrayList<>(this.remoteMediaTracks);
        object.remoteMediaStreams = new HashMap<>(this.remoteMediaStreams);
        return object;
    }

    @Nullable
    public final PeerConnection getPeerConnection() {
        return peerConnection;
    }

    public final void setPeerConnection(@Nullable PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
    }

    public final boolean isAudioOnly() {
        return callType == AVCallType.AudioOnly;
    }

    public final void setId(@Nonnull AsnAVCallAndConnectionID id) {
        this.id = id;
    }

    @Nullable
    public String getCtiConnectionID() {
        return ctiConnectionID;
    }

    public void setCtiConnectionID(@Nullable String ctiConnectionID) {
        this.ctiConnectionID = ctiConnectionID;
    }

    @Nullable
    public String getCtiRemoteNumberSC() {
        return ctiRemoteNumberSC;
    }

    public void setCtiRemoteNumberSC(@Nullable String ctiRemoteNumberSC) {
        this.ctiRemoteNumberSC = ctiRemoteNumberSC;
    }

    /**
     * Prefers the CTI number. Otherwise it formats remoteUri for display, and it returns null only
     * when both are null. An empty CTI string still wins here, unlike in getDisplayName.
     */
    @Nullable
    public String getBestRemoteNumberSC() {
        if (ctiRemoteNumberSC != null) {
            return ctiRemoteNumberSC;
        } else if (remoteUri != null) {
            return ContactWrapper.formatSipAddressForUser(remoteUri);
        } else {
            return null;
        }
    }

    @Nullable
    public final String getLocalUri() {
        return localUri;
    }

    public final void setLocalUri(@Nullable String localUri) {
        this.localUri = localUri;
    }

    @Nullable
    public String getRemoteUri() {
        return remoteUri;
    }

    public final void setRemoteUri(@Nullable String remoteUri) {
        this.remoteUri = remoteUri;
    }

    @Nullable
    public final String getLocalEndpointId() {
        return localEndpointId;
    }

    public final void setLocalEndpointId(@Nullable String localEndpointId) {
        this.localEndpointId = localEndpointId;
    }

    @Nullable
    public final String getRemoteEndpointId() {
        return remoteEndpointId;
    }

    public final void setRemoteEndpointId(@Nullable String remoteEndpointId) {
        this.remoteEndpointId = remoteEndpointId;
    }

    @Nullable
    public final AVDropReason getDropReason() {
        return dropReason;
    }

    public final void setDropReason(@Nullable AVDropReason dropReason) {
        this.dropReason = dropReason;
    }

    @Nullable
    public ContactWrapper getRemoteContact() {
        return remoteContact;
    }

    /**
     * If no contact is set, builds a fake one from the display name, best number and remote URI,
     * with nulls turned into non-null strings via getNonnull, and stores it so later calls reuse
     * it. It then searches the ContactManager by contact ID, the contact's SIP URI, the call's
     * remote URI and finally the best number. The first hit of the first non-empty result wins. A
     * found match is returned but not stored, and with no match the stored contact is returned.
     */
    @Nonnull
    public ContactWrapper getNonnullRemoteContact(@Nonnull ContactManager contactManager) {
        ContactWrapper realContact = getRemoteContact();

        if (realContact == null) {
            AsnNetDatabaseContact fakeContact = ContactWrapper.newUniqueFakeDatabaseContact();
            // getDisplayName runs before setRemoteContact, so the name comes from the CTI number,
            // the URI or the localized unknown text rather than from the fake contact itself.
            fakeContact.setU8sDisplayName(getNonnull(getDisplayName()));
            fakeContact.setU8sPhoneMobile(getNonnull(getBestRemoteNumberSC()));
            fakeContact.setU8sSIPAddress(getNonnull(getRemoteUri()));
            realContact = new ContactWrapper(fakeContact);
            setRemoteContact(realContact);
        }


        ContactWrapper matchingContact = null;

        if (realContact.getContactId() != null) {
            matchingContact = contactManager.getContactByContactId(realContact.getContactId());
        }

        if (matchingContact == null && realContact.getSipUri() != null) {
            List<ContactWrapper> matchingContacts = contactManager.findContactByPhoneNumberOrSip(realContact.getSipUri());
            if (matchingContacts != null && !matchingContacts.isEmpty()) {
                matchingContact = matchingContacts.get(0);
            }
        }

        if (matchingContact == null && getRemoteUri() != null) {
            List<ContactWrapper> matchingContacts = contactManager.findContactByPhoneNumberOrSip(getRemoteUri());
            if (matchingContacts != null && !matchingContacts.isEmpty()) {
                matchingContact = matchingContacts.get(0);
            }
        }

        if (matchingContact == null && getBestRemoteNumberSC() != null) {
            List<ContactWrapper> matchingContacts = contactManager.findContactByPhoneNumberOrSip(getBestRemoteNumberSC());
            if (matchingContacts != null && !matchingContacts.isEmpty()) {
                matchingContact = matchingContacts.get(0);
            }
        }

        return matchingContact != null ? matchingContact : realContact;
    }


    /**
     * Takes the first available source: the contact's display name (returned even if null), a
     * non-empty CTI number, or a non-empty remote URI. If none applies, it uses the localized
     * IDS_UNKNOWN text.
     */
    @Nullable
    public final String getDisplayName() {
        String displayName;
        ContactWrapper contact = getRemoteContact();
        if (contact != null) {
            displayName = contact.getDisplayName();
        } else if (!isNullOrEmpty(getCtiRemoteNumberSC())) {
            displayName = getCtiRemoteNumberSC();
        } else if (!isNullOrEmpty(getRemoteUri())) {
            displayName = getRemoteUri();
            // Softphone formatting takes priority. The "sip:" formatting applies only to
            // non-softphone URIs that carry that prefix.
            if (isSoftphoneCall()) {
                displayName = ContactWrapper.formatSoftphoneAddressForUser(displayName);
            } else if (displayName.startsWith("sip:")) {
                displayName = ContactWrapper.formatSipAddressForUser(displayName);
            }
        } else {
            displayName = LocalizationProvider.localize("IDS_UNKNOWN");
        }
        return displayName;
    }

    /**
     * Sets the remoteContact of this call
     */
    public final void setRemoteContact(@Nullable ContactWrapper remoteContact) {
        this.remoteContact = remoteContact;
    }

    @Nullable
    public final String getLocalSdp() {
        return localSdp;
    }

    public final void setLocalSdp(@Nullable String localSdp) {
        this.localSdp = localSdp;
    }

    @Nullable
    public final String getRemoteSdp() {
        return remoteSdp;
    }

    /**
     * Sets the remote SDP and starts the media timeout checker.
     */
    public final void setRemoteSdp(@Nullable String remoteSdp) {
        this.remoteSdp = remoteSdp;
        startTimeoutChecker(new Callback<Void>() {
            @Override
            public void call(@Nullable Void object) {

            }
        }, MEDIA_TIMEOUT_MS);
    }

    @Nullable
    public final AVCallType getCallType() {
        return callType;
    }

    public final void setCallType(@Nonnull AVCallType callType) {
        this.callType = callType;
    }

    @Nullable
    public final AVCallState getCallState() {
        return callState;
    }

    /**
     * Timestamps are recorded only the first time, so entering Connect again does not reset the
     * start time used by getTimeCallConnectedString.
     */
    public final void setCallState(@Nullable AVCallState callState) {
        this.callState = callState;
        if (callState == AVCallState.Connect && timeCallConnected == null) {
            timeCallConnected = new Date();
        }
        if (callState == AVCallState.Destroyed && timeCallDisconnected == null) {
            timeCallDisconnected = new Date();
        }
    }

    /**
     * Sets the early media flag.
     */
    public final void setHasEarlyMedia(boolean hasEarlyMedia) {
        this.hasEarlyMedia = hasEarlyMedia;
    }

    public final boolean hasEarlyMedia() {
        return hasEarlyMedia;
    }

    /**
     * Only true stops the media timeout. Passing false neither restarts it nor clears
     * wasMediaConnectedOnce.
     */
    public final void setMediaConnected(boolean isMediaConnected) {
        this.isMediaConnected = isMediaConnected;
        if (isMediaConnected && timeoutChecker != null) {
            stopTimeoutChecker();
        }
        if (this.isMediaConnected) {
            wasMediaConnectedOnce = true;
        }
    }

    public Date getTimeCallConnected() {
        return timeCallConnected;
    }

    public Date getTimeCallDisconnected() {
        return timeCallDisconnected;
    }

    /**
     * Formatted (mm:ss)
     */
    public String getTimeCallConnectedString() {
        if (timeCallConnected != null) {
            Date endTime = timeCallDisconnected != null ? timeCallDisconnected : new Date();
            long durationMs = endTime.getTime() - timeCallConnected.getTime();
            long totalSeconds = durationMs / 1000;
            long min = totalSeconds / 60;
            long seconds = totalSeconds % 60;
            return String.format("%02d:%02d", min, seconds);
        } else {
            return "00:00";
        }
    }

    public final boolean isMediaConnected() {
        return isMediaConnected;
    }

    public final boolean wasMediaConnectedOnce() {
        return wasMediaConnectedOnce;
    }

    /**
     * Besides the override, a localUri containing ";phys=SIPAV" marks a softphone call.
     */
    public boolean isSoftphoneCall() {
        return isSoftphoneLocalOverride || (localUri != null && localUri.contains(";phys=SIPAV"));
    }

    public boolean isSoftphoneLocalOverride() {
        return isSoftphoneLocalOverride;
    }

    public void setSoftphoneLocalOverride(boolean softphoneLocalOverride) {
        this.isSoftphoneLocalOverride = softphoneLocalOverride;
    }

    /**
     * True only for an incoming call that never had media and has a null state. ctiConnectionID,
     * localEndpointId and remoteEndpointId must also all be null or empty.
     */
    public boolean isReceivedViaPushChannel() {
        return incoming && !wasMediaConnectedOnce() && callState == null && isNullOrEmpty(ctiConnectionID) &&
                isNullOrEmpty(localEndpointId) && isNullOrEmpty(remoteEndpointId);
    }

    /**
     * A shared non-null tempId makes two containers equal. Otherwise the getId strings are
     * compared, and these may themselves be tempIds. A null getId on this side logs an error and
     * returns false.
     */
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AVCallContainer)) {
            return false;
        }
        AVCallContainer that = (AVCallContainer) object;
        if (tempId != null && that.tempId != null && tempId.equals(that.tempId)) {
            return true;
        } else if (getId() != null) {
            //noinspection SimplifiableIfStatement
            return getId().equals(that.getId());
        } else {
            LOG.error("AVCallContainer.equals: getId() is null.");
            return false;
        }
    }

    /**
     * Example: an id whose call ID is "" returns tempId, as does a null id.
     */
    @Nullable
    public final String getId() {
        if (id != null && !id.getU8sCallID().isEmpty()) {
            return id.getU8sCallID();
        } else {
            return tempId;
        }
    }

    @Nullable
    public final String getTempId() {
        return tempId;
    }

    public final void setTempId(@Nullable String tempId) {
        this.tempId = tempId;
    }

    /**
     * The hash is 0 for all: equals matches on the tempId or on the ID, so two equal containers
     * need not share either.
     */
    @Override
    public final int hashCode() {
        // Every container lands in the same hash bucket, so hash-based collections fall back to
        // equals for every lookup.
        return 0;
    }

    /**
     * A duplicate track is logged and not added again. Its stream array in remoteMediaStreams is
     * still replaced, keyed by track id.
     */
    public final void addRemoteTrack(@Nonnull MediaStreamTrack track, MediaStream[] mediaStreams) {
        if (!remoteMediaTracks.contains(track)) {
            remoteMediaTracks.add(track);
        } else {
            LOG.warn("Remote media track was already added");
        }
        remoteMediaStreams.put(track.id(), mediaStreams);
    }

    @Nonnull
    public MediaStream[] getRemoteStreamsForTrack(@Nonnull MediaStreamTrack track) {
        // A track with no recorded streams yields an empty array, never null.
        final MediaStream[] streams = remoteMediaStreams.get(track.id());
        return ((streams == null) ? new MediaStream[0] : streams);
    }

    @Nonnull
    public List<MediaStreamTrack> getRemoteTracks() {
        return getRemoteTracks(false, false);
    }

    /**
     * With both flags false, this returns the internal list itself, not a copy.
     */
    @Nonnull
    public List<MediaStreamTrack> getRemoteTracks(boolean video, boolean audio) {
        return filterTracks(remoteMediaTracks, video, audio);
    }


    /**
     * Only the track list changes here; the track's entry in remoteMediaStreams stays.
     */
    public final void removeRemoteTrack(@Nonnull MediaStreamTrack remoteTrack) {
        remoteMediaTracks.remove(remoteTrack);
    }

    @Nonnull
    public final List<MediaStreamTrack> getLocalTracks() {
        return getLocalTracks(false, false);
    }

    @Nonnull
    public final List<MediaStreamTrack> getLocalTracks(boolean video, boolean audio) {
        return filterTracks(localMediaTracks, video, audio);
    }

    /**
     * Unlike addRemoteTrack, there is no duplicate check, so adding a track twice keeps two
     * entries.
     */
    public final void addLocalTrack(@Nonnull MediaStreamTrack localTrack) {
        this.localMediaTracks.add(localTrack);
    }

    public final void removeLocalTrack(@Nonnull MediaStreamTrack localTrack) {
        this.localMediaTracks.remove(localTrack);
    }

    /**
     * Matches the track's kind() against "video" or "audio". If both flags are true, only video
     * tracks are returned. If neither is set, the input list instance is returned unchanged.
     */
    private static List<MediaStreamTrack> filterTracks(@Nonnull List<MediaStreamTrack> list, boolean video, boolean audio) {
        List<MediaStreamTrack> filtered = list;
        if (video || audio) {
            final String type = video ? "video" : "audio";
            filtered = new ArrayList<>();
            for (MediaStreamTrack track : list) {
                if (track.kind().equals(type)) {
                    filtered.add(track);
                }
            }
        }
        return filtered;
    }

    public final boolean isIncoming() {
        return incoming;
    }

    public final boolean isCandidatesGathered() {
        return candidatesGathered;
    }

    public final void setCandidatesGathered(boolean candidatesGathered) {
        this.candidatesGathered = candidatesGathered;
    }

    /**
     * Disposes the PeerConnection associated with the AVCallContainer.
     */
    public final void dispose() {
        synchronized (this) {
            if (peerConnection != null) {
                peerConnection.close();
                stopTimeoutChecker();
                peerConnection = null;
                LOG.debug("PeerConnection: successfully closed id:" + getNonnull(getId()));
            } else {
                LOG.warn("PeerConnection: not found id:" + getNonnull(getId()));
            }
        }
    }

    /**
     * Synchronized on this, the same lock the timeout task takes before clearing the field.
     */
    public final synchronized void stopTimeoutChecker() {
        if (timeoutChecker != null) {
            timeoutChecker.cancel();
            timeoutChecker = null;
        }
    }

    /**
     * Each start creates its own Timer thread. When the task fires, it runs the callback, clears
     * timeoutChecker only if it still refers to this timer, and cancels the timer to end its
     * thread. The identity check keeps a timer started after a stop-and-restart from being cleared
     * by an older task.
     */
    public final synchronized void startTimeoutChecker(@Nonnull Callback<Void> timeoutCallback, int timeout) {
        if (isMediaConnected) {
            return;
        }
        if (timeoutChecker != null) {
            return;
        }
        final Timer timer = new Timer("MediaConnectionTimeout");
        timeoutChecker = timer;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs without holding the lock. Only the field update below is synchronized.
                timeoutCallback.call(null);
                synchronized (AVCallContainer.this) {
                    if (timeoutChecker == timer) {
                        timeoutChecker = null;
                    }
                }
                timer.cancel();
            }
        };

        timer.schedule(task, timeout);
    }

    /**
     * Creates an additional Timer which checks for call confirmation. If timer expires, the call is dropped.
     * If timer is started twice during one call, nothing will happen.
     */
    public final synchronized void startCallConfirmationTimer(@Nonnull Callback<Void> callback) {

        // Cleared even when a timer is already running, so a second start still marks the call
        // unconfirmed.
        isCallConfirmed = false;

        if (callConfirmationChecker == null) {
            final Timer timer = new Timer("CallConfirmationTimer");
            callConfirmationChecker = timer;
            LOG.debug("RINGER_TIMEOUT_START: CallConfirmationTimer created for call " + this.getId());
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // If the timer was stopped or replaced after scheduling, the task exits
                    // without the callback. cancel() does not stop a task that has already begun
                    // running.
                    synchronized (AVCallContainer.this) {
                        if (callConfirmationChecker != timer) {
                            timer.cancel();
                            return;
                        }
                    }
                    callback.call(null);
                    synchronized (AVCallContainer.this) {
                        if (callConfirmationChecker == timer) {
                            callConfirmationChecker = null;
                        }
                    }
                    timer.cancel();
                    LOG.debug("RINGER_TIMEOUT_STOP: Time in CallConfirmationTimer for call " + AVCallContainer.this.getId() + " ran out, dropping call.");
                }
            };
            timer.schedule(task, AVALERT_TIMEOUT_MS);
        } else {
            LOG.debug("RINGER_TIMEOUT_START: CallConfirmationTimer is already running, skipping new start of timer for call " + this.getId());
        }

    }

    public final boolean isCallConfirmationTimerValid() {
        return callConfirmationChecker != null;
    }

    /**
     * Marks the call confirmed and cancels any pending timer. Repeated calls only log.
     */
    public final synchronized void stopCallConfirmationTimer() {
        if (isCallConfirmed()) {
            LOG.debug("RINGER_TIMEOUT_STOP: Call was already confirmed no action necessary for call: " + this.getId());
        } else {
            isCallConfirmed = true;
            LOG.debug("RINGER_TIMEOUT_STOP: Call was not confirmed yet: " + this.getId());
        }
        if (callConfirmationChecker != null) {
            callConfirmationChecker.cancel();
            callConfirmationChecker = null;
            LOG.debug("RINGER_TIMEOUT_STOP: CallConfirmationTimer for call " + this.getId() + " was stopped.");
        } else {
            LOG.debug("RINGER_TIMEOUT_STOP: CallConfirmationTimer for call " + this.getId() + " was already stopped, no action necessary.");
        }
    }

    public final void setIDropped(boolean iDropped) {
        this.iDropped = iDropped;
    }

    public final boolean getIDropped() {
        return iDropped;
    }

    public final void setOnLocalHold(boolean onLocalHold) {
        this.onLocalHold = onLocalHold;
    }

    public final boolean getOnLocalHold() {
        return onLocalHold;
    }

    public final void setOnRemoteHold(boolean onRemoteHold) {
        this.onRemoteHold = onRemoteHold;
    }

    public final boolean getOnRemoteHold() {
        return onRemoteHold;
    }

    public final void stopVideo() {
        setVideoEnabled(false);
    }

    public final void startVideo() {
        setVideoEnabled(true);
    }

    /**
     * Applies to video tracks only, both remote and local. setAudioEnabled does the same for
     * audio.
     */
    public final void setVideoEnabled(boolean enable) {
        for (MediaStreamTrack track : getRemoteTracks(true, false)) {
            track.setEnabled(enable);
        }
        for (MediaStreamTrack track : getLocalTracks(true, false)) {
            track.setEnabled(enable);
        }
    }

    public final void stopAudio() {
        setAudioEnabled(false);
    }

    public final void startAudio() {
        setAudioEnabled(true);
    }

    public final void setAudioEnabled(boolean enable) {
        for (MediaStreamTrack track : getRemoteTracks(false, true)) {
            track.setEnabled(enable);
        }
        for (MediaStreamTrack track : getLocalTracks(false, true)) {
            track.setEnabled(enable);
        }
    }

    public final void setDataChannel(@Nonnull DataChannel dataChannel) {
        this.dataChannel = dataChannel;
    }

    /**
     * Disables every audio and video track, local and remote. The peer connection and the hold
     * flags stay as they are.
     */
    public final void pause() {
        stopAudio();
        stopVideo();
    }

    public final void resume() {
        startAudio();
        startVideo();
    }

    /**
     * Statistics arrive asynchronously through getStats. With no peer connection, the listener is
     * never called. Each report updates the shared callStatistics object, and that same instance
     * is handed to the listener. Any exception is logged rather than thrown.
     */
    public void requestCallQuality(@Nonnull AVCallStatisticsListener listener) {
        PeerConnection connection = getPeerConnection();
        if (connection != null) {

            connection.getStats(rtcStatsReport -> {
                try {
                    callStatistics.updateCallStatistics(rtcStatsReport);
                    listener.onCallStatisticsReceived(callStatistics);
                } catch (Exception e) {
                    LOG.error("Call statistics update error", e);
                }
            });

        }
    }
}
