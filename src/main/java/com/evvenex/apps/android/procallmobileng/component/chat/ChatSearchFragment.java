/*
 * Searches chats and contacts as the user types, and shows the hits as sections of one list. Text
 * from the search view goes onto a serial execution queue. There it sets `queryString`, hands the
 * filter to a `SearchController`, and matches the local chat set by display name. The controller
 * reports its result groups through `contactSearchGroups`, whose observer turns each add, change
 * or remove into a section of `dataAdapter`. A chat-manager subscription keeps `allChats` current.
 * All adapter and view changes are posted to the UI thread. `onCreateView` builds the controller
 * and subscription that `onDestroyView` tears down.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.controller.SearchController;
import com.evvenex.procallclient.util.ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the query listener so that the search view set up in `onCreateOptionsMenu` sends
 * every text change to this fragment.
 */
public class ChatSearchFragment extends AbstractFragment implements SearchView.OnQueryTextListener {

    /**
     * Replaced in `onCreateView` by a subclass that supplies the no-data text; the field
     * initializer only keeps it non-null before a view exists.
     */
    @Nonnull
    SectionedListAdapter dataAdapter = new SectionedListAdapter();
    @Nullable
    RecyclerViewComponent listComponent;
    /**
     * Set when the view is created and used by `onDestroyView` to unsubscribe, then cleared so a
     * second teardown skips the call.
     */
    @Nullable
    UUID chatSubscriptionId;
    /**
     * Search state (`queryString`, `allChats`) is changed only in tasks run here; the
     * underscore-prefixed helpers assert that they run inside this queue.
     */
    @Nonnull
    SerialExecutionQueue executionQueue = new SerialExecutionQueue("Serial execution queue for chat search");
    /**
     * Filled by the `SearchController`; the observer added in `onCreateView` mirrors each group as
     * an adapter section keyed by the group id.
     */
    @Nonnull
    private final ObservableList<ContactGroup> contactSearchGroups = new ObservableList<>();
    /**
     * An empty string means no active search: `_filterList` then returns nothing and
     * `_filterGroupChatList` does nothing.
     */
    @Nonnull
    String queryString = "";
    /**
     * Visible chats collected from chat-manager events; name matching in `_filterGroupChatList`
     * runs over this set.
     */
    @Nonnull
    Set<ChatWrapper> allChats = new HashSet<>();
    private static final Logger LOG = LoggerFactory.getLogger(ChatSearchFragment.class);
    /**
     * Section id of the chat-name matches, which always occupy section position 0.
     */
    private static final String GROUP_CHAT_LIST_ID = "GROUP_CHAT_LIST_ID";
    @Nullable
    protected SearchController contactChatSearchGroupController;
    /**
     * Placeholder shown in place of the list while the query is empty.
     */
    @Nullable
    private View emptyListView;

