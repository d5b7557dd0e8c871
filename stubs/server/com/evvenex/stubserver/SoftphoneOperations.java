// Server stand-in (test code): the softphone operations, answered from the stand-in's data and state.
// Audio/video calls between two users: the server keeps each call (data.root "avCalls", by call ID) with its two
// endpoints and hands what one side sends (AVAlert, AVConnect with the SDP, AVCallMessage, hold, retrieve, state,
// drop) to the other side's sessions as events. A user without a session of the app is played by the methods below
// (ring, answer, hold, drop, call), as that user's client would. pushData builds the data of a push message the
// server sends to a registered device, encrypted with the key it issued at AppsRegisterPush.
package com.evvenex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SoftphoneOperations {
  /** AVCallState Connect; AVDropReason NormalCallClearing. */
  private static final int CONNECT = 10;
  private static final int NORMAL_CLEARING = 0;
  /** What the server adds to an endpoint's capabilities: it offers blind transfer. */
  private static final String SERVER_CAPS = ", BTRANS";

  private SoftphoneOperations() {
  }

  static void register(StubServer server) {
    // The client's capabilities (PIDF XML) go into its presence for the users that subscribed to it.
    server.operations.put("asnSetClientCapabilities", (session, argument) -> {
      session.state.put("capabilities", string(argument, "osXMLContent"));
      server.presenceChanged(session.user.getAsJsonObject("contact"));
      return null;
    });
    server.operations.put("asnAVMakeCall", (session, argument) -> makeCall(server, session, argument));
    server.operations.put("asnAVAlert", (session, argument) -> forward(server, session, argument, "asnAVAlert"));
    server.operations.put("asnAVConnect", (session, argument) -> {
      JsonObject call = call(server, string(argument, "u8sCallID"));
      call.addProperty("answer", string(argument, "u8sBody"));
      argument.addProperty("u8sCaps", string(argument, "u8sCaps") + SERVER_CAPS);
      return forward(server, session, argument, "asnAVConnect");
    });
    server.operations.put("asnAVCallMessage", (session, argument) -> forward(server, session, argument, "asnAVCallMessage"));
    server.operations.put("asnAVCallStateChanged", (session, argument) -> {
      call(server, string(argument, "u8sCallID")).add("state", argument.get("callState"));
      return forward(server, session, argument, "asnAVCallStateChanged");
    });
    server.operations.put("asnAVCallHold", (session, argument) -> {
      call(server, string(argument, "u8sCallID")).addProperty("held", true);
      return forward(server, session, argument, "asnAVCallHold");
    });
    server.operations.put("asnAVCallRetrieve", (session, argument) -> {
      call(server, string(argument, "u8sCallID")).addProperty("held", false);
      return forward(server, session, argument, "asnAVCallRetrieve");
    });
    server.operations.put("asnAVTransferStart", (session, argument) -> {
      JsonObject call = call(server, string(argument, "u8sCallID"));
      String target = string(argument, "u8sUriTransferTo");
      if (server.data.userBySip(target) == null && server.data.userBySip("sip:" + target) == null) {
        throw new Operations.OperationError(1, "unknown transfer target " + target);
      }
      call.addProperty("transferredTo", target);
      // The transferring side's leg ends; the other side now talks to the target.
      dropTo(server, call, session.login(), NORMAL_CLEARING);
      return new JsonObject();
    });
    server.operations.put("asnAVDropCall", (session, argument) -> {
      JsonObject target = argument.getAsJsonObject("dropTarget");
      String id = target.has("connectionID") ? string(target.getAsJsonObject("connectionID"), "u8sCallID") : string(target, "u8sCallID");
      JsonObject call = call(server, id);
      calls(server).remove(id);
      call.add("dropReason", argument.get("iAvDropReason"));
      call.addProperty("droppedBy", session.login());
      calls(server).add("dropped:" + id, call);
      forward(server, session, argument, call, "asnAVDropCall");
      return new JsonObject();
    });
  }

  /** Adds asnContactCapabilities to the contact's presence: audio and video as a session of the user announced them. */
  static void addCapabilities(StubServer server, JsonObject contact, JsonObject presence) {
    JsonObject user = StubData.sip(contact) == null ? null : server.data.userBySip(StubData.sip(contact));
    for (StubServer.Session session : user == null ? java.util.List.<StubServer.Session>of() : server.sessions(user.get("login").getAsString())) {
      String xml = (String) session.state.get("capabilities");
      if (xml != null) {
        JsonObject capabilities = new JsonObject();
        capabilities.addProperty("bAudio", xml.contains("<caps:audio>true<"));
        capabilities.addProperty("bVideo", xml.contains("<caps:video>true<"));
        presence.add("asnContactCapabilities", capabilities);
      }
    }
  }

  /** The client of login comes online with a session of the stand-in's and announces audio and video. */
  public static StubServer.Session online(StubServer server, String login) {
    StubServer.Session session = server.openSession(login);
    session.state.put("capabilities", "<caps:audio>true</caps:audio><caps:video>true</caps:video>");
    server.presenceChanged(session.user.getAsJsonObject("contact"));
    return session;
  }

  /** The calls the server keeps, by call ID (ended ones under "dropped:" + ID). */
  public static JsonObject calls(StubServer server) {
    if (!server.data.root.has("avCalls")) {
      server.data.root.add("avCalls", new JsonObject());
    }
    return server.data.root.getAsJsonObject("avCalls");
  }

  /** The call of this ID, or its ended record. */
  public static JsonObject call(StubServer server, String id) throws Operations.OperationError {
    JsonObject calls = calls(server);
    JsonElement call = calls.has(id) ? calls.get(id) : calls.get("dropped:" + id);
    if (call == null) {
      throw new Operations.OperationError(1, "unknown call " + id);
    }
    return call.getAsJsonObject();
  }

  /** The callee's client: rings (AVAlert without SDP) at the caller. */
  public static void ring(StubServer server, String id) throws Operations.OperationError {
    JsonObject call = call(server, id);
    JsonObject alert = sideArgument(call, "to");
    alert.addProperty("u8sContentType", "application/sdp");
    alert.addProperty("u8sBody", "");
    server.pushEventToUser(call.get("fromLogin").getAsString(), "asnAVAlert", alert);
  }

  /** The callee's client: answers the offer with its SDP (AVConnect), as its media engine writes it. */
  public static void answer(StubServer server, String id) throws Operations.OperationError {
    JsonObject call = call(server, id);
    call.addProperty("answer", answerSdp(call.get("offer").getAsString()));
    JsonObject connect = object("u8sCallID", id);
    connect.add("endpointIDTo", call.get("fromEndpoint"));
    connect.add("connectedEndPointID", call.get("toEndpoint"));
    connect.add("callType", call.get("callType"));
    connect.add("u8sUriTo", call.get("fromUri"));
    connect.addProperty("u8sContentType", "application/sdp");
    connect.add("u8sBody", call.get("answer"));
    connect.addProperty("u8sCaps", "HOLD, MakeCall" + SERVER_CAPS);
    call.addProperty("state", CONNECT);
    server.pushEventToUser(call.get("fromLogin").getAsString(), "asnAVConnect", connect);
  }

  /** The client of login (one side of the call): holds or retrieves the call at the other side. */
  public static void hold(StubServer server, String id, String login, boolean on) throws Operations.OperationError {
    JsonObject call = call(server, id);
    boolean caller = call.get("fromLogin").getAsString().equals(login);
    call.addProperty("held", on);
    server.pushEventToUser(other(call, login), on ? "asnAVCallHold" : "asnAVCallRetrieve", sideArgument(call, caller ? "from" : "to"));
  }

  /** The client of login hangs up: the other side gets AVDropCall with the reason (AVDropReason raw value). */
  public static void drop(StubServer server, String id, String login, int reason) throws Operations.OperationError {
    JsonObject call = call(server, id);
    calls(server).remove(id);
    call.addProperty("dropReason", reason);
    call.addProperty("droppedBy", login);
    calls(server).add("dropped:" + id, call);
    dropTo(server, call, other(call, login), reason);
  }

  /**
   * The client of fromLogin calls toLogin, or a SIP URI of a line such as a softphone line (callType: AVCallType raw
   * value, 1 audio, 0 audio and video): the server keeps the call and sends AVNewCall with the caller's offer to the
   * callee's sessions. Returns the call ID.
   */
  public static String call(StubServer server, String fromLogin, String toLogin, int callType) throws Operations.OperationError {
    JsonObject from = server.data.user(fromLogin);
    JsonObject argument = object("callType", callType);
    argument.addProperty("u8sUriFrom", StubData.sip(from.getAsJsonObject("contact")));
    argument.addProperty("u8sUriTo", toLogin.startsWith("sip:") ? toLogin : StubData.sip(server.data.user(toLogin).getAsJsonObject("contact")));
    argument.addProperty("u8sCaps", "HOLD, MakeCall");
    argument.addProperty("u8sBody", offerSdp(callType != 1));
    return makeCall(server, new StubServer.Session(from), argument).getAsJsonObject("callAndConnectionID").get("u8sCallID").getAsString();
  }

  /**
   * The data of a push message to the user's registered device: cmd in clear, the payload as "enc" (AES-128-CBC
   * with the device's key, the IV in front, blank-padded to whole blocks).
   */
  public static Map<String, String> pushData(StubServer server, String login, String cmd, JsonObject payload) throws Exception {
    JsonObject push = server.data.user(login).getAsJsonObject("push");
    byte[] key = Base64.getDecoder().decode(push.get("key").getAsString());
    byte[] text = payload.toString().getBytes(StandardCharsets.UTF_8);
    byte[] padded = new byte[(text.length + 15) / 16 * 16];
    java.util.Arrays.fill(padded, (byte) ' ');
    System.arraycopy(text, 0, padded, 0, text.length);
    byte[] iv = new byte[16];
    new SecureRandom().nextBytes(iv);
    Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
    byte[] enc = cipher.doFinal(padded);
    byte[] message = new byte[16 + enc.length];
    System.arraycopy(iv, 0, message, 0, 16);
    System.arraycopy(enc, 0, message, 16, enc.length);
    Map<String, String> data = new HashMap<>();
    data.put("cmd", cmd);
    data.put("enc", Base64.getEncoder().encodeToString(message));
    return data;
  }

  private static JsonObject makeCall(StubServer server, StubServer.Session session, JsonObject argument) throws Operations.OperationError {
    // A line's URI (";phys=SIPAV" for a softphone line) reaches the user of its address.
    JsonObject callee = server.data.userBySip(string(argument, "u8sUriTo").split(";")[0]);
    if (callee == null) {
      throw new Operations.OperationError(1, "nobody at " + string(argument, "u8sUriTo"));
    }
    String id = UUID.randomUUID().toString();
    JsonObject call = object("id", id);
    call.add("callType", argument.get("callType"));
    call.addProperty("fromLogin", session.login());
    call.addProperty("toLogin", callee.get("login").getAsString());
    call.addProperty("fromUri", string(argument, "u8sUriFrom"));
    call.addProperty("toUri", string(argument, "u8sUriTo"));
    call.addProperty("fromEndpoint", UUID.randomUUID().toString());
    call.addProperty("toEndpoint", UUID.randomUUID().toString());
    call.addProperty("offer", string(argument, "u8sBody"));
    calls(server).add(id, call);

    JsonObject newCall = new JsonObject();
    JsonObject calleeLeg = object("u8sCallID", id);
    calleeLeg.add("u8sEndpointID", call.get("toEndpoint"));
    newCall.add("callAndConnectionID", calleeLeg);
    newCall.addProperty("u8sCTIConnectionID", "");
    newCall.add("callType", call.get("callType"));
    newCall.add("u8sUriFrom", call.get("fromUri"));
    newCall.add("endpointIDFrom", call.get("fromEndpoint"));
    newCall.add("u8sUriTo", call.get("toUri"));
    newCall.addProperty("u8sContentType", "application/sdp");
    newCall.add("u8sBody", call.get("offer"));
    newCall.addProperty("u8sCaps", string(argument, "u8sCaps") + SERVER_CAPS);
    newCall.add("newCallParams", object("asnRemoteContact", session.user.getAsJsonObject("contact")));
    server.pushEventToUser(callee.get("login").getAsString(), "asnAVNewCall", newCall);

    JsonObject callerLeg = object("u8sCallID", id);
    callerLeg.add("u8sEndpointID", call.get("fromEndpoint"));
    JsonObject result = object("callAndConnectionID", callerLeg);
    result.addProperty("u8sCTIConnectionID", "");
    return result;
  }

  /** Hands the argument of a call's operation on to the other side's sessions, as the event of that name. */
  private static JsonElement forward(StubServer server, StubServer.Session session, JsonObject argument, String event) throws Operations.OperationError {
    forward(server, session, argument, call(server, string(argument, "u8sCallID")), event);
    return new JsonObject();
  }

  private static void forward(StubServer server, StubServer.Session session, JsonObject argument, JsonObject call, String event) {
    if (!call.has("received")) {
      call.add("received", new com.google.gson.JsonArray());
    }
    call.getAsJsonArray("received").add(session.login() + " " + event);
    server.pushEventToUser(other(call, session.login()), event, argument);
  }

  private static void dropTo(StubServer server, JsonObject call, String login, int reason) {
    JsonObject drop = object("dropTarget", object("u8sCallID", call.get("id").getAsString()));
    drop.addProperty("u8sCause", "");
    drop.addProperty("iAvDropReason", reason);
    server.pushEventToUser(login, "asnAVDropCall", drop);
  }

  private static String other(JsonObject call, String login) {
    return call.get(call.get("fromLogin").getAsString().equals(login) ? "toLogin" : "fromLogin").getAsString();
  }

  /** The IDs of one side ("from" the caller, "to" the callee) towards the other, as a call message names them. */
  private static JsonObject sideArgument(JsonObject call, String side) {
    String otherSide = side.equals("from") ? "to" : "from";
    JsonObject argument = object("u8sCallID", call.get("id").getAsString());
    argument.add("endpointIDFrom", call.get(side + "Endpoint"));
    argument.add("endpointIDTo", call.get(otherSide + "Endpoint"));
    argument.add("u8sUriTo", call.get(otherSide + "Uri"));
    return argument;
  }

  /** An answer to the offer: each media section taken back with its mid, sending and receiving where offered so. */
  static String answerSdp(String offer) {
    StringBuilder sdp = new StringBuilder(header());
    Matcher section = Pattern.compile("m=(\\w+) [^\\r\\n]*|a=mid:(\\S+)|a=(sendrecv|sendonly|recvonly|inactive)").matcher(offer);
    String kind = null;
    String mid = null;
    while (section.find()) {
      if (section.group(1) != null) {
        kind = section.group(1);
      } else if (section.group(2) != null) {
        mid = section.group(2);
      } else if (kind != null && mid != null) {
        String direction = section.group(3);
        String answer = direction.equals("sendonly") ? "recvonly" : direction.equals("recvonly") ? "sendonly" : direction;
        sdp.append(media(kind, mid, answer));
        kind = null;
        mid = null;
      }
    }
    return sdp.toString();
  }

  static String offerSdp(boolean video) {
    return header() + media("audio", "0", "sendrecv") + (video ? media("video", "1", "sendrecv") : "");
  }

  private static String header() {
    return "v=0\r\no=- " + (new SecureRandom().nextLong() & Long.MAX_VALUE) + " 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";
  }

  private static String media(String kind, String mid, String direction) {
    boolean audio = kind.equals("audio");
    return "m=" + kind + " 9 RTP/AVPF " + (audio ? "111" : "96") + "\r\nc=IN IP4 0.0.0.0\r\na=mid:" + mid + "\r\na=" + direction + "\r\n"
        + (direction.startsWith("send") ? "a=msid:stub " + kind + mid + "\r\n" : "")
        + "a=rtpmap:" + (audio ? "111 opus/48000/2" : "96 VP8/90000") + "\r\n";
  }

  private static String string(JsonObject argument, String key) {
    return argument != null && argument.has(key) && !argument.get(key).isJsonNull() ? argument.get(key).getAsString() : "";
  }

  private static JsonObject object(String key, Object value) {
    return Operations.object(key, value);
  }
}
