/*
 * Builds and keeps up to date the grouped result lists of a search screen. One group is a
 * favourites list filtered locally from contact groups pushed by the contact manager; the others
 * are server-side paged groups filled from CTI-server, meta-directory or chat-message searches.
 * The contact-group listener and setFilterString both post their work to one serial queue,
 * mergingQueue, and each search method asserts it is running on that queue. A filter change
 * re-filters favourites, then runs the searches one after another through callbacks and finally
 * calls searchFinished. Paged groups are sized to the server's total with null slots, and reading
 * a null slot through get asks the group's groupSearch to fetch that page, which queues the
 * matching search method with the page offset.
 */
package com.evvenex.procallclient.controller;

import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnChatFindEventsOperation;
import com.evvenex.asn.AsnChatFindEventsResult;
import com.evvenex.asn.AsnClientContentGroup;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnClientContentItem;
import com.evvenex.asn.AsnClientContentItemList;
import com.evvenex.asn.AsnFindContactsOperation;
import com.evvenex.asn.AsnFindContactsResult;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnNetDatabaseFindOptionIFlags;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SearchController extends AbstractGroupContactController {
    /**
     * Each IDS_ constant is both the name and the ID of a group created below. findGroupWithName
     * finds groups by these names, so a group must keep its name for later replies and favourites
     * updates to reach it.
     */
    public static final String IDS_SEARCH_FAVOURITES = "IDS_SEARCH_FAVOURITES";
    public static final String IDS_PROCALL_USERS = "IDS_PROCALL_USERS";
    public static final String IDS_META_DIRECTORY = "IDS_OEM_PN_METADIRECTORY_SHORT";
    public static final String IDS_CHAT_SEARCH = "IDS_MESSAGE";

    /**
     * Conversation scope passed to chatManager.searchMessages by messageSearch; the five-argument
     * constructor replaces it.
     */
    private String conversationID = "SEARCH_MESSAGES_IN_ALL_CHATS";

    /**
     * Decides which groups the constructor creates, whether the meta-directory search follows the
     * CTI search, and whether federation contacts are left out of favourites. CHAT_SEARCH creates
     * only the message group. CONTACTS_SEARCH and PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER create
     * favourites, CTI users and meta directory. The other three create favourites and CTI users.
     */
    public enum SearchFilter {
        CONTACTS_SEARCH,
        ONE2ONE_CHAT_CONTACTS_SEARCH,
        GROUP_CHAT_CONTACTS_SEARCH,
        ADD_PARTICIPANT_CONTACTS_SEARCH,
        CHAT_SEARCH,
        PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER
    }

    @Nonnull
    private final ChatManager chatManager;
    /**
     * One cluster instance is shared by the favourites group and every SearchGroupContactList
     * built here; createFavourites sets its ID to IDS_SEARCH_FAVOURITES.
     */
    @Nonnull
    private final AsnClientContentGroupCluster cluster = new AsnClientContentGroupCluster();

    /**
     * Serial execution queue related to contactManager and executed sequentially one after the other.
     */
    @Nonnull
    private final SerialExecutionQueue mergingQueue = new SerialExecutionQueue("SearchController queue to merge events from ContactManager and UI(setFilter)");

    /**
     * A counter that increases every time a search request is made.
     */
    private long searchRequestIndex = 0;
    /**
     * The index of the last running search request completed by the CTI Server
     */
    private long ctiSearchCompletedSearchRequestIndex = 0;
    /**
     * The index of the last running search request completed by the meta directory
     */
    private long metaSearchCompletedSearchRequestIndex = 0;
    /**
     * The index of the last running chat message search request
     */
    private long chatSearchCompletedSearchRequestIndex = 0;

    /**
     * Eligible contacts from all subscribed groups, sorted by display name and then contact ID. It
     * is rebuilt on each contact-group event and read again on each filter change, so favourites
     * can be re-filtered without waiting for a new event.
     */
    @Nonnull
    private List<ContactWrapper> sortedContactList = new ArrayList<>();
    /**
     * Contacts of each subscribed contact group, keyed by group ID. Keeping one set per group lets
     * a CHANGED or REMOVED event replace or drop a single group's members without touching the
     * others.
     */
    @Nonnull
    private HashMap<String, Set<ContactWrapper>> dictionaryOfContactGroups = new HashMap<>();

    /**
     * The caller's list, also handed to the superclass. The constructor appends the search groups
     * to it, and search replies add or swap groups in it, so the caller sees the same entries.
     */
    @Nonnull
    protected List<ContactGroup> filteredGroupCache;

    /**
     * Returned by addContactGroupSubscriber and used by destroy to unsubscribe.
     */
    @Nonnull
    private final UUID subscriptionId;

    @Nonnull
    private final SearchFilter filter;

    /**
     * Null until the first setFilterString task runs on the queue; getFilterString and the search
     * methods treat null as an empty string.
     */
    @Nullable
    private String filterString;

    /**
     * Convenience constructor with no initial filter. No search starts until setFilterString is
     * called, and the null filter is logged as an error.
     */
    public SearchController(@Nonnull ContactManager contactManager, @Nonnull ChatManager chatManager, @Nonnull List<ContactGroup> filteredGroupCache, SearchFilter filter) {
        this(null, 100, contactManager, chatManager, filteredGroupCache, filter);
    }

    /**
     * The conversation ID is set after delegation. This still comes in time, because the delegated
     * constructor got a null filter and therefore queued no message search with the default ID.
     */
    public SearchController(@Nonnull ContactManager contactManager, @Nonnull ChatManager chatManager, @Nonnull List<ContactGroup> filteredGroupCache, SearchFilter filter, String conversationID) {
        this(null, 100, contactManager, chatManager, filteredGroupCache, filter);
        this.conversationID = conversationID;
    }

    public SearchController(@Nullable String filterString, int searchBatchSize, @Nonnull ContactManager contactManager, @Nonnull ChatManager chatManager, @Nonnull List<ContactGroup> filteredGroupCache, @Nonnull SearchFilter searchFilter) {
        // Groups are created before setFilterString is called, because the queued filter task and
        // every search reply look the groups up by name in filteredGroupCache.
        super(contactManager, filteredGroupCache);

        this.chatManager = chatManager;
        this.filteredGroupCache = filteredGroupCache;

        if (searchFilter.equals(SearchFilter.CHAT_SEARCH)) {
            // Chat search shows only the message results group, starting at size 0 until the first
            // reply sets the total.
            this.filteredGroupCache.add(createMessage());
        } else {
            // Create search groups
            this.filteredGroupCache.add(createFavourites());
            // Starts with size 0; ctiServerSearch later resizes it to the server's total count.
            this.filteredGroupCache.add(createCTI());
            if(searchFilter.equals(SearchFilter.CONTACTS_SEARCH) || searchFilter.equals(SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER)) {
                this.filteredGroupCache.add(createMeta());
            }
        }

        // Assigned before setFilterString queues its task, which reads filter to choose the
        // searches to run.
        this.filter = searchFilter;

        if (filterString != null) {
            setFilterString(filterString);
        } else {
            LOG.error("SearchController.SearchController: filterString is null.");
        }

        // The listener hands each event to mergingQueue, so dictionary and favourites updates are
        // serialized with filter changes and search replies handled on the same queue.
        subscriptionId = contactManager.addContactGroupSubscriber(new EventListener<ContactGroup>(ContactGroup.class){
            @Override
            public void onEvent(Action action, List<ContactGroup> changedItems) {
                mergingQueue.run(() -> {
                  switch (action) {
                      // ADDED merges the group's contacts into the stored set for its ID, creating
                      // the set the first time that ID is seen.
                      case ADDED:
                          for(ContactGroup gr: changedItems) {
                              // update dictionary:
                              if(!dictionaryOfContactGroups.containsKey(gr.getId())) {
                                  dictionaryOfContactGroups.put(gr.getId(), new HashSet<>());
                              }

                              Objects.requireNonNull(dictionaryOfContactGroups.get(gr.getId())).addAll(gr);
                          }
                          break;
                      // CHANGED replaces the stored set with the group's current contacts, so
                      // contacts dropped from the group also disappear here.
                      case CHANGED:
                          for(ContactGroup gr: changedItems) {
                              // update dictionary:
                              if(!dictionaryOfContactGroups.containsKey(gr.getId())) {
                                  dictionaryOfContactGroups.put(gr.getId(), new HashSet<>());
                              }else { // the same group is present, it`s safe to clear it`s contents and add new one
                                  Objects.requireNonNull(dictionaryOfContactGroups.get(gr.getId())).clear();
                              }
                              Objects.requireNonNull(dictionaryOfContactGroups.get(gr.getId())).addAll(gr);
                          }
                          break;
                      // REMOVED drops the group's set entirely; IDs that were never stored are
                      // ignored.
                      case REMOVED:
                          for(ContactGroup gr: changedItems) {
                              if(dictionaryOfContactGroups.containsKey(gr.getId())) {
                                  dictionaryOfContactGroups.remove(gr.getId());
                              }
                          }
                          break;
                  }

                    // full recalculate all contact list for favorites
                    Set<ContactWrapper> contactSorted = new TreeSet<>((ContactWrapper c1, ContactWrapper c2) -> {
                        int byName = c1.getDisplayName().compareToIgnoreCase(c2.getDisplayName());
                        if (byName != 0) {
                            return byName;
                        }
                        return String.valueOf(c1.getContactId()).compareTo(String.valueOf(c2.getContactId()));
                    });

                    for(Map.Entry<String, Set<ContactWrapper>> gr : dictionaryOfContactGroups.entrySet()){
                        String s = gr.getKey();

                        Set<ContactWrapper> cl = gr.getValue();
                        for(ContactWrapper cw:cl){
                            // Federation contacts are skipped here only under the group-chat and
                            // add-participant filters.
                            if(contactEligible(cw)) {
                                contactSorted.add(cw);
                            }
                        }
                    }

                    // Cleared and refilled in place, so the same list instance stays in use.
                    sortedContactList.clear();
                    sortedContactList.addAll(contactSorted);

                    // update favorites:
                    ContactGroup favorites = findGroupWithName(IDS_SEARCH_FAVOURITES);
                    if(favorites != null && favorites.getAsnClientContentGroup() != null) {
                        AsnClientContentGroup acg = favorites.getAsnClientContentGroup();
                        acg.setListItems(toFilteredListItems(sortedContactList));

                        favorites.apply(sortedContactList);
                        if (favorites.modified()) {
                            changed(favorites);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void destroy() {
        // Order: unsubscribe from contact-group events, destroy mergingQueue, then run the
        // superclass cleanup.
        manager.removeSubscriber(subscriptionId);
        mergingQueue.destroy(true);
        super.destroy();
    }

    /**
     * If there is a group with {@code name} this function returns that instance if not {@code null} will be returned.
     */
    @Nullable
    private ContactGroup findGroupWithName(String name) {
        // Linear scan that returns the first group with an equal name; groups with a null name are
        // skipped.
        ContactGroup ret = null;
        for(int i = 0; i < filteredGroupCache.size(); i++){
            ContactGroup g = filteredGroupCache.get(i);
            String groupName = g.getName();
            if(groupName != null) {
                if (groupName.equals(name)) {
                    ret = g;
                    break;
                }
            }
        }

        return ret;
    }

    @Nonnull
    private ContactGroup createFavourites() {
        // Name and ID are both IDS_SEARCH_FAVOURITES. The group's items are filled later from
        // sortedContactList.
        AsnClientContentGroup r = new AsnClientContentGroup();
        r.setU8sName(IDS_SEARCH_FAVOURITES);
        r.setU8sID(IDS_SEARCH_FAVOURITES);

        cluster.setU8sID(IDS_SEARCH_FAVOURITES);
        ContactGroup group = new ContactGroup(cluster, r);

        return group;
    }

    @Nonnull
    private ContactGroup createCTI() {
        AsnClientContentGroup r = new AsnClientContentGroup();
        r.setU8sName(IDS_PROCALL_USERS);
        r.setU8sID(IDS_PROCALL_USERS);

        // The CTI group is wrapped in FixedSearchGroupContactList, which forwards its page fetches
        // to the wrapped CtiServerSearchGroupContactList and from there to ctiServerSearch.
        return new FixedSearchGroupContactList(new CtiServerSearchGroupContactList(r, 0));
    }

    @Nonnull
    private ContactGroup createMeta() {
        AsnClientContentGroup r = new AsnClientContentGroup();
        r.setU8sName(IDS_META_DIRECTORY);
        r.setU8sID(IDS_META_DIRECTORY);

        // Same wrapping as createCTI; page fetches end up in metaSearch.
        return new FixedSearchGroupContactList(new MetaSearchGroupContactList(r, 0));
    }

    @Nonnull
    private ContactGroup createMessage() {
        AsnClientContentGroup r = new AsnClientContentGroup();
        r.setU8sName(IDS_CHAT_SEARCH);
        r.setU8sID(IDS_CHAT_SEARCH);

        // Same wrapping as createCTI; page fetches end up in messageSearch.
        return new FixedSearchGroupContactList(new MessageSearchChatList(r, 0));
    }

    @Nonnull
    public AsnClientContentItemList toFilteredListItems(@Nonnull List<ContactWrapper> contacts) {
        AsnClientContentItemList itemList = new AsnClientContentItemList();

        for (ContactWrapper cw : contacts) {
            if(cw.getContactId() != null && matchesFilter(cw)) {
                AsnClientContentItem item = new AsnClientContentItem();
                item.setSelectedNetDatabaseContactID(cw.getContactId());
                itemList.add(item);
            }
        }

        return itemList;
    }

    private boolean contactEligible(@Nonnull ContactWrapper cw) {
        // Returns false only for federation contacts under GROUP_CHAT_CONTACTS_SEARCH or
        // ADD_PARTICIPANT_CONTACTS_SEARCH; under every other filter each contact is eligible.
        if(filter.equals(SearchFilter.GROUP_CHAT_CONTACTS_SEARCH) || filter.equals(SearchFilter.ADD_PARTICIPANT_CONTACTS_SEARCH)) {
            return !cw.isFederationContact();
        }
        return true;
    }

    @Nonnull
    public String getFilterString () {
        // Never returns null; before the first filter task runs it returns "".
        return filterString == null ? "" : filterString;
    }

    /**
     * All work runs on mergingQueue. The first call always goes ahead, even with "", because a
     * null stored filter is set to "" and the equality check is skipped. Later calls with an
     * unchanged string return without searching again.
     */
    public void setFilterString (@Nonnull final String filterString) {
        mergingQueue.run(() -> {
            if(this.filterString == null) {
                this.filterString = "";
            } else if(this.filterString.equals(filterString)) {
                return; // optimisation
            }

            this.filterString = filterString;

            // update favorites:
            ContactGroup favorites = findGroupWithName(IDS_SEARCH_FAVOURITES);
            if(favorites != null && favorites.getAsnClientContentGroup() != null) {
                // Favourites are re-filtered locally from sortedContactList, with no server call.
                favorites.getAsnClientContentGroup().setListItems(toFilteredListItems(sortedContactList));

                favorites.apply(sortedContactList);
                if (favorites.modified()) {
                    changed(favorites);
                }
            }

            // Searches are chained through callbacks, each one starting only after the previous
            // reply has been applied. CHAT_SEARCH runs messages alone; the other filters run CTI
            // users and then, for the two filters that have a meta group, the meta directory. A
            // failed or ignored reply never runs its callback, so the chain stops there and
            // searchFinished is not called. The callbacks run inside the reply's queue task, which
            // satisfies the queue assertion in the next search method.
            if(filter.equals(SearchFilter.CHAT_SEARCH)) {
                messageSearch(ret -> {
                    searchFinished();
                }, 0);
            } else {

                // update server and CTI lists:
                ctiServerSearch(ret -> {
                    if(filter.equals(SearchFilter.CONTACTS_SEARCH) || filter.equals(SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER)) {
                        metaSearch(ret2 -> {
                            searchFinished();
                        }, 0);
                    } else {
                        searchFinished();
                    }
                }, 0);
            }
        });
    }

    private void ctiServerSearch(@Nullable final Callback<Void> callback, final int offset) {
        // Must run inside a mergingQueue task: setFilterString's task, or a page fetch that
        // groupSearch offered to the queue.
        UniversalAssert.check(mergingQueue.checkIfRunningSync());

        // Capturing the current search request index to know which one to apply in case the asynchronous search gets
        // completed on different order than it was sent.
        final long currentSearchRequestIndex = ++searchRequestIndex;
        // Snapshot of the filter at send time, with null turned into "", compared with the live
        // filter when the reply arrives.
        final String currentFilterString = StringUtils.getNonnull(filterString);
        // Limits the search to CTI-server users and asks for photo hashes, with both flag values
        // OR-ed into one bit mask. offset is 0 for a new filter, or the page start computed in
        // SearchGroupContactList.get.
        this.manager.searchContacts(filterString,
                                     offset,
                                     AsnNetDatabaseFindOptionIFlags.EONLYCTISERVERUSERS.getValue() |
                                     AsnNetDatabaseFindOptionIFlags.EJPEGPHOTOHASH.getValue(),
                new RequestListener<AsnFindContactsOperation>() {
                    @Override
                    public void requestFinished(AsnFindContactsOperation operation, Exception e) {
                        // Errors and exceptions are dropped without touching the groups or calling
                        // the callback.
                        if (operation.getAsnError() == null && e == null) {
                            mergingQueue.run(new Runnable() {
                                @Override
                                public void run() {
                                    // A reply is ignored only when both hold: the filter changed
                                    // after sending, and a newer CTI request was already applied.
                                    // Example: requests 5 and 6 for "an" and "ann"; if 6 is
                                    // applied first and 5 arrives while the filter is "ann", 5 is
                                    // dropped. A late reply for the current filter, such as an
                                    // older page fetch, is still applied.
                                    if (!currentFilterString.equals(filterString) && ctiSearchCompletedSearchRequestIndex > currentSearchRequestIndex) {
                                        LOG.debug("ctiServerSearch received a response for an older request, ignoring...");
                                        return;
                                    }

                                    // Recorded before the groups are touched, so that older
                                    // replies arriving later are compared against it.
                                    ctiSearchCompletedSearchRequestIndex = currentSearchRequestIndex;

                                    // Paging values come from the optional parameters and default
                                    // to 0 when a parameter is missing. A total of 0 shrinks the
                                    // group to empty through setSize.
                                    int totalCount = 0;
                                    int index = 0;
                                    int pageSize = 0;
                                    if(operation.getAsnResult() != null && ((AsnFindContactsResult)operation.getAsnResult()).getOptionalParams() != null) {
                                        AsnOptionalParamChoice countChoice = AsnOptionalParamUtil.getParamValue("iTotalResultCount", ((AsnFindContactsResult) operation.getAsnResult()).getOptionalParams());
                                        if (countChoice != null && countChoice.getIntegerdata() != null) {
                                            totalCount = countChoice.getIntegerdata();
                                        }

                                        AsnOptionalParamChoice offsetChoice = AsnOptionalParamUtil.getParamValue("iPageOffset", ((AsnFindContactsResult) operation.getAsnResult()).getOptionalParams());
                                        if (offsetChoice != null && offsetChoice.getIntegerdata() != null) {
                                            index = offsetChoice.getIntegerdata();
                                        }

                                        AsnOptionalParamChoice pageSizeChoice = AsnOptionalParamUtil.getParamValue("iPageSize", ((AsnFindContactsResult) operation.getAsnResult()).getOptionalParams());
                                        if (pageSizeChoice != null && pageSizeChoice.getIntegerdata() != null) {
                                            pageSize = pageSizeChoice.getIntegerdata();
                                        }
                                    }

                                    // The group found by name is reused when it is already a
                                    // SearchGroupContactList. Otherwise a new one, sized to the
                                    // reply's total, takes its place at the same index in
                                    // filteredGroupCache, or is appended when no group has that
                                    // name.
                                    ContactGroup toReplaceGroup = null;
                                    SearchGroupContactList targetGroup = null;
                                    ContactGroup initialGroup = findGroupWithName(IDS_PROCALL_USERS);
                                    if (initialGroup instanceof SearchGroupContactList) {
                                        targetGroup = (SearchGroupContactList) initialGroup;
                                    } else {
                                        toReplaceGroup = initialGroup;
                                    }

                                    if (targetGroup == null) {
                                        AsnClientContentGroup r = new AsnClientContentGroup();
                                        r.setU8sName(IDS_PROCALL_USERS);
                                        r.setU8sID(IDS_PROCALL_USERS);
                                        targetGroup = new FixedSearchGroupContactList(new CtiServerSearchGroupContactList(r, totalCount));

                                        if(toReplaceGroup != null) {
                                            filteredGroupCache.set(filteredGroupCache.indexOf(toReplaceGroup), targetGroup);
                                            toReplaceGroup = null;
                                        } else {
                                            filteredGroupCache.add(targetGroup);
                                        }
                                    } else {
                                        // setSize pads with null slots or trims from the end, so
                                        // afterwards the group's size equals the server's total
                                        // and unfetched results show as nulls.
                                        targetGroup.setSize(totalCount);
                                    }
                                    // Page size used by get for later fetches; a value of 0 turns
                                    // those fetches off.
                                    targetGroup.setFetchingPageSize(pageSize);

                                    if (toReplaceGroup != null) {
                                        filteredGroupCache.remove(toReplaceGroup);
                                    }

                                    AsnFindContactsResult searchResult = (AsnFindContactsResult)operation.getAsnResult();
                                    List<ContactWrapper> resultCWList = new ArrayList<>(searchResult.getContactList().size());

                                    List<AsnNetDatabaseContact> contactList = searchResult.getContactList();
                                    // Each hit is mapped to a contact the manager already holds,
                                    // looked up first by contact ID and then as the first match on
                                    // its SIP address, so the group shares that instance. A hit
                                    // that matches neither keeps the wrapper built from the raw
                                    // record.
                                    for (AsnNetDatabaseContact anc : contactList) {
                                        ContactWrapper contactWrapper = new ContactWrapper(anc);
                                        ContactWrapper cw = manager.getContactByContactId(contactWrapper.getContactId());

                                        if(cw == null) {
                                            if (!StringUtils.isNullOrEmpty(anc.getU8sSIPAddress())) {
                                                List<ContactWrapper> cwL = manager.findContactByPhoneNumberOrSip(anc.getU8sSIPAddress());
                                                if(cwL != null && !cwL.isEmpty()) {
                                                    cw = cwL.get(0);
                                                }
                                            }
                                        }

                                        if(cw != null) {
                                            contactWrapper = cw;
                                        }

                                        resultCWList.add(contactWrapper);
                                    }
                                    // The page is handed to set at the server-reported offset, but
                                    // only when that offset lies inside the group. Example: with
                                    // 45 slots, a reply with offset 40 is stored, while an offset
                                    // of 45 or more is skipped.
                                    if (index < targetGroup.size()) {
                                        targetGroup.set(index, resultCWList);
                                    }
                                    // Listeners are notified and the callback runs even when the
                                    // page was skipped, which continues the chain started in
                                    // setFilterString.
                                    changed(targetGroup);
                                    if(callback != null) {
                                        callback.call(null);
                                    }
                                }
                            });
                        }
                    }
          }
        );
    }

    /**
     * Same flow as ctiServerSearch, but restricted to the meta directory without the photo-hash
     * flag, and tracking its own completed index in metaSearchCompletedSearchRequestIndex.
     */
    private void metaSearch(@Nullable final Callback<Void> callback, final int offset) {
        UniversalAssert.check(mergingQueue.checkIfRunningSync());

        // Capturing the current search request index to know which one to apply in case the asynchronous search gets
        // completed on different order than it was sent.
        final long currentSearchRequestIndex = ++searchRequestIndex;
        final String currentFilterString = StringUtils.getNonnull(filterString);
        this.manager.searchContacts(filterString,
                offset,
                AsnNetDatabaseFindOptionIFlags.EONLYMETADIRECTORY.getValue(),
                new RequestListener<AsnFindContactsOperation>() {
                    @Override
                    public void requestFinished(AsnFindContactsOperation operation, Exception e) {
                        if (operation.getAsnError() == null && e == null) {
                            mergingQueue.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Same rule as in ctiServerSearch: a reply is dropped only if
                                    // the filter changed and a newer meta request was already
                                    // applied.
                                    if (!currentFilterString.equals(filterString) && metaSearchCompletedSearchRequestIndex > currentSearchRequestIndex) {
                                        LOG.debug("metaServerSearch received a response for an older request, ignoring...");
                                        return;
                                    }

                                    metaSearchCompletedSearchRequestIndex = currentSearchRequestIndex;

                                    int totalCount = 0;
                                    int index = 0;
                                    int pageSize = 0;
                                    if(operation.getAsnResult() != null && ((AsnFindContactsResult)operation.getAsnResult()).getOptionalParams() != null) {
                                        AsnOptionalParamChoice countChoice = AsnOptionalParamUtil.getParamValue("iTotalResultCount", ((AsnFindContactsResult) operation.getAsnResult()).getOptionalParams());
                                        if (countChoice != null && countChoice.getIntegerdata() != null) {
                                            totalCount = countChoice.getIntegerdata();
                                        }

                                        AsnOptionalParamChoice offsetChoice = AsnOptionalParamUtil.getParamValue("iPageOffset", ((AsnFindContactsResult) operation.getAsnResult()).getOptionalParams());
                                        if (offsetChoice != null && offsetChoice.getIntegerdata() != null) {
                                            index = offsetChoice.getIntegerdata();
                                        }

                                        AsnOptionalParamChoice pageSizeChoice = AsnOptionalParamUtil.getParamValue("iPageSize", ((AsnFindContactsResult) operation.getAsnResult()).getOptionalParams());
                                        if (pageSizeChoice != null && pageSizeChoice.getIntegerdata() != null) {
                                            pageSize = pageSizeChoice.getIntegerdata();
                                        }
                                    }

                                    ContactGroup toReplaceGroup = null;
                                    SearchGroupContactList targetGroup = null;
                                    // The group found under IDS_META_DIRECTORY is reused when it
                                    // is a SearchGroupContactList; otherwise it is replaced in
                                    // place or appended.
                                    ContactGroup initialGroup = findGroupWithName(IDS_META_DIRECTORY);
                                    if (initialGroup instanceof SearchGroupContactList) {
                                        targetGroup = (SearchGroupContactList) initialGroup;
                                    } else {
                                        toReplaceGroup = initialGroup;
                                    }

                                    if (targetGroup == null) {
                                        AsnClientContentGroup r = new AsnClientContentGroup();
                                        r.setU8sName(IDS_META_DIRECTORY);
                                        r.setU8sID(IDS_META_DIRECTORY);
                                        targetGroup = new FixedSearchGroupContactList(new MetaSearchGroupContactList(r, totalCount));

                                        if(toReplaceGroup != null) {
                                            filteredGroupCache.set(filteredGroupCache.indexOf(toReplaceGroup), targetGroup);
                                            toReplaceGroup = null;
                                        } else {
                                            filteredGroupCache.add(targetGroup);
                                        }
                                    } else {
                                        targetGroup.setSize(totalCount);
                                    }
                                    targetGroup.setFetchingPageSize(pageSize);

                                    if (toReplaceGroup != null) {
                                        filteredGroupCache.remove(toReplaceGroup);
                                    }

                                    AsnFindContactsResult searchResult = (AsnFindContactsResult)operation.getAsnResult();
                                    List<ContactWrapper> resultCWList = new ArrayList<>(searchResult.getContactList().size());

                                    List<AsnNetDatabaseContact> contactList = searchResult.getContactList();
                                    // Hits are resolved to known contacts by ID and then by SIP
                                    // address, as in ctiServerSearch.
                                    for (AsnNetDatabaseContact anc : contactList) {
                                        ContactWrapper contactWrapper = new ContactWrapper(anc);
                                        ContactWrapper cw = manager.getContactByContactId(contactWrapper.getContactId());

                                        if(cw == null) {
                                            if (!StringUtils.isNullOrEmpty(anc.getU8sSIPAddress())) {
                                                List<ContactWrapper> cwL = manager.findContactByPhoneNumberOrSip(anc.getU8sSIPAddress());
                                                if(!cwL.isEmpty()) {
                                                    cw = cwL.get(0);
                                                }
                                            }
                                        }

                                        if(cw != null) {
                                            contactWrapper = cw;
                                        }

                                        resultCWList.add(contactWrapper);
                                    }
                                    // The page is stored only when the reported offset lies inside
                                    // the resized group; notification and callback follow either
                                    // way.
                                    if (index < targetGroup.size()) {
                                        targetGroup.set(index, resultCWList);
                                    }
                                    changed(targetGroup);
                                    if(callback != null) {
                                        callback.call(null);
                                    }
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Searches chat messages within conversationID. Unlike the contact searches, the reply is
     * handled only when it carries a result, the page size is fixed at 10, and the page is placed
     * at the requested offset rather than an offset reported by the server.
     */
    private void messageSearch(@Nullable final Callback<Void> callback, final int offset) {
        UniversalAssert.check(mergingQueue.checkIfRunningSync());

        // Capturing the current search request index to know which one to apply in case the asynchronous search gets
        // completed on different order than it was sent.
        final long currentSearchRequestIndex = ++searchRequestIndex;
        final String currentFilterString = StringUtils.getNonnull(filterString);

        // A null filter is sent as "".
        this.chatManager.searchMessages(filterString == null ? "" : filterString,
                offset,
                conversationID,
                new RequestListener<AsnChatFindEventsOperation>() {
                    @Override
                    public void requestFinished(AsnChatFindEventsOperation operation, Exception e) {
                        if (operation.getAsnError() == null && e == null && operation.getAsnResult() != null) {
                            mergingQueue.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Same stale-reply rule as the contact searches, measured
                                    // against chatSearchCompletedSearchRequestIndex.
                                    if (!currentFilterString.equals(filterString) && chatSearchCompletedSearchRequestIndex > currentSearchRequestIndex) {
                                        LOG.debug("messageSearch received a response for an older request, ignoring...");
                                        return;
                                    }

                                    chatSearchCompletedSearchRequestIndex = currentSearchRequestIndex;

                                    // With this fixed size, get asks for pages starting at
                                    // multiples of 10; for example, reading empty slot 37 fetches
                                    // offset 30.
                                    int pageSize = 10;
                                    // The result's total count sizes the message group through
                                    // setSize or the new group's constructor.
                                    int totalCount = ((AsnChatFindEventsResult)operation.getAsnResult()).getINumTotalResults();
                                    int index = offset;

                                    ContactGroup toReplaceGroup = null;
                                    SearchGroupContactList targetGroup = null;
                                    // The message group is reused, replaced in place or appended
                                    // by the same rule as the contact groups.
                                    ContactGroup initialGroup = findGroupWithName(IDS_CHAT_SEARCH);
                                    if (initialGroup instanceof SearchGroupContactList) {
                                        targetGroup = (SearchGroupContactList) initialGroup;
                                    } else {
                                        toReplaceGroup = initialGroup;
                                    }

                                    if (targetGroup == null) {
                                        AsnClientContentGroup r = new AsnClientContentGroup();
                                        r.setU8sName(IDS_CHAT_SEARCH);
                                        r.setU8sID(IDS_CHAT_SEARCH);
                                        targetGroup = new FixedSearchGroupContactList(new MessageSearchChatList(r, totalCount));

                                        if(toReplaceGroup != null) {
                                            filteredGroupCache.set(filteredGroupCache.indexOf(toReplaceGroup), targetGroup);
                                            toReplaceGroup = null;
                                        } else {
                                            filteredGroupCache.add(targetGroup);
                                        }
                                    } else {
                                        targetGroup.setSize(totalCount);
                                    }
                                    targetGroup.setFetchingPageSize(pageSize);

                                    if (toReplaceGroup != null) {
                                        filteredGroupCache.remove(toReplaceGroup);
                                    }

                                    AsnChatFindEventsResult searchResult = (AsnChatFindEventsResult)operation.getAsnResult();
                                    List<ContactWrapper> resultCWList = new ArrayList<>(searchResult.getAsnChatEventList().size());

                                    List<AsnChatEvent> chatEventList = searchResult.getAsnChatEventList();

                                    // Each event is tagged with an integer SEARCH_EVENT_BOOLEAN
                                    // parameter set to 1, creating the optional-parameter
                                    // container first when the event has none.
                                    for (AsnChatEvent chatEvent : chatEventList) {
                                        // mark the event as search result
                                        if(chatEvent.getOptionalParams() == null) {
                                            chatEvent.setOptionalParams(new AsnOptionalParameters());
                                        }

                                        AsnOptionalParamChoice acpc = new AsnOptionalParamChoice();
                                        acpc.setIntegerdata(1); // set to true
                                        AsnOptionalParamUtil.setParamValue("SEARCH_EVENT_BOOLEAN", acpc, chatEvent.getOptionalParams());

                                        // When chatManager already knows the event's conversation,
                                        // the result combines that chat with the event; otherwise
                                        // a chat built from the local SIP and the event alone is
                                        // used. The list is typed as ContactWrapper, so chat
                                        // results use the same page storage as contacts.
                                        ChatWrapper eventChat = new ChatWrapper(ChatManager.getSip(), chatEvent);
                                        ChatWrapper cw = chatManager.getChat(chatEvent.getU8sConversationID());

                                        if(cw != null) {
                                            resultCWList.add(new ChatWrapper(cw, chatEvent));
                                        } else {
                                            resultCWList.add(eventChat);
                                        }
                                    }
                                    // The page is stored at the requested offset only when that
                                    // offset lies inside the group.
                                    if (index < targetGroup.size()) {
                                        targetGroup.set(index, resultCWList);
                                    }
                                    changed(targetGroup);
                                    if(callback != null) {
                                        callback.call(null);
                                    }
                                }
                            });
                        }
                    }
                }
        );
    }

    private boolean matchesFilter(@Nonnull ContactWrapper anc) {
        // A null or empty filter matches every contact; otherwise the decision is left to
        // ContactWrapper.matches.
        return StringUtils.isNullOrEmpty(filterString) || anc.matches(filterString);
    }

    /**
     * Called at the end of the search chain started in setFilterString. It does nothing here; a
     * subclass can override it to react when the searches are done.
     */
    protected void searchFinished() {}

    /**
     * A contact group whose size is the server's total result count, holding null slots for
     * results not yet fetched. Reading a null slot through get asks groupSearch for the page that
     * contains it, so entries are filled page by page as they are read.
     */
    public class SearchGroupContactList extends ContactGroup {
        /**
         * Start offset of the last page requested through get. It keeps repeated reads of empty
         * slots in one page from sending more requests.
         */
        protected int fetchingPageIndex = 0;
        protected int fetchingPageSize = 0;

        public SearchGroupContactList(@Nonnull AsnClientContentGroup group, int totalCount) {
            super(cluster, group);
            setSize(totalCount);
        }

        /**
         * Copies the entries and paging state of the source, using the shared cluster and the
         * source's content group.
         */
        protected SearchGroupContactList(@Nonnull SearchGroupContactList sourceList) {
            super(cluster, sourceList.getAsnClientContentGroup());
            this.addAll(sourceList);
            this.fetchingPageIndex = sourceList.fetchingPageIndex;
            this.fetchingPageSize = sourceList.fetchingPageSize;
        }

        /**
         * Growing appends null slots and records each new index in added; shrinking deletes from
         * the end, highest index first, and records each removed index. Example: size 3 to 5 adds
         * indexes 3 and 4; size 5 to 2 removes 4, 3, then 2.
         */
        public void setSize(int totalCount) {
            if (this.size() == totalCount) {
                return;
            }
            else if (this.size() < totalCount) {
                for (int i = this.size(); i < totalCount; i++) {
                    this.add(null);
                    added.add(i);
                }
            } else {
                for (int i = this.size() - 1; i >= totalCount; i--) {
                    this.remove(i);
                    removed.add(i);
                }
            }
        }

        @Override
        public ContactWrapper get(int index) {
            ContactWrapper r = super.get(index);
            if (fetchingPageSize > 0) {
                int pageIndex = index - index % fetchingPageSize;
                if (r == null && fetchingPageIndex != pageIndex) {
                    fetchingPageIndex = pageIndex;
                    groupSearch(null, pageIndex);
                }
            }
            return super.get(index);
        }

        public void setFetchingPageSize(int fetchingPageSize) {
            this.fetchingPageSize = fetchingPageSize;
        }

        /**
         * Returns a wrapper that copies this list and sends its page fetches back to this list.
         */
        public SearchGroupContactList fixedSearchGroupContactList () {
            return new FixedSearchGroupContactList(this);
        }

        /**
         * The base list has no search of its own, so the assertion fails if a fetch reaches this
         * method. Only subclasses that override it can be asked for pages.
         */
        protected void groupSearch(@Nullable final Callback<Void> callback, final int offset) {
            UniversalAssert.check(false);
        }
    }

    public class CtiServerSearchGroupContactList extends SearchGroupContactList {
        public CtiServerSearchGroupContactList(@Nonnull AsnClientContentGroup group, int totalCount) {
            super(group, totalCount);
        }

        public CtiServerSearchGroupContactList(@Nonnull SearchGroupContactList sourceList) {
            super(sourceList);
        }

        protected void groupSearch(@Nullable final Callback<Void> callback, final int offset) {
            // Offered to the queue because ctiServerSearch asserts it runs on mergingQueue; offset
            // is the page start computed in get.
            mergingQueue.offer(() -> ctiServerSearch(callback, offset));
        }
    }

    public class MetaSearchGroupContactList extends SearchGroupContactList {
        public MetaSearchGroupContactList(@Nonnull AsnClientContentGroup group, int totalCount) {
            super(group, totalCount);
        }

        public MetaSearchGroupContactList(@Nonnull SearchGroupContactList sourceList) {
            super(sourceList);
        }

        protected void groupSearch(@Nullable final Callback<Void> callback, final int offset) {
            // Offered to the queue because metaSearch asserts it runs on mergingQueue.
            mergingQueue.offer(() -> metaSearch(callback, offset));
        }
    }

    public class MessageSearchChatList extends SearchGroupContactList {
        public MessageSearchChatList(@Nonnull AsnClientContentGroup group, int totalCount) {
            super(group, totalCount);
        }

        public MessageSearchChatList(@Nonnull SearchGroupContactList sourceList) {
            super(sourceList);
        }

        protected void groupSearch(@Nullable final Callback<Void> callback, final int offset) {
            // Offered to the queue because messageSearch asserts it runs on mergingQueue.
            mergingQueue.offer(() -> messageSearch(callback, offset));
        }
    }

    /**
     * Wraps another SearchGroupContactList. It holds a copy of the source's entries and paging
     * state, and sends page fetches to the source.
     */
    public class FixedSearchGroupContactList extends SearchGroupContactList {
        SearchGroupContactList underlyingSearchGroupContactList;

        public FixedSearchGroupContactList(@Nonnull AsnClientContentGroup group, int totalCount) {
            super(group, totalCount);
            underlyingSearchGroupContactList = new FixedSearchGroupContactList(this);
        }

        public FixedSearchGroupContactList(@Nonnull SearchGroupContactList sourceList) {
            super(sourceList);
            underlyingSearchGroupContactList = sourceList;
        }

        protected void groupSearch(@Nullable final Callback<Void> callback, final int offset) {
            // Paging state is copied to the source before forwarding, so the source records the
            // page being fetched and uses the same page size.
            underlyingSearchGroupContactList.fetchingPageIndex = this.fetchingPageIndex;
            underlyingSearchGroupContactList.fetchingPageSize = this.fetchingPageSize;
            underlyingSearchGroupContactList.groupSearch(callback, offset);
        }
    }
}
