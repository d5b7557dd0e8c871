/*
 * Shows the user's chats as a sectioned list in a tab, one section per ChatGroup, each listed
 * through a ChatContactViewAdapter under a date header. onCreateView builds the
 * SectionedListAdapter and the RecyclerViewComponent. It then registers a one-shot listener for
 * the chat manager's initial data and an observer on the chat group controller. The observer's
 * add, change and remove callbacks run on the UI thread and keep section positions equal to the
 * controller's list positions. The observer is removed in onDestroyView. Tab selection shows or
 * hides a FAB that starts a contact search for a new chat, and the menu's search item opens
 * ChatSearchActivity.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.NamedTabFragment;
import com.evvenex.apps.android.procallmobileng.component.OnRefreshListener;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactSearchActivity;
import com.evvenex.apps.android.procallmobileng.decoration.DateStringDelegate;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnUserStaticRights;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.procallclient.controller.SearchController;
import com.evvenex.procallclient.util.ObservableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as an OnRefreshListener, so onRefresh redraws the list from the current adapter
 * contents.
 */
public class ChatListFragment extends NamedTabFragment implements OnRefreshListener {

    private final static Logger LOG = LoggerFactory.getLogger(ChatListFragment.class);

    /**
     * Built in onCreateView and stays null if no activity was available then; every observer
     * callback checks it before touching sections.
     */
    @Nullable
    private SectionedListAdapter dateAdapter;
    /**
     * The list view returned from onCreateView as this fragment's root view; it stays null under
     * the same condition as dateAdapter.
     */
    @Nullable
    private RecyclerViewComponent listComponent;

    /**
     * Kept so the same observer instance can be removed from the controller later; it is null
     * whenever no observer is registered.
     */
    @Nullable
    ObservableList.ListObserverAdapter<ChatGroup> chatGroupListObserverAdapter;

    public ChatListFragment() {
        // The string resource passed to NamedTabFragment is the tab's title.
        super(R.string.IDS_CHATS);
    }

    /**
      * <p>Stop observing the chat group list when the fragment view is destroyed.</p>
      */
    @Override
    public void onDestroyView() {
        // Removing the observer first stops the controller from calling into this fragment's
        // sections once its view is gone.
        unsubscribeChatGroupListChanges();
        super.onDestroyView();
    }

    /**
     * <p>When the fragment is resumed, call
     * {@link RecyclerViewComponent#notifyDataSetChanged()} to refresh the displayed items.</p>
     *
     * @see RecyclerViewComponent#notifyDataSetChanged()
     */
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a view that was never built because onCreateView returned early.
        if (listComponent != null)
            listComponent.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Returning early leaves both fields null, registers no subscriptions and enables no
        // options menu.
        if (getFragmentActivity() == null)
            return null;

        dateAdapter = new SectionedListAdapter() {

            /**
             * @see SectionedListAdapter#getNoDataText()
             */
            @Override
            public String getNoDataText() {

                // IF the no-data text shall be set,
                //  it must be verified that the chat static right of the current user was removed
                if (!ProcallApp.getInstance().getContactManager().hasStaticRight(AsnUserStaticRights.EUSERRIGHTSSENDUSERUSER)) {

                    // A missing chat right takes priority, so a user without it sees the
                    // deactivated text rather than the loading or empty text.
                    return Localization.localize(R.string.IDS_SETTINGS_TEXTCHAT_DEACTIVATED);
                }

                // Until the chat manager reports its initial data, an empty list reads as loading;
                // afterwards it reads as having no chats.
                return Localization.localize(ProcallApp.getInstance().getChatManager().didReceiveInitialData() ? R.string.IDS_CHATS_EMPTY : R.string.IDS_CHATS_LOADING);
            }
        };
        dateAdapter.setShowEmptySection(false);

        // Both header-hiding flags follow the same feature switch, so section headers and their
        // separators appear or disappear together.
        dateAdapter.setHideAllSectionHeadersForMaterialDesign(FeatureUtils.isMaterialDesignEnabled());
        dateAdapter.setHideHeaderSeparatorsForMaterialDesign(FeatureUtils.isMaterialDesignEnabled());

