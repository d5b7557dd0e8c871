/*
 * Reads an AsnRequestError from a JSON object of any depth by walking every member and every
 * nested object, and sets the detail code and error string from the keys it recognises. Later
 * matches overwrite earlier ones, so the result depends on member order.
 */
package com.evvenex.asnconnector.util.gson;

import com.evvenex.asn.AsnRequestError;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class AsnRequestErrorDeserializer implements JsonDeserializer<AsnRequestError> {

  @Override
  public AsnRequestError deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    JsonObject jsonAsObject = json.getAsJsonObject();
    AsnRequestError result = new AsnRequestError();
    recursiveParse(result, jsonAsObject);
    return result;
  }

  /**
   * A key is handled before its object value is descended into, so deeper values win. For example,
   * {"error":{"iErrorDetail":5,"details":"x"}} sets the detail to 1, then to 5, and sets the
   * string to "x".
   */
  private void recursiveParse(@Nonnull AsnRequestError result, @Nonnull JsonObject json) {
    final Set<Map.Entry<String, JsonElement>> jsonSet = json.entrySet();
    for (Map.Entry<String, JsonElement> entry : jsonSet) {
      final int code = code(entry.getKey());
      if (code > 0) {
        result.setIErrorDetail(code);
      }
      if (entry.getKey().equals("iErrorDetail")) {
        result.setIErrorDetail(entry.getValue().getAsInt());
      }
      // "u8sErrorString" and "details" fill the same field, and whichever comes last in the walk
      // is kept.
      if (entry.getKey().equals("u8sErrorString")) {
        result.setU8sErrorString(entry.getValue().getAsString());
      }
      if (entry.getKey().equals("details")) {
        result.setU8sErrorString(entry.getValue().getAsString());
      }
      if (entry.getValue().isJsonObject()) {
        JsonObject object = entry.getValue().getAsJsonObject();
        recursiveParse(result, object);
      }
    }
  }

  /**
   * "error" gives code 1 and "reject" gives code 3; 0 means no code, and the caller skips it.
   */
  private int code(@Nonnull String asString) {
    if (asString.equals("error")) {
      return 1;
    } else if (asString.equals("reject")) {
      return 3;
    }
    return 0;
  }

}
