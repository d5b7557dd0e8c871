/*
 * Provides reflection helpers shared by CloneUtil and MergeUtil, plus calls to methods and
 * constructors by name. Field lists per class come from org.reflections getAllFields, are made
 * accessible once and are cached in a static map. The call helpers look up public members by the
 * exact runtime classes of the arguments, invoke them, and log and return null on any Exception.
 * isPrimitiveOrPrimitiveWrapperOrStringOrAnonymous decides which types the copy and merge code
 * share rather than walk.
 */
package com.evvenex.asnconnector.util.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.reflections.ReflectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ReflectionUtil {

  @Nonnull
  public static final Logger LOG = LoggerFactory.getLogger(ReflectionUtil.class);

  /**
   * Filled lazily by getFields and never cleared; every field in it is already accessible.
   */
  private static HashMap<Class<?>, Set<Field>> reflectionCache = new HashMap<>();

  @Nonnull
  protected static Set<Field> getFields(@Nonnull Object object) {
    // A Class argument is read as the class itself, not as an instance of java.lang.Class.
    if (object instanceof Class<?>) {
      return getFields((Class<?>) object);
    }
    return getFields(object.getClass());
  }

  @Nonnull
  protected static Set<Field> getFields(@Nonnull Class<?> clazz) {
    Set<Field> fieldList = reflectionCache.get(clazz);
    if(fieldList == null) {
      // getAllFields covers the class and all its supertypes; making each field accessible lets
      // get and set reach private fields.
      fieldList = ReflectionUtils.getAllFields(clazz);
      for(Field current : fieldList) {
        current.setAccessible(true);
      }
      reflectionCache.put(clazz, fieldList);
    }
    return fieldList;
  }

  @Nullable
  public static Field getField(@Nonnull Object object, @Nonnull String fieldName) {
    if (object instanceof Class<?>) {
      return getField((Class<?>) object, fieldName);
    }
    return getField(object.getClass(), fieldName);
  }

  @Nullable
  public static Field getField(@Nonnull Class<?> clazz, @Nonnull String fieldName) {
    Set<Field> fieldList = reflectionCache.get(clazz);
    if (fieldList == null) {
      fieldList = getFields(clazz);
    }

    // If a class and a supertype declare the same name, whichever field the set yields first is
    // returned.
    for (Field field : fieldList) {
      if (field.getName().equals(fieldName)) {
        return field;
      }
    }
    return null;
  }

  /**
   * Treated as values are anonymous classes, primitives, enums, Object and the eight wrappers and
   * String. Other immutable types, such as BigDecimal, are walked field by field by the copy and
   * merge code.
   */
  public boolean isPrimitiveOrPrimitiveWrapperOrStringOrAnonymous(@Nonnull Class<?> clazz) {
    return
        clazz.isAnonymousClass()||
        clazz.isPrimitive() ||
        clazz.isEnum() ||
        clazz == Object.class ||
        clazz == Double.class ||
        clazz == Float.class ||
        clazz == Long.class ||
        clazz == Integer.class ||
        clazz == Short.class ||
        clazz == Character.class ||
        clazz == Byte.class ||
        clazz == Boolean.class ||
        clazz == String.class;
  }

  @Nullable
  public static <ObjectType> Object callMethodOfObject(@Nonnull ObjectType object, @Nonnull String methodName, Object... arguments) {
    Class<?>[] argumentTypes = null;
    if(arguments != null && arguments.length > 0) {
      argumentTypes = new Class[arguments.length];
      for(int i=0; i<arguments.length; ++i) {
        // Argument types come from the runtime classes, so arguments must be non-null. getMethod
        // then needs an exact match, which means an Integer argument won't find a method taking
        // int or Number.
        argumentTypes[i] = arguments[i].getClass();
      }
    }
    return callMethodOfObject(object, methodName, argumentTypes, arguments);
  }

  @Nullable
  public static <ObjectType> Object callMethodOfObject(@Nonnull ObjectType object, @Nonnull String methodName, @Nullable Class<?>[] argumentTypes, Object... arguments) {
    try {
      Method method;
      if (argumentTypes == null) {
        method = object.getClass().getMethod(methodName);
      } else {
        method = object.getClass().getMethod(methodName, argumentTypes);
      }
      method.setAccessible(true);
      // Failures are logged, not thrown, so a null result can mean failure, a null return value or
      // a void method.
      return method.invoke(object, arguments);
    } catch (Exception e) {
      LOG.warn("Method \"" + methodName + "\" not executed", e);
    }
    return null;
  }

  @Nullable
  public static Object callConstrcutorOfClass(@Nonnull String className, Object... arguments) {
    try {
      Class<?> object = Class.forName(className);
      if (object.getName().equals(className)) {

        Class<?>[] argumentTypes = null;
        if (arguments != null && arguments.length > 0) {
          argumentTypes = new Class[arguments.length];
          for (int i = 0; i < arguments.length; ++i) {
            argumentTypes[i] = arguments[i].getClass();
          }
        }

        Constructor<?> constructor;
        if (argumentTypes == null) {
          // getConstructor finds only public constructors with exactly these parameter types.
          constructor = object.getConstructor();
        } else {
          constructor = object.getConstructor(argumentTypes);
        }
        constructor.setAccessible(true);

        return constructor.newInstance(arguments);
      } else {
        LOG.warn("Constructor for \"" + className + "\" Class not found");
      }
    } catch (Exception e) {
      LOG.warn("Constructor for \"" + className + "\" Constructor not executed", e);
    }
    return null;
  }

  @Nullable
  public static Object callMethodOfClass(@Nonnull String className, @Nonnull String methodName, Object... arguments) {
    Class<?>[] argumentTypes = null;
    if (arguments != null && arguments.length > 0) {
      argumentTypes = new Class[arguments.length];
      for (int i = 0; i < arguments.length; ++i) {
        argumentTypes[i] = arguments[i].getClass();
      }
    }

    return callMethodOfClass(className, methodName, argumentTypes, arguments);

  }

  @Nullable
  public static Object callMethodOfClass(@Nonnull String className, @Nonnull String methodName, @Nullable Class<?>[] argumentTypes, Object... arguments) {
    try {
      Class<?> object = Class.forName(className);

      Method method;
      if (argumentTypes == null) {
        method = object.getMethod(methodName);
      } else {
        method = object.getMethod(methodName, argumentTypes);
      }
      method.setAccessible(true);
      // The null receiver means only static methods run; an instance method makes invoke throw
      // NullPointerException, which is caught and logged.
      return method.invoke(null, arguments);
    } catch (Exception e) {
      LOG.warn("Method \"" + methodName + "\" of class \"" + className + "\" not executed", e);
    }
    return null;
  }

  /**
   * Class.forName also initializes the class, so this runs its static initializers. Any Exception,
   * such as ClassNotFoundException, gives false.
   */
  public static boolean checkIfClassExists(@Nonnull String className) {
    try {
      Class<?> object = Class.forName(className);
      if(object.getName().equals(className)) {
        return true;
      }
    } catch(Exception e) {
    }
    return false;
  }

}
