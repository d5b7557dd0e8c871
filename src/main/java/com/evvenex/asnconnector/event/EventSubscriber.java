package com.evvenex.asnconnector.event;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Wrapper class as a pair of id and listener
 *
 * @param <T> the subscriber is listen for events of type
 */
public class EventSubscriber<T> {

    //Listener object
    @Nonnull
    private EventListener<T> listener;

    //Id of the subscription
    @Nonnull
    private UUID id;

    /**
     * Constructor
     *
     * @param id       of the tobe created subscriber
     * @param listener to be attached for the listening on object events
     */
    public EventSubscriber(@Nonnull final UUID id, @Nonnull final EventListener<T> listener) {
        this.listener = listener;
        this.id = id;
    }

    /**
     * Gets the ID of the subscriber
     *
     * @return the id
     */
    @Nonnull
    public UUID getId() {
        return id;
    }

    /**
     * Sets the id of the subscriber
     *
     * @param id for the subscriber
     */
    public void setId(@Nonnull final UUID id) {
        this.id = id;
    }

    /**
     * Gets the event listener
     *
     * @return the event listener
     */
    @Nonnull
    public EventListener<T> getListener() {
        return listener;
    }

    /**
     * Sets the event listener
     *
     * @param listener to be attached
     */
    public void setListener(@Nonnull final EventListener<T> listener) {
        this.listener = listener;
    }
}
