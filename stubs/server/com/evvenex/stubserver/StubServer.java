// Stand-in for the unified-communications server the app is a client of (test code, compiled with the tests; the
// real server can't be had and drives phone systems). It speaks what asnconnector's WebServiceConnector,
// RequestFactory and HTTPRequest expect, on 127.0.0.1 (http, or https with a certificate made at start):
//   POST <base>/ws/client/createsession          negotiate + logon JSON, HTTP Digest authentication (realm "stubserver");
//        answers negotiateResult, ownContact, listConfigSTUNandTURN and the X-UCSESSIONID header, or the logon error
//   POST <base>/ws/client/<operationName>[?event] with X-UCSESSIONID: the operation's result or error (see Operations)
//   GET  <base>/ws/client/destroysession          ends the session
//   <base>/ws/client/websocket (ws/wss) with X-UCSESSIONID: pushes events as [{"invoke":{...}}], takes the eventID acks
//   GET  <base>/controller/client/ucws with X-UCSID: the UCConnect controller's {"redirect": base}
//   UDP server discovery on 127.0.0.1 (startDiscovery).
// Answers come from the request, the stand-in's data (StubData) and its sessions; an unknown or ended session gets
// status 443. Run alone: java -cp <test class path> com.evvenex.stubserver.StubServer [port] [https] [data.json]
package com.evvenex.stubserver;

import com.evvenex.asnconnector.util.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoWSD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.w3c.dom.Document;

public class StubServer extends NanoWSD {

  public static final String REALM = "stubserver";
  /** The port the app sends its discovery datagram to. */
  public static final int DISCOVERY_PORT = 7230;
  static final String PATH = "/ws/client/";
  /** AsnPresenceStateFlags.EOFFLINE: set on the presence of a user without a session. */
  static final int OFFLINE = 0x08000000;
  /** Status for an unknown or ended session (the app drops its session id when the websocket gets it). */
  static final Response.IStatus SESSION_UNKNOWN = new Response.IStatus() {
    @Override
    public String getDescription() {
      return "443 Session Unknown";
    }

    @Override
    public int getRequestStatus() {
      return 443;
    }
  };
  private static final char[] KEY_PASSWORD = "stubserver".toCharArray();

  /** One logged-in client: created by createsession, ended by destroysession or endSessions. */
  public static final class Session {
    public final String id = UUID.randomUUID().toString();
    /** The user record from StubData. */
    public final JsonObject user;
    /** SIP addresses whose presence this session subscribed to. */
    public final Set<String> presenceSubscriptions = ConcurrentHashMap.newKeySet();
    /** Further state of the operation handlers (subscriptions, line monitors, ...), by a name of the handler's. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    final List<EventSocket> sockets = new CopyOnWriteArrayList<>();
    /** Events sent but not yet confirmed, by eventID; sent again on the session's next websocket. */
    final TreeMap<Integer, String> unconfirmed = new TreeMap<>();
    int lastEventId;

    Session(JsonObject user) {
      this.user = user;
    }

    public String login() {
      return user.get("login").getAsString();
    }
  }

  public final StubData data;
  public final Operations operations;
  /** Serialises ASN objects as the app does. */
  public final Gson gson = GsonFactory.create();
  private final Map<String, Session> sessions = new ConcurrentHashMap<>();
  private final Set<String> nonces = ConcurrentHashMap.newKeySet();
  private final X509Certificate certificate;
  private DatagramSocket discovery;

  /** port 0 takes a free port; https serves TLS with a self-signed certificate made now. */
  public StubServer(StubData data, int port, boolean https) throws Exception {
    super("127.0.0.1", port);
    this.data = data;
    this.operations = new Operations(this);
    ContactOperations.register(this);
    ChatOperations.register(this);
    FileTransferOperations.register(this);
    JournalOperations.register(this);
    CtiOperations.register(this);
    SoftphoneOperations.register(this);
    SettingsOperations.register(this);
    if (https) {
      KeyStore keyStore = selfSignedKeyStore();
      KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keyManagers.init(keyStore, KEY_PASSWORD);
      makeSecure(makeSSLSocketFactory(keyStore, keyManagers), null);
      certificate = (X509Certificate) keyStore.getCertificate("stubserver");
    } else {
      certificate = null;
    }
  }

  /** Starts serving on daemon threads, without a read timeout (websockets stay open). */
  @Override
  public void start() throws IOException {
    start(0, true);
  }

  @Override
  public void stop() {
    for (Session session : sessions.values()) {
      endSession(session);
    }
    if (discovery != null) {
      discovery.close();
    }
    super.stop();
  }

