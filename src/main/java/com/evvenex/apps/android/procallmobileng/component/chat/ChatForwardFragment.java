/*
 * Lets the user pick one or more chats or contacts as targets for forwarding an existing message
 * or sharing text or files, then sends to every pick. The list has a fixed chat section at
 * position 0, filled from a chat-manager subscription and filtered locally by the query, and
 * contact sections mirrored from a SearchController through the observable contactSearchGroups
 * list. Chat events, group events and query changes are all offered to one serial queue, and their
 * UI effects are posted to the main thread with UIThread.run. Selection lives in a map plus an
 * ordered id list that drive the floating send button and a bottom bar of names. onCreateView sets
 * everything up, onViewCreated adds the button, the bar and the permission request, and
 * onDestroyView releases the observer, the controller and the subscription.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.chat.fileTransfer.FilePreparatorAndSender;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.controller.SearchController;
import com.evvenex.procallclient.util.ObservableList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatForwardFragment extends AbstractFragment implements SearchView.OnQueryTextListener, RecyclerViewAdapter.OnItemClickListener {

    /**
     * Id of the chat section: it is added at index 0 in onCreateView and looked up by
     * _filterGroupChatList when the chat model is replaced.
     */
    private static final String CHAT_LIST_ID = "CHAT_LIST_ID";
    private static final Logger LOG = LoggerFactory.getLogger(ChatForwardFragment.class);
    /**
     * Created in onCreateView only when an activity is available; group and chat callbacks can run
     * before that, so every refresh checks it for null.
     */
    @Nullable
    RecyclerViewComponent listComponent;
    @Nonnull
    SectionedListAdapter dataAdapter = new SectionedListAdapter();
    @Nullable
    protected SearchController contactChatSearchGroupController;
    @Nonnull
    /** We cant do manipulations on groups while another operation is happening, filtering, refreshing etc. */
    SerialExecutionQueue executionQueue = new SerialExecutionQueue("Serial execution queue for chat forward");
    @Nonnull
    private final ObservableList<ContactGroup> contactSearchGroups = new ObservableList<>();
    @Nonnull
    private String queryString = "";

    @Nonnull
    protected HashMap<ContactId, ContactWrapper> selectedContactList = new HashMap<>();
    @Nonnull
    protected List<ContactId> selectedContactListInOrder = new ArrayList<>();

    @Nullable
    protected ForwardEvent forwardEvent = null;
    /**
     * Bottom bar inflated in onViewCreated that lists the selected names; hidden while nothing is
     * selected.
     */
    @Nullable protected View forwardDestinations = null;

    /**
     * Handle returned by addChatSubscriber, needed to unsubscribe in onDestroyView.
     */
    @Nullable UUID chatSubscriptionId;

    @Nonnull /* Together with executionQueue we become thread safe */
    Set<ChatWrapper> allChats = new HashSet<>();

    /**
     * Clears the group observer, destroys the search controller and removes the chat subscription,
     * nulling its id so a repeated call skips the removal.
     */
    @Override
    public void onDestroyView() {
        contactSearchGroups.clearObserver();
        if(contactChatSearchGroupController != null)
            contactChatSearchGroupController.destroy();
        if(chatSubscriptionId != null) {
            ProcallApp.getInstance().getChatManager().removeSubscriber(chatSubscriptionId);
            chatSubscriptionId = null;
        }
        super.onDestroyView();
    }

    /**
     * Rebinds all rows on return so selection marks and hidden rows reflect the current state.
     */
    public void onResume() {
        super.onResume();

        if (listComponent != null) {
            listComponent.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getFragmentActivity();
        if (activity == null) return null;

        Bundle args = getArguments();
        if (args == null) return null;

        LOG.debug("ChatForwardFragment onCreateView");

        Serializable serializable = args.getSerializable("forward_event");
        if (serializable != null && serializable instanceof ForwardEvent) {
            forwardEvent = (ForwardEvent) serializable;

            // Share events get the "send to" title, everything else the redirect title;
            // updateFloatingActionButton later reuses this title as the bar's prefix.
            setTitle(Localization.localize(forwardEvent.isShareEvent() ? "IDS_SEND_TO" :  "IDS_CALL_REDIRECT"));

            setHasOptionsMenu(true);
            dataAdapter.setHideHeaderSeparatorsForMaterialDesign(FeatureUtils.isMaterialDesignEnabled());

            // The chat section starts empty and is filled by _filterGroupChatList; because it
            // occupies position 0, contact groups are inserted one position lower than their
            // observed index.
            dataAdapter.addSection(CHAT_LIST_ID, 0, Localization.localize(R.string.IDS_CHATS), new SearchChatContactViewItemAdapter(Collections.<ContactWrapper>emptyList()), true);

            contactSearchGroups.addObserver(new ObservableList.ListObserverAdapter<ContactGroup>() {
                // Reads the group's id, name and contacts on the queue, copying plain groups into
                // a new ArrayList, then inserts the section on the main thread at index + 1; for
                // example the controller's first group (index 0) lands at position 1 under the
                // chats. Groups lacking an id or a name get no section.
                @Override public void objectAdded(final int index, @Nullable final ContactGroup groups) {
                    if (groups == null) return;
                    // Queue onto execution queue
                    executionQueue.offer(() -> {
                        final String groupId = groups.getId();
                        final String groupName = groups.getName();
                        final ArrayList<ContactWrapper> list = groups instanceof SearchController.SearchGroupContactList ? ((SearchController.SearchGroupContactList) groups).fixedSearchGroupContactList() : new ArrayList<ContactWrapper>(groups);

                        // Back to main thread for changing ui
                        UIThread.run(new Runnable() {
                            @Override
                            public void run() {
                                if (groupId != null && groupName != null) {
                                    dataAdapter.addSection(groupId, index + 1, groupName, new SearchContactViewItemAdapter(list), true);

                                    if (listComponent != null) {
                                        listComponent.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    });

                }

                // Finds the section by group id rather than index, renames it (a null name becomes
                // the localized unknown text) and swaps in the new contact list. If no section has
                // that id, for example because the add was skipped for a missing name, only the
                // refresh happens.
                @Override public void objectChanged(final int index, @Nullable final ContactGroup groups) {
                    if (groups == null) return;
                    // Queue onto execution queue
                    executionQueue.offer(() -> {
                        final String groupId = groups.getId();
                        final String groupName = groups.getName();
                        final List<ContactWrapper> list = groups instanceof SearchController.SearchGroupContactList ? ((SearchController.SearchGroupContactList) groups).fixedSearchGroupContactList() : new ArrayList<>(groups);

                        // Back to main thread for changing ui
                        UIThread.run(() -> {
                            final SectionedListAdapter.Section sectionById = dataAdapter.getSectionById(groupId);
                            if (sectionById != null) {
                                sectionById.setTitle(groupName == null ? Localization.localize(R.string.IDS_UNKNOWN_ID) : groupName);
                                if (sectionById.getAdapter() != null)
                                    sectionById.getAdapter().setModel(list);
                            }
                            if (listComponent != null) {
                                listComponent.notifyDataSetChanged();
                            }
                        });
                    });

                }

                // Removes the section whose id matches; the list is refreshed only when that
                // section had an adapter.
                @Override public void objectRemoved(int index, @Nullable final ContactGroup groups) {
                    if (groups == null) return;
                    // Queue onto execution queue
                    executionQueue.offer(() -> {
                        final String groupId = groups.getId();

                        // Back to main thread for changing ui
                        UIThread.run(new Runnable() {
                            @Override
                            public void run() {
                                final SectionedListAdapter.Section sectionById = dataAdapter.getSectionById(groupId);
                                if (sectionById != null) {
                                    dataAdapter.removeSection(sectionById);

                                    if (listComponent != null && sectionById.getAdapter() != null) {
                                        listComponent.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    });
                }
            });
            // The observer is attached before the controller receives contactSearchGroups, so
            // groups it adds to that list are turned into sections.
            contactChatSearchGroupController = new SearchController(ProcallApp.getInstance().getContactManager(), ProcallApp.getInstance().getChatManager(), contactSearchGroups, SearchController.SearchFilter.ONE2ONE_CHAT_CONTACTS_SEARCH);

            // Subscription for chats
            chatSubscriptionId = ProcallApp.getInstance().getChatManager().addChatSubscriber(new EventListener<ChatWrapper>(ChatWrapper.class) {
                @Override public void onEvent(final Action action, final List<ChatWrapper> list) {
                    // Queue onto execution queue
                    executionQueue.offer(() -> {
                        if (action == Action.REMOVED || action == Action.CHANGED) {
                            // First remove any changed/removed objects
                            allChats.removeAll(list);
                        }

                        if (action == Action.ADDED || action == Action.CHANGED) {
                            for (ChatWrapper chat : list) {
                                if (chat.isVisible()) {
                                    allChats.add(chat);
                                }
                            }
                        }
                        _filterGroupChatList();
                    });
                }
            });

            activity = getFragmentActivity();
            if (activity != null) {
                // The list uses this fragment as its click listener, so taps toggle selection
                // through onItemClick.
                listComponent = UIHelper.createReusableItemList(dataAdapter, activity);
                listComponent.addItemDecoration(dataAdapter.getDividerDecoration(activity, Constants.PADDING_LISTVIEW, Constants.PADDING_LISTVIEW));
                listComponent.setOnItemClickListener(this);
            } else {
                LOG.error("No fragmentActivity available.");
            }
        } else {
            return null;
        }

        return listComponent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AbstractActivity activity = getAbstractActivity();
        if (activity != null) {
            activity.setFab(this, R.drawable.send_button_material_design, new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Both collections must be non-empty. The first-clicked entry is read before
                    // sendForwardEvent, and the selection is cleared only afterwards, because
                    // sending iterates selectedContactList.
                    if (selectedContactList.size() != 0 && selectedContactListInOrder.size() != 0) {
                        final ContactWrapper contactWrapper = selectedContactList.get(selectedContactListInOrder.get(0));
                        sendForwardEvent();
                        if (contactWrapper != null) {
                            ProcallApp.getInstance().navigateBackToRootActivity();
                            // A chat target opens ChatActivity with a light copy of the wrapper;
                            // any other contact starts a text chat through Communication.
                            if (contactWrapper instanceof ChatWrapper) {
                                Intent intent = new Intent(getFragmentActivity(), ChatActivity.class);
                                intent.putExtra("conversation_wrapper", ChatWrapper.generateLightChatWrapper((ChatWrapper) contactWrapper));
                                startActivity(intent);
                            } else {
                                Communication.onAction(activity, com.evvenex.procallclient.Action.TEXT_CHAT, contactWrapper, null);
                            }
                        }

                        // The selection is cleared only when the list exists, but finishActivity
                        // runs either way.
                        if (listComponent != null) {
                            selectedContactList.clear();
                            selectedContactListInOrder.clear();
                            listComponent.notifyDataSetChanged();
                            updateFloatingActionButton();
                        }

                        finishActivity();
                    }
                }
            });
        } else {
            LOG.error("Activity was null therefore could not set fab.");
        }

        // The bar is added to the coordinatorLayout's parent at the bottom, and the coordinator is
        // set to wrap content above it so the list does not run under the bar; the casts require
        // that parent to be a RelativeLayout.
        forwardDestinations = LayoutInflater.from(activity).inflate(R.layout.forward_destinations, null);
        View content = view.getRootView().findViewById(R.id.coordinatorLayout);
        RelativeLayout.LayoutParams forwardDestinationsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        forwardDestinationsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ((ViewGroup) content.getParent()).addView(forwardDestinations, forwardDestinationsParams);
        content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // RelativeLayout.ABOVE needs a real view id, so one is generated when the inflated layout
        // has none.
        if (forwardDestinations.getId() == View.NO_ID) {
            forwardDestinations.setId(View.generateViewId());
        }
        ((RelativeLayout.LayoutParams) content.getLayoutParams()).addRule(RelativeLayout.ABOVE, forwardDestinations.getId());
        view.getRootView().forceLayout();

        // The bar stays hidden until updateFloatingActionButton sees a selection.
        if (forwardDestinations != null) {
            forwardDestinations.setVisibility(View.GONE);
        } else {
            LOG.error("Could not hide forwardDestinations view because it was null.");
        }

        if (activity != null) {
            // Only an explicit false result shows the toast and closes the screen; a null result
            // is ignored.
            activity.requestFilePermission(permissionGranted -> {
                if (permissionGranted != null && !permissionGranted) {
                    UIHelper.showToast("Missing file permission");
                    finishActivity();
                }
            });
        } else {
            LOG.error("Could not request permission for file because activity was null.");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getFragmentActivity() != null) {
            UIHelper.hideKeyBoard(getFragmentActivity());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Replaces any existing items with the search menu; the search view is expanded at once
        // and reports its text changes to this fragment.
        menu.clear();
        //clear menu items and add search menu item
        inflater.inflate(R.menu.search_menu, menu);

        if (getFragmentActivity() != null) {
            SearchManager searchManager = (SearchManager) getFragmentActivity().getSystemService(Context.SEARCH_SERVICE);

            //get the search menu item and its view to set up/adapt the search
            MenuItem searchItem = menu.findItem(R.id.search_input);

            if (searchItem != null) {
                SearchView searchView = ((SearchView) searchItem.getActionView());
                if (searchView != null && searchManager != null) {
                    SearchViewUtils searchViewUtils = new SearchViewUtils(searchView);
                    searchViewUtils.setHintWithDefaultColor(R.string.IDS_SEARCH, getFragmentActivity());
                    searchViewUtils.changeCursorColor();
                    searchView.onActionViewExpanded();
                    searchView.setOnQueryTextListener(this);
                }
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        filterSearchList(query);

        return false;
    }

    /**
     * Queued so the query update and chat filtering run in order with chat events; contacts are
     * filtered by the controller, chats locally by _filterGroupChatList.
     */
    protected void filterSearchList(@Nonnull final String query) {
        // Queue onto execution queue
        executionQueue.offer(() -> {
            queryString = query;
            if (contactChatSearchGroupController != null) {
                contactChatSearchGroupController.setFilterString(query);
            }
            _filterGroupChatList();
        });
    }

    /**
     * Because we don't have an search controller for chats, we need to fake it somehow, thread save it MUST run on executionqueue.
     */
    private void _filterGroupChatList() {
        // Fails the assertion when called off executionQueue, since allChats and queryString are
        // only consistent there.
        UniversalAssert.check(executionQueue.checkIfRunningSync());
        // Be sure that we are thread save!
        final List<ChatWrapper> newList = new ArrayList<>();

        // An empty query keeps every known chat.
        if (queryString.isEmpty()) {
            newList.addAll(allChats);
        } else {
            for (ChatWrapper chat : allChats) {
                // Case-insensitive substring match on the display name, so the query "alp" keeps a
                // chat named "Team Alpha".
                if(chat.getDisplayName().toLowerCase().contains(queryString.toLowerCase())) {
                    newList.add(chat);
                }
            }
        }

        // Sort for date
        Collections.sort(newList, ChatWrapper.dateComparator);

        // Update ui, main thread
        UIThread.run(() -> {
            // newList is built on the queue and never touched again after being posted, so the
            // main thread can use it as the model directly.
            final SectionedListAdapter.Section sectionById = dataAdapter.getSectionById(CHAT_LIST_ID);
            if (sectionById != null && sectionById.getAdapter() != null)
                sectionById.getAdapter().setModel(newList);
            if (listComponent != null) {
                listComponent.notifyDataSetChanged();
            }
        });
    }

    /**
     * Hides rows that must not be targets: the user's own SIP URI, the source conversation of a
     * message forward, and federation contacts when the item is a file. Rows are recycled, so
     * hidden ones are collapsed to height 0 and visible ones restored to wrap content, and the
     * visibility check avoids redundant layout work.
     */
    protected void filterItem(@Nonnull View view, @Nonnull ContactWrapper contact) {
        boolean isOwnId = false;
        if (contact.getSipUri() != null) {
            isOwnId = contact.getSipUri().equals(ProcallApp.getInstance().getChatManager().getSip());
        }

        boolean isSourceConversation = false;
        boolean isFederationFile = false;

        if (forwardEvent != null) {
            if (forwardEvent.isForwardEvent() && contact instanceof ChatWrapper && forwardEvent.getSourceConversationId().equals(((ChatWrapper) contact).getConversationId())) {
                isSourceConversation = true;
            }

            if (forwardEvent.getItemToForwardIsFile() && contact.isFederationContact()) {
                isFederationFile = true;
            }
        }

        if (isOwnId || isSourceConversation || isFederationFile) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
                LayoutHelper.setHeight(view, 0);
            }
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
                LayoutHelper.setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Joins the selected display names in click order with ", ", skipping missing or empty names.
     * Picking "Team A" then "Team B" gives "<title>: Team A, Team B". Button and bar visibility
     * depend on the map size alone, so a selection whose name is empty still shows them.
     */
    protected void updateFloatingActionButton() {
        StringBuilder sb = new StringBuilder();
        for (ContactId contactId : selectedContactListInOrder) {
            final ContactWrapper wrapper = selectedContactList.get(contactId);
            if (wrapper != null && !StringUtils.isNullOrEmpty(wrapper.getDisplayName())) {
                if (sb.length() > 0)
                    sb.append(", ");
                sb.append(wrapper.getDisplayName());
            }
        }
        if (selectedContactList.size() > 0) {
            setFabVisibility(true);
            if (forwardDestinations != null) {
                forwardDestinations.setVisibility(View.VISIBLE);

                TextView forwardDestination = forwardDestinations.findViewById(R.id.tvForwardingDestinations);
                if (forwardDestination != null) {
                    forwardDestination.setText(getTitle() + ": " + sb.toString());
                }
            }
        } else {
            setFabVisibility(false);
            if (forwardDestinations != null) {
                forwardDestinations.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends to each selected entry in the map's iteration order, not click order. Forward events
     * pass the source conversation and message sequence id to forwardMessage; share events go
     * through sendShareEventWithContactWrapper.
     */
    protected void sendForwardEvent() {
        if (forwardEvent != null && selectedContactList.size() != 0) {
            for (ContactWrapper wrapper : selectedContactList.values()) {
                if (forwardEvent.isForwardEvent()) {
                    ProcallApp.getInstance().getChatManager().forwardMessage(wrapper, forwardEvent.getSourceConversationId(), forwardEvent.getSourceMessageSequenceId());
                } else if (wrapper != null) {
                    sendShareEventWithContactWrapper(wrapper);
                }
            }
        }
    }

    /**
     * Uses the picked chat directly, or wraps a plain contact in a new ChatWrapper with a random
     * UUID string as its short key.
     */
    protected void sendShareEventWithContactWrapper(@Nonnull ContactWrapper contactWrapper) {
        final ChatWrapper chatWrapper;

        // Create the correct chatWrapper
        if (contactWrapper instanceof ChatWrapper) {
            chatWrapper = (ChatWrapper) contactWrapper;
        } else {
            String shortKey = UUID.randomUUID().toString();
            chatWrapper = new ChatWrapper(ChatManager.getSip(), shortKey, contactWrapper);
        }

        // Make sure we add a subscriber to our chat wrapper
        final ChatManager chatManager = ProcallApp.getInstance().getChatManager();
        // The subscriber is removed right after being added, so the share is sent only if the
        // listener receives an event before removal; the sent flag limits each listener to one
        // send, using the first chat in the event.
        final UUID subsciber = chatManager.addChatSubscriber(chatWrapper, new EventListener<ChatWrapper>(ChatWrapper.class) {

            boolean sent = false; // We only want to send the message/file once

            @Override public void onEvent(Action action, List<ChatWrapper> list) {
                if (!sent) {
                    sent = true;
                    sendShareEventWithChatWrapper(list.get(0));
                }
            }
        });
        chatManager.removeSubscriber(subsciber);
    }

    /**
     * Dispatches on share type, requiring both the type value and the matching subclass. Text is
     * sent only when non-empty, a single file only when its URI is non-empty, and a multi-file
     * share sends each URI through one shared preparer; any other event type sends nothing.
     */
    protected void sendShareEventWithChatWrapper(ChatWrapper chatWrapper) {
        if (forwardEvent instanceof ForwardEvent.ForwardShareEvent) {
            final ForwardEvent.ForwardShareEvent forwardShareEvent = (ForwardEvent.ForwardShareEvent) forwardEvent;
            if (forwardShareEvent.getTypeOfShareEvent() == ForwardEvent.TypeOfShareEvent.TextShare
                    && forwardShareEvent instanceof ForwardEvent.TextShareEvent) {
                String textMessageContent = ((ForwardEvent.TextShareEvent) forwardShareEvent).getShareText();

                if (!StringUtils.isNullOrEmpty(textMessageContent)) {
                    //procall share text over other client
                    ProcallApp.getInstance().getChatManager().sendMessage(chatWrapper, textMessageContent);
                }
            } else if (forwardShareEvent.getTypeOfShareEvent() == ForwardEvent.TypeOfShareEvent.FileShare
                    && forwardShareEvent instanceof ForwardEvent.FileShareEvent) {
                String uri = ((ForwardEvent.FileShareEvent) forwardShareEvent).getUri();
                if (!StringUtils.isNullOrEmpty(uri)) {
                    final FilePreparatorAndSender filePreparatorAndSender = new FilePreparatorAndSender();
                    //procall share file
                    filePreparatorAndSender.prepareAndSendFile(chatWrapper, uri);
                }
            } else if (forwardShareEvent.getTypeOfShareEvent() == ForwardEvent.TypeOfShareEvent.MultiFileShare
                    && forwardShareEvent instanceof ForwardEvent.MultipleFileShareEvent) {
                final List<String> uriList = ((ForwardEvent.MultipleFileShareEvent) forwardShareEvent).getUriList();
                FilePreparatorAndSender filePreparatorAndSender = new FilePreparatorAndSender();
                for (String uri : uriList) {
                    filePreparatorAndSender.prepareAndSendFile(chatWrapper, uri);
                }
            }
        }
    }

    /**
     * Layouts with a check icon show it for selected entries; layouts without one tint the row
     * background instead.
     */
    protected void setItemSelection(@Nonnull View view, @Nonnull ContactWrapper contact) {
        ImageView selectedCheck = view.findViewById(R.id.selectedCheck);
        if (selectedCheck != null) {
            selectedCheck.setVisibility(selectedContactList.containsKey(contact.getContactId()) ? View.VISIBLE : View.GONE);
        } else {
            view.setBackgroundColor((selectedContactList.containsKey(contact.getContactId()) ? Constants.LIGHT_TINT : Constants.WHITE).getDefaultColor());
        }
    }

    /**
     * Toggles selection by contact id, keeping the map and the ordered list in step, then updates
     * the bar and rebinds the rows so their selection marks change.
     */
    @Override public void onItemClick(View view, Object clickedObject) {
        if (clickedObject instanceof ContactWrapper) {
            final ContactWrapper contactWrapper = (ContactWrapper) clickedObject;

            if (selectedContactList.containsKey(contactWrapper.getContactId())) {
                selectedContactList.remove(contactWrapper.getContactId());
                selectedContactListInOrder.remove(contactWrapper.getContactId());
            } else {
                selectedContactList.put(contactWrapper.getContactId(), contactWrapper);
                selectedContactListInOrder.add(contactWrapper.getContactId());
            }
            updateFloatingActionButton();
            if (listComponent != null) {
                listComponent.notifyDataSetChanged();
            }
        }
    }

    /**
     * A long press acts the same as a tap.
     */
    @Override public void onItemLongClick(View view, Object clickedObject) {
        onItemClick(view, clickedObject);
    }

    /**
     * Submitting adds nothing, since filtering already follows every text change.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }


    /**
     * Row adapter for contact group sections: it shows a localized loading placeholder and applies
     * filterItem and setItemSelection after the base binding, so recycled rows get the current
     * hidden and selected state.
     */
    protected class SearchContactViewItemAdapter extends ContactViewItemAdapter<ContactWrapper> {

        public SearchContactViewItemAdapter(@Nonnull List<ContactWrapper> contactList) {
            super(contactList);
        }

        @Nonnull
        @Override
        protected ContactWrapper dummyObject() {
            return new ContactWrapper(Localization.localize(R.string.IDS_LOADING));
        }

        @Override
        public void setDataObject(@Nonnull View view, @Nullable ContactWrapper contact, @Nullable ContactWrapper nextContact) {
            super.setDataObject(view, contact, nextContact);
            if (contact != null) {
                filterItem(view, contact);
                setItemSelection(view, contact);
            }
        }
    }

    /**
     * Row adapter for the chat section, built on the chat contact adapter and applying the same
     * placeholder, filtering and selection steps as the contact adapter.
     */
    protected class SearchChatContactViewItemAdapter extends ChatContactViewAdapter {

        public SearchChatContactViewItemAdapter(@Nonnull List<ContactWrapper> contactList) {
            super(contactList);
        }

        @Nonnull
        @Override
        protected ContactWrapper dummyObject() {
            return new ContactWrapper(Localization.localize(R.string.IDS_LOADING));
        }

        @Override
        public void setDataObject(@Nonnull View view, @Nullable ContactWrapper contact, @Nullable ContactWrapper nextContact) {
            super.setDataObject(view, contact, nextContact);
            if (contact != null) {
                filterItem(view, contact);
                setItemSelection(view, contact);
            }
        }
    }
}
