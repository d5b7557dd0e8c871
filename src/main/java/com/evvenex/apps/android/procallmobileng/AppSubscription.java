package com.evvenex.apps.android.procallmobileng;

import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppSubscription {
    @Nonnull
    private static final Logger LOG                               = LoggerFactory.getLogger(AppSubscription.class);

    /**
     * GLOBAL SUBSCRIPTIONS
     */
    @Nonnull
    private       List<UUID>        globalStaticSubscriptions     = new ArrayList<>();

    /**
     * FOR OPEN MAIN MENU
     */
    @Nonnull
    private       List<UUID>        mainMenuStaticSubscriptions     = new ArrayList<>();
    private boolean         mainMenuSubscribed = false;

    @Nonnull
    private final NotificationCount notificationCount             = new NotificationCount();

    @Nonnull
    private final ProcallApp        app;                          // parent Context

    public AppSubscription(@Nonnull final ProcallApp app) {
        this.app = app;
    }

    public void subscribeGlobal() {
        app.executorService.submit(this::globalStaticSubscriptions);
    }

    private void globalStaticSubscriptions() {
        globalStaticSubscriptions.add(app.getJournalManager()
                .addUnreadJournalSubscriber(new EventListener<JournalManager.UnreadJournalCount>(JournalManager.UnreadJournalCount.class) {
                    @Override
                    public void onEvent(@Nonnull Action action, @Nonnull List<JournalManager.UnreadJournalCount> objects) {
                        // unread journal count changed
                        notificationCount.journalCount = objects.get(0);
                        UIHelper.setNotificationCount(app, notificationCount.getCount());
                    }
                }));

        globalStaticSubscriptions.add(app.getChatManager()
                .addUnreadConversationCountSubscriber(new EventListener<ChatManager.UnreadConversationCount>(ChatManager.UnreadConversationCount.class) {
                    @Override
                    public void onEvent(@Nonnull Action action, @Nonnull List<ChatManager.UnreadConversationCount> objects) {
                        // unread conversation count changed
                        notificationCount.conversationCount = objects.get(0);
                        UIHelper.setNotificationCount(app, notificationCount.getCount());
                    }
                }));

        globalStaticSubscriptions.add(app.getContactManager()
                .addChallengeCountSubscriber(new EventListener<ContactManager.ChallengeCount>(ContactManager.ChallengeCount.class) {
                    @Override
                    public void onEvent(Action action, List<ContactManager.ChallengeCount> objects) {
                        // challenge count changed
                        notificationCount.challengeCount = objects.get(0);
                        UIHelper.setNotificationCount(app, notificationCount.getCount());
                    }
                }));
    }

    public void addAdditionalNotificationCount(final int additionalNotificationCount) {
        if (additionalNotificationCount != notificationCount.additional) {
            notificationCount.additional = additionalNotificationCount;
            UIHelper.setNotificationCount(app, notificationCount.getCount());
        }
    }

    /**
     * REMOVE global subscription (in destroy)
     */
    public void unsubscribeGlobal() {
        for (UUID subscriber : globalStaticSubscriptions) {
            app.getJournalManager().removeSubscriber(subscriber);
            app.getContactManager().removeSubscriber(subscriber);
            app.getChatManager().removeSubscriber(subscriber);
            app.getCtiManager().removeSubscriber(subscriber);
            app.getSettingsManager().removeSubscriber(subscriber);
            app.getVideoManager().removeSubscriber(subscriber);
        }
    }

    /**
     * SUBSCRIBE FOR MAIN MENU
     */
    public void subscribeForMainMenu(@Nonnull Callback<ContactWrapper> presenceCallback,
            @Nonnull Callback<ChatManager.UnreadConversationCount> unreadConversationCountCallback,
            @Nonnull Callback<JournalManager.UnreadJournalCount> unreadJournalCountCallback,
            @Nonnull Callback<ContactManager.ChallengeCount> challengeCountCallback) {

        if (mainMenuSubscribed) {
            unsubscribeForMainMenu();
        }
        mainMenuSubscribed = true;

        mainMenuStaticSubscriptions.add(app.getContactManager()
                .addChallengeCountSubscriber(new EventListener<ContactManager.ChallengeCount>(ContactManager.ChallengeCount.class) {
                    @Override
                    public void onEvent(Action action, List<ContactManager.ChallengeCount> objects) {
                        challengeCountCallback.call(objects.get(0));
                    }
                }));

        mainMenuStaticSubscriptions.add(app.getJournalManager()
                .addUnreadJournalSubscriber(new EventListener<JournalManager.UnreadJournalCount>(JournalManager.UnreadJournalCount.class) {
                    @Override
                    public void onEvent(@Nonnull Action action, @Nonnull List<JournalManager.UnreadJournalCount> objects) {
                        // unread journal count changed
                        unreadJournalCountCallback.call(objects.get(0));
                    }
                }));

        mainMenuStaticSubscriptions.add(app.getChatManager()
                .addUnreadConversationCountSubscriber(new EventListener<ChatManager.UnreadConversationCount>(ChatManager.UnreadConversationCount.class) {
                    @Override
                    public void onEvent(@Nonnull Action action, @Nonnull List<ChatManager.UnreadConversationCount> objects) {
                        // unread conversation count changed
                        unreadConversationCountCallback.call(objects.get(0));
                    }
                }));

        mainMenuStaticSubscriptions.add(app.getContactManager()
                .addOwnContactSubscriber(new EventListener<ContactWrapper>(ContactWrapper.class) {
                    @Override
                    public void onEvent(Action action, final List<ContactWrapper> objects) {
                        UIThread.run(new Runnable() {
                            @Override
                            public void run() {
                                ContactWrapper own = objects.get(0);
                                presenceCallback.call(own);
                            }
                        });
                    }
                }));

    }

    public void unsubscribeForMainMenu() {
        for (UUID subscriber : mainMenuStaticSubscriptions) {
            app.getContactManager().removeSubscriber(subscriber);
            app.getJournalManager().removeSubscriber(subscriber);
            app.getChatManager().removeSubscriber(subscriber);
            app.getCtiManager().removeSubscriber(subscriber);
            app.getSettingsManager().removeSubscriber(subscriber);
            app.getVideoManager().removeSubscriber(subscriber);
        }
        mainMenuSubscribed = false;
    }

    private static class NotificationCount {
        private JournalManager.UnreadJournalCount         journalCount;
        private ContactManager.ChallengeCount challengeCount;
        private ChatManager.UnreadConversationCount conversationCount;
        public int additional = 0;

        int getCount() {
            int j = 0;
            if (journalCount != null) {
                j = journalCount.getCount();
            }
            int c = 0;
            if (conversationCount != null) {
                c = conversationCount.getCount();
            }
            int ch = 0;
            if (challengeCount != null) {
                ch = challengeCount.getCount();
            }
            LOG.debug("NotificationCount journal:{} conversation:{} challenge:{} additional:{}", j, c, ch, additional);
            return j + c + ch + additional;
        }
    }

}
