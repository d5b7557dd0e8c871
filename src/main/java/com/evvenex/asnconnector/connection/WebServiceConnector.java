/*
 * Keeps one client session with a server alive and reports its state to listeners. A
 * "createsession" HTTP request yields a session id, the own contact and a negotiation result. A
 * websocket opened with that id then delivers server events as JSON arrays, which become operation
 * objects for EventSubscriptionCenter. State changes run as tasks on networkQueue and listener
 * callbacks on notificationQueue; operation requests go out on a serial queue or a cached thread
 * pool, and their results come back through networkQueue. While the logged-in flag is set, a
 * watchdog ticking every 10 s on an Android Handler reconnects the socket or redoes the login.
 */
package com.evvenex.asnconnector.connection;

import android.os.Handler;

import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnLogonError;
import com.evvenex.asn.AsnLogonErrorEnum;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asn.AsnOptionalParam;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnRequestError;
import com.evvenex.asn.AsnSystemTime;
import com.evvenex.asnconnector.connection.http.HTTPRequest;
import com.evvenex.asnconnector.connection.http.HTTPResponse;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.event.EventSubscriptionCenter;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.asnconnector.util.EnumFactory;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.asnconnector.util.PerformanceMeasurement;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.gson.GsonFactory;
import com.evvenex.asnconnector.util.reflection.CloneUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.neovisionaries.ws.client.OpeningHandshakeException;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.ssl.SSLContextBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.minidns.hla.DnssecResolverApi;
import org.minidns.hla.SrvResolverResult;
import org.minidns.record.SRV;
import org.minidns.util.SrvUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Main class for the client connection logic.
 * Supports login/logout to the UCServer.
 *
 */