  /** What the app takes as server address, e.g. http://127.0.0.1:40123 (it appends /ws/client). */
  public String getBaseUrl() {
    return (certificate != null ? "https" : "http") + "://127.0.0.1:" + getListeningPort();
  }

  /** The https certificate (self-signed, for 127.0.0.1 and localhost), or null for http. */
  public X509Certificate getCertificate() {
    return certificate;
  }

  /** Opens a session for a client the stand-in plays itself (no websocket: its events stay queued, see events). */
  public synchronized Session openSession(String login) {
    Session session = new Session(data.user(login));
    sessions.put(session.id, session);
    presenceChanged(session.user.getAsJsonObject("contact"));
    return session;
  }

  /** The events sent to the session and not confirmed by a websocket, as JSON frames. */
  public synchronized List<String> events(Session session) {
    return new ArrayList<>(session.unconfirmed.values());
  }

  public List<Session> sessions(String login) {
    List<Session> list = new ArrayList<>();
    for (Session session : sessions.values()) {
      if (session.login().equals(login)) {
        list.add(session);
      }
    }
    return list;
  }

  /**
   * Pushes an event to the session's websockets: operationName such as "asnUpdatePresence", argument an ASN object or
   * its JSON. It is kept until the app confirms its eventID and sent again when the session's websocket reconnects.
   */
  public synchronized int pushEvent(Session session, String operationName, Object argument) {
    JsonObject invoke = new JsonObject();
    invoke.addProperty("operationName", operationName);
    invoke.addProperty("eventID", ++session.lastEventId);
    invoke.add("argument", argument instanceof JsonElement ? (JsonElement) argument : gson.toJsonTree(argument));
    JsonObject element = new JsonObject();
    element.add("invoke", invoke);
    JsonArray frame = new JsonArray();
    frame.add(element);
    session.unconfirmed.put(session.lastEventId, frame.toString());
    for (EventSocket socket : session.sockets) {
      socket.sendText(frame.toString());
    }
    return session.lastEventId;
  }

  /** Pushes the event to every session of the user. */
  public synchronized void pushEventToUser(String login, String operationName, Object argument) {
    for (Session session : sessions(login)) {
      pushEvent(session, operationName, argument);
    }
  }

  /** Closes the websockets of the user's sessions; the sessions stay, so the app's watchdog can reconnect to them. */
  public synchronized void dropSockets(String login) {
    for (Session session : sessions(login)) {
      closeSockets(session);
    }
  }

  /** Ends the user's sessions as if they had expired: websockets close and the session ids are no longer known. */
  public synchronized void endSessions(String login) {
    for (Session session : sessions(login)) {
      endSession(session);
    }
  }

  /** The presence state of a contact: a user's own state, flagged offline while the user has no session. */
  public int presenceState(JsonObject contact) {
    String sip = StubData.sip(contact);
    JsonObject user = sip == null ? null : data.userBySip(sip);
    if (user == null) {
      return 0;
    }
    int state = user.has("presenceState") ? user.get("presenceState").getAsInt() : 1;
    return sessions(user.get("login").getAsString()).isEmpty() ? state | OFFLINE : state;
  }

  /** The contact's AsnPresence JSON, with its contact record when withData. */
  public JsonObject presence(JsonObject contact, boolean withData) {
    JsonObject presence = new JsonObject();
    presence.addProperty("u8sContactId", StubData.sip(contact));
    presence.addProperty("iPresenceState", presenceState(contact));
    SoftphoneOperations.addCapabilities(this, contact, presence);
    ContactOperations.addPresenceDetails(this, contact, presence);
    if (withData) {
      presence.add("asnRemoteContact", contact);
    }
    return presence;
  }

  /** Sends asnUpdatePresence for the contact to the sessions that subscribed to it. */
  public synchronized void presenceChanged(JsonObject contact) {
    for (Session session : sessions.values()) {
      if (session.presenceSubscriptions.contains(StubData.sip(contact))) {
        JsonObject argument = new JsonObject();
        argument.add("presence", presence(contact, false));
        argument.addProperty("iChangedFlags", 1);
        pushEvent(session, "asnUpdatePresence", argument);
      }
    }
  }

