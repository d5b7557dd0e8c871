/*
 * Sets up one shared GsonBuilder when the class loads and builds Gson instances from it.
 * AsnOptionalParameters gets a custom serializer and deserializer, AsnRequestError a custom
 * reader, and every SimpleJavaType subtype goes through SimpleJavaTypeAdapter.
 */
package com.evvenex.asnconnector.util.gson;

import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asn.AsnRequestError;
import com.evvenex.asn.SimpleJavaType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GsonFactory {

  private static GsonBuilder gsonBuilder = new GsonBuilder();
  static {
    gsonBuilder.registerTypeAdapter(AsnOptionalParameters.class, new AsnOptionalParamsDeserializer());
    gsonBuilder.registerTypeAdapter(AsnOptionalParameters.class, new AsnOptionalParamsSerializer());

    gsonBuilder.registerTypeAdapter(AsnRequestError.class, new AsnRequestErrorDeserializer());

    gsonBuilder.registerTypeAdapterFactory(new TypeAdapterFactory() {
      @Override
      @Nullable
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null for other types lets Gson fall through to its next factory.
        final boolean simpleJavaType = SimpleJavaType.class.isAssignableFrom(type.getRawType());
        if (simpleJavaType) {
          return new SimpleJavaTypeAdapter(type.getRawType());
        }
        return null;
      }
    });
  }

  @Nonnull
  public static Gson create() {
    // Each call builds a new Gson from the same configured builder.
    return gsonBuilder.create();
  }

}
