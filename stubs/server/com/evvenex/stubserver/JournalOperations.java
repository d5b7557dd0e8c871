// Server stand-in (test code): the operations on the users' call journals, answered from the stand-in's data
// and state. Journal data: the data file's "journal" (AsnNetDatabaseJournal records with the owner's "login", and
// "minutesAgo" and "iDurationTotal" giving the start and stop times at load). Kept in the user record as
// "journal": {"transaction": n, "records": [{"txn": t, "flags": f, "entry": {...}}]}; flags as in
// AsnJournalEntryChangedArgument (1 added, 2 changed, 3 removed; a removed record stays so a later subscription
// with an older transaction id learns of it). Changes go to the user's sessions that subscribed with
// bReceiveJournalEvents as asnJournalEntryListChanged, which carries the transaction id (the app's handler of
// asnJournalEntryChanged takes neither the transaction id nor recounts the unread entries, so it is not sent).
package com.evvenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

public final class JournalOperations {
  private static final int ADDED = 1;
  private static final int CHANGED = 2;
  private static final int REMOVED = 3;

  private JournalOperations() {
  }

  static void register(StubServer server) {
    for (JsonElement element : server.data.array("journal")) {
      JsonObject entry = element.getAsJsonObject().deepCopy();
      JsonObject user = server.data.user(entry.remove("login").getAsString());
      long start = System.currentTimeMillis() - entry.remove("minutesAgo").getAsLong() * 60_000L;
      entry.addProperty("stStartTime", time(start));
      entry.addProperty("stStopTime", time(start + entry.get("iDurationTotal").getAsLong() * 1000L));
      store(journal(user), ADDED, entry);
    }
    server.operations.put("asnJournalSubscribeEvents", (session, argument) -> {
      session.state.put("journal", argument);
      int known = argument.has("iLastKnownGlobTransactionID") ? argument.get("iLastKnownGlobTransactionID").getAsInt() : 0;
      int max = argument.has("iMaxEntries") ? argument.get("iMaxEntries").getAsInt() : Integer.MAX_VALUE;
      JsonArray changes = new JsonArray();
      JsonArray records = journal(session.user).getAsJsonArray("records");
      // Newest first, removed records only for a client that may hold them.
      for (int i = records.size() - 1; i >= 0 && changes.size() < max; i--) {
        JsonObject record = records.get(i).getAsJsonObject();
        int flags = record.get("flags").getAsInt();
        if (record.get("txn").getAsInt() > known && (flags != REMOVED || known > 0)) {
          changes.add(change(known > 0 ? flags : ADDED, record.getAsJsonObject("entry")));
        }
      }
      if (changes.size() > 0 && receives(session)) {
        server.pushEvent(session, "asnJournalEntryListChanged", listChanged(session.user, changes));
      }
      return Operations.object("iResult", 0);
    });
    server.operations.put("asnUpdateJournalReadFlag", (session, argument) -> {
      int read = argument.get("bReadFlag").getAsBoolean() ? 1 : 0;
      JsonArray changes = new JsonArray();
      boolean found = false;
      for (JsonElement id : argument.getAsJsonArray("u8sConnectionIDList")) {
        JsonObject entry = entry(session.user, id.getAsString());
        found |= entry != null;
        if (entry != null && entry.get("iReadFlag").getAsInt() != read) {
          entry.addProperty("iReadFlag", read);
          changes.add(change(CHANGED, store(journal(session.user), CHANGED, entry)));
        }
      }
      publish(server, session.user, changes);
      JsonObject result = new JsonObject();
      result.addProperty("bSuccess", found);
      return result;
    });
    server.operations.put("asnMarkAllJournalEntriesAsRead", (session, argument) -> {
      JsonArray changes = new JsonArray();
      for (JsonElement record : journal(session.user).getAsJsonArray("records").deepCopy()) {
        JsonObject entry = record.getAsJsonObject().getAsJsonObject("entry");
        if (record.getAsJsonObject().get("flags").getAsInt() != REMOVED && entry.get("iReadFlag").getAsInt() == 0) {
          entry.addProperty("iReadFlag", 1);
          changes.add(change(CHANGED, store(journal(session.user), CHANGED, entry)));
        }
      }
      publish(server, session.user, changes);
      return Operations.object("iResult", 0);
    });
    server.operations.put("asnDeleteJournalEntries", (session, argument) -> {
      for (JsonElement id : argument.getAsJsonArray("u8sConnectionIDList")) {
        if (entry(session.user, id.getAsString()) == null) {
          throw new Operations.OperationError(1, "no journal entry " + id.getAsString() + " of " + session.login());
        }
      }
      JsonArray changes = new JsonArray();
      for (JsonElement id : argument.getAsJsonArray("u8sConnectionIDList")) {
        changes.add(change(REMOVED, store(journal(session.user), REMOVED, entry(session.user, id.getAsString()))));
      }
      publish(server, session.user, changes);
      return Operations.object("iResult", 0);
    });
  }

