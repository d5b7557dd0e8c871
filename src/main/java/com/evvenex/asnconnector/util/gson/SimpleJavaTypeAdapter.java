/*
 * Converts a SimpleJavaType to and from a single JSON string. Writing emits the wrapped value's
 * toString. Reading looks for a public one-argument constructor taking String, Integer or Double
 * on the target class, converts the JSON text to that type and calls the constructor.
 */
package com.evvenex.asnconnector.util.gson;

import com.evvenex.asn.SimpleJavaType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public class SimpleJavaTypeAdapter<T> extends TypeAdapter<SimpleJavaType<T> > {

  /**
   * The concrete class built on read; GsonFactory passes the raw type Gson requested.
   */
  private Class<SimpleJavaType<T>> clazz;

  public SimpleJavaTypeAdapter( Class<SimpleJavaType<T>> clazz ) {
    this.clazz = clazz;
  }

  @Override
  public void write(JsonWriter out, SimpleJavaType<T> value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Numbers are written as strings too, so an Integer 12 appears as "12".
    out.value(value.getValue().toString());
  }

  @Override
  public SimpleJavaType<T> read(JsonReader in) throws IOException {
    // nextString also accepts a JSON number and returns its text, so both 12 and "12" arrive as
    // "12".
    String value = in.nextString();
    Class<?> foundTypeOfValue = null;
    Object simpleJavaType = null;
    try {
      Constructor<?>[] constructors = clazz.getConstructors();
      Constructor<?> c = null;
      // The first matching constructor in getConstructors order is taken, and that order is
      // unspecified when a class has several matches.
      for (Constructor<?> candidate : constructors) {
        Class<?>[] candidateTypes = candidate.getParameterTypes();
        if (candidateTypes.length == 1 && (candidateTypes[0] == String.class
            || candidateTypes[0] == Integer.class || candidateTypes[0] == Double.class)) {
          c = candidate;
          break;
        }
      }
      if (c == null) {
        // With no String, Integer or Double constructor, the value reads as null.
        return null;
      }
      Type[] parameterTypes2 = c.getParameterTypes();
      foundTypeOfValue = ((Class<?>) parameterTypes2[0]);
      if(String.class.isAssignableFrom(foundTypeOfValue)) {
        simpleJavaType = c.newInstance(value);
      } else if(Integer.class.isAssignableFrom(foundTypeOfValue)) {
        // An empty string counts as zero: "" builds the value with 0 and "12" builds it with 12.
        // Text such as "ab" throws NumberFormatException, which is an IllegalArgumentException and
        // so becomes the RuntimeException below.
        simpleJavaType = c.newInstance(Integer.valueOf(value.isEmpty() ? "0" : value));
      } else if(Double.class.isAssignableFrom(foundTypeOfValue)) {
        simpleJavaType = c.newInstance(Double.valueOf(value.isEmpty() ? "0" : value));
      }
    } catch (SecurityException //
        | InstantiationException //
        | IllegalAccessException //
        | IllegalArgumentException //
        | InvocationTargetException //
        ex) {
      throw new RuntimeException("Instantiation of:" + clazz + " failed, either the generic type:" + foundTypeOfValue + " is not suported, or the json value:" + value + " for it is not valid.");
    }
    return (SimpleJavaType<T>) simpleJavaType;
  }

}
