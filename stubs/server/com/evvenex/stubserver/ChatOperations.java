// Stand-in for the unified-communications server's chat (test code): the chat operations, answered
// from the conversations it stores (seeded from the data file's "chats"). Events go out as asnChatEvent to the
// subscribed sessions of a conversation's parties; the first event of a conversation carries its parties. say() is the
// second user's session sending a text.
package com.evvenex.stubserver;

import com.evvenex.asn.AsnChatConversation;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnChatEventConversation;
import com.evvenex.asn.AsnChatEventMessage;
import com.evvenex.asn.AsnChatParties;
import com.evvenex.asn.AsnChatParty;
import com.evvenex.asn.UTF8StringList;
import com.evvenex.asn.SimpleJavaType;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.gson.SimpleJavaTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public final class ChatOperations {
  private static final Map<StubServer, ChatOperations> BY_SERVER = new WeakHashMap<>();
  private static final int READ = 1;
  private static final int DELETED = 3;
  private static final int ADDED = 1;

  /** One stored conversation: its data, its events in sequence order, and the events each party deleted. */
  static final class Conversation {
    final AsnChatConversation data = new AsnChatConversation();
    final List<AsnChatEvent> events = new ArrayList<>();
    final Map<String, Set<Integer>> deleted = new HashMap<>();
  }

  private final StubServer server;
  /** The app's Gson, writing an absent time (SimpleJavaType) as nothing. */
  private final Gson gson;
  private final List<Conversation> conversations = new ArrayList<>();
  private int globalId;

  private ChatOperations(StubServer server) throws Exception {
    this.server = server;
    this.gson = server.gson.newBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> TypeAdapter<T> create(Gson g, TypeToken<T> type) {
        return SimpleJavaType.class.isAssignableFrom(type.getRawType()) ? new SimpleJavaTypeAdapter(type.getRawType()).nullSafe() : null;
      }
    }).create();
    for (JsonElement element : server.data.array("chats")) {
      JsonObject c = element.getAsJsonObject();
      List<String> parties = new ArrayList<>();
      c.getAsJsonArray("parties").forEach(p -> parties.add(p.getAsString()));
      Conversation conversation = create(c.get("id").getAsString(), c.get("name").getAsString(), c.get("type").getAsInt(),
          parties, parties.get(0), new Date(System.currentTimeMillis() - 7 * 86400_000L));
      for (JsonElement m : c.getAsJsonArray("messages")) {
        JsonObject message = m.getAsJsonObject();
        AsnChatEvent event = store(conversation, message.get("from").getAsString(), message.get("text").getAsString(),
            new Date(System.currentTimeMillis() - message.get("daysAgo").getAsLong() * 86400_000L));
        event.getAsnChatMessage().setBRead(message.has("read"));
      }
    }
  }

  public static synchronized ChatOperations of(StubServer server) {
    return BY_SERVER.get(server);
  }

  static void register(StubServer server) throws Exception {
    ChatOperations chat = new ChatOperations(server);
    synchronized (ChatOperations.class) {
      BY_SERVER.put(server, chat);
    }
    Operations operations = server.operations;
    operations.put("asnChatSubscribeEvents", (session, argument) -> {
      session.state.put("chat", argument);
      Integer known = argument.has("iLastKnownGlobTransactionID") ? argument.get("iLastKnownGlobTransactionID").getAsInt() : null;
      List<AsnChatEvent> events = new ArrayList<>();
      for (Conversation c : chat.conversationsOf(sip(session))) {
        for (AsnChatEvent event : chat.visible(c, sip(session))) {
          if (known == null || event.getIGlobTransactionID() > known) {
            events.add(event);
          }
        }
      }
      chat.push(session, events, string(argument, "u8sEventListCrossRefID"));
      return Operations.object("iResult", 0);
    });
    operations.put("asnChatGetConversationOverview", (session, argument) -> {
      List<AsnChatEvent> events = new ArrayList<>();
      for (Conversation c : chat.conversationsOf(sip(session))) {
        List<AsnChatEvent> visible = chat.visible(c, sip(session));
        events.add(c.events.get(0));
        if (visible.size() > 1) {
          events.add(visible.get(visible.size() - 1));
        }
      }
      chat.push(session, events, string(argument, "u8sEventListCrossRefID"));
      return Operations.object("iResult", 0);
    });
    operations.put("asnChatGetConversations", (session, argument) -> {
      JsonArray list = new JsonArray();
      for (Conversation c : chat.conversationsOf(sip(session))) {
        if (c.data.getU8sConversationID().equals(string(argument, "u8sConversationID"))
            || c.data.getIConversationType() == 1 && chat.hasParty(c, string(argument, "u8sContactURI"))) {
          list.add(chat.gson.toJsonTree(c.data));
        }
      }
      JsonObject result = Operations.object("iResult", 0);
      result.add("asnConversationList", list);
      return result;
    });
    operations.put("asnChatGetEventsRange", (session, argument) -> {
      JsonObject choice = argument.getAsJsonObject("asnConversationIDChoice");
      Conversation c = chat.find(session, string(choice, "u8sConversationID"), string(choice, "u8sPartnerURI"));
      int sequence = argument.has("iSequenceID") ? argument.get("iSequenceID").getAsInt() : Integer.MAX_VALUE;
      int before = argument.has("iNumLessThanSeqID") ? argument.get("iNumLessThanSeqID").getAsInt() : 0;
      int after = argument.has("iNumGreaterThanOrEqualSeqID") ? argument.get("iNumGreaterThanOrEqualSeqID").getAsInt() : 0;
      List<AsnChatEvent> older = new ArrayList<>();
      List<AsnChatEvent> events = new ArrayList<>();
      for (AsnChatEvent event : chat.visible(c, sip(session))) {
        if (event.getIConvSequenceID() < sequence) {
          older.add(event);
        } else if (events.size() < after) {
          events.add(event);
        }
      }
      events.addAll(0, older.subList(Math.max(0, older.size() - before), older.size()));
      chat.push(session, events, string(argument, "u8sEventListCrossRefID"));
      return Operations.object("iResult", 0);
    });
    operations.put("asnChatTextMessage", (session, argument) -> {
      String text = string(argument, "u8sMessage");
      Conversation c;
      if (!string(argument, "u8sConversationID").isEmpty()) {
        c = chat.find(session, string(argument, "u8sConversationID"), "");
        if (argument.has("u8sConversationName") && text.isEmpty()) {
          c.data.setU8sConversationName(string(argument, "u8sConversationName"));
          return chat.result(c, 0);
        }
      } else {
        List<String> parties = new ArrayList<>();
        parties.add(sip(session));
        argument.getAsJsonArray("u8sRecipientURIs").forEach(p -> parties.add(p.getAsString()));
        boolean group = text.isEmpty() || parties.size() > 2;
        c = group ? null : chat.find(session, "", parties.get(1));
        if (c == null) {
          c = chat.create(UUID.randomUUID().toString(), string(argument, "u8sConversationName"), group ? 2 : 1, parties,
              sip(session), new Date());
          chat.pushToParties(c, c.events.get(0), session, string(argument, "u8sEventCrossRefID"));
        }
      }
      if (text.isEmpty()) {
        if (c.events.size() > 1) {
          throw new Operations.OperationError(1, "empty message");
        }
        return chat.result(c, 1);
      }
      AsnChatEvent event = chat.store(c, sip(session), text, new Date());
      if (argument.has("iReplyToSequenceID")) {
        event.getAsnChatMessage().setAsnReplyToEvent(chat.event(c, argument.get("iReplyToSequenceID").getAsInt()));
      }
      chat.pushToParties(c, event, session, string(argument, "u8sEventCrossRefID"));
      return chat.result(c, event.getIConvSequenceID());
    });
    operations.put("asnChatForwardMessage", (session, argument) -> {
      AsnChatEvent source = chat.event(chat.find(session, string(argument, "u8sSourceConversationID"), ""),
          argument.get("iSourceSequenceID").getAsInt());
      JsonObject choice = argument.getAsJsonObject("asnForwardDestinationIDChoice");
      Conversation c = chat.find(session, string(choice, "u8sConversationID"), string(choice, "u8sPartnerURI"));
      AsnChatEvent event = chat.store(c, sip(session), source.getAsnChatMessage().getU8sMessage(), new Date());
      event.getAsnChatMessage().setU8sForwardOrigin(source.getU8sSenderURI());
      chat.pushToParties(c, event, session, string(argument, "u8sEventCrossRefID"));
      return Operations.object("iResult", 0);
    });
    operations.put("asnChatSetMessagesStatus", (session, argument) -> {
      Conversation c = chat.find(session, string(argument, "u8sConversationID"), "");
      JsonObject set = argument.getAsJsonObject("asnSequenceIDSet");
      int last = set.has("iLastSequenceID") ? set.get("iLastSequenceID").getAsInt() : -1;
      Set<Integer> ids = new HashSet<>();
      if (set.has("asnSequenceIDs")) {
        set.getAsJsonArray("asnSequenceIDs").forEach(id -> ids.add(id.getAsInt()));
      }
      for (AsnChatEvent event : chat.visible(c, sip(session))) {
        if (event.getAsnChatMessage() == null || event.getIConvSequenceID() > last && !ids.contains(event.getIConvSequenceID())) {
          continue;
        }
        if (argument.get("iStatus").getAsInt() == DELETED) {
          c.deleted.computeIfAbsent(sip(session), k -> new HashSet<>()).add(event.getIConvSequenceID());
          JsonObject update = chat.json(event, "", true);
          update.getAsJsonObject("asnChatMessage").addProperty("bDeleted", true);
          chat.pushTo(sip(session), update);
        } else if (argument.get("iStatus").getAsInt() == READ && !sip(session).equals(event.getU8sSenderURI())
            && !Boolean.TRUE.equals(event.getAsnChatMessage().getBRead())) {
          event.getAsnChatMessage().setBRead(true);
          event.getAsnChatMessage().setAsnReadTime(AsnDateUtil.getAsnSystemTime(new Date()));
          for (AsnChatParty party : c.data.getAsnChatParties()) {
            chat.pushTo(party.getU8sContactURI(), chat.json(event, "", true));
          }
        }
      }
      return Operations.object("iResult", 0);
    });
    operations.put("asnChatUserStatus", (session, argument) -> {
      Conversation c = chat.find(session, string(argument, "u8sConversationID"), "");
      argument.addProperty("u8sSenderURI", sip(session));
      for (AsnChatParty party : c.data.getAsnChatParties()) {
        if (!party.getU8sContactURI().equals(sip(session))) {
          chat.pushOperation(party.getU8sContactURI(), "asnChatUserStatus", argument);
        }
      }
      return null;
    });
    operations.put("asnChatUserlistModify", (session, argument) -> {
      Conversation c = chat.find(session, string(argument, "u8sConversationID"), "");
      UTF8StringList users = new UTF8StringList();
      argument.getAsJsonArray("u8sUserURIs").forEach(u -> users.add(u.getAsString()));
      List<String> notified = chat.parties(c);
      boolean add = argument.get("iChatUserlistModify").getAsInt() == ADDED;
      for (String uri : users) {
        if (add && !notified.contains(uri)) {
          notified.add(uri);
          c.data.getAsnChatParties().add(party(uri));
        } else if (!add) {
          c.data.getAsnChatParties().removeIf(p -> p.getU8sContactURI().equals(uri));
        }
      }
      AsnChatEvent event = chat.next(c, sip(session), new Date());
      event.setAsnChatConversation(chat.eventConversation(c));
      event.getAsnChatConversation().setIChatUserlistModify(argument.get("iChatUserlistModify").getAsInt());
      event.getAsnChatConversation().setU8sUsersModified(users);
      for (String uri : notified) {
        chat.pushTo(uri, chat.json(event, "", false));
      }
      return Operations.object("iResult", 0);
    });
    operations.put("asnChatFindEvents", (session, argument) -> {
      List<AsnChatEvent> hits = new ArrayList<>();
      String search = string(argument, "u8sSearchString").toLowerCase();
      for (Conversation c : chat.conversationsOf(sip(session))) {
        if (string(argument, "u8sConversationID").isEmpty() || c.data.getU8sConversationID().equals(string(argument, "u8sConversationID"))) {
          for (AsnChatEvent event : chat.visible(c, sip(session))) {
            if (event.getAsnChatMessage() != null && event.getAsnChatMessage().getU8sMessage().toLowerCase().contains(search)) {
              hits.add(0, event);
            }
          }
        }
      }
      hits.sort((a, b) -> b.getIGlobTransactionID() - a.getIGlobTransactionID());
      int offset = argument.has("iOffset") ? argument.get("iOffset").getAsInt() : 0;
      JsonObject result = Operations.object("iResult", 0);
      result.addProperty("iNumTotalResults", hits.size());
      result.add("asnChatEventList", chat.gson.toJsonTree(hits.subList(Math.min(offset, hits.size()),
          Math.min(hits.size(), offset + argument.get("iMaxEvents").getAsInt()))));
      return result;
    });
  }

  /** The user's (login) session sending a text into the conversation, as asnChatTextMessage does. */
  public AsnChatEvent say(String login, String conversationId, String text) {
    synchronized (server) {
      AsnChatEvent event = store(byId(conversationId), StubData.sip(server.data.user(login).getAsJsonObject("contact")), text, new Date());
      pushToParties(byId(conversationId), event, null, "");
      return event;
    }
  }

  /** The stored events of a conversation (the server's view, own deletions included). */
  public List<AsnChatEvent> events(String conversationId) {
    synchronized (server) {
      return new ArrayList<>(byId(conversationId).events);
    }
  }

  /** The sequence ids of the events the party deleted for itself. */
  public Set<Integer> deleted(String conversationId, String sip) {
    synchronized (server) {
      return new HashSet<>(byId(conversationId).deleted.getOrDefault(sip, Set.of()));
    }
  }

  /** The party URIs of a conversation. */
  public List<String> parties(String conversationId) {
    synchronized (server) {
      return parties(byId(conversationId));
    }
  }

  /**
   * Hook for FileTransferOperations (ChatBinaryMessage): a stored file as the sender's message in the conversation by
   * id, or in the one of exactly the sender and the recipients (made when there is none); pushed to the parties.
   */
  JsonObject fileMessage(StubServer.Session session, String sender, String id, List<String> recipients,
      com.evvenex.asn.AsnBinaryTransferMetaData metaData, String crossRefId) throws Operations.OperationError {
    List<String> parties = new ArrayList<>(recipients);
    parties.add(0, sender);
    Conversation c = id.isEmpty() ? null : byId(id);
    if (c == null && !conversationIdsOf(parties).isEmpty()) {
      c = byId(conversationIdsOf(parties).get(0));
    } else if (c == null) {
      c = create(UUID.randomUUID().toString(), "", parties.size() > 2 ? 2 : 1, parties, sender, new Date());
      pushToParties(c, c.events.get(0), session, crossRefId);
    } else if (!hasParty(c, sender)) {
      throw new Operations.OperationError(1, "no conversation " + id + " of " + sender);
    }
    AsnChatEvent event = store(c, sender, "", new Date());
    event.getAsnChatMessage().setU8sMessage(null);
    event.getAsnChatMessage().setAsnBinaryDescription(metaData);
    pushToParties(c, event, session, crossRefId);
    return result(c, event.getIConvSequenceID());
  }

  /** The conversations whose parties are exactly these URIs (in any order). */
  public List<String> conversationIds(List<String> parties) {
    synchronized (server) {
      return conversationIdsOf(parties);
    }
  }

  private List<String> conversationIdsOf(List<String> parties) {
    List<String> ids = new ArrayList<>();
    for (Conversation c : conversations) {
      if (new HashSet<>(parties(c)).equals(new HashSet<>(parties))) {
        ids.add(c.data.getU8sConversationID());
      }
    }
    return ids;
  }

  private Conversation create(String id, String name, int type, List<String> parties, String creator, Date time) {
    Conversation c = new Conversation();
    c.data.setU8sConversationID(id);
    c.data.setU8sConversationName(name);
    c.data.setIConversationType(type);
    for (String uri : parties) {
      c.data.getAsnChatParties().add(party(uri));
    }
    AsnChatEvent head = next(c, creator, time);
    head.setAsnChatConversation(eventConversation(c));
    conversations.add(c);
    return c;
  }

  private AsnChatEvent next(Conversation c, String sender, Date time) {
    AsnChatEvent event = new AsnChatEvent();
    event.setU8sConversationID(c.data.getU8sConversationID());
    event.setIConvSequenceID(c.events.size() + 1);
    event.setIGlobTransactionID(++globalId);
    event.setU8sSenderURI(sender);
    event.setAsnCreateTime(AsnDateUtil.getAsnSystemTime(time));
    c.events.add(event);
    c.data.setIConvSequenceID(event.getIConvSequenceID());
    c.data.setIGlobTransactionID(globalId);
    return event;
  }

  private AsnChatEvent store(Conversation c, String sender, String text, Date time) {
    AsnChatEvent event = next(c, sender, time);
    AsnChatEventMessage message = new AsnChatEventMessage();
    message.setU8sMessage(text);
    message.setAsnDeliverTime(AsnDateUtil.getAsnSystemTime(time));
    message.setBRead(false);
    event.setAsnChatMessage(message);
    return event;
  }

  private AsnChatEventConversation eventConversation(Conversation c) {
    AsnChatEventConversation conversation = new AsnChatEventConversation();
    conversation.setU8sConversationName(c.data.getU8sConversationName());
    conversation.setIConversationType(c.data.getIConversationType());
    AsnChatParties parties = new AsnChatParties();
    parties.addAll(c.data.getAsnChatParties());
    conversation.setAsnChatParties(parties);
    return conversation;
  }

  private JsonObject result(Conversation c, int sequenceId) {
    JsonObject result = Operations.object("iResult", 0);
    result.addProperty("iConvSequenceID", sequenceId);
    result.addProperty("u8sConversationID", c.data.getU8sConversationID());
    return result;
  }

  private List<Conversation> conversationsOf(String sip) {
    List<Conversation> list = new ArrayList<>();
    for (Conversation c : conversations) {
      if (hasParty(c, sip)) {
        list.add(c);
      }
    }
    return list;
  }

  private boolean hasParty(Conversation c, String sip) {
    return parties(c).contains(sip);
  }

  private List<String> parties(Conversation c) {
    List<String> parties = new ArrayList<>();
    for (AsnChatParty party : c.data.getAsnChatParties()) {
      parties.add(party.getU8sContactURI());
    }
    return parties;
  }

  /** The conversation by id, or the 1:1 conversation with the partner; one of the session's user's. */
  private Conversation find(StubServer.Session session, String id, String partner) throws Operations.OperationError {
    for (Conversation c : conversationsOf(sip(session))) {
      if (c.data.getU8sConversationID().equals(id) || id.isEmpty() && c.data.getIConversationType() == 1 && hasParty(c, partner)) {
        return c;
      }
    }
    if (id.isEmpty() && !partner.isEmpty()) {
      return create(UUID.randomUUID().toString(), "", 1, List.of(sip(session), partner), sip(session), new Date());
    }
    throw new Operations.OperationError(1, "no conversation " + id + partner + " of " + session.login());
  }

  private Conversation byId(String id) {
    for (Conversation c : conversations) {
      if (c.data.getU8sConversationID().equals(id)) {
        return c;
      }
    }
    throw new IllegalArgumentException("no conversation " + id);
  }

  private AsnChatEvent event(Conversation c, int sequenceId) throws Operations.OperationError {
    for (AsnChatEvent event : c.events) {
      if (event.getIConvSequenceID() == sequenceId) {
        return event;
      }
    }
    throw new Operations.OperationError(1, "no event " + sequenceId);
  }

  /** The events the party sees: not deleted by it; the first one (the conversation's data) always. */
  private List<AsnChatEvent> visible(Conversation c, String sip) {
    List<AsnChatEvent> events = new ArrayList<>();
    for (AsnChatEvent event : c.events) {
      if (!c.deleted.getOrDefault(sip, Set.of()).contains(event.getIConvSequenceID())) {
        events.add(event);
      }
    }
    return events;
  }

  private JsonObject json(AsnChatEvent event, String crossRefId, boolean update) {
    JsonObject json = gson.toJsonTree(event).getAsJsonObject();
    json.addProperty("u8sEventCrossRefID", crossRefId);
    json.addProperty("bUpdate", update);
    return json;
  }

  /** Pushes the events in one asnChatEvent (last segment) to the session. */
  private void push(StubServer.Session session, List<AsnChatEvent> events, String crossRefId) {
    JsonArray list = new JsonArray();
    for (AsnChatEvent event : events) {
      list.add(json(event, "", false));
    }
    JsonObject argument = new JsonObject();
    argument.add("asnChatEventList", list);
    if (!crossRefId.isEmpty()) {
      argument.addProperty("u8sEventListCrossRefID", crossRefId);
    }
    argument.addProperty("bLastSegment", true);
    server.pushEvent(session, "asnChatEvent", argument);
  }

  /** Sends the new event to the parties' sessions; the sending session gets it with its cross-reference id. */
  private void pushToParties(Conversation c, AsnChatEvent event, StubServer.Session sender, String crossRefId) {
    for (String uri : parties(c)) {
      for (StubServer.Session session : sessionsOf(uri)) {
        JsonObject argument = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(json(event, session == sender ? crossRefId : "", false));
        argument.add("asnChatEventList", list);
        argument.addProperty("bLastSegment", true);
        server.pushEvent(session, "asnChatEvent", argument);
      }
    }
  }

  private void pushTo(String uri, JsonObject event) {
    JsonObject argument = new JsonObject();
    JsonArray list = new JsonArray();
    list.add(event);
    argument.add("asnChatEventList", list);
    argument.addProperty("bLastSegment", true);
    pushOperation(uri, "asnChatEvent", argument);
  }

  private void pushOperation(String uri, String operationName, JsonObject argument) {
    for (StubServer.Session session : sessionsOf(uri)) {
      server.pushEvent(session, operationName, argument);
    }
  }

  /** The sessions of the user with this URI that subscribed to chat events. */
  private List<StubServer.Session> sessionsOf(String uri) {
    JsonObject user = server.data.userBySip(uri);
    List<StubServer.Session> list = new ArrayList<>();
    for (StubServer.Session session : user == null ? List.<StubServer.Session>of() : server.sessions(user.get("login").getAsString())) {
      if (session.state.containsKey("chat")) {
        list.add(session);
      }
    }
    return list;
  }

  private static AsnChatParty party(String uri) {
    AsnChatParty party = new AsnChatParty();
    party.setU8sContactURI(uri);
    return party;
  }

  private static String sip(StubServer.Session session) {
    return StubData.sip(session.user.getAsJsonObject("contact"));
  }

  private static String string(JsonObject argument, String key) {
    return argument.has(key) && !argument.get(key).isJsonNull() ? argument.get(key).getAsString() : "";
  }
}
