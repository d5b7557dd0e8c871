package com.evvenex.asnconnector.event;

import com.evvenex.asnconnector.manager.objectwrapper.MutableWrapper;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Central class to manage subscription and fire events to clients
 */
public class EventSubscriptionCenter {

    @Nonnull
    private static Logger LOG = LoggerFactory.getLogger(EventSubscriptionCenter.class);
    /**
     * Map of listeners by their types
     */
    @Nonnull
    private HashMap<Class, ClassEventSubscriptionCenter<?>> eventSubscriptions = new HashMap<>();
    @Nonnull
    private Semaphore lock = new Semaphore(1);
    @Nonnull
    private SerialExecutionQueue executionQueue;

    public EventSubscriptionCenter(@Nonnull SerialExecutionQueue executionQueue) {
        this.executionQueue = new SerialExecutionQueue(500, "Event Subscription " + executionQueue.getQueueName());
    }

    public boolean tryLock() {
        long start = System.currentTimeMillis();
        try {
            if (lock.tryAcquire(10, TimeUnit.SECONDS)) {
                return true;
            } else {
                UniversalAssert.check(false);
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            long change = System.currentTimeMillis() - start;
            if (change > 500) {
                String message = new String("PerformanceTest - Lock wait " + change + " ms a lot of time on\n") + SerialExecutionQueue.toString("PerformanceTest -             ");
                LOG.warn(message);
            }
        }
        return false;
    }

    public void unlock() {
        lock.release();
    }

    /**
     * Adds a subscriber to listen to all changed events of Object type T or a concrete sub type
     *
     * @param subscriptionId is the ID related to the subscriber
     * @param listener       is the implementation of the class that should be called on the changed event
     */
    public <T> void addSubscriber(@Nonnull final UUID subscriptionId, @Nonnull EventListener<T> listener) {
        tryLock();
        ClassEventSubscriptionCenter<T> eventSubscriptionCenter = (ClassEventSubscriptionCenter<T>) eventSubscriptions.get(listener.getType());
        if (eventSubscriptionCenter == null) {
            eventSubscriptionCenter = new ClassEventSubscriptionCenter<>(executionQueue);
            eventSubscriptions.put(listener.getType(), eventSubscriptionCenter);
        }
        unlock();
        eventSubscriptionCenter.addSubscriber(subscriptionId, listener);

    }

    /**
     * Adds a subscriber to listen to all changed events of Object type T or a concrete sub type but only call the listener
     * if the object was specified
     *
     * @param subscriptionId is the ID of the tobe created subscriber
     * @param object         that should be listen on any changes
     * @param listener       implementation for handling the changed events
     */
    public <T> void addSubscriber(@Nonnull final UUID subscriptionId, @Nonnull final T object,
                                  @Nonnull final EventListener<T> listener) {
        tryLock();
        ClassEventSubscriptionCenter<T> eventSubscriptionCenter = (ClassEventSubscriptionCenter<T>) eventSubscriptions.get(listener.getType());
        if (eventSubscriptionCenter == null) {
            eventSubscriptionCenter = new ClassEventSubscriptionCenter<>(executionQueue);
            eventSubscriptions.put(listener.getType(), eventSubscriptionCenter);
        }
        unlock();
        eventSubscriptionCenter.addSubscriberForObject(subscriptionId, object, listener, null);
    }

    /**
     * Adds a subscriber to listen to all changed events of Object type T or a concrete sub type but only call the listener
     * if the object was specified
     *
     * @param subscriptionId is the ID of the tobe created subscriber
     * @param object         that should be listen on any changes
     * @param listener       implementation for handling the changed events
     * @param filter         mechanism of how specified changes should be
     */
    public <T> void addSubscriber(@Nonnull final UUID subscriptionId, @Nonnull final T object,
                                  @Nonnull final EventListener<T> listener, @Nonnull final EventFilter<T> filter) {
        tryLock();
        ClassEventSubscriptionCenter<T> eventSubscriptionCenter = (ClassEventSubscriptionCenter<T>) eventSubscriptions.get(listener.getType());
        if (eventSubscriptionCenter == null) {
            eventSubscriptionCenter = new ClassEventSubscriptionCenter<>(executionQueue);
            eventSubscriptions.put(listener.getType(), eventSubscriptionCenter);
        }
        unlock();
        eventSubscriptionCenter.addSubscriberForObject(subscriptionId, object, listener, filter);
    }

    /**
     * Removes a specific listener to the listener by its id
     *
     * @param uuid of the listener to remove
     */
    public void removeSubscriber(@Nonnull final UUID uuid) {
        tryLock();
        for (Map.Entry<Class, ClassEventSubscriptionCenter<?>> entry : eventSubscriptions.entrySet()) {
            entry.getValue().removeSubscriber(uuid);
        }
        unlock();
    }

    /**
     * Fires an event of an specific action to a list of objects to a concrete direct subscribers or subscribers attached on
     * the event type
     *
     * @param action   is the action that is performed
     * @param objectes the objects whe should store the event for
     */
    public <T> void fireEvent(@Nonnull final Action action, @Nonnull List<T> objectes) {
        tryLock();
        if (!objectes.isEmpty() && objectes.get(0) != null) {
            Class type = objectes.get(0).getClass();
            ClassEventSubscriptionCenter<T> eventSubscriptionCenter = (ClassEventSubscriptionCenter<T>) eventSubscriptions.get(type);
            if (eventSubscriptionCenter == null && MutableWrapper.class.isAssignableFrom(type)) {
                eventSubscriptionCenter = (ClassEventSubscriptionCenter<T>) eventSubscriptions.get(type.getSuperclass());
            }
            if (eventSubscriptionCenter != null) {
                LOG.debug("Fire event with objects:{} and state:{}", objectes, action);
                eventSubscriptionCenter.fireEvent(action, objectes);
            }
        }
        unlock();
    }
}
