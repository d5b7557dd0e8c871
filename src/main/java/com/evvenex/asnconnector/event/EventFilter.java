package com.evvenex.asnconnector.event;

import javax.annotation.Nonnull;

/**
 * Allows to define rules for the calling of listener, like only call on changes on a specific field of an object
 *
 * @param <T> the object type of the listener
 */
public interface EventFilter<T> {

    /**
     * Will get called if a existing subscriber to an object get the event for a changed event
     *
     * @param oldObject previous to the event field
     * @param newObject the object delivered with the event
     * @return if the changes fulfill the implementation and the listener should be called
     */
    boolean hasChanged(@Nonnull T oldObject, @Nonnull T newObject);
}
