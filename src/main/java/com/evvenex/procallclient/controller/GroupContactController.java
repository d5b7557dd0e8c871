/*
 * Feeds contact groups and challenges from the ContactManager into the inherited group list
 * through added, changed and removed. The constructor opens both subscriptions and keeps their ids
 * so destroy can close them. Challenges are ContactGroups inserted at position 0. An empty
 * challenge is skipped on ADDED, while a CHANGED event for a challenge the list lacks adds it at
 * the top.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.Challenge;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GroupContactController is one AbstractGroupContactController.
 * <p>
 * In addition to the {@link AbstractGroupContactController} the GroupContactController
 * <ul>
 *     <li>subscribes to contact groups and challenges of the ContactManager</li>
 *     <li>adds the challenges group on top</li>
 *     <li>removes its subscribers on destroy</li>
 * </ul>
 */
public class GroupContactController extends AbstractGroupContactController {
    private static final Logger LOG = LoggerFactory.getLogger(GroupContactController.class);
    @Nonnull
    private final UUID subscriptionId;
    @Nonnull
    private final UUID challengeSubscriptionId;

    public GroupContactController(@Nonnull ContactManager contactManager, @Nonnull List<ContactGroup> list) {
        super(contactManager, list);
        // Each event applies the action to every group in it, one call per group.
        subscriptionId = contactManager.addContactGroupSubscriber(new EventListener<ContactGroup>(ContactGroup.class) {
            @Override
            public void onEvent(Action action, List<ContactGroup> allElements) {
                switch (action) {
                    case ADDED:
                        for (ContactGroup group : allElements)
                            added(group);
                        break;
                    case CHANGED:
                        LOG.debug("Receive Change for :"+allElements);
                        for (ContactGroup group : allElements)
                            changed(group);
                        break;
                    case REMOVED:
                        for (ContactGroup group : allElements)
                            removed(group);
                        break;
                }
            }
        });

        challengeSubscriptionId = contactManager.addChallengeSubscriber(new EventListener<Challenge>(Challenge.class) {
            @Override
            public void onEvent(Action action, List<Challenge> allElements) {
                switch (action) {
                    case ADDED:
                        for (ContactGroup group : allElements) {
                            // An empty challenge group is not shown when it first arrives.
                            if(!group.isEmpty())
                                added(0 /*show challenges group on top*/, group);
                        }
                        break;
                    case CHANGED:
                        for (ContactGroup group : allElements) {
                            // When changed reports false, the challenge is taken to be absent and
                            // is added on top. This also covers an empty challenge that was
                            // skipped on ADDED and later gains entries.
                            if(!changed(group))
                                added(0 /*show challenges group on top*/, group);
                        }
                        break;
                    case REMOVED:
                        for (ContactGroup group : allElements)
                            removed(group);
                        break;
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Both subscriptions are removed before the base cleanup, so no late events reach a
        // destroyed list.
        manager.removeSubscriber(subscriptionId);
        manager.removeSubscriber(challengeSubscriptionId);
        super.destroy();
    }

}
