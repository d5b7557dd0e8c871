// Stand-in for the unified-communications server's file transfer (test code): its operations, answered from
// the stand-in's data and state. Files are kept in data.root "binaryTransfers" by transfer id: {asnMetaData, data
// (base64), chunks (offsets as received), received (bytes), completed, conversation (once it is a chat message)}. A
// completed upload becomes a chat message (ChatBinaryMessage) in a conversation of ChatOperations, pushed to its members.
package com.evvenex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.evvenex.asn.AsnBinaryTransferMetaData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class FileTransferOperations {
  /** AsnBinaryTransferRequestErrorEnum values. */
  static final int EXTENSION_NOT_ALLOWED = 2;
  static final int FILE_TOO_BIG = 3;
  static final int UNKNOWN_TRANSFER_ID = 4;
  static final int INVALID_POSITION = 6;
  static final int INVALID_META_DATA = 8;

  private FileTransferOperations() {
  }

  static void register(StubServer server) {
    server.operations.put("asnInitBinaryTransferUpload", (session, argument) -> {
      JsonObject meta = argument.getAsJsonObject("asnMetaData");
      if (meta == null || !meta.has("iDataSize") || !meta.has("u8sFileNameWithExtension")) {
        throw new Operations.OperationError(INVALID_META_DATA, "meta data without name or size");
      }
      JsonObject settings = server.data.array("binaryTransferSettings").get(0).getAsJsonObject();
      String name = meta.get("u8sFileNameWithExtension").getAsString();
      String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
      if (name.contains(".") && settings.getAsJsonArray("u8sNotAllowedExtensions").contains(new JsonPrimitive(extension))) {
        throw new Operations.OperationError(EXTENSION_NOT_ALLOWED, "files of type " + extension + " are not allowed");
      }
      if (meta.get("iDataSize").getAsLong() > settings.get("iMaxFileSizeMB").getAsLong() * 1000 * 1000) {
        throw new Operations.OperationError(FILE_TOO_BIG, "file larger than " + settings.get("iMaxFileSizeMB") + " MB");
      }
      String id = UUID.randomUUID().toString();
      JsonObject transfer = new JsonObject();
      transfer.add("asnMetaData", meta.deepCopy());
      transfer.getAsJsonObject("asnMetaData").addProperty("u8sBinaryTransferID", id);
      transfer.addProperty("data", Base64.getEncoder().encodeToString(new byte[meta.get("iDataSize").getAsInt()]));
      transfer.add("chunks", new JsonArray());
      transfer.addProperty("received", 0);
      transfer.addProperty("completed", false);
      transfers(server).add(id, transfer);
      JsonObject result = Operations.object("u8sTransferID", id);
      result.add("eTargetType", argument.get("eServiceType"));
      return result;
    });
    server.operations.put("asnSendBinaryChunk", (session, argument) -> {
      JsonObject transfer = transfer(server, argument);
      byte[] data = Base64.getDecoder().decode(transfer.get("data").getAsString());
      byte[] chunk = Base64.getDecoder().decode(argument.get("osChunkData").getAsString());
      int offset = argument.get("iDataOffset").getAsInt();
      if (transfer.get("completed").getAsBoolean() || offset < 0 || offset + chunk.length > data.length) {
        throw new Operations.OperationError(INVALID_POSITION, "chunk " + offset + "+" + chunk.length + " outside " + data.length);
      }
      System.arraycopy(chunk, 0, data, offset, chunk.length);
      transfer.addProperty("data", Base64.getEncoder().encodeToString(data));
      transfer.getAsJsonArray("chunks").add(offset);
      transfer.addProperty("received", transfer.get("received").getAsInt() + chunk.length);
      return Operations.object("iNewPosition", offset + chunk.length);
    });
    server.operations.put("asnBinaryTransferUploadCompleted", (session, argument) -> {
      JsonObject transfer = transfer(server, argument);
      int size = transfer.getAsJsonObject("asnMetaData").get("iDataSize").getAsInt();
      if (!argument.get("bUploadCompleted").getAsBoolean()) {
        transfers(server).remove(argument.get("u8sTransferID").getAsString());
      } else if (transfer.get("received").getAsInt() != size) {
        throw new Operations.OperationError(INVALID_POSITION, transfer.get("received") + " of " + size + " bytes received");
      } else {
        transfer.addProperty("completed", true);
      }
      return new JsonObject();
    });
    server.operations.put("asnChatBinaryMessage", (session, argument) -> {
      JsonObject transfer = transfer(server, argument);
      if (!transfer.get("completed").getAsBoolean()) {
        throw new Operations.OperationError(UNKNOWN_TRANSFER_ID, "upload not completed");
      }
      List<String> recipients = new ArrayList<>();
      if (argument.has("u8sRecipientURIs")) {
        argument.getAsJsonArray("u8sRecipientURIs").forEach(uri -> recipients.add(uri.getAsString()));
      }
      return message(server, session, session.user, argument.has("u8sConversationID") ? argument.get("u8sConversationID").getAsString() : "",
          recipients, transfer, argument.get("u8sEventCrossRefID").getAsString());
    });
    server.operations.put("asnInitBinaryTransferDownload", (session, argument) -> {
      JsonObject transfer = transfer(server, argument);
      if (!transfer.get("completed").getAsBoolean()) {
        throw new Operations.OperationError(UNKNOWN_TRANSFER_ID, "upload not completed");
      }
      JsonObject result = Operations.object("asnMetaData", transfer.get("asnMetaData"));
      result.addProperty("eSourceType", 0);
      return result;
    });
    server.operations.put("asnReceiveBinaryChunk", (session, argument) -> {
      byte[] data = Base64.getDecoder().decode(transfer(server, argument).get("data").getAsString());
      int offset = argument.get("iDataOffset").getAsInt();
      if (offset < 0 || offset >= data.length) {
        throw new Operations.OperationError(INVALID_POSITION, "offset " + offset + " outside " + data.length);
      }
      int end = (int) Math.min(data.length, (long) offset + argument.get("iChunkSize").getAsInt());
      JsonObject result = Operations.object("osChunkData", Base64.getEncoder().encodeToString(Arrays.copyOfRange(data, offset, end)));
      result.addProperty("bCompleted", end == data.length);
      return result;
    });
    server.operations.put("asnBinaryTransferDownloadCompleted", (session, argument) -> {
      transfer(server, argument);
      return new JsonObject();
    });
  }

  /** The file the stand-in holds under the transfer id (its bytes as uploaded), or null. */
  public static byte[] file(StubServer server, String transferId) {
    JsonObject transfer = transfers(server).getAsJsonObject(transferId);
    return transfer == null ? null : Base64.getDecoder().decode(transfer.get("data").getAsString());
  }

  /** The stored transfers by id, as described at the top. */
  public static JsonObject transfers(StubServer server) {
    if (!server.data.root.has("binaryTransfers")) {
      server.data.root.add("binaryTransfers", new JsonObject());
    }
    return server.data.root.getAsJsonObject("binaryTransfers");
  }

  /**
   * The user with this login sends a file to the user with SIP address to, as the user's client would (upload, then
   * ChatBinaryMessage): it is stored and the chat message goes to both. Returns the transfer id.
   */
  public static String sendFile(StubServer server, String login, String to, String name, String mimeType, byte[] bytes) {
    JsonObject user = server.data.user(login);
    String id = UUID.randomUUID().toString();
    JsonObject meta = Operations.object("u8sFileNameWithExtension", name);
    meta.addProperty("u8sMimeType", mimeType);
    meta.addProperty("iDataSize", bytes.length);
    meta.addProperty("u8sBinaryTransferID", id);
    JsonObject transfer = Operations.object("asnMetaData", meta);
    transfer.addProperty("data", Base64.getEncoder().encodeToString(bytes));
    transfer.add("chunks", new JsonArray());
    transfer.addProperty("received", bytes.length);
    transfer.addProperty("completed", true);
    synchronized (server) {
      transfers(server).add(id, transfer);
      try {
        message(server, null, user, "", Collections.singletonList(to), transfer, UUID.randomUUID().toString());
      } catch (Operations.OperationError e) {
        throw new IllegalStateException(e);
      }
    }
    return id;
  }

  private static JsonObject transfer(StubServer server, JsonObject argument) throws Operations.OperationError {
    String id = argument.has("u8sTransferID") ? argument.get("u8sTransferID").getAsString() : "";
    JsonObject transfer = transfers(server).getAsJsonObject(id);
    if (transfer == null) {
      throw new Operations.OperationError(UNKNOWN_TRANSFER_ID, "unknown transfer " + id);
    }
    return transfer;
  }

  /** The file of the transfer as the sender's chat message (ChatOperations keeps the conversations); notes its conversation. */
  private static JsonObject message(StubServer server, StubServer.Session session, JsonObject sender, String conversationId,
      List<String> recipients, JsonObject transfer, String crossRefId) throws Operations.OperationError {
    JsonObject result = ChatOperations.of(server).fileMessage(session, StubData.sip(sender.getAsJsonObject("contact")), conversationId,
        recipients, server.gson.fromJson(transfer.get("asnMetaData"), AsnBinaryTransferMetaData.class), crossRefId);
    transfer.add("conversation", result.get("u8sConversationID"));
    return result;
  }
}
