/*
 * Runs WebRTC audio and video calls whose signalling goes through a web-service connector. Server
 * events (new call, alert, connect, drop, call messages, hold and retrieve, STUN/TURN changes),
 * push notifications and public API calls are moved onto the manager's serial command queue with
 * execute; there they read and change the shared call map and currentCallID, while a few getters
 * use tryLock instead. An outgoing call builds a peer connection and the SDP observer creates the
 * offer and sends AVMakeCall; the answer then arrives as AVAlert, PRAnswer or AVConnect and is set
 * as the remote description. An incoming call arrives as AVNewCall or a push; acceptCall sets the
 * remote offer, after which the observer creates an answer and sends AVConnect. ICE candidates are
 * queued in both directions until the endpoint ID and both SDPs are known, and teardown ends in
 * destroyLocalCall, which disposes media, records the call as removed, fires REMOVED and sends a
 * report.
 */
package com.evvenex.asnconnector.manager;

import com.evvenex.asn.AsnAVAlertArgument;
import com.evvenex.asn.AsnAVAlertOperation;
import com.evvenex.asn.AsnAVCallAndConnectionID;
import com.evvenex.asn.AsnAVCallHoldOperation;
import com.evvenex.asn.AsnAVCallMessageArgument;
import com.evvenex.asn.AsnAVCallMessageICE;
import com.evvenex.asn.AsnAVCallMessageOperation;
import com.evvenex.asn.AsnAVCallRetrieveOperation;
import com.evvenex.asn.AsnAVCallStateChangedArgument;
import com.evvenex.asn.AsnAVCallStateChangedOperation;
import com.evvenex.asn.AsnAVConnectArgument;
import com.evvenex.asn.AsnAVConnectOperation;
import com.evvenex.asn.AsnAVDropCallArgument;
import com.evvenex.asn.AsnAVDropCallOperation;
import com.evvenex.asn.AsnAVMakeCallArgument;
import com.evvenex.asn.AsnAVMakeCallOperation;
import com.evvenex.asn.AsnAVNewCallArgument;
import com.evvenex.asn.AsnAVNewCallOperation;
import com.evvenex.asn.AsnAVTransferArgument;
import com.evvenex.asn.AsnAVTransferStartOperation;
import com.evvenex.asn.AsnConfigSTUNandTURN;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnCtiNewCallParams;
import com.evvenex.asn.AsnCtiNotifyLineCallInformationChangedArgument;
import com.evvenex.asn.AsnCtiNotifyLineCallInformationChangedOperation;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnRequestSTUNandTURNArgument;
import com.evvenex.asn.AsnRequestSTUNandTURNOperation;
import com.evvenex.asn.AsnSTUNandTURNConfigChangedOperation;
import com.evvenex.asn.AsnSetClientCapabilitiesArgument;
import com.evvenex.asn.AsnSetClientCapabilitiesOperation;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.event.EventSubscriptionCenter;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallCapability;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallMediaInterface;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallMediaInterfaceExternalCallStateListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallQuality;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallQualityListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallStatisticsListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallType;
import com.evvenex.asnconnector.manager.objectwrapper.AVCameraDeviceInfo;
import com.evvenex.asnconnector.manager.objectwrapper.AVDropReason;
import com.evvenex.asnconnector.manager.objectwrapper.AVMessageType;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.asnconnector.util.FixedList;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.DtmfSender;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioUtils;

/**
 * Manager built on AbstractManager: nearly all state below may only be touched on the command
 * queue, as the UniversalAssert checks on checkIfRunningSyncWithCommandQueue enforce, while
 * getActiveCall, getCallByID, setCallType and the enable setters take the lock with tryLock and
 * quietly return a default or skip their work when the lock is busy.
 */
@SuppressWarnings("nullness")
public class VideoManager extends AbstractManager
{
	
	/* Local client variables --------------------------------------------------------------------------------*/
	
	@Nonnull
	private static final java.lang.String CALL_CAPS = "HOLD, MakeCall";
    /**
     * Content type set on the outgoing make-call, connect, alert and call-message requests; an
     * incoming AVAlert body is only used as the answer when its content type equals this value.
     */
    @Nonnull
    private static final java.lang.String CONTENT_TYPE_SDP = "application/sdp";
		 
	/**
	 * Written on the command queue while the constructor's queued task builds the factory, from
	 * mediaInterface.supportsVideoHwAcceleration(), and forced back to false when no EGL base
	 * exists; being static, it is shared by every instance and read by
	 * supportsVideoHwAcceleration.
	 */
	public static boolean	 HW_ACCELERATED = false;
	
    /**
     * EGL base taken from the media interface once the constructor's task runs; its context feeds
     * the hardware encoder and decoder factories, and a null value makes both fall back to
     * software codecs.
     */
    @Nullable private EglBase rootEglBase;
    
    /**
     * Runs the fallback task that ends local ICE gathering after ICE_GATHERING_LOCAL_TIMEOUT_MS;
     * when WebRTC reports COMPLETE this timer is cancelled, which discards any pending fallback,
     * and replaced by a new one.
     */
    @Nonnull private Timer iceGatheringLocalTimer = new Timer("IceGatheringTimeout");
    
    /**
     * Stored calls keyed by call ID; an outgoing call is re-keyed to the server's ID once the
     * make-call result arrives. currentCallID selects the one entry that media callbacks and most
     * operations act on.
     */
    @Nonnull private HashMap<java.lang.String, AVCallContainer> calls = new HashMap<>();
    /**
     * Keeps outgoing calls under the ID they had before the make-call result renamed them, so
     * getCallByIDInternal and dropCall by ID still find a call through its old ID.
     */
    @Nonnull private HashMap<java.lang.String, AVCallContainer> tempCalls = new HashMap<>();

    @Nonnull private List<java.lang.String> confirmedCalls = new ArrayList<>();

	/**
	 * Key into calls of the active call, or null when there is none. It is set when a call is
	 * offered, received or pushed, and destroyLocalCall clears it only when it still equals the
	 * destroyed call's ID, so destroying a busy-rejected second call leaves it alone.
	 */
	@Nullable private java.lang.String	currentCallID = null;
	
	/**
	 * Make-call request held back because the connector was disconnected; loggedIn resends it if
	 * the current call still exists and the deadline has not passed, or destroys the call
	 * otherwise. Only one request is held, so a newer one replaces an older one.
	 */
	@Nullable AsnAVMakeCallOperation 	cachedAsnAVMakeCallOperation 		= null;
	/**
	 * Deadline set 10 seconds after the request was cached; loggedIn compares it with the current
	 * time before resending.
	 */
	@Nullable Date cachedAsnAVMakeCallOperationTimeout											= null;

	/**
	 * Remote ICE candidates that arrived for a call ID not yet in calls, typically before the
	 * make-call result revealed the real ID; sendAVMakeCallToServerWithOperation merges the list
	 * for that ID into the call, and destroyLocalCall puts null under the call's ID.
	 */
	@Nonnull private HashMap<java.lang.String, List<IceCandidate>> queuedCandidatesMappedByCallId	= new HashMap<>();

    /**
     * Call ID the user already chose to accept, set by acceptCallByID and acceptCall; the
     * AVNewCall handler accepts a matching call automatically, and didReceiveDropCallPush refuses
     * to drop it.
     */
    @Nullable private java.lang.String autoAcceptedCallID = null;
    /**
     * Whether the remembered auto-accept should turn the call into an audio-only call when it is
     * accepted.
     */
    private boolean autoAcceptedCallAudioOnly = false;

    @Nullable private List<java.lang.String> alreadyDroppedCallIds = new ArrayList<>();

    /**
     * ICE servers built from the latest STUN/TURN configuration; every new peer connection is
     * created with this list, and handleStunTurnConfigChanged also pushes a new list to the
     * current connection.
     */
    @Nonnull private List<PeerConnection.IceServer> iceServerList 		= new ArrayList<>();
	
    static final boolean ENABLE_WEBRTC_TRACE = false;
    
    @Nonnull private static final Logger LOG = LoggerFactory.getLogger(VideoManager.class);
	
	// Local audio/video variables ---------------------------------------------------------------------------
    
	@Nullable
	private transient AudioSource		audioSource;
	/**
	 * Local camera track of the current call; it is replaced on every camera switch and enabled or
	 * disabled by hold, startVideo and setOutgoingVideoEnabled.
	 */
	@Nullable private VideoTrack		localVideoTrack;
	@Nullable private AudioTrack		localAudioTrack;
	/**
	 * Remote video track last reported by the peer connection; the remote renderer is attached to
	 * it as a sink, and stopVideo or startVideo forget it when the track throws
	 * IllegalStateException.
	 */
	@Nullable private VideoTrack		remoteVideoTrack;
	/**
	 * Remote audio track from onAddTrack; setHold disables it while the call is held.
	 */
	@Nullable private AudioTrack		remoteAudioTrack;
	
	/**
	 * Video source made by the media interface for the current capturer; disposeAudioVideo clears
	 * it together with the capturer.
	 */
	private transient	VideoSource			videoSource;
	/**
	 * Camera capturer for the current facing; it is stopped before a new one replaces it on a
	 * camera switch, and by stopVideo and disposeAudioVideo.
	 */
	@Nullable private transient	VideoCapturer		videoCapturer;
	/**
	 * Built asynchronously in the constructor's queued task; offerCall and acceptCall do nothing
	 * while it is still null.
	 */
	@Nullable private   PeerConnectionFactory peerConnectionFactory;
	/**
	 * Sink for our own camera picture supplied by the UI; new local tracks get it in
	 * createVideoTrack, and disposeAudioVideo nulls it on every teardown, so the UI has to set it
	 * again for the next call.
	 */
	@Nullable private VideoSink           localRenderer;
	/**
	 * Sink for the remote picture supplied by the UI; createPeerConnection, onAddTrack and
	 * setRemoteRenderer attach it to the remote video track, and it is nulled on every teardown.
	 */
	@Nullable private VideoSink           remoteRenderer;
	
	/* Remote client variables -------------------------------------------------------------------------------*/
	
    @Nullable private AsnContact 	ownContact;

	/**
	 * Capture format passed to startCapture for new and restarted cameras: 1280 by 720 pixels at
	 * 30 frames per second.
	 */
	private static final int HD_VIDEO_WIDTH 	= 1280;
	private static final int HD_VIDEO_HEIGHT 	= 720;
	private static final int HD_VIDEO_FPS 		= 30;
	
	/**
	 * Capacity of removedCalls. RepeatedBusyCallWorkaround can only return true once this many removed
	 * calls are held.
	 */
	private static final int MAX_REMOVED_CALL_COUNT = 5;
	
	/**
	 * Time the media may stay unconnected, once both SDPs are set or after ICE reports CLOSED,
	 * FAILED or DISCONNECTED, before startMediaConnectionTimeoutChecker drops the call with
	 * MediaConnectionTimeout; 15000 ms against the 5000 ms local gathering fallback.
	 */
	public static final int MEDIA_TIMEOUT_MS = 15000;	// must be > ICE_GATHERING_LOCAL_TIMEOUT_MS
    /**
     * Delay after WebRTC reports GATHERING after which local gathering is treated as finished if
     * COMPLETE has not arrived, so the queued candidates and ICECandidateEND still reach the
     * server.
     */
    public static final int ICE_GATHERING_LOCAL_TIMEOUT_MS = 5000;
	
	// fixed constants
	@Nonnull private static final java.lang.String ICE_CANDIDATE_DELIMITER = "\n";
    @Nonnegative private static final boolean DROP_COMPLETE_SECOUND_CALL_COMPLETELY = false;

    /**
     * Recently dropped or destroyed calls; isCallRemoved checks it so a late AVNewCall or push for
     * one of those IDs is refused, and RepeatedBusyCallWorkaround inspects its entries.
     */
    @Nonnull private FixedList<AVCallContainer> removedCalls = new FixedList<>(MAX_REMOVED_CALL_COUNT);
	
	/**
	 * Camera facing used for the next capturer; createPeerConnection resets it for each new call
	 * and setVideoCameraFacing changes it during a call.
	 */
	@Nonnull private AVCameraDeviceInfo.CAM_FACING facing = AVCameraDeviceInfo.CAM_FACING.front;

	/**
	 * Guards setVideoCameraFacing against a second switch starting before the current one has
	 * finished; set and cleared inside one queued task.
	 */
	private boolean facingChangeInProgress = false;
	
	/**
	 * Quality monitor started when ICE connects and stopped in destroyLocalCall; the statistics
	 * and quality listeners added through this manager are registered on it.
	 */
	@Nonnull private AVCallQuality avCallQuality = new AVCallQuality(this);
	
	// Event handling for push notification support
    private SerialExecutionQueue pushCompletedEventQueue = new SerialExecutionQueue(500, "Command Queue for: completed av push events");
	/**
	 * Delivers a CHANGED event carrying a call ID once the push for that call has been handled or
	 * ignored.
	 */
	private EventSubscriptionCenter pushCompletedEvents = new EventSubscriptionCenter(pushCompletedEventQueue);

    /**
     * One observer shared by every peer connection created here; its callbacks do not say which
     * connection fired, so each one acts on the current call from getCurrentCall_Private after
     * moving onto the command queue.
     */
    @Nonnull
    private PeerConnection.Observer peerConnectionObserver = new PeerConnection.Observer()
	{
		// Only logged; the call's media-connected state is driven by onIceConnectionChange.
		@Override
		public void onSignalingChange(@Nonnull PeerConnection.SignalingState signalingState)
		{
            LOG.info("signalingState changed to " + signalingState.name());
		}
		
		@Override
		public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState peerConnectionState)
		{
            LOG.debug("onStandardizedIceConnectionChange " + peerConnectionState.name());
		}
		