  /**
   * Answers the app's server discovery (WebServiceConnector.discoverUCServerByUDPBroadcast) on 127.0.0.1:port for
   * the users it knows: with its ucsid when withUcsid (a UCConnect login follows), else with its base URL.
   */
  public synchronized void startDiscovery(int port, boolean withUcsid) throws IOException {
    discovery = new DatagramSocket(new InetSocketAddress("127.0.0.1", port));
    DatagramSocket socket = discovery;
    Thread thread = new Thread(() -> {
      byte[] buffer = new byte[4096];
      while (!socket.isClosed()) {
        try {
          DatagramPacket request = new DatagramPacket(buffer, buffer.length);
          socket.receive(request);
          DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
          factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
          Document xml = factory.newDocumentBuilder().parse(new ByteArrayInputStream(buffer, 0, request.getLength()));
          String login = xml.getElementsByTagName("username").getLength() > 0
              ? xml.getElementsByTagName("username").item(0).getTextContent() : "";
          if (!"findserver".equals(xml.getElementsByTagName("request").item(0).getTextContent()) || data.user(login) == null) {
            continue;
          }
          String answer = "<etapisrv><serverversion>" + data.string("serverVersion", "8.0.0") + "</serverversion>"
              + "<clientdnsname>127.0.0.1</clientdnsname>"
              + (withUcsid ? "<ucsid>" + data.string("ucsid", "") + "</ucsid>" : "<ucsurl>" + getBaseUrl() + "</ucsurl>")
              + "</etapisrv>";
          byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
          socket.send(new DatagramPacket(bytes, bytes.length, request.getSocketAddress()));
        } catch (Exception e) {
          if (!socket.isClosed()) {
            System.err.println("stub server discovery: " + e);
          }
        }
      }
    }, "stub server discovery");
    thread.setDaemon(true);
    thread.start();
  }

  @Override
  public Response serve(IHTTPSession request) {
    if (isWebsocketRequested(request)) {
      if (!request.getUri().equals(PATH + "websocket")) {
        return json(Response.Status.NOT_FOUND, error(1, "no websocket at " + request.getUri()));
      }
      if (session(request) == null) {
        return json(SESSION_UNKNOWN, error(1, "unknown session"));
      }
    }
    return super.serve(request);
  }

  @Override
  protected WebSocket openWebSocket(IHTTPSession handshake) {
    return new EventSocket(handshake, session(handshake));
  }

  @Override
  protected Response serveHttp(IHTTPSession request) {
    String uri = request.getUri();
    try {
      if (uri.equals("/controller/client/ucws")) {
        return controller(request);
      }
      if (!uri.startsWith(PATH)) {
        return json(Response.Status.NOT_FOUND, error(1, "nothing at " + uri));
      }
      String name = uri.substring(PATH.length());
      Map<String, String> body = new HashMap<>();
      if (request.getMethod() == Method.POST) {
        request.parseBody(body);
      }
      String json = body.getOrDefault("postData", "");
      if (name.equals("createsession")) {
        return createSession(request, json);
      }
      Session session = session(request);
      if (session == null) {
        return json(SESSION_UNKNOWN, error(1, "unknown session"));
      }
      if (name.equals("destroysession")) {
        endSession(session);
        return json(Response.Status.OK, new JsonObject());
      }
      Operations.Handler handler = operations.get(name);
      if (handler == null) {
        JsonObject problem = new JsonObject();
        problem.addProperty("invokeProblem", 1);
        JsonObject reject = new JsonObject();
        reject.addProperty("details", "unrecognised operation " + name);
        reject.add("problem", problem);
        JsonObject answer = new JsonObject();
        answer.add("reject", reject);
        return json(Response.Status.BAD_REQUEST, answer);
      }
      JsonElement result;
      synchronized (this) {
        result = handler.handle(session, json.isEmpty() ? new JsonObject() : new JsonParser().parse(json).getAsJsonObject());
      }
      // An event-type operation (the app adds ?event) gets an empty result object. Read from the parameters: NanoHTTPD
      // keeps the query string of the previous request on a kept-alive connection.
      if (request.getParameters().containsKey("event") || result == null) {
        return json(Response.Status.OK, new JsonObject());
      }
      return json(Response.Status.OK, result);
    } catch (Operations.OperationError e) {
      return json(Response.Status.BAD_REQUEST, error(e.detail, e.getMessage()));
    } catch (Exception e) {
      return json(Response.Status.INTERNAL_ERROR, error(1, e.toString()));
    }
  }

