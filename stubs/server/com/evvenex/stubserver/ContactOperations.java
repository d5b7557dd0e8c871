// Stand-in for the unified-communications server's directory, favourites and presence (test code): its operations,
// answered from the stand-in's data and state. Favourites (the user's "favorites" clusters, revision
// "contentRevision", contacts unknown to the directory in "clientContacts"), dynamic presence rights ("dynamicRights":
// remote SIP -> rights), absent state and custom note ("absentState", "customNote") are kept in the user records. A
// change of a user's presence goes out as asnUpdatePresence to the subscribers and to the user's own sessions, a change
// of the rights the user grants as asnSettingsDynamicRightsChanged to the user's sessions. Users without a session of
// the app change theirs through the public methods below, as their client would.
package com.evvenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.ImageIO;

public final class ContactOperations {
  /** AsnPresenceStateFlags ENOTESET; AsnPresenceCommonRights EPERSONAL; EnumRequestImageResult values. */
  private static final int NOTE_SET = 0x10000000;
  private static final int PERSONAL = 0x00088033;
  private static final int IMAGE_ATTACHED = 0;
  private static final int IMAGE_NOT_CHANGED = 1;
  private static final int NO_IMAGE = 2;
  /** AsnPresenceStateEnum by AsnAbsentStateEnum: not absent, out of office, busy, do not disturb. */
  private static final int[] PRESENCE_OF_ABSENT_STATE = {1, 3, 2, 4};

  private ContactOperations() {
  }

  static void register(StubServer server) {
    Operations.Handler subscribe = server.operations.get("asnGetAndSubscribePresence");
    server.operations.put("asnGetAndSubscribePresence", (session, argument) -> {
      JsonObject result = (JsonObject) subscribe.handle(session, argument);
      for (JsonElement presence : result.getAsJsonArray("seqSubscribedPresence")) {
        presence.getAsJsonObject().add("asnCurrentUserDynamicRights",
            rights(session.user, presence.getAsJsonObject().get("u8sContactId").getAsString()));
      }
      return result;
    });
    server.operations.put("asnGetAndSubscribeAdministrativeMonitorContent", (session, argument) -> {
      session.state.put("adminMonitor", argument);
      return Operations.object("listAdministrativeMonitorGroups", server.data.array("administrativeMonitorGroups"));
    });
    server.operations.put("asnFindContacts", (session, argument) -> find(server, argument.getAsJsonObject("findOptions")));
    server.operations.put("asnGetContactByEntryID", (session, argument) -> {
      JsonObject contact = contactById(server, session.user, argument);
      if (contact == null) {
        throw new Operations.OperationError(1, "no contact " + argument);
      }
      JsonObject result = Operations.object("contact", contact);
      result.addProperty("bSuccess", true);
      return result;
    });
    server.operations.put("asnRequestContactImage", (session, argument) ->
        image(contactById(server, session.user, argument.getAsJsonObject("netDatabaseContactID")), argument, 96));
    server.operations.put("asnRequestLargeProfileImage", (session, argument) ->
        image(server.data.contactBySip(argument.get("u8sContactID").getAsString()), argument, 480));
    server.operations.put("asnChangeClientContent", (session, argument) -> changeClientContent(server, session, argument));
    server.operations.put("asnSetDynamicRights", (session, argument) -> {
      String remote = argument.get("u8sRemoteContactID").getAsString();
      map(session.user, "dynamicRights").add(remote, argument.get("iDynamicRights"));
      JsonObject rights = Operations.object("u8sObjectID", remote);
      rights.add("iPresenceRights", argument.get("iDynamicRights"));
      // The user's sessions learn of the changed rights (AsnSettingsDynamicRightsChangedArgument).
      JsonObject changed = Operations.object("u8sContactID", StubData.sip(session.user.getAsJsonObject("contact")));
      JsonArray list = new JsonArray();
      list.add(rights);
      changed.add("seqDynamicRightsList", list);
      server.pushEventToUser(session.login(), "asnSettingsDynamicRightsChanged", changed);
      JsonObject result = Operations.object("iResult", 0);
      result.add("dynamicRights", rights);
      return result;
    });
    server.operations.put("asnAbsentStateSetUser", (session, argument) -> {
      setAbsentState(server, session.user, argument.getAsJsonObject("absentstate"));
      return Operations.object("bSuccess", true);
    });
    server.operations.put("asnAbsentStateReset", (session, argument) -> {
      setAbsentState(server, session.user, null);
      return new JsonObject();
    });
    server.operations.put("asnCustomNoteSet", (session, argument) -> {
      setNote(server, session.user, argument.getAsJsonObject("customnote").get("u8sNote").getAsString());
      return new JsonObject();
    });
  }

