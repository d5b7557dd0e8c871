/*
 * Writes AsnOptionalParameters as one JSON object, with a member named by each parameter's key.
 * Binary data is wrapped in an object under "binarydata", and string and integer data become plain
 * primitives, which is the shape AsnOptionalParamsDeserializer reads back.
 */
package com.evvenex.asnconnector.util.gson;

import com.evvenex.asn.AsnOptionalParam;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asnconnector.util.StringUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnOptionalParamsSerializer implements JsonSerializer<AsnOptionalParameters> {

  @Override
  @Nullable
  public JsonElement serialize(@Nullable AsnOptionalParameters src, @Nonnull Type typeOfSrc, @Nonnull JsonSerializationContext context) {
    // Gson writes a null result as JSON null, so an empty list never becomes {}.
    if (src == null || src.isEmpty()) {
      return null;
    }
    JsonObject asJson = new JsonObject();
    for (AsnOptionalParam current : src) {
      final AsnOptionalParamChoice value = current.getValue();
      JsonPrimitive par = null;
      // The checks run binary, then string, then integer, and only the first value set is written.
      // A string "42" therefore comes back from the deserializer as integer 42.
      if (!StringUtils.isNullOrEmpty(value.getBinarydata())) {
        JsonObject wrapedBinaryData = new JsonObject();
        wrapedBinaryData.addProperty("binarydata", value.getBinarydata());
        asJson.add(current.getKey(), wrapedBinaryData);
        continue;
      } else if (!StringUtils.isNullOrEmpty(value.getStringdata())) {
        par = new JsonPrimitive(value.getStringdata());
      } else if (value.getIntegerdata() != null) {
        par = new JsonPrimitive(value.getIntegerdata());
      }
      // A parameter with none of the three values set is left out.
      if (par != null) {
        asJson.add(current.getKey(), par);
      }
    }
    return asJson;
  }

}
