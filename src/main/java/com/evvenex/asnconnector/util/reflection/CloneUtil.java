/*
 * Makes deep copies of object graphs by reflection. Value-like objects are returned as they are.
 * Collections and maps are rebuilt element by element through cloneList and cloneMap. Other
 * objects get a new no-arg instance whose instance fields are copied, recursing into non-value
 * fields. A per-thread identity map of copies under construction lets a cycle end at the copy
 * already started, and when reflection fails the original is returned with a warning.
 */
package com.evvenex.asnconnector.util.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloneUtil extends ReflectionUtil {

  @Nonnull
  public static final Logger LOG = LoggerFactory.getLogger(CloneUtil.class);

  @Nonnull
  public static final CloneUtil INSTANCE = new CloneUtil();

  /** Objects whose copy is being built on this thread, so a back reference gets that copy. */
  private final ThreadLocal<Map<Object, Object>> inProgress = new ThreadLocal<>();

  public <T> T clone(T toClone) {
    if (toClone == null) {
      return null;
    }
    if (super.isPrimitiveOrPrimitiveWrapperOrStringOrAnonymous(toClone.getClass())) {
      return toClone;
    }
    // The map is keyed by identity and created on the first call on a thread.
    Map<Object, Object> started = inProgress.get();
    if (started == null) {
      inProgress.set(started = new IdentityHashMap<>());
    } else if (started.containsKey(toClone)) {
      // A back reference to an object still being copied gets that copy, which ends the recursion
      // on cycles such as a parent-child pair.
      return (T) started.get(toClone);
    }
    try {
      Object result = toClone;
      if (Collection.class.isAssignableFrom(toClone.getClass())) {
        result = cloneList(toClone);
      } else if (Map.class.isAssignableFrom(toClone.getClass())) {
        result = cloneMap((Map<?, ?>) toClone);
      } else {
        try {
          // Needs a no-arg constructor. Without one, the original is shared as it is, not copied.
          result = toClone.getClass().newInstance();
        } catch (InstantiationException e) {
          LOG.warn("Class " + toClone.getClass() + " has no 0 arg constructor\navailable:" + Arrays.toString(toClone.getClass().getConstructors()));
          return toClone;
        } catch (IllegalAccessException e) {
          LOG.warn("Class " + toClone.getClass() + " has no access to class: " + toClone.getClass());
          return toClone;
        }

      }
      // Registering the copy before its fields are filled is what lets the recursion below find
      // it.
      started.put(toClone, result);
      Set<Field> fields = getFields(toClone);
      for (Field current : fields) {
        // Skipped fields keep whatever the new instance's constructor set.
        if (Modifier.isStatic(current.getModifiers()) || Modifier.isTransient(current.getModifiers()) || current.getName().startsWith("$")) {
          continue;
        }

        // The check uses the declared type, so a field declared as Object is shared, whatever it
        // holds.
        if (super.isPrimitiveOrPrimitiveWrapperOrStringOrAnonymous(current.getType())) {
          current.set(result, current.get(toClone));
        } else if (current.getType().isArray()) {
          // Array fields are not copied; the copy keeps its constructor's value.
          LOG.warn("Reflection failed due to unhandled type array for:" + current.getName() + " in:" + toClone.getClass());
        } else {
          Object clonedField = clone(current.get(toClone));
          current.set(result, clonedField);
        }
      }
      return (T) result;
    } catch (IllegalArgumentException | IllegalAccessException | InstantiationException e) {
      LOG.warn("Reflection failed:", e);
      return toClone;
    } finally {
      // The entry is dropped when this copy finishes, so an object reached twice through different
      // fields, with no cycle between them, is copied twice.
      started.remove(toClone);
    }

  }

  /**
   * Copies each key and value into a map of the same class, or into a LinkedHashMap when there is
   * no no-arg constructor. A failure while copying is printed, and the entries copied so far are
   * returned.
   */
  private Map cloneMap(@Nonnull Map<?, ?> toClone)
      throws IllegalArgumentException, IllegalAccessException, InstantiationException {
    Map result = null;
    try {
      result = toClone.getClass().newInstance();
    } catch (InstantiationException e) {
      LOG.warn("Class " + toClone.getClass() + " has no 0 arg constructor\navailable:" + Arrays.toString(toClone.getClass().getConstructors()));
      // Without a no-arg constructor, the entries go into a new map in the same order.
      result = new LinkedHashMap();
    }
    try {
      for(Entry<?, ?> entry : toClone.entrySet()) {
        Object cloneKey = clone(entry.getKey());
        Object cloneValue = clone(entry.getValue());
        result.put(cloneKey, cloneValue);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Nullable
  private Collection<?> cloneList(@Nullable Object toClone)
      throws IllegalArgumentException, IllegalAccessException, InstantiationException {
    Collection<?> cloneList = (Collection<?>) toClone;
    if(cloneList == null) {
      return null;
    }

    Collection result = null;
    try {
      result = cloneList.getClass().newInstance();
    } catch (InstantiationException e) {
      LOG.warn("Class " + toClone.getClass() + " has no 0 arg constructor\navailable:" + Arrays.toString(toClone.getClass().getConstructors()));
      // Sets fall back to a LinkedHashSet to keep set semantics; other collections become an
      // ArrayList.
      result = cloneList instanceof Set ? new LinkedHashSet() : new ArrayList();
    }
    try {
      for(Object obj : cloneList) {
        Object cloneObj = clone(obj);
        result.add(cloneObj);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