  /** Sets (or with null resets) the user's absent state; the presence follows it. */
  public static synchronized void setAbsentState(StubServer server, JsonObject user, JsonObject absentState) {
    int state = absentState == null ? 0 : absentState.get("iAbsentState").getAsInt();
    user.addProperty("presenceState", state < PRESENCE_OF_ABSENT_STATE.length ? PRESENCE_OF_ABSENT_STATE[state] : 1);
    if (absentState == null) {
      user.remove("absentState");
    } else {
      absentState.addProperty("iPresenceState", user.get("presenceState").getAsInt());
      user.add("absentState", absentState);
    }
    presenceChanged(server, user);
  }

  public static synchronized void setNote(StubServer server, JsonObject user, String note) {
    JsonObject customNote = Operations.object("u8sContactID", StubData.sip(user.getAsJsonObject("contact")));
    customNote.addProperty("u8sNote", note);
    user.add("customNote", customNote);
    presenceChanged(server, user);
  }

  /** Adds the user's absent state and note to a presence (StubServer.presence). */
  static void addPresenceDetails(StubServer server, JsonObject contact, JsonObject presence) {
    JsonObject user = StubData.sip(contact) == null ? null : server.data.userBySip(StubData.sip(contact));
    if (user == null) {
      return;
    }
    if (user.has("absentState")) {
      presence.add("asnAbsentState", user.get("absentState"));
    }
    if (user.has("customNote")) {
      presence.add("asnCustomNote", user.get("customNote"));
      if (!user.getAsJsonObject("customNote").get("u8sNote").getAsString().isEmpty()) {
        presence.addProperty("iPresenceState", presence.get("iPresenceState").getAsInt() | NOTE_SET);
      }
    }
  }

  /** Adds, changes or (group null) removes an administrative monitor group and tells the subscribed sessions. */
  public static synchronized void changeAdministrativeGroup(StubServer server, String groupUri, JsonObject group) {
    JsonArray groups = server.data.array("administrativeMonitorGroups");
    server.data.root.add("administrativeMonitorGroups", groups);
    JsonObject old = null;
    for (Iterator<JsonElement> it = groups.iterator(); it.hasNext(); ) {
      JsonObject g = it.next().getAsJsonObject();
      if (g.get("u8sGroupURI").getAsString().equals(groupUri)) {
        old = g;
        it.remove();
      }
    }
    if (group != null) {
      groups.add(group);
    }
    String event = group == null ? "Removed" : old == null ? "Added" : "Changed";
    for (JsonObject user : server.data.users()) {
      for (StubServer.Session session : server.sessions(user.get("login").getAsString())) {
        if (session.state.containsKey("adminMonitor")) {
          server.pushEvent(session, "asnAdministrativeMonitorContentGroup" + event,
              Operations.object("adminMonitorGroup" + event, group != null ? group : old));
        }
      }
    }
  }

  private static void presenceChanged(StubServer server, JsonObject user) {
    JsonObject contact = user.getAsJsonObject("contact");
    server.presenceChanged(contact);
    for (StubServer.Session session : server.sessions(user.get("login").getAsString())) {
      if (!session.presenceSubscriptions.contains(StubData.sip(contact))) {
        JsonObject argument = Operations.object("presence", server.presence(contact, false));
        argument.addProperty("iChangedFlags", 1);
        server.pushEvent(session, "asnUpdatePresence", argument);
      }
    }
  }

  /** The rights the viewer grants the contact (AsnActualUserDynamicRights): blocked up to personal. */
  private static JsonObject rights(JsonObject viewer, String sip) {
    JsonObject rights = new JsonObject();
    rights.add("asnMinPossibleRights", Operations.object("iPresenceRights", 0));
    rights.add("asnMaxPossibleRights", Operations.object("iPresenceRights", PERSONAL));
    JsonObject granted = map(viewer, "dynamicRights");
    if (granted.has(sip)) {
      rights.add("asnCurrentRights", Operations.object("iPresenceRights", granted.get(sip)));
    }
    return rights;
  }

