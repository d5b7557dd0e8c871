// Stand-in for the unified-communications server's client item stores (test code): its operations,
// answered from the stand-in's data and state. The item stores (the settings the app keeps on the server, e.g.
// "client-presenceprofiles"): the user's "itemStores" in the data, store name -> list of AsnClientPersistenceItem; a
// subscription is kept per session.
package com.evvenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SettingsOperations {
  private SettingsOperations() {
  }

  static void register(StubServer server) {
    server.operations.put("asnClientPersistenceSubscribe", (session, argument) -> {
      String store = argument.get("u8sItemStore").getAsString();
      subscriptions(session).put(store, argument.get("iSubscribeType").getAsInt());
      JsonObject stores = session.user.has("itemStores") ? session.user.getAsJsonObject("itemStores") : new JsonObject();
      if (argument.get("iSubscribeType").getAsInt() == 1 && stores.has(store)) {
        // A new subscriber is told the store's present items as changed items.
        server.pushEvent(session, "asnClientPersistenceEvent", Operations.object("changedItems", stores.getAsJsonArray(store)));
      }
      JsonObject result = Operations.object("iResult", 0);
      result.add("u8sCrossRefID", argument.get("u8sCrossRefID"));
      return result;
    });
    server.operations.put("asnClientPersistenceRead", (session, argument) -> {
      String store = argument.get("u8sItemStore").getAsString();
      JsonArray items = new JsonArray();
      int revision = 0;
      JsonObject stores = session.user.has("itemStores") ? session.user.getAsJsonObject("itemStores") : new JsonObject();
      for (JsonElement item : stores.has(store) ? stores.getAsJsonArray(store) : new JsonArray()) {
        revision = Math.max(revision, item.getAsJsonObject().get("iRevision").getAsInt());
        if (!argument.has("u8sItemStoreID") || argument.get("u8sItemStoreID").isJsonNull()
            || argument.get("u8sItemStoreID").getAsString().equals(item.getAsJsonObject().get("u8sItemStoreID").getAsString())) {
          items.add(item);
        }
      }
      JsonObject result = Operations.object("iResult", 0);
      result.add("u8sCrossRefID", argument.get("u8sCrossRefID"));
      result.addProperty("iGlobalRevision", revision);
      result.add("changedItems", items);
      return result;
    });
  }

  /** The session's item store subscriptions: store name -> AsnClientPersistenceSubscribeTypeEnum value. */
  @SuppressWarnings("unchecked")
  static Map<String, Integer> subscriptions(StubServer.Session session) {
    return (Map<String, Integer>) session.state.computeIfAbsent("itemStores", key -> new ConcurrentHashMap<String, Integer>());
  }
}