        // The adapter must be fully configured before this point, because the component is built
        // around it.
        listComponent = UIHelper.createReusableItemList(dateAdapter, getFragmentActivity());
        listComponent.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListenerAdapter() {

            /**
             * <p>Open chat window when a {@link ChatWrapper} is selected</p>
             *
             * <p>Create an intent that starts the {@link ChatActivity}</p>
             */
            @Override
            public void onItemClick(View view, Object item) {
                // open chat
                if (getFragmentActivity() != null && item instanceof ChatWrapper) {
                    ChatWrapper conversationWrapper = ((ChatWrapper) item);
                    Intent intent = new Intent(getFragmentActivity(), ChatActivity.class);
                    // ChatActivity must read this same extra key. The object passed is the result
                    // of generateLightChatWrapper, not the list item itself.
                    intent.putExtra("conversation_wrapper", ChatWrapper.generateLightChatWrapper(conversationWrapper));
                    startActivity(intent);
                }
            }
        });

        /**
         * <p>Invalidate the currently display option menu whether or not there is current chat data to display.</p>
         *
         * @see #onCreateOptionsMenu(Menu, MenuInflater)
         */
        listComponent.addListener(new RecyclerViewComponent.RecyclerViewComponentListener() {
            @Override
            public void noDataDisplayed() {
                if (getFragmentActivity() != null) {
                    // Invalidating makes the activity call onCreateOptionsMenu again, so the menu
                    // is rebuilt whenever the list switches between data and no data.
                    getFragmentActivity().invalidateOptionsMenu();
                }
            }

            @Override
            public void dataDisplayed() {
                if (getFragmentActivity() != null) {
                    getFragmentActivity().invalidateOptionsMenu();
                }
            }
        });

        // The divider gets the same padding constant on both sides.
        listComponent.addItemDecoration(dateAdapter.getDividerDecoration(getFragmentActivity(), Constants.PADDING_LISTVIEW, Constants.PADDING_LISTVIEW));

        // option menu is available only on this view
        setHasOptionsMenu(true);

        // Both subscriptions are made only after dateAdapter and listComponent exist, because
        // their callbacks write into them.
        subscribeChatManagerRevisionForOneTime();
        subscribeChatGroupListChanges();

        return listComponent;
    }

    /**
     * <p>Make sure no previous option menu disrupts the fragment</p>
     *
     * @see #onOptionsItemSelected(MenuItem)
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        //Remove all items when menu is recreated
        menu.clear();

        inflater.inflate(R.menu.chat_list_action_menu, menu);
        // findItem looks up the item in the menu just inflated from chat_list_action_menu; a
        // feature flag decides whether search is shown.
        menu.findItem(R.id.action_search).setVisible(FeatureUtils.isSearchInChatListEnabled());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();

        // If the search icon was pressed, then the chat search activity is started
        if (itemId == R.id.action_search) {

            // Smallest protection against NPE
            if (getFragmentActivity() != null) {
                // The event is reported as handled even when no activity is available and nothing
                // is started.
                startActivity(new Intent(getFragmentActivity(), ChatSearchActivity.class));
            }

            return true;
        }

        // Any item other than search goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * @see NamedTabFragment#onSelect()
     */
    @Override
    protected void onSelect() {
        super.onSelect();

        // The FAB is set up each time this tab is selected and hidden again in onDeSelect, so only
        // the active tab's button shows.
        setFabVisible();
    }

    /**
     * @see NamedTabFragment#onDeSelect()
     */
    @Override
    protected void onDeSelect() {
        super.onDeSelect();

        // Hides the FAB that setFabVisible showed when this tab was selected.
        setFabVisibility(false);
    }

    /**
     * <p>Set up the floating action button for starting a new chat and show it</p>
     */
    private void setFabVisible() {
        if (getAbstractActivity() != null) {
            // Passing this fragment binds the FAB's icon and click handler to this tab.
            getAbstractActivity().setFab(this, R.drawable.add_chat, new View.OnClickListener() {

                /**
                 * <p>A subsequent click event opens the search view {@link ContactSearchActivity}
                 * to search for a contact to chat with.</p>
                 */
                @Override
                public void onClick(View v) {
                    if (getFragmentActivity() != null) {
                        Intent intent = new Intent(getFragmentActivity(), ContactSearchActivity.class);

                        // The filter limits the contact search to contacts usable for a one-to-one
                        // chat.
                        intent.putExtra("SEARCH_FILTER", SearchController.SearchFilter.ONE2ONE_CHAT_CONTACTS_SEARCH);

                        startActivity(intent);
                    }
                }
            });

            // Only shown when an AbstractActivity exists to hold the FAB; otherwise nothing
            // happens.
            setFabVisibility(true);
        }
    }

    /**
     * <p>Call {@link RecyclerViewComponent#notifyDataSetChanged()}</p>
     *
     * @see #onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override
    public void onRefresh() {
        if (listComponent != null)
            listComponent.notifyDataSetChanged();
    }

    /**
     * <p>Modifies {@link #listComponent} via {@link RecyclerViewComponent#noDataIndication()}.</p>
     *
     * @see RecyclerViewComponent#noDataIndication()
     */
    private void subscribeChatManagerRevisionForOneTime() {
        // The listener is meant to fire once, when the chat manager's initial data arrives.
        ProcallApp.getInstance().getChatManager().addInitialDataOneShotSubscriber(new EventListener<AbstractManager.Revision>(AbstractManager.Revision.class) {
            @Override
            public void onEvent(Action action, List<AbstractManager.Revision> list) {
                if (listComponent != null) {
                    // Only the first revision in the delivered list is read, so the list is
                    // expected to hold at least one element.
                    AbstractManager.Revision revision = list.get(0);
                    // The no-data indication is refreshed only when data actually arrived. At that
                    // point getNoDataText can switch from the loading text to the empty text.
                    if (revision.didReceiveData())
                        listComponent.noDataIndication();
                }
            }
        });
    }

    /**
     * <p>Observe changes from the chat group controller</p>
     *
     * One which affects {@link #dateAdapter} and thereby the underlying data structures of
     * {@link #listComponent}
     */
    private void subscribeChatGroupListChanges() {
        // Unsubscribing first means a second onCreateView never leaves two observers on the
        // controller.
        unsubscribeChatGroupListChanges();
        // The index passed to each callback is the group's position in the controller's list, and
        // it is used directly as the section position.
        chatGroupListObserverAdapter = new ObservableList.ListObserverAdapter<ChatGroup>() {
            @Override
            public void objectAdded(int index, final ChatGroup chatGroup) {
                // Run the section update on the UI thread
                UIThread.run(new Runnable() {
                    @Override
                    public void run() {
                        if (dateAdapter == null)
                            return;

                        final SectionedListAdapter.StringDelegate delegate;
                        final boolean showForAdapter;

                        // A timestamp of 0 means the group has no events. It gets the fixed "Rooms
                        // without events" title with its header hidden; any other timestamp gets a
                        // visible header built from the group's date.
                        if (chatGroup.getTimeStamp() == 0) {
                            delegate = new SectionedListAdapter.StringDelegateAdapter("Rooms without events");
                            showForAdapter = false;
                        } else {
                            delegate = new DateStringDelegate(chatGroup.getDate());
                            showForAdapter = true;
                        }

                        //Object may have been changed already, so we reset this "dirty" flag so it's only set if the change after we add this section
                        chatGroup.clearModifiedState();

                        // Inserting at the controller's index keeps sections in the same order as
                        // the groups, which objectChanged and objectRemoved rely on when they look
                        // sections up by index.
                        dateAdapter.addSection(index, delegate, new ChatContactViewAdapter(chatGroup), showForAdapter);

                        if (listComponent != null) {
                            listComponent.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void objectChanged(final int index, final ChatGroup chatGroup) {
                UIThread.run(new Runnable() {
                    @Override
                    public void run() {
                        if (dateAdapter == null)
                            return;

                        final SectionedListAdapter.StringDelegate delegate;
                        final boolean showForAdapter;
                        // The same title rule as in objectAdded is applied again. A group whose
                        // timestamp goes from 0 to a real time therefore gets a visible date
                        // header instead of the hidden one.
                        if (chatGroup.getTimeStamp() == 0) {
                            delegate = new SectionedListAdapter.StringDelegateAdapter("Rooms without events");
                            showForAdapter = false;
                        } else {
                            delegate = new DateStringDelegate(chatGroup.getDate());
                            showForAdapter = true;
                        }
                        // An index with no matching section or adapter is ignored rather than
                        // creating a section.
                        final SectionedListAdapter.Section section = dateAdapter.getSectionByIndex(index);
                        if (section == null || section.getAdapter() == null)
                            return;
                        section.setTitle(delegate);
                        section.setVisibility(showForAdapter);

                        // The section's adapter is pointed at the changed group, so its rows
                        // reflect the new model on the redraw below.
                        section.getAdapter().setModel(chatGroup);

                        if (listComponent != null) {
                            listComponent.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void objectRemoved(final int index, final ChatGroup object) {
                UIThread.run(new Runnable() {
                    @Override
                    public void run() {
                        if (dateAdapter == null)
                            return;

                        // The section is looked up by the removed group's former index, before any
                        // later positions shift.
                        final SectionedListAdapter.Section section = dateAdapter.getSectionByIndex(index);

                        if (section == null)
                            return;

                        dateAdapter.removeSection(section);

                        // The list is redrawn only if the removed section had an adapter.
                        if (listComponent != null && section.getAdapter() != null) {
                            listComponent.notifyDataSetChanged();
                        }
                    }
                });
                // The superclass handling runs right away on the calling thread, before the posted
                // UI removal has run.
                super.objectRemoved(index, object);
            }
        };

        // The observer is registered only after it is fully built and stored in the field, so
        // unsubscribe can always find it.
        ProcallApp.getInstance().getChatGroupController().addObserver(chatGroupListObserverAdapter);
    }

    /**
     * <p>Remove the {@link #chatGroupListObserverAdapter} from the chat group controller.</p>
     *
     * @see #onDestroyView()
     */
    private void unsubscribeChatGroupListChanges() {
        if (chatGroupListObserverAdapter != null) {
            ProcallApp.getInstance().getChatGroupController().removeObserver(chatGroupListObserverAdapter);
            // Clearing the field makes a second call to this method do nothing.
            chatGroupListObserverAdapter = null;
        }
    }
}