  /** Contacts whose names start with the name pattern or whose numbers match the phone pattern, paged. */
  private static JsonObject find(StubServer server, JsonObject options) {
    // "Be*" finds names starting with "Be", "*" finds all.
    String name = options.has("u8sLastName") ? options.get("u8sLastName").getAsString() : "";
    String phone = options.has("u8sPhoneNo") ? options.get("u8sPhoneNo").getAsString() : "";
    String digits = phone.replaceAll("\\D", "");
    JsonObject params = options.has("optionalParams") ? options.getAsJsonObject("optionalParams") : new JsonObject();
    int pageSize = params.has("iPageSize") ? params.get("iPageSize").getAsInt() : 10;
    int offset = params.has("iPageOffset") ? params.get("iPageOffset").getAsInt() : 0;
    int max = options.has("iMaxNumEntries") && options.get("iMaxNumEntries").getAsInt() > 0 ? options.get("iMaxNumEntries").getAsInt() : Integer.MAX_VALUE;
    JsonArray found = new JsonArray();
    int index = 0;
    // iFlags: only the server's users (1 << 9), only the meta directory's other contacts (1 << 16), or both.
    int flags = options.has("iFlags") ? options.get("iFlags").getAsInt() : 0;
    for (JsonObject contact : server.data.contacts()) {
      boolean user = contact.has("iCtiServerUser") && contact.get("iCtiServerUser").getAsInt() == 1;
      boolean match = false;
      if ((flags & 1 << 9) != 0 && !user || (flags & 1 << 16) != 0 && user) {
        continue;
      } else if (!digits.isEmpty()) {
        for (String key : contact.keySet()) {
          String number = key.startsWith("u8sPhone") ? contact.get(key).getAsString().replaceAll("\\D", "") : "";
          // A leading "*" is a wildcard; else the whole number must match.
          match |= !number.isEmpty() && (phone.startsWith("*") ? number.contains(digits) : number.equals(digits));
        }
      } else if (!name.isEmpty()) {
        String start = name.replace("*", "").toLowerCase(Locale.ROOT);
        for (String key : new String[] {"u8sDisplayName", "u8sFirstName", "u8sLastName", "u8sCompany"}) {
          for (String word : contact.has(key) ? contact.get(key).getAsString().toLowerCase(Locale.ROOT).split(" ") : new String[0]) {
            match |= word.startsWith(start);
          }
        }
      }
      if (match && index++ >= offset && found.size() < Math.min(pageSize, max)) {
        found.add(contact);
      }
    }
    // The paging the app reads back: the number of all hits, this page's offset and size.
    JsonObject paging = Operations.object("iTotalResultCount", Math.min(index, max));
    paging.addProperty("iPageOffset", offset);
    paging.addProperty("iPageSize", pageSize);
    JsonObject result = Operations.object("contactList", found);
    result.add("optionalParams", paging);
    return result;
  }

  private static JsonObject image(JsonObject contact, JsonObject argument, int size) throws Operations.OperationError {
    if (contact == null) {
      return Operations.object("iResult", NO_IMAGE);
    }
    // A plain placeholder: a square in a colour of the contact's own.
    BufferedImage picture = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
    int rgb = new Color(contact.get("u8sEntryID").getAsString().hashCode() | 0x404040).getRGB();
    for (int y = 0; y < size; y++) {
      for (int x = 0; x < size; x++) {
        picture.setRGB(x, y, rgb);
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    String hash;
    try {
      ImageIO.write(picture, "png", png);
      hash = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(png.toByteArray())));
    } catch (IOException | java.security.NoSuchAlgorithmException e) {
      throw new Operations.OperationError(1, e.toString());
    }
    JsonObject result = Operations.object("u8sImageHash", hash);
    if (argument.has("u8sKnownHash") && argument.get("u8sKnownHash").getAsString().equals(hash)) {
      result.addProperty("iResult", IMAGE_NOT_CHANGED);
    } else {
      result.addProperty("iResult", IMAGE_ATTACHED);
      result.addProperty("sImageData", Base64.getEncoder().encodeToString(png.toByteArray()));
    }
    return result;
  }

