/*
 * Builds an AsnOptionalParameters list from a flat JSON object, with one AsnOptionalParam per
 * member, keyed by the member name. Primitive values become integer data when they parse as an int
 * and string data otherwise. Object values are read as wrapped binary data, which is the shape
 * AsnOptionalParamsSerializer writes.
 */
package com.evvenex.asnconnector.util.gson;

import com.evvenex.asn.AsnOptionalParam;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnOptionalParameters;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class AsnOptionalParamsDeserializer implements JsonDeserializer<AsnOptionalParameters> {

  @Override
  public AsnOptionalParameters deserialize(@Nonnull JsonElement json, @Nonnull Type typeOfT,
      @Nonnull JsonDeserializationContext context) throws JsonParseException {
    // The input must be a JSON object, because getAsJsonObject throws for arrays, primitives and
    // null.
    JsonObject jsonAsObject = json.getAsJsonObject();
    AsnOptionalParameters asnSerialParams = new AsnOptionalParameters();
    final Set<Map.Entry<String, JsonElement>> jsonSet = jsonAsObject.entrySet();
    for (Map.Entry<String, JsonElement> entry : jsonSet) {
      AsnOptionalParam parameter = new AsnOptionalParam();
      // The parameter is added before it is filled, so a member that is neither primitive nor
      // object, such as null or an array, still appears with its key and an empty choice.
      asnSerialParams.add(parameter);

      parameter.setKey(entry.getKey());
      AsnOptionalParamChoice value = new AsnOptionalParamChoice();
      parameter.setValue(value);
      if (entry.getValue().isJsonPrimitive()) {
        try {
          // Booleans, decimals and out-of-range numbers fail parseInt and become strings: 7 gives
          // integerdata 7, while 7.5 and true give "7.5" and "true".
          value.setIntegerdata(Integer.parseInt(entry.getValue().getAsString()));
        } catch (NumberFormatException ex) {
          value.setStringdata(entry.getValue().getAsString());
        }
      } else if (entry.getValue().isJsonObject()) {
        JsonObject valueAsObject = entry.getValue().getAsJsonObject();
        value.setBinarydata(valueAsObject.get("binarydata").getAsString());
      }
    }
    return asnSerialParams;
  }

}