		@Override
		public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState)
		{
            LOG.debug("onConnectionChange " + peerConnectionState.name());
		}
		
		@Override
		public void onIceConnectionReceivingChange(boolean receiving)
		{
            LOG.debug("onIceConnectionReceivingChange " + receiving);
		}
		
		// Maps the ICE state onto the call's media-connected flag: CLOSED, FAILED and DISCONNECTED
		// mark it unconnected and arm the media timeout, so a connection that does not come back
		// within MEDIA_TIMEOUT_MS is dropped; CONNECTED marks it connected and starts quality
		// monitoring; CHECKING marks it unconnected without a timeout; COMPLETED and NEW change
		// nothing.
		@Override
		public void onIceConnectionChange(@Nonnull final PeerConnection.IceConnectionState iceConnectionState)
		{

            LOG.debug("onIceConnectionChange " + iceConnectionState.name());
            // The callback arrives on a WebRTC thread; the work is queued because calls and
            // currentCallID may only be touched on the command queue.
            VideoManager.this.execute(new Runnable()
			{
				@Override
				public void run()
				{
                    LOG.info("iceConnectionState changed to " + iceConnectionState.name());
                    final AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
					
					if(cachedCall != null)
					{
						/**
						 * VALUES:	CHECKING,
					 		 		 CLOSED,
		      		 		  		 COMPLETED,
		      		 		  		 CONNECTED,
		      		 		  		 DISCONNECTED,
		      		 		  		 FAILED,
		      		 		  		 NEW
						 */
						if ((iceConnectionState == PeerConnection.IceConnectionState.CLOSED) ||
                                (iceConnectionState == PeerConnection.IceConnectionState.FAILED) ||
                                (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED))
						{
							cachedCall.setMediaConnected(false);
							VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
							// Each disconnect arms a checker whose callback drops the call with
							// MediaConnectionTimeout unless the call was already dropped locally.
							VideoManager.this.startMediaConnectionTimeoutChecker(cachedCall, MEDIA_TIMEOUT_MS);	
						}
                        else if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED)
                        {
                            cachedCall.setMediaConnected(true);
							// Quality monitoring starts on each CONNECTED report; destroyLocalCall
							// stops it.
							VideoManager.this.avCallQuality.start();
							VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
						}
                        else if (iceConnectionState == PeerConnection.IceConnectionState.COMPLETED)
                        {
                            // All media structures are connected
						}
                        else if (iceConnectionState == PeerConnection.IceConnectionState.CHECKING)
                        {
                            // CHECKING happens while connectivity checks run, so listeners see the
                            // call as not yet having media.
                            cachedCall.setMediaConnected(false);
							VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
						}
					}
				}
			});
		}
		
		// Ends local gathering once per call, either on COMPLETE or, when COMPLETE never comes,
		// through the fallback timer armed on GATHERING. Both paths test candidatesGathered, set
		// it, flush the queued local candidates and send ICECandidateEND, so whichever path comes
		// second does nothing.
		@Override
		public void onIceGatheringChange(@Nonnull final PeerConnection.IceGatheringState iceGatheringState)
		{
            LOG.debug("onIceGatheringChange " + iceGatheringState.name());

            VideoManager.this.execute(new Runnable()
			{
				@Override
				public void run()
				{
                    /**
                     * VALUES:	COMPLETE,
                     *			GATHERING,
                     *			NEW
                     */
                    if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE)
                    {
                        // Reset timer for gathering local candidates
                        VideoManager.this.iceGatheringLocalTimer.cancel();
                        // A cancelled java.util.Timer rejects new tasks, so a fresh timer is
                        // needed before the next GATHERING can schedule its fallback.
                        VideoManager.this.iceGatheringLocalTimer = new Timer("IceGatheringTimeout");

                        final AVCallContainer activeCall = VideoManager.this.getCurrentCall_Private();
                        if (activeCall != null) {
                            if (!activeCall.isCandidatesGathered()) {
                                activeCall.setCandidatesGathered(true);
                                // Sends the local candidates collected so far;
                                // drainLocalCandidates leaves them queued when the local endpoint
                                // ID is still unknown.
                                drainLocalCandidates(activeCall);
                                VideoManager.this.sendIceGatheringCompletedToServer(activeCall);
                            } else {
                                LOG.warn("Gathering changed to COMPLETE - but seems already set");
                            }
                        }
                    } else if (iceGatheringState == PeerConnection.IceGatheringState.GATHERING) {
                        // Start timeout timer as fallback to finish gathering local candidates if COMPLETE is not emitted
                        VideoManager.this.iceGatheringLocalTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The TimerTask runs on the timer's own thread, so it re-enters
                                // the command queue before it touches any call.
                                VideoManager.this.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        final AVCallContainer activeCall = VideoManager.this.getCurrentCall_Private();
                                        // The current call is looked up when the timer fires; if
                                        // gathering was already marked complete, the late timer
                                        // does nothing.
                                        if (activeCall != null && !activeCall.isCandidatesGathered()) {
                                            activeCall.setCandidatesGathered(true);
                                            drainLocalCandidates(activeCall);
                                            VideoManager.this.sendIceGatheringCompletedToServer(activeCall);
                                        }
                                    }
                                });
                            }
                        }, ICE_GATHERING_LOCAL_TIMEOUT_MS);
                    }
                }
            });
		}
		
		// Each local candidate goes to addLocalCandidate for the current call, which either queues
		// it or sends it to the server.
		@Override
		public void onIceCandidate(@Nonnull final IceCandidate iceCandidate)
		{
            LOG.debug("onIceCandidate");
			VideoManager.this.execute(new Runnable()
			{
				@Override
				public void run()
				{
                    LOG.debug("Gathered local ice candidate. Mid: " + iceCandidate.sdpMid + " index: " + iceCandidate.sdpMLineIndex + " SDP: " + iceCandidate.sdp);
					VideoManager.this.addLocalCandidate(iceCandidate, VideoManager.this.getCurrentCall_Private());
				}
			});
		}
		
		// Only logged; candidates already sent to the other side are not withdrawn.
		@Override
		public void onIceCandidatesRemoved(@Nonnull IceCandidate[] iceCandidates)
		{
            LOG.debug("onIceCandidatesRemoved");

		}

        @Override
        public void onSelectedCandidatePairChanged(CandidatePairChangeEvent candidatePairChangeEvent)
        {
            LOG.debug("onSelectedCandidatePairChanged");
        }
		
		@Override
		public void onAddStream(@Nonnull MediaStream mediaStream)
		{
            LOG.debug("onAddStream");
		}
		
		@Override
		public void onRemoveStream(@Nonnull MediaStream mediaStream)
		{
            LOG.debug("onRemoveStream");
		}
		
		// Records the new remote track on the current call and keeps the latest remote video and
		// audio track in the manager's fields; a stored remote renderer is re-attached through
		// setRemoteRenderer, which queues another task that adds it to whatever remoteVideoTrack
		// is by then.
		@Override
		public void onAddTrack(@Nonnull final RtpReceiver rtpReceiver, @Nonnull final MediaStream[] mediaStreams)
		{
            LOG.debug("onAddTrack");

            VideoManager.this.execute(new Runnable()
			{
				@Override
				public void run()
				{
                    AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
					
					if(cachedCall != null)
					{
						MediaStreamTrack track = rtpReceiver.track();
						if(track != null) {
							// The call keeps its own list of remote tracks, which startVideo also
							// edits when a remote video track fails.
							cachedCall.addRemoteTrack(track, mediaStreams);

							if(rtpReceiver.track() instanceof VideoTrack) {
								VideoManager.this.remoteVideoTrack = (VideoTrack)rtpReceiver.track();
							}
							// Runs for audio tracks too, so the renderer is attached again
							// whenever any track arrives after a remote video track exists.
							if(null != VideoManager.this.remoteRenderer) {
								VideoManager.this.setRemoteRenderer(VideoManager.this.remoteRenderer);
							}

							if(rtpReceiver.track() instanceof AudioTrack) {
								VideoManager.this.remoteAudioTrack = (AudioTrack)rtpReceiver.track();
							}

							VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
						} else {
							LOG.error("Empty track in rtpReceiver");
						}
					}
				}
			});
		}

        // Only notifies listeners with a fresh copy of the current call; the tracks themselves are
        // recorded in onAddTrack.
        @Override
        public void onTrack(RtpTransceiver rtpTransceiver)
        {
            LOG.debug("onTrack");

            VideoManager.this.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();

                    if(cachedCall != null)
                    {
                       VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
                    }
                }
            });
        }

        // Stores a data channel opened by the other side on the current call; the observer
        // registered on it only logs.
        @Override
		public void onDataChannel(@Nonnull final DataChannel dataChannel)
		{
            LOG.debug("onDataChannel");

            VideoManager.this.execute(() -> {
                AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();

                if(cachedCall != null)
                {
                    cachedCall.setDataChannel(dataChannel);

                    // Logging only: buffer changes, state changes and incoming messages are not
                    // processed further.
                    dataChannel.registerObserver(new DataChannel.Observer()
                    {
                        @Override
                        public void onBufferedAmountChange(long l)
                        {
                            LOG.debug("onDataChannel onBufferedAmountChange");
                        }

                        @Override
                        public void onStateChange()
                        {
                            LOG.debug("onDataChannel onStateChange");
                        }

                        @Override
                        public void onMessage(DataChannel.Buffer buffer)
                        {
                            LOG.debug("onDataChannel onMessage");
                        }
                    });
                }
                else
                {
                    LOG.error("VideoManager.run: cached is null.");
                }
			});
		}
		
		// Queues an empty task: no new offer is started from this side, and RenegotiateOffer
		// messages from the server are answered with a decline in onRenegotiateOffer.
		@Override
		public void onRenegotiationNeeded()
		{
            LOG.debug("onRenegotiationNeeded");

            VideoManager.this.execute(() -> {
				
			});
		}
	};
	
	/**
	 * One SDP observer shared by all create and set calls, acting on the current call like the
	 * peer connection observer. A successful create sets the local description and sends the
	 * matching request; a successful set drains remote candidates, arms the media timeout once
	 * both descriptions exist, and creates the answer when only the remote offer is set.
	 */
	@Nonnull
    private SdpObserver sdpObserver = new SdpObserver()
	{
		// An OFFER comes from offerCall and is sent as AVMakeCall; an ANSWER comes from
		// onSetSuccess after the remote offer was applied and is sent as AVConnect.
		@Override
		public void onCreateSuccess(final SessionDescription sessionDescription)
		{
			// Inside the Runnable, this means the Runnable, so the observer is captured here;
			// setLocalDescription then reports back to the same observer and onSetSuccess runs
			// again.
			final SdpObserver me = this;
            VideoManager.this.execute(new Runnable()
			{
				@Override
				public void run()
				{
                    AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
					
					if(cachedCall != null && cachedCall.getPeerConnection() != null)
					{
                        // Tells the media interface that a call is in progress; destroyLocalCall
                        // sets this back to false.
                        VideoManager.this.mediaInterface.setCallInProgress(true);

                        // A non-empty local SDP means a description was already applied for this
                        // call, so a second create result is ignored and the server gets only one
                        // make-call or connect.
                        if(cachedCall.getLocalSdp() != null && !cachedCall.getLocalSdp().equals(""))
						{
                            LOG.warn("Multiple sessionDescriptions created for call '" + cachedCall.getId() + "'");
							return;
						}
						
						// Setting the local description triggers onSetSuccess, which drains remote
						// candidates and arms the media timeout once a remote description also
						// exists.
						cachedCall.getPeerConnection().setLocalDescription(me, sessionDescription);
						// The stored local SDP becomes the body of AVMakeCall or AVConnect, and
						// together with the remote SDP it gates drainRemoteCandidatesIfReady.
						cachedCall.setLocalSdp(sessionDescription.description);
						
						if(sessionDescription.type == SessionDescription.Type.OFFER)
						{
                            VideoManager.this.sendAVMakeCallToServer(cachedCall);
                        }
						else if(sessionDescription.type == SessionDescription.Type.ANSWER)
						{
                            VideoManager.this.sendAVConnectToServer(cachedCall);
                        }
					}
				}
			});
		}
		
		// Called after every setLocalDescription and setRemoteDescription, so it runs at least
		// twice per negotiation. Incoming example: acceptCall sets the remote offer, this sees no
		// local description and creates the answer; after the answer is set locally both exist and
		// the media timeout is armed. Outgoing: the local offer is set first, then the remote
		// answer completes the pair.
		@Override
		public void onSetSuccess()
		{
            VideoManager.this.execute(new Runnable()
			{
				@Override
				public void run()
				{
                    AVCallContainer container2 = VideoManager.this.getCurrentCall_Private();
					
					if(container2 != null && container2.getPeerConnection() != null)
					{
						PeerConnection pc = container2.getPeerConnection();
                        // Queued as its own task; the candidates are only added once both SDP
                        // strings are stored on the call.
                        VideoManager.this.drainRemoteCandidatesIfReady(container2);

						// Both descriptions present means negotiation is finished, so media must
						// now connect within MEDIA_TIMEOUT_MS or the call is dropped.
						if(pc.getRemoteDescription() != null && pc.getLocalDescription() != null)
						{
                            VideoManager.this.startMediaConnectionTimeoutChecker(container2, MEDIA_TIMEOUT_MS);
						}
						
						// we need to accept the call and handle the fact that SDPs could be set sequentially
						
						if(pc.getLocalDescription() == null)
						{
							// Only the answering side reaches this with no local description; the
							// answer's onCreateSuccess sends AVConnect.
							pc.createAnswer(VideoManager.this.sdpObserver, VideoManager.createMediaConstraints(container2.isAudioOnly()));
						}
					}
				}
			});
		}
		
		// A failed offer or answer cannot be recovered, so the current call is dropped with
		// GeneralError.
		@Override
		public void onCreateFailure(@Nonnull final java.lang.String s)
		{
            VideoManager.this.execute(new Runnable()
			{
				@Override
				public void run()
				{
                    LOG.error("Failed to create session description: " + s);
					
					// drop call if not already done
                    AVCallContainer cachedCall = VideoManager.this.getActiveCall();
					
                    // getActiveCall returns a copy taken under tryLock; dropCall maps the copy
                    // back to the stored call through cachedCall and does nothing when it is null.
                    VideoManager.this.dropCall(cachedCall, AVDropReason.GeneralError);
				}
			});
		}
		
		// A failed setLocalDescription or setRemoteDescription ends the current call the same way
		// as a failed create.
		@Override
		public void onSetFailure(@Nonnull final java.lang.String s)
		{
            VideoManager.this.execute(new Runnable()
			{
				@Override
				public void run()
				{
                    LOG.error("Failed to set session description: " + s);
					
					// drop call if not already done
                    AVCallContainer cachedCall = VideoManager.this.getActiveCall();
					
                    // The drop is sent to the server for the whole call; local teardown follows
                    // when the server replies.
                    VideoManager.this.dropCall(cachedCall, AVDropReason.GeneralError);
				}
			});
		}
	};
	
    /**
     * Platform-side media helper: it builds capturers, video sources, the audio device module and
     * the EGL base, and reports external calls from other apps and whether connection-service
     * integration is enabled.
     */
    @Nonnull private AVCallMediaInterface mediaInterface;
    /**
     * Listener registered with the media interface; when an external call starts it drops the
     * active call unless that call may run alongside external calls.
     */
    @Nonnull private AVCallMediaInterfaceExternalCallStateListener externalCallListener;
	/**
	 * Adds a sink to a video track, turning an IllegalStateException from the track into a logged
	 * false result instead of an exception on the command queue.
	 */
	private static boolean addSinkSafely(@Nonnull VideoTrack videoTrack, @Nonnull VideoSink videoSink) {
        try {
            videoTrack.addSink(videoSink);
            return true;
        } catch (IllegalStateException e) {
            LOG.error("Failed to add sink on VideoTrack", e);
        }
        return false;
    }

    /**
     * Same guard for setEnabled; startVideo uses the false result to forget and remove a remote
     * video track that can no longer be used.
     */
    private static boolean setVideoTrackEnabledSafely(@Nonnull VideoTrack videoTrack, boolean enabled) {

        try {
            videoTrack.setEnabled(enabled);
            return true;
        } catch (IllegalStateException e) {
            LOG.error("Failed to VideoTrack.setEnabled() to " + enabled, e);
        }
        return false;
    }

	/**
	 * Construction order matters: init() runs first, the external-call listener is registered, and
	 * the factory is built in a queued task, so peerConnectionFactory, rootEglBase and
	 * HW_ACCELERATED are only set once that task has run on the command queue.
	 */
	public VideoManager(@Nonnull WebServiceConnector webServiceConnector, @Nonnull AVCallMediaInterface mediaInterface) {

		super(webServiceConnector);

		// Inherited setup from AbstractManager runs before the media interface is stored.
		init();
		this.mediaInterface = mediaInterface;
		this.mediaInterface.setExternalCallListener(this.externalCallListener = new AVCallMediaInterfaceExternalCallStateListener() {

			@Override
			public void onExternalCallStarted() {
				VideoManager.this.execute(new Runnable() {

					@Override
					public void run() {
						AVCallContainer activeCall = VideoManager.this.getCurrentCall_Private();
						// An external call ends the app's call unless it is a softphone call with
						// connection-service integration enabled.
						if(activeCall != null && !VideoManager.this.canRunInParallalWithExternalCall(activeCall)) {
                            // Without a known local endpoint ID the drop covers the whole call;
                            // with one, only this device's endpoint is dropped.
                            if (activeCall.getLocalEndpointId() == null) {
                                VideoManager.this.dropCall(activeCall, AVDropReason.Reject);
                            } else {
                                LOG.debug("Dropping call for this device only AVDropReason.Reject.");
                                VideoManager.this.dropCall(activeCall, AVDropReason.Reject, activeCall.getLocalEndpointId());
                            }
						}
					}
				});
			}
		});

		this.execute(new Runnable() {

		    @Override
			public void run() {
		    	// The media interface has to be initialised before it can hand out the EGL base
		    	// and the audio device module used below.
		    	mediaInterface.init();
                // EGL CONTEXTS MUST BE THE SAME TO RENDER PROPERLY ON THE ANDROID PLATFORM
                VideoManager.this.rootEglBase = mediaInterface.getEglBase();

                mediaInterface.tracingDirectoryName();

                // Audio device module created by the media interface and passed to the factory
                // builder below.
                final AudioDeviceModule adm = mediaInterface.createJavaAudioDevice();

                // Enable AEC
                WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
                // Echo cancellation and noise suppression are set through WebRtcAudioUtils before
                // the factory exists.
                WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

                // Asks the platform once whether hardware video codecs are available; the result
                // may still be overridden below.
                HW_ACCELERATED = mediaInterface.supportsVideoHwAcceleration();

                // ENCODER PART
                VideoEncoderFactory encoderFactory;
                VideoDecoderFactory decoderFactory;

                // Hardware codecs need an EGL context; without one, or without hardware support,
                // both encoder and decoder use software and HW_ACCELERATED is reset so
                // supportsVideoHwAcceleration reports false.
                if(!VideoManager.HW_ACCELERATED || rootEglBase == null)
                {
                    // fall back to software encoding and decoding
                    HW_ACCELERATED = false;
                    encoderFactory = new SoftwareVideoEncoderFactory();
                    decoderFactory = new SoftwareVideoDecoderFactory();

                }
                else
                {
                    // configure WebRTC to use Hardware Accelerated encoding
                    encoderFactory = new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(),  /* enableIntelVp8Encoder */true, /* enableH264HighProfile */ true);

                    // DECODER PART
                    decoderFactory = new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext());
                }

                // Default factory options.
                PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

                // Every peer connection in this manager comes from this single factory, built with
                // the chosen codec factories and the platform audio device.
                VideoManager.this.peerConnectionFactory = PeerConnectionFactory.builder()
                        .setOptions(options)
                        .setAudioDeviceModule(adm)
                        .setVideoEncoderFactory(encoderFactory)
                        .setVideoDecoderFactory(decoderFactory)
                        .createPeerConnectionFactory();
            }
		});
	}
	
	/**
	 * Runs on the command queue after login: stores our own contact, applies STUN/TURN config
	 * delivered with the login, publishes capabilities, requests fresh STUN/TURN config, re-sends
	 * AVAlert for unconfirmed calls, and then resends or expires a make-call cached while offline.
	 * Example: cached at t=0 s with a deadline of t=10 s, a login at t=5 s resends it; a login at
	 * t=12 s destroys the call with GeneralError.
	 */
	@Override
	protected void loggedIn(@Nonnull AsnContact ownContact, @Nullable AsnConfigSTUNandTURNList listConfigSTUNandTURN, boolean sessionChanged)
	{
		// Called by the base class; the assertion checks it runs on the command queue.
		UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());
		
		this.ownContact = ownContact;
		
		// The login result may carry no STUN/TURN list, in which case the previous iceServerList
		// stays in use until the requested config arrives.
		if(listConfigSTUNandTURN != null)
		{
			this.handleStunTurnConfigChanged(listConfigSTUNandTURN);
		}
		
		// Each login republishes audio and video support for our contact ID.
		this.sendCapabilitiesToServer();
		this.requestStunTurnConfigFromServer();
        // Calls that are stored but not yet confirmed get a new AVAlert after login.
        this.sendAVAlertForAllRingingAndOngoingCalls();

		// A make-call was prepared while offline; it only applies if a current call still exists.
		if(this.cachedAsnAVMakeCallOperation != null)
		{
            AVCallContainer cachedCall = this.getCurrentCall_Private();
			
			if(cachedCall != null)
			{
				// The deadline was set ten seconds after caching in sendAVMakeCallToServer.
				if(this.cachedAsnAVMakeCallOperationTimeout != null && new Date().before(this.cachedAsnAVMakeCallOperationTimeout))
				{
					this.sendAVMakeCallToServerWithOperation(cachedCall, this.cachedAsnAVMakeCallOperation);
				}
				else
				{
					// call is too old - reject it
                    AVDropReason reason = AVDropReason.GeneralError;
					// The reason is stored on the call before teardown so the copy fired with
					// REMOVED carries it.
					cachedCall.setDropReason(reason);
                    destroyLocalCall(cachedCall, reason);
				}
			}
			
			// Both cache fields are cleared whichever branch ran, so a cached request is tried at
			// most once.
			this.cachedAsnAVMakeCallOperation 				= null;
			this.cachedAsnAVMakeCallOperationTimeout 		= null;
		}
	}
	
	/**
	 * Forgets all stored calls without sending drops or disposing media; currentCallID keeps its
	 * value, but looking it up in the emptied map finds no call.
	 */
	@Override
	public void loggedOut()
	{
		UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());
		
		// Only calls is cleared; tempCalls, removedCalls and parked candidates keep their entries.
		this.calls.clear();
	}
	
	@Override
	protected void readPersistedData()
	{
		UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());
		
	}
	
	/**
	 * Only the stored revision is reset; this manager keeps no other persisted data.
	 */
	@Override
	protected void clearPersistedData()
	{
		UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());
		
		// A revision of 0 marks the runtime data as not yet synchronised with the server.
		this.setRevisionOfRuntimeData(0);
	}
	
	/**
	 * Subscribes one listener per server operation type; each handler moves its work onto the
	 * command queue and handles only the first element of the delivered list, except the STUN/TURN
	 * handler, which applies each element in order.
	 */
	@Override
	protected void registerForWebserviceEvents()
	{
		// Incoming call: a repeat with the current call's ID (created earlier from a push) fires
		// CHANGED; a pending push call with another ID is replaced; a call blocked by another call
		// or a non-parallel external call is rejected with Busy; reverse desktop sharing is
		// rejected; otherwise the call becomes current, AVAlert is sent and a remembered accept is
		// applied. IDs in removedCalls are rejected with Reject.
		this.webServiceConnector.addSubscriber(new EventListener<AsnAVNewCallOperation>(AsnAVNewCallOperation.class)
		{
			@Override
			public void onEvent(Action cmd, final List<AsnAVNewCallOperation> elements)
			{
                VideoManager.this.execute(new Runnable()
				{
					@Override
					public void run()
					{				
						// only process the first element
						AsnAVNewCallArgument argument = elements.get(0).getAsnArgument();
						
						// New-call parameters are optional; without them or without a remote
						// contact the call has no contact wrapper.
						AsnCtiNewCallParams newCallParams = argument.getNewCallParams();
						
						// Only wraps the remote contact when both the parameters and the contact
						// are present.
						ContactWrapper remoteContact = (newCallParams != null && argument.getNewCallParams().getAsnRemoteContact() != null) ? new ContactWrapper(argument.getNewCallParams().getAsnRemoteContact()) : null;
						// Our own SIP address comes from the contact stored at login; before login
						// an empty string is used.
						AVCallContainer incomingCall = new AVCallContainer(argument, remoteContact, argument.getU8sUriFrom(), VideoManager.this.ownContact != null ? VideoManager.this.ownContact.getAsnRemoteContact().getU8sSIPAddress() : "");
						
						incomingCall.setCtiConnectionID(argument.getU8sCTIConnectionID());
                        incomingCall.setRemoteUri(argument.getU8sUriFrom());
                        incomingCall.setLocalUri(argument.getU8sUriTo());
                        // The body of AVNewCall is the caller's offer; acceptCall later applies it
                        // as the remote description.
                        incomingCall.setRemoteSdp(argument.getU8sBody());
                        
                        AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();

                        // True when the push path already created this call, so the event
                        // refreshes it instead of adding a second call.
                        boolean currentCallIdIsEqualToNewCallId = cachedCall != null && cachedCall.getId() != null && cachedCall.getId().equals(incomingCall.getId());

                        // current call is the same as the incoming call
                        if (currentCallIdIsEqualToNewCallId)
                        {
                            // The confirmation timer from didReceiveNewCallPush would drop the
                            // call with GeneralError; the real AVNewCall confirms it.
                            cachedCall.stopCallConfirmationTimer();
                        }

                        // Softphone calls with connection-service integration are not blocked by
                        // an external call in progress.
                        boolean isExternalCallHalfActiveBecauseCanRunInParallel = VideoManager.this.canRunInParallalWithExternalCall(incomingCall);

                        // Without a call ID the event cannot be tracked and is only logged.
                        if (incomingCall.getId() != null) {
                            // Calls we dropped or destroyed recently stay in removedCalls, so a
                            // late AVNewCall for them does not ring again.
                            if (!VideoManager.this.isCallRemoved(incomingCall.getId())) {

                                AVCallContainer activeCallThatBlocksNewCall = cachedCall;

                                // A current call that so far exists only from a push, with a
                                // different ID, is destroyed in favour of the real event rather
                                // than blocking it.
                                if (!currentCallIdIsEqualToNewCallId && cachedCall != null && cachedCall.isReceivedViaPushChannel()) {
                                    // Remove the current push call in favour of the new call
                                    LOG.info("Removing current push call (cid:" + StringUtils.getNonnull(cachedCall.getId()) + ") for new AVNewCall event (cid:" + StringUtils.getNonnull(incomingCall.getId()) + ")");
                                    VideoManager.this.destroyLocalCall(cachedCall, AVDropReason.NoCause);
                                    activeCallThatBlocksNewCall = null;
                                }

                                // Example: call A is current and AVNewCall arrives for B with no
                                // external call, so B is rejected as busy. With the same ID as the
                                // current call, only an external call that cannot run in parallel
                                // blocks it.
                                if ((activeCallThatBlocksNewCall != null && !currentCallIdIsEqualToNewCallId) || (!isExternalCallHalfActiveBecauseCanRunInParallel && VideoManager.this.mediaInterface.isExternalCallInProgress())) {
                                    if (activeCallThatBlocksNewCall != null) {
                                        LOG.info("Rejecting call (cid:" + StringUtils.getNonnull(incomingCall.getId()) + ") since we already have one active call (cid:" + StringUtils.getNonnull(activeCallThatBlocksNewCall.getId()) + ")");
                                    } else {
                                        LOG.info("Rejecting call (cid:" + StringUtils.getNonnull(incomingCall.getId()) + ") since we already have one active call (ext:" + VideoManager.this.mediaInterface.isExternalCallInProgress() + ")");
                                    }
                                    // When the workaround reports a repeat, the event is ignored
                                    // completely: the call is not stored and no busy drop is sent.
                                    if (RepeatedBusyCallWorkaround.problemOccured(incomingCall, removedCalls)) {
                                        LOG.warn("Workaround for PREMPAIM-447. Ignoring this AVNewCall operation...");
                                        return;
                                    }
                                    // Send drop to other caller if busy
                                    VideoManager.this.calls.put(argument.getCallAndConnectionID().getU8sCallID(), incomingCall);
                                    LOG.debug("Dropping call for this device only with AVDropReason.Busy.");
                                    VideoManager.this.dropCall(incomingCall, AVDropReason.Busy, argument.getCallAndConnectionID().getU8sEndpointID());
                                } else {
                                    // Reverse desktop sharing requests are refused; every other
                                    // call type is taken as the new current call.
                                    if (incomingCall.getCallType() != AVCallType.ReverseDesktopSharing) {
                                        VideoManager.this.calls.put(argument.getCallAndConnectionID().getU8sCallID(), incomingCall);
                                        // From here on, media callbacks and most operations act on
                                        // this call.
                                        VideoManager.this.currentCallID = incomingCall.getId();

										// A refresh of a push-created call is reported as CHANGED
										// so listeners update the entry they already have.
										Action action = currentCallIdIsEqualToNewCallId ? Action.CHANGED : Action.ADDED;
                                        VideoManager.this.fireEvent(action, Collections.singletonList(VideoManager.this.cloneCall(incomingCall)));

                                        LOG.info("Received new AVCall with ID '" + incomingCall.getId() + "' and SDP: " + argument.getU8sBody());

                                        //Send avAlert to caller
                                        VideoManager.this.sendAVAlertToServer(incomingCall);
                                        // The user may have accepted earlier, for example from a
                                        // push, through acceptCallByID; that choice is applied now
                                        // that the offer has arrived.
                                        if (VideoManager.this.autoAcceptedCallID != null && VideoManager.this.autoAcceptedCallID.equals(VideoManager.this.currentCallID))
                                        {
                                            VideoManager.this.acceptCall(incomingCall, VideoManager.this.autoAcceptedCallAudioOnly, new Callback<AVCallContainer>()
											{
												@Override
												public void call(AVCallContainer param)
												{
												}
                                            });
                                        }
                                    } else {
                                        LOG.info("Rejecting desktop sharing request");

                                        // The drop names the endpoint from the event's call and
                                        // connection ID.
                                        VideoManager.this.dropCall(incomingCall, AVDropReason.Reject, argument.getCallAndConnectionID().getU8sEndpointID());
                                    }
                                }
                            } else {
                                // The same ID was dropped or destroyed before, so the new event is
                                // answered with Reject.
                                LOG.debug("Ignoring call with ID " + incomingCall.getId() + " because it has already been dropped");

                                // reject the call
                                VideoManager.this.dropCall(incomingCall, AVDropReason.Reject, null);
                            }
                        } else {
							LOG.error("Ignoring call without ID");
						}
					}
				});
			}
		});
		
		// Maps the raw state from the server onto AVCallState through rawValue; a call already in
		// Connect keeps its state but listeners are still notified. An unknown raw value or an
		// unknown call ID changes nothing and fires nothing.
		this.webServiceConnector.addSubscriber(new EventListener<AsnAVCallStateChangedOperation>(AsnAVCallStateChangedOperation.class)
		{
			@Override
			public void onEvent(Action cmd, final List<AsnAVCallStateChangedOperation> elements)
			{
                VideoManager.this.execute(() -> {
					AsnAVCallStateChangedArgument argument = elements.get(0).getAsnArgument();

					// Looked up by the event's call ID, so this may update a call that is not the
					// current one.
					AVCallContainer call = VideoManager.this.calls.get(argument.getU8sCallID());
					AVCallState[] values = AVCallState.values();
					
					// Linear search over all AVCallState values; the first one whose rawValue
					// matches ends the loop.
					for(AVCallState state : values)
					{
						if(state.rawValue.equals(argument.getCallState()))
						{
							// A call without a state is skipped and no event is fired for it.
							if(call != null && call.getCallState() != null) {
								// Once connected, later state reports from the server do not move
								// the call back out of Connect.
								if (!call.getCallState().equals(AVCallState.Connect))
								{
									call.setCallState(state);
								}
                                VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(call)));
							}
							
							break;
						}
					}
				});
			}
		});
	
		// Dispatches on the message type: ICE candidates (structured or packed in the text body),
		// renegotiation offers, which are declined, provisional answers, and session progress for
		// early media. Other message types are only logged.
		this.webServiceConnector.addSubscriber(new EventListener<AsnAVCallMessageOperation>(AsnAVCallMessageOperation.class)
		{
			@Override
			public void onEvent(Action cmd, final List<AsnAVCallMessageOperation> elements)
			{				
				VideoManager.this.execute(new Runnable()
				{
					@Override
					public void run()
					{
						// An empty event list is ignored here instead of failing on get(0).
						if (elements == null || elements.isEmpty()) return;
						
						AsnAVCallMessageArgument argument = elements.get(0).getAsnArgument();
						
						if(argument != null)
						{ 
							LOG.debug("VideoManager received messageType: " + argument.getMessageType());
							
							// Candidates are routed through addRemoteCandidate, which queues them
							// until the call can take them.
							if(argument.getMessageType().equals(AVMessageType.ICECandidateSDP.rawValue))
							{
								IceCandidate candidate;

								// The structured candidate is preferred; the text body is only
								// parsed when it is missing.
								if(argument.getIceCandidate() != null)
								{
									// Mid, m-line index and candidate line come straight from the
									// structured message.
									candidate = new IceCandidate(argument.getIceCandidate().getSdpMid(), argument.getIceCandidate().getSdpMLineIndex(), argument.getIceCandidate().getCandidate());

                                    VideoManager.this.addRemoteCandidate(argument, candidate);
                                }
                                else
								{
									// Body: first line holds the mid, every following line holds one candidate

									String sdp = argument.getU8sBody();
									
									// A candidate message without a body carries nothing to add.
									if(sdp == null)
									{
										return;
									}

									// Body layout as built by sendLocalIceCandidateToUCServer.
									// Example: "a=mid:audio" newline "a=candidate:1 ..." gives mid
									// "audio" and one candidate "a=candidate:1 ...".
									String[] candidates = sdp.split(VideoManager.ICE_CANDIDATE_DELIMITER);
									
									if(candidates.length > 0) {

										// The first line holds the mid; both the "a=" and "mid:"
										// prefixes are stripped, each only when present.
										String midString = candidates[0];
										if (midString.startsWith("a=")) {
											midString = midString.substring(2).trim();
										}
										if (midString.startsWith("mid:")) {
											midString = midString.substring(4).trim();
										}
										for (int i = 1; i < candidates.length; i++) {
											final String canString = candidates[i];
											// The m-line index is always 0 for text candidates,
											// since the body carries only the mid.
											candidate = new IceCandidate(midString, 0, canString);
											VideoManager.this.addRemoteCandidate(argument, candidate);
										}
									}
								}
							}
							else if(argument.getMessageType().equals(AVMessageType.RenegotiateOffer.rawValue))
                            {
                                // The answer is always a RenegotiateDecline message; media keeps
                                // running with the existing descriptions.
                                VideoManager.this.onRenegotiateOffer(argument);
                            }
							else if(argument.getMessageType().equals(AVMessageType.PRAnswer.rawValue))
							{
                                // A provisional answer with an empty body is ignored.
                                if (!StringUtils.isNullOrEmpty(argument.getU8sBody()))
                                {
									AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
									if (cachedCall != null && cachedCall.getPeerConnection() != null)
									{
										cachedCall.setRemoteSdp(argument.getU8sBody());
										// Applied as PRANSWER; because remoteSdp is now set, a
										// later AVAlert or AVConnect does not apply another remote
										// description.
										cachedCall.getPeerConnection().setRemoteDescription(VideoManager.this.sdpObserver, new SessionDescription(SessionDescription.Type.PRANSWER, argument.getU8sBody()));
										// Audio is started before the final answer so early media
										// from the other side can be heard.
										cachedCall.startAudio();
										cachedCall.setRemoteEndpointId(argument.getEndpointIDTo());
										// The call is shown as ringing at the other side while the
										// provisional answer is in place.
										cachedCall.setCallState(AVCallState.Alert);
										VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
									}
								}
							}
							else if(argument.getMessageType().equals(AVMessageType.SessionProgress.rawValue))
							{
                                // Session progress only flags early media on the current call; no
                                // description is set.
                                AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
                                if (cachedCall != null && cachedCall.getPeerConnection() != null)
                                {
                                    // Listeners learn from this flag that the other side is
                                    // sending media before the call is answered.
                                    cachedCall.setHasEarlyMedia(true);
                                    VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
                                }
							}
						}
						else
						{
							LOG.error("VideoManager.run: argument is null.");
						}
					}

				});
			}
		});		
		
		// Connect from the other side for our current call: ignored unless the call is current and
		// has a peer connection. The body becomes the ANSWER only when no remote SDP was set yet
		// by AVAlert or PRAnswer; the call then records the connected endpoint and capabilities,
		// moves to Connect and reports that state back to the server.
		this.webServiceConnector.addSubscriber(new EventListener<AsnAVConnectOperation>(AsnAVConnectOperation.class)
		{
			@Override
			public void onEvent(Action cmd, final List<AsnAVConnectOperation> elements)
			{
                VideoManager.this.execute(new Runnable()
				{
					@Override
					public void run()
					{								
						// Note: It is correct to get the call by ID here
						AsnAVConnectOperation connectOperation = elements.get(0);
												
						// Looked up by the event's call ID, which matches after the make-call
						// result re-keyed the outgoing call.
						AVCallContainer container = VideoManager.this.calls.get(connectOperation.getAsnArgument().getU8sCallID());
						
						// Connects for other or unknown calls, or before a peer connection exists,
						// are dropped silently.
						if(container == null || !VideoManager.this.isCurrentCall(container) || container.getPeerConnection() == null)
						{
							return;
						}
						
						LOG.info("Received AVConnect for ID '" + container.getId() + "'");
						
						// An answer already applied from AVAlert or PRAnswer is not overwritten.
						if(container.getRemoteSdp() == null || container.getRemoteSdp().equals(""))
						{
							String sdp = connectOperation.getAsnArgument().getU8sBody();
							
							container.setRemoteSdp(sdp);
							// Setting the answer triggers onSetSuccess, which drains remote
							// candidates and arms the media timeout.
							container.getPeerConnection().setRemoteDescription(VideoManager.this.sdpObserver, new SessionDescription(SessionDescription.Type.ANSWER, sdp));
						}	

						// Later call messages (hold, candidates, state changes) are addressed to
						// this remote endpoint.
						container.setRemoteEndpointId(connectOperation.getAsnArgument().getConnectedEndPointID());
						
						// Capability string read by supportsCapability, for example when deciding
						// whether blind transfer is offered.
						container.capabilites = connectOperation.getAsnArgument().getU8sCaps();
						// This state is what stops later AVCallStateChanged events from changing
						// the call's state.
						container.setCallState(AVCallState.Connect);
						
                        // The server is told about the Connect state through an AVCallStateChanged
                        // request.
                        VideoManager.this.sendAVCallStateChange(container);
                        VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(container)));
					}
				});
			}
		});
		
		// The other side is ringing: the confirmation timer of any known call with that ID is
		// stopped, and for the current call without a remote SDP an SDP body is applied as the
		// ANSWER and the state becomes Alert. A current call that already has a remote SDP keeps
		// its state.
		this.webServiceConnector.addSubscriber(new EventListener<AsnAVAlertOperation>(AsnAVAlertOperation.class)
		{
			@Override
			public void onEvent(Action cmd, final List<AsnAVAlertOperation> elements)
			{
                VideoManager.this.execute(new Runnable()
				{
					@Override
					public void run()
					{
                        // Note: It is correct to get the call by ID here
                        LOG.debug("Other party is ringing");
						
						AsnAVAlertOperation alertOperation = elements.get(0);
						
						// Looked up by call ID so the confirmation timer is stopped even for a
						// call that is not current.
						AVCallContainer container = VideoManager.this.calls.get(alertOperation.getAsnArgument().getU8sCallID());

                        // The alert confirms the call exists on the server, so the timer from the
                        // push path must not drop it.
                        if(container != null) {
                            container.stopCallConfirmationTimer();
                        }

                        // Only the current call is updated beyond stopping its timer.
                        if(container == null || !VideoManager.this.isCurrentCall(container))
						{
							return;
						}
						
						// A remote SDP that is already set, including one from PRAnswer, stops the
						// handler before the state changes.
						if(container.getRemoteSdp() != null)
						{
							return;
						}
						
						// The alert body may be empty, in which case the call only moves to Alert.
						String sdp = alertOperation.getAsnArgument().getU8sBody();

                        // The body is only treated as an answer when it is non-empty, marked as
                        // SDP and a peer connection exists.
                        if(!sdp.equals("") && alertOperation.getAsnArgument().getU8sContentType().equals(CONTENT_TYPE_SDP) && container.getPeerConnection() != null)
						{
							container.setRemoteSdp(sdp);
							container.getPeerConnection().setRemoteDescription(VideoManager.this.sdpObserver, new SessionDescription(SessionDescription.Type.ANSWER, sdp));
						}
						
						// Listeners see the call ringing at the other side.
						container.setCallState(AVCallState.Alert);
                        VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(container)));
                    }
				});
			}
		});
		
		// Drop from the server or the other side: the call ID comes from the connection ID when
		// the drop target has one, otherwise from the plain call ID; the raw reason is mapped onto
		// AVDropReason, and the current call is destroyed locally without sending a drop back.
		this.webServiceConnector.addSubscriber(new EventListener<AsnAVDropCallOperation>(AsnAVDropCallOperation.class)
		{
			@Override
			public void onEvent(Action cmd, final List<AsnAVDropCallOperation> elements)
			{
                VideoManager.this.execute(new Runnable()
				{
					@Override
					public void run()
					{												
						AsnAVDropCallOperation dropCallOperation = elements.get(0);

                        // A drop aimed at one endpoint carries a connection ID whose call ID is
                        // used; a whole-call drop carries only the call ID.
                        String callIDAttached = dropCallOperation.getAsnArgument().getDropTarget().getConnectionID() != null
                                ? dropCallOperation.getAsnArgument().getDropTarget().getConnectionID().getU8sCallID()
                                : dropCallOperation.getAsnArgument().getDropTarget().getU8sCallID();

						// Unknown IDs stop here after nothing has changed.
						AVCallContainer container = VideoManager.this.calls.get(callIDAttached);

                        if(container != null) {
                            container.stopCallConfirmationTimer();
                        }

                        // Drops for calls that are not current only stop their confirmation timer.
                        if(container == null || !VideoManager.this.isCurrentCall(container))
						{
							return;
						}

						LOG.info("received avdropcall for ID " + dropCallOperation.getAsnArgument().getDropTarget().getU8sCallID());

                        // NormalCallClearing is used when the raw value matches no AVDropReason.
                        AVDropReason reason = AVDropReason.NormalCallClearing;
						AVDropReason[] values = AVDropReason.values();
						for(AVDropReason tmpReason : values)
						{
							if(tmpReason.rawValue.equals(dropCallOperation.getAsnArgument().getIAvDropReason()))
							{
								reason = tmpReason;
								break;
							}
						}
						
						// The reason is stored before teardown so the REMOVED copy and the report
						// both carry it.
						container.setDropReason(reason);
                        // Local teardown only: disposes media, removes the call and clears
                        // currentCallID.
                        VideoManager.this.destroyLocalCall(container, reason);
                    }
				});
			}
		});
		
		// CTI line information is matched on the CTI connection ID, not the call ID; for the
		// current call it updates the remote number and the remote contact, clearing the contact
		// when the event carries none.
		this.webServiceConnector.addSubscriber(new EventListener<AsnCtiNotifyLineCallInformationChangedOperation>(AsnCtiNotifyLineCallInformationChangedOperation.class)
		{
			@Override
			public void onEvent(Action cmd, final List<AsnCtiNotifyLineCallInformationChangedOperation> elements)
			{
                VideoManager.this.execute(new Runnable()
				{
					@Override
					public void run()
					{
						AsnCtiNotifyLineCallInformationChangedArgument argument = elements.get(0).getAsnArgument();
						
						// The connection ID of the event is compared with the one stored from
						// AVNewCall or the make-call result.
						String identifier = argument.getCallinformation().getU8sConnectionID();
                        AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
						
						// Events for other lines or when no call is current are logged and
						// ignored.
						if(cachedCall == null || cachedCall.getCtiConnectionID() == null || !cachedCall.getCtiConnectionID().equals(identifier))
						{
							String connID = cachedCall != null ? (cachedCall.getCtiConnectionID() != null ? cachedCall.getCtiConnectionID() : "No CTIConnectionID availabe") : "No current call";
							LOG.warn("Ignored AsnCtiNotifyLineCallInformationChanged - the call ID of the event '" + identifier + "' did not match the one of the current call - " + connID);
							// not the call we want to process
							return;
						}
						
                        // The remote number is replaced whatever value the event carries,
                        // including null.
                        cachedCall.setCtiRemoteNumberSC(argument.getCallinformation().getU8sRemoteNumberSC());
						AsnNetDatabaseContact contact = argument.getCallinformation().getPRemoteContact();
						// A missing contact clears the previous one so listeners do not keep
						// showing stale contact data.
						if(contact != null)
						{
                            cachedCall.setRemoteContact(new ContactWrapper(contact));
						}
						else
						{
                            cachedCall.setRemoteContact(null);
						}

                        VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
					}
				});
			}
		});

        // Each configuration in the event is applied in order, so the last one ends up in
        // iceServerList and on the current connection.
        this.webServiceConnector.addSubscriber(new EventListener<AsnSTUNandTURNConfigChangedOperation>(AsnSTUNandTURNConfigChangedOperation.class)
        {
            @Override
            public void onEvent(Action cmd, final List<AsnSTUNandTURNConfigChangedOperation> elements)
            {
                VideoManager.this.execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Unlike the other handlers, this one processes every element, not just
                        // the first.
                        for(AsnSTUNandTURNConfigChangedOperation element : elements)
                        {
                            VideoManager.this.handleStunTurnConfigChanged(element.getAsnArgument().getListConfigSTUNandTURN());
                        }
                    }
                });
            }
        });
        // Remote hold: disables the local tracks selected by getLocalTracks(false, true), starts
        // the waiting tone and marks the call as held by the other side. The retrieve handler
        // below reverses each step.
        this.webServiceConnector.addSubscriber(new EventListener<AsnAVCallHoldOperation>(AsnAVCallHoldOperation.class)
        {
            @Override
            public void onEvent(Action cmd, final List<AsnAVCallHoldOperation> elements)
            {
                VideoManager.this.execute(() -> {
                    AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
                    // Only the current call with a matching call ID is affected.
                    if(cachedCall == null || !elements.get(0).getAsnArgument().getU8sCallID().equals(cachedCall.getId()))
                    {
                        // not the call we want to process
                        return;
                    }

                    // Our outgoing media is switched off while the other side holds the call.
                    for (MediaStreamTrack track : cachedCall.getLocalTracks(false, true))
                    {
                        track.setEnabled(false);
                    }
                    // The waiting tone keeps playing until retrieve or destroyLocalCall stops it.
                    VideoManager.this.mediaInterface.setWaitingTonePlaying(true);
                    cachedCall.setOnRemoteHold(true);

                    VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
                });
            }
        });
        // Remote retrieve: stops the waiting tone, re-enables the same local tracks and clears the
        // remote-hold flag.
        this.webServiceConnector.addSubscriber(new EventListener<AsnAVCallRetrieveOperation>(AsnAVCallRetrieveOperation.class)
        {
            @Override
            public void onEvent(Action cmd, final List<AsnAVCallRetrieveOperation> elements)
            {
                VideoManager.this.execute(() -> {
                    AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
                    if(cachedCall == null || !elements.get(0).getAsnArgument().getU8sCallID().equals(cachedCall.getId()))
                    {
                        // not the call we want to process
                        return;
                    }

                    // The tone is stopped before the tracks are enabled again.
                    VideoManager.this.mediaInterface.setWaitingTonePlaying(false);
                    for (MediaStreamTrack track : cachedCall.getLocalTracks(false, true))
                    {
                        track.setEnabled(true);
                    }

                    cachedCall.setOnRemoteHold(false);

                    VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));
                });
            }
        });
	}

    /**
     * Tells push subscribers that the push for this call ID has been dealt with; the event goes
     * through the push queue, not the command queue.
     */
    public void didHandlePushNotification(@Nonnull java.lang.String callId) {
        this.pushCompletedEvents.fireEvent(Action.CHANGED, Collections.singletonList(callId));
    }

    /**
     * String here is a type variable of the method, not java.lang.String, so a listener of any
     * element type is accepted.
     */
    @Nonnull
    public <String> UUID addSubscriberForPushNotifcationHandlingCompleted(@Nonnull EventListener<String> listener)
    {
        // The subscriber ID is returned at once while the registration itself runs later on the
        // command queue.
        UUID uuid = UUID.randomUUID();
        execute(() -> {
            pushCompletedEvents.addSubscriber(uuid, listener);
        });

        return uuid;
    }

    /**
     * Removal is queued, so it runs after any registration queued before it.
     */
    public void removeSubscriberForPushNotifcationHandlingCompleted(@Nonnull UUID subscriberUuid)
    {
        execute(() -> {
            pushCompletedEvents.removeSubscriber(subscriberUuid);
        });
    }

    /**
     * Creates a call from a push before the AVNewCall event arrives: removed IDs are ignored, an
     * older push call is replaced, and if the user may be notified the call is stored as current
     * with a confirmation timer. Otherwise the call is added to removedCalls so a later AVNewCall
     * for it is rejected.
     */
    public void didReceiveNewCallPush(@javax.annotation.Nonnull final AVCallContainer incomingCall, final boolean isSoftphoneCall, final boolean isDeviceRegisteredAsSoftphone) {
        this.execute(new Runnable()
        {
            @Override
            public void run() {

                java.lang.String callId = incomingCall.getId();
                // A push for an ID that was dropped or destroyed recently must not ring again.
                if (callId == null || isCallRemoved(callId)) {
                    LOG.error("PUSH: Ignoring PUSH notification 'avnewcall' because it was removed already. New call ID was: " + incomingCall.getId());
                    if (callId != null) {
                        // Subscribers still learn that the push was handled, so they are not left
                        // waiting.
                        didHandlePushNotification(callId);
                    }
                    return;
                }

                // Only a call that itself came from a push is replaced; a real call is kept.
                AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
                if (cachedCall != null && cachedCall.isReceivedViaPushChannel()) {
                    // Remove the current push call in favour of the new push call
                    LOG.info("PUSH: Removing current push call (cid:" + StringUtils.getNonnull(cachedCall.getId()) + ") for new push call (cid:" + StringUtils.getNonnull(incomingCall.getId()) + ")");
                    VideoManager.this.destroyLocalCall(cachedCall, AVDropReason.NoCause);
                }

                // Softphone rules and the presence of a current or external call decide whether
                // this push rings.
                if (shouldUserBeNotifiedForCall(isSoftphoneCall, isDeviceRegisteredAsSoftphone)) {
                    // Unless AVNewCall, AVAlert or AVDropCall for this ID stops the timer first,
                    // the call is dropped with GeneralError when it fires.
                    incomingCall.startCallConfirmationTimer(v -> {
                        VideoManager.this.dropCall(incomingCall, AVDropReason.GeneralError);
                    });

                    // Stored under its push ID so the matching AVNewCall finds it as the current
                    // call.
                    VideoManager.this.calls.put(incomingCall.getId(), incomingCall);

                    LOG.debug("PUSH: Current call ID: " + VideoManager.this.currentCallID);
                    VideoManager.this.currentCallID = incomingCall.getId();
                    LOG.debug("PUSH: Adding call ID: " + incomingCall.getId());
                    VideoManager.this.fireEvent(Action.ADDED, Collections.singletonList(VideoManager.this.cloneCall(incomingCall)));
                } else {
                    LOG.error("PUSH: Ignoring PUSH notification 'avnewcall' because another call is already in progress. New call ID was: " + incomingCall.getId());
                    // Remembering the call as removed makes the later AVNewCall for it answer with
                    // Reject.
                    VideoManager.this.addRemovedCall(incomingCall);
                    VideoManager.this.didHandlePushNotification(callId);
                }
            }
        });
    }

    /**
     * Linear scan of removedCalls by call ID; a null ID is never treated as removed.
     */
    private boolean isCallRemoved(@Nullable java.lang.String callId) {
        if(callId != null)
        {
            for (AVCallContainer call : this.removedCalls)
            {
                if(callId != null && callId.equals(call.getId()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A softphone push on a device not registered as softphone never rings. Otherwise it rings
     * only with no current call and either no external call, or a softphone call under
     * connection-service integration. Example: softphone call, integration on, external call
     * active, no current call gives true.
     */
    private boolean shouldUserBeNotifiedForCall(boolean isSoftphoneCall, boolean isDeviceRegisteredAsSoftphone) {
        // Softphone calls are only for devices registered as softphones.
        if (isSoftphoneCall && !isDeviceRegisteredAsSoftphone)
        {
            LOG.error("PUSH: Ignoring PUSH notification because it's a softphone call and this is not registered as a softphone device.");
            return false;
        }
        // Connection-service integration lets softphone calls ring even while another app's call
        // is running.
        boolean isCurrentExternalCallAllowedDueInConnectionServiceIntegration = this.mediaInterface.isConnectionServiceIntegrationEnabled() && isSoftphoneCall;
        return this.getCurrentCall_Private() == null && (isCurrentExternalCallAllowedDueInConnectionServiceIntegration || !mediaInterface.isExternalCallInProgress());
    }

    /**
     * Only softphone calls with connection-service integration enabled may coexist with an
     * external call.
     */
    private boolean canRunInParallalWithExternalCall(@Nonnull AVCallContainer call) {
        return call.isSoftphoneCall() && this.mediaInterface.isConnectionServiceIntegrationEnabled();
    }
    /**
     * Handles a drop received via push notification: drops the current call with the given ID
     * unless it was already accepted.
     */
    public void didReceiveDropCallPush(@Nonnull java.lang.String callId) {
        this.execute(() -> {
            AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
            if (cachedCall != null && cachedCall.getId() != null && cachedCall.getId().equals(callId)) {
                LOG.debug("PUSH: Received drop for call ID: " + callId);
                AVCallState currentCallState = cachedCall.getCallState();
                // Example: a call in Connect is never dropped here; a call in Alert whose ID
                // equals autoAcceptedCallID is also kept; any other state without a prior accept
                // is dropped with Reject.
                boolean callIsProcessing = currentCallState == AVCallState.Connect;
                // A remembered accept for this ID counts as the call being processed.
                boolean dropCallWasAlreadyClicked = !callIsProcessing && this.autoAcceptedCallID != null && this.autoAcceptedCallID.equals(callId);
                callIsProcessing |= dropCallWasAlreadyClicked;
                // Only calls the user has neither accepted nor connected are rejected.
                if (!callIsProcessing) {
                    dropCall(cachedCall, AVDropReason.Reject);
                } else {
                    LOG.debug("PUSH: Call to drop was already accepted. Not dropping call ID: " + callId);
                }
            }
        });
    }

    /**
     * Answers a renegotiation offer for the current call with a RenegotiateDecline message
     * carrying an empty body; offers for any other call ID are only logged. Missing IDs and URIs
     * are logged and left unset in the reply.
     */
    private void onRenegotiateOffer(@Nonnull final AsnAVCallMessageArgument argument) {
        if (argument.getU8sCallID().equals(this.currentCallID)) {
            AVCallContainer cachedCall = this.getCurrentCall_Private();
            if (cachedCall != null) {
                LOG.debug("sending ice candidate end signal (gathering complete) to server");
                final AsnAVCallMessageArgument responseArgument = new AsnAVCallMessageArgument();
                // The offer's own SDP is not used; only the decline is sent.
                responseArgument.setMessageType(AVMessageType.RenegotiateDecline.rawValue);
                responseArgument.setU8sBody("");

                if (cachedCall.getId() != null) {
                    responseArgument.setU8sCallID(cachedCall.getId());
                } else {
                    LOG.error("VideoManager.run: cachedCall.getId() is null.");
                }
                if (cachedCall.getRemoteEndpointId() != null) {
                    responseArgument.setEndpointIDTo(cachedCall.getRemoteEndpointId());
                } else {
                    LOG.error("VideoManager.run: cachedCall.getRemoteEndpointId() is null.");
                }
                if (cachedCall.getLocalEndpointId() != null) {
                    responseArgument.setEndpointIDFrom(cachedCall.getLocalEndpointId());
                } else {
                    LOG.error("VideoManager.run: cachedCall.getLocalEndpointId() is null.");
                }
                if (cachedCall.getRemoteUri() != null) {
                    responseArgument.setU8sUriTo(cachedCall.getRemoteUri());
                } else {
                    LOG.error("VideoManager.run: cachedCall.getRemoteUri() is null.");
                }
                // The literal value matches CONTENT_TYPE_SDP.
                responseArgument.setU8sContentType("application/sdp");

                AsnAVCallMessageOperation operation = new AsnAVCallMessageOperation();
                operation.setAsnArgument(responseArgument);

                // Only the response check runs; nothing changes on the call when the server
                // replies.
                this.webServiceConnector.execute(operation, new RequestListener<AsnAVCallMessageOperation>() {
                    @Override
                    public void requestFinished(AsnAVCallMessageOperation operation, Exception exception) {
                        VideoManager.this.checkResponse(operation, exception, true, null);
                    }
                });
            }
        } else {
            LOG.warn("Ignoring RenegotiateOffer for invalid call id: " + argument.getU8sCallID());
        }
    }

    /**
     * Builds an Idle outgoing call with an empty call and connection ID and a random temporary ID;
     * cachedCall falls back to the temporary ID, so copies handed out before the server assigns
     * the real ID still resolve to the stored call.
     */
    @Nonnull
    public AVCallContainer generateAVCallContainerForOutgoingCall(@Nonnull java.lang.String localUri, @Nullable ContactWrapper remoteContact, @Nonnull AVCallType callType, java.lang.String remoteUri) {
        // Generate a temporary immediate ID so multiple calls can be differentiated immediately
        java.lang.String tempId = UUID.randomUUID().toString();
        AVCallContainer container = new AVCallContainer(
                callType, AVCallState.Idle,
                new AsnAVCallAndConnectionID(),
                null,
                remoteContact,
                localUri,
                remoteUri,
                "",
                "",
                false
        );
        // The random UUID lets several outgoing calls be told apart before any server ID exists.
        container.setTempId(tempId);
        return container;
    }

    /**
     * Convenience form that builds the container and then offers it.
     */
    @SuppressWarnings("NestedMethodCall")
    @Nonnull
    public AVCallContainer offerCall(@Nonnull java.lang.String localUri, @Nullable ContactWrapper remoteContact, @Nonnull AVCallType callType, java.lang.String remoteUri, @Nonnull final Callback<AVCallContainer> callback)
	{
        AVCallContainer call = this.generateAVCallContainerForOutgoingCall(localUri, remoteContact, callType, remoteUri);
		
		return this.offerCall(call, callback);
	}
	
    /**
     * Returns the caller's container at once; the queued work runs on a copy: it is stored as
     * current, a peer connection is built and an offer created, whose success in sdpObserver sets
     * the local SDP and sends AVMakeCall. If the factory is not ready, nothing happens and the
     * callback is never called.
     */
    public AVCallContainer offerCall(@Nonnull AVCallContainer container, @Nonnull final Callback<AVCallContainer> callback) {
        // The stored call is a copy, so changes made by the caller to the returned container do
        // not reach it.
        final AVCallContainer cachedCall = this.cloneCall(container);
		
		this.execute(() -> {
            // With no factory yet, no call is stored and neither callback nor event fires.
            if(peerConnectionFactory == null || cachedCall == null) {
                LOG.error("VideoManager.offerCall: peerConnectionFactory is null.");
                return;
            }
            // Stored under the pre-server ID; the make-call result re-keys it to the real one.
            VideoManager.this.calls.put(cachedCall.getId(), cachedCall);
            VideoManager.this.currentCallID = cachedCall.getId();

            // Peer connection creation also sets up camera and microphone for this call.
            PeerConnection peerConnection = VideoManager.this.createPeerConnection(peerConnectionFactory, cachedCall);

            if(peerConnection != null) {
                boolean audioOnly = cachedCall.isAudioOnly();
                peerConnection.createOffer(sdpObserver, createMediaConstraints(audioOnly));
            } else {
                LOG.error("Failed to create peer connection. Can not createOffer");
                dropCall(cachedCall, AVDropReason.GeneralError);
            }
            // The callback and the ADDED event get copies even when creation failed and a drop was
            // requested just before.
            callback.call(cloneCall(cachedCall));
            fireEvent(Action.ADDED, Collections.singletonList(cloneCall(cachedCall)));
		});
		
		// The original container is returned, not the stored copy.
		return container;
	}
	
    /**
     * Always asks to receive audio, and video unless the call is audio-only; DTLS-SRTP key
     * agreement is added as an optional constraint.
     */
    @Nonnull
	private static MediaConstraints createMediaConstraints(boolean audioOnly) {
        MediaConstraints mediaConstraints = new MediaConstraints();
        // OfferToReceiveAudio is always true, so even video calls negotiate audio.
        mediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", String.valueOf(true)));
		mediaConstraints.mandatory.add(
				new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(!audioOnly)));
        // Optional constraints do not fail the negotiation when unsupported.
        mediaConstraints.optional.add(
                new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        return mediaConstraints;
	}
	
	/**
	 * Builds a connection with the current ICE servers and the shared observer; for video calls it
	 * creates the camera track and binds an existing remote video track to the remote renderer,
	 * then adds the local audio track under the stream label and stores the connection on the
	 * call. A null connection is stored too, so callers check the return value.
	 */
	@Nullable
    private PeerConnection createPeerConnection(@Nonnull PeerConnectionFactory peerConnectionFactory, @Nonnull AVCallContainer cachedCall)
	{
		UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());
		this.facing = AVCameraDeviceInfo.CAM_FACING.front; // always start with front cam
		
		// Set up the peer connection
		PeerConnection.RTCConfiguration rtcConfiguration = rtcConfiguration(this.iceServerList);
        // The shared observer means every event from this connection acts on the current call.
        PeerConnection peerConnection = peerConnectionFactory.createPeerConnection(rtcConfiguration, this.peerConnectionObserver);
		// WebRTC logging is raised to info level each time a connection is built.
		Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);
		boolean isVideoRequested = !cachedCall.isAudioOnly();
		// Audio-only calls get no capturer, no local video track and no remote video binding.
		if(isVideoRequested && peerConnection != null)
		{
            this.createVideoCapturerAndConnectRenderer(peerConnection);

            List<VideoTrack> remoteVideoTracks = this.getRemoteVideoTracks(peerConnection);
	        // Under Unified Plan, adding the local video track creates a transceiver whose
	        // receiver already has a remote video track, so exactly one is expected; any other
	        // count is only logged.
	        if(remoteVideoTracks.size() == 1) {
                for (VideoTrack videoTrack : remoteVideoTracks) {
                    this.remoteVideoTrack = videoTrack;
                    if(videoTrack != null) {
                        videoTrack.setEnabled(true);
                        if(null != this.remoteRenderer) {
                            addSinkSafely(this.remoteVideoTrack, this.remoteRenderer);
                        }
                    } else {
                        LOG.warn("No remote video track found");
                    }
                }
			} else {
	        	LOG.error("Invalid number of remote video tracks: " + remoteVideoTracks.size());
			}
		}

		//Create audio track and connect it
		AudioTrack audioTrack = createAudioTrack(peerConnectionFactory);
		// Without a connection or audio track the call goes on without local audio.
		if(peerConnection == null || audioTrack == null) {
			LOG.error("audio track was not created");
		}
		else {
			// The audio track is added under the same stream label as the video track.
			peerConnection.addTrack(audioTrack, this.getMediaStreamLabels());
		}
		if(isVideoRequested && null != peerConnection) {
			this.findVideoSender(peerConnection);
		}
		// The connection is stored even when null, and acceptCall and offerCall check for that.
		cachedCall.setPeerConnection(peerConnection);
		
		return peerConnection;
	}

    /**
     * Every local track is added under this single stream label.
     */
    private List<java.lang.String> getMediaStreamLabels() {
        return Collections.singletonList("ARDAMS");
    }

	/**
	 * Used both for the first camera and for camera switches: stops the previous capturer, creates
	 * one for the current facing, builds a new local track and either swaps it into every existing
	 * video sender or, when no sender carries video yet, adds it to the connection.
	 */
	private void createVideoCapturerAndConnectRenderer(@Nonnull PeerConnection peerConnection) {
        //Create and connect the cam by finding the right CamFacing
        this.findVideoSender(peerConnection);

        // The old capturer is stopped before a new one opens the camera.
        if(this.videoCapturer != null) {
            try {
                this.videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                LOG.warn("", e);
            }
        }
        // The factory is needed to build the new track.
        if(null != this.peerConnectionFactory) {
            // The capturer depends on the current facing, which setVideoCameraFacing changes
            // before calling this.
            this.videoCapturer = this.mediaInterface.createVideoCapturer(this.facing);

            if (this.videoCapturer != null) {

                // Create new Camera Track and add it as sink to the local renderer
                VideoTrack newCamTrack = createVideoTrack(this.peerConnectionFactory, this.videoCapturer);
                this.localVideoTrack = newCamTrack;

                if (localVideoTrack != null) {
                    boolean senderFound = false;
                    // On a camera switch the existing video sender keeps its place in the
                    // connection and only its track is replaced.
                    for (RtpSender sender : peerConnection.getSenders()) {
                        final MediaStreamTrack track = sender.track();
                        if(track != null && track.kind().equals(VIDEO_TRACK_TYPE)) {
                            // setTrack with takeOwnership true hands the new track to the sender.
                            sender.setTrack(this.localVideoTrack, true);
                            senderFound = true;
                        }
                    }
                    // On the first camera of a call no sender carries video, so the track is added
                    // as a new sender.
                    if(!senderFound) {
                        // Add cam video track to the peerconnection
                        peerConnection.addTrack(this.localVideoTrack, this.getMediaStreamLabels());
                    }
                    // The track is enabled here whichever path added it.
                    localVideoTrack.setEnabled(true);
                } else {
                    LOG.warn("No local video track available");
                }
            } else {
                LOG.warn("No video capturer available");
            }
        }
	}

    /**
     * Collects the receiver track of every transceiver that is a video track; audio and empty
     * receivers are skipped.
     */
    @Nonnull
    private List<VideoTrack> getRemoteVideoTracks(@Nonnull PeerConnection peerConnection)
    {
        ArrayList<VideoTrack> videoTracks = new ArrayList<>();
        List<RtpTransceiver> transceivers = peerConnection.getTransceivers();
        for (RtpTransceiver transceiver : transceivers)
        {
            RtpReceiver receiver = transceiver.getReceiver();
            MediaStreamTrack track = receiver.track();
            if(track instanceof VideoTrack)
            {
                videoTracks.add((VideoTrack) track);
            }
        }

        return videoTracks;
    }

    /**
     * Creates the video source through the media interface, initialises the capturer on a capture
     * texture helper and starts HD capture, then wraps the source in a track and attaches the
     * local renderer if one is set. Returns null when no source is available.
     */
    @Nullable
	private VideoTrack createVideoTrack(@Nonnull PeerConnectionFactory peerConnectionFactory, @Nonnull VideoCapturer videoCapturer)
	{
		// The source is stored in a field so disposeAudioVideo can release it on teardown.
		this.videoSource = this.mediaInterface.createVideoSource(peerConnectionFactory, videoCapturer);
		
		if(this.videoSource != null)
		{
            // Without an EGL base no helper exists, so the capturer is neither initialised nor
            // started, while a track is still returned.
            SurfaceTextureHelper surfaceTextureHelper = this.createSurfaceTextureHelper();

			// First we initialize our VideoCapturer
			if (this.videoCapturer != null && surfaceTextureHelper != null)
			{
				// The source's capturer observer receives the camera frames.
				this.videoCapturer.initialize(surfaceTextureHelper, this.mediaInterface.getContext(), this.videoSource.getCapturerObserver());
				// We define the resolution in the VideoCapturer
				this.videoCapturer.startCapture(HD_VIDEO_WIDTH, HD_VIDEO_HEIGHT, HD_VIDEO_FPS);
			}
			
			// The track ID matches VIDEO_TRACK_ID.
			VideoTrack result = peerConnectionFactory.createVideoTrack("ARDAMSv0", this.videoSource);
			result.setEnabled(true);
			
			// A local renderer set before the call started gets the new track's frames here.
			if(this.localRenderer != null)
			{
				addSinkSafely(result, this.localRenderer);
			}
			
			return result;
		}
		
		return null;
	}

    /**
     * Capture helper bound to the media interface's EGL context; null when no EGL base exists.
     */
    @Nullable
	private SurfaceTextureHelper createSurfaceTextureHelper()
	{
		EglBase rootEglBase = this.mediaInterface.getEglBase();
		
		if(rootEglBase != null)
		{
			return SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
		}
		
		return null;
	}

    /**
     * Each call creates a new audio source and track with an echo-cancellation constraint, kept in
     * fields so hold and mute can toggle the track.
     */
    @Nullable
	private AudioTrack createAudioTrack(@Nonnull PeerConnectionFactory peerConnectionFactory)
	{
        MediaConstraints audioConstraints = new MediaConstraints();
        audioConstraints.optional.add(
                new MediaConstraints.KeyValuePair("googDAEchoCancellation", "true"));

        // The source is held in a field and nulled again by disposeAudioVideo.
        this.audioSource = peerConnectionFactory.createAudioSource(audioConstraints);

        // The track ID is AUDIO_TRACK_ID.
        this.localAudioTrack = peerConnectionFactory.createAudioTrack(AUDIO_TRACK_ID, this.audioSource);
		this.localAudioTrack.setEnabled(true);

		return this.localAudioTrack;
	}

    /**
     * Returns the first sender whose current track is video, or null when there is none.
     */
    @Nullable
	private RtpSender findVideoSender(@Nonnull PeerConnection peerConnection) {
		for (RtpSender sender : peerConnection.getSenders()) {
			final MediaStreamTrack track = sender.track();
			if (track != null && track.kind().equals(VIDEO_TRACK_TYPE)) {
				LOG.debug("Found video sender.");
				return sender;
				}
			}
		return null;
		}

    /**
     * Drop by ID: the ID is looked up in calls and tempCalls; a known call goes through dropCall
     * with its container, an unknown one is handed to sendAVDropCallToServer, which repeats the
     * lookup. A null ID does nothing.
     */
    public void dropCall(@Nullable final java.lang.String callID, @Nonnull final AVDropReason reason)
	{
        this.execute(() -> {
            AVCallContainer call = null;

            // tempCalls is searched too, so an outgoing call can be dropped by its pre-server ID.
            if (callID != null) {
                call = getCallByIDInternal(callID);
                if(call == null) {
                    LOG.debug("AVCALLEVENT: No call available yet with ID " + callID);
                    // The ID is handed on with no endpoint restriction.
                    VideoManager.this.sendAVDropCallToServer(callID, reason, null);
                    return;
                } else {
                    LOG.debug("AVCALLEVENT: Found call to drop with ID " + callID);
				}
            } else {
                LOG.debug("AVCALLEVENT: Call ID was null, therefore not able to drop call.");
				return;
			}

            VideoManager.this.dropCall(call, reason);
        });
	}

    /**
     * Drops the call for every endpoint.
     */
    public void dropCall(@javax.annotation.Nullable final AVCallContainer call, @Nonnull final AVDropReason reason) {
		this.dropCall(call, reason, null);
	}

    /**
     * Records the call as removed, marks it as dropped by us (so the media timeout callback will
     * not drop it again) and asks the server to drop it; local teardown happens in the server
     * reply handler. dropThisLocalEndpointOnly limits the drop to one endpoint of the call.
     */
    public void dropCall(@javax.annotation.Nullable final AVCallContainer call, @Nonnull final AVDropReason reason, @javax.annotation.Nullable final java.lang.String dropThisLocalEndpointOnly) {
		this.execute(new Runnable() {
			@Override
			public void run() {

				if(call == null)
				{
                    LOG.debug("Call to drop was null. Not able to drop call.");
					return;
				}

                // A copy from the UI is mapped back to the stored container by ID or temporary ID.
                AVCallContainer cachedCall = VideoManager.this.cachedCall(call);
                // The call is marked removed before the request goes out, so AVNewCall or push
                // events for it arriving meanwhile are refused.
                VideoManager.this.addRemovedCall(cachedCall);

				if(cachedCall == null)
				{
                    LOG.debug("No cached call found therefore not able to drop call ID: " + call.getId());
					return;
				}

                // The media timeout checker skips calls with this flag.
                cachedCall.setIDropped(true);
                java.lang.String callID = cachedCall.getId();

				if(callID != null)
				{
                    // Teardown follows in sendAVDropCallToServer's reply handler, whether the
                    // server reports success or an error.
                    VideoManager.this.sendAVDropCallToServer(callID, reason, dropThisLocalEndpointOnly);
                }
				else {
                    LOG.debug("Cannot drop a call without ID");
				}
			}
		});

	}

    /**
     * Ignores null and containers already present (compared with contains); the list holds at most
     * MAX_REMOVED_CALL_COUNT entries.
     */
    private void addRemovedCall(@javax.annotation.Nullable AVCallContainer removedCall) {
        if (removedCall != null) {
            // A container dropped and then destroyed is listed only once.
            if (!this.removedCalls.contains(removedCall)) {
                this.removedCalls.add(removedCall);
            }
        }
    }

    /**
     * Mutes or unmutes all four tracks at once, then asks the server for hold or retrieve; the
     * call's local-hold flag only changes when the server accepts.
     */
    public void setHold(@Nullable final AVCallContainer call, final boolean holdOn)
    {
        execute(() -> {
            if(call == null)
            {
			LOG.debug("Call to setHold was null.");
			return;
		}

            AVCallContainer cachedCall = VideoManager.this.cachedCall(call);

            if(cachedCall == null)
            {
                LOG.debug("No cached call found therefore not able to setHold call ID: " + call.getId());
			return;
		}

            java.lang.String callID = cachedCall.getId();

            if(callID != null)
            {
                // Outgoing audio goes through setOutgoingAudioEnabled, which needs tryLock and
                // skips its change if the lock is busy.
                setOutgoingAudioEnabled(!holdOn);
                if(remoteAudioTrack != null) {
                    remoteAudioTrack.setEnabled(!holdOn);
                }
                if(localVideoTrack != null) {
                    localVideoTrack.setEnabled(!holdOn);
                }
                if(remoteVideoTrack != null) {
                    remoteVideoTrack.setEnabled(!holdOn);
                }
                // The server request carries the call ID and the stored container for its endpoint
                // data.
                VideoManager.this.sendHoldInfoToServer(callID, cachedCall, holdOn);
            }
            else
            {
                LOG.debug("Cannot drop a call without ID");
            }
        });
    }

    /**
     * Builds one argument for both requests and sends it as AVCallHold or AVCallRetrieve; on
     * success the current call's local-hold flag is set to the requested value and listeners are
     * notified.
     */
    private void sendHoldInfoToServer(@Nonnull java.lang.String callID, @Nonnull AVCallContainer cachedCall, final boolean hold) {
        final AsnAVCallMessageArgument argument = new AsnAVCallMessageArgument();
		argument.setU8sCallID(callID);
        if (cachedCall.getRemoteEndpointId() != null) {
            argument.setEndpointIDTo(cachedCall.getRemoteEndpointId());
        } else {
            LOG.error("VideoManager.setHold: cachedCall.getRemoteEndpointId() is null.");
		}
        if (cachedCall.getLocalEndpointId() != null) {
            argument.setEndpointIDFrom(cachedCall.getLocalEndpointId());
        } else {
            LOG.error("VideoManager.setHold: cachedCall.getLocalEndpointId() is null.");
		}
        if (cachedCall.getRemoteUri() != null) {
            argument.setU8sUriTo(cachedCall.getRemoteUri());
        } else {
            LOG.error("VideoManager.setHold: cachedCall.getRemoteUri() is null.");
        }
		// Hold messages carry the SDP content type although the body is empty.
		argument.setU8sContentType(CONTENT_TYPE_SDP);
		// The message type is set to MyDeviceState for both hold and retrieve.
		argument.setMessageType(AVMessageType.MyDeviceState.rawValue);

        // hold decides which operation class is sent.
        if(hold) {
			AsnAVCallHoldOperation operation = new AsnAVCallHoldOperation();
			operation.setAsnArgument(argument);
			this.webServiceConnector.execute(operation, new RequestListener<AsnAVCallHoldOperation>() {
				@Override
				public void requestFinished(AsnAVCallHoldOperation operation, Exception exception) {
                    VideoManager.this.execute(() -> {
                        // An error or exception leaves the hold flag unchanged while the tracks
                        // stay in their new state.
                        if (exception != null || operation.getAsnError() != null) {
                            LOG.error("Hold request failed: " + operation.getAsnError(), exception);
                            return;
                        }
                        // The reply updates whichever call is current when it arrives.
                        AVCallContainer call = VideoManager.this.getCurrentCall_Private();
                        if(call != null)
                        {
                            call.setOnLocalHold(hold);
                            VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(call)));
                        }
					});
				}
			});
		} else {
			AsnAVCallRetrieveOperation operation = new AsnAVCallRetrieveOperation();
			operation.setAsnArgument(argument);
			this.webServiceConnector.execute(operation, new RequestListener<AsnAVCallRetrieveOperation>() {
				@Override
				public void requestFinished(AsnAVCallRetrieveOperation operation, Exception exception) {
                    VideoManager.this.execute(() -> {
                        if (exception != null || operation.getAsnError() != null) {
                            LOG.error("Retrieve request failed: " + operation.getAsnError(), exception);
                            return;
                        }
                        AVCallContainer call = VideoManager.this.getCurrentCall_Private();
                        if(call != null)
                        {
                            call.setOnLocalHold(hold);
                            VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(call)));
                        }
					});
				}
			});
		}
	}

    /**
     * Maps a container, possibly a copy, back to the stored instance: first by ID, then by
     * temporary ID, so copies handed out before the server ID was known still resolve.
     */
    @Nullable
    private AVCallContainer cachedCall(@Nonnull AVCallContainer call) {
        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        AVCallContainer cachedCall = this.calls.get(call.getId());

        if(cachedCall == null)
        {
            // The temporary ID is the fallback key used when the lookup by ID finds nothing.
            cachedCall = this.calls.get(call.getTempId());
        }

        return cachedCall;
    }

	/**
	 * Looks in calls first and then in tempCalls, so an outgoing call is also found by its
	 * pre-server ID.
	 */
	@Nullable
    private AVCallContainer getCallByIDInternal(java.lang.String callID) {
		UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

		AVCallContainer cachedCall = this.calls.get(callID);

        if (cachedCall == null) {
			// tempCalls holds outgoing calls under the ID they had before the make-call result.
			cachedCall = this.tempCalls.get(callID);
		}

		return cachedCall;
	}

	/**
	 * Returns a copy, or null when the ID is unknown or the lock is busy at that moment.
	 */
	@Nullable
    public AVCallContainer getCallByID(java.lang.String callID) {
		AVCallContainer result = null;

		// tryLock does not wait, so callers must handle null even for known IDs.
		if(this.tryLock())
		{
            result = this.cloneCall(this.getCallByIDInternal(callID));
			this.unlock();
		}

		return result;
	}

	/**
	 * Listeners and public getters receive copies made here, so the stored containers are not
	 * shared with them; null stays null.
	 */
	private AVCallContainer cloneCall(AVCallContainer call) {
		return call != null ? call.copy():null;
	}
	
    /**
     * Remembers the choice even when the call is not yet stored, so the AVNewCall handler can
     * accept it once it arrives; a stored call is accepted right away.
     */
    public void acceptCallByID(@Nonnull final java.lang.String callID, final boolean audioOnly)
    {
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                // Set before the lookup so a later AVNewCall for this ID is accepted
                // automatically.
                VideoManager.this.autoAcceptedCallID = callID;
                VideoManager.this.autoAcceptedCallAudioOnly = audioOnly;

                // Only calls stored under their real call ID are accepted here.
                AVCallContainer call = VideoManager.this.calls.get(callID);

				if(call != null)
				{
                    VideoManager.this.acceptCall(call, audioOnly, new Callback<AVCallContainer>()
					{
						@Override
						public void call(AVCallContainer param)
						{
						}
                    });
                }
            }
        });
    }

    /**
     * Only for the current call, with the factory ready and the call not yet in Connect. Builds
     * the peer connection, applies the stored remote offer (whose onSetSuccess creates and sends
     * the answer), moves the call to Connect and flushes queued local candidates. Without a remote
     * SDP it returns early; the call stays out of Connect and the remembered accept lets AVNewCall
     * accept it later.
     */
    public void acceptCall(@Nonnull final AVCallContainer call, final boolean audioOnly, @Nonnull final Callback<AVCallContainer> callback) {
		this.execute(new Runnable() {
			@Override
			public void run() {

                // Accepting a call that is not current is refused with a warning.
                if ((VideoManager.this.currentCallID != null) && (VideoManager.this.currentCallID.equals(call.getId()))) {
                    AVCallContainer cached = VideoManager.this.cachedCall(call);

                    // A call already in Connect is not accepted a second time.
                    if ((peerConnectionFactory != null) && (cached != null) && (cached.getCallState() != AVCallState.Connect)) {

                        // Remembered so a repeated AVNewCall for this ID, or a drop push, sees the
                        // accept.
                        VideoManager.this.autoAcceptedCallID = call.getId();
                        VideoManager.this.autoAcceptedCallAudioOnly = audioOnly;
                        // Accepting audio-only changes the call type before the peer connection
                        // decides on video.
                        if (audioOnly) {
                            cached.setCallType(AVCallType.AudioOnly);
                        }

                        // Camera and microphone for the call are set up here.
                        PeerConnection peerConnection = VideoManager.this.createPeerConnection(peerConnectionFactory, cached);
                        if (peerConnection != null) {
                            java.lang.String remoteSdp = cached.getRemoteSdp();
                            // A call created from a push has no offer until AVNewCall arrives.
                            if (remoteSdp == null || remoteSdp.equals("")) {
                                //Received deficient avcall - ignore accept
                                LOG.warn("Call was locally accepted but remote SDP does not exist - seems like we did not receive asnAVNewCall yet...");
                                // The callback gets the stored container, not a copy.
                                callback.call(cached);
                                return;
                            }
                            // Applying the offer triggers onSetSuccess, which creates the answer;
                            // its success sends AVConnect.
                            peerConnection.setRemoteDescription(VideoManager.this.sdpObserver,
                                    new SessionDescription(SessionDescription.Type.OFFER, cached.getRemoteSdp()));
                        }

                        // Change the state
                        cached.setCallState(AVCallState.Connect);

                        // Once we received the answer we need to send all other candidates
                        VideoManager.this.drainLocalCandidates(cached);

                        // The callback runs on the command queue before listeners get the CHANGED
                        // event.
                        callback.call(cached);

                        AVCallContainer cachedClone = VideoManager.this.cloneCall(cached);

                        VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(cachedClone));
                    } else {
                        LOG.warn("Ignored to accept call wit id '" + call.getId() + "' - does not exist or was already accepted");
                    }
                } else {
                    LOG.warn("Ignored to accept call wit id '" + call.getId() + "' - another call was already in progress");
                }
            }
		});
	}
	
    /**
     * Sends the tone on the current call's first sender that has a DTMF sender; missing call,
     * connection, senders or DTMF sender are each only logged.
     */
    public void sendDTMF(@Nonnull final java.lang.String dtmfCharacter)
	{
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                AVCallContainer cachedCall = VideoManager.this.getCurrentCall_Private();
				
				if (cachedCall == null || cachedCall.getPeerConnection() == null) {
					LOG.error("Failed to send DTMF tone '" + dtmfCharacter + "' no call available");
					return;
				}

                // A connection without senders cannot carry DTMF.
                if(cachedCall.getPeerConnection().getSenders() == null || cachedCall.getPeerConnection().getSenders().size() <= 0) {
					LOG.error("Failed to send DTMF tone '" + dtmfCharacter + "' no sender available");
					return;
				}
					
				DtmfSender dtmfSender = null;
				// The audio sender is normally the one with a DTMF sender; the loop takes the
				// first match.
				for (RtpSender sender : cachedCall.getPeerConnection().getSenders()) {
					if (sender.dtmf() != null) {
						dtmfSender = sender.dtmf();
						break;
					}
				}
				if(dtmfSender == null) {
					LOG.error("Failed to send DTMF tone '" + dtmfCharacter + "' no dtmf sender available");
					return;
				}

            	// Uses the first RTP sender that has a DTMF sender, with 400 ms tone duration and a 50
            	// ms gap between tones.
            	dtmfSender.insertDtmf(dtmfCharacter, 400, 50);
			}
		});
	}
	
    /**
     * Substring test on the call's capability string, which AVConnect sets here; a call without
     * that string supports nothing.
     */
    public static boolean supportsCapability(@Nonnull AVCallContainer call, @Nonnull AVCallCapability capability)
    {
        if(call.capabilites != null)
        {
			// contains is a plain substring check on the raw capability value.
			return call.capabilites.contains(capability.rawValue);
		}
		
		return false;
	}
	
    /**
     * Connected calls need BTRANS; incoming calls still ringing (Alert) need EBTRANS; any other
     * combination gives false.
     */
    public static boolean supportsBlindTransfer(@Nonnull AVCallContainer call)
    {
        // For a connected call the direction does not matter.
        if(call.getCallState() == AVCallState.Connect && supportsCapability(call, AVCallCapability.BTRANS))
        {
			return true;
		}
		else if(call.getCallState() == AVCallState.Alert && call.isIncoming() && supportsCapability(call, AVCallCapability.EBTRANS))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Checks the current call; false when there is no call or the lock is busy.
	 */
	public boolean supportsBlindTransfer()
	{
		boolean result = false;
		
		// tryLock does not wait, so a busy lock reads as unsupported.
		if(this.tryLock())
		{
            AVCallContainer activeCall = this.getCurrentCall_Private();
			
			if(activeCall != null)
			{
                result = supportsBlindTransfer(activeCall);
			}
			
			this.unlock();
		}
		
		return result;
	}
	
    /**
     * Starts a blind transfer of the current call to the target; the local URI, call ID and local
     * endpoint ID must all be known or nothing is sent. The result is only logged.
     */
    public void transferCall(@Nonnull final java.lang.String targetNumber)
	{
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                final AVCallContainer currentCall = VideoManager.this.getCurrentCall_Private();
				
				if(currentCall != null)
				{
					java.lang.String localUri = currentCall.getLocalUri();
					java.lang.String callID = currentCall.getId();
					java.lang.String localEndPointID = currentCall.getLocalEndpointId();
					
					// Any missing field stops the transfer without a log entry.
					if(localUri != null && callID != null && localEndPointID != null)
					{
						AsnAVTransferArgument argument = new AsnAVTransferArgument();
                        argument.setU8sUriTransferTo(targetNumber);
                        argument.setU8sUriTransferFrom(localUri);
                        argument.setU8sCallID(callID);
                        argument.setEndpointIDFrom(localEndPointID);
						AsnAVTransferStartOperation operation = new AsnAVTransferStartOperation();
						operation.setAsnArgument(argument);
						VideoManager.this.webServiceConnector.execute(operation, new RequestListener<AsnAVTransferStartOperation>()
						{
							@Override
							public void requestFinished(@Nullable AsnAVTransferStartOperation operation, Exception exception)
							{
								// Only logged; the call is not changed by this reply.
								if(exception != null)
								{
                                    LOG.error("Call transfer failed", exception);
                                }
                                else
                                {
                                    LOG.debug("Call transfer completed");
                                }
							}
						});
					}
				}
			}
		});
	}
		
    /**
     * Builds one IceServer per URI, each with its entry's credentials; e.g. an entry with two URIs
     * yields two servers sharing username and password. The new list replaces the old one for
     * future connections and is pushed to the current connection as well.
     */
    private void handleStunTurnConfigChanged(@Nonnull AsnConfigSTUNandTURNList listConfigSTUNandTURN)
    {
		UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());
		
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();

        // Entries are taken in list order, which is kept in the resulting server list.
        for (AsnConfigSTUNandTURN singleConfigSTUNandTURN : listConfigSTUNandTURN)
		{
			for (java.lang.String uri : singleConfigSTUNandTURN.getListURIs())
			{
                // Username and password belong to the configuration entry and are repeated for
                // each of its URIs.
                PeerConnection.IceServer iceServer = new PeerConnection.IceServer(uri, singleConfigSTUNandTURN.getU8sUsername(), singleConfigSTUNandTURN.getU8sPassword());
				
				iceServers.add(iceServer);
			}
		}
		
		// Replaced, not merged: servers from an earlier configuration are gone.
		this.iceServerList = iceServers;
				
		final AVCallContainer cachedCall = this.getCurrentCall_Private();
		
		// A running call gets the new servers through setConfiguration instead of a new
		// connection.
		if(cachedCall != null && cachedCall.getPeerConnection() != null)
		{
            cachedCall.getPeerConnection().setConfiguration(rtcConfiguration(iceServers));
		}
	}

	/** The settings of every call's peer connection, used when it is created and when its ICE servers change. */
	@Nonnull
	private static PeerConnection.RTCConfiguration rtcConfiguration(@Nonnull List<PeerConnection.IceServer> iceServers)
	{
		// Starts from the given ICE servers; every other field below is fixed.
		PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are allowed; max bundle and required RTCP mux put all media on one
        // transport.
        rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
        rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        // With continual gathering WebRTC may not report COMPLETE, which the fallback timer in
        // onIceGatheringChange covers.
        rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
		rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfiguration.enableDtlsSrtp = true;
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
		return rtcConfiguration;
	}
	
	/**
	 * Arms the call's timeout checker in a queued task; when it fires, the call is dropped with
	 * MediaConnectionTimeout unless it was already dropped locally.
	 */
	private void startMediaConnectionTimeoutChecker(@Nonnull final AVCallContainer call, final int timeoutMilliseconds)
	{
        VideoManager.this.execute(new Runnable()
		{
			@Override
			public void run()
			{
				// The checker belongs to the call; the timeout length is passed in, and every
				// caller here uses MEDIA_TIMEOUT_MS.
				call.startTimeoutChecker(new Callback<Void>()
				{

					@Override
					public void call(Void param) {
						// Only drop the call if it has not been dropped locally
                        if (!call.getIDropped()) {
                            VideoManager.this.dropCall(call, AVDropReason.MediaConnectionTimeout);
                        }
					}
				}, timeoutMilliseconds);
			}
		});
	}
	
    /**
     * Publishes a PIDF presence document for our contact ID declaring audio and video support;
     * with no contact stored yet the entity is empty.
     */
    private void sendCapabilitiesToServer()
    {
        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        AsnSetClientCapabilitiesOperation operation = new AsnSetClientCapabilitiesOperation();
        AsnSetClientCapabilitiesArgument argument = new AsnSetClientCapabilitiesArgument();
        // Before login no contact exists, so the entity attribute is empty.
        java.lang.String ownContactID = this.ownContact != null ? this.ownContact.getU8sContactId() : "";
        LOG.info("VideoManager: sendCapabilitiesToServer: ownContact: " + this.ownContact);

        // Audio and video capabilities are always published as true.
        argument.setOsXMLContent("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\n" +
                "<presence entity=\"" + ownContactID + "\" xmlns=\"urn:ietf:params:xml:ns:pidf\">\r\n" +
                "<tuple id=\"AVChat\">\r\n" +
                "<status/>\r\n" +
                "<caps:servcaps xmlns:caps=\"urn:ietf:params:xml:ns:pidf:caps\">\r\n" +
                "<caps:audio>" + true + "</caps:audio>\r\n" +
                "<caps:video>" + true + "</caps:video>\r\n" +
                "</caps:servcaps>\r\n" +
                "</tuple>\r\n" +
                "</presence>\r\n");

        operation.setAsnArgument(argument);
        this.webServiceConnector.execute(operation, new RequestListener<AsnSetClientCapabilitiesOperation>()
        {
            @Override
            public void requestFinished(AsnSetClientCapabilitiesOperation operation, Exception exception)
            {
                VideoManager.this.checkResponse(operation, exception, true, null);
            }
        });
    }
	
	/**
	 * Asks the server for STUN/TURN configuration; the reply is only checked for errors, and
	 * configuration is applied in handleStunTurnConfigChanged from login or the config-changed
	 * event.
	 */
	private void requestStunTurnConfigFromServer()
	{
		this.execute(new Runnable()
		{
			@Override
			public void run()
			{
				AsnRequestSTUNandTURNArgument requestStunAndTurnArgument = new AsnRequestSTUNandTURNArgument();
				AsnRequestSTUNandTURNOperation operation = new AsnRequestSTUNandTURNOperation();
				operation.setAsnArgument(requestStunAndTurnArgument);
				// The argument carries no fields.
				VideoManager.this.webServiceConnector.execute(operation, new RequestListener<AsnRequestSTUNandTURNOperation>()
				{
					@Override
					public void requestFinished(AsnRequestSTUNandTURNOperation operation, Exception exception)
					{
                        VideoManager.this.checkResponse(operation, exception, true, null);
                    }
				});
			}
		});
	}
	
	/**
	 * Three cases: a stored call whose remote queue still exists gets the candidate appended; a
	 * call whose queue was drained adds it directly, but only with a peer connection and a remote
	 * SDP; an unknown call ID parks it in queuedCandidatesMappedByCallId until the make-call
	 * result brings the real ID.
	 */
	private void addRemoteCandidate(@Nonnull AsnAVCallMessageArgument argument, @Nonnull IceCandidate candidate)
	{
		UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());
		
		AVCallContainer call = this.calls.get(argument.getU8sCallID());
		
		if(call != null)
		{
			// Candidates for a stored call that is not current are still processed after a
			// warning.
			if (!this.isCurrentCall(call))
			{
                LOG.warn("Addind remote ICE candidate for call '" + call.getId() + "' which is not the current active call");
            }
		
			// A non-null queue means drainRemoteCandidatesIfReady has not run yet.
			if(call.queuedRemoteCandidates != null) {
				call.queuedRemoteCandidates.add(candidate);
            } else {
				// After draining, a candidate is only added once the connection exists and a
				// remote SDP is set; otherwise it is discarded with an error log.
				if(call.getPeerConnection() != null && call.getRemoteSdp() != null)
				{
                    call.getPeerConnection().addIceCandidate(candidate);
                }
				else
				{
                    LOG.error("remote ICE candidate for call '" + call.getId() + "' should be added but peerconnection is not ready");
					return;
				}
			}
		}
		else
		{
			// no call available - queue ice candidate
			List<IceCandidate> queue = this.queuedCandidatesMappedByCallId.get(argument.getU8sCallID());
			// The first candidate for an ID creates its list.
			if(queue == null)
			{
                queue = new ArrayList<>();
			}
			queue.add(candidate);
			// put also stores the list the first time it is created.
			this.queuedCandidatesMappedByCallId.put(argument.getU8sCallID(), queue);
		}
	}
	
    /**
     * Waits for both SDP strings on the call; then it feeds every queued candidate to the
     * connection and sets the queue to null, which switches addRemoteCandidate to direct adds.
     * Queued as its own task, so it runs after the caller's task.
     */
    private void drainRemoteCandidatesIfReady(@Nonnull final AVCallContainer call)
    {
        VideoManager.this.execute(new Runnable()
		{
			@Override
			public void run()
			{
				// Without both SDPs the queue stays as it is, and a later onSetSuccess or
				// make-call result tries again.
				if(call.getRemoteSdp() != null && call.getLocalSdp() != null) {
					final List<IceCandidate> queue = call.queuedRemoteCandidates;
					if (queue != null) {
						if(call.getPeerConnection() != null) {
							for (IceCandidate candidate : queue) {
								call.getPeerConnection().addIceCandidate(candidate);
							}
							// Setting null marks the call as drained for addRemoteCandidate.
							call.queuedRemoteCandidates = null;
						} else {
							LOG.warn("remote ICE candidate for call '" + call.getId() + "' should be drained but peerconnection is not ready");
							return;
						}
					}
				} else {
					LOG.debug("call '" + call.getId() + "' was not yet ready for draining candidates");
				}
			}
		});
	}
	
	/**
	 * While the call's local queue exists, candidates are collected; once drainLocalCandidates has
	 * nulled it, each candidate is sent on its own, but only when the local endpoint ID is known,
	 * otherwise it is discarded with an error log.
	 */
	private void addLocalCandidate(@Nonnull final IceCandidate candidate, @Nullable final AVCallContainer receivedCall)
	{		
		UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());
		
		if(receivedCall == null)
		{
            LOG.error("VideoManager.addLocalCandidate: call is null.");
			return;
		}
		
		AVCallContainer cachedCall = this.cachedCall(receivedCall);
		
		if(cachedCall == null)
		{
            LOG.error("local ICE candidate for call '" + receivedCall.getId() + "' could not be processed because call seems to be invalid");
			return;
		}
		
		// Outgoing calls collect candidates here until the make-call result supplies the endpoint
		// ID.
		if(cachedCall.queuedLocalCandidates != null) {
			cachedCall.queuedLocalCandidates.add(candidate);
		} else {
			// directly send to server
			if(StringUtils.isNullOrEmpty(cachedCall.getLocalEndpointId())) {
	            // Without an endpoint ID the server cannot route the candidate.
	            LOG.error("local ICE candidate for call '" + cachedCall.getId() + "' should be sent but LocalEndpointId is unknown");
				return;
			}
            // Sending is queued as its own task.
            this.sendLocalIceCandidateToUCServer(cachedCall, candidate);
		}
	}
	
    /**
     * Sends the queued local candidates once the local endpoint ID exists and then nulls the
     * queue; without the ID the queue is left for a later drain. Called after accept, after the
     * make-call result and when gathering ends.
     */
    private void drainLocalCandidates(@Nonnull final AVCallContainer call)
    {
        VideoManager.this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                AVCallContainer cachedCall = VideoManager.this.cachedCall(call);
				
				if(cachedCall == null)
				{
					return;
				}
				
				// For outgoing calls the endpoint ID comes from the make-call result, so an early
				// drain returns here and keeps the queue.
				if(StringUtils.isNullOrEmpty(cachedCall.getLocalEndpointId())) {
                    LOG.warn("local ICE candidate for call '" + call.getId() + "' should be drained but LocalEndpointId is unknown");
					return;
				}
				
				// Read from the container passed in.
				List<IceCandidate> queue = call.queuedLocalCandidates;
				
				if(queue != null)
				{
					for (IceCandidate candidate : queue)
					{
                        VideoManager.this.sendLocalIceCandidateToUCServer(cachedCall, candidate);
                    }
					// Null marks the call as drained, so addLocalCandidate sends later candidates
					// directly.
					call.queuedLocalCandidates = null;
				}
			}
		});
	}
	
    /**
     * Sends ICECandidateEND with an empty body for the call; fields that are missing are logged
     * and left unset.
     */
    private void sendIceGatheringCompletedToServer(@Nonnull final AVCallContainer receivedCall)
    {
        VideoManager.this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                AVCallContainer cachedCall = VideoManager.this.cachedCall(receivedCall);

				if(cachedCall == null)
				{
					return;
				}
				final AsnAVCallMessageArgument argument = new AsnAVCallMessageArgument();
                LOG.debug("sending ice candidate end signal (gathering complete) to server");
				// The end marker tells the other side no more local candidates follow.
				argument.setMessageType(AVMessageType.ICECandidateEND.rawValue);
				argument.setU8sBody("");
				
				if(cachedCall.getId() != null) {
					argument.setU8sCallID(cachedCall.getId());
				} else {
                    LOG.error("VideoManager.run: cachedCall.getId() is null.");
				}
				if(cachedCall.getRemoteEndpointId() != null) {
					argument.setEndpointIDTo(cachedCall.getRemoteEndpointId());
				} else {
                    LOG.error("VideoManager.run: cachedCall.getRemoteEndpointId() is null.");
				}
				if(cachedCall.getLocalEndpointId() != null) {
					argument.setEndpointIDFrom(cachedCall.getLocalEndpointId());
				} else {
                    LOG.error("VideoManager.run: cachedCall.getLocalEndpointId() is null.");
				}
				if(cachedCall.getRemoteUri() != null) {
					argument.setU8sUriTo(cachedCall.getRemoteUri());
				} else {
                    LOG.error("VideoManager.run: cachedCall.getRemoteUri() is null.");
				}
				argument.setU8sContentType(CONTENT_TYPE_SDP);
				
				AsnAVCallMessageOperation operation = new AsnAVCallMessageOperation();			
				operation.setAsnArgument(argument);
				
				VideoManager.this.webServiceConnector.execute(operation, new RequestListener<AsnAVCallMessageOperation>()
				{
					@Override
					public void requestFinished(AsnAVCallMessageOperation operation, Exception exception)
					{
                        VideoManager.this.checkResponse(operation, exception, true, null);
                    }
				});
			}
		});
	}
	
    /**
     * Sends the candidate in two forms: structured fields in AsnAVCallMessageICE and a text body
     * of a mid line followed by the candidate line, the format the AVCallMessage handler parses.
     * Example: mid "audio", sdp "candidate:1 ..." gives body "a=mid:audio" newline "a=candidate:1
     * ..." newline.
     */
    private void sendLocalIceCandidateToUCServer(@Nonnull final AVCallContainer receivedCall, @Nullable final IceCandidate candidate)
    {
        VideoManager.this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                AVCallContainer cachedCall = VideoManager.this.cachedCall(receivedCall);
				
				if(cachedCall == null || candidate == null) {
					return;
				}

				final AsnAVCallMessageArgument argument = new AsnAVCallMessageArgument();

                LOG.debug("sending local ice candidate to server: " + candidate.toString());

				// Only the text form gets the "a=" prefix and the trailing newline.
				java.lang.String candidateString = candidate.sdp;

				// The prefix is added only when missing.
				if(!candidateString.startsWith("a=")) {
					candidateString = "a=" + candidateString;
				}
				if(!candidateString.endsWith(ICE_CANDIDATE_DELIMITER)) {
					candidateString += ICE_CANDIDATE_DELIMITER;
				}

				AsnAVCallMessageICE iceCandidate = new AsnAVCallMessageICE();
				// The structured form keeps the raw candidate line unchanged.
				iceCandidate.setCandidate(candidate.sdp);
				iceCandidate.setSdpMid(candidate.sdpMid);
				iceCandidate.setSdpMLineIndex(candidate.sdpMLineIndex);
				
				argument.setU8sBody("a=mid:" + candidate.sdpMid + ICE_CANDIDATE_DELIMITER + candidateString); 
				argument.setMessageType(AVMessageType.ICECandidateSDP.rawValue);
				argument.setIceCandidate(iceCandidate);
				
				if(cachedCall.getId() != null) {
					argument.setU8sCallID(cachedCall.getId());
				} else {
                    LOG.error("VideoManager.run: cachedCall.getId() is null.");
				}
				if(cachedCall.getRemoteEndpointId() != null) {
					argument.setEndpointIDTo(cachedCall.getRemoteEndpointId());
				} else {
                    LOG.error("VideoManager.run: cachedCall.getRemoteEndpointId() is null.");
				}
				if(cachedCall.getLocalEndpointId() != null) {
					argument.setEndpointIDFrom(cachedCall.getLocalEndpointId());
				} else {
                    LOG.error("VideoManager.run: cachedCall.getLocalEndpointId() is null.");
                }
                if(cachedCall.getRemoteUri() != null) {
                    argument.setU8sUriTo(cachedCall.getRemoteUri());
                } else {
                    LOG.error("VideoManager.run: cachedCall.getRemoteUri() is null.");
                }
                argument.setU8sContentType(CONTENT_TYPE_SDP);
				
				AsnAVCallMessageOperation operation = new AsnAVCallMessageOperation();			
				operation.setAsnArgument(argument);
				
				VideoManager.this.webServiceConnector.execute(operation, new RequestListener<AsnAVCallMessageOperation>()
				{
					@Override
					public void requestFinished(AsnAVCallMessageOperation operation, Exception exception)
					{
                        VideoManager.this.checkResponse(operation, exception, true, null);
                    }
				});
			}
		});
	}
	
    /**
     * Builds AVMakeCall from the call's type, URIs, capabilities and local SDP; while disconnected
     * the operation is cached with a 10-second deadline for loggedIn instead of being sent.
     */
    private void sendAVMakeCallToServer(@Nonnull final AVCallContainer call)
    {
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                final AVCallContainer cachedCall = VideoManager.this.cachedCall(call);
				
				if(cachedCall != null)
				{	
					final AsnAVMakeCallArgument argument = new AsnAVMakeCallArgument();
                    // A missing call type is logged and left unset in the request.
                    if (cachedCall.getCallType() != null) {
                        argument.setCallType(cachedCall.getCallType().rawValue);
                    } else {
                        LOG.error("VideoManager.run: cachedCall.getCallType() is null.");
                    }
                    if (cachedCall.getLocalUri() != null) {
                        argument.setU8sUriFrom(cachedCall.getLocalUri());
                    } else {
                        LOG.error("VideoManager.run: cachedCall.getLocalUri() is null.");
                    }
                    if (cachedCall.getRemoteUri() != null) {
                        argument.setU8sUriTo(cachedCall.getRemoteUri());
                    } else {
                        LOG.error("VideoManager.run: cachedCall.getRemoteUri() is null.");
                    }
                    argument.setU8sContentType(CONTENT_TYPE_SDP);
                    // CALL_CAPS advertises what this client supports for the call.
                    argument.setU8sCaps(CALL_CAPS);
                    // The local offer is the body; an empty string stands in when none is stored.
                    argument.setU8sBody(cachedCall.getLocalSdp() != null ? cachedCall.getLocalSdp() : "");
					
					AsnAVMakeCallOperation operation = new AsnAVMakeCallOperation();			
					operation.setAsnArgument(argument);
					
					// When disconnected, the cached request is what loggedIn later resends or
					// expires.
					if(VideoManager.this.webServiceConnector.isConnected())
					{
						// send asnAvMakeCall to the server
                        VideoManager.this.sendAVMakeCallToServerWithOperation(cachedCall, operation);
                    }
					else
					{
                        LOG.info("Caching asnAVMakeCall for later, because we are not connected at the moment");
						// Only the latest cached request is kept.
						VideoManager.this.cachedAsnAVMakeCallOperation			= operation;
						// 10 * 1000 ms added to now gives a deadline ten seconds ahead.
						VideoManager.this.cachedAsnAVMakeCallOperationTimeout	= new Date(new Date().getTime() + (10 * 1000));	// 10s timeout
					}	
				}
			}
		});
	}
	
    /**
     * On success the call is re-keyed from its old key to the server's call ID: the old entry
     * moves to tempCalls, the container takes the server ID, CTI connection ID and local endpoint
     * ID, and becomes current under the new ID. Then parked remote candidates are merged, both
     * queues drained and ICECandidateEND resent if gathering is done. An error or an empty result
     * destroys the call locally with GeneralError.
     */
    private void sendAVMakeCallToServerWithOperation(@Nonnull final AVCallContainer cachedCall, @Nonnull AsnAVMakeCallOperation operation)
    {
        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        this.webServiceConnector.execute(operation, new RequestListener<AsnAVMakeCallOperation>()
		{
			@Override
			public void requestFinished(AsnAVMakeCallOperation operation, Exception exception)
			{
				// A reply without a result counts as failure.
				if(exception == null && operation.getAsnResult() != null)
				{
                    VideoManager.this.execute(() -> {
                        // Keyed by the ID the call had before setId changes it, so lookups by the
                        // old ID still work.
                        VideoManager.this.tempCalls.put(cachedCall.getId(), cachedCall);
                        VideoManager.this.calls.remove(cachedCall.getId());

						// The server's call ID becomes the new key in calls and the new
						// currentCallID.
						java.lang.String realId = operation.getAsnResult().getCallAndConnectionID().getU8sCallID();

						// After this, getId returns the server ID.
						cachedCall.setId(operation.getAsnResult().getCallAndConnectionID());
						cachedCall.setCtiConnectionID(operation.getAsnResult().getU8sCTIConnectionID());
						cachedCall.setLocalEndpointId(operation.getAsnResult().getCallAndConnectionID().getU8sEndpointID());

                        // Listeners see the call with its server ID and endpoint data.
                        VideoManager.this.fireEvent(Action.CHANGED, Collections.singletonList(VideoManager.this.cloneCall(cachedCall)));

                        // Re-stored under the server ID that AVAlert, AVConnect and AVDropCall
                        // use.
                        VideoManager.this.calls.put(realId, cachedCall);
                        VideoManager.this.currentCallID		= realId;					
						
						// sending all queued candidates to webrtc
						
						List<IceCandidate> queuedCandidates = VideoManager.this.queuedCandidatesMappedByCallId.get(realId);
						
						// Parked candidates are only merged while the call still queues remote
						// candidates.
						if(queuedCandidates != null && cachedCall.queuedRemoteCandidates != null)
						{
							cachedCall.queuedRemoteCandidates.addAll(queuedCandidates);
						}
						
						// once we know the endpoint ID we can send queued candidates
                        VideoManager.this.drainLocalCandidates(cachedCall);
                        // Remote candidates are added only once both SDPs are present on the call.
                        VideoManager.this.drainRemoteCandidatesIfReady(cachedCall);

                        // Gathering may have ended before the server ID existed, so the end marker
                        // is sent again with full addressing.
                        if (cachedCall.isCandidatesGathered()) {
                            // Local gathering has already finished - inform the server
                            VideoManager.this.sendIceGatheringCompletedToServer(cachedCall);
                        }
					});
				}
				else
				{
                    VideoManager.this.execute(() -> {
                        // failed to create a call on the server
                        AVDropReason reason = AVDropReason.GeneralError;
						// The reason is stored on the call before teardown so the REMOVED copy
						// carries it.
						cachedCall.setDropReason(reason);
                        destroyLocalCall(cachedCall, reason);
					});
				}
			}
		});
	}
	
    /**
     * After login, sends AVAlert again for every stored call that is not yet confirmed; confirmed
     * calls are skipped.
     */
    private void sendAVAlertForAllRingingAndOngoingCalls() {
        for(AVCallContainer call : this.calls.values()) {
            // isCallConfirmed decides which calls get a new alert.
            if(!call.isCallConfirmed()) {
                this.sendAVAlertToServer(call);
                LOG.debug("RINGER_TIMEOUT: Sent AVAlert for call ID " + call.getId());
			} else {
                LOG.debug("AVALERT: Sending AVAlert for call ID " + call.getId() + " skipped because call was not received via PUSH.");
			}
		}
	}

    /**
     * AVAlert without a body, built from the call's IDs and URIs; missing fields are logged and
     * left unset.
     */
    private void sendAVAlertToServer(@Nonnull AVCallContainer newCall) {

        AsnAVAlertArgument alertArgument = new AsnAVAlertArgument();
        if (newCall.getId() != null) {
            alertArgument.setU8sCallID(newCall.getId());
        } else {
            LOG.error("VideoManager.run: newCall.getId() is null.");
        }
        if (newCall.getRemoteEndpointId() != null) {
            alertArgument.setEndpointIDTo(newCall.getRemoteEndpointId());
        } else {
            LOG.error("VideoManager.run: newCall.getRemoteEndpointId() is null.");
        }
        if (newCall.getLocalEndpointId() != null) {
            alertArgument.setEndpointIDFrom(newCall.getLocalEndpointId());
        } else {
            LOG.error("VideoManager.run: newCall.getLocalEndpointId() is null.");
        }
        if (newCall.getRemoteUri() != null) {
            alertArgument.setU8sUriTo(newCall.getRemoteUri());
        } else {
            LOG.error("VideoManager.run: newCall.getRemoteUri() is null.");
        }
        alertArgument.setU8sContentType(CONTENT_TYPE_SDP);

        AsnAVAlertOperation asnAVAlertOperation = new AsnAVAlertOperation();
        asnAVAlertOperation.setAsnArgument(alertArgument);

        this.webServiceConnector.execute(asnAVAlertOperation, new RequestListener<AsnAVAlertOperation>() {
            @Override
            public void requestFinished(AsnAVAlertOperation operation, Exception exception) {
                VideoManager.this.checkResponse(operation, exception, true, null);
            }
        });
    }

    /**
     * Sends the answer as AVConnect with our local endpoint as the connected endpoint and the
     * local SDP as body.
     */
    private void sendAVConnectToServer(@Nonnull final AVCallContainer receivedCall) {
		this.execute(() -> {

            AVCallContainer cachedCall = VideoManager.this.cachedCall(receivedCall);

            if (cachedCall != null) {

                AsnAVConnectArgument argument = new AsnAVConnectArgument();
                if (cachedCall.getId() != null) {
                    argument.setU8sCallID(cachedCall.getId());
                } else {
                    LOG.error("VideoManager.sendAVConnectToServer: cachedCall.getId() is null.");
                }
                if (cachedCall.getRemoteEndpointId() != null) {
                    argument.setEndpointIDTo(cachedCall.getRemoteEndpointId());
                } else {
                    LOG.error("VideoManager.sendAVConnectToServer: cachedCall.getRemoteEndpointId() is null.");
                }
                if (cachedCall.getLocalEndpointId() != null) {
                    // The connected endpoint is our own endpoint ID.
                    argument.setConnectedEndPointID(cachedCall.getLocalEndpointId());
                } else {
                    LOG.error("VideoManager.sendAVConnectToServer: cachedCall.getLocalEndpointId() is null.");
                }
                if (cachedCall.getCallType() != null) {
                    argument.setCallType(cachedCall.getCallType().rawValue);
                } else {
                    LOG.error("VideoManager.sendAVConnectToServer: cachedCall.getCallType() is null.");
                }
                if (cachedCall.getRemoteUri() != null) {
                    argument.setU8sUriTo(cachedCall.getRemoteUri());
                } else {
                    LOG.error("VideoManager.sendAVConnectToServer: cachedCall.getRemoteUri() is null.");
                }
                argument.setU8sContentType(CONTENT_TYPE_SDP);
                argument.setU8sCaps(CALL_CAPS);
                if (cachedCall.getLocalSdp() != null) {
                    argument.setU8sBody(cachedCall.getLocalSdp());
                } else {
                    LOG.error("VideoManager.sendAVConnectToServer: cachedCall.getLocalSdp() is null.");
                }

                AsnAVConnectOperation operation = new AsnAVConnectOperation();
                operation.setAsnArgument(argument);

                this.webServiceConnector.execute(operation, new RequestListener<AsnAVConnectOperation>() {
                    @Override
                    public void requestFinished(AsnAVConnectOperation operation, Exception exception) {
                        VideoManager.this.checkResponse(operation, exception, true, null);
                    }
                });
            }
        });
	}
	
    /**
     * Reports the call's current state value to the server; used after an AVConnect is received.
     */
    private void sendAVCallStateChange(@Nonnull final AVCallContainer receivedCall)
    {
        this.execute(() -> {

            AVCallContainer cachedCall = VideoManager.this.cachedCall(receivedCall);

            if (cachedCall != null) {

                AsnAVCallStateChangedArgument arg = new AsnAVCallStateChangedArgument();
                if (cachedCall.getId() != null) {
                    arg.setU8sCallID(cachedCall.getId());
                } else {
                    LOG.error("VideoManager.sendAVCallStateChange: cached.getId() is null.");
                }
                if (cachedCall.getRemoteEndpointId() != null) {
                    arg.setEndpointIDTo(cachedCall.getRemoteEndpointId());
                } else {
                    LOG.error("VideoManager.sendAVCallStateChange: cached.getRemoteEndpointId() is null.");
                }
                if (cachedCall.getLocalEndpointId() != null) {
                    arg.setEndpointIDFrom(cachedCall.getLocalEndpointId());
                } else {
                    LOG.error("VideoManager.sendAVCallStateChange: cached.getLocalEndpointId() is null.");
                }
                if (cachedCall.getRemoteUri() != null) {
                    arg.setU8sUriTo(cachedCall.getRemoteUri());
                } else {
                    LOG.error("VideoManager.sendAVCallStateChange: cached.getRemoteUri() is null.");
                }
                if (cachedCall.getLocalUri() != null) {

                    arg.setU8sUriFrom(cachedCall.getLocalUri());
                } else {
                    LOG.error("VideoManager.sendAVCallStateChange: cached.getLocalUri() is null.");
                }
                if (cachedCall.getCallState() != null) {

                    arg.setCallState(cachedCall.getCallState().rawValue);
                } else {
                    LOG.error("VideoManager.sendAVCallStateChange: cached.getCallState() is null.");
                }

                AsnAVCallStateChangedOperation operation = new AsnAVCallStateChangedOperation();
                operation.setAsnArgument(arg);

                this.webServiceConnector.execute(operation, new RequestListener<AsnAVCallStateChangedOperation>() {
                    @Override
                    public void requestFinished(AsnAVCallStateChangedOperation operation, Exception exception) {
                        VideoManager.this.checkResponse(operation, exception, true, null);
                    }
                });
            }

        });
	}
	
    /**
     * The drop target is either the whole call ID or, with dropThisLocalEndpointOnly, one call and
     * endpoint pair. The call is destroyed locally when the server replies, whether it reports
     * success or an error; an unknown ID sends nothing.
     */
    private void sendAVDropCallToServer(@Nonnull final java.lang.String callID, @Nonnull final AVDropReason reason, @javax.annotation.Nullable final java.lang.String dropThisLocalEndpointOnly)
    {
        this.execute(() -> {

            final AVCallContainer call = VideoManager.this.getCallByIDInternal(callID);

            if (call != null) {

                // The reason is stored on the call before the request so the teardown and report
                // see it.
                call.setDropReason(reason);

                AsnAVDropCallArgument dropCallArg = new AsnAVDropCallArgument();
                dropCallArg.setIAvDropReason(reason.rawValue);
                dropCallArg.setU8sCause(reason.description());
                // An endpoint-only drop is addressed through a connection ID instead of the call
                // ID.
                if(dropThisLocalEndpointOnly != null) {
                    AsnAVCallAndConnectionID connID = new AsnAVCallAndConnectionID();
                    connID.setU8sCallID(callID);
                    connID.setU8sEndpointID(dropThisLocalEndpointOnly);
                    dropCallArg.getDropTarget().setConnectionID(connID);
                } else {
                    dropCallArg.getDropTarget().setU8sCallID(callID);
                }

                AsnAVDropCallOperation dropCallOp = new AsnAVDropCallOperation();
                dropCallOp.setAsnArgument(dropCallArg);

                // The reply handler moves back onto the command queue before destroying the call.
                this.webServiceConnector.execute(dropCallOp, new RequestListener<AsnAVDropCallOperation>() {
                    @Override
                    public void requestFinished(final AsnAVDropCallOperation operation, final Exception exception) {
                        VideoManager.this.execute(() -> {
                            LOG.debug("AVCALLEVENT: Successfully " + operation.getOperationName() + " call ID " + callID);
                            if (exception != null) {
                                LOG.debug("AVCALLEVENT: Rejecting call caused exception: " + exception.getMessage());
                            }

                            // Teardown runs even when the request failed, so the local call never
                            // outlives a requested drop.
                            VideoManager.this.destroyLocalCall(call, reason);
                        });
                    }
                });
            } else {

                LOG.error("Failed to send AsnAVDropCall, because the call is unknown");
            }
        });
	}

    /**
     * A new subscriber immediately gets one ADDED event with copies of all stored calls, if any,
     * through the runnable handed to AbstractManager.addSubscriber.
     */
    @Nonnull
    public UUID addCallSubscriber(@Nonnull final EventListener<AVCallContainer> ucConectorEventListener)
	{
		return super.addSubscriber(ucConectorEventListener, new Runnable()
		{
			@Override
			public void run()
			{
                // With no stored calls, no initial event is sent.
                if(VideoManager.this.calls.values().size() > 0)
                {
					List<AVCallContainer> ucCalls = new ArrayList<AVCallContainer>();
                    for (AVCallContainer call : VideoManager.this.calls.values()) {
                        AVCallContainer call1 = cloneCall(call);

                        ucCalls.add(call1);
                    }

                    ucConectorEventListener.onEvent(Action.ADDED, ucCalls);
                }
            }
        });
    }


    /**
     * Shared teardown: stops quality monitoring, logs final stats, marks the call Destroyed,
     * removes it from calls, records it as removed, clears currentCallID if it pointed here,
     * disposes all shared media and the call, clears parked candidates, stops the waiting tone,
     * fires REMOVED and sends a report.
     */
    private void destroyLocalCall(@Nonnull AVCallContainer localCall, @Nonnull final AVDropReason reason) {

        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        // Monitoring stops before the connection is released.
        this.avCallQuality.stop();
        if (localCall.getPeerConnection() != null) {
            // Stats are requested asynchronously and only logged.
            localCall.getPeerConnection().getStats(rtcStatsReport -> LOG.info("RTC Stats received: " + rtcStatsReport.toString()));
        } else {
            LOG.info("RTC Stats not received: No peer connection exists");
        }

        // Tells the media interface no call is in progress any more.
        this.mediaInterface.setCallInProgress(false);

        final java.lang.String id = localCall.getId();

        // Set regardless of whether the call state is already Destroyed
        localCall.setCallState(AVCallState.Destroyed);

        // Removed by its current ID; a copy remains in tempCalls for outgoing calls.
        this.calls.remove(localCall.getId());
        // Recording the call stops late events and pushes for its ID.
        this.addRemovedCall(localCall);

		// reset the current call if this call was marked as current
        if (this.currentCallID != null && id != null && this.currentCallID.equals(id)) {
            // A busy-rejected second call does not clear the ID of the call that stayed current.
            this.currentCallID = null;
        }


        // Both media flags are read before dispose and reused in the report below.
        boolean wasMediaConnected = localCall.isMediaConnected();
        boolean wasMediaConnectedOnce = localCall.wasMediaConnectedOnce();

        // Releases the camera, sources, tracks and renderers shared by the manager, not only those
        // of this call.
        this.disposeAudioVideo();
        localCall.dispose();
        // Parked remote candidates for this ID are discarded by storing null.
        this.queuedCandidatesMappedByCallId.put(localCall.getId(), null);
        this.mediaInterface.setWaitingTonePlaying(false);

        // Listeners get a final copy with state Destroyed and the stored drop reason.
        VideoManager.this.fireEvent(Action.REMOVED, Collections.singletonList(VideoManager.this.cloneCall(localCall)));

        ErrorReportUtil.Level reportLevel = ErrorReportUtil.Level.INFO;
        java.lang.String message;

        java.lang.String serverID = this.webServiceConnector.getServerID() != null ? this.webServiceConnector.getServerID() : "";
        java.lang.String uniqueDeviceID = this.webServiceConnector.getUniqueDeviceID();
        java.lang.String serverVersion = this.webServiceConnector.getServerVersion() != null ? this.webServiceConnector.getServerVersion() : "";
        boolean isUC = this.webServiceConnector.isUCConnectEnabled();

        // Timeouts and general errors are ERROR; normal clearing is INFO if media ever connected,
        // else WARNING; Reject, Busy and OtherPartyGotTheCall are INFO; all other reasons WARNING.
        // Example: NormalCallClearing on a call that never connected gives WARNING with "ended but
        // never was connected".
        if (reason == AVDropReason.MediaConnectionTimeout) {
            reportLevel = ErrorReportUtil.Level.ERROR;
            message = "Media Timeout on Audio/Video call";
        } else if (reason == AVDropReason.ConnectTimeout) {
            reportLevel = ErrorReportUtil.Level.ERROR;
            message = "Connect Timeout Audio/Video call";
        } else if (reason == AVDropReason.GeneralError) {
            reportLevel = ErrorReportUtil.Level.ERROR;
            message = "General Error on Audio/Video call";
        } else if (reason == AVDropReason.NormalCallClearing && wasMediaConnectedOnce) {
            reportLevel = ErrorReportUtil.Level.INFO;
            message = "Successfully connected Audio/Video call";
        } else if ((reason == AVDropReason.NormalCallClearing && !wasMediaConnectedOnce)) {
            reportLevel = ErrorReportUtil.Level.WARNING;
            message = "Audio/Video call ended but never was connected";
        } else if (reason == AVDropReason.Reject || reason == AVDropReason.Busy ||
                reason == AVDropReason.OtherPartyGotTheCall) {
            reportLevel = ErrorReportUtil.Level.INFO;
            message = "Audio/Video call was canceled/rejected (by user or system)";
        } else {
            reportLevel = ErrorReportUtil.Level.WARNING;
            message = "Audio/Video call ended with non-normal reason";
        }
        // The prefix tells reports from the two connection modes apart.
        message = isUC ? "UCConnect: " + message : "OnPremise: " + message;

        ErrorReportUtil.sendMessage(message, reportLevel,
                new ErrorReportUtil.Extra("DateTime", DateUtils.getFormattedDateTime(new Date())),
                new ErrorReportUtil.Extra("reasonDescription", reason.description(), true),
                new ErrorReportUtil.Extra("reasonCode", reason.rawValue),
                new ErrorReportUtil.Extra("mediaConnected", wasMediaConnected),
                new ErrorReportUtil.Extra("callId", StringUtils.getNonnull(localCall.getId())),
                new ErrorReportUtil.Extra("mediaWasConnectedOnce", wasMediaConnectedOnce),
                new ErrorReportUtil.Extra("callDirectionIncoming", localCall.isIncoming()),
                new ErrorReportUtil.Extra("isSIPAVCall", localCall.isSoftphoneCall()),
                new ErrorReportUtil.Extra("isAudioOnlyType", localCall.isAudioOnly()),
                new ErrorReportUtil.Extra("callType", localCall.getCallType() != null ? localCall.getCallType().rawValue : "unknown"),
                new ErrorReportUtil.Extra("ucConnectEnabled", isUC),
                new ErrorReportUtil.Extra("serverID", serverID, true),
                new ErrorReportUtil.Extra("uniqueDeviceID", uniqueDeviceID, true),
                new ErrorReportUtil.Extra("serverVersion", serverVersion, true)
        );
    }

    /**
     * A call without an ID is never current.
     */
    private boolean isCurrentCall(@Nonnull AVCallContainer call) {

        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        java.lang.String callID = call.getId();

        if(callID != null)
        {
            return this.isCurrentCall(callID);
        }

        return false;

    }

    /**
     * Compares the ID with currentCallID; false when no call is current.
     */
    private boolean isCurrentCall(@Nonnull java.lang.String callID) {

        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        return this.currentCallID != null && this.currentCallID.equals(callID);

    }

    /**
     * Returns the stored instance, not a copy, so it is for code running on the command queue
     * only.
     */
    @Nullable
    private AVCallContainer getCurrentCall_Private() {

        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        return this.calls.get(this.currentCallID);
    }

    /**
     * Returns a copy of the current call, or null when there is none or the lock is busy.
     */
    @Nullable
    public AVCallContainer getActiveCall() {

        AVCallContainer result = null;

        if(this.tryLock())
        {
            result = this.cloneCall(this.getCurrentCall_Private());
            this.unlock();
        }

        return result;
    }

    /**
     * Answers asynchronously on the command queue, so the result reflects every task queued before
     * it.
     */
    public void hasActiveCall(@Nonnull final Callback<Boolean> callback) {
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
				Boolean result = VideoManager.this.getCurrentCall_Private() != null;
				callback.call(result);
			}
        });
    }

    /**
     * Changes the stored call's type directly under tryLock; skipped silently when the lock is
     * busy or the ID is unknown.
     */
    public void setCallType(java.lang.String callId, @Nonnull AVCallType callType)
	{
        if(this.tryLock())
		{
            AVCallContainer cachedCall = this.calls.get(callId);

			if(cachedCall != null)
			{
                cachedCall.setCallType(callType);
            }

			this.unlock();
		}
	}

	/**
	 * @return If we have a call ongoing from another app
	 */
	public final boolean isExternalCallInProgress() {
		// Delegates to the media interface, whose answer also governs busy rejection and push
		// ringing.
		return this.mediaInterface.isExternalCallInProgress();
	}

    /**
     * Queued wrapper around stopVideoInternal.
     */
    public void stopVideo() {
        this.execute(() -> {
            this.stopVideoInternal();
        });
    }

    /**
     * Stops the camera and disables the remote video track; the local video track stays enabled
     * and the call keeps its video type.
     */
    private void stopVideoInternal() {
        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        // Capture stops whether or not a call is current.
        if(videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                LOG.error("Failed to stop capture", e);
            }
        }
        // The remote video track is only touched while a call is current.
        if (this.remoteVideoTrack != null && this.getCurrentCall_Private() != null) {
            boolean couldDisableVideoTrack = true;
            try {
                this.remoteVideoTrack.setEnabled(false);
            } catch (IllegalStateException exception) {
                LOG.warn("Touched remoteVideoTrack in illegal state", exception);
                couldDisableVideoTrack = false;
            }
            // A track that threw is forgotten so later calls do not touch it again.
            if (!couldDisableVideoTrack) {
                this.remoteVideoTrack = null;
            }
        }
	}

    /**
     * Restarts HD capture and enables the local track, re-enables remote video (removing a track
     * that can no longer be enabled) and marks the current call as a video call.
     */
    public void startVideo() {
        this.execute(() -> {
            // Capture restarts only when both a capturer and a local track exist.
            if(videoCapturer != null && localVideoTrack != null) {
                videoCapturer.startCapture(HD_VIDEO_WIDTH, HD_VIDEO_HEIGHT, HD_VIDEO_FPS);
                localVideoTrack.setEnabled(true);
            }
            AVCallContainer call = this.getCurrentCall_Private();
            if (call != null) {
                if (this.remoteVideoTrack != null) {
                    // A failing remote track is removed from the call and forgotten.
                    if(!setVideoTrackEnabledSafely(this.remoteVideoTrack,true)) {
                        // remove video track from call
                        call.removeRemoteTrack(this.remoteVideoTrack);
                        this.remoteVideoTrack = null;
                    }
                }
                // Mark call as video call
                call.startVideo();
            }
        });
	}
	
    /**
     * Stops capture and drops references to all shared media objects; capturer and source are
     * cleared only when both exist, and the renderers are nulled as well.
     */
    private void disposeAudioVideo() {
        UniversalAssert.check(this.checkIfRunningSyncWithCommandQueue());

        // With a source but no capturer, neither is cleared.
        if (this.videoSource != null) {
            if(this.videoCapturer != null) {
                try {
                    this.videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    LOG.error("Failed to stop video capture", e);
                }
                this.videoCapturer = null;
                this.videoSource = null;
            }
        }

        // The UI has to set both renderers again for the next call.
        if (this.localRenderer != null) {
            this.localRenderer = null;
        }

        if (this.remoteRenderer != null) {
            this.remoteRenderer = null;
        }

        // Tracks and the audio source are only dereferenced here.
        this.localVideoTrack = null;
        this.remoteVideoTrack = null;
        this.localAudioTrack = null;
        this.remoteAudioTrack = null;
        this.audioSource = null;
	}
	
	/**
	 * EGL base used by the factory; null until the constructor's task has run or when the media
	 * interface has none.
	 */
	@Nullable
    public EglBase getRootEglBase() {
		return this.rootEglBase;
	}
	
    /**
     * Reflects the decision made while building the factory, including the fallback without EGL.
     */
    public boolean supportsVideoHwAcceleration() {
		return HW_ACCELERATED;
	}
	
    /**
     * Mutes or unmutes the camera track under tryLock; skipped when the lock is busy or no local
     * video track exists.
     */
    public void setOutgoingVideoEnabled(boolean enabled)
    {
        if(this.tryLock())
        {
            if(this.localVideoTrack != null)
            {
                this.localVideoTrack.setEnabled(enabled);
            }

            this.unlock();
        }
    }

    /**
     * Mutes or unmutes the microphone track under tryLock; skipped when the lock is busy or no
     * local audio track exists.
     */
    public void setOutgoingAudioEnabled(boolean enabled)
    {
        if(this.tryLock())
		{
			if(this.localAudioTrack != null)
			{
				this.localAudioTrack.setEnabled(enabled);
            }

			this.unlock();
		}
	}
	
    /**
     * Switches the camera of the current call: the local renderer is detached from the old track,
     * and a new capturer and track are built for the new facing and swapped into the video sender.
     * Ignored with no current call or while a switch is running.
     */
    public void setVideoCameraFacing(@Nonnull final AVCameraDeviceInfo.CAM_FACING facing)
    {
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                final AVCallContainer call = VideoManager.this.getCurrentCall_Private();

				// The flag stops a second switch from starting before this one has finished.
				if(call == null || VideoManager.this.facingChangeInProgress)
				{
					return;
				}
				
				// Set and cleared inside this one task.
				VideoManager.this.facingChangeInProgress = true;
				// change facing
                VideoManager.this.facing = facing;

				if(VideoManager.this.localVideoTrack != null && VideoManager.this.localRenderer != null)
				{
                    // The renderer is detached from the old track; createVideoTrack attaches it to
                    // the new one.
                    VideoManager.this.localVideoTrack.removeSink(VideoManager.this.localRenderer);
                }

				if(call.getPeerConnection() != null)
				{
                    // Rebuilding replaces the capturer, source and local track.
                    VideoManager.this.createVideoCapturerAndConnectRenderer(call.getPeerConnection());
                }

				
				VideoManager.this.facingChangeInProgress = false;				
			}
		});
	}

    /**
     * Pauses or resumes the current call through the call itself; nothing happens without a
     * current call.
     */
    public void setCallPaused(final boolean paused) {
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                final AVCallContainer call = VideoManager.this.getCurrentCall_Private();

				if(call == null) {
					return;
				}
				
				if(paused) {
					call.pause();
				} else {
					call.resume();
				}
			}
		});
	}

    /**
     * True when the current call's connection has at least one remote video track; false with no
     * call, no connection or a busy lock.
     */
    public boolean hasRemoteVideoTrack() {
		boolean result = false;

		if(this.tryLock())
		{
            final AVCallContainer call = this.getCurrentCall_Private();

			if(call != null && call.getPeerConnection() != null)
			{
                List<VideoTrack> videoTracks = this.getRemoteVideoTracks(call.getPeerConnection());
                result = videoTracks.size() > 0;
                // A video call without a remote video track is logged as a warning.
                if (!result && !call.isAudioOnly()) {
					LOG.warn("Missing video track in call");
				}
			}

			this.unlock();
		}

		return result;
	}

    /**
     * Stores the renderer even without a call so createPeerConnection and onAddTrack can attach it
     * later; attached right away when a call and a remote video track exist.
     */
    public void setRemoteRenderer(@Nonnull final VideoSink remoteRenderer) {
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                // Stored first so later track events can attach it.
                VideoManager.this.remoteRenderer = remoteRenderer;

                final AVCallContainer call = VideoManager.this.getCurrentCall_Private();

                if (call != null && VideoManager.this.remoteVideoTrack != null) {
                    addSinkSafely(VideoManager.this.remoteVideoTrack, remoteRenderer);
                }
            }
        });
    }

    /**
     * Stores the local renderer; with a current call and a local track it is attached at once,
     * otherwise createVideoTrack attaches it when the track is built.
     */
    public void setLocalRenderer(@Nonnull final VideoSink localRenderer) {
        this.execute(new Runnable()
		{
			@Override
			public void run()
			{
                // Stored even without a call for use when the next track is created.
                VideoManager.this.localRenderer = localRenderer;

                final AVCallContainer call = VideoManager.this.getCurrentCall_Private();

				if(call != null) {
                    VideoManager.this.localRenderer = localRenderer;

					if(VideoManager.this.localVideoTrack != null)
					{
                        addSinkSafely(VideoManager.this.localVideoTrack, localRenderer);
                    }
				}
			}
		});
	}

	/**
	 * One-off statistics request for the current call; with no current call the request is dropped
	 * and the listener gets no answer.
	 */
	public void requestCallStatistics(@Nonnull final AVCallStatisticsListener listener) {

        this.execute(() -> {
            final AVCallContainer call = VideoManager.this.getCurrentCall_Private();

            if(call != null) {
                call.requestCallQuality(listener);
            }
        });
	}

	/**
	 * Registers a statistics listener on the quality monitor on the command queue; null is
	 * ignored.
	 */
	public void addCallStatisticsListener(final AVCallStatisticsListener listener) {
        this.execute(() -> {
            if (listener != null) {
                VideoManager.this.avCallQuality.addStatisticsListener(listener);
            }
		});
	}

	public void removeCallStatisticsListener(final AVCallStatisticsListener listener) {
        this.execute(() -> {
            if (listener != null) {
                VideoManager.this.avCallQuality.removeStatisticsListener(listener);
            }
		});
	}

	public void addCallQualityListener(final AVCallQualityListener listener) {
        this.execute(() -> {
            if (listener != null) {
                VideoManager.this.avCallQuality.addQualityListener(listener);
            }
		});
	}

	public void removeCallQualityListener(final AVCallQualityListener listener) {
        this.execute(() -> {
            if (listener != null) {
                VideoManager.this.avCallQuality.removeQualityListener(listener);
            }
		});
	}

	/**
	 * Key under which AbstractManager stores this manager's revision.
	 */
	@Nonnull
	@Override
	protected java.lang.String getRevisionKey() {
		return REVISION_KEY;
	}

	@Nonnull private static final java.lang.String REVISION_KEY = "videoRevision";
	/**
	 * ID given to every local audio track created by createAudioTrack.
	 */
	public static final java.lang.String AUDIO_TRACK_ID = "ARDAMSa0";
    public static final java.lang.String VIDEO_TRACK_ID = "ARDAMSv0";
    /**
     * Compared with MediaStreamTrack.kind() to find video senders.
     */
    @Nonnull
    public static final java.lang.String VIDEO_TRACK_TYPE = "video";

    /**
	 * Workaround that ignores repeated AVNewCall operations when the last removed calls were all
	 * rejected as busy from the same remote endpoint within a short time.
     */
	static class RepeatedBusyCallWorkaround {
		/**
		 * Window of 10000 ms measured from lastResetTime.
		 */
		private static int MAX_TIMEOUT_FOR_DROP_CALL_FROM_SAME_ENDPOINT = 10000;
		/**
		 * Static, so shared by all managers; set when the class loads and reset only when a check
		 * passes the endpoint test after the window has run out.
		 */
		private static Date lastResetTime = new Date();

        /**
         * True only when removedCalls is full (MAX_REMOVED_CALL_COUNT entries), every entry has
         * the new call's remote endpoint ID and was dropped with Busy, and no more than 10 s have
         * passed since lastResetTime. Example: five busy removals from endpoint E and
         * lastResetTime 4 s ago give true; 12 s ago resets lastResetTime and gives false.
         */
        private static boolean problemOccured(@Nonnull AVCallContainer container, @Nonnull List<AVCallContainer> removedCalls) {
			// Fewer entries than the capacity can never trigger the workaround.
			if (removedCalls.size() < MAX_REMOVED_CALL_COUNT) {
				return false;
			}

			for (AVCallContainer removedCall : removedCalls) {
				// Endpoint IDs are compared through StringUtils.getNonnull, so null IDs on both
				// sides match.
				if (StringUtils.getNonnull(removedCall.getRemoteEndpointId()).equals(StringUtils.getNonnull(container.getRemoteEndpointId()))) {
					if (removedCall.getDropReason() == AVDropReason.Busy) {
						continue;
					}
				}

				return false;
			}

			// Once the window has expired, lastResetTime restarts and this one call is treated
			// normally.
			if (new Date().getTime() - lastResetTime.getTime() > MAX_TIMEOUT_FOR_DROP_CALL_FROM_SAME_ENDPOINT) {
				lastResetTime = new Date();
				return false;
			}

			return true;
		}
	}
}