  private Response createSession(IHTTPSession request, String body) throws Exception {
    Map<String, String> auth = new HashMap<>();
    String header = request.getHeaders().get("authorization");
    if (header != null && header.regionMatches(true, 0, "Digest ", 0, 7)) {
      Matcher m = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").matcher(header.substring(7));
      while (m.find()) {
        auth.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
      }
    }
    String login = auth.get("username");
    if (login == null || !nonces.contains(auth.getOrDefault("nonce", ""))) {
      return challenge(105, "authentication required", "");
    }
    JsonObject user = data.user(login);
    if (user == null) {
      return challenge(101, "unknown user " + login, login);
    }
    String ha1 = md5(login + ":" + REALM + ":" + user.get("password").getAsString());
    String ha2 = md5(request.getMethod().name() + ":" + auth.get("uri"));
    String expected = auth.get("qop") == null ? md5(ha1 + ":" + auth.get("nonce") + ":" + ha2)
        : md5(ha1 + ":" + auth.get("nonce") + ":" + auth.get("nc") + ":" + auth.get("cnonce") + ":" + auth.get("qop") + ":" + ha2);
    if (!expected.equals(auth.get("response"))) {
      return challenge(102, "wrong password for " + login, login);
    }
    nonces.remove(auth.get("nonce"));

    JsonObject negotiate = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("negotiate");
    Session session = new Session(user);
    sessions.put(session.id, session);
    presenceChanged(user.getAsJsonObject("contact"));

    JsonObject params = new JsonObject();
    params.addProperty("serverVersion", data.string("serverVersion", "8.0.0"));
    params.addProperty("ucsid", data.string("ucsid", ""));
    SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    JsonObject negotiateResult = new JsonObject();
    negotiateResult.add("iServerProtocolVersion", negotiate.get("iClientProtocolVersion"));
    negotiateResult.addProperty("iServerUMSecurityOption", 0);
    negotiateResult.addProperty("iServerTLSSecurityOption", 0);
    negotiateResult.addProperty("sServerAuthentication", "Digest");
    negotiateResult.add("optionalParams", params);
    negotiateResult.addProperty("stServerTime", utc.format(new Date()));

    JsonObject contact = user.getAsJsonObject("contact");
    JsonArray phoneLines = new JsonArray();
    for (JsonElement line : user.has("lines") ? user.getAsJsonArray("lines") : new JsonArray()) {
      JsonObject phoneLine = new JsonObject();
      phoneLine.add("iType", line.getAsJsonObject().get("iType"));
      phoneLine.add("u8sLinePhoneNumber", line.getAsJsonObject().get("u8sLinePhoneNumber"));
      phoneLine.add("u8sDescriptor", line.getAsJsonObject().get("u8sDescriptor"));
      phoneLine.add("u8sNumber", line.getAsJsonObject().get("u8sPhoneNumber"));
      phoneLines.add(phoneLine);
    }
    JsonObject ownContact = new JsonObject();
    ownContact.addProperty("u8sContactId", StubData.sip(contact));
    ownContact.addProperty("iPresenceState", presenceState(contact));
    ownContact.add("iStaticRights", user.get("staticRights"));
    ownContact.add("asnRemoteContact", contact);
    ownContact.add("seqPhoneLines", phoneLines);

    JsonObject answer = new JsonObject();
    answer.add("negotiateResult", negotiateResult);
    answer.add("ownContact", ownContact);
    answer.add("listConfigSTUNandTURN", data.array("stunTurn"));
    Response response = json(Response.Status.OK, answer);
    response.addHeader("X-UCSESSIONID", session.id);
    return response;
  }

  /** 401 with a Digest challenge and the logon error (AsnLogonError) the app shows when the challenge was its last. */
  private Response challenge(int logonError, String message, String login) {
    String nonce = UUID.randomUUID().toString().replace("-", "");
    nonces.add(nonce);
    JsonObject error = new JsonObject();
    error.addProperty("iErrorDetail", logonError);
    error.addProperty("u8sErrorString", message);
    error.addProperty("u8sFailedUser", login);
    JsonObject answer = new JsonObject();
    answer.add("error", error);
    Response response = json(Response.Status.UNAUTHORIZED, answer);
    response.addHeader("WWW-Authenticate", "Digest realm=\"" + REALM + "\", qop=\"auth\", algorithm=MD5, nonce=\"" + nonce + "\"");
    return response;
  }

