package com.evvenex.asnconnector.event;

import com.evvenex.asnconnector.AsnConnectorFramwork;
import com.evvenex.asnconnector.util.RunnableWithInfo;
import com.evvenex.asnconnector.util.SerialExecutionQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class specific EventListener to speed up firing events and for extended features like we want the changed event only, if one of the fields has changed.
 *
 * @param <T> Object Type bound to
 */
public class ClassEventSubscriptionCenter<T> {

    private static final int MAX_SIZE = 5000;
    private static Logger LOG = LoggerFactory.getLogger(ClassEventSubscriptionCenter.class);
    /**
     * Listeners called for all objects
     */
    @Nonnull
    private List<EventSubscriber<T>> subscriberList = new ArrayList<>();
    /**
     * Listeners attached to concrete objects
     */
    @Nonnull
    private List<ObjectToObserverList> objectToSubscriberList = new ArrayList<>();
    @Nonnull
    private SerialExecutionQueue executionQueue;

    /**
     * Can be created with different queues to manage different types of events in different threads
     *
     * @param executionQueue which is used to execute the listener events
     */
    public ClassEventSubscriptionCenter(@Nonnull SerialExecutionQueue executionQueue) {
        this.executionQueue = executionQueue;
    }

    /**
     * Adds a subscriber to listen to all changed events of Object type T or a concrete sub type
     *
     * @param subscriptionId is the ID related to the subscriber
     * @param listener       is the implementation of the class that should be callend including details to update
     */
    public void addSubscriber(@Nonnull final UUID subscriptionId, @Nonnull final EventListener<T> listener) {
        execute(new RunnableWithInfo(new Runnable() {
            @Override
            public void run() {
                if (subscriberList.size() > MAX_SIZE) {
                    String errorMessage = "List limit " + subscriberList.size() + " exceeded, perhaps you leak them. Listener:" + listener.getClass() + " queueName:" + executionQueue.getQueueName();
                    LOG.error(errorMessage);
                    throw new RuntimeException(errorMessage);
                }
                subscriberList.add(new EventSubscriber<T>(subscriptionId, listener));

            }
        }));

    }

    /**
     * Adds a subscriber to listen to all changed events of Object type T or a concrete sub type but only call the listener
     * if the object was specified
     *
     * @param subscriptionId is the ID related to the subscriber
     * @param object         which is listend on
     * @param listener       is the listener of the changed events
     * @param filter         which specifies rules on which the listener should be called
     */
    public void addSubscriberForObject(@Nonnull final UUID subscriptionId, @Nonnull final T object,
                                       @Nonnull final EventListener<T> listener, @Nullable final EventFilter<T> filter) {
        execute(new RunnableWithInfo(new Runnable() {
            @Override
            public void run() {
                ObjectToObserverList observerList = null;
                for (ObjectToObserverList existingList : objectToSubscriberList) {
                    if (existingList.handlesObjectForComparator(object, filter)) {
                        observerList = existingList;
                    }
                }
                if (observerList == null) {
                    observerList = new ObjectToObserverList(object, filter);
                    objectToSubscriberList.add(observerList);
                }
                if (observerList.subscriberList.size() >= MAX_SIZE) {
                    LOG.error("List limit exceeded {}", observerList);
                    throw new RuntimeException("List limit 5000 exceeded, perhaps you leak them " + listener.getType());
                }
                observerList.add(new EventSubscriber<T>(subscriptionId, listener));
            }
        }));

    }

    /**
     * Removes a specific listener to the listener by its id
     *
     * @param uuid of the listener to remove
     */
    public void removeSubscriber(@Nonnull final UUID uuid) {
        execute(new RunnableWithInfo(() -> {
            for (EventSubscriber<T> subscriber : subscriberList) {
                if (subscriber.getId().equals(uuid)) {
                    subscriber.getListener().onRemove();
                    subscriberList.remove(subscriber);
                    break;
                }
            }
            List<ObjectToObserverList> listsToDelete = new ArrayList<>();
            for (ObjectToObserverList observerList : objectToSubscriberList) {
                observerList.remove(uuid);
                if (observerList.subscriberList.size() == 0) {
                    listsToDelete.add(observerList);
                }
            }
            objectToSubscriberList.removeAll(listsToDelete);
        }));
    }

    /**
     * Fires an event of an specific action to a list of objects to a concrete direct subscribers or subscribers attached on
     * the event type
     *
     * @param action  is the action that is performed on the objects
     * @param objects the objects the action is performed on
     */
    public void fireEvent(@Nonnull final Action action, @Nonnull final List<T> objects) {
        execute(new RunnableWithInfo(() -> {
            for (EventSubscriber<T> subscriber : subscriberList) {
                subscriber.getListener().onEvent(action, objects);
            }
            for (T object : objects) {
                for (ObjectToObserverList observerList : objectToSubscriberList) {
                    if (AsnConnectorFramwork.areEqual(observerList.observedObject, object)) {
                        if (action == Action.CHANGED && observerList.filter != null && !observerList.filter.hasChanged(observerList.observedObject, object)) {
                            observerList.observedObject = object;
                            LOG.debug("Swallowing event, {} filter forbid for:{} and {}", observerList.filter, observerList.observedObject, object);
                        } else {
                            observerList.observedObject = object;
                            for (EventSubscriber<T> subscriber : observerList.subscriberList) {
                                subscriber.getListener().onEvent(action, Collections.singletonList(object));
                            }
                        }
                    }
                }
            }
        }));
    }

    /**
     * Execute the code within the framework thread
     *
     * @param runnable to execute
     */
    private void execute(@Nonnull RunnableWithInfo runnable) {
        try {
            if (!executionQueue.offer(runnable, 10000, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Can not add to EventSubscription queue. Size:" + executionQueue.size() + " Closed:" + executionQueue.isCloseRequested() + " LockerInfo:" + executionQueue.getLockerInfo());
            }
        } catch (InterruptedException e) {
            LOG.warn("Task could not be added since the thread got interrupted!The application handling this thread seems to be dead and collected");
            throw new RuntimeException("Can not add to EventSubsciption queue. Size: " + executionQueue.size() + ". " + e.getMessage(), e);

        }
    }

    /**
     * The class contains the list of subscribers to an specific object
     */
    private class ObjectToObserverList {
        @Nonnull
        private List<EventSubscriber<T>> subscriberList = new ArrayList<>();
        @Nonnull
        private T observedObject;
        @Nullable
        private EventFilter<T> filter;

        ObjectToObserverList(@Nonnull T observedObject, @Nullable EventFilter<T> comparator) {
            this.observedObject = observedObject;
            this.filter = comparator;
        }

        void add(EventSubscriber<T> subscriber) {
            subscriberList.add(subscriber);
        }

        void remove(UUID uuid) {
            for (EventSubscriber<T> subscriber : subscriberList) {
                if (subscriber.getId().equals(uuid)) {
                    subscriber.getListener().onRemove();
                    subscriberList.remove(subscriber);
                    break;
                }
            }
        }

        boolean handlesObjectForComparator(@Nonnull final T object, @Nullable final EventFilter<T> filter) {
            return (filter == null && this.filter == null || this.filter == filter) && observedObject.equals(object);
        }
    }

}
