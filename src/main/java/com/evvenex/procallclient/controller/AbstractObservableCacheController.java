/*
 * Mirrors a manager's objects in an ObservableList. subscribe registers this controller with the
 * manager through the subclass hook. Each onEvent then adds, replaces or removes cached entries
 * under one lock before passing the event to onEventPassed. Entries are matched by the identity
 * resolver when there is one, and by list equality otherwise. getCache and getItemById also take
 * the lock; getCache returns a new list built from the cache. destroy unsubscribes and then clears
 * the cache.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asnconnector.AsnConnectorFramwork;
import com.evvenex.asnconnector.IdentityResolver;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.procallclient.util.ObservableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class for controller classes to store one ObservableList (extends Observable) of a given type
 * and listening to events of a corresponding manager of the asn lib to update the internal list.
 * All these lists are observed by the gui classes to update the visible state according to the
 * internal list state.
 * The given ObservableList id used in MVC to broadcast changes of this list.
 * All code accessing this list must lock its access with its internal {@see CustomReentrantLock blocker}.
 * @param <MANAGER> The manager class corresponding to this controller
 * @param <OBJECT> The type of object this controller stores
 */
public abstract class AbstractObservableCacheController<MANAGER extends AbstractManager, OBJECT> extends EventListener<OBJECT> {
    protected static Logger LOG = LoggerFactory.getLogger(AbstractObservableCacheController.class);

    private final @Nonnull SerialExecutionQueue.CustomReentrantLock blocker = new SerialExecutionQueue.CustomReentrantLock();
    /**
     * Set to the thread that last acquired the lock and never cleared by unlock. The diagnostics
     * in tryLock may therefore name a thread that has already released it.
     */
    private @Nullable Thread currentBlocker;

    protected final @Nonnull SerialExecutionQueue mergingQueue = new SerialExecutionQueue(this.getClass().getName()+" queue to merge events from multiple managers");

    protected @Nullable IdentityResolver<OBJECT> identityResolver;

    private @Nullable UUID subscriptionId;
    private final @Nonnull MANAGER manager;

    private final @Nonnull ObservableList<OBJECT> observedCache;

    public AbstractObservableCacheController(@Nonnull Class<OBJECT> objectClass, @Nonnull MANAGER manager, @Nonnull ObservableList<OBJECT> observedCache, @Nullable IdentityResolver<OBJECT> identityResolver) {
        super(objectClass);
        this.identityResolver = identityResolver;
        if (this.identityResolver == null) {
            // When no resolver is passed, the framework's resolver for the object class is used.
            // indexOf still handles a null resolver by falling back to list equality.
            this.identityResolver = (IdentityResolver<OBJECT>) AsnConnectorFramwork.getIdentityResolver(objectClass);
        }
        this.manager = manager;
        this.observedCache = observedCache;
    }

    public AbstractObservableCacheController(@Nonnull Class<OBJECT> objectClass, @Nonnull MANAGER manager, @Nonnull ObservableList<OBJECT> observedCache) {
        this(objectClass, manager, observedCache, null);
    }

    /**
     * Events only arrive after this call. The returned id is kept so destroy can unsubscribe; if
     * subscribe was never called, destroy skips that step.
     */
    public void subscribe() {
        this.subscriptionId = subscribeToManager(manager, this);
    }

    protected abstract UUID subscribeToManager(@Nonnull MANAGER manager, @Nonnull EventListener<OBJECT> eventListener);

    /**
     * Waits up to 30 seconds and either returns true or throws a RuntimeException. On timeout, the
     * exception names the recorded blocker thread; on interrupt, it wraps the
     * InterruptedException. The finally block runs in every case, so a wait over 500 ms is logged
     * even when the lock was not obtained.
     */
    private boolean tryLock(){
        long start = System.currentTimeMillis();
        try {
            boolean locked = blocker.tryLock(30, TimeUnit.SECONDS);
            if (!locked){
                throw new RuntimeException("Can not lock, possible deadlock lock held by:"+ SerialExecutionQueue.toString(currentBlocker));
            }
            currentBlocker = Thread.currentThread();
            return true;
        } catch (InterruptedException e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            long timeWaited = System.currentTimeMillis()-start;
            if (timeWaited > 500) {
                String log = new String("PerformanceTest - Lock wait "+timeWaited+" ms a lot of time on\n");
                String temp = log + SerialExecutionQueue.toString("PerformanceTest -             ");
                temp= temp + "PerformanceTest - Because of:\n"+SerialExecutionQueue.toString(currentBlocker);
                LOG.warn(temp);
            }
        }
    }

