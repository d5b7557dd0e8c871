// Stand-in for the unified-communications server's desk-phone control (test code): its operations,
// answered from the stand-in's data and state. It stands in for the phone system too, plainly: the users' desk-phone
// lines (the data file) hold calls (AsnCtiCallInformation JSON in Operations.lineState(..).seqCalls); a call to the
// number of another stand-in line rings there, a call to any other number is taken by the outside party at once. Each
// change is pushed to the sessions monitoring the line. pickUp and dial are what a person does at a line's desk phone.
package com.evvenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CtiOperations {
  private static final Map<StubServer, CtiOperations> PHONES = Collections.synchronizedMap(new WeakHashMap<>());
  /** EnumCallState values. */
  static final int DESTROYED = 0x1, OFFERING = 0x2, DIALING = 0x4, RINGBACK = 0x8, BUSY = 0x10, CONNECTED = 0x20, CONFERENCED = 0x40,
      HOLD = 0x80, DISCONNECTED = 0x100;
  /** EnumCallFeatures values. */
  static final int ANSWER = 0x1, MERGE = 0x10, HANGUP = 0x20, BLINDTRANSFER = 0x100, REDIRECT = 0x200, SWAPHOLD = 0x1000,
      HOLDF = 0x2000, UNHOLD = 0x4000, CONFERENCE = 0x10000, DIGITS = 0x200000;

  /** One end of a call on a stand-in line. */
  static final class Leg {
    final JsonObject user;
    final String line;
    final JsonObject call;
    Leg peer;

    Leg(JsonObject user, String line, JsonObject call) {
      this.user = user;
      this.line = line;
      this.call = call;
    }
  }

  private final StubServer server;
  /** The calls by connection id. */
  final Map<String, Leg> legs = new ConcurrentHashMap<>();

  private CtiOperations(StubServer server) {
    this.server = server;
  }

  static void register(StubServer server) {
    CtiOperations cti = new CtiOperations(server);
    PHONES.put(server, cti);
    server.operations.put("asnCtiMakeCall", cti::makeCall);
    server.operations.put("asnCtiAnswerCall", (session, argument) -> {
      Leg leg = cti.leg(session, argument, "u8sConnectionID");
      if (state(leg) != OFFERING) {
        throw new Operations.OperationError(1, "call is not ringing");
      }
      cti.holdOthers(leg);
      cti.set(leg, CONNECTED);
      cti.set(leg.peer, CONNECTED);
      return success();
    });
    server.operations.put("asnCtiDropCall", (session, argument) -> {
      Leg leg = cti.leg(session, argument, "u8sConnectionID");
      for (Leg other : new ArrayList<>(cti.legs.values())) {
        // Ending a conference's controller call ends its members.
        if (other == leg || other.call.get("u8sConferenceCtlrID").getAsString().equals(string(argument, "u8sConnectionID"))) {
          if (other.peer != null) {
            cti.end(other.peer);
          }
          cti.end(other);
        }
      }
      return success();
    });
    server.operations.put("asnCtiHold", (session, argument) -> {
      Leg leg = cti.leg(session, argument, "u8sConnectionID");
      boolean hold = flag(argument.get("bHold"));
      if (!hold) {
        cti.holdOthers(leg);
      }
      cti.set(leg, hold ? HOLD : CONNECTED);
      return success();
    });
    server.operations.put("asnCtiSwapHold", (session, argument) -> {
      Leg held = cti.leg(session, argument, "u8sConnectionID");
      cti.holdOthers(held);
      cti.set(held, CONNECTED);
      return success();
    });
    server.operations.put("asnCtiConference", cti::conference);
    server.operations.put("asnCtiMergeCalls", cti::merge);
    server.operations.put("asnCtiRedirectCall", (session, argument) -> {
      Leg leg = cti.leg(session, argument, "u8sConnectionID");
      Leg peer = leg.peer;
      cti.end(leg);
      if (peer != null) {
        peer.peer = null;
        peer.call.addProperty("u8sRemoteNumberSC", string(argument, "u8sPhoneNumber"));
        cti.ring(peer, string(argument, "u8sPhoneNumber"));
      }
      return success();
    });
    server.operations.put("asnCtiDialDigits", (session, argument) -> {
      Leg leg = cti.leg(session, argument, "u8sConnectionID");
      JsonObject line = Operations.lineState(leg.user, leg.line);
      line.addProperty("dialledDigits", (line.has("dialledDigits") ? line.get("dialledDigits").getAsString() : "")
          + string(argument, "u8sDigitsToDial"));
      return success();
    });
    server.operations.put("asnCtiSetForward", (session, argument) -> {
      String number = cti.ownLine(session, string(argument, "u8sPhoneNumberFrom"));
      JsonObject params = argument.has("optionalParams") && argument.get("optionalParams").isJsonObject()
          ? argument.getAsJsonObject("optionalParams") : new JsonObject();
      JsonObject forward = Operations.object("iInternalID", 1);
      forward.addProperty("iForwardController", 1);
      forward.addProperty("iForwardMode", params.has("ForwardMode") ? params.get("ForwardMode").getAsInt() : 1);
      forward.addProperty("u8sDestination", string(argument, "u8sPhoneNumberTo"));
      JsonArray forwards = new JsonArray();
      forwards.add(forward);
      boolean existed = Operations.lineState(session.user, number).getAsJsonArray("seqLineForwards").size() > 0;
      cti.lineChanged(session.user, number, "seqLineForwards", forwards, "asnCtiNotifyLineForwardingChanged");
      JsonObject result = success();
      result.addProperty("bExistingForwardingChanged", existed);
      return result;
    });
    server.operations.put("asnCtiRemoveForward", (session, argument) -> {
      String number = cti.ownLine(session, string(argument, "u8sPhoneNumberFrom"));
      cti.lineChanged(session.user, number, "seqLineForwards", new JsonArray(), "asnCtiNotifyLineForwardingChanged");
      return success();
    });
    server.operations.put("asnCtiLineSetDoNotDisturb", (session, argument) -> {
      String number = cti.ownLine(session, string(argument, "u8sLinePhoneNumber"));
      cti.lineChanged(session.user, number, "iDoNotDisturb", new JsonPrimitive(flag(argument.get("bDoNotDisturb")) ? 1 : 0),
          "asnCtiNotifyLineDoNotDisturbChanged");
      return new JsonObject();
    });
    server.operations.put("asnCtiLineSetRemoteOffice", (session, argument) -> {
      String number = cti.ownLine(session, string(argument, "u8sLinePhoneNumber"));
      JsonObject state = argument.getAsJsonObject("remoteOfficeState").deepCopy();
      state.addProperty("u8sController", session.login());
      cti.lineChanged(session.user, number, "remoteOfficeState", state, "asnCtiNotifyLineRemoteOfficeChanged");
      return new JsonObject();
    });
  }

  /** The desk phone of the line is lifted: its ringing call is answered. */
  public static void pickUp(StubServer server, String line) {
    CtiOperations cti = PHONES.get(server);
    synchronized (server) {
      for (Leg leg : cti.callsOf(line)) {
        if (state(leg) == OFFERING) {
          cti.holdOthers(leg);
          cti.set(leg, CONNECTED);
          cti.set(leg.peer, CONNECTED);
        }
      }
    }
  }

  /** The number is dialled on the desk phone of the user's line. */
  public static void dial(StubServer server, String login, String line, String number) {
    CtiOperations cti = PHONES.get(server);
    synchronized (server) {
      Leg leg = cti.newLeg(server.data.user(login), line, number, true);
      cti.holdOthers(leg);
      cti.ring(leg, number);
    }
  }

  private JsonElement makeCall(StubServer.Session session, JsonObject argument) throws Operations.OperationError {
    String from = ownLine(session, string(argument, "u8sPhoneNumberFrom"));
    String to = string(argument, "u8sPhoneNumberTo");
    if (to.trim().isEmpty()) {
      throw new Operations.OperationError(1, "no number to call");
    }
    Leg leg = newLeg(session.user, from, to, true);
    holdOthers(leg);
    ring(leg, to);
    return Operations.object("u8sConnectionID", leg.call.get("u8sConnectionID").getAsString());
  }

  /** The caller's leg rings the number: a stand-in line gets an offering call (or is busy), others answer at once. */
  private void ring(Leg caller, String number) {
    if (state(caller) == 0) {
      set(caller, DIALING);
    }
    JsonObject[] target = lineOf(number);
    if (target == null) {
      set(caller, CONNECTED);
      return;
    }
    String line = target[1].get("u8sLinePhoneNumber").getAsString();
    JsonObject state = Operations.lineState(target[0], line);
    JsonArray forwards = state.getAsJsonArray("seqLineForwards");
    if (forwards.size() > 0 && (forwards.get(0).getAsJsonObject().get("iForwardMode").getAsInt() & 1) != 0) {
      ring(caller, forwards.get(0).getAsJsonObject().get("u8sDestination").getAsString());
      return;
    }
    if (state.get("iDoNotDisturb").getAsInt() == 1) {
      set(caller, BUSY);
      return;
    }
    Leg callee = newLeg(target[0], line, caller.call.get("u8sLocalNumberSC").getAsString(), false);
    callee.call.add("pRemoteContact", caller.user.getAsJsonObject("contact"));
    caller.call.add("pRemoteContact", target[0].getAsJsonObject("contact"));
    caller.peer = callee;
    callee.peer = caller;
    set(caller, RINGBACK);
    set(callee, OFFERING);
  }

  private JsonElement conference(StubServer.Session session, JsonObject argument) throws Operations.OperationError {
    Leg first = leg(session, argument, "u8sConnectionID1");
    Leg second = leg(session, argument, "u8sConnectionID2");
    if (state(first) == CONFERENCED || state(second) == CONFERENCED) {
      throw new Operations.OperationError(1, "call is already in a conference");
    }
    Leg controller = newLeg(session.user, first.line, "", true);
    controller.call.addProperty("iCallType", 2);
    controller.call.addProperty("bConferenceCtlr", true);
    controller.call.addProperty("iCallState", CONNECTED);
    controller.call.addProperty("iFeatures", HANGUP);
    JsonArray members = new JsonArray();
    for (Leg member : new Leg[] {first, second}) {
      member.call.addProperty("iCallType", 4);
      member.call.addProperty("u8sConferenceCtlrID", controller.call.get("u8sConnectionID").getAsString());
      set(member, CONFERENCED);
      members.add(member.call);
    }
    JsonObject event = new JsonObject();
    event.addProperty("u8sLinePhoneNumber", first.line);
    event.add("conferenceControllerCallInfo", controller.call);
    event.add("conferenceMemberCallInfoList", members);
    push(session.user, first.line, "asnCtiNotifyConferenceCreated", event, "u8sLineMonitorCrossRefID");
    return success();
  }

  /** Transfer: the two parties of the user's calls are joined, the user's calls end. */
  private JsonElement merge(StubServer.Session session, JsonObject argument) throws Operations.OperationError {
    Leg first = leg(session, argument, "u8sConnectionID1");
    Leg second = leg(session, argument, "u8sConnectionID2");
    Leg a = first.peer;
    Leg b = second.peer;
    end(first);
    end(second);
    if (a != null && b != null) {
      a.peer = b;
      b.peer = a;
      a.call.addProperty("u8sRemoteNumberSC", b.call.get("u8sLocalNumberSC").getAsString());
      b.call.addProperty("u8sRemoteNumberSC", a.call.get("u8sLocalNumberSC").getAsString());
      set(a, CONNECTED);
      set(b, CONNECTED);
    } else {
      for (Leg other : new Leg[] {a, b}) {
        if (other != null) {
          end(other);
        }
      }
    }
    return success();
  }

  private Leg newLeg(JsonObject user, String line, String remote, boolean outbound) {
    JsonObject call = new JsonObject();
    call.addProperty("u8sLinePhoneNumber", line);
    call.addProperty("u8sConnectionID", UUID.randomUUID().toString());
    call.addProperty("iCallType", 0);
    call.addProperty("u8sConferenceCtlrID", "");
    call.addProperty("bOutbound", outbound);
    call.addProperty("u8sLocalNumberSC", phoneNumber(user, line));
    call.addProperty("u8sRemoteNumberSC", remote);
    call.addProperty("utcCallCreated", now());
    Leg leg = new Leg(user, line, call);
    legs.put(call.get("u8sConnectionID").getAsString(), leg);
    Operations.lineState(user, line).getAsJsonArray("seqCalls").add(call);
    return leg;
  }

  /** Puts the other connected calls of the leg's line on hold (a second call makes the first a consultation hold). */
  private void holdOthers(Leg leg) {
    for (Leg other : new ArrayList<>(legs.values())) {
      if (other != leg && other.line.equals(leg.line) && state(other) == CONNECTED && other.call.get("iCallType").getAsInt() == 0) {
        set(other, HOLD);
      }
    }
  }

  /** Sets the call state, works out the features of every call of the line and pushes them. */
  private void set(Leg leg, int state) {
    if (leg == null) {
      return;
    }
    leg.call.addProperty("iCallState", state);
    if (state == CONNECTED && !leg.call.has("utcCallConnected")) {
      leg.call.addProperty("utcCallConnected", now());
    }
    List<Leg> calls = callsOf(leg.line);
    for (Leg call : calls) {
      call.call.addProperty("iFeatures", features(call, calls.size()));
    }
    leg.call.addProperty("iFeatures", features(leg, calls.size()));
    JsonObject event = new JsonObject();
    event.addProperty("u8sLinePhoneNumber", leg.line);
    event.addProperty("reason", 0);
    event.add("callinformation", leg.call);
    push(leg.user, leg.line, "asnCtiNotifyLineCallInformationChanged", event, "u8sMonitorCrossRefID");
    if (calls.size() > 1) {
      JsonArray list = new JsonArray();
      for (Leg call : calls) {
        JsonObject feature = Operations.object("u8sConnectionID", call.call.get("u8sConnectionID").getAsString());
        feature.add("iFeatures", call.call.get("iFeatures"));
        list.add(feature);
      }
      JsonObject changed = Operations.object("u8sLinePhoneNumber", leg.line);
      changed.add("callFeaturesList", list);
      push(leg.user, leg.line, "asnCtiNotifyLineCallFeaturesChanged", changed, "u8sLineMonitorCrossRefID");
    }
  }

  static int features(Leg leg, int callsOnLine) {
    boolean two = callsOnLine == 2;
    switch (state(leg)) {
      case OFFERING:
        return ANSWER | HANGUP | REDIRECT;
      case CONNECTED:
        return HANGUP | HOLDF | DIGITS | BLINDTRANSFER | (two ? CONFERENCE | MERGE : 0);
      case HOLD:
        return HANGUP | (two ? SWAPHOLD | CONFERENCE | MERGE : UNHOLD);
      default:
        return HANGUP;
    }
  }

  /** The call ends: disconnected, then destroyed and gone from the line. */
  private void end(Leg leg) {
    if (legs.remove(leg.call.get("u8sConnectionID").getAsString()) == null) {
      return;
    }
    leg.call.addProperty("utcCallDisconnected", now());
    set(leg, DISCONNECTED);
    Operations.lineState(leg.user, leg.line).getAsJsonArray("seqCalls").remove(leg.call);
    set(leg, DESTROYED);
    if (leg.peer != null) {
      leg.peer.peer = null;
    }
    journal(leg);
  }

  /** The ended call (not a conference's controller) becomes an entry of the user's journal. */
  private void journal(Leg leg) {
    JsonObject call = leg.call;
    if (call.get("iCallType").getAsInt() == 2) {
      return;
    }
    JsonObject entry = Operations.object("u8sConnectionID", call.get("u8sConnectionID").getAsString());
    entry.add("stStartTime", call.get("utcCallCreated"));
    entry.add("stStopTime", call.get("utcCallDisconnected"));
    entry.addProperty("iDurationTotal", seconds(call, "utcCallCreated"));
    entry.addProperty("iDurationConnected", call.has("utcCallConnected") ? seconds(call, "utcCallConnected") : 0);
    if (call.has("utcCallConnected")) {
      entry.add("stConnectTime", call.get("utcCallConnected"));
      entry.add("stDisconnectTime", call.get("utcCallDisconnected"));
    }
    // AsnNetDatabaseJournalCallType EJOURNALCALLTYPEPBX: a call of the phone system.
    entry.add("optionalParams", Operations.object("CallType", 0));
    entry.addProperty("iOrigin", call.get("bOutbound").getAsBoolean() ? 1 : 0);
    entry.addProperty("u8sLineNumber", leg.line);
    entry.addProperty("u8sLocalNumber", call.get("u8sLocalNumberSC").getAsString());
    entry.addProperty("u8sPhoneNumber", call.get("u8sRemoteNumberSC").getAsString());
    if (call.has("pRemoteContact")) {
      JsonObject contact = call.getAsJsonObject("pRemoteContact");
      entry.add("u8sContactName", contact.get("u8sDisplayName"));
      entry.add("u8sContactEntryID", contact.get("u8sEntryID"));
      entry.add("u8sContactEntryStoreID", contact.get("u8sEntryIDStore"));
      entry.add("u8sContactEntryDBID", contact.get("u8sEntryIDDB"));
    }
    JournalOperations.addEntry(server, leg.user.get("login").getAsString(), entry);
  }

  private void lineChanged(JsonObject user, String line, String key, JsonElement value, String event) {
    Operations.lineState(user, line).add(key, value);
    JsonObject argument = Operations.object("u8sLinePhoneNumber", line);
    argument.add(key, value);
    push(user, line, event, argument, "u8sMonitorCrossRefID");
  }

  /** Pushes the event to the user's sessions that monitor the line, with their monitor's cross-reference id. */
  private void push(JsonObject user, String line, String event, JsonObject argument, String crossRefKey) {
    for (StubServer.Session session : server.sessions(user.get("login").getAsString())) {
      for (Map.Entry<String, String> monitor : Operations.monitors(session).entrySet()) {
        if (monitor.getValue().equals(line)) {
          JsonObject copy = argument.deepCopy();
          copy.addProperty(crossRefKey, monitor.getKey());
          server.pushEvent(session, event, copy);
        }
      }
    }
  }

  private List<Leg> callsOf(String line) {
    List<Leg> calls = new ArrayList<>();
    for (Leg leg : legs.values()) {
      if (leg.line.equals(line) && leg.call.get("iCallType").getAsInt() == 0) {
        calls.add(leg);
      }
    }
    return calls;
  }

  private Leg leg(StubServer.Session session, JsonObject argument, String key) throws Operations.OperationError {
    Leg leg = legs.get(string(argument, key));
    if (leg == null || leg.user != session.user) {
      throw new Operations.OperationError(1, "no call " + string(argument, key));
    }
    return leg;
  }

  private String ownLine(StubServer.Session session, String number) throws Operations.OperationError {
    for (JsonElement line : Operations.lines(session.user)) {
      if (line.getAsJsonObject().get("u8sLinePhoneNumber").getAsString().equals(number)) {
        return number;
      }
    }
    throw new Operations.OperationError(3, "not a line of " + session.login() + ": " + number);
  }

  /** The user and line whose number the dialled number is (compared by its digits), or null. */
  private JsonObject[] lineOf(String number) {
    String digits = number.replaceAll("[^0-9]", "");
    for (JsonObject user : server.data.users()) {
      for (JsonElement line : Operations.lines(user)) {
        JsonObject info = line.getAsJsonObject();
        if (!digits.isEmpty() && (info.get("u8sPhoneNumber").getAsString().replaceAll("[^0-9]", "").equals(digits)
            || info.get("u8sLinePhoneNumber").getAsString().replaceAll("[^0-9]", "").equals(digits))) {
          return new JsonObject[] {user, info};
        }
      }
    }
    return null;
  }

  private static String phoneNumber(JsonObject user, String line) {
    for (JsonElement info : Operations.lines(user)) {
      if (info.getAsJsonObject().get("u8sLinePhoneNumber").getAsString().equals(line)) {
        return info.getAsJsonObject().get("u8sPhoneNumber").getAsString();
      }
    }
    return line;
  }

  static int state(Leg leg) {
    return leg.call.has("iCallState") ? leg.call.get("iCallState").getAsInt() : 0;
  }

  private static String string(JsonObject argument, String key) {
    return argument.has(key) && !argument.get(key).isJsonNull() ? argument.get(key).getAsString() : "";
  }

  private static boolean flag(JsonElement value) {
    return value != null && (value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : value.getAsInt() != 0);
  }

  private static JsonObject success() {
    JsonObject result = new JsonObject();
    result.addProperty("bSuccess", true);
    return result;
  }

  /** Seconds from the call's time (utcCallCreated or utcCallConnected) to its end. */
  private static long seconds(JsonObject call, String from) {
    try {
      SimpleDateFormat utc = utc();
      return (utc.parse(call.get("utcCallDisconnected").getAsString()).getTime()
          - utc.parse(call.get(from).getAsString()).getTime()) / 1000;
    } catch (ParseException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String now() {
    return utc().format(new Date());
  }

  /** The format of the calls' times (AsnSystemTime, UTC). */
  private static SimpleDateFormat utc() {
    SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    return utc;
  }
}