  /** The UCConnect controller: the address of the server with the requested ucsid. */
  private Response controller(IHTTPSession request) {
    String ucsid = request.getHeaders().get("x-ucsid");
    if (ucsid == null || !ucsid.equals(data.string("ucsid", null))) {
      return json(Response.Status.NOT_FOUND, error(1, "unknown server id " + ucsid));
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("redirect", getBaseUrl());
    return json(Response.Status.OK, answer);
  }

  private synchronized void endSession(Session session) {
    if (sessions.remove(session.id) != null) {
      closeSockets(session);
      presenceChanged(session.user.getAsJsonObject("contact"));
    }
  }

  private void closeSockets(Session session) {
    for (EventSocket socket : session.sockets) {
      try {
        socket.close(WebSocketFrame.CloseCode.GoingAway, "dropped by the server", false);
      } catch (IOException ignored) {
        // already gone
      }
    }
    session.sockets.clear();
  }

  private Session session(IHTTPSession request) {
    String id = request.getHeaders().get("x-ucsessionid");
    return id == null ? null : sessions.get(id);
  }

  /** The body of an operation's error, as WebServiceConnector.parseError reads it. */
  static JsonObject error(int detail, String message) {
    JsonObject error = new JsonObject();
    error.addProperty("_type", "AsnRequestError");
    error.addProperty("iErrorDetail", detail);
    error.addProperty("u8sErrorString", message);
    JsonObject answer = new JsonObject();
    answer.add("error", error);
    return answer;
  }

  private static Response json(Response.IStatus status, JsonElement body) {
    return newFixedLengthResponse(status, "application/json; charset=utf-8", body.toString());
  }

  private static String md5(String text) throws Exception {
    return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
  }

  private static KeyStore selfSignedKeyStore() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    KeyPair keys = generator.generateKeyPair();
    X500Name name = new X500Name("CN=127.0.0.1, O=Stub server");
    long now = System.currentTimeMillis();
    JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, new BigInteger(64, new SecureRandom()),
        new Date(now - 3600_000L), new Date(now + 7L * 24 * 3600_000L), name, keys.getPublic());
    builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
        new GeneralName(GeneralName.iPAddress, "127.0.0.1"), new GeneralName(GeneralName.dNSName, "localhost")}));
    X509Certificate certificate = new JcaX509CertificateConverter()
        .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    keyStore.load(null, null);
    keyStore.setKeyEntry("stubserver", keys.getPrivate(), KEY_PASSWORD, new Certificate[] {certificate});
    return keyStore;
  }

  /** The app's websocket of one session. */
  class EventSocket extends WebSocket {
    private final Session session;

    EventSocket(IHTTPSession handshake, Session session) {
      super(handshake);
      this.session = session;
    }

    void sendText(String text) {
      try {
        send(text);
      } catch (IOException e) {
        session.sockets.remove(this);
      }
    }

    @Override
    protected void onOpen() {
      synchronized (StubServer.this) {
        session.sockets.add(this);
        for (String frame : session.unconfirmed.values()) {
          sendText(frame);
        }
      }
    }

    /** The app confirms the eventID of the last event of each frame it handled. */
    @Override
    protected void onMessage(WebSocketFrame message) {
      try {
        int eventId = Integer.parseInt(message.getTextPayload().trim());
        synchronized (StubServer.this) {
          session.unconfirmed.headMap(eventId, true).clear();
        }
      } catch (NumberFormatException ignored) {
        // not a confirmation
      }
    }

    @Override
    protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
      session.sockets.remove(this);
    }

    @Override
    protected void onPong(WebSocketFrame pong) {
      // the app's pings are answered by the library
    }

    @Override
    protected void onException(IOException exception) {
      session.sockets.remove(this);
    }
  }

  /** Runs the stand-in alone: [port] [https] [data.json]; answers discovery on 127.0.0.1:7230 when that is free. */
  public static void main(String[] args) throws Exception {
    int port = 0;
    boolean https = false;
    StubData data = null;
    for (String arg : args) {
      if (arg.matches("\\d+")) {
        port = Integer.parseInt(arg);
      } else if (arg.equals("https")) {
        https = true;
      } else {
        data = StubData.load(Paths.get(arg));
      }
    }
    StubServer server = new StubServer(data != null ? data : StubData.load(), port, https);
    server.start();
    System.out.println("Stub server at " + server.getBaseUrl() + " (createsession: " + server.getBaseUrl() + PATH + "createsession)");
    System.out.println("UCConnect id " + server.data.string("ucsid", "") + (https ? ", controller 127.0.0.1:" + server.getListeningPort() : ""));
    try {
      server.startDiscovery(DISCOVERY_PORT, false);
      System.out.println("Discovery on udp 127.0.0.1:" + DISCOVERY_PORT);
    } catch (IOException e) {
      System.out.println("No discovery: " + e.getMessage());
    }
    System.out.println("Users (login / password):");
    for (JsonObject user : server.data.users()) {
      System.out.println("  " + user.get("login").getAsString() + " / " + user.get("password").getAsString() + "   "
          + user.getAsJsonObject("contact").get("u8sDisplayName").getAsString() + ", " + StubData.sip(user.getAsJsonObject("contact")));
    }
    Thread.currentThread().join();
  }
}