    private void unlock(){
        blocker.unlock();
    }

    public void destroy() {
        // Unsubscribing first stops the manager from feeding further events into the cache before
        // it is cleared under the lock.
        unsubscribe();
        LOG.debug("tryLock in destroy()");
        if (tryLock()){
            observedCache.clear();
            unlock();
        }
    }

    private void unsubscribe() {
        if (subscriptionId != null) {
            manager.removeSubscriber(subscriptionId);
        }
    }

    @Override
    public void onEvent(Action action, List<OBJECT> objects) {
        // All cache updates and the onEventPassed hook run while the lock is held, so getCache and
        // getItemById never observe a half-applied batch.
        if (tryLock()){
            switch (action) {
                case ADDED:
                    // Each object is checked against the cache only. For example, with objects a
                    // and b where a is already cached, toAdd holds just b, which goes in through a
                    // single add rather than addAll.
                    if( objects.size() > 1 ) {
                        List<OBJECT> toAdd = new ArrayList<>();
                        for (OBJECT object : objects){
                            if (indexOf(object) < 0) {
                                toAdd.add(object);
                            }

                        }
                        if (toAdd.size()>1) {
                            observedCache.addAll(toAdd);
                        } else if (toAdd.size() == 1) {
                            observedCache.add(toAdd.get(0));
                        }
                    }else if ( objects.size() == 1 ) {
                        if (indexOf(objects.get(0)) < 0){
                            observedCache.add(objects.get(0));
                        }
                    }
                    break;
                case CHANGED:
                    // Objects not already cached are ignored. For a cached one, merge sees the old
                    // and new versions before the new object takes the old one's index.
                    for (OBJECT object : objects) {
                        int index = indexOf(object);
                        if (index > -1) {
                            merge(observedCache.get(index), object);
                            observedCache.set(index, object);
                        }
                    }
                    break;
                case REMOVED:
                    // Removal uses the index found by indexOf, so the incoming object only needs
                    // to match a cached entry, not be the same instance. Unmatched objects are
                    // skipped.
                    for (OBJECT object : objects) {
                        int index = indexOf(object);
                        if (index > -1) {
                            observedCache.remove(index);
                        }
                    }
                    break;
            }
            // Runs after the switch has applied the change, receiving the original event objects
            // and the live cache.
            onEventPassed(action, objects, observedCache);
            unlock();
        }
    }


    protected void onEventPassed(@Nonnull Action action, List<OBJECT> objects, @Nonnull List<OBJECT> cache){
        //Optional implementation of sub classes
    }

    /**
     * With a resolver, returns the first index whose entry areEqual accepts. Without one,
     * List.indexOf compares with equals.
     */
    private int indexOf(@Nonnull OBJECT object) {
        if (identityResolver == null) {
            return observedCache.indexOf(object);
        } else {
            for (int i = 0; i < observedCache.size(); i++ ) {
                if (identityResolver.areEqual(observedCache.get(i), object)) {
                    return i;
                }
            }
            return -1;
        }
    }

    protected void merge(OBJECT oldObject, OBJECT newObject) {
        //Hook for sub classes, called before a cached object is replaced by its changed version
    }

    //----------------------------------------------------------------
    //Access methods public see what you need

    public @Nonnull MANAGER getManager(){
        return manager;
    }

    /**
     * The new list is built while the lock is held, so callers can use it afterwards without
     * locking.
     */
    public @Nonnull ObservableList<OBJECT> getCache() {
        LOG.debug("tryLock in getCache()");
        if (tryLock()) {
            ObservableList<OBJECT> copy = new ObservableList<>(observedCache);
            unlock();
            return copy;
        } else {
            return new ObservableList<>();
        }
    }

    public abstract @Nonnull String getIdForElement(OBJECT object);

    public int size(){
        return observedCache.size();
    }

    /**
     * Scans under the lock and returns the first entry whose getIdForElement result equals id, or
     * null when nothing matches. Objects.equals is used, so a null id does not throw.
     */
    public @Nullable OBJECT getItemById(@Nullable String id) {
        LOG.debug("tryLock in getCache()");
        if (tryLock()) {
            OBJECT item = null;
            for (OBJECT tempItem : observedCache) {
                if (Objects.equals(getIdForElement(tempItem), id)) {
                    item = tempItem;
                    break;
                }
            }
            unlock();
            return item;
        } else {
            return null;
        }
    }
}
