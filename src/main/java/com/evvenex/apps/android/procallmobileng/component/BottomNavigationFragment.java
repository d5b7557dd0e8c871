package com.evvenex.apps.android.procallmobileng.component;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvenex.apps.android.procallmobileng.AppSubscription;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatListFragment;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactListViewFragment;
import com.evvenex.apps.android.procallmobileng.component.journal.JournalListFragment;
import com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign.JournalScreenFragment;
import com.evvenex.apps.android.procallmobileng.component.settings.SettingsListFragment;
import com.evvenex.apps.android.procallmobileng.component.userFeedback.PlayStoreFeedback;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnUserStaticRights;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.webrtc.ContextUtils;

public class BottomNavigationFragment extends AbstractFragment implements OnRefreshListener {
    private static final String SELECTED_INDEX_STATE = "SELECTED_INDEX_STATE";

    private static final int CONTACTS_INDEX = 0;
    private static final int CHAT_INDEX = 1;
    private static final int JOURNAL_INDEX = 2;
    private static final int ME_INDEX = 3;

    private BottomNavigationView bottomNavigationView;
    private int selectedIndex = 0;
    private AppSubscription appSubscription = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(SELECTED_INDEX_STATE);
        }
    }

    @Override
    public void onSaveInstanceState(@Nonnull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_INDEX_STATE, selectedIndex);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(SELECTED_INDEX_STATE);
        }
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getChildFragmentManager().getFragments().size() == 0) {
            ContactListViewFragment contactsFragment = new ContactListViewFragment();
            ChatListFragment chatsFragment = new ChatListFragment();
            NamedTabFragment journalFragment;
            if(FeatureUtils.isNewJournalScreenEnabled()) {
                journalFragment = new JournalScreenFragment();
            } else {
                journalFragment = new JournalListFragment();
            }
            SettingsListFragment settingsFragment = new SettingsListFragment();

            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.add(R.id.content_frame, contactsFragment).show(contactsFragment);
            trans.add(R.id.content_frame, chatsFragment).hide(chatsFragment);
            trans.add(R.id.content_frame, journalFragment).hide(journalFragment);
            trans.add(R.id.content_frame, settingsFragment).hide(settingsFragment);
            trans.commitNowAllowingStateLoss();
            selectedIndex = 0;
        } else {
            if(savedInstanceState != null) {
                selectedIndex = savedInstanceState.getInt(SELECTED_INDEX_STATE);
            }
        }
        setSelectedFragment(selectedIndex);

        View root = container.getRootView();
        bottomNavigationView = root.findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    if (bottomNavigationView.getSelectedItemId() != item.getItemId()) {
                        setSelectedFragment(TabResourceToTabIndex(item.getItemId()));
                    } else {
                        scrollToTop();
                    }

                    return true;
                }
            }
        );

        setPresenceColor(ME_INDEX, ContactWrapper.PresenceState.OFFLINE);

        appSubscription = new AppSubscription(ProcallApp.getInstance());
        appSubscription.subscribeForMainMenu(
            new Callback<ContactWrapper>() {
                @Override
                public void call(final ContactWrapper param) {
                    UIThread.run(new Runnable() {
                        @Override
                        public void run() {
                            setPresenceColor(ME_INDEX, param.getPresenceState());
                        }
                    });
                }
            },
            new Callback<ChatManager.UnreadConversationCount>() {
                @Override
                public void call(final ChatManager.UnreadConversationCount param) {
                    UIThread.run(new Runnable() {
                        @Override
                        public void run() {
                            if(ProcallApp.getInstance().getContactManager().hasStaticRight(AsnUserStaticRights.EUSERRIGHTSSENDUSERUSER)) {
                                setTabBubble(CHAT_INDEX, param.getCount() == 0 ? null : String.valueOf(param.getCount()));
                            }
                        }
                    });
                }
            },
            new Callback<JournalManager.UnreadJournalCount>() {
                @Override
                public void call(final JournalManager.UnreadJournalCount param) {
                    UIThread.run(new Runnable() {
                        @Override
                        public void run() {
                            setTabBubble(JOURNAL_INDEX, param.getCount() == 0 ? null : String.valueOf(param.getCount()));
                        }
                    });
                }
            },
            new Callback<ContactManager.ChallengeCount>() {
                @Override
                public void call(final ContactManager.ChallengeCount param) {
                    UIThread.run(new Runnable() {
                        @Override
                        public void run() {
                            setTabBubble(CONTACTS_INDEX, param.getCount() == 0 ? null : String.valueOf(param.getCount()));
                        }
                    });
                }
            }
        );
        return inflater.inflate(R.layout.bottom_navigation, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        int selectedTabIndex = TabResourceToTabIndex(bottomNavigationView.getSelectedItemId());
        if(selectedTabIndex != selectedIndex) {
            setSelectedFragment(selectedIndex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        bottomNavigationView.setVisibility(View.VISIBLE);
        PlayStoreFeedback.Companion.onSuccessfulLoginForToday(getAbstractActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        bottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        if(appSubscription != null) {
            appSubscription.unsubscribeForMainMenu();
            appSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        getChildFragmentManager();
        for(Fragment f : getChildFragmentManager().getFragments()) {
            if(f instanceof OnRefreshListener) {
                ((OnRefreshListener) f).onRefresh();
            }
        }
    }

    private void scrollToTop() {
        Fragment f = getChildFragmentManager().getFragments().get(selectedIndex);
        if(f.getView() != null) {
            if(f.getView() instanceof RecyclerViewComponent) {
                final RecyclerViewComponent recyclerView = (RecyclerViewComponent) f.getView();
                // jump close to the top first so the smooth scroll stays short
                if (recyclerView.findFirstVisibleItemPosition() > 20) {
                    recyclerView.scrollToPosition(20);
                }
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    private void setSelectedFragment(int index) {
        final NamedTabFragment f_before = (NamedTabFragment) getChildFragmentManager().getFragments().get(selectedIndex);
        f_before.onDeSelect();

        selectedIndex = index;

        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        trans.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

        final NamedTabFragment fragment = (NamedTabFragment) getChildFragmentManager().getFragments().get(selectedIndex);
        trans.hide(f_before).show(fragment);
        trans.commitAllowingStateLoss();
        fragment.onSelect();

        setTitle(fragment.getName());
    }

    private void setTabBubble(int tab_index, String counter_string) {
        BottomNavigationItemView itemView = (BottomNavigationItemView) ((BottomNavigationMenuView)
                bottomNavigationView.getChildAt(0)).getChildAt(tab_index);

        if(StringUtils.isNullOrEmpty(counter_string)) {
            TextView counter = itemView.findViewById(R.id.bottom_navigation_badge_text);
            if(counter != null){
                ((ViewGroup)counter.getParent()).removeView(counter);
            }
        } else {
            TextView counter = itemView.findViewById(R.id.bottom_navigation_badge_text);
            if(counter == null) {
                View menuView = LayoutInflater.from(ContextUtils.getApplicationContext()).inflate(R.layout.bottom_navigation_badge, itemView, true);
                counter = menuView.findViewById(R.id.bottom_navigation_badge_text);
                counter.measure(0, 0);
                counter.setMinWidth(counter.getMeasuredHeight());
            }
            counter.setText(counter_string);
        }
    }

    private void setPresenceColor(int tab_index, @Nonnull ContactWrapper.PresenceState presenceState) {
        int imageDrawable;

        switch (presenceState) {
            case AVAILABLE:
                imageDrawable = R.drawable.bottom_navigation_presence_available;
                break;
            case ABSENT:
                imageDrawable = R.drawable.bottom_navigation_presence_absent;
                break;
            case BUSY:
                imageDrawable = R.drawable.bottom_navigation_presence_busy;
                break;
            case DND:
                imageDrawable = R.drawable.bottom_navigation_presence_dnd;
                break;
            case OFFLINE:
            default:
                imageDrawable = R.drawable.bottom_navigation_presence_offline;
                break;
        }

        Drawable drawable = Images.getDrawable(imageDrawable, 32);

        BottomNavigationItemView itemView = (BottomNavigationItemView) ((BottomNavigationMenuView)
                bottomNavigationView.getChildAt(0)).getChildAt(tab_index);

        ImageView presenceImage = itemView.findViewById(R.id.bottom_navigation_presence_imageview);

        if(presenceImage == null) {
            View menuView = LayoutInflater.from(ProcallApp.getInstance()).inflate(R.layout.bottom_navigation_presence, itemView, true);
            presenceImage = menuView.findViewById(R.id.bottom_navigation_presence_imageview);

            for(int count = 0; count < itemView.getChildCount(); ++count) {
                if(itemView.getChildAt(count) instanceof ImageView) {
                    presenceImage.setLayoutParams(((ImageView)itemView.getChildAt(count)).getLayoutParams());
                    break;
                }
            }
        }
        presenceImage.setImageDrawable(drawable);
    }

    static int TabIndexToTabResource(int tab_index) {
        switch (tab_index) {
            case CHAT_INDEX:
                return R.id.chats_tab;

            case JOURNAL_INDEX:
                return R.id.journal_tab;

            case ME_INDEX:
                return R.id.me_tab;

            case CONTACTS_INDEX:
            default:
                return R.id.contacts_tab;
        }
    }

    static int TabResourceToTabIndex(int tabResource) {
        if (tabResource == R.id.chats_tab) {
            return CHAT_INDEX;
        }
        if (tabResource == R.id.journal_tab) {
            return JOURNAL_INDEX;
        }
        if (tabResource == R.id.me_tab) {
            return ME_INDEX;
        }
        return CONTACTS_INDEX;
    }
}