public class WebServiceConnector
        extends WebSocketAdapter {

    /**
     * Interval in ms (5 s) for the websocket pings set in connectToSocket. When the server answers
     * with pongs, onPongFrame refreshes lastTrafficDate, so an idle socket does not trip the
     * watchdog's 60 s no-traffic check.
     */
    private final static int PING_INTERVAL_MS = 1000 * 5;
    /**
     * Milliseconds passed as retryTime to discoverUCServerByUDPBroadcast during connect. It
     * becomes the socket timeout, so each wait for a broadcast reply lasts at most 3 s before the
     * search gives up.
     */
    private static final int SERVER_DISCOVERY_TIMEOUT = 3000;
    /** Address the server discovery broadcast is sent to (a setting: runs on one machine point it at loopback). */
    public static String discoveryBroadcastAddress = "255.255.255.255";
    /**
     * 60 s, used twice: as the websocket library's connection timeout, and as the watchdog's
     * threshold both for "no open socket since setup started" and for "no traffic seen".
     */
    private final static int WEBSOCKET_CONNECTION_TIMEOUT = 1000 * 60;

    /**
     * Joined with PROTOCOLL and the user's domain into the SRV query name; for example, domain
     * "corp.local" gives "_ctiwebserver._tcp.corp.local".
     */
    @Nonnull
    private final static String SERVICE_NAME = "_ctiwebserver";
    @Nonnull
    private final static String PROTOCOLL = "_tcp";
    /**
     * An SRV target that ends in "." plus this domain switches the login to the id-based mode,
     * with the id taken from the target's leading labels. Any other target is used as host and
     * port.
     */
    @Nonnull
    private final static String UCCONNECT_DOMAIN = "uccontroller.ucconnect.de";
    /**
     * Capacity given to each SerialExecutionQueue. A false result from offer is treated throughout
     * as a full queue and reported as too many network tasks.
     */
    private static final int QUEUE_MAX_SIZE = 500;

    /**
     * Creates SSLContexts whose trust manager accepts any server certificate.
     */
    public static class NaiveSSLContext {

        private NaiveSSLContext() {
        }

        /**
         * Initialize an SSLContext that will trust any server sertificate.
         */
        public static SSLContext getInstance(@Nonnull final String protocol) throws NoSuchAlgorithmException {
            return init(SSLContext.getInstance(protocol));
        }

        /**
         * Initialize an SSLContext that will trust any server sertificate.
         */
        @Nonnull
        public static SSLContext getInstance(@Nonnull final String protocol, @Nonnull final Provider provider) throws
                NoSuchAlgorithmException {
            return init(SSLContext.getInstance(protocol, provider));
        }

        /**
         * Initialize an SSLContext that will trust any server sertificate.
         */
        @Nonnull
        public static SSLContext getInstance(@Nonnull final String protocol, @Nonnull final String provider) throws
                NoSuchAlgorithmException, NoSuchProviderException {
            return init(SSLContext.getInstance(protocol, provider));
        }

        /**
         * Initialize an SSLContext that will trust any server sertificate.
         */
        @Nonnull
        private static SSLContext init(@Nonnull final SSLContext sslContext) {
            try {
                sslContext.init(null, new TrustManager[]{new NaiveTrustManager()}, null);
            } catch (final KeyManagementException e) {
                throw new RuntimeException("Failed to initialize an SSLContext. " + e.getMessage(), e);
            }
            return sslContext;
        }

        /**
         * NaiveTrustManager is an X509TrustManager that will trust any.
         */
        private static class NaiveTrustManager
                implements X509TrustManager {

            /**
             * @return always null
             */
            @Nullable
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            /**
             * Does nothing.
             */
            @Override
            public void checkClientTrusted(final X509Certificate[] chain, final String str) {
                /* nop */
            }

            /**
             * Does nothing.
             */
            @Override
            public void checkServerTrusted(final X509Certificate[] chain, final String str) {
                /* nop */
            }

        }

    }

    /**
     * Represents the current state of the WebServiceConnector
     *
     */
    public enum ConnectionState {
        LoggedOut, /* User is not logged in to server */
        WaitingForReconnect, /* Lost the connection, but is waiting to reconnect */
        LoggedIn /* User is logged in */
    }

    /**
     * Connection errors
     *
     */
    public enum ConnectionError {
        /**
         * Configuration error
         */
        CONFIGURATION,
        /**
         * Authorization error
         */
        AUTH,
        /**
         * traffic error
         */
        TRAFFIC,
        /**
         * network connection failed
         */
        NETWORK,
        /**
         * unknown error
         */
        UNKNOWN,
        /**
         * Used for connect failures, unknown hosts, a missing or unreadable createsession
         * response, and most server logon error codes.
         */
        SERVERUNREACHABLE,

        /**
         * Reported when the TLS handshake cause carries the message prefix that the websocket
         * certificate check throws, or when the peer could not be verified.
         */
        CERTIFICATE_MISTRUST,
        /**
         * Reported for the incompatible-server and invalid-version logon errors, and for a
         * createsession body that contains "invalidProtocolVersion".
         */
        INVALID_SERVER_VERSION,
        /**
         * Reported when the server answers ENETLOGINNOMOREUSERS.
         */
        LICENSE_NOT_VALID,

        /**
         * UCSever discovery was not successful.
         */
        AUTO_SERVER_LOOKUP_FAILED
    }

    @Nonnull
    private final static Logger LOG = LoggerFactory.getLogger(WebServiceConnector.class);

    /**
     * Execution queue used by most of the methods
     */
    @Nonnull
    private final SerialExecutionQueue networkQueue = new SerialExecutionQueue(QUEUE_MAX_SIZE, "Queue for network in WS-Connector");
    /**
     * Execution queue which is used by notification methods for dispatching to listeners
     */
    @Nonnull
    private final SerialExecutionQueue notificationQueue = new SerialExecutionQueue(QUEUE_MAX_SIZE, "EventQueue for messaging in WS-Connector");
    /**
     * Responsible for processing subscribers and fire events received from server
     */
    @Nonnull
    private final EventSubscriptionCenter eventSubscriptionCenter = new EventSubscriptionCenter(networkQueue);

    /**
     * Listeners which listen to WebServiceConnector events
     */
    @Nonnull
    private final List<WebServiceConnectorListener> connectorListeners = new ArrayList<>();
    /**
     * Runs serial operation requests one after another in offer order, apart from networkQueue. A
     * slow HTTP call therefore holds up later serial requests but not the state handling on
     * networkQueue.
     */
    @Nonnull
    private SerialExecutionQueue httpSerialExecutionQueue = new SerialExecutionQueue(QUEUE_MAX_SIZE, "HTTP Execution Queue");
    /**
     * HTTP executor for requests that run in parallel
     */
    @Nonnull
    private ExecutorService httpParallelExecutionQueue = Executors.newCachedThreadPool();
    /**
     * Replaced only through setLoginParameters, which also rebuilds requestFactory and writes the
     * object to storage. Server discovery changes the same object in place.
     */
    @Nullable
    private WebserviceLoginParameters loginParameters;
    /**
     * Synchronization object to be used when accessing {@link #loginParameters}
     */
    @Nonnull
    private final ReentrantReadWriteLock loginParametersLock = new ReentrantReadWriteLock();
    /**
     * Creates HTTP requests and clients for the current login parameters
     */
    @Nullable
    private RequestFactory requestFactory;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this connector.
     * Construction must therefore happen on a thread that has one, and watchdog ticks are
     * delivered there before they hop onto networkQueue.
     */
    @Nonnull
    private Handler connectionWatchdogHandler = new Handler();
    /**
     * Non-null while a watchdog is scheduled. stopConnectionWatchdog sets it to null, which
     * cancels the pending post and also makes a tick that is already running stop rescheduling
     * itself.
     */
    @Nullable
    private Runnable connectionWatchdogRunnable = null;
    /**
     * Set when connectToSocket starts and cleared by markWebSocketAsBroken. While a session id is
     * held and the retry budget allows it, a null value makes the watchdog's next tick reconnect
     * the socket.
     */
    @Nullable
    private Date lastWebSocketSetupStartDate;
    /**
     * Time of the latest websocket frame, ping, pong or text message, or of an HTTP operation
     * response. The watchdog reconnects once this is 60 s old.
     */
    @Nullable
    private Date lastTrafficDate;
    /**
     * Counts watchdog-triggered socket reconnects since the last good createsession. While it is 2
     * or less the watchdog retries the socket; above that it drops the session and redoes the
     * login.
     */
    private int webSocketErrorCounter = 0;

    /**
     * Traffic statistics per operation name
     */
    @Nonnull
    private final Map<String, TrafficMetric> trafficMap = new ConcurrentHashMap<>();

    /**
     * Used during logged in state to get incoming events
     */
    @Nullable
    private WebSocket websocket;
    /**
     * Non-null from the start of a createsession attempt until fireLoginSucceeded,
     * fireLoginFailed, logout or the interface-version retry clears it. While it is set,
     * connectToWebserviceRunnable ignores new attempts.
     */
    @Nullable
    private HTTPRequest loginRequest;
    /** Whether the current login attempt already retried with the other server interface version. */
    private boolean serverInterfaceVersionToggled;

    /**
     * HTTP client reused for serial requests to keep the http session.
     */
    @Nullable
    private CloseableHttpClient httpClientForSerialAsn1Request;
    /**
     * HTTP client reused for parallel requests to keep the http session.
     */
    @Nullable
    private CloseableHttpClient httpClientForParallelAsn1Request;

    /**
     * Device name, id and version are sent with each createsession request built in
     * connectToWebserviceRunnable.
     */
    @Nonnull
    private String deviceName = "";
    @Nonnull
    private String uniqueDeviceID = "";
    @Nonnull
    private String deviceVersion = "";

    /**
     * Set once an operation request fails with an IOException; from then on, execute fails every
     * later operation with it instead of sending. A new createsession attempt or a newly opened
     * websocket resets it to null.
     */
    @Nullable
    private IOException lastOperationIOException = null;
    @Nonnull
    private final LoginParameterStorage loginParameterStorage;

    /**
     * Restores the persisted logged-in flag and login parameters. Field initializers, including
     * userWasAlreadyLoggedInFlag = false declared further down, run before this body, so the
     * stored flag is the value that remains. setLoginParameters also builds requestFactory and
     * writes the parameters back to storage.
     */
    public WebServiceConnector(
            @Nonnull final LoginParameterStorage loginParameterStorage,
            @Nonnull final String deviceName,
            @Nonnull final String uniqueDeviceID,
            @Nonnull final String deviceVersion
    ) {
        this.loginParameterStorage = loginParameterStorage;
        this.userWasAlreadyLoggedInFlag = loginParameterStorage.getUserWasAlreadyLoggedInFlag();
        this.deviceName = deviceName;
        this.uniqueDeviceID = uniqueDeviceID;
        this.deviceVersion = deviceVersion;
        setLoginParameters(loginParameterStorage.getWebserviceLoginParameters());
    }

    /**
     * Server list from the "listConfigSTUNandTURN" member of the createsession body, handed to
     * listeners with each login notice. It keeps its old value when a later body lacks that
     * member.
     */
    @Nullable
    private AsnConfigSTUNandTURNList stunTurnConfig;
    /**
     * This variable will be true when logging in initially or reconnecting
     */
    private boolean isConnecting = false;
    /**
     * Set by logout and disconnectFromWebService, cleared in logoutRunnable. While it is true,
     * execute cancels every operation except "asnAppsRegisterPush".
     */
    private boolean isDisconnecting = false;

    /**
     * Own contact parsed from "ownContact". createsession counts as successful only when it is
     * present, and onConnected fires login success with it.
     */
    @Nullable
    private AsnContact contact;
    /**
     * Negotiation result from "negotiateResult". It supplies the server time, the "ucsid" server
     * id and the server version, and keeps its old value when a later body lacks it.
     */
    @Nullable
    private AsnNegotiateServerConnectionResult ncr;

    public @Nullable
    AsnContact getOwnContact() {
        return contact;
    }



    /**
     * Can be used to get the ID of the server when logged in.
     *
     * @return the id of the server the client is currently logged in to
     */
    public @Nullable
    String getServerID() {
        // Prefers the "ucsid" optional parameter of the negotiation result; the first entry with
        // that key and string data wins. Otherwise the id stored in the login parameters is
        // returned, which may itself be null.
        if (ncr != null &&
                ncr.getOptionalParams() != null) {
            for (final AsnOptionalParam val : ncr.getOptionalParams()) {
                if (val.getKey().equals("ucsid") && val.getValue().getStringdata() != null) {
                    return val.getValue().getStringdata();
                }
            }
        }
        if (loginParameters != null) {
            return loginParameters.getUcconnectId();
        }
        return null;
    }

    public @Nullable
    String getServerVersion() {
        // Looks up the "serverVersion" optional parameter; the result is null until a
        // createsession response carries a negotiation result.
        if (ncr != null) {
            final AsnOptionalParamChoice value = AsnOptionalParamUtil.getParamValue("serverVersion", ncr.getOptionalParams());
            if (value != null) {
                return value.getStringdata();
            }
        }
        return null;
    }

    public boolean isUCConnectEnabled() {
        // Reads the mode flag set by the caller's parameters or by discovery; false when no
        // parameters are set.
        if (loginParameters != null) {
            return loginParameters.isUcconnect();
        }
        return false;
    }

    @Nonnull
    public String getUniqueDeviceID() {
        return uniqueDeviceID;
    }

    @Nullable
    public AsnNegotiateServerConnectionResult getNegotiationResult() {
        return ncr;
    }

    /**
     * Session ID received with createsession and sent when connecting the websocket
     */
    @Nullable
    private String sessionId;
    /**
     * Flag, which determines, if the user is currently logged in to UCServer or not.
     * <p>
     * This will be true, if the user has logged in before and logged out with clearCache = false
     */
    private boolean userWasAlreadyLoggedInFlag = false;
    /**
     * Time of the first websocket connection of the cached session. onConnected keeps an existing
     * value, and only a logout with clearCache resets it.
     */
    @Nullable
    private Date loginDate;
    /**
     * Sticky request to wipe cached state. logout and disconnectFromWebService OR new requests
     * into it; logoutRunnable acts on it and resets it to false after listeners were told.
     */
    private boolean clearCache = false;

    /**
     * The session whose login the listeners were last told of, used on the notification queue only. A listener added
     * while a later login's notice is still queued gets that notice, so addListener does not tell it as well.
     */
    @Nullable
    private String lastFiredSessionId;

    /**
     * Retrieves UCServer host and port by DNS and populates the login Parameters with the result.
     *
     * @return true if the resolution was successful
     */
    private boolean discoveryUCServerByDns() {
        // Returns false without any query when no parameters are set or the user name has no
        // dotted domain part.
        if (loginParameters == null) {
            return false;
        }
        final String domainName = getDomainName();
        if (!StringUtils.isNullOrEmpty(domainName)) {
            // On success, setTargetHostOrID has already written the server address or id into
            // loginParameters.
            return setTargetHostOrID(SERVICE_NAME + "." + PROTOCOLL + "." + domainName);
        }
        return false;
    }

    /**
     * Retrievs the domain name of the credentials used to login to the WebServiceConnector
     * 
     * @return the domain part of the user name, or null if there is none
     */
    @Nullable
    private String getDomainName() {
        // Splits on "@" and takes the second piece. When the part after "@" is "corp.local", that
        // part is returned; a part such as "host" with no dot gives null. Text after a second "@"
        // is dropped.
        if (loginParameters != null && loginParameters.getUserName() != null) {
            final String[] userNameParts = loginParameters.getUserName().split("@");
            if (userNameParts.length > 1 && userNameParts[1].contains(".")) {
                return userNameParts[1];
            }
        }
        return null;
    }

    /**
     * sets {@link #loginParameters#setUcconnectId(String)} or {{@link #loginParameters#setServerUrl(String)} from the dns
     * request
     *
     * @param serviceName - String identifying the service name for the DNS SRV Record
     * @return if successful
     */
    private boolean setTargetHostOrID(@Nonnull final String serviceName) {
        final SrvResolverResult srvResolverResult;
        try {
            // An IOException from the resolver is treated as "no record" and returns false, so the
            // lookup ends as failed.
            srvResolverResult = DnssecResolverApi.INSTANCE.resolveSrv(serviceName);
        } catch (final IOException ioException) {
            LOG.info("Could not find any DNS record for " + serviceName);
            return false;
        }
        // Responses without DNSSEC validation are only logged and are still used.
        if (!srvResolverResult.isAuthenticData()) {
            LOG.warn("DNS response for record " + serviceName + " was not secured with DNSSEC.");
        }
        // The first record after SrvUtil's sorting is used; any others are ignored.
        final List<SRV> srvRecords = SrvUtil.sortSrvRecords(srvResolverResult.getAnswers());
        if (!srvRecords.isEmpty() && loginParameters != null) {
            final SRV srvRecord = srvRecords.get(0);
            final int port = srvRecord.port;
            final String targetName = srvRecord.target.toString();
            if (targetName.endsWith("." + UCCONNECT_DOMAIN)) {
                // Example: a target of "s1." followed by UCCONNECT_DOMAIN gives the id "s1".
                // indexOf finds the domain, and the extra minus one drops the separating dot.
                final String ucsId = targetName.substring(0, targetName.indexOf(UCCONNECT_DOMAIN) - 1);
                loginParameters.setUcconnectId(ucsId);
                loginParameters.setUcconnect(true);
            } else {
                // Example: target "pbx.lan" with port 7225 gives the server URL "pbx.lan:7225"
                // with no protocol, and the id-based mode is switched off.
                final String url = targetName + ":" + port;
                loginParameters.setServerUrl(url);
                loginParameters.setUcconnect(false);
            }
            return true;
        }
        return false;
    }

    /**
     * Send a login request to the server. The result will be posted to all registered {@link WebServiceConnectorListener}s via
     * listener.{@link WebServiceConnectorListener#logInFailed(ConnectionError, String)} or
     * listener.{@link WebServiceConnectorListener#logInSucceeded(AsnContact, AsnNegotiateServerConnectionResult, AsnConfigSTUNandTURNList, boolean)}
     *
     * @param loginParameters the parameters needed to connect to the server
     */
    public void login(
            @Nonnull final WebserviceLoginParameters loginParameters
    ) {
        // Set on the caller's thread so that isConnecting() reports true before the queued task
        // runs.
        isConnecting = true;
        // The lambda is a new object each time, unlike connectToWebserviceRunnable, so repeated
        // calls each queue one task. connectToWebservice then collapses them into one pending
        // attempt.
        networkQueue.offer(() -> connectToWebservice(loginParameters));
    }

    /**
     * One shared instance, so networkQueue.remove and contains can match it. connectToWebservice
     * removes it before offering it again, which keeps at most one pending copy.
     */
    @Nonnull
    final Runnable connectToWebserviceRunnable = this::connectToWebserviceRunnable;

    @Nonnull
    final Runnable getConnectToWebserviceRunnable() {
        return connectToWebserviceRunnable;
    }

    /**
     * Performs one createsession attempt. It defers while other work waits, skips when an attempt
     * is already running or the socket is connected, and finds the server first if no address is
     * set. It then sends the request, records traffic, passes the response to
     * handleCreateSessionResponse, and maps exceptions to ConnectionError values.
     */
    private void connectToWebserviceRunnable() {
        LOG.info("connectToWebserviceRunnable");
        // If there are other actions waiting on the queue but not a logout,
        // then restart the process of connecting, wait for those actions and then come back to this.
        if (networkQueue.size() > 0 && !networkQueue.contains(logoutRunnable)) {
            // Re-offering through connectToWebservice moves this runnable behind the waiting
            // tasks. This repeats until the queue is empty or a logout is pending; then the
            // attempt goes ahead.
            if (loginParameters != null) {
                LOG.warn("Wait to finalize pending events and send login request to the end of queue (since there is no pending logout request)");
                connectToWebservice(loginParameters);
            } else {
                LOG.warn("WebserviceConnector::connectToWebserviceRunnable: no loginparameters set -> loginparameters == null");
            }
            return;
        }
        // Without parameters or a factory the attempt ends silently: no listener is told and the
        // watchdog is not set up.
        if (this.loginParameters != null && requestFactory != null) {
            if (loginRequest != null) {
                LOG.warn("Is already trying to connect - ignore");
                return;
            }

            if (isConnected()) {
                LOG.warn("Is already connected - ignore");
                return;
            }

            try {
                // && binds tighter than ||, so discovery runs when the URL is missing in host mode
                // or the id is missing in id-based mode.
                if (!this.loginParameters.isUcconnect() && StringUtils.isNullOrEmpty(this.loginParameters.getServerUrl())
                        || this.loginParameters.isUcconnect() && StringUtils.isNullOrEmpty(this.loginParameters.getUcconnectId())) {
                    // The broadcast comes first; DNS SRV is tried only when it returned null. If
                    // both fail, the attempt ends with AUTO_SERVER_LOOKUP_FAILED.
                    if (discoverUCServerByUDPBroadcast(this.loginParameters, SERVER_DISCOVERY_TIMEOUT) == null &&
                            !discoveryUCServerByDns()) {
                        LOG.info("UCServer lookup failed.");
                        fireLoginFailed(ConnectionError.AUTO_SERVER_LOOKUP_FAILED, localizeString("IDS_SERVER_LOOKUP_FAILED"));
                        return;
                    }
                    // Discovery wrote into this.loginParameters, so storing the object keeps the
                    // found address for later sessions.
                    loginParameterStorage.setWebserviceLoginParameters(this.loginParameters);
                }
                loginRequest = requestFactory.createLoginRequest(deviceName, uniqueDeviceID, deviceVersion);

                // Execute Login request
                LOG.debug("Starting 'createsession' request " + loginRequest.toString());
                fireTryingConnect();
                HTTPResponse response = null;
                // Cleared before sending, so operations queued after this attempt are sent again
                // instead of failing with the old error.
                lastOperationIOException = null;
                final PerformanceMeasurement pm = new PerformanceMeasurement(true, null);
                try {
                    response = loginRequest.execute();
                } catch (final IOException io) {
                    LOG.error("HTTP request failed " + io.getMessage(), io);
                    // Rethrown after logging so the catch ladder below can map it; the finally
                    // still closes the request.
                    throw io;
                } finally {
                    loginRequest.close();
                }
                pm.stop();
                LOG.debug(
                        "Completed 'createsession' - request #" + loginRequest.getId() + " in " + pm.getDurationMS() + "ms " + " with response: " + (response !=
                                null ? response
                                .toString() : null));
                // Save traffic
                final HTTPResponse responseTemp = response;
                // createSession traffic counts the body length in characters. A missing body
                // throws only to reach the log line, and fireTrafficOccurred runs in the finally
                // either way.
                networkQueue.run(() -> {
                    if (responseTemp != null) {
                        try {
                            if (responseTemp.getBody() != null) {
                                addTraffic("createSession", responseTemp.getBody().length());
                            } else {
                                throw new Exception("No body in response: " + responseTemp.toString() + " with loginRequest: " + loginRequest.toString());
                            }
                        } catch (final Exception e) {
                            LOG.info("Response was empty therefore no traffic metered.");
                        } finally {
                            fireTrafficOccurred();
                        }
                    } else {
                        LOG.error("Starting 'createsession' request had no response.");
                    }
                });
                // Reached only when execute returned; a null response becomes SERVERUNREACHABLE
                // there.
                handleCreateSessionResponse(response);
            } catch (final SSLHandshakeException e) {
                LOG.error(e.toString());
                // The prefix checked here matches the message that the websocket certificate check
                // in connectToSocket throws. Any other handshake failure is UNKNOWN with the raw
                // message.
                if (e.getCause() != null && e.getCause().getMessage() != null && e.getCause().getMessage().startsWith("Certificate not trusted")) {
                    fireLoginFailed(ConnectionError.CERTIFICATE_MISTRUST, localizeString("IDS_WARNING_INVALID_SERVER_CERTIFICATE"));
                } else {
                    fireLoginFailed(ConnectionError.UNKNOWN, StringUtils.getNonnull(e.getMessage()));
                }
            } catch (final SSLPeerUnverifiedException e) {
                LOG.error(e.toString());
                fireLoginFailed(ConnectionError.CERTIFICATE_MISTRUST, localizeString("IDS_WARNING_INVALID_SERVER_CERTIFICATE"));
            } catch (final MalformedURLException e) {
                LOG.error(e.toString());
                fireLoginFailed(ConnectionError.CONFIGURATION, localizeString("IDS_ERROR_LOGIN_INVALID_HOST"));
            } catch (final ConnectException e) {
                LOG.error(e.toString());
                fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_ERROR_LOGIN_NO_CONNECTION"));
            } catch (final SocketTimeoutException e) {
                LOG.error(e.toString());
                fireLoginFailed(ConnectionError.TRAFFIC, localizeString("IDS_SERVERUNREACHABLE"));
            } catch (RequestFactory.UCConnectUnavailableException | UnknownHostException e) {
                LOG.error(e.toString());
                fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_SERVERUNREACHABLE"));
            } catch (final IOException e) {
                LOG.error(e.toString());
                fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_ERROR_LOGIN_NO_CONNECTION"));
            } catch (final Exception e) {
                LOG.error("Failed to login because of general exception", e);
                fireLoginFailed(ConnectionError.UNKNOWN, StringUtils.getNonnull(e.getMessage()));
            }
            // Runs after every attempt that got past discovery, success or failure, so a failed
            // reconnect keeps the watchdog alive. It does nothing unless the logged-in flag is
            // set.
            setupConnectionWatchdogIfRequired();
        }
    }

    /**
     * Handles a `createsession` response for a normal login *and* a session restore on reconnect
     *
     * @param response the response from the server
     */
    private void handleCreateSessionResponse(
            @Nullable final HTTPResponse response
    ) {
        // Statuses 200–299 and 403 are read as session bodies; for example, 201 or 403 enter here
        // while 401 goes to the error branch. A 403 body without "ownContact" then reaches
        // parseError and fails.
        try {
            if (response != null &&
                    response.getBody() != null &&
                    (
                            response.getStatus() >= 200 && response.getStatus() < 300 ||
                                    response.getStatus() == 403
                    )) {
                try {
                    final JsonElement bodyJson = new JsonParser().parse(response.getBody());
                    if (bodyJson.isJsonObject()) {
                        final JsonObject jo = bodyJson.getAsJsonObject();
                        final JsonElement negotiateResult = jo.get("negotiateResult");
                        if (negotiateResult != null) {
                            // The re-serialized element is converted to the ASN type. Without
                            // "negotiateResult", the previous ncr stays.
                            ncr = gson.fromJson(negotiateResult.toString(), AsnNegotiateServerConnectionResult.class);
                        }

                        // Example: a device clock of 10:00:05.000 and a server time of
                        // 10:00:00.000 give a delta of 5000 ms. Without a server time the delta is
                        // reset to 0.
                        long timeDeltaToServer = 0;
                        if (ncr != null) {
                            final AsnSystemTime serverTimeAsn = ncr.getStServerTime();
                            if (serverTimeAsn != null) {
                                final Date serverTime = AsnDateUtil.getDate(serverTimeAsn);
                                timeDeltaToServer = new Date().getTime() - serverTime.getTime();
                                final String timeString = DateUtils.MILLISECOUND_SECOND_MINUTE_HOUR_FORMATTER.format(serverTime);
                                LOG.info("Received server time: " + timeString + " - Delta: " + timeDeltaToServer + "ms");
                            }
                        }

                        // A static field, so the delta is shared by every AsnDateUtil user in the
                        // process.
                        AsnDateUtil.timeDeltaToServer = timeDeltaToServer;
                        final JsonElement contactJson = jo.get("ownContact");
                        if (contactJson != null) {
                            // Save user contact
                            contact = gson.fromJson(contactJson.toString(), AsnContact.class);
                            if (contact != null) {
                                final JsonElement stunJson = jo.get("listConfigSTUNandTURN");
                                int stunTurnServerCount = 0;
                                if (stunJson != null) {
                                    stunTurnConfig = gson.fromJson(stunJson.toString(), AsnConfigSTUNandTURNList.class);
                                    stunTurnServerCount = stunTurnConfig.size();
                                }

                                // A missing X-UCSESSIONID header keeps the old session id and
                                // counts as unchanged.
                                final String newSessionId = response.getHeaderValue("X-UCSESSIONID");
                                boolean isSessionIdChanged = false;

                                if (newSessionId != null) {
                                    isSessionIdChanged = !newSessionId.equals(sessionId);
                                    sessionId = newSessionId;
                                }

                                // Set before setupConnectionWatchdogIfRequired, which returns
                                // early while the flag is false.
                                setUserWasAlreadyLoggedIn(true);
                                setupConnectionWatchdogIfRequired();

                                // A successful createsession gives the watchdog a fresh budget of
                                // socket retries.
                                webSocketErrorCounter = 0;
                                // With the same session and an open socket, the existing socket is
                                // kept and success is fired at once. Otherwise connectToSocket
                                // opens a new one, and onConnected fires success later.
                                if (!isSessionIdChanged &&
                                        websocket != null &&
                                        websocket.isOpen()
                                ) {
                                    // if session id id was not changed reuse old socket
                                    fireLoginSucceeded(contact);
                                } else {
                                    connectToSocket();
                                }

                                final boolean ucConnect = loginParameters != null && loginParameters.isUcconnect();
                                // The report tags the login with the mode, server id, device id
                                // and the number of STUN/TURN entries.
                                ErrorReportUtil.sendMessage(
                                        (ucConnect ? "UCConnect: " : "OnPremise: ") + "User Login",
                                        ErrorReportUtil.Level.INFO,
                                        new ErrorReportUtil.Extra("ucConnectEnabled", ucConnect),
                                        new ErrorReportUtil.Extra("serverID", getServerID(), true),
                                        new ErrorReportUtil.Extra("uniqueDeviceID", uniqueDeviceID, true),
                                        new ErrorReportUtil.Extra("stunTurnConfigCount", stunTurnServerCount, true)
                                );
                            } else {
                                LOG.warn("WebserviceConnector: contact == null -> can not fireLogin");
                            }
                        } else {
                            // Without "ownContact" the body is read as an error. parseError either
                            // returns an error whose string is shown, or throws WsError, which is
                            // caught at the end of this method.
                            final String msg = parseError(response.getBody(), null).getU8sErrorString();
                            LOG.error(msg);
                            fireLoginFailed(ConnectionError.UNKNOWN, msg);
                        }
                    } else {
                        final String msg = "Invalid createSession response body: " + bodyJson.toString();
                        LOG.error(msg);
                        fireLoginFailed(ConnectionError.UNKNOWN, msg);
                    }
                } catch (final JsonSyntaxException e) {
                    LOG.error("Failed to createSession response as JSON", e);
                    fireLoginFailed(ConnectionError.UNKNOWN, "Failed to createSession response as JSON " + e.getMessage());
                }
            } else if (response != null) {
                // Stays true until some branch fires a specific failure. If the body is missing,
                // not an object or not JSON, the generic SERVERUNREACHABLE failure below is fired
                // instead.
                boolean fromError = true;
                if (response.getBody() != null) {
                    try {
                        final JsonElement bodyJson = new JsonParser().parse(response.getBody());
                        if (bodyJson.isJsonObject()) {
                            final JsonObject jo = bodyJson.getAsJsonObject();
                            if (jo.has("error")) {
                                final JsonElement error = jo.get("error");
                                if (error != null && error.isJsonObject()) {
                                    final AsnLogonError logonError = gson.fromJson(error.toString(), AsnLogonError.class);
                                    if (logonError != null) {
                                        // server rejected the interface version: toggle between 61 and 70 and retry once per login attempt
                                        if (loginParameters != null && !serverInterfaceVersionToggled &&
                                                (logonError.getIErrorDetail() == 119 || logonError.getIErrorDetail() == 160)
                                        ) {
                                            // Set before retrying, so a second rejection in the
                                            // same attempt falls through to the normal error
                                            // mapping. fireLoginSucceeded and fireLoginFailed
                                            // reset it.
                                            serverInterfaceVersionToggled = true;
                                            // Cleared because connectToWebserviceRunnable ignores
                                            // attempts while a login request is recorded.
                                            loginRequest = null;
                                            // A static field, so the switched version also applies
                                            // to later logins and to other connectors. Example:
                                            // version 61 rejected with detail 119 makes the retry
                                            // use 70.
                                            RequestFactory.SERVER_INTERFACE_VERSION = RequestFactory.SERVER_INTERFACE_VERSION == 61 ? 70 : 61;
                                            // retry with new server interface
                                            connectToWebservice(loginParameters);
                                            return;
                                        }
                                        // Detail codes unknown to EnumFactory map to null and get
                                        // a generic message with the code and the server's string.
                                        final AsnLogonErrorEnum enm = EnumFactory.getAsnLogonErrorEnum(logonError.getIErrorDetail());
                                        if (enm != null) {
                                            switch (enm) {
                                            case ENETLOGININVALUSERNAME:
                                            case ENETLOGININVALIDPASS:
                                            case ENETLOGINDOMAINAUTHFAILED:
                                                // Credential-type errors clear the logged-in flag.
                                                // That also removes any pending connect attempt and
                                                // makes later watchdog ticks stop retrying.
                                                setUserWasAlreadyLoggedIn(false);
                                                fireLoginFailed(ConnectionError.AUTH, localizeString("IDS_ERROR_LOGIN_INVALID_CREDENTIALS"));
                                                break;
                                            case ENETLOGINNOMOREUSERS:
                                                fireLoginFailed(ConnectionError.LICENSE_NOT_VALID, localizeString("IDS_NOMOREUSERS"));
                                                break;
                                            case ENETLOGINSERVERNOTCOMPATIBLE:
                                            case ENETLOGININVALIDVERSION:
                                                fireLoginFailed(ConnectionError.INVALID_SERVER_VERSION, localizeString("IDS_VERSIONMISMATCH"));
                                                break;
                                            case ENETLOGININTERNALSERVERERROR:
                                                fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_ERROR_SUFFIX_GENERAL_SERVER_ERROR"));
                                                break;
                                            case ENETLOGINUSERNOTENABLED:
                                                fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_USERDISABLED"));
                                                break;
                                            case ENETLOGINMISSINGRIGHTS:
                                            case ENETLOGINMISSINGRIGHTSTS:
                                                setUserWasAlreadyLoggedIn(false);
                                                fireLoginFailed(ConnectionError.AUTH, localizeString("IDS_USERNOTALLOWED"));
                                                break;
                                            case ENETLOGINACCOUNTPASSWORDLOCKED:
                                                setUserWasAlreadyLoggedIn(false);
                                                fireLoginFailed(ConnectionError.AUTH, localizeString("IDS_TOOMANYATTEMPTS"));
                                                break;
                                            case ENETLOGINTOOMANYATTEMPTS:
                                                setUserWasAlreadyLoggedIn(false);
                                                fireLoginFailed(ConnectionError.AUTH, localizeString("IDS_ACCOUNTPASSWORDLOCKED"));
                                                break;
                                            case ENETLOGINWRONGPACMODE:
                                            case ENETLOGINNEGOTIATIONREQUIRED:
                                            case ENETLOGININVALIDAUTHENTICATIONMETHOD:
                                            case ENETLOGININVALIDCOMPUTERNAME:
                                            case ENETLOGINALREADYAUTHENTICATED:
                                            case ENETLOGINTLSREQUIRED:
                                            case ENETLOGINTOKENEXIRED:
                                                // For these codes the server's own error string is
                                                // shown.
                                                fireLoginFailed(
                                                        ConnectionError.SERVERUNREACHABLE,
                                                        gson.fromJson(error.toString(), AsnLogonError.class).getU8sErrorString()
                                                );
                                                break;
                                            default:
                                                fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_SERVERUNREACHABLE"));
                                            }
                                        } else {
                                            fireLoginFailed(ConnectionError.UNKNOWN,
                                                    localizeString("IDS_ERROR_LOGIN") + " (err:" + logonError.getIErrorDetail() + ")\n" + logonError
                                                            .getU8sErrorString());
                                        }
                                    } else {
                                        fireLoginFailed(ConnectionError.UNKNOWN, localizeString("IDS_ERROR_LOGIN"));
                                    }
                                    fromError = false;
                                } else {
                                    fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_SERVERUNREACHABLE"));
                                    fromError = false;
                                }

                                // Reached whenever an "error" member was present, so the watchdog
                                // stops. Bodies without that member keep it running unless they
                                // report a version mismatch.
                                stopConnectionWatchdog();
                            } else {
                                final String body = response.getBody();
                                // A plain substring test on the raw body text.
                                if (body.contains("invalidProtocolVersion")) {
                                    fireLoginFailed(ConnectionError.INVALID_SERVER_VERSION, localizeString("IDS_VERSIONMISMATCH"));
                                    fromError = false;

                                    stopConnectionWatchdog();
                                } else {
                                    fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_SERVERUNREACHABLE"));
                                    fromError = false;
                                }
                            }
                        } else {
                            LOG.error("Invalid or empty response body (not a JSON object) for HTTP status code " + response.getStatus());
                        }
                    } catch (final JsonSyntaxException e) {
                        LOG.error("Invalid or empty response body for HTTP status code " + response.getStatus(), e);
                    }
                }
                // Catch-all for bodies that were missing, not objects or not valid JSON.
                if (fromError) {
                    fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_SERVERUNREACHABLE"));
                }
            } else {
                // No response object at all.
                fireLoginFailed(ConnectionError.SERVERUNREACHABLE, localizeString("IDS_SERVERUNREACHABLE"));
            }
        } catch (final IllegalArgumentException | WsError e) {
            LOG.error(e.toString());
            fireLoginFailed(ConnectionError.UNKNOWN, StringUtils.getNonnull(e.getMessage()));
        }
    }

    /**
     * Stores the login parameters and schedules {@link #connectToWebserviceRunnable} on the network queue
     *
     * @param loginParameters initial {@link WebserviceLoginParameters}
     */
    private void connectToWebservice(
            @Nonnull final WebserviceLoginParameters loginParameters
    ) {
        // Asserts that it runs on networkQueue, since it touches state owned by that queue.
        UniversalAssert.check(networkQueue.checkIfRunningSync());

        LOG.warn("connectToWebservice called");

        isConnecting = true;
        // Rebuilds requestFactory and persists the parameters, even when the same object is passed
        // again.
        setLoginParameters(loginParameters);

        // Remove-then-offer moves the single runnable to the back of the queue, so repeated calls
        // leave one pending attempt behind all earlier work.
        if (!networkQueue.remove(connectToWebserviceRunnable)) {
            LOG.debug("connectToWebserviceRunnable was not removed because it was not in this queue anymore.");
        }
        // A full queue is only logged; isConnecting stays true and no listener is told.
        if (!networkQueue.offer(connectToWebserviceRunnable)) {
            final String msg = "Too many network tasks running in parallel. task could not be added: queue.size=" + networkQueue.size();
            LOG.error("Failed to execute connectToWebservice request. " + msg);
        }
    }

    private void addTraffic(
            final String methodName,
            final long size
    ) {
        // The lock makes the lookup, the insert and both increments one step relative to
        // cloneTrafficMap and the clear in logoutRunnable, which lock the same map. Example: two
        // pings with empty payloads give count 2 and size 4.
        synchronized (trafficMap) {
            TrafficMetric metric = trafficMap.get(methodName);
            if (metric == null) {
                metric = new TrafficMetric();
                trafficMap.put(methodName, metric);
            }

            metric.count++;
            metric.size += size;
        }
    }

    /**
     * Calls {@link #setUserWasAlreadyLoggedIn(boolean)} with false on network queue.
     *
     */
    public void newLoginParametersReceived() {
        // A user who was logged in is first logged out with cache clearing. The flag is cleared in
        // this task, before the queued logoutRunnable runs.
        networkQueue.offer(() -> {
            if (userWasAlreadyLoggedInFlag) {
                disconnectFromWebService(true);
            }
            setUserWasAlreadyLoggedIn(false);
        });
    }

    /**
     * Calls {@link #setUserWasAlreadyLoggedIn(boolean)} with true and {@link #connectToWebservice(WebserviceLoginParameters)} with loginParameters on
     * network queue.
     */
    public void autoLoginWithNewLoginParameters() {
        // Reloads the stored parameters and sets the flag before the watchdog setup, which needs
        // it. It then queues a connect attempt.
        networkQueue.offer(() -> {
            setLoginParameters(loginParameterStorage.getWebserviceLoginParameters());
            if (loginParameters != null) {
                setUserWasAlreadyLoggedIn(true);
                setupConnectionWatchdogIfRequired();
                connectToWebservice(loginParameters);
            }
        });
    }

    /**
     * Schedules {@link #connectToWebservice(WebserviceLoginParameters)} on network queue if user was logged in before.
     */
    public void resumeIfUserWasLoggedIn() {
        networkQueue.offer(() -> {
            LOG.info("resumeIfUserWasLoggedIn userWasAlreadyLoggedInFlag:" + userWasAlreadyLoggedInFlag + " loginParameters:" + (loginParameters != null));
            // Both conditions must hold; otherwise nothing happens.
            if (userWasAlreadyLoggedInFlag && loginParameters != null) {
                connectToWebservice(loginParameters);
            }
        });
    }

    /**
     * Schedules {@link #setupConnectionWatchdogIfRequired()} on network queue if user was logged in before.
     */
    public void resumeWithStoredCredentials() {
        networkQueue.offer(() -> {
            // Starts only the watchdog. If no session id is held, its first tick 10 s later finds
            // sessionId null and redoes the full login.
            if (userWasAlreadyLoggedInFlag) {
                setupConnectionWatchdogIfRequired();
            }
        });
    }

    /**
     * One shared instance, so disconnectFromWebService can remove a pending copy and
     * connectToWebserviceRunnable can detect a waiting logout.
     */
    @Nonnull
    final Runnable logoutRunnable = this::logoutRunnable;

    /**
     * Tears down local state and tells listeners first. It then queues the destroysession request
     * as a later task, which also clears the session id and closes the HTTP clients.
     */
    private void logoutRunnable() {
        LOG.warn("logoutRunnable");

        // Waiting tasks are only counted for the log; they still run after this one.
        if (networkQueue.size() > 0) {
            LOG.info("Number of items to be ignored: " + networkQueue.size());
        }

        // Keep the session id for the destroysession request
        final String sessionId = this.sessionId;

        stopConnectionWatchdog();
        // Only a cache-clearing logout resets the traffic counters, the login date and the
        // logged-in flag. A plain logout keeps the flag, so resumeIfUserWasLoggedIn can log in
        // again.
        if (clearCache) {
            synchronized (trafficMap) {
                trafficMap.clear();
            }
            loginDate = null;
            setUserWasAlreadyLoggedIn(false);
        }

        // Close websocket
        if (websocket != null) {
            // The listener is removed before disconnect, so the close callbacks do not reach this
            // object and mark the socket broken again.
            websocket.removeListener(this);
            websocket.disconnect();
            websocket = null;
        }
        LOG.info("Websocket gracefully disconnected");

        if (loginRequest != null) {
            loginRequest = null;
        }

        // Both flags are cleared before listeners are told, so they see an idle connector.
        isConnecting = false;
        isDisconnecting = false;

        // Blocks for up to 5 s until listeners have handled the logout.
        fireLoggedOut(clearCache);

        clearCache = false;

        // Uses the session id captured before the teardown, and sends the request with a fresh
        // client from requestFactory.createHttpClient().
        if (!networkQueue.offer(() -> {
            if (!StringUtils.isNullOrEmpty(sessionId) &&
                    requestFactory != null) {
                try {
                    final HTTPRequest httpRequest;
                    httpRequest = requestFactory.createRequest(sessionId, "destroysession", null, requestFactory.createHttpClient());
                    LOG.debug("Trying to logout:{}", httpRequest);
                    HTTPResponse response = null;
                    try {
                        response = httpRequest.execute();
                    } catch (final IOException io) {
                        LOG.error("HTTP request failed " + io.getMessage(), io);
                    } finally {
                        httpRequest.close();
                    }

                    LOG.debug("Answer:{}", response);
                    // Only status 200 counts as acknowledged; any other outcome is just logged.
                    if (response != null && response.getStatus() == 200) {
                        LOG.info("Did logout gracefully (got a positive acknowledge from the server)");
                    } else {
                        LOG.error("There was no response after logout attempt.");
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }

            // Cleared only after destroysession has used the captured value.
            this.sessionId = null;

            // Close http sessions
            closeHttpSessions();
        })) {
            throw new RuntimeException("Request could not be added to execution queue");
        }
    }

    /**
     * Logs the user out of the application. This will stop all reconnect in background tasks and close the web sockets.
     * The server session will be invalidated.
     *
     * @param clearCacheRequested if true: will reset and clear all chaching related datastructures 
     * 
     */
    public void logout(final boolean clearCacheRequested) {
        // Set on the caller's thread so execute and isDisconnecting() react before the queued work
        // runs; OR-ing keeps an earlier clear request.
        isDisconnecting = true;
        clearCache = clearCache || clearCacheRequested;
        LOG.info("Will logout. clearCache = '" + clearCacheRequested + "'");
        networkQueue.run(() -> disconnectFromWebService(clearCacheRequested));
    }

    private void disconnectFromWebService(final boolean clearCacheRequested) {
        UniversalAssert.check(networkQueue.checkIfRunningSync());
        LOG.warn("disconnectFromWebService called clearCache:" + clearCacheRequested + " networkQueueSize:" + networkQueue.size());

        isDisconnecting = true;
        clearCache = clearCache || clearCacheRequested;

        // Remove-then-offer keeps one pending logout at the back of the queue, after the tasks
        // already waiting.
        networkQueue.remove(logoutRunnable);
        if (!networkQueue.offer(logoutRunnable)) {
            throw new RuntimeException("Request could not be added to execution queue");
        }
    }

    /**
     * Example: a session URL with protocol "https" ends in "s" and gives wss, while "http" gives
     * ws. A missing or malformed URL counts as not secure.
     */
    private boolean isSecureConnection() {
        boolean isSecure = false;
        try {
            if (loginParameters != null
                    && loginParameters.getServerUrlForCurrentSession() != null
                    && new URL(loginParameters.getServerUrlForCurrentSession()).getProtocol().endsWith("s"))
            {
                isSecure = true;
            }
        } catch (final MalformedURLException e) {
            // Leave value at default -> not secure
        }
        return isSecure;
    }

    private void disconnectFromSocket() {
        if (websocket != null) {
            // Removing the listener first keeps the resulting disconnect callbacks away from this
            // object.
            websocket.removeListener(this);
            websocket.disconnect();
            websocket = null;
        }
    }

    /**
     * Establishes the websocket connection. If a connection to the server already exists, the connection will be dropped and reestablished.
     */
    private void connectToSocket() {
        LOG.debug("Trying to establish websocket");

        // Start time for the watchdog's 60 s check of a socket that never opened.
        lastWebSocketSetupStartDate = new Date();
        final String protocoll;
        if (isSecureConnection()) {
            protocoll = "wss";
        } else {
            protocoll = "ws";
        }

        try {
            // Any previous socket is dropped first, so at most one socket is registered with this
            // listener.
            disconnectFromSocket();

            if (loginParameters != null && loginParameters.getServerUrlForCurrentSession() != null) {
                final URL url = new URL(loginParameters.getServerUrlForCurrentSession());
                // Example: a session URL with protocol https gets wss in its place, with
                // "/websocket" appended.
                final String uri = url.toString().replace(url.getProtocol(), protocoll) + "/websocket";
                LOG.debug("Trying to establish websocket to url:" + uri);

                final WebSocketFactory factory = new WebSocketFactory();
                factory.setConnectionTimeout(WEBSOCKET_CONNECTION_TIMEOUT);
                // certificate and host are checked as for the HTTP requests: valid for the host, or accepted by the user
                final SSLContext sslContext = new SSLContextBuilder().loadTrustMaterial(null, (chain, authType) -> {
                    if (!HTTPRequest.checkCertAndHostname(url.getHost(), chain)) {
                        throw new CertificateException("Certificate not trusted:\n" + chain[0]);
                    }
                    return true;
                }).build();
                // The library's own hostname check is turned off. Instead, the SSLContext callback
                // above checks the host through HTTPRequest.checkCertAndHostname.
                factory.setVerifyHostname(false).setSSLContext(sslContext);
                // the field is set in onConnected once the socket is open
                final WebSocket socket = factory.createSocket(uri);
                // Pings go out every 5 s; their pongs update lastTrafficDate.
                socket.setPingInterval(PING_INTERVAL_MS);
                // X-UCSID carries the id in id-based mode and "local" otherwise. X-UCSESSIONID
                // ties the socket to the session from createsession.
                socket.addHeader("X-UCSID", loginParameters.isUcconnect() ? loginParameters.getUcconnectId() : "local");
                socket.addHeader("Accept-Encoding", "deflate, gzip");
                socket.addHeader("Content-Type", "application/json,charset=utf-8");
                socket.addHeader("X-CONFIRM", "true");
                socket.addHeader("X-UCSESSIONID", sessionId);
                // Registered before connect, so the handshake and open callbacks reach this
                // object.
                socket.addListener(this);
                // The library's connect() blocks, so this network task waits until the handshake
                // finishes or fails.
                socket.connect();
            } else {
                LOG.warn("WebserviceConnector::connectToSocket: no loginparameters set -> loginparameters == null");
            }
        } catch (final MalformedURLException e) {
            LOG.error("Could not connect WebSocket - invalid URL", e);
            markWebSocketAsBroken();
        } catch (final NoSuchAlgorithmException | IOException e) {
            LOG.error("Could not connect WebSocket", e);
            markWebSocketAsBroken();
        } catch (OpeningHandshakeException e) {
            LOG.error("Could not connect WebSocket", e);
            // A handshake status of 443 also drops the session id, so the watchdog's next tick
            // redoes the full login.
            if (e.getStatusLine().getStatusCode() == 443) {
                sessionId = null;
            }
            markWebSocketAsBroken();
        } catch (Throwable e) {
            LOG.error("Could not connect WebSocket", e);
            markWebSocketAsBroken();
        }
    }

    /**
     * Stores the flag in the {@link LoginParameterStorage} and notifies the listeners if it changed.
     *
     * @param userWasAlreadyLoggedIn the new status
     */
    private void setUserWasAlreadyLoggedIn(final boolean userWasAlreadyLoggedIn) {
        // Always persisted, even when unchanged; listeners hear only about changes.
        this.loginParameterStorage.setUserWasAlreadyLoggedInFlag(userWasAlreadyLoggedIn);

        if (userWasAlreadyLoggedInFlag != userWasAlreadyLoggedIn) {
            userWasAlreadyLoggedInFlag = userWasAlreadyLoggedIn;

            // Clearing the flag also removes a pending connect attempt, so no reconnect follows
            // once the user is marked logged out.
            if (!userWasAlreadyLoggedInFlag && !networkQueue.remove(connectToWebserviceRunnable)) {
                LOG.debug("connectToWebserviceRunnable was not removed because it was not in this queue anymore.");
            }
            if (!notificationQueue.offer(() -> {
                for (final WebServiceConnectorListener listener : connectorListeners) {
                    listener.userWasLoggedInFlagChanged(userWasAlreadyLoggedIn);
                }
            })) {
                throw new RuntimeException("task could not be added");
            }
        }
    }

    /**
     * Starts the internal connection watchdog which will try to reestablish a dropped connection in the background.
     */
    private void setupConnectionWatchdogIfRequired() {
        UniversalAssert.check(networkQueue.checkIfRunningSync());

        // There is nothing to watch unless the user counts as logged in.
        if (!userWasAlreadyLoggedInFlag) {
            return;
        }

        // At most one watchdog exists; a second call while one is scheduled does nothing.
        if (connectionWatchdogRunnable == null && loginParameters != null) {
            connectionWatchdogRunnable = new Runnable() {
                @Override
                public void run() {
                    // The Handler delivers the tick on its Looper thread, while the work itself
                    // runs on networkQueue and so sees consistent state.
                    networkQueue.run(() -> {
                        // stopConnectionWatchdog or a cleared flag ends the cycle, with no work
                        // and no new post.
                        if (connectionWatchdogRunnable != null && userWasAlreadyLoggedInFlag) {
                            if (sessionId != null && webSocketErrorCounter <= 2) {
                                // Example: markWebSocketAsBroken cleared the start date. With a
                                // session held and the counter at 0, the tick fires connection
                                // lost, raises the counter to 1 and reconnects. A setup that
                                // started 60 s ago without an open socket is handled the same way.
                                if (lastWebSocketSetupStartDate == null || 
                                    (websocket == null && (new Date().getTime() - lastWebSocketSetupStartDate.getTime() >= WEBSOCKET_CONNECTION_TIMEOUT))) {
                                    fireConnectionLost();
                                    webSocketErrorCounter++;
                                    connectToSocket();
                                    
                                }
                                
                                else if (lastTrafficDate != null && (new Date().getTime() - lastTrafficDate.getTime() >= WEBSOCKET_CONNECTION_TIMEOUT)) {
                                    // No frame, ping, pong, message or response for 60 s counts as
                                    // a dead socket, even if it still reports open.
                                    fireConnectionLost();
                                    webSocketErrorCounter++;
                                    connectToSocket();
                                }
                            } else {
                                // Example: after three watchdog reconnects the counter is 3, so
                                // the next tick lands here. It drops the session and socket
                                // reference and queues a full createsession, which resets the
                                // counter on success. A missing session id also leads here.
                                sessionId = null;
                                websocket = null;

                                LOG.info("Websocket disconnected / marked as broken");

                                LOG.debug("Connecting...");
                                connectToWebservice(loginParameters);
                            }

                            // The next tick follows in 10 s.
                            connectionWatchdogHandler.postDelayed(connectionWatchdogRunnable, 1000 * 10);
                        } else {
                            LOG.info("ConnectionWatchdog should not work anymore");
                        }
                    });
                }
            };

            // The first tick comes 10 s after setup.
            connectionWatchdogHandler.postDelayed(connectionWatchdogRunnable, 1000 * 10);
        }
    }

    /**
     * Stops the internal connection watchdog and cancels all reconnect in background attempts
     */
    private void stopConnectionWatchdog() {
        UniversalAssert.check(networkQueue.checkIfRunningSync());

        if (connectionWatchdogRunnable != null) {
            connectionWatchdogHandler.removeCallbacks(connectionWatchdogRunnable);
            connectionWatchdogRunnable = null;
        }
    }

    /**
     * Closes and invalidates the websocket. Informs all listeners that the connection has droppped
     */
    private void markWebSocketAsBroken() {
        UniversalAssert.check(networkQueue.checkIfRunningSync());
        disconnectFromSocket();
        // With the start date cleared, the watchdog's next tick reconnects the socket if the
        // session is still held and the retry budget allows it.
        lastWebSocketSetupStartDate = null;

        LOG.info("Websocket disconnected / marked as broken");

        // Fired on every breakage, so listeners may hear it several times for one outage.
        fireConnectionLost();
    }

    /**
     * Closes the given HTTP connection
     *
     * @param client the connection to be closed
     */
    private void closeHttpSession(@Nullable final CloseableHttpClient client) {
        if (client != null) {
            try {
                client.close();
            } catch (final IOException e) {
                LOG.error("Error while trying to close Http session");
            }
        }
    }

    /**
     * Closes all currently open HTTP connections
     */
    private void closeHttpSessions() {
        LOG.debug("Closing http sessions...");

        // The fields are set to null so execute creates new clients, and so new HTTP sessions, for
        // the next operation.
        closeHttpSession(httpClientForSerialAsn1Request);
        httpClientForSerialAsn1Request = null;

        closeHttpSession(httpClientForParallelAsn1Request);
        httpClientForParallelAsn1Request = null;
    }

    private void invalidateServerSession() {
        UniversalAssert.check(networkQueue.checkIfRunningSync());

        LOG.debug("Invalidating session");

        // With no session id, isConnected turns false and the watchdog's next tick redoes the full
        // login.
        sessionId = null;
        fireConnectionLost();
    }

    @Override
    public void onStateChanged(final WebSocket websocket, final WebSocketState state) {
        LOG.debug("WebSocket state changed to: " + state.name());
    }

    @Override
    public void onConnected(
            final WebSocket socket,
            final Map<String, List<String>> headers
    ) {
        // Library callbacks run on the library's own threads, so state changes are handed to
        // networkQueue.
        networkQueue.offer(() -> {
            // The field is set only here, once the socket is open, so isConnected turns true right
            // before login success is fired.
            websocket = socket;
            lastOperationIOException = null;
            LOG.debug("WebSocket connection established: {} {} -> {}", websocket, socket.getSocket().getLocalSocketAddress(),
                    socket.getSocket().getRemoteSocketAddress());
            // Kept across reconnects; only a cache-clearing logout resets it.
            if (loginDate == null) {
                loginDate = new Date();
            }

            // Without an own contact, no success is fired and no traffic is recorded.
            if (contact == null) {
                LOG.warn("WebserviceConnector: onConnected: contact == null");
                return;
            }
            fireLoginSucceeded(contact);

            trafficOccured();
        });
    }

    @Override
    public void onBinaryFrame(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        // do nothing
    }

    @Override
    public void onBinaryMessage(
            final WebSocket websocket,
            final byte[] data
    ) {
        // do nothing
    }

    @Override
    public void onCloseFrame(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        // do nothing
    }

    @Override
    public void onConnectError(
            final WebSocket websocket,
            final WebSocketException e
    ) {
        // A failed connect also drops the session, so the watchdog redoes the full login rather
        // than only the socket.
        networkQueue.offer(() -> {
            LOG.error("Websocket onConnectError", e);
            markWebSocketAsBroken();
            invalidateServerSession();
        });
    }

    @Override
    public void onContinuationFrame(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        // do nothing
    }

    @Override
    public void onDisconnected(
            final WebSocket websocket,
            final WebSocketFrame serverCloseFrame,
            final WebSocketFrame clientCloseFrame,
            final boolean closedByServer
    ) {
        networkQueue.offer(() -> {
            LOG.debug("WebSocket onDisconnected: closed-by-server: {} - server-frame: {} - client-frame: {}", closedByServer, serverCloseFrame,
                    clientCloseFrame);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void onFrame(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        // Any received frame counts as traffic for the watchdog's 60 s check.
        trafficOccured();
    }

    @Override
    public void onFrameSent(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        // do nothing
    }

    @Override
    public void onPingFrame(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        trafficOccured();
        networkQueue.run(() ->
                {
                    // The extra 2 counts the smallest WebSocket frame header; for example, a
                    // 4-byte payload is metered as 6 bytes.
                    addTraffic("ping", frame.getPayloadLength() + 2);
                    fireTrafficOccurred();
                }
        );
    }

    private void trafficOccured() {
        lastTrafficDate = new Date();
    }

    @Override
    public void onPongFrame(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        trafficOccured();
        networkQueue.run(() ->
                {
                    addTraffic("pong", frame.getPayloadLength() + 2);
                    fireTrafficOccurred();
                }
        );
    }

    @Override
    public void onSendingFrame(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        // do nothing
    }

    @Override
    public void onSendingHandshake(
            final WebSocket websocket,
            final String requestLine,
            final List<String[]> headers
    ) {
        // do nothing
    }

    @Override
    public void onTextFrame(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        // do nothing
    }

    @Override
    public void onTextMessage(
            final WebSocket textWebSocket,
            final String websocketEvent
    ) {
        trafficOccured();
        if (websocketEvent != null) {
            LOG.debug("Received message from websocket charCount:" + websocketEvent.length());
            LOG.debug(websocketEvent);

            try {
                final JsonElement eventJson = new JsonParser().parse(websocketEvent);
                // The expected shape is an array of objects whose "invoke" member holds
                // "operationName" and an optional "eventID". Elements of other shapes are logged
                // and skipped one by one.
                if (eventJson.isJsonArray()) {
                    final JsonArray eventArray = eventJson.getAsJsonArray();
                    Integer eventID = null;
                    for (int i = 0; i < eventArray.size(); i++) {
                        try {
                            final JsonElement innerElement = eventArray.get(i);
                            if (innerElement.isJsonObject()) {
                                final JsonElement invoke = innerElement.getAsJsonObject().get("invoke");
                                if (invoke != null && invoke.isJsonObject()) {
                                    final JsonObject joEvent = invoke.getAsJsonObject();
                                    final JsonElement operationNameJson = joEvent.get("operationName");
                                    try {
                                        final JsonElement eventIDJson = joEvent.get("eventID");
                                        if (eventIDJson != null) {
                                            // Overwritten by each element, so the last eventID in
                                            // the array is the one acknowledged.
                                            eventID = eventIDJson.getAsInt();
                                        }
                                        if (operationNameJson != null) {
                                            final String operationName = operationNameJson.getAsString();
                                            // The whole message size is counted for each operation
                                            // in it; for example, a 900-byte message with three
                                            // events adds 900 to each event's name.
                                            final int messageSize = websocketEvent.getBytes().length;
                                            networkQueue.run(() -> {
                                                addTraffic(operationName, messageSize);
                                                fireTrafficOccurred();
                                            });

                                            // Example: operationName "xyz" becomes class
                                            // "XyzOperation" in the ASN package. An unknown class
                                            // throws ClassNotFoundException, which is caught for
                                            // that element only.
                                            final String className = Character.toString(operationName.charAt(0)).toUpperCase() +
                                                    operationName.substring(1) +
                                                    "Operation";
                                            final Class eventClass = Class.forName("com.evvenex.asn." + className);
                                            AbstractAsnOperation op = (AbstractAsnOperation) gson.fromJson(joEvent, eventClass);

                                            // Each event is delivered on its own, as an ADDED list
                                            // holding one operation.
                                            eventSubscriptionCenter.fireEvent(Action.ADDED, Collections.singletonList(op));
                                        }
                                    } catch (UnsupportedOperationException ex) {
                                        LOG.error("Failed to parse element at index " + i + " - invalid sub-element format", ex);
                                    }
                                } else {
                                    LOG.error("Failed to parse element 'invoke' at index " + i);
                                }
                            } else {
                                LOG.error("Element at index " + i + " was not a valid JSON object");
                            }
                        } catch (final JsonSyntaxException | ClassNotFoundException e) {
                            LOG.error("Incompatible dataobject", e);
                        }
                    }
                    // The acknowledgement is sent once as plain text after the loop, even when
                    // some elements failed to parse.
                    if (eventID != null) {
                        textWebSocket.sendText(eventID.toString());
                    }
                } else {
                    LOG.error("Received message without valid JSON array from websocket");
                }
            } catch (final JsonSyntaxException e) {
                LOG.error("Received message with invalid JSON from websocket", e);
            }
        } else {
            LOG.warn("Received EMPTY message from websocket");
        }
    }

    @Override
    public void onFrameUnsent(
            final WebSocket websocket,
            final WebSocketFrame frame
    ) {
        // This callback and the error callbacks below, down to onUnexpectedError, only mark the
        // socket broken on networkQueue. The session id is kept, so the watchdog rebuilds just the
        // socket.
        networkQueue.offer(() -> {
            LOG.error("Websocket onFrameUnsent: " + frame);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void onError(
            final WebSocket websocket,
            final WebSocketException cause
    ) {
        networkQueue.offer(() -> {
            LOG.error("Websocket onError", cause);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void onFrameError(
            final WebSocket websocket,
            final WebSocketException cause,
            final WebSocketFrame frame
    ) {
        networkQueue.offer(() -> {
            LOG.error("Websocket onFrameError", cause);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void onMessageError(
            final WebSocket websocket,
            final WebSocketException cause,
            final List<WebSocketFrame> frames
    ) {
        networkQueue.offer(() -> {
            LOG.error("Websocket onMessageError", cause);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void onMessageDecompressionError(
            final WebSocket websocket,
            final WebSocketException cause,
            final byte[] compressed
    ) {
        networkQueue.offer(() -> {
            LOG.error("Websocket onMessageDecompressionError", cause);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void onTextMessageError(
            final WebSocket websocket,
            final WebSocketException cause,
            final byte[] data
    ) {
        networkQueue.offer(() -> {
            LOG.error("Websocket onTextMessageError", cause);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void onSendError(
            final WebSocket websocket,
            final WebSocketException cause,
            final WebSocketFrame frame
    ) {
        networkQueue.offer(() -> {
            LOG.error("Websocket onSendError", cause);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void onUnexpectedError(
            final WebSocket websocket,
            final WebSocketException cause
    ) {
        networkQueue.offer(() -> {
            LOG.error("Websocket onUnexpectedError", cause);
            markWebSocketAsBroken();
        });
    }

    @Override
    public void handleCallbackError(
            final WebSocket websocket,
            final Throwable cause
    ) {
        // An exception thrown inside one of this object's callbacks also drops the session, which
        // forces a full login.
        networkQueue.offer(() -> {
            LOG.error("Websocket handleCallbackError", cause);
            markWebSocketAsBroken();
            invalidateServerSession();
        });
    }

    /**
     * Operations with a Void result type are events; their request URL gets "?event".
     */
    private static boolean isEvent(@Nonnull final AbstractAsnOperation operation) {
        return operation.getAsnResultType() == Void.class;
    }

    /**
     * Executes an operation on the http execution queue. The given listener will get notified once
     * the operation is finished (Success / Error).
     *
     * @param op       The operation to be executed
     * @param listener The listener which will be informed about success/error
     * @param <O>      The operation type which is about to be executed
     */
    public <O extends AbstractAsnOperation<?, ?, ?>> void execute(
            @Nonnull final O op,
            @Nullable final RequestListener<O> listener
    ) {
        // Plain execute takes the serial path.
        executeInSerial(op, listener);
    }

    /**
     * Executes an operation on the http execution queue. The given listener will get
     * notified once the operation is finished (Success / Error).
     * @param op the op that needs to be executed
     * @param listener the listener which will be informed once the async operation is executed.
     *
     * @param <O> Operation type
     */
    public <O extends AbstractAsnOperation<?, ?, ?>> void executeInParallel(
            @Nonnull final O op,
            @Nullable final RequestListener<O> listener
    ) {
        execute(op, listener, true);
    }

    /**
     *
     * @param op the op that needs to be executed
     * @param listener the listener which will be informed once the async operation is executed.
     *
     * @param <O> Operation type
     */
    public <O extends AbstractAsnOperation<?, ?, ?>> void executeInSerial(
            @Nonnull final O op,
            @Nullable final RequestListener<O> listener
    ) {
        execute(op, listener, false);
    }

    /**
     *
     * @param op the op that needs to be executed
     * @param listener the listener which will be informed once the async operation is executed.
     * @param isInParallel the separate executon queue this needs to be scheduled onto
     *
     * @param <O> Operation type
     */
    public <O extends AbstractAsnOperation<?, ?, ?>> void execute(
            @Nonnull final O op,
            @Nullable final RequestListener<O> listener,
            final boolean isInParallel
    ) {
        LOG.debug("Executing: " + op + " size " + networkQueue.size());

        // The checks and the request creation run on networkQueue; only the HTTP call itself runs
        // on the serial or parallel HTTP executor.
        if (!networkQueue.offer(() -> {
            // "asnAppsRegisterPush" is exempt from the connection check and can be sent while
            // disconnected.
            if (!op.getOperationName().equals("asnAppsRegisterPush")) {
                // Cancelled operations reach the listener as an exception carrying the unreachable
                // message, without any request being started.
                if (!isConnected() || isDisconnecting()) {
                    LOG.info("Operation(" + op.getOperationName() + ") is going to be cancelled, because we are not connected (param: " + gson.toJson(op
                            .getAsnArgument()) + ")");
                    fireRequestFinished(listener, op, new Exception(localizeString("IDS_SERVERUNREACHABLE")));
                    return;
                }
            }
            fireRequestStarted(op);

            Exception exception = null;
            // Stays -1; it only labels the failure log.
            Integer requestId = -1;
            if (requestFactory != null) {
                // Example: an operation "abc" whose result type is Void gives the URL "abc?event".
                final String url = op.getOperationName() + (isEvent(op) ? "?event" : "");

                // A stored IOException fails this operation at once, through the else branch
                // below, instead of sending it.
                if (lastOperationIOException == null) {
                    // Clients are created on first use and then reused, one for serial and one for
                    // parallel requests, until closeHttpSessions drops them.
                    if (!isInParallel && httpClientForSerialAsn1Request == null) {
                        LOG.debug("Creating new http session for serial request");
                        httpClientForSerialAsn1Request = requestFactory.createHttpClient(false);
                    }
                    if (isInParallel && httpClientForParallelAsn1Request == null) {
                        LOG.debug("Creating new http session for parallel request");
                        httpClientForParallelAsn1Request = requestFactory.createHttpClient(false);
                    }

                    final HTTPRequest request;
                    try {
                        request = requestFactory.createRequest(
                                sessionId,
                                url,
                                gson.toJson(op.getAsnArgument()),
                                isInParallel ? httpClientForParallelAsn1Request : httpClientForSerialAsn1Request
                        );
                        // Runs on the HTTP executor and hands the response or IOException back to
                        // networkQueue through handleOperationResponse. A non-IO exception leaves
                        // both null, which later turns into a WsError for the listener.
                        final Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    LOG.debug("Starting request #" + request.getId());
                                    HTTPResponse response = null;
                                    IOException ioException = null;
                                    final PerformanceMeasurement pm = new PerformanceMeasurement(true, null);
                                    try {
                                        response = request.execute();
                                    } catch (final IOException io) {
                                        ioException = io;
                                        LOG.error("HTTP request failed " + io.getMessage(), io);
                                    } catch (final Exception e) {
                                        LOG.error("HTTP request failed " + e.getMessage(), e);
                                    }
                                    pm.stop();
                                    LOG.debug(
                                            "Completed request #"
                                                    + request
                                                    .getId()
                                                    + " in "
                                                    + pm
                                                    .getDurationMS()
                                                    + "ms with response: "
                                                    + (response
                                                    != null ? response
                                                    .toString() : null));
                                    handleOperationResponse(response, ioException, op, listener);
                                }
                            };
                        if (isInParallel) {
                            // Parallel requests run on a cached pool, so their responses may
                            // arrive in any order.
                            httpParallelExecutionQueue.submit(task);
                        } else {
                            // Serial requests keep their offer order.
                            httpSerialExecutionQueue.offer(task);
                        }
                    } catch (final IOException e) {
                        // A failure to build the request becomes the stored error and breaks the
                        // socket, so later operations fail fast until a reconnect clears it.
                        exception = e;
                        lastOperationIOException = e;
                        markWebSocketAsBroken();
                    }
                } else {
                    LOG.warn("Last operation has already failed - will discard all queued operations");
                    exception = lastOperationIOException;
                }
            } else {
                exception = new RuntimeException("WS call before logged in with:" + op.getClass().getSimpleName());
            }
            if (exception != null) {
                LOG.error("Failed request #" + requestId, exception);
                fireRequestFinished(listener, op, exception);
            }
        })) {
            // A full network queue is reported straight to the listener through the notification
            // queue.
            final String msg =
                    "Too many network tasks running in parallel. task could not be added: queue.size=" +
                    networkQueue.size() + " operation: " + op.getClass().getSimpleName();
            final Exception e = new RuntimeException(msg);
            LOG.error("Failed request. " + msg);
            fireRequestFinished(listener, op, e);
        }
    }

    private <O extends AbstractAsnOperation<?, ?, ?>> void handleOperationResponse(
            @Nullable final HTTPResponse response,
            @Nullable final IOException ioException,
            @Nonnull final O op,
            @Nullable final RequestListener<O> listener
    ) {
        // Result handling runs on networkQueue because it updates shared state.
        if (!networkQueue.offer(() -> {
            IOException exception = ioException;

            // An IOException becomes the stored error, breaks the socket and closes both HTTP
            // clients, so the next operations fail fast and later ones get new clients.
            if (exception != null) {
                lastOperationIOException = exception;
                markWebSocketAsBroken();
                closeHttpSessions();
            }

            // Counted as traffic even for failed requests.
            trafficOccured();
            if (response != null) {
                // Counts the response body length in characters, or 0 when there is no body.
                addTraffic(op.getOperationName(), response.getBody() != null ? response.getBody().length() : 0);
                fireTrafficOccurred();
            }

            // Without a request listener, neither it nor the connector listeners get
            // requestFinished.
            if (listener != null) {
                try {
                    // Example: with no response the status is -1 and there is no body, so parsing
                    // throws WsError. The listener then gets that WsError rather than the
                    // IOException.
                    fireRequestFinished(
                            listener,
                            parseResponseForOperation(response != null ? response.getStatus() : -1, response != null ? response.getBody() : null, op),
                            exception
                    );
                } catch (WsError wsError) {
                    fireRequestFinished(listener, op, wsError);
                }
            }
        })) {
            final String msg =
                    "Too many network tasks running in parallel. task could not be added: queue.size=" +
                    networkQueue.size() + " operation: " + op.getClass().getSimpleName();
            final Exception ex = new RuntimeException(msg);
            LOG.error("Failed request. " + msg);
            fireRequestFinished(listener, op, ex);
        }
    }

    @Nonnull
    <O extends AbstractAsnOperation> O parseResponseForOperation(
            final int httpStatus,
            @Nullable final String body,
            @Nonnull final O op
    ) throws WsError {
        // The result class comes from the operation and is the Gson target type.
        final Class rt = op.getAsnResultType();
        // An empty or missing body throws WsError whatever the status.
        if (!StringUtils.isNullOrEmpty(body)) {
            try {
                // Any status other than 200 stores the parsed error on the operation and returns
                // it, unless parseError throws WsError. Example: a 500 body whose "error" object
                // has a "_type" other than "WsError" sets the error and returns op.
                if (httpStatus != 200) {
                    op.setAsnError(parseError(body, op));
                } else {
                    final JsonElement bodyJson = new JsonParser().parse(body);
                    if (bodyJson.isJsonObject()) {
                        final JsonObject jo = bodyJson.getAsJsonObject();
                        // A 200 body object is converted straight to the result type.
                        op.setAsnResult(gson.fromJson(jo, rt));
                    } else {
                        LOG.error("Failed to parse response for operation" + op.getOperationName() + " - not a valid JSON object");
                        WsError e = new WsError();
                        e.setMessage(localizeString("IDS_CONNECTIONERROR"));
                        throw e;
                    }
                }
            } catch (final JsonSyntaxException e) {
                LOG.error("Failed to parse response for operation" + op.getOperationName(), e);
                WsError e2 = new WsError();
                e2.setMessage(localizeString("IDS_CONNECTIONERROR"));
                throw e2;
            }
        } else {
            final String msg = "Response body was empty for operation " + op.getOperationName();
            LOG.error(msg);
            WsError e = new WsError();
            e.setMessage(localizeString("IDS_CONNECTIONERROR"));
            throw e;
        }
        return op;
    }

    @Nonnull
    private AsnRequestError parseError(
            @Nullable final String json,
            final AbstractAsnOperation abstractAsnOperation
    ) throws WsError {
        // Handles three body shapes: a "reject" object, an "error" object with "_type", and a
        // primitive "error" code. Anything else ends in a WsError with the connection-error
        // message.
        JsonObject error = null;
        try {
            final JsonElement je = new JsonParser().parse(json == null ?  "" : json);
            if (je.isJsonObject()) {
                final JsonObject jo = je.getAsJsonObject();
                if (jo.has("reject")) {
                    final AsnRequestError e = new AsnRequestError();
                    final JsonElement temp = jo.get("reject");
                    if (temp.isJsonObject()) {
                        final JsonObject je2 = temp.getAsJsonObject();
                        try {
                            // details is read through toString, so a string detail keeps its JSON
                            // quotes.
                            e.setU8sErrorString(je2.get("details").toString());
                            final JsonElement je3 = je2.get("problem");
                            if (je3.isJsonObject()) {
                                final JsonObject je4 = je3.getAsJsonObject();

                                // invokeProblem is also read through toString, so a number 5
                                // parses to 5, while a quoted "5" fails to parse and is only
                                // logged.
                                final String invokeProblemString = je4.get("invokeProblem").toString();
                                try {
                                    final int invokeProblemInt = Integer.parseInt(invokeProblemString);
                                    e.setIErrorDetail(invokeProblemInt);
                                } catch (final NumberFormatException x) {
                                    LOG.error("Invalid invokeProblem integer: " + invokeProblemString, x);
                                }
                            } else {
                                LOG.error("Element 'problem' is not a valid JSON object");
                            }
                        } catch (final JsonSyntaxException x) {
                            // report the fields of the reject object below
                            error = je2;
                            throw x;
                        }
                    } else {
                        LOG.error("Element 'error' is not a valid JSON object");
                    }
                    return e;
                } else if (jo.has("error")) {
                    final JsonElement je2 = jo.get("error");
                    if (je2.isJsonObject()) {
                        final JsonObject je3 = je2.getAsJsonObject();
                        if (je3.has("_type")) {
                            final String type = je3.get("_type").getAsString();
                            // A "WsError" type is thrown as WsError, and any other type is
                            // returned as AsnRequestError. An error object without "_type" ends in
                            // the generic WsError below.
                            if (type.equals("WsError")) {
                                throw gson.fromJson(je3, WsError.class);
                            }
                            return gson.fromJson(je3, AsnRequestError.class);
                        }
                    } else if (je2.isJsonPrimitive()) {
                        // Example: the body {"error":"42"} gives detail 42 with the whole body as
                        // the string. A non-numeric value throws NumberFormatException to the
                        // caller.
                        final AsnRequestError e = new AsnRequestError();
                        e.setU8sErrorString(json == null ? "body == null" : json);
                        e.setIErrorDetail(Integer.parseInt(je2.getAsString()));
                        return e;
                    }
                }
            } else {
                LOG.error("Error could not be pared - not a valid JSON object: " + je.toString());
            }
        } catch (final JsonSyntaxException e) {
            LOG.error("Error could not be pared - invalid JSON", e);
        }

        // Fallback for every shape not handled above.
        final WsError e = new WsError();
        e.setMessage(localizeString("IDS_CONNECTIONERROR"));
        if (error != null) {
            LOG.error("Received error:" + error);
            // Fields are copied only when the reject object was recorded.
            if (error.has("u8sErrorString")) {
                try {
                    final String message = error.get("u8sErrorString").getAsString();
                    if (message != null) {
                        e.setMessage(message);
                    }
                } catch (UnsupportedOperationException ex) {
                    LOG.error("Invalid format of u8sErrorString", ex);
                }
            }
            if (error.has("iErrorDetail")) {
                try {
                    e.setErrorDetail(error.get("iErrorDetail").getAsInt());
                } catch (UnsupportedOperationException ex) {
                    LOG.error("Invalid format of iErrorDetail", ex);
                }
            }
        }
        throw e;
    }

    /**
     * Adds a listener to the events of this service
     *
     * @param listener the listener to be added
     */
    public void addListener(@Nonnull final WebServiceConnectorListener listener) {
        // The listener list is a plain ArrayList touched only inside notificationQueue tasks,
        // which serialize adds, removes and the fire loops.
        if (!notificationQueue.offer(() -> {
            // A listener that is already registered is ignored.
            if (connectorListeners.contains(listener)) {
                return;
            }

            connectorListeners.add(listener);

            // Example: a listener added while connected to session S, with S already announced,
            // gets logInSucceeded with isSessionIdChanged true, plus a traffic notice.
            if (isConnected() && lastFiredSessionId != null && lastFiredSessionId.equals(sessionId)) {
                listener.logInSucceeded(contact, ncr, stunTurnConfig, true);
                listener.trafficOccured();
            }
        })) {
            throw new RuntimeException("task could not be added");
        }
    }

    /**
     * Removes a listener and no longer listens to events
     *
     * @param listener the listener to be removed
     */
    public void removeListener(@Nonnull final WebServiceConnectorListener listener) {
        if (!notificationQueue.offer(() -> connectorListeners.remove(listener))
        ) {
            throw new RuntimeException("task could not be added");
        }
    }

    public void fireLoginSucceeded(@Nonnull final AsnContact contact) {
        LOG.info("fireLoginSucceeded");

        // Attempt state is reset on the caller's thread before listeners are told.
        loginRequest = null;
        serverInterfaceVersionToggled = false;
        isConnecting = false;
        // Captured now, because sessionId may change before the notification task runs.
        final String firedSessionId = sessionId;
        if (!notificationQueue.offer(() -> {
            // Example: the first login (last id null) or a new id gives true; a repeated success
            // for the same session, as when the open socket is reused, gives false.
            final boolean isSessionIdChanged = lastFiredSessionId == null || !lastFiredSessionId.equals(firedSessionId);
            lastFiredSessionId = firedSessionId;
            for (final WebServiceConnectorListener listener : connectorListeners) {
                listener.logInSucceeded(contact, ncr, stunTurnConfig, isSessionIdChanged);
            }
        })) {
            throw new RuntimeException("task could not be added");
        }
    }

    public void fireTryingConnect() {
        LOG.warn("fireTryingConnect");
        if (!notificationQueue.offer(() -> {
            for (final WebServiceConnectorListener listener : connectorListeners) {
                listener.tryingToConnect();
            }
        })) {
            throw new RuntimeException("task could not be added queue.size=" + notificationQueue.size());
        }
    }

    public void fireLoggedOut(final boolean clearCache) {
        LOG.warn("fireLoggedOut");
        // The semaphore starts with one permit, which is taken here; the task gives it back.
        // tryAcquire waits up to 5 s for that, so logout waits for the listeners but continues if
        // they are slower.
        final Semaphore done = new Semaphore(1, true);
        try {
            done.acquire();
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        if (!notificationQueue.offer(() -> {
            for (final WebServiceConnectorListener listener : connectorListeners) {
                listener.loggedOut(clearCache);
                // Listeners also get the flag as it stands after logout.
                listener.userWasLoggedInFlagChanged(userWasAlreadyLoggedInFlag);
            }
            done.release();
        })) {
            LOG.error("fireLoggedOut task could not be added to notification queue");
        } else {
            try {
                done.tryAcquire(5, TimeUnit.SECONDS);
            } catch (final InterruptedException e) {
                LOG.error("fireLoggedOut task took too long");
            }
        }
    }

    public void fireLoginFailed(
            @Nonnull final ConnectionError error,
            @Nonnull final String message
    ) throws RuntimeException {
        LOG.warn("fireLoginFailed");
        // The same reset as on success, so the next attempt may toggle the interface version again
        // and is not blocked by loginRequest.
        loginRequest = null;
        serverInterfaceVersionToggled = false;
        isConnecting = false;

        if (!notificationQueue.offer(() -> {
            for (final WebServiceConnectorListener listener : connectorListeners) {
                listener.logInFailed(error, message);
            }
        })) {
            throw new RuntimeException("task could not be added");
        }
    }

    private void fireConnectionLost() {
        LOG.warn("fireConnectionLost");
        if (!notificationQueue.offer(() -> {
            for (final WebServiceConnectorListener listener : connectorListeners) {
                listener.connectionLost();
            }
        })) {
            throw new RuntimeException("task could not be added");
        }
    }

    /**
     * Informs all listers about an event
     *
     * @param operation the operation in progress
     */
    public void fireRequestStarted(@Nonnull final AbstractAsnOperation<?, ?, ?> operation) {
        if (!notificationQueue.offer(() -> {
            for (final WebServiceConnectorListener listener : connectorListeners) {
                listener.requestStarted(operation);
            }
        })) {
            throw new RuntimeException("task could not be added");
        }
    }

    /**
     * Informs all listers about an event.
     *
     * @param requestListener the listener to notify about the result
     * @param operation       the operation in progress
     * @param exception       an exception to be reported
     * @param <O>             the {@link AbstractAsnOperation} in progress
     */
    public <O extends AbstractAsnOperation<?, ?, ?>> void fireRequestFinished(
            @Nullable final RequestListener<O> requestListener,
            @Nonnull final O operation,
            @Nullable final Exception exception
    ) {
        if (!notificationQueue.offer(() -> {
            // The request's own listener is told before the connector listeners.
            if (requestListener != null) {
                requestListener.requestFinished(operation, exception);
            }
            for (final WebServiceConnectorListener listener : connectorListeners) {
                listener.requestFinished(operation, exception);
            }
        })) {
            throw new RuntimeException("task could not be added");
        }
    }

    public void fireTrafficOccurred() {
        if (!notificationQueue.offer(() -> {
            for (final WebServiceConnectorListener listener : connectorListeners) {
                listener.trafficOccured();
            }
        })) {
            throw new RuntimeException("task could not be added");
        }
    }

    /**
     * Tries to discover UCServer via UDP Broadcast.
     *
     * @param loginParameters login parameter object, it will be populated with the results.
     * @param retryTime how long to wait for a broadcast answer in milliseconds
     * @return the populated login parameters, null if no uc server was found in the network
     *
     */
    @Nullable
    public WebserviceLoginParameters discoverUCServerByUDPBroadcast(
            @Nonnull final WebserviceLoginParameters loginParameters,
            final int retryTime
    ) {
        MulticastSocket clientSocket = null;
        try {
            // Any error resolving discoveryBroadcastAddress lands in the generic catch and returns
            // null.
            final InetAddress hostname = InetAddress.getByName(discoveryBroadcastAddress);
            if (hostname == null) {
                loginParameters.setDiscoveryRun(true);
                return null;
            }
            // Bound to any free local port, with broadcast enabled for the send.
            clientSocket = new MulticastSocket();
            clientSocket.setBroadcast(true);
            // The user name is inserted into the XML request as is.
            final String requestStr =
                    "<etapicln><request>findserver</request><filter><username>" + loginParameters.getUserName() + "</username></filter></etapicln>";
            final byte[] sendData = requestStr.getBytes("UTF-8");

            // Sent to UDP port 7230 at the broadcast address.
            final DatagramPacket dpSend = new DatagramPacket(sendData, sendData.length, hostname, 7230);

            clientSocket.setReceiveBufferSize(1024000);
            // The timeout applies to each receive; a silent network ends the search with
            // SocketTimeoutException after retryTime ms.
            clientSocket.setSoTimeout(retryTime);

            clientSocket.send(dpSend);
            // Marked only after the send succeeded.
            loginParameters.setDiscoveryRun(true);

            // Replies longer than 1024 bytes are cut to the buffer size.
            DatagramPacket dpRec = new DatagramPacket(new byte[1024], 1024);
            // Ends on the first reply with a major version of 6 or more; older replies are skipped
            // and the next one is awaited. Example: "5.9" is ignored and "7.1.2" is accepted.
            while (true) {
                clientSocket.receive(dpRec);

                final String data = new String(dpRec.getData(), 0, dpRec.getLength(), "UTF-8");
                final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    // Doctype declarations are rejected where the parser supports that feature,
                    // and entity expansion is turned off.
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (final ParserConfigurationException ignored) {
                    // feature not supported by this parser
                }
                factory.setExpandEntityReferences(false);
                final DocumentBuilder builder = factory.newDocumentBuilder();
                final Document doc = builder.parse(new ByteArrayInputStream(data.getBytes()));
                final NodeList versionList = doc.getElementsByTagName("serverversion");
                String serverVersion = "";
                if (versionList.getLength() > 0) {
                    serverVersion = versionList.item(0).getTextContent();
                }
                // The major version is the text before the first dot. A reply without
                // serverversion leaves it empty, parseInt throws, and the generic catch returns
                // null, ending the search.
                final String[] serverVersionSplit = serverVersion.split("\\.");
                final String mainServerVersionS = serverVersionSplit[0];

                final NodeList dnsNameList = doc.getElementsByTagName("clientdnsname");
                final String clientDnsName;
                if (dnsNameList.getLength() > 0) {
                    clientDnsName = dnsNameList.item(0).getTextContent();
                } else {
                    clientDnsName = "";
                }

                // check server version
                if (Integer.parseInt(mainServerVersionS) >= 6) {
                    // Priority: ucsid selects the id-based mode, then ucsurl, then the reported
                    // client DNS name as server URL, which is empty if absent.
                    if (doc.getElementsByTagName("ucsid").getLength() > 0) {
                        final String serverId = doc.getElementsByTagName("ucsid").item(0).getTextContent();
                        loginParameters.setUcconnect(true);
                        loginParameters.setUcconnectId(serverId);
                    } else if (doc.getElementsByTagName("ucsurl").getLength() > 0) {
                        final String serverUrl = doc.getElementsByTagName("ucsurl").item(0).getTextContent();
                        loginParameters.setUcconnect(false);
                        loginParameters.setServerUrl(serverUrl);
                    } else {
                        loginParameters.setUcconnect(false);
                        loginParameters.setServerUrl(clientDnsName);
                    }
                    LOG.debug("Found validUCServer broadcast response. Version: '" + serverVersion + "'. DNS-Name: '" + clientDnsName + "'");
                    break;
                }
                LOG.debug("Ignored UCServer broadcast response. Version: '" + serverVersion + "'. DNS-Name: '" + clientDnsName + "'");
            }
            // Returns the same object it filled in.
            return loginParameters;
        } catch (final SocketTimeoutException ex) {
            LOG.info("Couldnt detect a UCSever - did not receive answer in time", ex);
            return null;
        } catch (final Exception ex) {
            LOG.info("Couldnt detect a UCSever", ex);
            return null;
        } finally {
            if (clientSocket != null) {
                clientSocket.close();
            }
        }
    }

    public void setPersistedTrafficMap(@Nonnull final Map<String, TrafficMetric> persistedTrafficMap) {
        // Replaces the current counters with the persisted ones.
        synchronized (persistedTrafficMap) {
            trafficMap.clear();
            trafficMap.putAll(persistedTrafficMap);
        }
    }

    @Nonnull
    public Map<String, TrafficMetric> cloneTrafficMap() {
        // Deep copy: each metric is cloned, so later counting does not change the returned map.
        synchronized (trafficMap) {
            final Map<String, TrafficMetric> clone = new ConcurrentHashMap<>();
            for (final Map.Entry<String, TrafficMetric> entry : trafficMap.entrySet()) {
                clone.put(entry.getKey(), entry.getValue().clone());
            }
            return clone;
        }
    }

    @Nullable
    public Date getLoginDate() {
        return loginDate;
    }

    public boolean isConnected() {
        // All three must hold. The socket field is set only in onConnected, so a socket still in
        // its handshake counts as not connected.
        return websocket != null && websocket.isOpen() && !StringUtils.isNullOrEmpty(sessionId);
    }

    public boolean isConnecting() {
        // Turns false as soon as the connection is up, even before isConnecting is reset.
        return isConnecting && !isConnected();
    }

    public boolean isDisconnecting() {
        return isDisconnecting;
    }

    public boolean isUserDisconnecting() {
        // True only during a logout that clears cached data.
        return isDisconnecting && clearCache;
    }

    @Nonnull
    public ConnectionState getConnectionState() {
        // Example: a closed socket with the flag still set gives WaitingForReconnect, as after a
        // plain logout or a dropped socket.
        if (isConnected()) {
            return ConnectionState.LoggedIn;
        } else if (userWasAlreadyLoggedInFlag) {
            return ConnectionState.WaitingForReconnect;
        } else {
            return ConnectionState.LoggedOut;
        }
    }

    /**
     * Adds a subscriber for notification on events
     *
     * @param listener The {@link EventListener} to listen on events for
     * @return The generated id of the subscriber
     */
    @Nonnull
    public UUID addSubscriber(@Nonnull final EventListener<? extends AbstractAsnOperation> listener) {
        final UUID id = UUID.randomUUID();
        // A random UUID identifies the subscriber in EventSubscriptionCenter.
        eventSubscriptionCenter.addSubscriber(id, listener);
        return id;
    }

    private void setLoginParameters(@Nonnull final WebserviceLoginParameters loginParameters) {
        // The write lock pairs with the read lock in getLoginParameters. A new RequestFactory is
        // built on every change, so later requests use the new parameters.
        loginParametersLock.writeLock().lock();

        requestFactory = new RequestFactory(loginParameters);
        this.loginParameters = loginParameters;
        loginParameterStorage.setWebserviceLoginParameters(loginParameters);

        loginParametersLock.writeLock().unlock();
    }

    @Nonnull
    public WebserviceLoginParameters getLoginParameters() {
        loginParametersLock.readLock().lock();
        // Under the read lock, a CloneUtil clone of the live parameters is returned; when none are
        // set, the stored ones are returned.
        final WebserviceLoginParameters clone = loginParameters != null ?
                CloneUtil.INSTANCE.clone(loginParameters) :
                loginParameterStorage.getWebserviceLoginParameters();
        loginParametersLock.readLock().unlock();
        return clone;
    }

    public void reauthenticate() {
        // Runs a plain logout, which keeps the logged-in flag, then a login with the stored
        // parameters.
        networkQueue.offer(() -> {
            logout(false);
            login(loginParameterStorage.getWebserviceLoginParameters());
        });
    }

    public static class TrafficMetric {
        /**
         * count is the number of messages or requests per operation name, and size sums their
         * lengths.
         */
        public long count;
        public long size;

        @Override
        public TrafficMetric clone() {
            // Field-by-field copy used by cloneTrafficMap.
            TrafficMetric metric = new TrafficMetric();
            metric.count = count;
            metric.size = size;
            return metric;
        }
    }

    /**
     * One Gson from GsonFactory handles every JSON conversion in this class.
     */
    @Nonnull
    private Gson gson = GsonFactory.create();

    @Nonnull
    private String localizeString(@Nonnull final String locaizeKey) {
        return LocalizationProvider.localize(locaizeKey);
    }
}