    @Override
    public void onDestroyView() {
        // The observer is detached before the controller is destroyed, so later group changes
        // queue no more section updates.
        contactSearchGroups.clearObserver();

        if (contactChatSearchGroupController != null) {
            contactChatSearchGroupController.destroy();
        }

        if (chatSubscriptionId != null) {
            // Ends the chat event feed started in `onCreateView`.
            ProcallApp.getInstance().getChatManager().removeSubscriber(chatSubscriptionId);
            chatSubscriptionId = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listComponent != null) {
            // Redraws all rows, since row content only refreshes through `notifyDataSetChanged`.
            listComponent.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Without an activity no view is built and neither the controller nor the subscription is
        // created; the null checks in `onDestroyView` cover that case.
        if (getFragmentActivity() == null) {
            return null;
        }

        // Needed for `onCreateOptionsMenu` to be called, which installs the search view.
        setHasOptionsMenu(true);

        dataAdapter = new SectionedListAdapter() {
            @Override
            public String getNoDataText() {
                return Localization.localize(R.string.IDS_CHATS_EMPTY);
            }
        };
        dataAdapter.setHideHeaderSeparatorsForMaterialDesign(FeatureUtils.isMaterialDesignEnabled());
        // Adds the chat section empty and with an empty highlight; `_filterGroupChatList` fills
        // its model once a query exists.
        dataAdapter.addSection(GROUP_CHAT_LIST_ID, 0, Localization.localize(R.string.IDS_CHATS), new SearchChatContactViewItemAdapter(Collections.emptyList(),""), true);


        contactSearchGroups.addObserver(new ObservableList.ListObserverAdapter<ContactGroup>() {
            @Override
            public void objectAdded(int index, ContactGroup searchGroup) {
                if (searchGroup == null) {
                    return;
                }
                // Runs on the queue so that `_filterList`'s assertion holds and it reads
                // `queryString` in order with text changes; only the finished list is handed to
                // the UI thread.
                executionQueue.offer(() -> {
                    int position = index;
                    final String id = searchGroup.getId();
                    final String name = searchGroup.getName();
                    List<ContactWrapper> list = null;
                    // A `SearchGroupContactList` supplies its own fixed list; any other group is
                    // itself a collection of contacts and is copied into a new list.
                    if (searchGroup instanceof SearchController.SearchGroupContactList) {
                        list = ChatSearchFragment.this._filterList(((SearchController.SearchGroupContactList) searchGroup).fixedSearchGroupContactList());
                    } else {
                        list = ChatSearchFragment.this._filterList(new ArrayList<ContactWrapper>(searchGroup));
                    }
                    final List<ContactWrapper> finalList = list;
                    UIThread.run(new Runnable() {
                        @Override
                        public void run() {
                            // A group lacking an id or a name gets no section, so later changes or
                            // removals for it find nothing to update.
                            if (id == null || name == null) {
                                return;
                            }
                            // The chat section always sits at position 0, so every group goes one
                            // slot after the index the controller reports.
                            if (name.equals("IDS_MESSAGE")) {
                                // The message group gets chat-style rows that highlight the
                                // current query; any other group gets plain contact rows. Example:
                                // a group the controller reports at index 0 becomes section
                                // position 1, directly below the chats.
                                dataAdapter.addSection(id, position + 1, name, new SearchChatContactViewItemAdapter(finalList,queryString), true);
                            } else {
                                dataAdapter.addSection(id, position + 1, name, new SearchContactViewItemAdapter(finalList), true);
                            }
                            if (listComponent != null) {
                                listComponent.notifyDataSetChanged();
                            }
                        }
                    });
                });
            }

            @Override
            public void objectChanged(int index, ContactGroup searchGroup) {
                if (searchGroup == null) {
                    return;
                }
                executionQueue.offer(() -> {
                    final String id = searchGroup.getId();
                    final String name = searchGroup.getName();
                    List<ContactWrapper> list = null;
                    if (searchGroup instanceof SearchController.SearchGroupContactList) {
                        list = ChatSearchFragment.this._filterList(((SearchController.SearchGroupContactList) searchGroup).fixedSearchGroupContactList());
                    } else {
                        list = ChatSearchFragment.this._filterList(new ArrayList<ContactWrapper>(searchGroup));
                    }
                    final List<ContactWrapper> finalList = list;
                    UIThread.run(() -> {
                        // Sections are found by group id; a group that never got a section is
                        // ignored here.
                        final SectionedListAdapter.Section section = dataAdapter.getSectionById(id);
                        if (section != null) {
                            // A group that has lost its name falls back to the localized unknown
                            // title.
                            section.setTitle(name == null ? Localization.localize(R.string.IDS_UNKNOWN_ID) : name);
                            if (section.getAdapter() != null) {
                                // The highlight is updated before the model is replaced, so rows
                                // rebound by the new model already show the current query.
                                if (section.getAdapter() instanceof SearchChatContactViewItemAdapter) {
                                    ((SearchChatContactViewItemAdapter) section.getAdapter()).setHighlightText(queryString);
                                }
                                section.getAdapter().setModel(finalList);
                            }
                        }

                        if (listComponent != null) {
                            listComponent.notifyDataSetChanged();
                        }
                    });
                });
            }

            @Override
            public void objectRemoved(int index, ContactGroup searchGroup) {
                if (searchGroup == null) {
                    return;
                }

                // Queued like adds and changes, so the removal is posted after any earlier update
                // for the same group.
                executionQueue.offer(() -> {
                    final String id = searchGroup.getId();
                    UIThread.run(new Runnable() {
                        @Override
                        public void run() {
                            final SectionedListAdapter.Section section = dataAdapter.getSectionById(id);
                            if (section != null) {
                                dataAdapter.removeSection(section);
                                // Refreshes only if the removed section had an adapter, and
                                // therefore had rows on screen.
                                if (listComponent != null && section.getAdapter() != null) {
                                    listComponent.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                });
            }
        });

        // The controller writes its filtered groups into `contactSearchGroups`, which drives the
        // observer above.
        contactChatSearchGroupController = new SearchController(ProcallApp.getInstance().getContactManager(),
                ProcallApp.getInstance().getChatManager(),
                contactSearchGroups, SearchController.SearchFilter.CHAT_SEARCH);

        chatSubscriptionId = ProcallApp.getInstance().getChatManager().addChatSubscriber(new EventListener<ChatWrapper>(ChatWrapper.class) {
            @Override
            public void onEvent(Action action, List<ChatWrapper> affectedInstances) {
                executionQueue.offer(() -> {
                    // For CHANGED, the old entry is removed first and re-added below only if it is
                    // still visible. Example: a chat that turns invisible arrives as CHANGED, is
                    // removed, fails `isVisible`, and so drops out of the search.
                    if (action == Action.REMOVED || action == Action.CHANGED) {
                        allChats.removeAll(affectedInstances);
                    }
                    if (action == Action.ADDED || action == Action.CHANGED) {
                        for (final ChatWrapper chat : affectedInstances) {
                            if (chat.isVisible()) {
                                allChats.add(chat);
                            }
                        }
                    }
                    // Re-runs the name match with the current query; it returns at once while no
                    // query is set.
                    _filterGroupChatList();
                });

            }
        });

        // init fragment view
        final RelativeLayout layout = new RelativeLayout(getFragmentActivity());
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // Inflated without a parent, so its layout params are set explicitly before it is added to
        // the layout.
        final View view = LayoutInflater.from(getFragmentActivity()).inflate(R.layout.chat_search_empty_layout, null);
        emptyListView = view;

        if (emptyListView != null) {
            TextView emptyTextView = view.findViewById(R.id.empty_chat_search_textview);
            if (emptyTextView != null) {
                emptyTextView.setText(Localization.localize("IDS_SEARCH_CHAT_HISTORY"));
            }
            emptyListView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            layout.addView(emptyListView);
        }

        // The list is added after the empty view and stacks over it in the `RelativeLayout`;
        // `_setListComponentVisibility` shows one or the other.
        listComponent = UIHelper.createReusableItemList(dataAdapter, getFragmentActivity());
        listComponent.addItemDecoration(dataAdapter.getDividerDecoration(getFragmentActivity(), Constants.PADDING_LISTVIEW, Constants.PADDING_LISTVIEW));

        listComponent.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListenerAdapter() {
            @Override
            public void onItemClick(View postedView, Object clickedData) {

                // Handled on the queue so that `queryString` is read in order with pending text
                // changes.
                executionQueue.offer(() -> {
                    if (getFragmentActivity() == null) {
                        return;
                    }
                    final boolean isChatClick = clickedData instanceof ChatWrapper;
                    if (isChatClick) {
                        ChatWrapper clickedChatWrapper = (ChatWrapper) clickedData;
                        // The chat's most recent event is kept as a jump target only if it is
                        // marked as a search hit. Example: the optional integer 1 keeps it; a
                        // missing param or any other value opens the chat without jumping.
                        AsnChatEvent searchChatEvent = clickedChatWrapper.getMostRecentEvent();
                        if (searchChatEvent != null) {
                            AsnOptionalParamChoice searchEventBoolParam = AsnOptionalParamUtil.getParamValue("SEARCH_EVENT_BOOLEAN", searchChatEvent.getOptionalParams());
                            // only events marked as search hits are jumped to
                            if (searchEventBoolParam == null || searchEventBoolParam.getIntegerdata() == null || searchEventBoolParam.getIntegerdata() != 1) {
                                searchChatEvent = null;
                            }
                        }

                        String chatId = clickedChatWrapper.getId();
                        if (chatId != null) {
                            // The chat is fetched anew from the manager by id; if the manager no
                            // longer knows it, nothing opens.
                            ChatWrapper chatWrapper = ProcallApp.getInstance().getChatManager().getChat(chatId);
                            if (chatWrapper != null && getFragmentActivity() != null) {
                                final Intent intent = new Intent(getFragmentActivity(), ChatActivity.class);
                                intent.putExtra("conversation_wrapper", ChatWrapper.generateLightChatWrapper(chatWrapper));
                                // Search extras are passed only when a marked event exists and a
                                // query is active, so the chat opens at the matching event.
                                if (searchChatEvent != null && !queryString.isEmpty()) {
                                    intent.putExtra("chat_search_string", queryString);
                                    intent.putExtra("chat_search_event_id", searchChatEvent.getIConvSequenceID());
                                }
                                startActivity(intent);
                            }
                        }
                    } else if (clickedData instanceof ContactWrapper) {
                        if (getAbstractActivity() != null) {
                            // A contact row opens a text chat with that contact.
                            Communication.onAction(getAbstractActivity(), com.evvenex.procallclient.Action.TEXT_CHAT, (ContactWrapper) clickedData, null);
                        }
                    }
                });
            }
        });

        layout.addView(listComponent);

        // Visibility follows the current `queryString`, which is empty on a new fragment, so the
        // placeholder shows first.
        _setListComponentVisibility();
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getFragmentActivity() != null) {
            // Closes the keyboard opened by the expanded search field.
            UIHelper.hideKeyBoard(getFragmentActivity());
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The menu is cleared first so that only the search menu is shown.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        if (getFragmentActivity() == null) {
            return;
        }
        final SearchManager searchManager = (SearchManager) getFragmentActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchMenuItem = menu.findItem(R.id.search_input);

        if (searchMenuItem == null) {
            return;
        }

        final SearchView searchView = (SearchView) searchMenuItem.getActionView();

        if (searchView == null || searchManager == null) {
            return;
        }

        final SearchViewUtils searchViewUtils = new SearchViewUtils(searchView);
        searchViewUtils.setHintWithDefaultColor(R.string.IDS_SEARCH, getFragmentActivity());
        searchViewUtils.changeCursorColor();
        // Expands the search field at once, so the user can type without tapping the icon.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Submitting does nothing extra, because the search already runs on every text change;
        // returning false leaves the default handling to the search view.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        filterSearchList(newText);
        return false;
    }

    protected void filterSearchList(String queryText) {
        executionQueue.offer(() -> {
            // A null or empty query empties every section rather than being passed to the
            // controller.
            if (StringUtils.isNullOrEmpty(queryText)) {
                queryString = "";
                _clearSearchResults();
            } else {
                queryString = queryText;
                if (contactChatSearchGroupController != null) {
                    contactChatSearchGroupController.setFilterString(queryText);
                }
                _filterGroupChatList();
            }
            // Runs after either branch so that the list and the placeholder match the new query.
            _setListComponentVisibility();
        });
    }

    private void _clearSearchResults() {
        UniversalAssert.check(executionQueue.checkIfRunningSync());
        UIThread.run(() -> {

            // Each section keeps its registration and gets an empty model, so later results refill
            // the existing sections.
            if (dataAdapter.getSections() != null) {
                for (SectionedListAdapter.Section section : dataAdapter.getSections()) {
                    if (section != null && section.getAdapter() != null) {
                        section.getAdapter().setModel(Collections.emptyList());
                    }
                }
            }
            if (listComponent != null) {
                listComponent.notifyDataSetChanged();
            }
        });
    }

    final List<ContactWrapper> _filterList(final List<ContactWrapper> unfilteredList) {
        UniversalAssert.check(executionQueue.checkIfRunningSync());
        // While no query is set, groups the controller reports show as empty; otherwise the list
        // passes unchanged, since the controller has already filtered it.
        if (queryString.isEmpty()) {
            return Collections.emptyList();
        }
        return unfilteredList;
    }

    private void _filterGroupChatList() {
        UniversalAssert.check(executionQueue.checkIfRunningSync());
        if (queryString.isEmpty()) {
            return;
        }

        List<ChatWrapper> filteredList = new ArrayList<>();

        for (final ChatWrapper chat : allChats) {
            // Case-insensitive substring match on the display name. Example: query "Team" matches
            // "project team" because both sides are lowercased.
            if (chat.getDisplayName().toLowerCase().contains(queryString.toLowerCase())) {
                filteredList.add(chat);
            }
        }

        // Matches are ordered by `ChatWrapper.dateComparator` before they reach the chat section.
        Collections.sort(filteredList, ChatWrapper.dateComparator);

        final List<ChatWrapper> finalFilteredList = filteredList;
        UIThread.run(() -> {
            final SectionedListAdapter.Section chatSection = dataAdapter.getSectionById(GROUP_CHAT_LIST_ID);
            // Replaces the chat section's rows with the new matches.
            if (chatSection != null && chatSection.getAdapter() != null) {
                chatSection.getAdapter().setModel(finalFilteredList);
            }
            if (listComponent != null) {
                listComponent.notifyDataSetChanged();
            }
        });
    }

    private void _setListComponentVisibility() {
        UIThread.run(() -> {
            // The list shows only while a query is set; the placeholder always takes the opposite
            // state.
            boolean visible = !StringUtils.isNullOrEmpty(queryString);
            // Visibility is set only when it differs from the current state.
            if (listComponent != null && visible != (listComponent.getVisibility() == View.VISIBLE)) {
                listComponent.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
            if (emptyListView != null && visible == (emptyListView.getVisibility() == View.VISIBLE)) {
                emptyListView.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        });
    }

    protected void filterItem(@Nonnull final View view, @Nonnull final ContactWrapper contact) {
        // Hides the row of the contact whose SIP URI equals the one the chat manager returns,
        // collapsing it to zero height. Because row views are reused, the else branch makes
        // visible again a view hidden for an earlier contact.
        if (contact.getSipUri() != null && contact.getSipUri().equals(ProcallApp.getInstance().getChatManager().getSip())) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
                LayoutHelper.setHeight(view, 0);
            }
        } else if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            LayoutHelper.setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Contact rows for non-message groups; each bound row goes through `filterItem`.
     */
    protected class SearchContactViewItemAdapter extends ContactViewItemAdapter<ContactWrapper> {

        public SearchContactViewItemAdapter(@Nonnull final List<ContactWrapper> contacts) {
            super(contacts);
        }

        @Override
        @Nonnull
        protected ContactWrapper dummyObject() {
            // Placeholder row carrying the localized loading text.
            return new ContactWrapper(Localization.localize(R.string.IDS_LOADING));
        }

        @Override
        public void setDataObject(@Nonnull final View view, @Nullable final ContactWrapper contact, @Nullable final ContactWrapper oldContact) {
            super.setDataObject(view, contact, oldContact);
            if (contact != null) {
                filterItem(view, contact);
            }
        }
    }

    /**
     * Chat-styled contact rows that highlight the search text in each row's subtitle.
     */
    protected class SearchChatContactViewItemAdapter extends ChatContactViewAdapter<ContactWrapper> {
        private String highlightText;

        public SearchChatContactViewItemAdapter(@Nonnull final List<ContactWrapper> contacts, final String searchString) {
            super(contacts, true);
            // The highlight starts as the query active when the section was added; `objectChanged`
            // updates it through `setHighlightText`.
            highlightText = searchString;
        }

        @Override
        @Nonnull
        protected ContactWrapper dummyObject() {
            return new ContactWrapper(Localization.localize(R.string.IDS_LOADING));
        }

        @Override
        public void setDataObject(final View view, final ContactWrapper contact, final ContactWrapper searchGroup) {
            super.setDataObject(view, contact, searchGroup);
            final TextView subTitle = view.findViewById(R.id.chat_subtitle_text);
            if (subTitle != null) {
                // Runs after the superclass has bound the row, so the highlight is applied to the
                // subtitle text already set.
                UIHelper.setHighLightedText(subTitle, highlightText, Constants.CHAT_SEARCH_HIGHLIGHT_TEXT);

            }
        }

        /**
         * Takes effect the next time rows are bound, for example after `objectChanged` replaces
         * the model.
         */
        public void setHighlightText(@Nonnull final String newHighlightText) {
            highlightText = newHighlightText;
        }

    }
}
