/*
 * Watches whether a property, reached from a snapshot object by a dotted getter path, changes
 * within a timeout. Construction normally starts a background thread that sleeps for the timeout
 * in milliseconds. It then calls the subclass's onTimeOut unless expectationFullfilled, given the
 * snapshot, reports a change. Callers compare newer states through expectationFullfilled and call
 * destroy to interrupt the waiting thread.
 */
package com.evvenex.procallclient;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ExpectationChange<T, V> {

    /**
     * 10 * 1000 = 10,000 ms. The field is static and not final, so any code can change it.
     */
    public static int EXPECTATION_TIMEOUT = 10 * 1000;
    @Nullable
    private final T object;
    @Nullable
    private Comparator<V> comparator;
    @Nonnull
    private String path;
    @Nullable
    private Thread timer;
    private final int timeout;

    /**
     * Without a comparator, values are compared with equals.
     */
    public ExpectationChange(@Nullable T object, @Nonnull String path, int timeout) {
        this(object, path, null, timeout);
    }

    public ExpectationChange(@Nullable T object, @Nonnull String path, @Nonnull Comparator<V> comparator, int timeout) {
        this(object, path, comparator, timeout, true);
    }

    /**
     * With autostart false, no thread runs until start is called.
     */
    public ExpectationChange(@Nullable T object, @Nonnull String path, @Nullable Comparator<V> comparator, int timeout, boolean autostart) {
        this.object = object;
        this.path = path;
        this.timeout = timeout;
        this.comparator = comparator;
        if (autostart) start();
    }

    /**
     * Each call builds a new thread and replaces timer, so destroy interrupts only the most recent
     * one.
     */
    public void start() {
        timer = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(timeout);
                    // An interrupt during sleep lands in the empty catch and skips onTimeOut. An
                    // interrupt arriving after sleep has returned does not stop it.
                    if (!expectationFullfilled(object)) onTimeOut();
                } catch (InterruptedException e) {
                }
            }
        };
        timer.start();
    }

    protected abstract void onTimeOut();

    /**
     * A change in nullness counts as fulfilled, but both null does not. Otherwise the property is
     * read from both: with path "state", an old getState() of 1 and a new one of 2 gives true,
     * equal values give false, and null only on the new side gives true.
     */
    public boolean expectationFullfilled(@Nullable T newState) {
        if (object == null && newState != null) return true;
        if (object != null && newState == null) return true;
        if (object == null) return false;
        Object oldValue = getProperty(object);
        Object newValue = getProperty(newState);
        if (oldValue == null) {
            return !(newValue == null);
        }
        if (newValue == null) return true;
        if (comparator != null) {
            return comparator.compare((V) oldValue, (V) newValue) != 0;
        } else return !oldValue.equals(newValue);
    }

    @SuppressWarnings("unchecked")
    public void destroy() {
        if (timer != null) {
            timer.interrupt();
            timer = null;
        }
    }

    @Nullable
    private Object getProperty(T object) {
        // split drops trailing empty strings, so a path made only of dots yields no elements, and
        // the whole path is then tried as one name.
        String[] elements = path.split("\\.");
        if (elements.length == 0) elements = new String[]{path};
        for (String element : elements) {
            if (object == null) return null;
            try {
                // Only fields and getters declared directly on the runtime class are found.
                // Inherited ones throw, and the property then reads as null.
                Field f = object.getClass().getDeclaredField(element);
                // This matches both boolean and Boolean and chooses the is prefix: element "busy"
                // of type boolean calls isBusy(), while an element "line" of another type calls
                // getLine().
                boolean isBool = f.getType().toString().toLowerCase().contains("boolean");
                String firstLetter = element.substring(0, 1);
                String veryFirstLetter = element.replaceFirst(firstLetter, firstLetter.toUpperCase());
                Method getter = object.getClass().getDeclaredMethod((isBool ? "is" : "get") + veryFirstLetter);
                object = (T) getter.invoke(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return null;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                return null;
            }

        }
        return object;
    }

}