  /** Takes the new favourites structure and contacts, counts the revision up and sends the content to the user's sessions. */
  private static JsonElement changeClientContent(StubServer server, StubServer.Session session, JsonObject argument) {
    JsonObject user = session.user;
    JsonArray before = server.operations.favoriteContacts(user);
    if (argument.has("listContentstructure") && !argument.get("listContentstructure").isJsonNull()) {
      user.add("favorites", argument.get("listContentstructure"));
    }
    if (argument.has("addedOrChangedContacts") && !argument.get("addedOrChangedContacts").isJsonNull()) {
      JsonArray own = user.has("clientContacts") ? user.getAsJsonArray("clientContacts") : new JsonArray();
      for (JsonElement contact : argument.getAsJsonArray("addedOrChangedContacts")) {
        if (server.data.contactById(contact.getAsJsonObject()) == null && clientContact(user, contact.getAsJsonObject()) == null) {
          own.add(contact);
        }
      }
      user.add("clientContacts", own);
    }
    if (argument.has("removedContacts") && !argument.get("removedContacts").isJsonNull()) {
      for (JsonElement cluster : Operations.favorites(user)) {
        for (JsonElement group : cluster.getAsJsonObject().getAsJsonArray("listGroups")) {
          for (Iterator<JsonElement> items = group.getAsJsonObject().getAsJsonArray("listItems").iterator(); items.hasNext(); ) {
            JsonObject id = items.next().getAsJsonObject().getAsJsonObject("selectedNetDatabaseContactID");
            for (JsonElement removed : argument.getAsJsonArray("removedContacts")) {
              if (sameId(id, removed.getAsJsonObject())) {
                items.remove();
                break;
              }
            }
          }
        }
      }
    }
    int revision = (user.has("contentRevision") ? user.get("contentRevision").getAsInt() : 1) + 1;
    user.addProperty("contentRevision", revision);
    for (StubServer.Session own : server.sessions(session.login())) {
      JsonObject subscribe = Operations.object("iRevision", -1);
      subscribe.addProperty("iEventFlagsToSubscribe", (Integer) own.state.getOrDefault("clientContent", 0));
      try {
        server.operations.get("asnSubscribeClientContent").handle(own, subscribe);
      } catch (Operations.OperationError e) {
        throw new IllegalStateException(e);
      }
    }
    // A user newly added is asked to grant presence rights, unless already granted.
    for (JsonElement contact : server.operations.favoriteContacts(user)) {
      JsonObject other = StubData.sip(contact.getAsJsonObject()) == null ? null : server.data.userBySip(StubData.sip(contact.getAsJsonObject()));
      if (other != null && !before.contains(contact) && !map(other, "dynamicRights").has(StubData.sip(user.getAsJsonObject("contact")))) {
        JsonArray challenging = new JsonArray();
        challenging.add(user.getAsJsonObject("contact"));
        server.pushEventToUser(other.get("login").getAsString(), "asnMyPresenceRightsChallenge", Operations.object("contactsChallenging", challenging));
      }
    }
    return Operations.object("iRevision", revision);
  }

  /** A contact the user's client stored with its favourites, by id triple. */
  static JsonObject clientContact(JsonObject user, JsonObject id) {
    for (JsonElement contact : user.has("clientContacts") ? user.getAsJsonArray("clientContacts") : new JsonArray()) {
      if (sameId(contact.getAsJsonObject(), id)) {
        return contact.getAsJsonObject();
      }
    }
    return null;
  }

  private static boolean sameId(JsonObject a, JsonObject b) {
    return a.get("u8sEntryID").equals(b.get("u8sEntryID")) && a.get("u8sEntryIDDB").equals(b.get("u8sEntryIDDB"))
        && a.get("u8sEntryIDStore").equals(b.get("u8sEntryIDStore"));
  }

  private static JsonObject contactById(StubServer server, JsonObject user, JsonObject id) {
    JsonObject contact = server.data.contactById(id);
    return contact != null ? contact : clientContact(user, id);
  }

  private static JsonObject map(JsonObject user, String name) {
    if (!user.has(name)) {
      user.add(name, new JsonObject());
    }
    return user.getAsJsonObject(name);
  }
}