  /**
   * Stores a new journal entry (AsnNetDatabaseJournal JSON; a missing u8sConnectionID is made, a missing iReadFlag is
   * 0) of the user with this login, e.g. when a call of the user ends, and sends asnJournalEntryListChanged to the
   * user's subscribed sessions. Returns the stored entry.
   */
  public static JsonObject addEntry(StubServer server, String login, JsonObject entry) {
    JsonObject stored = entry.deepCopy();
    if (!stored.has("u8sConnectionID") || stored.get("u8sConnectionID").getAsString().isEmpty()) {
      stored.addProperty("u8sConnectionID", UUID.randomUUID().toString());
    }
    if (!stored.has("iReadFlag")) {
      stored.addProperty("iReadFlag", 0);
    }
    synchronized (server) {
      JsonObject user = server.data.user(login);
      JsonArray changes = new JsonArray();
      changes.add(change(ADDED, store(journal(user), ADDED, stored)));
      publish(server, user, changes);
    }
    return stored;
  }

  /** An AsnSystemTime value as the server writes it (UTC). */
  public static String time(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  private static JsonObject journal(JsonObject user) {
    if (!user.has("journal")) {
      JsonObject journal = Operations.object("transaction", 0);
      journal.add("records", new JsonArray());
      user.add("journal", journal);
    }
    return user.getAsJsonObject("journal");
  }

  /** Records the entry under a new transaction id, replacing its earlier record; returns the entry. */
  private static JsonObject store(JsonObject journal, int flags, JsonObject entry) {
    int txn = journal.get("transaction").getAsInt() + 1;
    journal.addProperty("transaction", txn);
    JsonArray records = journal.getAsJsonArray("records");
    for (int i = 0; i < records.size(); i++) {
      if (records.get(i).getAsJsonObject().getAsJsonObject("entry").get("u8sConnectionID").equals(entry.get("u8sConnectionID"))) {
        records.remove(i);
        break;
      }
    }
    JsonObject record = Operations.object("txn", txn);
    record.addProperty("flags", flags);
    record.add("entry", entry);
    records.add(record);
    return entry;
  }

  /** The user's entry (not removed) with this connection id, or null. */
  private static JsonObject entry(JsonObject user, String connectionId) {
    for (JsonElement record : journal(user).getAsJsonArray("records")) {
      JsonObject entry = record.getAsJsonObject().getAsJsonObject("entry");
      if (record.getAsJsonObject().get("flags").getAsInt() != REMOVED && entry.get("u8sConnectionID").getAsString().equals(connectionId)) {
        return entry;
      }
    }
    return null;
  }

  private static JsonObject change(int flags, JsonObject entry) {
    JsonObject change = Operations.object("iFlags", flags);
    change.add("journalEntry", entry.deepCopy());
    return change;
  }

  private static JsonObject listChanged(JsonObject user, JsonArray changes) {
    JsonObject argument = Operations.object("iLastTransactionID", journal(user).get("transaction").getAsInt());
    argument.add("journalEntryChangedList", changes);
    return argument;
  }

  private static boolean receives(StubServer.Session session) {
    Object subscription = session.state.get("journal");
    return subscription instanceof JsonObject && ((JsonObject) subscription).has("bReceiveJournalEvents")
        && ((JsonObject) subscription).get("bReceiveJournalEvents").getAsBoolean();
  }

  private static void publish(StubServer server, JsonObject user, JsonArray changes) {
    if (changes.size() == 0) {
      return;
    }
    for (StubServer.Session session : server.sessions(user.get("login").getAsString())) {
      if (receives(session)) {
        server.pushEvent(session, "asnJournalEntryListChanged", listChanged(user, changes));
      }
    }
  }
}
