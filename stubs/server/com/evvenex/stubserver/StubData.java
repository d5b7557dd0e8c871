// Stand-in for the unified-communications server's directory and configuration (test code): its users with
// passwords, their contact records, desk-phone lines and favourites, other contacts, STUN/TURN and file-transfer
// settings, dialling locations, the users' chats ("chats", read by ChatOperations) and call journals ("journal", read by
// JournalOperations). Read from a JSON file (by default stub-data.json next to this class on the class path). Records
// are kept in the app's wire format (the JSON of the com.evvenex.asn classes), so they go out as they are; changes the
// server makes (presence, line state, favourites) are written into them.
package com.evvenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class StubData {

  /** The whole data file; its arrays "users" and "contacts" hold the records. */
  public final JsonObject root;

  public StubData(Reader reader) {
    root = new JsonParser().parse(reader).getAsJsonObject();
  }

  /** A fresh copy of stub-data.json from the class path. */
  public static StubData load() throws IOException {
    try (InputStream in = StubData.class.getResourceAsStream("stub-data.json")) {
      if (in == null) {
        throw new IOException("stub-data.json not on the class path");
      }
      return new StubData(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
  }

  public static StubData load(Path file) throws IOException {
    try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
      return new StubData(reader);
    }
  }

  public JsonArray array(String name) {
    JsonElement value = root.get(name);
    return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
  }

  public String string(String name, String fallback) {
    JsonElement value = root.get(name);
    return value != null && value.isJsonPrimitive() ? value.getAsString() : fallback;
  }

  public List<JsonObject> users() {
    List<JsonObject> users = new ArrayList<>();
    for (JsonElement user : array("users")) {
      users.add(user.getAsJsonObject());
    }
    return users;
  }

  /** The user with this login name (as typed at the login screen), or null. */
  public JsonObject user(String login) {
    for (JsonObject user : users()) {
      if (user.get("login").getAsString().equals(login)) {
        return user;
      }
    }
    return null;
  }

  /** The user whose contact record has this SIP address, or null. */
  public JsonObject userBySip(String sip) {
    for (JsonObject user : users()) {
      if (sip.equals(sip(user.getAsJsonObject("contact")))) {
        return user;
      }
    }
    return null;
  }

  /** Contact records (AsnNetDatabaseContact) of all users, then of the other contacts. */
  public List<JsonObject> contacts() {
    List<JsonObject> contacts = new ArrayList<>();
    for (JsonObject user : users()) {
      contacts.add(user.getAsJsonObject("contact"));
    }
    for (JsonElement contact : array("contacts")) {
      contacts.add(contact.getAsJsonObject());
    }
    return contacts;
  }

  /** The contact record with this SIP address, or null. */
  public JsonObject contactBySip(String sip) {
    for (JsonObject contact : contacts()) {
      if (sip.equals(sip(contact))) {
        return contact;
      }
    }
    return null;
  }

  /** The contact record with the id triple (u8sEntryID, u8sEntryIDDB, u8sEntryIDStore) of id, or null. */
  public JsonObject contactById(JsonObject id) {
    for (JsonObject contact : contacts()) {
      if (same(contact, id, "u8sEntryID") && same(contact, id, "u8sEntryIDDB") && same(contact, id, "u8sEntryIDStore")) {
        return contact;
      }
    }
    return null;
  }

  public static String sip(JsonObject contact) {
    JsonElement sip = contact.get("u8sSIPAddress");
    return sip != null && !sip.isJsonNull() ? sip.getAsString() : null;
  }

  private static boolean same(JsonObject a, JsonObject b, String key) {
    return a.has(key) && a.get(key).equals(b.get(key));
  }
}
