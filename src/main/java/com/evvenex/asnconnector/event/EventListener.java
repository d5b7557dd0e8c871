package com.evvenex.asnconnector.event;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Listener for events
 *
 * @param <T> type of the event
 */
public abstract class EventListener<T> {

    @Nonnull
    private final Class<T> type;

    /**
     * Constructor
     *
     * @param type to listen on
     */
    public EventListener(@Nonnull final Class<T> type) {
        this.type = type;
    }

    /**
     * Gets the type the listener listens on
     *
     * @return the type
     */
    @Nonnull
    public Class<T> getType() {
        return type;
    }

    /**
     * Implementation to handle the event
     *
     * @param action  that what has been executed on the data
     * @param objects affected by the action
     */
    public abstract void onEvent(final Action action, final List<T> objects);

    /**
     * Will get called if the listener gets removed
     */
    public void onRemove() {
    }
}
