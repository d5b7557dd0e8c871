package com.evvenex.apps.android.procallmobileng.component.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SimpleItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.NamedTabFragment;
import com.evvenex.apps.android.procallmobileng.component.OnRefreshListener;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.journal.JournalContactDetailActivity;
import com.evvenex.apps.android.procallmobileng.component.line.ChooseNumberResult;
import com.evvenex.apps.android.procallmobileng.model.DataObjectViewHolder;
import com.evvenex.apps.android.procallmobileng.utils.Calculation;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.Action;
import com.evvenex.procallclient.controller.AbstractGroupContactController;
import com.evvenex.procallclient.controller.JournalContactController;
import com.evvenex.procallclient.controller.SearchController;
import com.evvenex.procallclient.util.ObservableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A fragment which supplies the grouped contact list view.
 *
 */
public abstract class AbstractContactListFragment extends NamedTabFragment implements RecyclerViewAdapter.OnItemClickListener<ContactWrapper>, JournalContactController.SortedContactListListener, OnRefreshListener {
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(AbstractContactListFragment.class);

    /*
     * The view components.
     */
    /** The list view. */
    @Nullable
    protected RecyclerViewComponent listComponent;
    /** The adapter for the list view. */
    @Nullable
    protected SectionedListAdapter adapter;

    /*
     * Other instance fields.
     */

    @Nullable
    protected SearchController.SearchFilter filter;
    /** the no data string which shown the user in the no data labels of sub views. In the beginning it is a loading text, show this text instead of "no data" for better user experience. */
    @Nonnull
    private String noDataText = Localization.localize(R.string.IDS_FAVORITES_LOADING);
    /** The group cache which holds the contact groups (favorites or search groups or ...). */
    @Nonnull
    private final ObservableList<ContactGroup> groupCache = new ObservableList<>();
    /** The controller instance for adding and removing {@link ContactGroup}s to the cache {@link #groupCache}. */
    @Nullable
    protected AbstractGroupContactController groupContactController;
    /** The subscriber id of the one shot contact group subscription, null when not subscribed. */
    @Nullable
    private UUID contactGroupSubscriberId = null;
    /** The number of sections placed in front of the contact group sections. */
    protected int sectionOffset = 0;
    /** the sort order which will be set the sub ContactViewItemAdapters. */
    private ContactViewItemAdapter.SortOrder sortOrder = ContactViewItemAdapter.SortOrder.ENone;
    /** The filter type which will be used for the sub ContactViewItemAdapters. */
    private ContactViewItemAdapter.FilterType filterType = ContactViewItemAdapter.FilterType.EShowAll;
    /** The set of ids sections, that are collapsed. When sections are created. */
    private HashSet<String> collapsedSectionIds = new HashSet<>();
    @Nullable
    private RecentContactsComponent recentContactsComponent;

    public AbstractContactListFragment() {
        super(R.string.IDS_CONTACTS);
    }

