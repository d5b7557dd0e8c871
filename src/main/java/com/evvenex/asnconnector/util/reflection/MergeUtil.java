/*
 * Merges a source object into a target of the same type in place, by reflection. Lists go through
 * mergeList and value-like sources replace the target. Other objects are walked field by field:
 * simple fields are overwritten, maps take the source entries with the source winning on equal
 * keys, sets are unioned, empty target fields take the source object, and any other field is
 * merged recursively.
 */
package com.evvenex.asnconnector.util.reflection;

import com.evvenex.asnconnector.AsnConnectorFramwork;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MergeUtil extends ReflectionUtil {

  public static MergeUtil INSTANCE = new MergeUtil();
  protected static Logger LOG = LoggerFactory.getLogger(MergeUtil.class);

  @Nullable
  public <T> T merge(@Nonnull T target, @Nonnull T source) {
    if (List.class.isAssignableFrom(target.getClass())) {
      return (T) mergeList((List<?>) target, (List<?>) source);
    } else if (super.isPrimitiveOrPrimitiveWrapperOrStringOrAnonymous(source.getClass())) {
      return source;
    }

    Set<Field> fields = getFields(target);

    for(Field field : fields) {
      if(field == null) {
        LOG.error("Invalid field or object");
        continue;
      }
      try {
        if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.getName().startsWith("$")) {
          continue;
        }
        Object sourceObject = field.get(source);
        Object discoveredObj = field.get(target);

        // A null source field never clears the target, so a merge only adds or overwrites.
        if(sourceObject == null) {
          continue;
        }
        if (super.isPrimitiveOrPrimitiveWrapperOrStringOrAnonymous(field.getType())) {
          field.set(target, sourceObject);
        } else if(discoveredObj == null){
          // The source object goes in by reference, so target and source then share it.
          field.set(target, sourceObject);
        } else if (discoveredObj instanceof Map && sourceObject instanceof Map) {
          ((Map) discoveredObj).putAll((Map) sourceObject);
        } else if (discoveredObj instanceof Set && sourceObject instanceof Set) {
          ((Set) discoveredObj).addAll((Set) sourceObject);
        } else {
          // The result is ignored because discoveredObj is changed in place; a list field is
          // merged into its existing list this way.
          merge(discoveredObj, sourceObject);
        }

      } catch (IllegalArgumentException | IllegalAccessException e) {
        String err = "Failed to get field '"+field.getName()+"' from object '"+source.toString()+"' - "+e.getClass().toString()+".";
        LOG.error(err, e);
        throw new RuntimeException(err+". "+e.getMessage(), e);
      }
    }
    return target;
  }

  @Nullable
  private List mergeList(@Nullable List target, @Nullable List source) {
    if(target == null) {
      return source;
    }
    if (source == null) {
      return target;
    }

    for(Object sourceObj : source) {
      int found = -1;
      for(int i=0; i<target.size(); ++i) {
        if(AsnConnectorFramwork.areEqual(sourceObj, target.get(i))) {
          found = i;
          break;
        }
      }
      if (found < 0) {
        target.add(sourceObj);
      } else {
        merge(target.get(found), sourceObj);
      }

    }

    // The loop iterates a copy because target is changed inside it.
    ArrayList targetCopy = new ArrayList<>(target);
    for(Object targetObj : targetCopy) {
      int found = -1;
      for(int i=0; i<source.size(); ++i) {
        if(AsnConnectorFramwork.areEqual(targetObj, source.get(i))) {
          found = i;
          break;
        }
      }
      if(found <0) {
        target.remove(targetObj);
      }

    }

    return target;
  }
}
