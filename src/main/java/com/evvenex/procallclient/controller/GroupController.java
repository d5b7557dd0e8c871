/*
 * Mirrors the ContactManager's group clusters into an observable list through the base cache
 * controller, subscribing at construction.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.procallclient.util.ObservableList;

import java.util.UUID;

import javax.annotation.Nonnull;

public class GroupController extends AbstractObservableCacheController<ContactManager, AsnClientContentGroupCluster> {

    public GroupController(@Nonnull ContactManager manager, @Nonnull ObservableList<AsnClientContentGroupCluster> list) {
        super(AsnClientContentGroupCluster.class, manager, list);
        subscribe();
    }

    @Override
    protected UUID subscribeToManager(@Nonnull ContactManager manager, @Nonnull EventListener<AsnClientContentGroupCluster> eventListener) {
        // Uses the manager's group subscription.
        return manager.addGroupSubscriber(eventListener);
    }

    @Override
    @Nonnull
    public String getIdForElement(AsnClientContentGroupCluster element) {
        // Clusters are matched across events by their U8sID.
        return element.getU8sID();
    }
}