    /**
     * Returns the ContactGroup associated  to the tapped List element; return null if the
     * item does not (no longer) belong to a group.
     *
     * @param view the view whose ContactGroup is requested, not null.
     * @return The selected ContactGroup.
     */
    @Nullable
    protected ContactGroup getGroupForView(@Nonnull View view) {
        // Section lookups must run on the UI thread, because the subscriber callbacks below add,
        // change and remove sections only there.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (adapter == null) {
            return null;
        }
        // we need the ListView Position
        DataObjectViewHolder holder = (DataObjectViewHolder) view.getTag();
        int listIndex = holder.getAdapterPosition();
        // for this listIndex get the adapter (section) index
        int index = adapter.getSectionIndexForItem(listIndex) - sectionOffset;
        ContactGroup result = null;
        if (index >= 0) {
            result = groupCache.get(index);
        }
        return result;
    }

    /**
     * Returns the contact index in the group for a view, that will be tapped.
     *
     * @param view the view, which contact index is requested, not null.
     * @return the contacts index in its contact group.
     */
    protected int getIndexInGroupForView(@Nonnull View view) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (adapter == null) {
            return -1;
        }
        // we need the ListViews position
        DataObjectViewHolder holder = (DataObjectViewHolder) view.getTag();
        int listIndex = holder.getAdapterPosition();
        // for this listIndex get the adapter (section) internal index
        return adapter.translateToSectionIndex(listIndex);
    }

    /**
     * Refreshes the list when the fragment is resumed.
     */
    @Override
    public void onResume() {
        if (listComponent != null) {
            // Updating the screen, maybe the favorites/SearchContactGroup is changed by the user. After clearing, our views needs to be updated
            listComponent.notifyDataSetChanged();
        } else {
            LOG.error("listComponent is null.");
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Subscribers and the journal listener are removed before the recent contacts component is
        // destroyed and set to null. A runnable queued earlier then finds null and returns.
        unsubscribeContactGroupCluster();
        unsubscribeRecentContactChanges();
        unsubscribeContactChanges();
        if (recentContactsComponent != null) {
            recentContactsComponent.destroy();
            recentContactsComponent = null;
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a hosting activity no view is built and none of the subscriptions below are
        // made.
        if (getFragmentActivity() == null) {
            return null;
        }
        // Missing arguments mean a contact search. Arguments without "SEARCH_FILTER" leave filter
        // null, and a tap on a contact then does nothing.
        filter = getArguments() == null ? SearchController.SearchFilter.CONTACTS_SEARCH
                : (SearchController.SearchFilter) getArguments().getSerializable("SEARCH_FILTER");
        adapter = new SectionedListAdapter() {
            @Override
            @Nonnull
            public String getNoDataText() {
                return AbstractContactListFragment.this.getNoDataText();
            }
        };

        // By default empty group sections are hidden; subclasses override showEmptySections() to
        // change that.
        adapter.setShowEmptySection(showEmptySections());

        adapter.setHideHeaderSeparatorsForMaterialDesign(FeatureUtils.isMaterialDesignEnabled());
        final boolean showRecentContacts = showRecentContacts();
        if (showRecentContacts) {
            // Group sections are placed after the recent contacts section, which must stay at
            // index 0, because the change listener below reads section 0.
            sectionOffset = 1;
            recentContactsComponent = new RecentContactsComponent(getFragmentActivity());
            // horizontal orientation
            recentContactsComponent.setOrientation(0);
            recentContactsComponent.setBackgroundColor(Constants.WHITE.getDefaultColor());
            recentContactsComponent.setDividerColor(Constants.WHITE);
            recentContactsComponent.setDividerSize(Calculation.dpToPixels(6));
            recentContactsComponent.setPadding(Constants.PADDING_LISTVIEW, Constants.PADDING_XS, Constants.PADDING_LISTVIEW, Constants.PADDING_XS);
            recentContactsComponent.setOnItemClickListener(new RecentContactsComponent.RecentContactsClickListener() {
                @Override
                public void onItemClick(View view, ContactWrapper contactWrapper) {
                    // The detail screen opens only for a contact whose id is complete; other taps
                    // are ignored.
                    if (contactWrapper != null && contactWrapper.getContactId() != null && contactWrapper.getContactId().isComplete() && getFragmentActivity() != null) {
                        Intent intent = new Intent(getFragmentActivity(), ContactDetailActivity.class);
                        intent.putExtra("contact", contactWrapper);
                        getFragmentActivity().startActivity(intent);
                    }
                }

                @Override
                public void onItemLongClick(View view, ContactWrapper contactWrapper) {
                    if (contactWrapper != null && contactWrapper.getSipUri() != null) {
                        // A long press opens the journal entry for the contact's SIP URI, and does
                        // nothing when no entry exists.
                        AsnNetDatabaseJournal journal = recentContactsComponent.getJournal(contactWrapper.getSipUri());
                        if (journal != null && getFragmentActivity() != null) {
                            Intent intent = new Intent(getFragmentActivity(), JournalContactDetailActivity.class);
                            intent.putExtra("journalId", journal);
                            getFragmentActivity().startActivity(intent);
                        }
                    }
                }
            });

            // Visibility is taken from the count before setDataSource below. The change listener
            // corrects it once data arrives.
            final boolean hasContacts = recentContactsComponent.getCount() > 0;
            String titleString = Localization.localize(R.string.IDS_RECENT_CONTACTS);
            adapter.addSection(titleString, true, -2, true, new SimpleItemAdapter<RecentContactsComponent>(recentContactsComponent) {

                @Override
                public int getCount() {
                    // The whole strip is one row: zero rows when it holds no contacts, otherwise
                    // one.
                    return getItem() != null && getItem().getCount() == 0 ? 0 : 1;
                }

                @Override
                public View getView(ViewGroup parent, int position) {
                    // The row view is the component itself, which is why setDataObject has nothing
                    // to bind.
                    return getItem();
                }

                @Override
                public int getItemViewType(int position) {
                    return 99;
                }

                @Override
                public void setDataObject(View convertview, RecentContactsComponent item, RecentContactsComponent dataObject) {
                    // noop
                }
            }).setVisibility(hasContacts);
            if (hasContacts) {
                adapter.notifyDataSetChanged();
                if (listComponent != null) {
                    listComponent.forceRedraw();
                }
            }
            // This is registered before setDataSource, so the first data load already updates the
            // section's visibility. A redraw happens only when visibility actually flips.
            recentContactsComponent.setOnChangeListener(() -> {
                if (recentContactsComponent == null) {
                    return;
                }
                final int count = recentContactsComponent.getCount();
                SectionedListAdapter.Section recentContactsSection = adapter.getSectionByIndex(0);
                if(recentContactsSection != null && recentContactsSection.isVisible() != (count > 0)) {
                    LOG.debug("RecentContacts changes visibility " + (count > 0));
                    recentContactsSection.setVisibility(count > 0);
                    if (listComponent != null) {
                        listComponent.forceRedraw();
                    }
                }
            });
            recentContactsComponent.setDataSource(ProcallApp.getInstance().getJournalContactController().getSortedContactList(false), true);
        }
        FragmentActivity frg = getFragmentActivity();
        if (frg != null) {
            listComponent = UIHelper.createReusableItemList(adapter, frg);
            listComponent.setOnItemClickListener(this);
            listComponent.addItemDecoration(adapter.getDividerDecoration(frg, Constants.PADDING_LISTVIEW, Constants.PADDING_LISTVIEW));
        } else {
            LOG.error("fragmentActivity ");
        }

        // Subscriptions are made after listComponent exists, so their callbacks can update it.
        subscribeContactManagerRevisionForOneTime();
        subscribeContactGroupClusterForOneTime();

        // Inside, the group observer is added before the controller is created, so groups the
        // controller adds right away still get sections.
        subscribeContactChanges();
        subscribeRecentContactChanges();

        return listComponent;
    }

    /**
     * @return the "no data" text, which can be shown when no data is available.
     */
    @Nonnull
    protected String getNoDataText() {
        return noDataText;
    }

    /**
     * Change the displayed gui label when no contacts where loaded in a while.
     */
    protected void updateNoDataText() {
        // The outer check stops new delayed switches once the text is final. The inner check
        // repeats it because several calls may be pending. After 3000 ms the loading text becomes
        // the no-contacts text and stays so.
        if (!noDataText.equals(Localization.localize(R.string.IDS_NO_CONTACTS))) {
            UIThread.runDelayed(() -> {
                if (!noDataText.equals(Localization.localize(R.string.IDS_NO_CONTACTS))) {
                    noDataText = Localization.localize(R.string.IDS_NO_CONTACTS);
                    if (listComponent != null) {
                        listComponent.notifyDataSetChanged();
                    }
                }
            }, 3000);
        }
    }

    @Override
    public void onItemClick(View view, ContactWrapper data) {
        if (data == null || data.getContact() == null || adapter == null) {
            return;
        }
        // The translated index is the contact's position inside its section and is passed on as
        // "index".
        int index = ((DataObjectViewHolder) view.getTag()).getAdapterPosition();
        // get the adapter (section) index
        int sectionIndex = adapter.translateToSectionIndex(index);
        if (filter != null) {
            // Contact search and blind transfer open the detail screen; every other filter returns
            // to the root activity and starts a text chat.
            if (filter.equals(SearchController.SearchFilter.CONTACTS_SEARCH) || filter.equals(SearchController.SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER)) {
                if (getFragmentActivity() == null) {
                    LOG.error(AbstractContactListFragment.class.getCanonicalName() + ".updateViewsAfterSelectingOrDeselectingContactsFromList: getFragmentActivity() is null.");
                } else {
                    // start new activity ContactDetailActivity
                    if (!ProcallApp.getInstance().getContactManager().contactHasUnansweredRightChallenges(data)) {
                        Intent intent = new Intent(getFragmentActivity(), ContactDetailActivity.class);
                        intent.putExtra("contact", data);
                        intent.putExtra("index", sectionIndex);
                        // For a blind transfer only phone numbers are shown, and the result comes
                        // back with request code REQUEST_CODE_CHOOSE_PHONE_NUMBER, which onActivityResult handles.
                        if (filter.equals(SearchController.SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER)) {
                            intent.putExtra("SHOW_PHONE_NUMERS_ONLY", true);
                            startActivityForResult(intent, ChooseNumberResult.REQUEST_CODE_CHOOSE_PHONE_NUMBER);
                        } else {
                            startActivity(intent);
                        }
                    } else {
                        // Contacts with unanswered right challenges go to PermissionActivity with
                        // the same extras instead.
                        Intent intent = new Intent(getFragmentActivity(), PermissionActivity.class);
                        intent.putExtra("index", sectionIndex);
                        intent.putExtra("contact", data);
                        startActivity(intent);
                    }
                }
            } else {
                // Navigation to the root activity happens before the chat action is started.
                ProcallApp.getInstance().navigateBackToRootActivity();

                if (getAbstractActivity() != null) {
                    Communication.onAction(getAbstractActivity(), Action.TEXT_CHAT, data, null);
                } else {
                    LOG.error(AbstractContactListFragment.class.getCanonicalName() + ".updateViewsAfterSelectingOrDeselectingContactsFromList: getAbstractActivity() is null.");
                }
            }
        }
    }

    @Override
    public void onItemLongClick(View view, ContactWrapper data) {
    }

    /**
     * Passes the result of the contact details opened for a blind transfer on to the hosting activity and finishes it
     * when a contact was picked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentActivity frg = getActivity();
        if (frg != null) {
            // Only results of the blind transfer detail screen are forwarded. The hosting activity
            // gets the same code and data and finishes only on result code RESULT_CODE_DIAL.
            if (requestCode == ChooseNumberResult.REQUEST_CODE_CHOOSE_PHONE_NUMBER) {
                frg.setResult(resultCode, data);
                if (resultCode == ChooseNumberResult.RESULT_CODE_DIAL) {
                    finishActivity();
                }
            }
        }
    }

    /**
     * @return True if the subclass wants empty sections to be shown.
     */
    protected boolean showEmptySections() {
        return false;
    }

    /**
     * This method allows implementing subclasses to show/hide recent contacts/
     *
     * @return True if the subclass wants to show the recent contacts.
     */
    protected boolean showRecentContacts() {
        return false;
    }

    /**
     * Registers a one shot subscriber for the initial contact data. When data was received, the list shows its no data
     * indication.
     */
    private void subscribeContactManagerRevisionForOneTime() {
        ProcallApp.getInstance().getContactManager().addInitialDataOneShotSubscriber(new EventListener<AbstractManager.Revision>(AbstractManager.Revision.class) {
            @Override
            public void onEvent(com.evvenex.asnconnector.event.Action action, List<AbstractManager.Revision> list) {
                // The event is handled on the UI thread because listComponent is a view. The first
                // revision in the list decides, so the list must hold at least one entry.
                UIThread.run(() ->{
                    if (listComponent != null && list.get(0).didReceiveData()) {
                        listComponent.noDataIndication();
                    }
                });
            }
        });
    }

    /**
     * Registers a subscriber to the contact group cluster, which removes itself on the first event. Then the empty
     * label, which shows "loading" till this time, is changed to "no data".
     *
     * @see #updateNoDataText()
     */
    private void subscribeContactGroupClusterForOneTime() {
        // Any earlier subscription is dropped first, so only one subscriber id is held at a time.
        unsubscribeContactGroupCluster();
        contactGroupSubscriberId = ProcallApp.getInstance().getContactManager().addGroupSubscriber(new EventListener<AsnClientContentGroupCluster>(AsnClientContentGroupCluster.class) {
            @Override
            public void onEvent(com.evvenex.asnconnector.event.Action action, List<AsnClientContentGroupCluster> list) {
                UIThread.run(() -> {
                    // The id check lets only the first queued event act. Later events, or events
                    // after unsubscribeContactGroupCluster, find null and do nothing.
                    if (contactGroupSubscriberId != null) {
                        ProcallApp.getInstance().getContactManager().removeSubscriber(contactGroupSubscriberId);
                        contactGroupSubscriberId = null;
                        updateNoDataText();
                    }
                });
            }
        });
    }

    private void unsubscribeContactGroupCluster() {
        // Does nothing when not subscribed, so it may be called repeatedly.
        if (contactGroupSubscriberId != null) {
            ProcallApp.getInstance().getContactManager().removeSubscriber(contactGroupSubscriberId);
            contactGroupSubscriberId = null;
        }
    }

    /**
     * This method subscribes for changes of the contact groups in the group cache and creates the controller which
     * fills the cache.<br>
     * For every group a ContactViewItemAdapter and SectionedListAdapter.Section objects are created.
     *
     * @see #unsubscribeContactChanges()
     */
    private void subscribeContactChanges() {

        // remove old observers and the old controller first
        unsubscribeContactChanges();

        groupCache.addObserver(new ObservableList.ListObserverAdapter<ContactGroup>() {
            @Override
            public void objectAdded(final int groupIndex, final ContactGroup group) {
                if (group == null) {
                    return;
                }
                // The member list is taken on the calling thread before the UI runnable runs. For
                // plain groups new ArrayList makes a copy of the members at this event.
                final List<ContactWrapper> contactWrapperList;
                final String groupId = group.getId();
                final String groupName = group.getName();
                if (group instanceof SearchController.SearchGroupContactList) {
                    SearchController.SearchGroupContactList groups = (SearchController.SearchGroupContactList) group;
                    contactWrapperList = groups.fixedSearchGroupContactList();
                } else {
                    contactWrapperList = new ArrayList<>(group);
                }
                UIThread.run(new Runnable() {
                    @Override
                    public void run() {
                        // Groups without id or name get no section. A later change or removal for
                        // such a group then finds no section by id.
                        if (adapter == null || groupId == null || groupName == null) {
                            return;
                        }
                        // The section position is groupIndex shifted by sectionOffset. With recent
                        // contacts shown, group 0 becomes section 1, keeping cache order behind
                        // the strip.
                        SectionedListAdapter.Section section = adapter.addSection(groupId, sectionOffset + groupIndex, groupName, newContactViewItemAdapter(contactWrapperList), true);
                        section.setCollapseEnabled(isCollapseEnabled());
                        // This local adapter hides the field of the same name. The collapse state
                        // is restored from collapsedSectionIds by section id.
                        ContactViewItemAdapter adapter = (ContactViewItemAdapter) section.getAdapter();
                        if (adapter != null) {
                            adapter.setCollapsed(collapsedSectionIds.contains(section.getId()));
                        } else {
                            LOG.error("ContactViewItemAdapter for SectionedListAdapter.Section was null.");
                        }
                        if (listComponent != null) {
                            listComponent.notifyDataSetChanged();
                        }

                    }
                });
            }

            @Override
            public void objectChanged(final int i, final ContactGroup group) {
                if (group == null) {
                    return;
                }
                final String groupId = group.getId();
                final String groupName = group.getName();

                final List<ContactWrapper> contactWrapperList;
                if (group instanceof SearchController.SearchGroupContactList) {
                    SearchController.SearchGroupContactList groups = (SearchController.SearchGroupContactList) group;
                    contactWrapperList = groups.fixedSearchGroupContactList();
                } else {
                    contactWrapperList = new ArrayList<>(group);
                }
                UIThread.run(() -> {
                    if (adapter == null) {
                        return;
                    }
                    SectionedListAdapter.Section section2 = adapter.getSectionById(groupId);
                    if (section2 != null) {
                        // A group without a name is titled with the unknown-id text. The list is
                        // refreshed even when no section has this id.
                        section2.setTitle(groupName == null ? Localization.localize(R.string.IDS_UNKNOWN_ID) : groupName);
                        if(section2.getAdapter() != null) {
                            section2.getAdapter().setModel(contactWrapperList);
                        }
                    }
                    if (listComponent != null) {
                        listComponent.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void objectRemoved(final int i, final ContactGroup collectionWrapper) {
                if (collectionWrapper == null) {
                    return;
                }

                final String groupId = collectionWrapper.getId();

                UIThread.run(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter == null) {
                            return;
                        }
                        // Sections are found by group id rather than by index, because indexes
                        // shift as groups are added and removed.
                        SectionedListAdapter.Section sectionToDelete = adapter.getSectionById(groupId);

                        if (sectionToDelete != null) {
                            adapter.removeSection(sectionToDelete);
                            if (listComponent != null && sectionToDelete.getAdapter() != null) {
                                listComponent.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
        groupContactController = createController(groupCache);
    }

    /**
     * This method unsubscribes for contact group changings as in subscribeContactChanges() described.
     */
    private void unsubscribeContactChanges() {
        // This removes every observer of groupCache, then destroys the controller so it no longer
        // fills the cache.
        groupCache.clearObserver();
        if (groupContactController != null) {
            groupContactController.destroy();
            groupContactController = null;
        }
    }

    /**
     * @return the groupContactController or null
     */
    @Nullable
    protected abstract AbstractGroupContactController createController(@Nonnull ObservableList<ContactGroup> collection);

    /** Registers this fragment for recent contact changes, if recent contacts are shown. */
    private void subscribeRecentContactChanges() {
        // Removing first keeps the fragment from being registered twice when the view is created
        // again.
        unsubscribeRecentContactChanges();
        if (showRecentContacts()) {
            ProcallApp.getInstance().getJournalContactController().addListener(this);
        }
    }

    /** Unregisters this fragment from recent contact changes. */
    private void unsubscribeRecentContactChanges() {
        // Called unconditionally, also when recent contacts are not shown.
        ProcallApp.getInstance().getJournalContactController().removeListener(this);
    }

    @Override
    public void didChange(@Nonnull List<ContactWrapper> contactWrappers, @Nonnull List<ContactWrapper> contactWrappersWithoutDummies) {
        UIThread.run(new Runnable() {
            @Override
            public void run() {
                if (recentContactsComponent != null) {
                    // Only the list without dummies reaches the strip.
                    recentContactsComponent.setDataSource(contactWrappersWithoutDummies, true);
                }
            }
        });
    }

    protected ContactViewItemAdapter<ContactWrapper> newContactViewItemAdapter(@Nonnull List<ContactWrapper> list) {
        // New section adapters take the current sortOrder and filterType, so groups added later
        // match the settings already applied to existing sections.
        return new ContactViewItemAdapter<ContactWrapper>(list, sortOrder, filterType) {
            @Override
            @Nonnull
            protected ContactWrapper dummyObject() {
                return new ContactWrapper();
            }
        };
    }

    /**
     * Set the sortOrder for all ContactViewItemAdapters of the SectionedListAdapter.Section objects at the adapter which shows all contact list items.
     *
     * @param sortOrder the sortOrder , not null.
     * @see ContactViewItemAdapter.SortOrder
     */
    protected void setSortOrder(ContactViewItemAdapter.SortOrder sortOrder) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        // Before the view exists the call returns early and the order is not stored. Sections
        // created later then keep using the previous value.
        if (adapter == null || listComponent == null) {
            return;
        }
        this.sortOrder = sortOrder;
        List<SectionedListAdapter.Section> sections = adapter.getSections();
        if (sections != null) {
            for (SectionedListAdapter.Section section : sections) {
                if (section.getAdapter() instanceof ContactViewItemAdapter) {
                    ((ContactViewItemAdapter) section.getAdapter()).setSortOrder(this.sortOrder);
                }
            }
        } else {
            LOG.error("No SectionedListAdapter.Section available.");
        }
        listComponent.notifyDataSetChanged();
    }

    /**
     * Set this filterType for the filtering of the list elements of the SectionedListAdapter.Sections of the adapter, which shows all contact list items.
     *
     * @param filterType The filterType, not null. Use the ContactViewItemAdapter.FilterType enum members.
     * @see ContactViewItemAdapter.FilterType
     */
    protected void setFilterType(ContactViewItemAdapter.FilterType filterType) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        // As with the sort order, a filter set before the view exists is not stored.
        if (adapter == null || listComponent == null) {
            return;
        }
        this.filterType = filterType;
        if (adapter.getSections() != null) {
            for (SectionedListAdapter.Section section : adapter.getSections()) {
                if (section.getAdapter() instanceof ContactViewItemAdapter) {
                    ((ContactViewItemAdapter) section.getAdapter()).setFilterType(this.filterType);
                }
            }
        } else {
            LOG.error("No SectionedListAdapter.Section available.");
        }
        listComponent.notifyDataSetChanged();
    }

    /**
     * Set collapsed sections for creating sections. When sections are created, we check if the section id is in the set. If it is, we set
     * ContactViewItemAdapter.isCollapsed() to true.
     *
     * @param ids the ids of the collapsed sections, not null.
     */
    protected void setCollapsedSectionIds(@Nonnull HashSet<String> ids) {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        // Before the view exists the ids are not stored, so new sections are not collapsed by this
        // call.
        if (adapter == null || listComponent == null) {
            return;
        }
        // The ids are copied instead of keeping the caller's set, so later changes to that set
        // have no effect here.
        collapsedSectionIds.clear();
        collapsedSectionIds.addAll(ids);
        if (adapter.getSections() != null) {
            for (SectionedListAdapter.Section section : adapter.getSections()) {
                if (section.getAdapter() instanceof ContactViewItemAdapter) {
                    ContactViewItemAdapter<?> contactViewItemAdapter = (ContactViewItemAdapter) section.getAdapter();
                    // Only adapters whose collapse state differs from the set are changed.
                    if (contactViewItemAdapter.isCollapsed() != collapsedSectionIds.contains(section.getId())) {
                        contactViewItemAdapter.setCollapsed(collapsedSectionIds.contains(section.getId()));
                    }
                }
            }
        } else {
            LOG.error("No SectionedListAdapter.Section available.");
        }
        listComponent.notifyDataSetChanged();
    }

    protected boolean isCollapseEnabled() {
        return false;
    }

    @Override
    public void onRefresh() {
        if (listComponent != null) {
            listComponent.notifyDataSetChanged();
        } else {
            LOG.error("AbstractContactListFragment.onRefresh(): listComponent is null.");
        }
    }

}
