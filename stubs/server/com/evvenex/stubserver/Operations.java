// Stand-in for the unified-communications server's operations (test code): what it answers to
// POST <base>/ws/client/<operationName>, by operation name (the app's AbstractAsnOperation.getOperationName(), e.g.
// "asnCtiEnumPhoneLines"). A handler gets the session and the operation's argument JSON and returns the result JSON,
// or null for an event-type operation (posted with ?event, answered with an empty object), or throws OperationError.
// Here: the presence and favourites subscriptions, the user's desk-phone lines and their monitors, dialling locations,
// file-transfer settings, push registration and the STUN/TURN request; the *Operations classes add the handlers of
// their jobs with put(...).
package com.evvenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Operations {

  public interface Handler {
    JsonElement handle(StubServer.Session session, JsonObject argument) throws OperationError;
  }

  /** The operation's error; it goes out as {"error":{"_type":"AsnRequestError","iErrorDetail":..,"u8sErrorString":..}}. */
  public static class OperationError extends Exception {
    public final int detail;

    public OperationError(int detail, String message) {
      super(message);
      this.detail = detail;
    }
  }

  /** AsnSubscribeClientContentFlags ECONTACTS and ESTRUCTURE, AsnPresenceSubscriptionFlags EPRESENCESUBSCRIPTIONDATA. */
  private static final int CONTENT_CONTACTS = 1;
  private static final int CONTENT_STRUCTURE = 2;
  private static final int PRESENCE_DATA = 2;

  private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
  private final StubServer server;

  Operations(StubServer server) {
    this.server = server;
    put("asnSubscribeClientContent", this::subscribeClientContent);
    put("asnGetAndSubscribePresence", this::getAndSubscribePresence);
    put("asnCtiEnumPhoneLines", (session, argument) -> {
      JsonObject result = object("seqLines", lines(session.user));
      result.addProperty("u8sLineMonitorCrossRefID", UUID.randomUUID().toString());
      return result;
    });
    put("asnCtiLineMonitorStart", this::lineMonitorStart);
    put("asnCtiLineMonitorStop", (session, argument) -> {
      if (monitors(session).remove(string(argument, "u8sMonitorCrossRefID")) == null) {
        throw new OperationError(1, "no line monitor " + string(argument, "u8sMonitorCrossRefID"));
      }
      return new JsonObject();
    });
    put("asnGetLocationInformation", (session, argument) -> {
      for (JsonElement location : server.data.array("locations")) {
        if (location.getAsJsonObject().get("u8sLocationID").getAsString().equals(string(argument, "u8sLocationID"))) {
          return location;
        }
      }
      throw new OperationError(1, "unknown location " + string(argument, "u8sLocationID"));
    });
    put("asnGetBinaryTransferSettings", (session, argument) ->
        object("asnBinaryTransferSettingsList", server.data.array("binaryTransferSettings")));
    put("asnAppsRegisterPush", this::appsRegisterPush);
    put("asnRequestSTUNandTURN", (session, argument) -> {
      server.pushEvent(session, "asnSTUNandTURNConfigChanged", object("listConfigSTUNandTURN", server.data.array("stunTurn")));
      return null;
    });
  }

  public void put(String operationName, Handler handler) {
    handlers.put(operationName, handler);
  }

  public Handler get(String operationName) {
    return handlers.get(operationName);
  }

  /** The user's desk-phone lines (AsnCtiLineInfo JSON). */
  public static JsonArray lines(JsonObject user) {
    return user.has("lines") ? user.getAsJsonArray("lines") : new JsonArray();
  }

  /** The server's state of one of the user's lines: iDoNotDisturb, seqLineForwards, remoteOfficeState, seqCalls. */
  public static JsonObject lineState(JsonObject user, String linePhoneNumber) {
    if (!user.has("lineState")) {
      user.add("lineState", new JsonObject());
    }
    JsonObject states = user.getAsJsonObject("lineState");
    if (!states.has(linePhoneNumber)) {
      JsonObject remoteOffice = new JsonObject();
      remoteOffice.addProperty("u8sController", "");
      remoteOffice.addProperty("iEnabled", 0);
      remoteOffice.addProperty("u8sDestination", "");
      JsonObject state = object("iDoNotDisturb", 0);
      state.add("seqLineForwards", new JsonArray());
      state.add("remoteOfficeState", remoteOffice);
      state.add("seqCalls", new JsonArray());
      states.add(linePhoneNumber, state);
    }
    return states.getAsJsonObject(linePhoneNumber);
  }

  /** The session's line monitors: cross-reference id -> line phone number. */
  @SuppressWarnings("unchecked")
  public static Map<String, String> monitors(StubServer.Session session) {
    return (Map<String, String>) session.state.computeIfAbsent("lineMonitors", key -> new ConcurrentHashMap<String, String>());
  }

  /** The user's favourites (AsnClientContentGroupCluster JSON, the user's own cluster has u8sID "100"). */
  public static JsonArray favorites(JsonObject user) {
    return user.has("favorites") ? user.getAsJsonArray("favorites") : new JsonArray();
  }

  /** The contact records the user's favourites point at. */
  public JsonArray favoriteContacts(JsonObject user) {
    JsonArray contacts = new JsonArray();
    for (JsonElement cluster : favorites(user)) {
      for (JsonElement group : cluster.getAsJsonObject().getAsJsonArray("listGroups")) {
        for (JsonElement item : group.getAsJsonObject().getAsJsonArray("listItems")) {
          JsonObject id = item.getAsJsonObject().getAsJsonObject("selectedNetDatabaseContactID");
          JsonObject contact = server.data.contactById(id) != null ? server.data.contactById(id) : ContactOperations.clientContact(user, id);
          if (contact != null && !contacts.contains(contact)) {
            contacts.add(contact);
          }
        }
      }
    }
    return contacts;
  }

  private JsonElement subscribeClientContent(StubServer.Session session, JsonObject argument) {
    int revision = session.user.has("contentRevision") ? session.user.get("contentRevision").getAsInt() : 1;
    int flags = argument.has("iEventFlagsToSubscribe") ? argument.get("iEventFlagsToSubscribe").getAsInt() : 0;
    session.state.put("clientContent", flags);
    // The app gives the revision it holds; a different one gets the content as an event.
    if (!argument.has("iRevision") || argument.get("iRevision").getAsInt() != revision) {
      JsonObject changed = object("iRevision", revision);
      if ((flags & CONTENT_STRUCTURE) != 0) {
        changed.add("listContentstructure", favorites(session.user));
      }
      if ((flags & CONTENT_CONTACTS) != 0) {
        changed.add("addedOrChangedContacts", favoriteContacts(session.user));
      }
      server.pushEvent(session, "asnClientContentChanged", changed);
    }
    return object("iRevision", revision);
  }

  private JsonElement getAndSubscribePresence(StubServer.Session session, JsonObject argument) {
    boolean withData = argument.has("iContactDetailsReturnFilter")
        && (argument.get("iContactDetailsReturnFilter").getAsInt() & PRESENCE_DATA) != 0;
    JsonArray presences = new JsonArray();
    for (JsonElement id : argument.getAsJsonArray("seqContactIDs")) {
      JsonObject contact = server.data.contactBySip(id.getAsString());
      if (contact != null) {
        session.presenceSubscriptions.add(id.getAsString());
        presences.add(server.presence(contact, withData));
      }
    }
    return object("seqSubscribedPresence", presences);
  }

  private JsonElement lineMonitorStart(StubServer.Session session, JsonObject argument) throws OperationError {
    String number = string(argument, "u8sLinePhoneNumber");
    for (JsonElement line : lines(session.user)) {
      if (line.getAsJsonObject().get("u8sLinePhoneNumber").getAsString().equals(number)) {
        String crossRefId = UUID.randomUUID().toString();
        monitors(session).put(crossRefId, number);
        JsonObject result = lineState(session.user, number).deepCopy();
        result.addProperty("u8sMonitorCrossRefID", crossRefId);
        result.add("lineInfo", line);
        return result;
      }
    }
    // AsnCtiLineMonitorStartErrorEnum.INVALIDLINE
    throw new OperationError(3, "not a line of " + session.login() + ": " + number);
  }

  /** Registers the device for push (iRegisterType: AsnAppsRegisterPushTypeFlags) with a new key; ELOGOFF (0) ends it. */
  private JsonElement appsRegisterPush(StubServer.Session session, JsonObject argument) {
    if (argument.get("iRegisterType").getAsInt() == 0) {
      session.user.remove("push");
      return new JsonObject();
    }
    byte[] key = new byte[16];
    new SecureRandom().nextBytes(key);
    JsonObject push = argument.deepCopy();
    push.addProperty("key", Base64.getEncoder().encodeToString(key));
    session.user.add("push", push);
    return object("key", push.get("key").getAsString());
  }

  private static String string(JsonObject argument, String key) {
    return argument.has(key) ? argument.get(key).getAsString() : "";
  }

  static JsonObject object(String key, Object value) {
    JsonObject object = new JsonObject();
    if (value instanceof JsonElement) {
      object.add(key, (JsonElement) value);
    } else if (value instanceof Number) {
      object.addProperty(key, (Number) value);
    } else {
      object.addProperty(key, String.valueOf(value));
    }
    return object;
  }
}
