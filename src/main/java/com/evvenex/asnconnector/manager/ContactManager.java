package com.evvenex.asnconnector.manager;

import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnAbsentState;
import com.evvenex.asn.AsnAbsentStateEnum;
import com.evvenex.asn.AsnAbsentStateResetArgument;
import com.evvenex.asn.AsnAbsentStateResetOperation;
import com.evvenex.asn.AsnAbsentStateSetUserArgument;
import com.evvenex.asn.AsnAbsentStateSetUserOperation;
import com.evvenex.asn.AsnActualUserDynamicRights;
import com.evvenex.asn.AsnAdministrativeMonitorContentGroupAddedArgument;
import com.evvenex.asn.AsnAdministrativeMonitorContentGroupAddedOperation;
import com.evvenex.asn.AsnAdministrativeMonitorContentGroupChangedArgument;
import com.evvenex.asn.AsnAdministrativeMonitorContentGroupChangedOperation;
import com.evvenex.asn.AsnAdministrativeMonitorContentGroupRemovedArgument;
import com.evvenex.asn.AsnAdministrativeMonitorContentGroupRemovedOperation;
import com.evvenex.asn.AsnAdministrativeMonitorGroup;
import com.evvenex.asn.AsnAdministrativeMonitorGroupList;
import com.evvenex.asn.AsnChangeClientContentArgument;
import com.evvenex.asn.AsnChangeClientContentOperation;
import com.evvenex.asn.AsnClientContentChangedOperation;
import com.evvenex.asn.AsnClientContentGroup;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnClientContentGroupClusterList;
import com.evvenex.asn.AsnClientContentGroupList;
import com.evvenex.asn.AsnClientContentItem;
import com.evvenex.asn.AsnClientContentItemList;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnCustomNote;
import com.evvenex.asn.AsnCustomNoteSetArgument;
import com.evvenex.asn.AsnCustomNoteSetOperation;
import com.evvenex.asn.AsnFindContactsArgument;
import com.evvenex.asn.AsnFindContactsOperation;
import com.evvenex.asn.AsnGetAndSubscribeAdministrativeMonitorContentArgument;
import com.evvenex.asn.AsnGetAndSubscribeAdministrativeMonitorContentOperation;
import com.evvenex.asn.AsnGetAndSubscribePresenceArgument;
import com.evvenex.asn.AsnGetAndSubscribePresenceOperation;
import com.evvenex.asn.AsnGetContactByEntryIDArgument;
import com.evvenex.asn.AsnGetContactByEntryIDOperation;
import com.evvenex.asn.AsnGetContactByEntryIDResult;
import com.evvenex.asn.AsnMyPresenceRightsChallengeOperation;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnNetDatabaseContactID;
import com.evvenex.asn.AsnNetDatabaseContactIDList;
import com.evvenex.asn.AsnNetDatabaseContactList;
import com.evvenex.asn.AsnNetDatabaseFindOptionIFlags;
import com.evvenex.asn.AsnNetDatabaseFindOptions;
import com.evvenex.asn.AsnOptionalParam;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asn.AsnPresence;
import com.evvenex.asn.AsnPresenceCommonRights;
import com.evvenex.asn.AsnPresenceList;
import com.evvenex.asn.AsnPresenceRightsMasks;
import com.evvenex.asn.AsnPresenceSubscriptionFlags;
import com.evvenex.asn.AsnRequestContactImageArgument;
import com.evvenex.asn.AsnRequestContactImageOperation;
import com.evvenex.asn.AsnRequestLargeProfileImageArgument;
import com.evvenex.asn.AsnRequestLargeProfileImageOperation;
import com.evvenex.asn.AsnSetDynamicRightsArgument;
import com.evvenex.asn.AsnSetDynamicRightsOperation;
import com.evvenex.asn.AsnSettingsDynamicRightsChangedOperation;
import com.evvenex.asn.AsnSubscribeClientContentArgument;
import com.evvenex.asn.AsnSubscribeClientContentFlags;
import com.evvenex.asn.AsnSubscribeClientContentOperation;
import com.evvenex.asn.AsnUpdatePresenceOperation;
import com.evvenex.asn.AsnUserDynamicRights;
import com.evvenex.asn.AsnUserStaticRights;
import com.evvenex.asn.AsnUtils;
import com.evvenex.asn.UTF8StringList;
import com.evvenex.asnconnector.connection.AsnDatabaseID;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.Challenge;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapperMutable;
import com.evvenex.asnconnector.manager.objectwrapper.PresenceProfileWrapper;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.FixedList;
import com.evvenex.asnconnector.util.PhoneNumberToContactCache;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.reflection.CloneUtil;
import com.evvenex.asnconnector.util.reflection.MergeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.evvenex.asnconnector.event.Action.ADDED;
import static com.evvenex.asnconnector.event.Action.CHANGED;
import static com.evvenex.asnconnector.event.Action.REMOVED;

/**
 * Builds on AbstractManager, whose execute(), executeDelayed(), tryLock()/unlock(), fireEvent(),
 * checkResponse() and revision handling are used throughout; the fields below are the shared state
 * that the posted tasks read and change.
 */
public class ContactManager extends AbstractManager {

    /**
     * Default maximum entry count used by the four-argument searchContacts() overload, passed to
     * the server as iMaxNumEntries.
     */
    public static final int SEARCH_MAX_COUNT = 100;
    /**
     * Key of this manager's revision; getRevisionKey() returns it and persistData() builds the
     * Revision handed to Persistence with it.
     */
    public static final String REVISION_KEY = "contactRevision";

    /**
     * Cluster ID of the user's own favourites cluster; getUserCluster() creates a cluster with
     * this ID when none exists, and isFavoritesCluster() accepts it.
     */
    private static final String USER_ID = "100";
    /**
     * ID and name of the administrative monitor cluster that addAdminGroupsIntoCluster() builds
     * locally; removeAdminGroupsFromCluster() strips it again before any structure is sent to the
     * server.
     */
    private static final String ADMIN_ID = "AdminGroupCluster";

    /**
     * Note value in a presence profile that setMyNote() replaces by an empty note, so a profile
     * can clear the note explicitly.
     */
    private static final String CLEAR_NOTE_FLAG = "<PRESENCE_PROFILE_SPECIAL_CLEARNOTICE>";
    /**
     * Note value in a presence profile that makes setNoteAndAbsenceForThisCustomPresenceProfile()
     * leave the current note as it is and send no note request.
     */
    private static final String DONT_CHANGE_NOTE_FLAG = "<PRESENCE_PROFILE_SPECIAL_DONTCHANGE>";

    /**
     * Entry database ID that loggedIn() uses to route a known contact's address into the separate
     * presence subscription that also requests contact data.
     */
    public static final String CONTACT_DB_ID_FEDERATION = "DB23";

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(ContactManager.class);

    /**
     * Structure received from the server, with the administrative monitor cluster added at index 0
     * once that list is known; null until wrapGroups() or getUserCluster() first sets it, and
     * reset to null by clearPersistedData().
     */
    @Nullable
    private AsnClientContentGroupClusterList groupCluster;

    /**
     * Contacts challenging the user's presence rights; null until the first challenge event
     * arrives, which is why every reader checks it first.
     */
    @Nullable
    private Challenge challenges;
    /**
     * Cached static rights bit mask; the value -1 means not loaded, in which case
     * getOwnStaticRights() reads it from Persistence.
     */
    @Nonnull
    private final AtomicInteger ownStaticRights = new AtomicInteger(-1);

    /**
     * Administrative monitor groups as last received; null until the first subscription answer or
     * change event, and set back to null before a full list from the subscription answer is
     * applied.
     */
    @Nullable
    private AsnAdministrativeMonitorGroupList adminMonitorGroupList;


    /**
     * Sentinel compared with ownContact by isOwnContactValid(); ownContact equals it from
     * construction until a real own contact is set, and again after clearPersistedData().
     */
    @Nonnull
    private final ContactWrapper OWN_CONTACT_DUMMY_INSTANCE = new ContactWrapperMutable("Me");

    /**
     * The single own-contact instance, changed in place with set() and never reassigned since it
     * is final, so code holding this reference sees every update.
     */
    @Nonnull
    private final ContactWrapper ownContact = new ContactWrapperMutable(OWN_CONTACT_DUMMY_INSTANCE);

    /**
     * Contacts that belong to the server's client content, looked up by ID, SIP address or phone
     * number; only this cache is saved by persistData() and used by fillGroups() to fill the
     * groups.
     */
    @Nonnull
    private final PhoneNumberToContactCache persistedContacts = new PhoneNumberToContactCache();
    /**
     * Contacts known only through searches, presence answers, image requests or single-contact
     * subscribers; contacts move between this cache and persistedContacts as they join or leave
     * the client content.
     */
    @Nonnull
    private final PhoneNumberToContactCache temporaryContacts = new PhoneNumberToContactCache();
    /**
     * One ContactGroup per group of the own favourites and administrative clusters, in cluster
     * order; wrapGroups() keeps it in line with groupCluster and fillGroups() fills it.
     */
    @Nonnull
    private final List<ContactGroup> groupCache = new ArrayList<>();
    /**
     * SIP addresses or search queries with a request still running; while an entry is here a
     * second request for the same value is not sent, and the entry is removed once the answer is
     * handled.
     */
    @Nonnull
    private final ArrayList<String> contactRequests = new ArrayList<>();
    /**
     * Addresses and queries that already got an accepted answer, whether or not a contact came
     * back; findContactsBySipOnServer() does not ask for these again.
     */
    @Nonnull
    private final ArrayList<String> contactRequestsResultedWithNotFound = new ArrayList<>();

    /**
     * String forms of contact IDs with a small image request running, so a second requestImage()
     * call for the same contact is dropped until the first one has finished.
     */
    @Nonnull
    private final ArrayList<String> imageRequests = new ArrayList<>();
    /**
     * Same role as imageRequests, for requestLargeImage().
     */
    @Nonnull
    private final ArrayList<String> largeImageRequests = new ArrayList<>();


    /**
     * Number of current challenges, sent to challenge count subscribers; set from
     * challenges.size() on each challenge event and reset to 0 by clearPersistedData().
     */
    @Nonnull
    private final ChallengeCount challengeCount = new ChallengeCount();


    /**
     * Collects CHANGED events from small image downloads and fires them together once 3000 ms have
     * passed since the first one of a batch.
     */
    @Nonnull
    private final FireDeferredEvent deferredContactImageEvents = new FireDeferredEvent(3000);

    /**
     * Target spacing between two presence processing runs; the delay before a run is this value
     * minus the time since the previous update event, but at least 500 ms.
     */
    private final long MAX_PRESENCE_UPDATE_FREQUENCY_MS = 2000; // 2 seconds
    /**
     * FIFO of QueuedRequest objects; only the head has a request running, and each finished
     * request starts the next head.
     */
    @Nonnull
    private final ArrayList<QueuedRequest> queuedRequests = new ArrayList<>();
    /**
     * Time the previous presence update event arrived; null before the first one, which
     * registerForUpdatePresence() treats as a span just over the limit.
     */
    @Nullable
    private Date lastPresenceUpdateDate = null;
    /**
     * Presence updates waiting for the scheduled processing run; the delayed task copies it and
     * replaces it by a new list before processing.
     */
    @Nonnull
    private List<AsnUpdatePresenceOperation> cachedPresenceUpdatesToBeProcessed = new ArrayList<>();
    /**
     * True while a processing run is scheduled, so further update events only join
     * cachedPresenceUpdatesToBeProcessed instead of scheduling another run.
     */
    private boolean presenceUpdateTimerTriggered = false;

    /**
     * Storage for contacts, group cluster, own contact and static rights, used by persistData(),
     * readPersistedData(), loggedIn() and getOwnStaticRights().
     */
    @Nonnull
    private final Persistence persistence;


    /**
     * Assigns persistence before calling the inherited init(), so it is already set for anything
     * that init() leads to.
     */
    public ContactManager(@Nonnull WebServiceConnector webServiceConnector, @Nonnull Persistence persistence) {
        super(webServiceConnector);
        this.persistence = persistence;
        init();
    }


    /**
     * True for the user's own favourites cluster and for the administrative monitor cluster; both
     * count as favourites when groups are built, counted or searched.
     */
    public static boolean isFavoritesCluster(@Nonnull AsnClientContentGroupCluster groupCluster) {
        return groupCluster.getU8sID().equals(ContactManager.USER_ID) || groupCluster.getU8sID().equals(ContactManager.ADMIN_ID);
    }


    /**
     * Tests whether the needed right's bits are set in the mask: for allRight 6 (binary 110) and a
     * right value of 4 the AND gives 4, so true; with a right value of 1 it gives 0, so false.
     */
    public static boolean hasStaticRight(@Nonnull Integer allRight, @Nonnull AsnUserStaticRights neededRight) {
        return (allRight & neededRight.getValue()) != 0;
    }


    /**
     * Returns the object itself when it is already mutable, so changes reach the stored contact;
     * any other wrapper trips the assertion, is logged and yields a new ContactWrapperMutable
     * built from it instead of the given object.
     */
    @Nonnull
    private static ContactWrapperMutable Mutable(@Nonnull ContactWrapper contactWrapper) {
        if (contactWrapper instanceof ContactWrapperMutable) {
            return (ContactWrapperMutable) contactWrapper;
        }
        // Reaching this line means a stored wrapper was not created as ContactWrapperMutable;
        // every wrapper stored by this class is created that way.
        UniversalAssert.check(false, "There should be a problem with ContactWrapper object!!!");
        LOG.error("There should be a problem with ContactWrapper object!!!");
        return new ContactWrapperMutable(contactWrapper);
    }

    /**
     * Must run on the command queue; the own contact counts as valid once it no longer equals the
     * dummy, that is after login or a restored own contact.
     */
    private boolean isOwnContactValid() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        return !ownContact.equals(OWN_CONTACT_DUMMY_INSTANCE);
    }



    /**
     * Usable only when the lock is obtained and a real own contact is set; a busy lock gives false
     * rather than waiting.
     */
    @Override
    public boolean usable() {
        if (tryLock()) {
            boolean usable = isOwnContactValid();
            unlock();
            return usable;
        }
        return false;
    }

    /**
     * Runs as a task on the command queue. Saves contacts and group cluster under one Revision
     * built from the current runtime revision, then the static rights and a copy of the own
     * contact, and finally calls callback with null.
     */
    @Override
    public void persistData(final Callback<Void> callback) {

        execute(() -> {

            // Released once per saved part.
            final Semaphore saveMonitor = new Semaphore(0);

            // Saving
            final Revision revision = new Revision(REVISION_KEY, getRevisionOfRuntimeData());

            // Presences are not persisted.
            final List<ContactWrapper> persistedContactsClone = persistedContacts.getContactListClone();
            // Presence is cleared on each entry of the list to be saved, in line with the rule
            // that presences are not persisted.
            for (ContactWrapper persistedContact : persistedContactsClone) {
                Mutable(persistedContact).setPresence(null);
            }

            LOG.info("Starting persisting Contactmanager {} with groups {} and contacts {}", this.revision, clusterToString(groupCluster), persistedContactsClone);

            // Contacts and group cluster are saved with the same Revision object, so both carry
            // the same revision number.
            persistence.saveContacts(persistedContactsClone, revision, voidValue -> saveMonitor.release());
            persistence.saveGroupCluster(groupCluster, revision, voidValue -> saveMonitor.release());
            // Static rights are stored without a completion callback, so only the other three
            // saves release saveMonitor.
            persistence.saveStaticRights(getOwnStaticRights());

            // The own contact is saved from a CloneUtil copy whose presence is cleared, instead of
            // from ownContact itself.
            ContactWrapper clone = CloneUtil.INSTANCE.clone(ownContact);
            Mutable(clone).setPresence(null);

            persistence.saveOwnContact(clone, voidValue -> saveMonitor.release());

            saveMonitor.tryAcquire(3);

            callback.call(null);
        });
    }

    /**
     * Resets all contact state to empty, firing REMOVED (or CHANGED for the own contact) for what
     * was held so subscribers can drop it, then persists the empty state. Must run on the command
     * queue.
     */
    @Override
    protected void clearPersistedData() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        LOG.info("Clearing cached data");

        // Clearing own contact
        if (isOwnContactValid()) {
            // Resetting to the dummy makes isOwnContactValid() false until the next login or
            // restore; the CHANGED event carries the dummy.
            Mutable(ownContact).set(OWN_CONTACT_DUMMY_INSTANCE);
            fireEvent(CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(ownContact)));
        }

        List<ContactWrapper> cloneList;

        // Clearing persisted contacts
        cloneList = persistedContacts.getContactListClone();
        // The list to fire is taken before clear(), so subscribers get the contacts that were
        // removed rather than an empty list.
        persistedContacts.clear();
        fireEvent(REMOVED, cloneList);

        // Clearing temporaryContacts
        cloneList = temporaryContacts.getContactListClone();
        temporaryContacts.clear();
        fireEvent(REMOVED, cloneList);

        // CLearing groupCluster
        if (groupCluster != null) {
            AsnClientContentGroupClusterList clusterListClone = CloneUtil.INSTANCE.clone(groupCluster);
            // adminMonitorGroupList is dropped together with the cluster, since the admin cluster
            // inside groupCluster is built from it.
            groupCluster = null;
            adminMonitorGroupList = null;
            fireEvent(REMOVED, clusterListClone);
        }

        // Clearing caches
        List<ContactGroup> cloneGroups;
        // groupCache is cleared in place because it is final; the REMOVED event gets a copy taken
        // beforehand.
        cloneGroups = CloneUtil.INSTANCE.clone(groupCache);
        groupCache.clear();
        fireEvent(REMOVED, cloneGroups);


        // Clearing challenges
        if (challenges != null) {
            Challenge cloneChallenges = CloneUtil.INSTANCE.clone(challenges);
            challenges.clear();
            fireEvent(REMOVED, cloneChallenges);
        }

        // Pending request markers are dropped, so later requests for the same addresses, queries
        // or images are sent again.
        contactRequests.clear();
        contactRequestsResultedWithNotFound.clear();
        imageRequests.clear();
        largeImageRequests.clear();


        // Waiting queued requests are dropped; a request already running still removes itself (a
        // no-op now) and starts the next head when it finishes.
        queuedRequests.clear();
        challengeCount.count = 0;
        // persistData() posts its own task, which saves the now empty state; the callback does
        // nothing.
        persistData(voidValue -> {
        });
    }

    /**
     * Restores state from Persistence. Must run on the command queue. Group cluster and contacts
     * are kept only when revision holds a number of 0 or more; the own contact and static rights
     * are restored in any case, and groups are filled afterwards.
     */
    @Override
    public void readPersistedData() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        AsnClientContentGroupClusterList asnGroupCluster;
        List<ContactWrapper> persistedContacts;

        // Restore data
        asnGroupCluster = persistence.readGroupCluster(revision);

        // Contacts are read only for a revision of 0 or more; the group cluster read above is
        // discarded just below when the revision is negative.
        if (revision.getRevisionNumber() >= 0) {
            persistedContacts = persistence.readContacts(revision);
        } else {
            persistedContacts = null;
        }

        // Without a valid revision the persisted groups and contacts are discarded.
        if (revision.getRevisionNumber() < 0) {
            asnGroupCluster = null;
            persistedContacts = null;
        }

        // The last own contact is restored independently of the revision.
        ContactWrapper ownContactLast = persistence.readOwnContact();
        // The stored own contact is copied into the existing instance; ADDED is fired only if the
        // restored value differs from the dummy.
        if (ownContactLast != null) {
            Mutable(ownContact).set(ownContactLast);
            if (isOwnContactValid()) {
                fireEvent(ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(ownContact)));
            }
        }


        LOG.info("Setting revision to {} with groups {} and contacts {}", this.revision, clusterToString(asnGroupCluster), persistedContacts);


        // A non-empty stored structure replaces the groups through wrapGroups(); an empty or
        // discarded one only empties an existing cluster and drops the admin list.
        if (asnGroupCluster != null && !asnGroupCluster.isEmpty()) {
            wrapGroups(asnGroupCluster);
        } else if (groupCluster != null) {
            // Cleaning groups only when it had already existed data
            groupCluster.clear();
            adminMonitorGroupList = null;
        }


        // The contact cache is cleared in both branches, so nothing from before the restore
        // survives in it.
        if (persistedContacts != null && !persistedContacts.isEmpty()) {
            this.persistedContacts.clear();
            this.persistedContacts.addContactsToLookup(persistedContacts);
        } else {
            this.persistedContacts.clear();
        }

        // Static rights are taken straight from Persistence, replacing any cached value, including
        // the -1 not-loaded marker.
        setOwnStaticRights(persistence.readStaticRights());

        // Fills the groups from the restored contacts; this also moves persisted contacts that are
        // in no group to temporaryContacts.
        fillGroups();

        final List<ContactWrapper> contacts = this.persistedContacts.getContactListClone();
        if (contacts != null) {
            fireEvent(ADDED, contacts);
        }
    }


    /**
     * Throws when the persisted contact list holds entries that are equal, detected by comparing
     * the list's size with that of a HashSet built from it; for 3 contacts of which two are equal
     * the set holds 2.
     */
    @Override
    protected void validateCache() {
        Set<ContactWrapper> set = new HashSet<>(persistedContacts.getContacts());
        if (set.size() != persistedContacts.getContacts().size()) {
            throw new RuntimeException("Inconcisty detected:\nSet:" + set + "\nContacts:" + persistedContacts);
        }
    }

    /**
     * Returns a copy list of persisted contacts, or an empty list when the lock is busy.
     */
    @Nonnull
    public List<ContactWrapper> getPersistedContacts() {


        List<ContactWrapper> contactWrapperList = new ArrayList<>();

        if (tryLock()) {
            contactWrapperList = persistedContacts.getContactListClone();
            unlock();
        }

        return contactWrapperList;
    }

    /**
     * Images are asked for only for contacts with an ID that are persisted, come from federation,
     * come from the CTI server database or are the own contact. Must run on the command queue.
     */
    private boolean canRequestImageFromServer(@Nonnull ContactWrapper contact) {
    	UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
    	if (contact.getContactId() == null) {
    		return false;
    	}
    	
        return persistedContacts.contains(contact)
                || contact.isFederationContact()
                || contact.getContactId().getU8sEntryIDDB().equals(AsnDatabaseID.CTI_SERVER.getValue())
                || (isOwnContactValid() && ownContact.getContactId() != null && ownContact.getContactId().equals(contact.getContactId()));
    }


    /**
     * Downloads the small contact image. Calls without a contact ID fail at once through listener;
     * otherwise the request runs on the command queue, is dropped without calling listener when
     * not allowed or already running, and goes through QueuedRequest so downloads run one at a
     * time.
     */
    public void requestImage(@Nonnull final ContactWrapper contact, @Nullable final String imageHash, @Nonnull final RequestListener<AsnRequestContactImageOperation> listener) {

    	if (contact.getContactId() != null) {
    	    final String contactTripleId = contact.getContactId().toString();
    		execute(() -> {

                if (!canRequestImageFromServer(contact))
                    return;

                // Keyed by the ID's string form, so two wrappers with the same ID share one
                // running request.
                if (imageRequests.contains(contactTripleId))
                    return;

                imageRequests.add(contactTripleId);

                // Makes sure a wrapper with this ID exists locally, so the image hash below has a
                // target; addContactsIfNotExist() posts its own task.
                addContactsIfNotExist(Collections.singletonList(contact));

                AsnRequestContactImageOperation op = new AsnRequestContactImageOperation();
                AsnRequestContactImageArgument request = new AsnRequestContactImageArgument();
                // A single space is sent as known hash when none is given.
                request.setU8sKnownHash(StringUtils.isNullOrEmpty(imageHash) ? " " : imageHash);
                request.setNetDatabaseContactID(contact.getContactId());
                op.setAsnArgument(request);

                RequestListener<AsnRequestContactImageOperation> loopbackAsnListener = new RequestListener<AsnRequestContactImageOperation>() {

                    @Override
                    public void requestFinished(@Nullable final AsnRequestContactImageOperation response, final Exception exception) {
                        // The answer is handled back on the command queue, where imageRequests and
                        // the caches live.
                        execute(() -> {
                            // The marker is removed before the response is checked, so the contact
                            // can be asked for again even after a failure.
                            imageRequests.remove(contactTripleId);
                            // Ignore if object is null
                            if (response != null) {
                                checkResponse(response, exception, true, response1 -> {
                                    listener.requestFinished(response, exception);
                                    if (response1 != null) {
                                        if (response1.getAsnResult().getSImageData() != null) {
                                            // Every local wrapper with the ID (own, persisted,
                                            // temporary) gets the hash; their CHANGED events are
                                            // collected by deferredContactImageEvents and fired
                                            // together up to 3000 ms later.
                                            List<ContactWrapper> wrapperList = _getContactByContactId(contact.getContactId());
                                            for (ContactWrapper wrapper : wrapperList) {
                                                Mutable(wrapper).setImageHash(response1.getAsnResult().getU8sImageHash());
                                                deferredContactImageEvents.fireDeferredEvent(CHANGED, wrapper);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // A null response neither calls listener nor changes any wrapper;
                                // only the marker above was removed.
                                LOG.error("ContactManager.requestImage: operation is null. Did not check response of ImageDownloadRequest.");
                            }
                        });
                    }
                };
                // The constructor queues the request itself and starts it when the queue was
                // empty; no reference is kept here because queuedRequests holds it.
                new QueuedRequest(op, (RequestListener) loopbackAsnListener);
            });
    	} else {
    		LOG.warn("Requesting image for contact {} without imageHash", contact);
    		listener.requestFinished(new AsnRequestContactImageOperation(), new Exception("Requesting image for contact without imageHash"));
    	}
    }

    /**
     * Same flow as requestImage() for the large profile image, with the contact identified to the
     * server by SIP URI and the request sent in parallel without the queue; a contact lacking SIP
     * URI or ID fails at once through listener.
     */
    public void requestLargeImage(@Nonnull final ContactWrapper contact, @Nullable final String imageHash, @Nonnull final RequestListener<AsnRequestLargeProfileImageOperation> listener) {
        if (contact.getSipUri() != null && contact.getContactId() != null) {
            final String contactId = contact.getContactId().toString();
            execute(() -> {

                if (!canRequestImageFromServer(contact))
                    return;

                if (largeImageRequests.contains(contactId))
                    return;

                largeImageRequests.add(contactId);

                addContactsIfNotExist(Collections.singletonList(contact));

                AsnRequestLargeProfileImageOperation op = new AsnRequestLargeProfileImageOperation();
                AsnRequestLargeProfileImageArgument request = new AsnRequestLargeProfileImageArgument();
                request.setU8sKnownHash(StringUtils.isNullOrEmpty(imageHash) ? " " : imageHash);
                request.setU8sContactID(contact.getSipUri());
                op.setAsnArgument(request);

                webServiceConnector.executeInParallel(op, (response, exception) -> {
                    execute(() -> {
                        // Marker cleared first, as in requestImage(), so a failed download can be
                        // retried.
                        largeImageRequests.remove(contactId);
                        // Ignore if object is null
                        if (response != null) {
                            checkResponse(response, exception, true, response1 -> {
                                listener.requestFinished(response, exception);
                                if (response1 != null) {
                                    if (response1.getAsnResult().getSImageData() != null) {
                                        List<ContactWrapper> wrapperList = _getContactByContactId(contact.getContactId());
                                        for (ContactWrapper wrapper : wrapperList) {
                                            // Unlike requestImage(), each updated wrapper fires
                                            // CHANGED right away and is applied to the groups and
                                            // challenges.
                                            Mutable(wrapper).setLargeImageHash(response1.getAsnResult().getU8sImageHash());
                                            fireEvent(CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(wrapper)));
                                            applyChangesToGroups(Collections.singletonList(wrapper));
                                        }
                                    }
                                }
                            });
                        } else {
                            LOG.error("ContactManager.requestLargeImage: operation is null.");
                        }
                    });
                });
            });
        } else {
            LOG.warn("Requesting image for contact {} without imageHash", contact);
            listener.requestFinished(new AsnRequestLargeProfileImageOperation(), new Exception("Requesting image for contact without imageHash"));
        }
    }

    // Contacts

    @Nonnull
    public UUID addContactSubscriber(@Nonnull EventListener<ContactWrapper> listener) {
        // The callback given to addSubscriber sends ADDED with copies of all persisted and then
        // all temporary contacts in one list.
        return super.addSubscriber(listener, () -> {
            ArrayList<ContactWrapper> list = new ArrayList<>();
            if (!persistedContacts.getContacts().isEmpty())
                list.addAll(persistedContacts.getContacts());
            if (!temporaryContacts.getContacts().isEmpty())
                list.addAll(temporaryContacts.getContacts());
            listener.onEvent(ADDED, CloneUtil.INSTANCE.clone(list));
        });
    }

    /**
     * Wraps and stores in temporaryContacts only the contacts whose ID matches no own, persisted
     * or temporary contact, then fires one ADDED for them; runs as a task on the command queue.
     */
    public void addContactsIfNotExist(@Nonnull final List<ContactWrapper> contacts) {
        execute(() -> {
            List<ContactWrapper> newContacts = new ArrayList<>();
            for (ContactWrapper contact : contacts) {
                // A contact with a null ID yields an empty lookup and so is added as a new
                // temporary contact.
                if (_getContactByContactId(contact.getContactId()).isEmpty()) {
                    newContacts.add(new ContactWrapperMutable(contact));
                }
            }
            if (newContacts.size() > 0) {
                temporaryContacts.addContactsToLookup(newContacts);
                fireEvent(ADDED, CloneUtil.INSTANCE.clone(newContacts));
            }
        });
    }

    /**
     * Subscribes to one contact. Without an ID nothing is registered and a random UUID is
     * returned, which matches no subscription.
     */
    @Nonnull
    public UUID addContactSubscriber(@Nonnull final ContactWrapper contactWrapper, @Nonnull EventListener<ContactWrapper> listener) {

        if (contactWrapper.getContactId() == null) {
            return UUID.randomUUID();
        }

        return super.addSubscriber(contactWrapper, listener, () -> {

            // An unknown contact is stored in temporaryContacts so later updates for it have a
            // target; only this listener is told through onEvent, no event goes to other
            // subscribers.
            List<ContactWrapper> list = _getContactByContactId(contactWrapper.getContactId());
            if (list.isEmpty()) {
                ContactWrapperMutable contactMutableWrapper = new ContactWrapperMutable(contactWrapper);
                list.add(contactMutableWrapper);
                temporaryContacts.addContactToLookup(contactMutableWrapper);
            }

            listener.onEvent(ADDED, CloneUtil.INSTANCE.clone(list));
        });
    }

    @Nonnull
    public UUID addOwnContactSubscriber(@Nonnull EventListener<ContactWrapper> listener) {
        // The own contact is the subscription key; the callback sends a copy of it, which is the
        // dummy before login.
        return super.addSubscriber(ownContact, listener, () -> {
            listener.onEvent(ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(ownContact)));
        });
    }

    // Groups

    @Nonnull
    public UUID addGroupSubscriber(@Nonnull EventListener<AsnClientContentGroupCluster> listener) {
        // The callback sends the whole cluster list as one ADDED event, and nothing while
        // groupCluster is null.
        return super.addSubscriber(listener, () -> {
            if (groupCluster != null)
                listener.onEvent(ADDED, CloneUtil.INSTANCE.clone(groupCluster));
        });
    }

    @Nonnull
    public UUID addContactGroupSubscriber(@Nonnull EventListener<ContactGroup> listener) {
        // The callback sends the cached groups only when there are any.
        return super.addSubscriber(listener, () -> {
            if (!groupCache.isEmpty())
                listener.onEvent(ADDED, CloneUtil.INSTANCE.clone(groupCache));
        });
    }


    // Challenges

    @Nonnull
    public UUID addChallengeSubscriber(@Nonnull EventListener<Challenge> listener) {
        // The callback sends the challenges only after the first challenge event has created them.
        return super.addSubscriber(listener, () -> {
            if (challenges != null)
                listener.onEvent(ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(challenges)));
        });
    }

    @Nonnull
    public UUID addChallengeCountSubscriber(@Nonnull EventListener<ChallengeCount> listener) {
        // The callback always sends the current count, which is 0 before any challenge.
        return super.addSubscriber(listener, () -> {
            listener.onEvent(ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(challengeCount)));
        });
    }

    // Persisted Contact
    @Nullable
    public ContactWrapper getOwnContact() {

        // Returns a copy of the own contact, or null when the lock is busy; before login the copy
        // is the dummy.
        if (tryLock()) {
            ContactWrapper clone = CloneUtil.INSTANCE.clone(ownContact);
            unlock();
            return clone;
        }

        return null;
    }

    /**
     * Returns an empty string unless a valid own contact has a SIP URI; callers compare against it
     * with endsWith().
     */
    @Nonnull
    private String getOwnSipAddressInternal() {
        return isOwnContactValid() && ownContact.getSipUri() != null ? ownContact.getSipUri() : "";
    }

    @Nonnull
    public String getOwnSipAddress() {

        // An empty string is also returned when the lock is busy.
        if (tryLock()) {
            String sip = getOwnSipAddressInternal();
            unlock();
            return sip;
        }

        return "";
    }

    /**
     * Adds the contact with the given SIP address to the first favourites group. It first asks the
     * server for presence and contact data; if that yields no contact a local federation contact
     * is built. completion gets the wrapper on success and null when the change is not accepted.
     */
    public void addContactSipToFavourites(@Nonnull String contactSip, @Nonnull final Callback<ContactWrapper> completion) {

        // First request the presence in order to get the contact for the supplied sipAddress
        execute(() -> {
            // If this address already has a request running, _requestContactsFromServerBySip()
            // sends nothing and this callback does not run.
            _requestContactsFromServerBySip(Collections.singletonList(contactSip), false, (operation, exception) -> {

                AsnNetDatabaseContact contact;
                // The server's contact is used only when the call succeeded and the first returned
                // presence carries a remote contact.
                if (exception == null && operation != null && operation.getAsnResult() != null && !operation.getAsnResult().getSeqSubscribedPresence().isEmpty() &&
                        operation.getAsnResult().getSeqSubscribedPresence().get(0).getAsnRemoteContact() != null) {
                    LOG.debug("Processing Presence Update. Count: " + operation.getAsnResult().getSeqSubscribedPresence().size() + " - addContactSipToFavourites");
                    contact = operation.getAsnResult().getSeqSubscribedPresence().get(0).getAsnRemoteContact();
                } else {

                    // No contact received from the server, so a fake federation database contact is created.
                    String[] sipParts = contactSip.split("@");

                    // Example: for "a@b" the entry store and database name become "b" and the
                    // entry ID is the full address; without "@" the store is empty and the
                    // database name is "Federation".
                    contact = ContactWrapper.newUniqueFakeDatabaseContact();
                    contact.setU8sDisplayName(ContactWrapper.formatSipAddressForUser(contactSip));

                    contact.setU8sSIPAddress(contactSip);

                    contact.setU8sEntryIDDB(AsnDatabaseID.FEDERATION.getValue());

                    contact.setU8sEntryIDStore(sipParts.length > 1 ? sipParts[1] : "");
                    contact.setU8sEntryID(contactSip);
                    contact.setU8sDatabaseName(sipParts.length > 1 ? sipParts[1] : "Federation");
                }

                if (contact != null) {

                    ContactWrapper wrapper = new ContactWrapperMutable(contact);


                    // addContactToFavorites() puts the contact first in the first group of the own
                    // favourites cluster and removes it from the other groups there.
                    addContactToFavorites(wrapper, (operation1, exception1) -> {

                        Callback<AsnChangeClientContentOperation> callback = operation2 -> {
                            completion.call(wrapper);
                        };

                        if (operation1 != null) {
                            // checkResponse() returns false when it does not accept the answer;
                            // completion then gets null, otherwise the callback gives it the
                            // wrapper.
                            if (!checkResponse(operation1, exception1, false, callback)) {
                                completion.call(null);
                            }
                        } else {
                            LOG.error("ContactManager.addContactSipToFavourites: operation1 is null.");
                        }
                    });
                } else {
                    LOG.error("ContactManager.addContactSipToFavourites: contact is null.");
                }
            });
        });
    }


    /**
     * Looks up one contact by its entry ID triple. On success the contact is stored in
     * temporaryContacts if unknown and, when it has a SIP address, a presence request follows;
     * listener always gets the raw answer, success or not.
     */
    public void requestContactByEntryIdFromServer(@Nonnull final ContactId contactId, @Nonnull final RequestListener<AsnGetContactByEntryIDOperation> listener) {

        execute(() -> {
            AsnGetContactByEntryIDOperation op = new AsnGetContactByEntryIDOperation();
            AsnGetContactByEntryIDArgument request = new AsnGetContactByEntryIDArgument();
            request.setU8sEntryIDDB(contactId.getU8sEntryIDDB());
            request.setU8sEntryID(contactId.getU8sEntryID());
            request.setU8sEntryIDStore(contactId.getU8sEntryIDStore());
            op.setAsnArgument(request);

            webServiceConnector.executeInParallel(op, (response, exception) -> {
                // This callback is not wrapped in execute(); it calls only methods that post their
                // own tasks.
                if (exception == null && response.getAsnError() == null) {
                    ContactWrapper wrapper = new ContactWrapperMutable(((AsnGetContactByEntryIDResult) response.getAsnResult()).getContact());
                    addContactsIfNotExist(Collections.singletonList(wrapper));
                    if (!StringUtils.isNullOrEmpty(wrapper.getSipUri()))
                        requestContactsFromServerBySip(wrapper.getSipUri());
                }

                listener.requestFinished(response, exception);
            });
        });
    }

    /**
     * Convenience overload; the list variant posts the request as a manual search without
     * listener.
     */
    public void requestContactsFromServerBySip(String sipAddress) {
        requestContactsFromServerBySip(Collections.singletonList(sipAddress));
    }

    public void requestContactsFromServerBySip(@Nonnull List<String> sipAddressList) {
        execute(() -> _requestContactsFromServerBySip(sipAddressList, true, null));
    }


    /**
     * Requests and subscribes presence for the given addresses in one queued request. Must run on
     * the command queue. Null or empty addresses and those with a request running are skipped; if
     * none remain nothing is sent and requestListener is not called.
     */
    private void _requestContactsFromServerBySip(@Nonnull final List<String> sipAddressList, boolean manualSearch, @Nullable final RequestListener<AsnGetAndSubscribePresenceOperation> requestListener) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        final List<String> sipAddressListToRequest = new ArrayList<>();
        for (String sipAddress : sipAddressList) {

            if (sipAddress == null || sipAddress.isEmpty()) {
                continue;
            }

            // Example: for ["a", "", "b"] with "b" pending, only "a" is sent.
            if (!contactRequests.contains(sipAddress)) {
                // Using sip address to prevent sending new request if case no result response was received yet
                sipAddressListToRequest.add(sipAddress);
            }
        }

        if (sipAddressListToRequest.size() > 0) {

            LOG.debug("requestContactsFromServerBySip for " + sipAddressListToRequest.size() + " contacts");

            // Marked pending until the answer is handled below, where they are removed again.
            contactRequests.addAll(sipAddressListToRequest);

            AsnGetAndSubscribePresenceOperation op = new AsnGetAndSubscribePresenceOperation();
            AsnGetAndSubscribePresenceArgument request = new AsnGetAndSubscribePresenceArgument();

            UTF8StringList sipList = new UTF8StringList();
            sipList.addAll(sipAddressListToRequest);
            request.setSeqContactIDs(sipList);

            // Unlike sendSubscribeToPresenceChangesRequest(), this request sets only the details
            // return filter, and it always includes contact data.
            int filter = AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONPRESENCE.getValue() |  // Contact's Presence event
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONCONFIGURATION.getValue() |  // Contact's configuration event
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONABSENTSTATE.getValue() |  // Contact's Absent State
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONNOTE.getValue() |  // Custom notes state of contact
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONAPPOINTMENT.getValue() |  // Contact's appointments
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONPHONELINES.getValue() |  // Contact's phone lines
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONPHONECALLS.getValue() |  // Contact's phone calls
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONPHONEFORWARDS.getValue() |  // Contact's phone forwards
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONMYCHALLENGEUPDATES.getValue() |  // Updates of all Challenges
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONDYNAMICRIGHTSUPDATE.getValue() |  // Dynamic rights updates
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONDYNAMICGLOBALRIGHTSUPDATE.getValue() |  // The user's global privacy settings
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONDYNAMICGROUPRIGHTSUPDATE.getValue() |  // The user's group privacy settings
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONCONTACTCAPABILITIES.getValue() |  // Contact's capabilities
                    AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONDATA.getValue();

            request.setIContactDetailsReturnFilter(filter);

            // Do not request permissions
            if (manualSearch)
                request.setBDontRequestPermissions(true);

            op.setAsnArgument(request);

            RequestListener<AsnGetAndSubscribePresenceOperation> loopbackListener = new RequestListener<AsnGetAndSubscribePresenceOperation>() {
                @Override
                public void requestFinished(final AsnGetAndSubscribePresenceOperation operation, final Exception exception) {
                    execute(() -> {
                        // Each returned presence with a remote contact becomes a new wrapper; an
                        // unknown ID goes to temporaryContacts with ADDED, a known one is merged
                        // into every match with one CHANGED.
                        checkResponse(operation, exception, true, new Callback<AsnGetAndSubscribePresenceOperation>() {
                            @Override
                            public void call(AsnGetAndSubscribePresenceOperation result) {

                                if (!operation.getAsnResult().getSeqSubscribedPresence().isEmpty()) {

                                    LOG.debug("Processing Presence Update. Count: " + operation.getAsnResult().getSeqSubscribedPresence().size() + " - requestContactsFromServerBySip");

                                    for (AsnPresence presence : operation.getAsnResult().getSeqSubscribedPresence()) {
                                        if (presence.getAsnRemoteContact() != null) {
                                            ContactWrapper presenceContact = new ContactWrapperMutable(presence.getAsnRemoteContact());
                                            Mutable(presenceContact).setPresence(presence);
                                            List<ContactWrapper> foundContactList = _getContactByContactId(presenceContact.getContactId());
                                            if (foundContactList.isEmpty()) {
                                                //noinspection ConstantConditions
                                                temporaryContacts.addContactToLookup(presenceContact);
                                                fireEvent(ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(presenceContact)));
                                            } else {
                                                for (ContactWrapper contact : foundContactList) {
                                                    MergeUtil.INSTANCE.merge(contact, presenceContact);
                                                }
                                                fireEvent(CHANGED, CloneUtil.INSTANCE.clone(foundContactList));
                                            }
                                        }
                                    }
                                }

                                // Every sent address is recorded here, with or without a returned
                                // contact, so findContactsBySipOnServer() will not send it again.
                                contactRequestsResultedWithNotFound.addAll(sipAddressListToRequest);
                            }
                        });

                        // Allow new request only at this moment
                        contactRequests.removeAll(sipAddressListToRequest);

                        // The pending markers above are cleared and requestListener is called
                        // whether or not the answer was accepted.
                        if (requestListener != null) {
                            requestListener.requestFinished(operation, exception);
                        }
                    });
                }
            };
            new QueuedRequest(op, (RequestListener) loopbackListener);
        }
    }

    /**
     * Searches the server for one contact by phone number or name, asking for a single entry,
     * through the request queue. Must run on the command queue; an empty query does nothing. A
     * found contact unknown by ID goes to temporaryContacts with ADDED.
     */
    private void _requestContactsFromServerByQuery(@Nonnull final String query, @Nullable final RequestListener<AsnFindContactsOperation> requestListener) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (query.length() > 0) {

            contactRequests.add(query);

            AsnFindContactsOperation op = new AsnFindContactsOperation();
            AsnFindContactsArgument request = new AsnFindContactsArgument();
            AsnNetDatabaseFindOptions findOptions = new AsnNetDatabaseFindOptions();

            int flags = AsnNetDatabaseFindOptionIFlags.EMANUALSEARCH.getValue();
            // The pattern accepts only digits and non-word characters with at least two adjacent
            // digits: "+49 30" counts as a phone number, while "1-2" and "Smith" do not.
            if (Pattern.compile("^[\\W\\d]*\\d{2}[\\W\\d]*$").matcher(query).matches()) {
                // Probably a phone-number
                flags = flags | AsnNetDatabaseFindOptionIFlags.EPHONEBOOKS.getValue();
                // Example: "030" is sent as "*030", while "+4930" and "*030" are sent unchanged.
                findOptions.setU8sPhoneNo(!query.startsWith("+") && !query.startsWith("*")
                        ? "*" + query : query);
            } else {
                // Probably a name
                flags = flags | AsnNetDatabaseFindOptionIFlags.EMULTIFIELDNAME.getValue();
                // Example: "Smi" is sent as "Smi*"; a query already ending in "*" is sent
                // unchanged.
                findOptions.setU8sLastName(!query.endsWith("*")
                        ? query + "*" : query); // Appending "*" in order to search only using "starts with"
            }

            // Only one result is asked for, and only the first returned contact is used below.
            findOptions.setIMaxNumEntries(1);
            findOptions.setOptionalParams(new AsnOptionalParameters());
            findOptions.setIFlags(flags);
            request.setFindOptions(findOptions);
            op.setAsnArgument(request);

            RequestListener<AsnFindContactsOperation> loopbackListener = new RequestListener<AsnFindContactsOperation>() {
                @Override
                public void requestFinished(final AsnFindContactsOperation operation, final Exception exception) {
                    execute(() -> {

                        checkResponse(operation, exception, false, new Callback<AsnFindContactsOperation>() {
                            @Override
                            public void call(AsnFindContactsOperation result) {

                                if (!result.getAsnResult().getContactList().isEmpty()) {

                                    ContactWrapper newContact = new ContactWrapperMutable(result.getAsnResult().getContactList().get(0));
                                    List<ContactWrapper> foundContactList = _getContactByContactId(newContact.getContactId());
                                    if (foundContactList.isEmpty()) {
                                        //noinspection ConstantConditions
                                        temporaryContacts.addContactToLookup(newContact);
                                        fireEvent(ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(newContact)));
                                    }
                                }

                                // The query is recorded as answered whether or not a contact came
                                // back.
                                contactRequestsResultedWithNotFound.add(query);
                            }
                        });

                        // Allow new request only at this moment
                        contactRequests.remove(query);

                        if (requestListener != null) {
                            requestListener.requestFinished(operation, exception);
                        }
                    });
                }
            };
            new QueuedRequest(op, (RequestListener) loopbackListener);
        }
    }

    /**
     * Subscribes to contact and structure changes from the current runtime revision; once the
     * server accepts, a revision still below 0 is set to 0 in a task on the command queue.
     */
    private void requestInitialClientContactsFromServer() {
        execute(() -> {
            AsnSubscribeClientContentOperation op = new AsnSubscribeClientContentOperation();
            AsnSubscribeClientContentArgument request = new AsnSubscribeClientContentArgument();
            request.setIRevision(getRevisionOfRuntimeData());
            int flags = AsnSubscribeClientContentFlags.ECONTACTS.getValue() | AsnSubscribeClientContentFlags.ESTRUCTURE.getValue();
            request.setIEventFlagsToSubscribe(flags);
            op.setAsnArgument(request);

            webServiceConnector.executeInParallel(op, new RequestListener<AsnSubscribeClientContentOperation>() {

                @Override
                public void requestFinished(final AsnSubscribeClientContentOperation response, final Exception exception) {

                    checkResponse(response, exception, true, new Callback<AsnSubscribeClientContentOperation>() {
                        @Override
                        public void call(AsnSubscribeClientContentOperation result) {
                            execute(() -> {
                                // A missing revision is initialized once the subscription succeeded
                                if (ContactManager.this.revision.getRevisionNumber() < 0) {
                                    setRevisionOfRuntimeData(0);
                                }
                            });
                        }
                    });
                }
            });
        });
    }

    /**
     * Subscribes without the contact data flag.
     */
    private void subscribeToPresenceChanges(@Nonnull final String... sipAddressArray) {
        subscribeToPresenceChanges(false, sipAddressArray);
    }


    /**
     * Splits addresses into those of persisted contacts and the rest, dropping duplicates, and
     * sends one subscription for each non-empty part; the rest is sent as a manual search, which
     * turns permission requests off.
     */
    private void subscribeToPresenceChanges(boolean withData, @Nonnull final String... sipAddressArray) {
        UTF8StringList localContacts = new UTF8StringList();
        UTF8StringList remoteContacts = new UTF8StringList();
        // Example: ["a", "b", "a"] with only "a" persisted gives local ["a"] and remote ["b"],
        // sent as two requests.
        for (String sip : sipAddressArray) {
            // Contacts not found in the persisted contacts are treated as remote contacts
            if (!persistedContacts.findContactsBySip(sip).isEmpty()) {
                if (!localContacts.contains(sip)) {
                    localContacts.add(sip);
                }
            } else {
                if (!remoteContacts.contains(sip)) {
                    remoteContacts.add(sip);
                }
            }
        }

        if (localContacts.size() > 0)
            sendSubscribeToPresenceChangesRequest(withData, false, localContacts, null);
        if (remoteContacts.size() > 0)
            sendSubscribeToPresenceChangesRequest(withData, true, remoteContacts, null);
    }

    /**
     * Sends one presence subscription for the given addresses, whichever part they come from; the
     * same flags are used for events and for returned details, with contact data added when
     * withData is set. requestListener runs only after an accepted answer has been applied.
     */
    private void sendSubscribeToPresenceChangesRequest(boolean withData, boolean manualSearch, @Nonnull final UTF8StringList localContacts, @Nullable final RequestListener<AsnGetAndSubscribePresenceOperation> requestListener) {

        AsnGetAndSubscribePresenceOperation op = new AsnGetAndSubscribePresenceOperation();
        AsnGetAndSubscribePresenceArgument request = new AsnGetAndSubscribePresenceArgument();
        request.setSeqContactIDs(localContacts);

        int flags = AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONPRESENCE.getValue()  // Contact's Presence event
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONCONFIGURATION.getValue()  // Contact's configuration event
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONABSENTSTATE.getValue()  // Contact's Absent State
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONNOTE.getValue()  // Custom notes state of contact
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONAPPOINTMENT.getValue()  // Contact's appointments
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONPHONELINES.getValue()  // Contact's phone lines
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONPHONECALLS.getValue()  // Contact's phone calls
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONPHONEFORWARDS.getValue()  // Contact's phone forwards
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONMYCHALLENGEUPDATES.getValue()  // Updates of all Challenges
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONDYNAMICRIGHTSUPDATE.getValue()  // Dynamic rights updates
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONDYNAMICGLOBALRIGHTSUPDATE.getValue()  // The user's global privacy settings
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONDYNAMICGROUPRIGHTSUPDATE.getValue()  // The user's group privacy settings
                | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONCONTACTCAPABILITIES.getValue();  // Contact's capabilities

        if (withData) {
            flags = flags | AsnPresenceSubscriptionFlags.EPRESENCESUBSCRIPTIONDATA.getValue();
        }

        // Setting both fields from one value keeps subscribed events and returned details in step.
        request.setIEventFlagsToSubscribe(flags);
        request.setIContactDetailsReturnFilter(flags);

        // Do not request permissions
        if (manualSearch)
            request.setBDontRequestPermissions(true);

        op.setAsnArgument(request);

        webServiceConnector.executeInParallel(op, new RequestListener<AsnGetAndSubscribePresenceOperation>() {
            @Override
            public void requestFinished(final AsnGetAndSubscribePresenceOperation response, final Exception exception) {

                checkResponse(response, exception, true, new Callback<AsnGetAndSubscribePresenceOperation>() {
                    @Override
                    public void call(final AsnGetAndSubscribePresenceOperation result) {
                        // The answer is applied in a task on the command queue because it changes
                        // cached contacts, groups and challenges.
                        execute(() -> {

                            LOG.debug("Processing Presence Update. Count: " + result.getAsnResult().getSeqSubscribedPresence().size() + " - subscribeToPresenceChanges");

                            // Update Presences in cached contacts
                            AsnPresenceList seqSubscribedPresence = result.getAsnResult().getSeqSubscribedPresence();

                            final StringBuilder presenceLog = new StringBuilder();
                            List<ContactWrapper> wrapperList = new ArrayList<>();

                            for (AsnPresence presence : seqSubscribedPresence) {
                                // Only full SIP matches get the presence; an existing presence is
                                // merged, a missing one set.
                                for (ContactWrapper contact : _findContactByPhoneNumberOrSip(presence.getU8sContactId(), true)) {
                                    if (contact.getPresence() != null) {
                                        Mutable(contact).mergePresence(presence);
                                    } else {
                                        Mutable(contact).setPresence(presence);
                                    }
                                    presenceLog.append("Setting presence for:").append(contact).append(" with ").append(contact.getPresenceState()).append("(int:").append(presence.getIPresenceState()).append(") - ");
                                    wrapperList.add(contact);
                                }
                            }

                            if (presenceLog.toString().length() > 0) {
                                LOG.info(presenceLog.toString());
                            }

                            if (!wrapperList.isEmpty()) {
                                List<ContactWrapper> changedPresenceList = CloneUtil.INSTANCE.clone(wrapperList);
                                fireEvent(CHANGED, changedPresenceList);
                            }

                            // Each cached group that takes up a change fires its own CHANGED
                            // event.
                            for (ContactGroup groupCache : groupCache) {
                                groupCache.setChanged(wrapperList);
                                if (groupCache.modified()) {
                                    fireEvent(CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(groupCache)));
                                }
                            }

                            // Apply changes also to challenges
                            if (challenges != null) {
                                // The list is reused for the challenge wrappers that match the
                                // returned SIP addresses.
                                wrapperList.clear();

                                for (AsnPresence presence : seqSubscribedPresence) {
                                    for (ContactWrapper contact : findChallenge(presence.getU8sContactId())) {
                                        if (contact.getPresence() != null) {
                                            Mutable(contact).mergePresence(presence);
                                        } else {
                                            Mutable(contact).setPresence(presence);
                                        }
                                        wrapperList.add(contact);
                                    }
                                }

                                if (!wrapperList.isEmpty()) {
                                    List<ContactWrapper> changedPresenceList = CloneUtil.INSTANCE.clone(wrapperList);
                                    fireEvent(CHANGED, changedPresenceList);
                                    applyChangesToGroups(wrapperList);
                                }
                            } else {
                                // Without challenges the challenge update is skipped;
                                // requestListener still runs below.
                                LOG.warn("ContactManager: challenges == null");
                            }

                            if (requestListener != null) {
                                requestListener.requestFinished(response, exception);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Subscribes to administrative monitor contacts; the accepted answer replaces the whole admin
     * group list in a task on the command queue.
     */
    private void sendSubscribeToAdministrativeMonitorGroupList() {

        AsnGetAndSubscribeAdministrativeMonitorContentOperation op = new AsnGetAndSubscribeAdministrativeMonitorContentOperation();
        AsnGetAndSubscribeAdministrativeMonitorContentArgument request = new AsnGetAndSubscribeAdministrativeMonitorContentArgument();
        int flags = AsnSubscribeClientContentFlags.ECONTACTS.getValue();
        request.setIEventFlagsToSubscribe(flags);
        op.setAsnArgument(request);

        webServiceConnector.executeInParallel(op, new RequestListener<AsnGetAndSubscribeAdministrativeMonitorContentOperation>() {
            @Override
            public void requestFinished(@Nonnull final AsnGetAndSubscribeAdministrativeMonitorContentOperation response, final Exception exception) {

                checkResponse(response, exception, true, new Callback<AsnGetAndSubscribeAdministrativeMonitorContentOperation>() {
                    @Override
                    public void call(@Nonnull final AsnGetAndSubscribeAdministrativeMonitorContentOperation result) {
                        execute(() -> {
                            // Reset first, so the received list replaces rather than joins the
                            // previous one.
                            adminMonitorGroupList = null;
                            updateAdministrativeMonitorGroups(result.getAsnResult().getListAdministrativeMonitorGroups(), null);
                        });
                    }
                });
            }
        });
    }

    /**
     * Applies removals by group URI, then additions that replace a group with the same URI or are
     * appended. Any non-empty added list counts as a change; on change the cluster is rebuilt with
     * the new admin cluster, groups are refilled and missing admin contacts are requested. Returns
     * whether anything changed.
     */
    private boolean updateAdministrativeMonitorGroups(@Nullable List<AsnAdministrativeMonitorGroup> added, @Nullable List<AsnAdministrativeMonitorGroup> removed) {

        boolean changed = false;

        if (adminMonitorGroupList == null) {
            adminMonitorGroupList = new AsnAdministrativeMonitorGroupList();
        }

        // Per removed entry only the first group with a matching URI is removed; an unknown URI
        // changes nothing.
        if (removed != null && removed.size() > 0) {
            for (AsnAdministrativeMonitorGroup group : removed) {
                for (int i = 0; i < adminMonitorGroupList.size(); i++) {
                    if (adminMonitorGroupList.get(i).getU8sGroupURI().equals(group.getU8sGroupURI())) {
                        adminMonitorGroupList.remove(i);
                        changed = true;
                        break;
                    }
                }
            }
        }

        // Example: list [U1, U2] with added [U2', U3] gives [U1, U2', U3], where U2' has U2's URI.
        if (added != null && added.size() > 0) {
            changed = true;

            for (AsnAdministrativeMonitorGroup group : added) {
                boolean replaced = false;
                int i = 0;
                while (i < adminMonitorGroupList.size() && !replaced) {
                    if (adminMonitorGroupList.get(i).getU8sGroupURI().equals(group.getU8sGroupURI())) {
                        adminMonitorGroupList.set(i, group);
                        replaced = true;
                    }
                    i++;
                }
                if (!replaced) {
                    adminMonitorGroupList.add(group);
                }
            }
        }


        if (changed) {
            // The current cluster may already hold an admin cluster; addAdminGroupsIntoCluster()
            // drops it before inserting the new one at index 0.
            AsnClientContentGroupClusterList clusterList = groupCluster;
            if (clusterList == null) {
                clusterList = new AsnClientContentGroupClusterList();
            }

            wrapGroups(clusterList);
            fillGroups();

            requestMissingContactsInAdministrativeMonitorGroupList();
        }

        return changed;
    }

    /**
     * Asks the server for presence and data of admin group members that are not persisted, then
     * moves newly returned contacts into persistedContacts and rebuilds the groups. Must run on
     * the command queue.
     */
    private void requestMissingContactsInAdministrativeMonitorGroupList() {

        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (adminMonitorGroupList != null && adminMonitorGroupList.size() != 0) {
            // A set, so a URI listed in several admin groups is asked for once.
            HashSet<String> uriList = new HashSet<>();

            LOG.debug("AdministrativeMonitor - groups size:" + adminMonitorGroupList.size());
            for (AsnAdministrativeMonitorGroup adminGroup : adminMonitorGroupList) {
                LOG.debug("AdministrativeMonitor group name:" + adminGroup.getU8sGroupName() + " uri:" + adminGroup.getU8sGroupURI() + " list(" + adminGroup.getListContactIDs().size() + "):" + Arrays.toString(adminGroup.getListContactIDs().toArray()));
                uriList.addAll(adminGroup.getListContactIDs());
            }

            UTF8StringList missingUriList = new UTF8StringList();
            for (String uriAdminGroup : uriList) {
                if (persistedContacts.findContactsBySip(uriAdminGroup).isEmpty()) {
                    missingUriList.add(uriAdminGroup);
                }
            }

            LOG.debug("AdministrativeMonitor requesting new uris(" + missingUriList.size() + "): " + Arrays.toString(missingUriList.toArray()));

            if (missingUriList.size() > 0) {
                // Sent as a manual search with contact data; this listener runs after the general
                // presence handling of the answer in sendSubscribeToPresenceChangesRequest().
                sendSubscribeToPresenceChangesRequest(true, true, missingUriList, new RequestListener<AsnGetAndSubscribePresenceOperation>() {
                    @Override
                    public void requestFinished(@Nullable AsnGetAndSubscribePresenceOperation response, Exception exception) {
                        execute(() -> {
                            List<ContactWrapper> adminList = new ArrayList<>();
                            if (response != null && response.getAsnResult() != null) {
                                for (AsnPresence presence : response.getAsnResult().getSeqSubscribedPresence()) {
                                    AsnNetDatabaseContact contact = presence.getAsnRemoteContact();
                                    if (contact != null) {
                                        ContactId key = new ContactId(contact);
                                        // Answers whose ID is not valid are ignored; for an
                                        // already persisted contact only the presence is set,
                                        // without an event here.
                                        if (key.isValid()) {
                                            ContactWrapper persistedContact = persistedContacts.getContactById(key);
                                            if (persistedContact == null) {
                                                ContactWrapperMutable exContactWrapper = new ContactWrapperMutable(contact);
                                                Mutable(exContactWrapper).setPresence(presence);
                                                adminList.add(exContactWrapper);
                                            } else {
                                                Mutable(persistedContact).setPresence(presence);
                                            }
                                        }
                                    }
                                }
                            }

                            LOG.debug("AdministrativeMonitor received new contacts(" + adminList.size() + "): " + Arrays.toString(adminList.toArray()));

                            // New admin contacts become persisted so they are saved and can fill
                            // the admin groups, and they leave temporaryContacts.
                            if (adminList.size() > 0) {
                                persistedContacts.addContactsToLookup(adminList);
                                temporaryContacts.removeContactsFromLookup(adminList);

                                adminList = CloneUtil.INSTANCE.clone(adminList);
                                fireEvent(ADDED, adminList);

                                // The groups are rebuilt so admin items pick up the IDs of the new
                                // contacts through addAdminGroupsIntoCluster().
                                AsnClientContentGroupClusterList clusterList = groupCluster;
                                if (clusterList == null) {
                                    clusterList = new AsnClientContentGroupClusterList();
                                }

                                wrapGroups(clusterList);
                                fillGroups();
                            }
                        });
                    }
                });
            }
        }
    }


    /**
     * Lets the challenges and each cached group take up the changed contacts, clearing each one's
     * modified flag, and fires one CHANGED for the challenges and one for all modified groups
     * together. Must run on the command queue.
     */
    private void applyChangesToGroups(@Nonnull List<ContactWrapper> changes) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        LOG.debug("Apply Change for :" + changes);
        if (challenges != null) {
            challenges.setChanged(changes);
            if (challenges.modified()) {
                fireEvent(CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(challenges)));
                challenges.clearModifiedState();
            }
        }

        List<ContactGroup> changedGroupCache = new ArrayList<>();
        for (ContactGroup groupCache : groupCache) {
            groupCache.setChanged(changes);
            if (groupCache.modified()) {
                LOG.debug("Will fire Change for :" + groupCache);
                changedGroupCache.add(groupCache);
                groupCache.clearModifiedState();
            }
        }

        if (changedGroupCache.size() > 0) {
            fireEvent(CHANGED, CloneUtil.INSTANCE.clone(changedGroupCache));
        }
    }

    /**
     * Returns each favourites-cluster group (own or admin) holding an item whose selected ID
     * equals the contact's, at most once per group; empty when the lock is busy. The list holds
     * the cluster's own group objects.
     */
    @Nonnull
    public List<AsnClientContentGroup> getFavoritesGroups(@Nonnull ContactWrapper contact) {

        List<AsnClientContentGroup> groupList = new ArrayList<>();

        if (tryLock()) {

            if (groupCluster != null) {
                ContactId contactTripleId = contact.getContactId();
                for (AsnClientContentGroupCluster groupCluster : groupCluster) {
                    if (!isFavoritesCluster(groupCluster))
                        continue;
                    for (AsnClientContentGroup group : groupCluster.getListGroups()) {
                        for (AsnClientContentItem item : group.getListItems()) {
                            if (contactTripleId != null && contactTripleId.equals(item.getSelectedNetDatabaseContactID())) {
                                groupList.add(group);
                                break;
                            }
                        }
                    }
                }
            }

            unlock();
        }

        return groupList;
    }

    /**
     * Counts matching items rather than groups: a contact listed twice in one group and once in
     * another gives 3. Returns 0 when the lock is busy.
     */
    public int getCountInFavorites(@Nonnull ContactWrapper contact) {
        int countInFavorites = 0;

        if (tryLock()) {
            if (groupCluster != null) {
                ContactId contactTripleId = contact.getContactId();
                for (AsnClientContentGroupCluster groupCluster : groupCluster) {
                    if (!isFavoritesCluster(groupCluster))
                        continue;
                    for (AsnClientContentGroup group : groupCluster.getListGroups()) {
                        for (AsnClientContentItem item : group.getListItems()) {
                            if (contactTripleId != null && contactTripleId.equals(item.getSelectedNetDatabaseContactID())) {
                                countInFavorites++;
                            }
                        }
                    }
                }
            }
            unlock();
        }

        return countInFavorites;
    }

    /**
     * All groups of both favourites clusters; empty when the lock is busy or no cluster exists.
     */
    @Nonnull
    public List<AsnClientContentGroup> getFavoriteGroups() {

        List<AsnClientContentGroup> groupList = new ArrayList<>();

        if (tryLock()) {

            if (groupCluster != null) {
                for (AsnClientContentGroupCluster groupCluster : groupCluster) {
                    if (!isFavoritesCluster(groupCluster))
                        continue;
                    groupList.addAll(groupCluster.getListGroups());
                }
            }

            unlock();
        }

        return groupList;
    }

    /**
     * Returns a copy of the own favourites cluster, creating the cluster list, the cluster and a
     * first group in the live state when missing, so callers can rely on at least one group; null
     * when the lock is busy. No event is fired for what it creates.
     */
    @Nullable
    private AsnClientContentGroupCluster getUserCluster() {
        AsnClientContentGroupCluster cluster = null;

        if (tryLock()) {
            if (groupCluster == null) {
                groupCluster = new AsnClientContentGroupClusterList();
            }
            // There is no break, so when several clusters share the ID the last one is used.
            for (AsnClientContentGroupCluster temp : groupCluster) {
                if (temp.getU8sID().equals(USER_ID)) {
                    cluster = temp;
                }
            }

            if (cluster == null) {
                LOG.debug("Creating favorites cluster since its not present");
                cluster = new AsnClientContentGroupCluster();
                groupCluster.add(cluster);
                cluster.setU8sID(USER_ID);
                cluster.setU8sName("Favorites");
                cluster.setIIsEditable(1);
            }

            if (cluster.getListGroups().size() == 0) {
                AsnClientContentGroup group = new AsnClientContentGroup();
                group.setU8sName("Contacts");
                group.setU8sID("g:G779");
                group.setIIsEditable(1);
                cluster.getListGroups().add(group);
            }

            cluster = CloneUtil.INSTANCE.clone(cluster);

            unlock();
        }

        return cluster;
    }

    /**
     * Sends a client content change that adds the contact in front of the given group of the given
     * cluster, and with replaceGroup also removes it from the other groups of that cluster.
     * groupCluster itself is left unchanged; only the edited copy is sent. Without a contact ID or
     * a local cluster it only logs.
     */
    public void add(@Nonnull final ContactWrapper contact, @Nonnull final AsnClientContentGroupCluster groupCluster, @Nonnull final AsnClientContentGroup group, boolean replaceGroup, @Nonnull final RequestListener<AsnChangeClientContentOperation> listener) {
        if (contact.getContactId() == null) {
            LOG.warn("ContactManager: add: can not add contact when contactid == null");
        } else {
            // The contact is always added in front of the group.

            execute(() -> {
                AsnChangeClientContentOperation op = new AsnChangeClientContentOperation();
                AsnChangeClientContentArgument request = new AsnChangeClientContentArgument();
                request.setIRevision(getRevisionOfRuntimeData());
                request.setIIsEditable(1);

                AsnNetDatabaseContactList contacts1 = new AsnNetDatabaseContactList();
                contacts1.add(contact.getContact());
                request.setAddedOrChangedContacts(contacts1);

                AsnClientContentGroupClusterList newGroupCluster = CloneUtil.INSTANCE.clone(ContactManager.this.groupCluster);
                if (ContactManager.this.groupCluster != null && newGroupCluster != null) {
                    // The admin cluster exists only locally and is removed from the copy before
                    // sending.
                    newGroupCluster = removeAdminGroupsFromCluster(newGroupCluster);
                    for (AsnClientContentGroupCluster cluster : newGroupCluster) {
                        if (cluster.getU8sID().equals(groupCluster.getU8sID())) {
                            for (AsnClientContentGroup groupClone : cluster.getListGroups()) {
                                if (groupClone.getU8sID().equals(group.getU8sID())) {
                                    AsnNetDatabaseContactIDList databaseIDList = new AsnNetDatabaseContactIDList();
                                    databaseIDList.add(contact.getContactId());

                                    AsnClientContentItem item = new AsnClientContentItem();
                                    item.setU8sPresenceID(contact.getSipUri() != null ? contact.getSipUri() : "");
                                    item.setIIsEditable(1);
                                    item.setListNetDatabaseContactIDs(databaseIDList);
                                    item.setSelectedNetDatabaseContactID(contact.getContactId());

                                    // Index 0 puts the new item first in the group.
                                    groupClone.getListItems().add(0, item);
                                } else if (replaceGroup) {
                                    for (AsnClientContentItem item : groupClone.getListItems()) {
                                        // The loop stops right after remove(), so the for-each
                                        // never continues over the changed list.
                                        if (contact.matches(item.getSelectedNetDatabaseContactID())) {
                                            groupClone.getListItems().remove(item);
                                            // only the first matching item is removed from each other group
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    request.setListContentstructure(newGroupCluster);
                    op.setAsnArgument(request);

                    webServiceConnector.executeInParallel(op, new RequestListener<AsnChangeClientContentOperation>() {
                        @Override
                        public void requestFinished(AsnChangeClientContentOperation response, Exception exception) {
                            if (response.getAsnError() == null && exception == null) {
                                execute(() -> {

                                    // A missing permission object counts as -1 before it is
                                    // compared with EBLOCKED.
                                    int minPresenceRights = (contact.getMinimumPermissions() == null) ? -1 : contact.getMinimumPermissions().getPresenceRights();
                                    boolean showingWanted = minPresenceRights > AsnPresenceCommonRights.EBLOCKED.getValue();

                                    int actualPresenceRights = (contact.getActualPermissions() == null) ? -1 : contact.getActualPermissions().getPresenceRights();
                                    boolean receivingPresence = actualPresenceRights > AsnPresenceCommonRights.EBLOCKED.getValue();

                                    boolean rightChallengeUnanswered = contactHasUnansweredRightChallenges(contact);

                                    // After the server accepted, the contact is no longer kept as
                                    // temporary.
                                    if (temporaryContacts.contains(contact)) {
                                        temporaryContacts.removeContactFromLookup(contact);
                                    }

                                    // Public presence rights are granted only when the contact
                                    // neither wants nor gets presence and has no open challenge;
                                    // the result of that request is not passed to listener.
                                    if (!showingWanted && !receivingPresence && !rightChallengeUnanswered) {
                                        // No right set yet, so the public right is granted.
                                        AsnUserDynamicRights dynamicRights = new AsnUserDynamicRights();
                                        dynamicRights.setIPresenceRights(AsnPresenceCommonRights.EPUBLIC.getValue());
                                        setPresenceRightsForUserOnServer(contact, dynamicRights, null);
                                    }
                                });
                            }

                            listener.requestFinished(response, exception);
                        }
                    });
                } else {
                    LOG.warn("ContactManager: could not add groupcluser == null || newGroupCluster == null");
                }
            });
        }
    }


    /**
     * Sends a change that removes one item for the contact from the given group of the given
     * cluster; without a matching cluster or group the structure is sent unchanged. Only the
     * admin-free copy is sent; listener gets the raw answer.
     */
    public void remove(@Nonnull final ContactWrapper contact, final int index, @Nullable final AsnClientContentGroupCluster cluster, @Nullable final AsnClientContentGroup group, @Nonnull final RequestListener<AsnChangeClientContentOperation> listener) {
        execute(() -> {
            AsnChangeClientContentOperation op = new AsnChangeClientContentOperation();
            AsnChangeClientContentArgument request = new AsnChangeClientContentArgument();
            request.setIRevision(getRevisionOfRuntimeData());
            request.setIIsEditable(1);

            AsnClientContentGroupClusterList newGroupCluster = CloneUtil.INSTANCE.clone(ContactManager.this.groupCluster);
            if (groupCluster != null && newGroupCluster != null) {
                newGroupCluster = removeAdminGroupsFromCluster(newGroupCluster);
                for (AsnClientContentGroupCluster clusterClone : newGroupCluster) {
                    if (cluster != null && clusterClone.getU8sID().equals(cluster.getU8sID())) {
                        for (AsnClientContentGroup groupClone : clusterClone.getListGroups()) {

                            if (group != null && groupClone.getU8sID().equals(group.getU8sID())) {
                                // The matching item closest to the given index is removed
                                ArrayList<Integer> matching = new ArrayList<>();
                                // Items are matched by any of their database IDs, not only the
                                // selected one.
                                for (int i = 0; i < groupClone.getListItems().size(); i++) {
                                    AsnClientContentItem item = groupClone.getListItems().get(i);
                                    if (item.getListNetDatabaseContactIDs().contains(contact.getContactId())) {
                                        matching.add(i);
                                    }
                                }

                                if (!matching.isEmpty()) {
                                    // Example: matches at 1, 4 and 6 with index 5 give differences
                                    // 4, 1 and 1; the first smallest wins, so item 4 is removed.
                                    int bestIndex = -1;
                                    int bestDifference = Integer.MAX_VALUE;
                                    for (Integer integer : matching) {
                                        int dif = Math.abs(index - integer);
                                        if (dif < bestDifference) {
                                            bestDifference = dif;
                                            bestIndex = integer;
                                        }
                                    }
                                    groupClone.getListItems().remove(bestIndex);
                                }

                            }
                        }
                    }
                }

                request.setListContentstructure(newGroupCluster);
                op.setAsnArgument(request);

                webServiceConnector.executeInParallel(op, listener);
            } else {
                LOG.warn("ContactManager: could not remove groupcluser == null || newGroupCluster == null");
            }
        });
    }


    /**
     * Uses the first group of the own favourites cluster, which getUserCluster() makes sure
     * exists, and removes the contact from the other groups there. Only logs when the lock is
     * busy.
     */
    public void addContactToFavorites(@Nonnull final ContactWrapper contact, final @Nonnull RequestListener<AsnChangeClientContentOperation> listener) {

        AsnClientContentGroupCluster favoriteCluster = getUserCluster();
        if (favoriteCluster != null) {
            addContactToFavoritesGroup(contact, favoriteCluster.getListGroups().get(0), true, listener);
        } else {
            LOG.error("ContactManager.addContactToFavorites: getFavoritesCluster() is null.");
        }
    }

    /**
     * The given group is looked up inside the own favourites cluster; when the cluster cannot be
     * obtained, listener gets an empty operation and an exception.
     */
    public void addContactToFavoritesGroup(@Nonnull final ContactWrapper contact, @Nonnull final AsnClientContentGroup group, boolean ensureContactIsInOnlyOneGroup, final @Nonnull RequestListener<AsnChangeClientContentOperation> listener) {

        AsnClientContentGroupCluster favoriteCluster = getUserCluster();
        if (favoriteCluster != null && !favoriteCluster.getListGroups().isEmpty()) {
            add(contact, favoriteCluster, group, ensureContactIsInOnlyOneGroup, listener);
        } else {
            listener.requestFinished(new AsnChangeClientContentOperation(), new Exception());
        }
    }


    /**
     * Same as the add path: the given group is looked up in the own favourites cluster, and when
     * it cannot be obtained listener gets an empty operation and an exception.
     */
    public void removeContactFromFavoritesGroup(@Nonnull final ContactWrapper contact, final int index, @Nullable final AsnClientContentGroup group, @Nonnull final RequestListener<AsnChangeClientContentOperation> listener) {

        AsnClientContentGroupCluster favoriteCluster = getUserCluster();
        if (favoriteCluster != null && !favoriteCluster.getListGroups().isEmpty()) {
            remove(contact, index, favoriteCluster, group, listener);
        } else {
            listener.requestFinished(new AsnChangeClientContentOperation(), new Exception());
        }
    }

    /**
     * Sends only the contact ID as removed content, without a structure, in a task on the command
     * queue.
     */
    public void removeContactFromFavorites(@Nonnull final ContactWrapper contact, @Nonnull final RequestListener<AsnChangeClientContentOperation> listener) {

        execute(() -> {
            AsnNetDatabaseContactIDList databaseContactIdList = new AsnNetDatabaseContactIDList();
            ContactId databaseId = contact.getContactId();
            databaseContactIdList.add(databaseId);

            AsnChangeClientContentOperation op = new AsnChangeClientContentOperation();
            AsnChangeClientContentArgument request = new AsnChangeClientContentArgument();
            request.setIRevision(getRevisionOfRuntimeData());
            request.setIIsEditable(1);
            request.setRemovedContacts(databaseContactIdList);
            op.setAsnArgument(request);
            webServiceConnector.executeInParallel(op, listener);
        });
    }

    /**
     * Sets the own absent state; without a valid own contact and SIP address listener gets an
     * exception and nothing is sent.
     */
    public void setMyAbsentState(final int absentState, @Nonnull final RequestListener<AsnAbsentStateSetUserOperation> listener) {

        execute(() -> {
            AsnAbsentStateSetUserOperation op = new AsnAbsentStateSetUserOperation();
            if (!isOwnContactValid() || ownContact.getContact() == null || ownContact.getContact().getU8sSIPAddress() == null) {
                listener.requestFinished(op, new Exception("No own contact or sip address available!"));
            } else {
                AsnAbsentState request1 = new AsnAbsentState();
                request1.setU8sContactId(ownContact.getContact().getU8sSIPAddress());
                request1.setIAbsentState(absentState);
                AsnAbsentStateSetUserArgument request = new AsnAbsentStateSetUserArgument();
                request.setAbsentstate(request1);

                op.setAsnArgument(request);
                webServiceConnector.executeInParallel(op, listener);
            }
        });
    }

    /**
     * Applies a presence profile: the note unless it is the don't-change marker, then the absent
     * state unless it is EABSENTSTATENOTSET, with an end time and reachability. With
     * EABSENTSTATENOTSET no absent request is sent and listener is not called.
     */
    public void setNoteAndAbsenceForThisCustomPresenceProfile(PresenceProfileWrapper presenceProfileWrapper, @Nonnull final RequestListener<AsnAbsentStateSetUserOperation> listener) {

        execute(() -> {
            AsnAbsentStateSetUserOperation op = new AsnAbsentStateSetUserOperation();
            if (!isOwnContactValid() || ownContact.getContact() == null || ownContact.getContact().getU8sSIPAddress() == null || presenceProfileWrapper == null) {
                listener.requestFinished(op, new Exception("No own contact or sip address available!"));
            } else {
                // setMyNote() handles the clear marker and sends the note without a listener, so
                // its result is not reported here.
                if (!presenceProfileWrapper.getNote().equals(DONT_CHANGE_NOTE_FLAG)) {
                    setMyNote(presenceProfileWrapper.getNote(), null);
                }

                if (presenceProfileWrapper.getAbsentState() != AsnAbsentStateEnum.EABSENTSTATENOTSET) {
                    AsnAbsentState request1 = new AsnAbsentState();
                    request1.setU8sContactId(ownContact.getContact().getU8sSIPAddress());
                    request1.setIAbsentState(presenceProfileWrapper.getAbsentState().getValue());
                    request1.setU8sUsername(ownContact.getDisplayName());
                    // Example: a runtime of 3600 seconds gives an end time one hour from now, sent
                    // in ISO 8601 form; 0 or less sends no end time.
                    if (presenceProfileWrapper.getRuntimeSec() > 0) {
                        Calendar calendar = Calendar.getInstance();
                        AsnDateUtil.getAsnSystemTime(calendar.getTime());
                        calendar.add(Calendar.SECOND, presenceProfileWrapper.getRuntimeSec());

                        request1.setStTimeTo(AsnDateUtil.getAsnSystemTimeAsTimeStampInIso8601(calendar.getTime()));
                    }

                    // Without a reachability state the parameter is still sent, with an empty
                    // choice.
                    final AsnOptionalParamChoice value = new AsnOptionalParamChoice();
                    if (presenceProfileWrapper.getReachabilityState()!=null)
                        value.setIntegerdata(presenceProfileWrapper.getReachabilityState().getValue());

                    request1.setOptionalParams(AsnOptionalParamUtil.setParamValue("iReachability", value, null));

                    AsnAbsentStateSetUserArgument request = new AsnAbsentStateSetUserArgument();
                    request.setAbsentstate(request1);

                    op.setAsnArgument(request);
                    webServiceConnector.executeInParallel(op, listener);
                }
            }
        });
    }

    /**
     * Resets the own absent state, with the same precondition as setMyAbsentState().
     */
    public void resetMyAbsentState(@Nonnull final RequestListener<AsnAbsentStateResetOperation> listener) {

        execute(() -> {
            AsnAbsentStateResetOperation op = new AsnAbsentStateResetOperation();
            if (!isOwnContactValid() || ownContact.getContact() == null || ownContact.getContact().getU8sSIPAddress() == null) {
                listener.requestFinished(op, new Exception("No own contact or sip address available!"));
            } else {
                AsnAbsentStateResetArgument request = new AsnAbsentStateResetArgument();
                request.setU8sContactId(ownContact.getContact().getU8sSIPAddress());
                op.setAsnArgument(request);
                webServiceConnector.executeInParallel(op, listener);
            }
        });
    }


    /**
     * Sets the own note; the clear marker is sent as an empty note. Without a valid own contact
     * and SIP address only a given listener is told.
     */
    public void setMyNote(@Nonnull final String note, @Nullable final RequestListener<AsnCustomNoteSetOperation> listener) {

        execute(() -> {
            AsnCustomNoteSetOperation op = new AsnCustomNoteSetOperation();
            if (!isOwnContactValid() || ownContact.getContact() == null || ownContact.getContact().getU8sSIPAddress() == null) {
                if (listener != null)
                    listener.requestFinished(op, new Exception("No own contact or sip address available!"));
            } else {
                AsnCustomNote note1 = new AsnCustomNote();
                note1.setU8sContactID(ownContact.getContact().getU8sSIPAddress());
                note1.setU8sNote(note.equals(CLEAR_NOTE_FLAG) ? "" : note);
                AsnCustomNoteSetArgument request = new AsnCustomNoteSetArgument();
                request.setCustomnote(note1);
                op.setAsnArgument(request);
                webServiceConnector.executeInParallel(op, listener);
            }
        });
    }


    /**
     * Uses SEARCH_MAX_COUNT as count.
     */
    public void searchContacts(@Nullable String query, int offset, int flags, @Nonnull final RequestListener<AsnFindContactsOperation> listener) {
        searchContacts(query, offset, SEARCH_MAX_COUNT, flags, listener);
    }

    /**
     * Asks the server, address by address, for contacts not known locally. Only addresses starting
     * with "sip:" are considered, none pending or already answered, and only while the runtime
     * revision is 0 or more.
     */
    public void findContactsBySipOnServer(@Nonnull final List<String> sipList) {

        execute(() -> {
            for (String sip : sipList) {
                //Filter out sip addresses that are already requested from server
                if (sip.startsWith("sip:") && !contactRequests.contains(sip) && !contactRequestsResultedWithNotFound.contains(sip) && getRevisionOfRuntimeData() >= 0) {

                    // Only contacts that are not known locally are requested from the server
                    if (_findContactByPhoneNumberOrSip(sip, false).isEmpty()) {
                        // Each address becomes its own queued request, sent as a manual search
                        // without listener.
                        _requestContactsFromServerBySip(Collections.singletonList(sip), true, null);
                    }
                }
            }
        });
    }

    /**
     * Searches contacts with paging: 10 results per page from offset, count as maximum, and the
     * caller's flags added to the manual search flag. The query's form chooses phone or name
     * search as in _requestContactsFromServerByQuery(); a null query sets neither field.
     */
    public void searchContacts(@Nullable String query, int offset, int count, int flags, @Nonnull final RequestListener<AsnFindContactsOperation> listener) {

        execute(() -> {
            int cflags = AsnNetDatabaseFindOptionIFlags.EMANUALSEARCH.getValue();

            AsnFindContactsOperation operation = new AsnFindContactsOperation();
            AsnFindContactsArgument arguments = new AsnFindContactsArgument();
            AsnNetDatabaseFindOptions findOptions = new AsnNetDatabaseFindOptions();
            if (query != null) {
                if (Pattern.compile("^[\\W\\d]*\\d{2}[\\W\\d]*$").matcher(query).matches()) {
                    // Probably a phone-number
                    cflags = cflags | AsnNetDatabaseFindOptionIFlags.EPHONEBOOKS.getValue();
                    findOptions.setU8sPhoneNo(!query.startsWith("+") && !query.startsWith("*")
                            ? "*" + query : query);
                } else {
                    // Probably a name
                    cflags = cflags | AsnNetDatabaseFindOptionIFlags.EMULTIFIELDNAME.getValue();
                    findOptions.setU8sLastName(!query.endsWith("*")
                            ? query + "*" : query); // Appending "*" in order to search only using "starts with"
                }
            }


            // count limits the total entries, while iPageSize and iPageOffset below select the
            // page.
            findOptions.setIMaxNumEntries(count);

            AsnOptionalParameters optionalParameters = new AsnOptionalParameters();

            //Number of results per page
            AsnOptionalParam param = new AsnOptionalParam();
            param.setKey("iPageSize");
            AsnOptionalParamChoice choice = new AsnOptionalParamChoice();
            choice.setIntegerdata(10);
            param.setValue(choice);
            optionalParameters.add(param);

            //Page offset
            param = new AsnOptionalParam();
            param.setKey("iPageOffset");
            choice = new AsnOptionalParamChoice();
            choice.setIntegerdata(offset);
            param.setValue(choice);
            optionalParameters.add(param);

            findOptions.setOptionalParams(optionalParameters);
            // The caller's flags are ORed in, so they can add to but not remove the manual search
            // and phone or name flags.
            findOptions.setIFlags(cflags | flags);
            arguments.setFindOptions(findOptions);
            operation.setAsnArgument(arguments);

            webServiceConnector.executeInParallel(operation, listener);
        });
    }

    /**
     * Sets presence rights for a remote contact. When the contact has an open challenge, the
     * rights are not EBLOCKED and it is not yet a favourite, it is first added to favourites and
     * the rights are sent only after that succeeded. Without a SIP URI only a warning is logged.
     */
    public void setPresenceRightsForUser(@Nonnull final ContactWrapper remoteContact, final int rights, @Nonnull final RequestListener<AsnSetDynamicRightsOperation> listener) {

        execute(() -> {

            if (remoteContact.getSipUri() == null) {
                LOG.warn("ContactManager: setPresenceRightsForUser: sipuri of contact = null");
                return;
            }

            AsnUserDynamicRights dynamicRights = new AsnUserDynamicRights();
            dynamicRights.setIPresenceRights(rights);

            if (contactHasUnansweredRightChallenges(remoteContact) && !dynamicRights.getIPresenceRights().equals(AsnPresenceCommonRights.EBLOCKED.getValue()) && !isContactInFavourites(remoteContact.getContactId())) {
                // The contact is added to the favorites before the rights are set.
                addContactToFavorites(remoteContact, new RequestListener<AsnChangeClientContentOperation>() {
                    @Override
                    public void requestFinished(AsnChangeClientContentOperation response, Exception exception) {
                        Callback<AsnChangeClientContentOperation> callback = new Callback<AsnChangeClientContentOperation>() {
                            @Override
                            // The webservice request is performed when adding to favorites is successful.
                            public void call(AsnChangeClientContentOperation result) {
                                execute(() -> {
                                    setPresenceRightsForUserOnServer(remoteContact, dynamicRights, listener);
                                });
                            }
                        };

                        // When adding to favourites is not accepted, listener gets an operation
                        // marked as error together with the exception.
                        if (!checkResponse(response, exception, false, callback)) {
                            AsnSetDynamicRightsOperation op = new AsnSetDynamicRightsOperation();
                            AsnUtils.setAsnErrorOfAsnSetDynamicRightsOperation(op);
                            listener.requestFinished(op, exception);
                        }
                    }
                });
            } else {
                setPresenceRightsForUserOnServer(remoteContact, dynamicRights, listener);
            }
        });
    }


    /**
     * Sends the dynamic rights from own to remote contact. Must run on the command queue; without
     * a valid own contact or either SIP URI it only logs and requestListener is not called.
     */
    private void setPresenceRightsForUserOnServer(@Nonnull ContactWrapper remoteContact, @Nonnull AsnUserDynamicRights dynamicRights, @Nullable RequestListener<AsnSetDynamicRightsOperation> requestListener) {

        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (!isOwnContactValid()) {
            LOG.warn("ContactManager: setPresenceRightsForUserOnServer: ownContact is not valid");
        } else {
            if (ownContact.getSipUri() == null || remoteContact.getSipUri() == null) {
                LOG.warn("ContactManager: setPresenceRightsForUserOnServer: ownContact sipuri == null|| remoteContact.getSipUri() == null");
            } else {
                AsnSetDynamicRightsArgument request = new AsnSetDynamicRightsArgument();
                request.setU8sOwnerContactID(ownContact.getSipUri());
                request.setU8sRemoteContactID(remoteContact.getSipUri());
                // Example: rights 0x1F with a mask value of 0x0F send 0x0F, dropping the bits
                // outside the mask.
                request.setIDynamicRights(dynamicRights.getIPresenceRights() & AsnPresenceRightsMasks.EPATTERNFLAGSMASK.getValue()); // Keep only the pattern flag bits

                AsnSetDynamicRightsOperation op = new AsnSetDynamicRightsOperation();
                op.setAsnArgument(request);
                webServiceConnector.executeInParallel(op, requestListener);
            }
        }
    }

    // Sets the actual dynamic rights on all local contacts matching the given contact.
    // Returns a copy of the first matching local contact, or a new wrapper if none exists.
    public ContactWrapper updateActualDynamicRights(@Nonnull ContactWrapper contactWrapper, @Nonnull Integer actualAsnDynamicRights) {

        // With a busy lock the given wrapper is returned unchanged.
        if (tryLock()) {
            List<ContactWrapper> matching = _getContactByContactId(contactWrapper.getContactId());
            if (matching.isEmpty()) {
                contactWrapper = new ContactWrapperMutable(contactWrapper);
                Mutable(contactWrapper).setActualDynamicRights(actualAsnDynamicRights);
            } else {
                for (ContactWrapper contactItemWrapper : matching) {
                    Mutable(contactItemWrapper).setActualDynamicRights(actualAsnDynamicRights);
                }
                contactWrapper = CloneUtil.INSTANCE.clone(matching.get(0));
            }
            unlock();
        }

        return contactWrapper;
    }


    /**
     * A value of -1 read from Persistence stays -1, so the next call reads again. The block is
     * synchronised on the AtomicInteger so the check and the read happen together.
     */
    private int getOwnStaticRights() {
        synchronized (this.ownStaticRights) {
            if (ownStaticRights.get() == -1) {
                // -1 means nothing is in memory yet, so the persisted static rights are read.
                ownStaticRights.set(persistence.readStaticRights());
            }
            return ownStaticRights.get();
        }
    }

    /**
     * Shares the lock with getOwnStaticRights().
     */
    private void setOwnStaticRights(final int ownStaticRights) {
        synchronized (this.ownStaticRights) {
            this.ownStaticRights.set(ownStaticRights);
        }
    }

    /**
     * The instance overloads test one bit of the cached mask through the static hasStaticRight().
     */
    public boolean hasStaticRight(@Nonnull AsnUserStaticRights right) {
        return hasStaticRight(getOwnStaticRights(), right);
    }

    public boolean hasTextChatRight() {
        return hasStaticRight(getOwnStaticRights(), AsnUserStaticRights.EUSERRIGHTSSENDUSERUSER);
    }

    public boolean hasAudioChatRight() {
        return hasStaticRight(AsnUserStaticRights.EUSERRIGHTSAVAUDIO);
    }

    public boolean hasVideoChatRight() {
        return hasStaticRight(getOwnStaticRights(), AsnUserStaticRights.EUSERRIGHTSAVVIDEO);
    }

    /**
     * True when the challenge group holds an item whose selected ID equals the contact's; false
     * when the lock is busy. The lock is released on both return paths.
     */
    public boolean contactHasUnansweredRightChallenges(@Nonnull ContactWrapper contactWrapper) {

        if (tryLock()) {
            if (challenges != null && challenges.getAsnClientContentGroup() != null) {
                for (AsnClientContentItem challengeItem : challenges.getAsnClientContentGroup().getListItems()) {
                    ContactId contactTripleId = contactWrapper.getContactId();
                    if (contactTripleId != null && contactTripleId.equals(challengeItem.getSelectedNetDatabaseContactID())) {
                        unlock();
                        return true;
                    }
                }
            }
            unlock();
        }

        return false;
    }


    /**
     * Handles a login on the command queue. For the same session only presences are restored.
     * Otherwise the own contact, its presence and static rights come from the login answer, the
     * own contact is saved, and subscriptions start for client content, presences of all known
     * contacts and administrative monitor groups.
     */
    @Override
    protected void loggedIn(@Nonnull AsnContact asnContact, @Nullable AsnConfigSTUNandTURNList asnStunTurnConfig, boolean sessionChanged) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        LOG.debug("LoggedIn with {} and sessionChanged {}", asnContact, sessionChanged);

        if (!sessionChanged) {
            fireRestorePresence();
            return;
        }

        // Initialize Own contact (save remote contact from login response)
        ContactWrapperMutable wrapper = new ContactWrapperMutable(asnContact.getAsnRemoteContact());
        // Only the presence state and absent state from the login answer are set on the new own
        // contact's presence.
        AsnPresence presence = new AsnPresence();
        presence.setIPresenceState(asnContact.getIPresenceState());
        presence.setAsnAbsentState(asnContact.getAsnAbsentState());
        Mutable(wrapper).setPresence(presence);

        setOwnStaticRights(asnContact.getIStaticRights());

        // The existing instance is updated in place rather than replaced.
        Mutable(ownContact).set(wrapper);

        fireEvent(ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(ownContact)));


        // The saved copy carries no presence; its completion is ignored.
        ContactWrapper clone = CloneUtil.INSTANCE.clone(ownContact);
        Mutable(clone).setPresence(null);
        persistence.saveOwnContact(clone, voidValue -> {
        });

        requestInitialClientContactsFromServer();


        // Automatically subscribe to presences for all already known contact addresses.
        List<String> sipAckAddresses = new ArrayList<>();
        List<String> sipAckAddressesForFedServer = new ArrayList<>();
        // The own address comes first, so the user's own presence is subscribed with the others.
        sipAckAddresses.add(asnContact.getU8sContactId());

        // Contacts from the federation entry database are subscribed separately with contact data;
        // others without it.
        for (ContactWrapper contactWrapper : persistedContacts.getContacts()) {
            if ((contactWrapper.getContact() != null) && (contactWrapper.getContact().getU8sSIPAddress() != null) && contactWrapper.getContactId() != null) {
                if (contactWrapper.getContactId().getU8sEntryIDDB().equals(CONTACT_DB_ID_FEDERATION)) {
                    sipAckAddressesForFedServer.add(contactWrapper.getContact().getU8sSIPAddress());
                } else {
                    sipAckAddresses.add(contactWrapper.getContact().getU8sSIPAddress());
                }
            }
        }

        for (ContactWrapper contactWrapper : temporaryContacts.getContacts()) {
            if ((contactWrapper.getContact() != null) && (contactWrapper.getContact().getU8sSIPAddress() != null) && contactWrapper.getContactId() != null) {
                if (contactWrapper.getContactId().getU8sEntryIDDB().equals(CONTACT_DB_ID_FEDERATION)) {
                    sipAckAddressesForFedServer.add(contactWrapper.getContact().getU8sSIPAddress());
                } else {
                    sipAckAddresses.add(contactWrapper.getContact().getU8sSIPAddress());
                }
            }
        }

        if (!sipAckAddresses.isEmpty())
            subscribeToPresenceChanges(sipAckAddresses.toArray(new String[0]));
        if (!sipAckAddressesForFedServer.isEmpty())
            subscribeToPresenceChanges(true, sipAckAddressesForFedServer.toArray(new String[0]));

        // Administrative monitor groups are requested last, after the presence subscriptions.
        sendSubscribeToAdministrativeMonitorGroupList();
    }

    @Override
    public void connectionLost() {
        // All tracked presences are set to unknown
        execute(this::fireUnknownPresence);

        super.connectionLost();
    }


    @Override
    public void loggedOut() {
        // Marks all presences unknown; must run on the command queue.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        fireUnknownPresence();
    }

    // Sets all presences to unknown and fires the changes.
    private void fireUnknownPresence() {
        // Sets every presence, own and cached, to unknown and fires CHANGED only for contacts
        // whose state actually changed; the own contact gets its own event and is not applied to
        // the groups.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        List<ContactWrapper> changedList = new ArrayList<>();

        if (isOwnContactValid()) {
            ContactWrapper.PresenceState lastStatus = ownContact.getPresenceState();
            Mutable(ownContact).setUnknownPresence();
            final ContactWrapper.PresenceState presenceState = ownContact.getPresenceState();
            if (lastStatus != presenceState) {
                fireEvent(CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(ownContact)));
            }
        }

        for (ContactWrapper contact : persistedContacts.getContacts()) {
            ContactWrapper.PresenceState lastStatus = contact.getPresenceState();
            Mutable(contact).setUnknownPresence();
            if (lastStatus != contact.getPresenceState()) {
                changedList.add(contact);
            }
        }

        for (ContactWrapper contact : temporaryContacts.getContacts()) {
            ContactWrapper.PresenceState lastStatus = contact.getPresenceState();
            Mutable(contact).setUnknownPresence();
            if (lastStatus != contact.getPresenceState()) {
                changedList.add(contact);
            }
        }

        if (changedList.size() > 0) {
            StringBuilder logText = new StringBuilder();
            for (ContactWrapper changedContact : changedList) {
                logText.append(logText.length() == 0 ? "Presences of " : ", ");
                logText.append(changedContact.getSipUri());
            }
            logText.append(" are all set as unknown !!!");
            LOG.info(logText.toString());

            fireEvent(CHANGED, CloneUtil.INSTANCE.clone(changedList));
            applyChangesToGroups(changedList);
        }
    }

    // Restores all presences from unknown and fires the changes.
    private void fireRestorePresence() {
        // Mirror of fireUnknownPresence(), calling restorePresence() instead of
        // setUnknownPresence().
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        List<ContactWrapper> changedList = new ArrayList<>();

        ContactWrapper.PresenceState lastStatus;

        if (isOwnContactValid()) {
            lastStatus = ownContact.getPresenceState();
            Mutable(ownContact).restorePresence();
            final ContactWrapper.PresenceState presenceState = ownContact.getPresenceState();
            if (lastStatus != presenceState) {
                fireEvent(CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(ownContact)));
            }
        }

        for (ContactWrapper contact : persistedContacts.getContacts()) {
            lastStatus = contact.getPresenceState();
            Mutable(contact).restorePresence();
            if (lastStatus != contact.getPresenceState()) {
                changedList.add(contact);
            }
        }

        for (ContactWrapper contact : temporaryContacts.getContacts()) {
            lastStatus = contact.getPresenceState();
            Mutable(contact).restorePresence();
            if (lastStatus != contact.getPresenceState()) {
                changedList.add(contact);
            }
        }

        if (changedList.size() > 0) {
            StringBuilder logText = new StringBuilder();
            for (ContactWrapper changedContact : changedList) {
                logText.append(logText.length() == 0 ? "Presences of " : ", ");
                logText.append(changedContact.getSipUri());
            }
            logText.append(" are all restored from unknown !!!");
            LOG.info(logText.toString());

            fireEvent(CHANGED, CloneUtil.INSTANCE.clone(changedList));
            applyChangesToGroups(changedList);
        }
    }


    private boolean isMySelf(@Nullable AsnNetDatabaseContactID contactTripleId) {
        // True when a valid own contact matches the given ID triple.
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
        return isOwnContactValid() && ownContact.matches(contactTripleId);
    }

    // Returning copy of objects
    @Nullable
    public List<ContactWrapper> findContactByPhoneNumberOrSip(@Nullable final String query) {

        // Must be called from outside the command queue; returns copies, or an empty list when the
        // lock is busy.
        UniversalAssert.check(!checkIfRunningSyncWithCommandQueue());

        List<ContactWrapper> output = Collections.emptyList();

        if (tryLock()) {
            output = CloneUtil.INSTANCE.clone(_findContactByPhoneNumberOrSip(query, false));
            unlock();
        }

        return output;
    }


    /**
     * Collects the own contact, then persisted, then temporary contacts matching the query; empty
     * for a null or empty query. onlyFullMatching only leaves out the own contact's phone match;
     * the two caches are searched the same way either way.
     */
    @Nonnull
    private List<ContactWrapper> _findContactByPhoneNumberOrSip(@Nullable final String query, boolean onlyFullMatching) {

        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (StringUtils.isNullOrEmpty(query)) {
            return Collections.emptyList();
        }

        List<ContactWrapper> output = new ArrayList<>();

        ContactWrapper myOwnContact = null;

        // The own contact matches when the query ends with its SIP address, or by phone number
        // when partial matches are allowed.
        if (isOwnContactValid() &&
                (query.endsWith(getOwnSipAddressInternal()) ||
                        (!onlyFullMatching && ownContact.matchesPhone(query))
                ))
            myOwnContact = ownContact;

        if (myOwnContact != null) {
            output.add(myOwnContact);
        }

        output.addAll(persistedContacts.findContactsByPhoneNumberOrSip(query));
        output.addAll(temporaryContacts.findContactsByPhoneNumberOrSip(query));

        return output;
    }


    @Nullable
    public ContactWrapper getContactByContactId(@Nullable ContactId contactId) {

        // Must be called from outside the command queue; returns a copy of the first match in the
        // order own, persisted, temporary, or null.
        UniversalAssert.check(!checkIfRunningSyncWithCommandQueue());

        List<ContactWrapper> output = Collections.emptyList();

        if (tryLock()) {
            output = CloneUtil.INSTANCE.clone(_getContactByContactId(contactId));
            unlock();
        }

        return output.size() > 0 ? output.get(0) : null;

    }

    /**
     * Returns up to three entries: the own contact, the persisted and the temporary contact with
     * this ID, in that order; empty for a null ID. Must run on the command queue.
     */
    @Nonnull
    private List<ContactWrapper> _getContactByContactId(@Nullable ContactId contactId) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (contactId == null) {
            return Collections.emptyList();
        }

        List<ContactWrapper> output = new ArrayList<>();

        ContactWrapper myContact = null;

        if (isOwnContactValid() &&
                ownContact.getContactId() != null &&
                ownContact.getContactId().equals(contactId))
            myContact = ownContact;

        if (myContact != null) {
            output.add(myContact);
        }

        ContactWrapper contactWrapper;

        // Checking in persisted contacts
        contactWrapper = persistedContacts.getContactById(contactId);
        if (contactWrapper != null) {
            output.add(contactWrapper);
        }

        // Checking in temporary contacts
        contactWrapper = temporaryContacts.getContactById(contactId);
        if (contactWrapper != null) {
            output.add(contactWrapper);
        }

        return output;
    }


    /**
     * True only when a favourites cluster item selects this ID and a persisted contact with it
     * exists; false for a null ID or a busy lock.
     */
    public boolean isContactInFavourites(@Nullable ContactId contactId) {
        if (contactId == null)
            return false;


        if (tryLock()) {
            // Checking user favourite groups
            if (groupCluster != null) {
                for (AsnClientContentGroupCluster cluster : groupCluster) {
                    if (!isFavoritesCluster(cluster))
                        continue;
                    for (AsnClientContentGroup group : cluster.getListGroups()) {
                        for (AsnClientContentItem contactItem : group.getListItems()) {
                            if (contactId.equals(contactItem.getSelectedNetDatabaseContactID())) {
                                // The contact must also exist in the persisted contacts.
                                ContactWrapper contactWrapper = persistedContacts.getContactById(contactId);
                                if (contactWrapper != null) {
                                    unlock();
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            unlock();
        }

        return false;
    }

    /**
     * Returns the challenge wrappers whose SIP address equals sip exactly; empty for an empty
     * address or no challenges.
     */
    @Nonnull
    private List<ContactWrapper> findChallenge(@Nonnull String sip) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        if (StringUtils.isNullOrEmpty(sip)) {
            return Collections.emptyList();
        }

        List<ContactWrapper> output = new ArrayList<>();

        if (challenges != null) {
            for (ContactWrapper wrapper : challenges) {
                if (wrapper.getContact() != null) {
                    if (!StringUtils.isNullOrEmpty(wrapper.getContact().getU8sSIPAddress()) && wrapper.getContact().getU8sSIPAddress().equals(sip)) {
                        output.add(wrapper);
                    }
                } else {
                    LOG.error("ContactManager.findChallenge: challenge.getContact() is null.");
                }
            }
        }

        return output;
    }

    /**
     * Removes the admin group clusters from the given list.
     *
     * @param groupClusterList list to remove the admin group clusters from
     * @return the same list
     */
    @Nonnull
    private AsnClientContentGroupClusterList removeAdminGroupsFromCluster(@Nonnull AsnClientContentGroupClusterList groupClusterList) {

        // The index is stepped back after remove() so the element that moved into position i is
        // checked too; for [admin, admin, user] both admin entries go.
        for (int i = 0; i < groupClusterList.size(); i++) {
            if (groupClusterList.get(i).getU8sID().equals(ADMIN_ID)) {
                groupClusterList.remove(i);
                i--;
            }
        }
        return groupClusterList;
    }

    /**
     * Adds the administrative monitor groups as first cluster of the list.
     *
     * @param groupClusterList list to add the admin cluster to
     * @return the same list
     */
    @Nonnull
    private AsnClientContentGroupClusterList addAdminGroupsIntoCluster(@Nonnull AsnClientContentGroupClusterList groupClusterList, @Nullable AsnAdministrativeMonitorGroupList admin) {
        // With admin null the list is returned as it is, keeping any admin cluster it already
        // holds. Otherwise a read-only cluster with one group per admin group is built and put at
        // index 0, replacing any older one.
        if (admin != null) {
            //for each administrative group create a group in the admin cluster and fill it with items
            AsnClientContentGroupCluster adminCluster = new AsnClientContentGroupCluster();
            adminCluster.setU8sID(ADMIN_ID);
            adminCluster.setU8sName(ADMIN_ID);
            adminCluster.setIIsEditable(0);
            adminCluster.setListGroups(new AsnClientContentGroupList());
            for (AsnAdministrativeMonitorGroup adminGroup : admin) {

                AsnClientContentGroup group = new AsnClientContentGroup();
                group.setU8sID(adminGroup.getU8sGroupURI());
                group.setU8sName(adminGroup.getU8sGroupName());
                group.setIIsEditable(0);
                group.setListItems(new AsnClientContentItemList());

                for (String contactURI : adminGroup.getListContactIDs()) {

                    AsnClientContentItem item = new AsnClientContentItem();
                    item.setU8sID(contactURI);
                    item.setU8sPresenceID(contactURI);
                    item.setIIsEditable(0);
                    // An item gets database IDs only when a persisted contact with its URI exists;
                    // others stay URI-only until
                    // requestMissingContactsInAdministrativeMonitorGroupList() brings the contact
                    // in and the groups are rebuilt.
                    ContactWrapper wrapper = persistedContacts.findFirstContactBySip(contactURI);
                    if (wrapper != null && wrapper.getContactId() != null) {
                        item.setSelectedNetDatabaseContactID(wrapper.getContactId());
                        item.setListNetDatabaseContactIDs(new AsnNetDatabaseContactIDList());
                        item.getListNetDatabaseContactIDs().add(wrapper.getContactId());
                    } else {
                        LOG.debug("AdministrativeMonitor - Contact not found for uri: {}", contactURI);
                    }

                    group.getListItems().add(item);
                }

                adminCluster.getListGroups().add(group);
            }

            // be sure that any exists admin group is removed from cluster
            removeAdminGroupsFromCluster(groupClusterList).add(0, adminCluster);
        }

        return groupClusterList;
    }


    /**
     * Makes the received structure, with the admin cluster added, the new groupCluster and fires
     * it, then rebuilds groupCache. Must run on the command queue. New groups stay empty until
     * fillGroups() runs.
     */
    private void wrapGroups(@Nonnull AsnClientContentGroupClusterList receivedGroupCluster) {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        // ADDED the first time a cluster is set, CHANGED after.
        Action action = groupCluster == null ? ADDED : CHANGED;

        // append administrative groups to cluster
        groupCluster = addAdminGroupsIntoCluster(receivedGroupCluster, adminMonitorGroupList);

        fireEvent(action, CloneUtil.INSTANCE.clone(groupCluster));


        // Creating plain contact groups list
        List<ContactGroup> newContactGroups = new ArrayList<>();
        // Only the own favourites and admin clusters become ContactGroup objects.
        for (AsnClientContentGroupCluster cluster : groupCluster) {
            if (!isFavoritesCluster(cluster))
                continue;
            for (AsnClientContentGroup group : cluster.getListGroups()) {
                newContactGroups.add(new ContactGroup(cluster, group));
            }
        }

        List<ContactGroup> added = new ArrayList<>();
        List<ContactGroup> same = new ArrayList<>();



        List<ContactGroup> removed = new ArrayList<>();

        // The longest common prefix by matches() is kept and the rest replaced. Example, assuming
        // each group matches only itself: cache [A, B, C] and received [A, C] keep A, remove B and
        // C, and add the received C, so a reorder shows as removal and addition.
        int i = 0;
        while (i < newContactGroups.size() && i < groupCache.size() && newContactGroups.get(i).matches(groupCache.get(i))) {
            same.add(newContactGroups.get(i));
            // Matching groups take over the received group data
            groupCache.get(i).setAsnClientContentGroupGroup(newContactGroups.get(i).getAsnClientContentGroup());
            i++;
        }

        removed.addAll(groupCache.subList(i, groupCache.size()));
        added.addAll(newContactGroups.subList(i, newContactGroups.size()));

        // Kept groups get the received data again, the same as inside the loop above.
        for (int j = 0; j < same.size(); j++) {
            groupCache.get(j).setAsnClientContentGroupGroup(newContactGroups.get(j).getAsnClientContentGroup());
        }

        groupCache.removeAll(removed);
        groupCache.addAll(added);

        if (removed.size() > 0) {
            fireEvent(REMOVED, CloneUtil.INSTANCE.clone(removed));
        }
        if (added.size() > 0) {
            fireEvent(ADDED, CloneUtil.INSTANCE.clone(added));
        }

    }


    /**
     * Fills every cached group from the persisted contacts, fires one CHANGED with copies of those
     * that changed, then moves contacts in no group to temporaryContacts. Must run on the command
     * queue.
     */
    private void fillGroups() {
        UniversalAssert.check(checkIfRunningSyncWithCommandQueue());

        List<ContactWrapper> contactList = persistedContacts.getContactList();

        List<ContactGroup> appliedGroupList = new ArrayList<>();
        for (ContactGroup groupCache : groupCache) {
            groupCache.apply(contactList);
            if (groupCache.modified()) {
                appliedGroupList.add(CloneUtil.INSTANCE.clone(groupCache));
                groupCache.clearModifiedState();
            }
        }

        if (!appliedGroupList.isEmpty()) {
            fireEvent(CHANGED, appliedGroupList);
        }

        // Clean up unused contacts.
        removeUnusedContactsFromPersistedContacts();
    }

    /**
     * Moves persisted contacts that appear in no cached group to temporaryContacts and fires
     * REMOVED for them. Returns the moved contacts.
     */
    private List<ContactWrapper> removeUnusedContactsFromPersistedContacts() {
        List<ContactWrapper> removedContacts = new ArrayList<>();

        // Without any structure, or with an empty one, no contact is moved.
        if (groupCluster != null && groupCluster.size() != 0) {

            HashSet<ContactWrapper> usedContacts = new HashSet<>();
            // Each ContactGroup holds contacts, so the union over all groups is the set of
            // contacts still in use.
            for (ContactGroup item : groupCache) {
                usedContacts.addAll(item);
            }

            List<ContactWrapper> contactList = persistedContacts.getContactList();
            for (ContactWrapper contact : contactList) {
                if (!usedContacts.contains(contact)) {
                    removedContacts.add(contact);
                }
            }

            LOG.debug("Clearing unusued contacts from persistedContacts:" + removedContacts.size());

            if (removedContacts.size() > 0) {
                persistedContacts.removeContactsFromLookup(removedContacts);
                temporaryContacts.addContactsToLookup(removedContacts);

                fireEvent(REMOVED, CloneUtil.INSTANCE.clone(removedContacts));

                LOG.debug("Clearing unusued contacts from persistedContacts REMOVED: " + Arrays.toString(removedContacts.toArray()) + " LEFT: " + Arrays.toString(persistedContacts.getContactList().toArray()));
            }
        }

        return removedContacts;
    }


    /**
     * Process list of presences.
     * This is cascade from update presence operation only
     *
     * @param operationList Update presence operation list
     */
    private void processAsnUpdatePresence(@Nonnull final List<AsnUpdatePresenceOperation> operationList) {

        // Groups the updates by SIP ID, applies each group to every contact fully matching that
        // ID, then applies the changes to groups and fires one CHANGED with copies. Runs from the
        // delayed task in registerForUpdatePresence().
        LOG.debug("Processing AsnUpdatePresence for " + operationList.size() + " objects.");

        HashMap<String, FixedList<AsnPresence>> presenceByContactId = new HashMap<>();

        // Group the presences by contact id, keeping at most 10 per contact.
        for (AsnUpdatePresenceOperation operation : operationList) {
            AsnPresence presence = operation.getAsnArgument().getPresence();

            if (presence != null && !StringUtils.isNullOrEmpty(presence.getU8sContactId())) {


                FixedList<AsnPresence> presenceList = presenceByContactId.get(presence.getU8sContactId());
                if (presenceList == null) {
                    // FixedList limits each contact's entries to 10.
                    presenceList = new FixedList<>(10);
                    presenceByContactId.put(presence.getU8sContactId(), presenceList);
                }

                presenceList.add(presence);
            }
        }

        LOG.debug("Processing AsnUpdatePresence for " + presenceByContactId.size() + " different sip uris.");
        final StringBuilder presenceLog = new StringBuilder();
        final HashMap<ContactId, ContactWrapper> wrapperList = new HashMap<ContactId, ContactWrapper>();

        for (Map.Entry<String, FixedList<AsnPresence>> entry : presenceByContactId.entrySet()) {
            List<ContactWrapper> contactList = _findContactByPhoneNumberOrSip(entry.getKey(), true);
            if (contactList.isEmpty()) {
                presenceLog.append("No contact found for presence:").append(entry.getKey()).append(" - ");
            }
            for (ContactWrapper contactWrapper : contactList) {

                // Contacts without an ID are skipped because the result map is keyed by ID.
                if (contactWrapper.getContactId() == null) {
                    continue;
                }

                // When the contact has no presence, the first applied one sets it and all later
                // ones are merged.
                Iterator<AsnPresence> it = entry.getValue().descendingIterator();
                while (it.hasNext()) {
                    AsnPresence presence = it.next();
                    if (contactWrapper.getPresence() != null) {
                        presenceLog.append("Setting presence merge for:").append(contactWrapper).append(" with ").append(contactWrapper.getPresenceState()).append(" - ");
                        Mutable(contactWrapper).mergePresence(presence);
                        presenceLog.append("Setting presence after merge for:").append(contactWrapper).append(" with ").append(contactWrapper.getPresenceState()).append(" - ");
                    } else {
                        Mutable(contactWrapper).setPresence(presence);
                        presenceLog.append("Setting presence update for:").append(contactWrapper).append(" with ").append(contactWrapper.getPresenceState()).append(" - ");
                    }
                }

                // Keyed by ID, so a contact matched under two SIP keys is reported once.
                wrapperList.put(contactWrapper.getContactId(), contactWrapper);
            }
        }

        if (presenceLog.toString().length() > 0) {
            LOG.debug(presenceLog.toString());
        }


        final List<ContactWrapper> finalWrapperList = new ArrayList<>(wrapperList.values());

        LOG.debug("Finalizing AsnUpdatePresence for " + finalWrapperList.size() + " contacts.");

        // Groups and challenges are updated before the contact event is fired.
        applyChangesToGroups(finalWrapperList);

        fireEvent(CHANGED, CloneUtil.INSTANCE.clone(finalWrapperList));
    }

    ///////////////////////////////////
    // Requests
    ///////////////////////////////////

    @Override
    protected void registerForWebserviceEvents() {

        // Registers listeners for presence updates, client content changes, rights challenges,
        // dynamic rights and the three administrative monitor group events.
        registerForUpdatePresence();

        registerForClientContentChange();
        registerForMyPresenceRightsChallenge();
        registerForSettingsDynamicRightsChanged();

        // Needed for Administrative Monitor groups
        registerForAdministrativeMonitorContentGroupChanges();
    }


    /**
     * Throttles presence updates: events are collected and processed in one delayed task on the
     * command queue.
     */
    private void registerForUpdatePresence() {
        // Subscribe contact changes
        webServiceConnector.addSubscriber(new EventListener<AsnUpdatePresenceOperation>(AsnUpdatePresenceOperation.class) {
            @Override
            public void onEvent(Action action, List<AsnUpdatePresenceOperation> itemList) {
                execute(() -> {

                    String presenceInfo = "AsnUpdatePresence for '" + itemList.size() + "' contacts.";
                    Date now = new Date();
                    // With no previous update the span is taken as just over the limit, so the
                    // first update waits the 500 ms minimum.
                    long timespan = MAX_PRESENCE_UPDATE_FREQUENCY_MS + 1;

                    if (lastPresenceUpdateDate != null) {
                        timespan = now.getTime() - lastPresenceUpdateDate.getTime();
                        presenceInfo = presenceInfo + " Last update received " + timespan + "ms ago.";
                    }

                    // Updated on every event, including those that only join a pending batch.
                    lastPresenceUpdateDate = now;

                    // A revision below 0 is set to 0 on any presence update.
                    if (revision.getRevisionNumber() < 0) {
                        setRevisionOfRuntimeData(0);
                    }

                    // A run is already scheduled; these items are processed with it.
                    if (presenceUpdateTimerTriggered) {
                        LOG.debug(presenceInfo + " This is too frequent / Server Nock-Out Protection is active. Updates is already triggered.");
                        cachedPresenceUpdatesToBeProcessed.addAll(itemList);
                    } else {

                        if (timespan < MAX_PRESENCE_UPDATE_FREQUENCY_MS) {
                            LOG.debug(presenceInfo + " This is too frequent / Server Nock-Out Protection is active.");
                        } else {
                            LOG.debug(presenceInfo + " Processing immediately");
                        }

                        cachedPresenceUpdatesToBeProcessed.addAll(itemList);
                        presenceUpdateTimerTriggered = true;

                        // Example: an update 300 ms after the previous one waits 1700 ms; one 1900
                        // ms later waits 500 ms, the minimum.
                        long delay = Math.max(MAX_PRESENCE_UPDATE_FREQUENCY_MS - timespan, 500);

                        executeDelayed(
                                () -> {
                                    // The flag is cleared and the list swapped before processing,
                                    // so later updates start a new batch.
                                    presenceUpdateTimerTriggered = false;
                                    List<AsnUpdatePresenceOperation> cachedItems = new ArrayList<>(cachedPresenceUpdatesToBeProcessed);
                                    cachedPresenceUpdatesToBeProcessed = new ArrayList<>();
                                    processAsnUpdatePresence(cachedItems);
                                },
                                delay);
                    }
                });
            }
        });
    }


    /**
     * Applies client content changes: structure, added or changed contacts and removed contacts,
     * moving contacts between temporaryContacts and persistedContacts, then fires events, refills
     * groups and subscribes presence for contacts that need it.
     */
    private void registerForClientContentChange() {
        // Subscribe groupCluster changes
        webServiceConnector.addSubscriber(new EventListener<AsnClientContentChangedOperation>(AsnClientContentChangedOperation.class) {
            @Override
            public void onEvent(Action action, List<AsnClientContentChangedOperation> itemList) {
                execute(() -> {

                    List<ContactWrapper> addedContacts = new ArrayList<>();
                    List<ContactWrapper> changedContacts = new ArrayList<>();
                    List<ContactWrapper> removedContacts = new ArrayList<>();

                    // A revision below 0 is set to 0 before the operations' own revisions are
                    // applied.
                    if (revision.getRevisionNumber() < 0) {
                        setRevisionOfRuntimeData(0);
                    }

                    for (AsnClientContentChangedOperation operation : itemList) {

                        // Change groups
                        if (operation.getAsnArgument().getListContentstructure() != null) {
                            // The new structure is applied before the contact changes of the same
                            // operation.
                            wrapGroups(operation.getAsnArgument().getListContentstructure());
                        }

                        // Added or changed contacts
                        if (operation.getAsnArgument().getAddedOrChangedContacts() != null) {
                            for (AsnNetDatabaseContact contact : operation.getAsnArgument().getAddedOrChangedContacts()) {

                                ContactId databaseId = new ContactId(contact);
                                LOG.info("Contact(" + databaseId + ") is going to be added/updated in favourites");

                                // Presence already known for this SIP address is merged into the
                                // new wrapper, so it is kept when the wrapper replaces or merges
                                // into the stored one.
                                ContactWrapper contactWrapper = new ContactWrapperMutable(contact);

                                // Take over presences already known for the same sip address
                                for (ContactWrapper persistedContact : _findContactByPhoneNumberOrSip(contactWrapper.getSipUri(), true)) {
                                    Mutable(contactWrapper).mergePresence(persistedContact.getPresence());
                                }

                                // An unknown ID becomes persisted; a known one is merged into each
                                // match and moved from temporary to persisted. Only the first
                                // match is reported as changed.
                                List<ContactWrapper> contactWrapperList = _getContactByContactId(databaseId);
                                if (contactWrapperList.isEmpty()) {
                                    persistedContacts.addContactToLookup(contactWrapper);
                                    addedContacts.add(contactWrapper);
                                } else {
                                    for (ContactWrapper existingContact : contactWrapperList) {
                                        // Merge the both objects
                                        MergeUtil.INSTANCE.merge(existingContact, contactWrapper);

                                        if (temporaryContacts.contains(existingContact)) {
                                            temporaryContacts.removeContactFromLookup(existingContact);
                                        }
                                        if (!persistedContacts.contains(existingContact)) {
                                            persistedContacts.addContactToLookup(existingContact);
                                        }
                                    }
                                    changedContacts.add(contactWrapperList.get(0));
                                }
                            }
                        }

                        // Removed contacts
                        if (operation.getAsnArgument().getRemovedContacts() != null) {
                            // Removed contacts move from persisted to temporary, so they stay
                            // known for presence and lookups.
                            for (AsnNetDatabaseContactID databaseId : operation.getAsnArgument().getRemovedContacts()) {
                                ContactId tripleId = new ContactId(databaseId);
                                LOG.info("Contact(" + tripleId + ") is going to be removed from favourites");
                                List<ContactWrapper> contactWrapperList = _getContactByContactId(tripleId);
                                if (!contactWrapperList.isEmpty()) {

                                    // A contact still present in the favourites is not removed.
                                    if (isContactInFavourites(tripleId)) {
                                        LOG.warn("Contact(" + tripleId + ") is still in favourites. Probably (I had seen such cases) remove request left from previous login.");
                                        continue;
                                    }

                                    for (ContactWrapper existingContact : contactWrapperList) {

                                        if (persistedContacts.contains(existingContact)) {
                                            persistedContacts.removeContactFromLookup(existingContact);
                                        }

                                        if (!temporaryContacts.contains(existingContact)) {
                                            temporaryContacts.addContactToLookup(existingContact);
                                        }
                                    }

                                    // Only the first match is reported as removed.
                                    removedContacts.add(contactWrapperList.get(0));
                                }
                            }
                        }

                        // The runtime revision follows each operation's revision in order, so the
                        // last operation's value wins.
                        setRevisionOfRuntimeData(operation.getAsnArgument().getIRevision());
                    }

                    // Added contacts with a SIP address are all subscribed; changed ones only when
                    // they have no presence yet.
                    List<String> contactsSubscribeAddresses = new ArrayList<>();
                    List<String> contactsSubscribeAddressesForFedServer = new ArrayList<>();

                    // Notify about added contacts
                    if (!addedContacts.isEmpty()) {

                        for (ContactWrapper contact : addedContacts) {
                            if ((contact.getContact() != null) && (contact.getContact().getU8sSIPAddress() != null)) {
                                if ((contact.getContactId() != null) && (contact.getContactId().getU8sEntryIDDB().equals(AsnDatabaseID.FEDERATION.getValue()))) {
                                    contactsSubscribeAddressesForFedServer.add(contact.getContact().getU8sSIPAddress());
                                } else {
                                    contactsSubscribeAddresses.add(contact.getContact().getU8sSIPAddress());
                                }
                            }
                        }

                        List<ContactWrapper> clonedAdded = CloneUtil.INSTANCE.clone(addedContacts);
                        fireEvent(ADDED, clonedAdded);
                    }

                    // Notify about changed contacts
                    if (!changedContacts.isEmpty()) {

                        for (ContactWrapper contact : changedContacts) {
                            // Only contacts without presence are subscribed
                            if ((contact.getContact() != null) && (contact.getContact().getU8sSIPAddress() != null) && contact.getPresence() == null) {
                                if ((contact.getContactId() != null) && (contact.getContactId().getU8sEntryIDDB().equals(AsnDatabaseID.FEDERATION.getValue()))) {
                                    contactsSubscribeAddressesForFedServer.add(contact.getContact().getU8sSIPAddress());
                                } else {
                                    contactsSubscribeAddresses.add(contact.getContact().getU8sSIPAddress());
                                }
                            }
                        }

                        List<ContactWrapper> clonedAdded = CloneUtil.INSTANCE.clone(changedContacts);
                        fireEvent(CHANGED, clonedAdded);
                    }


                    // Notify about removed contacts
                    if (!removedContacts.isEmpty()) {
                        List<ContactWrapper> clonedRemoved = CloneUtil.INSTANCE.clone(removedContacts);
                        fireEvent(REMOVED, clonedRemoved);
                    }


                    // Run after the events, this refills groups and moves contacts that left all
                    // groups to temporaryContacts.
                    fillGroups();

                    // Request presences for the new contacts
                    if (!contactsSubscribeAddresses.isEmpty()) {
                        subscribeToPresenceChanges(contactsSubscribeAddresses.toArray(new String[0]));
                    }

                    if (!contactsSubscribeAddressesForFedServer.isEmpty()) {
                        subscribeToPresenceChanges(contactsSubscribeAddressesForFedServer.toArray(new String[0]));
                    }

                });
            }
        });
    }

    /**
     * Replaces the challenge group with the contacts challenging the user and subscribes to their
     * presence. Only the first operation of an event is used.
     */
    private void registerForMyPresenceRightsChallenge() {
        webServiceConnector.addSubscriber(new EventListener<AsnMyPresenceRightsChallengeOperation>(AsnMyPresenceRightsChallengeOperation.class) {
            @Override
            public void onEvent(Action action, List<AsnMyPresenceRightsChallengeOperation> itemList) {
                execute(() -> {
                    AsnMyPresenceRightsChallengeOperation operation = itemList.get(0);

                    Action eventAction = Action.CHANGED;

                    // ADDED when challenges are first created, CHANGED after.
                    if (challenges == null) {
                        eventAction = Action.ADDED;
                        challenges = new Challenge();
                    }


                    List<String> addAdresses = new ArrayList<>();
                    // The challenge group is set from the server list before the wrappers are
                    // applied below.
                    challenges.setAsnClientContentGroupGroupOf(operation.getAsnArgument().getContactsChallenging());

                    List<ContactWrapper> addedValues = new ArrayList<>();
                    for (AsnNetDatabaseContact node : operation.getAsnArgument().getContactsChallenging()) {
                        if (node.getU8sSIPAddress() != null) {
                            addAdresses.add(node.getU8sSIPAddress());
                        }
                        addedValues.add(new ContactWrapperMutable(node));
                    }

                    if (!addAdresses.isEmpty()) {
                        subscribeToPresenceChanges(addAdresses.toArray(new String[0]));
                    }

                    challenges.apply(addedValues);

                    fireEvent(eventAction, Collections.singletonList(CloneUtil.INSTANCE.clone(challenges)));

                    // The count event follows the challenge event.
                    challengeCount.count = challenges.size();

                    fireEvent(CHANGED, Collections.singletonList(challengeCount));
                });
            }
        });
    }

    /**
     * Stores new dynamic rights in the presence of each fully matching contact, creating an empty
     * presence first when needed, and fires one CHANGED per rights entry. Only the first operation
     * is used; an empty event is ignored.
     */
    private void registerForSettingsDynamicRightsChanged() {

        webServiceConnector.addSubscriber(new EventListener<AsnSettingsDynamicRightsChangedOperation>(AsnSettingsDynamicRightsChangedOperation.class) {
            @Override
            public void onEvent(Action action, List<AsnSettingsDynamicRightsChangedOperation> itemList) {
                execute(() -> {

                    if (itemList.size() == 0)
                        return;

                    AsnSettingsDynamicRightsChangedOperation operation = itemList.get(0);

                    for (AsnUserDynamicRights newDynamicRights : operation.getAsnArgument().getSeqDynamicRightsList()) {

                        List<ContactWrapper> remoteContacts = _findContactByPhoneNumberOrSip(newDynamicRights.getU8sObjectID(), true);

                        if (remoteContacts.isEmpty()) {
                            LOG.debug("No contact found for rights:{}", newDynamicRights.getU8sObjectID());
                            continue;
                        }

                        for (ContactWrapper remoteContact : remoteContacts) {

                            // A contact without presence gets an empty one holding an empty actual
                            // rights container, so the rights below have a place.
                            if (remoteContact.getPresence() == null) {
                                AsnPresence asnPresence = new AsnPresence();
                                asnPresence.setAsnCurrentUserDynamicRights(new AsnActualUserDynamicRights());
                                Mutable(remoteContact).setPresence(asnPresence);
                            }
                            if (remoteContact.getPresence() != null && remoteContact.getPresence().getAsnCurrentUserDynamicRights() != null) {
                                remoteContact.getPresence().getAsnCurrentUserDynamicRights().setAsnCurrentRights(newDynamicRights);
                            }
                        }

                        // One CHANGED event per rights entry, with copies of the contacts it
                        // touched.
                        List<ContactWrapper> clonedChanged = CloneUtil.INSTANCE.clone(remoteContacts);
                        fireEvent(CHANGED, clonedChanged);
                    }
                });
            }
        });
    }


    /**
     * Registers three listeners. Added and changed groups both go through the add path, which
     * replaces a group with the same URI or appends it; removed groups are taken out by URI.
     */
    private void registerForAdministrativeMonitorContentGroupChanges() {
        // Subscribe administrative monitor changes
        webServiceConnector.addSubscriber(new EventListener<AsnAdministrativeMonitorContentGroupAddedOperation>(AsnAdministrativeMonitorContentGroupAddedOperation.class) {
            @Override
            public void onEvent(Action action, List<AsnAdministrativeMonitorContentGroupAddedOperation> itemList) {
                execute(() -> {
                    List<AsnAdministrativeMonitorGroup> addList = new ArrayList<>();

                    for (AsnAdministrativeMonitorContentGroupAddedOperation item : itemList) {
                        AsnAdministrativeMonitorContentGroupAddedArgument argument = item.getAsnArgument();
                        if (argument != null) {
                            AsnAdministrativeMonitorGroup group = argument.getAdminMonitorGroupAdded();
                            LOG.debug("AdministrativeMonitor groupAdded name:" + group.getU8sGroupName() + " uri:" + group.getU8sGroupURI() + " list:" + Arrays.toString(group.getListContactIDs().toArray()));
                            addList.add(group);
                        }
                    }
                    updateAdministrativeMonitorGroups(addList, null);
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnAdministrativeMonitorContentGroupChangedOperation>(AsnAdministrativeMonitorContentGroupChangedOperation.class) {
            @Override
            public void onEvent(Action action, List<AsnAdministrativeMonitorContentGroupChangedOperation> itemList) {
                execute(() -> {
                    List<AsnAdministrativeMonitorGroup> changedList = new ArrayList<>();

                    for (AsnAdministrativeMonitorContentGroupChangedOperation item : itemList) {
                        AsnAdministrativeMonitorContentGroupChangedArgument argument = item.getAsnArgument();
                        if (argument != null) {
                            AsnAdministrativeMonitorGroup group = argument.getAdminMonitorGroupChanged();
                            LOG.debug("AdministrativeMonitor groupChanged name:" + group.getU8sGroupName() + " uri:" + group.getU8sGroupURI() + " list:" + Arrays.toString(group.getListContactIDs().toArray()));
                            changedList.add(group);
                        }
                    }
                    updateAdministrativeMonitorGroups(changedList, null);
                });
            }
        });

        webServiceConnector.addSubscriber(new EventListener<AsnAdministrativeMonitorContentGroupRemovedOperation>(AsnAdministrativeMonitorContentGroupRemovedOperation.class) {
            @Override
            public void onEvent(Action action, List<AsnAdministrativeMonitorContentGroupRemovedOperation> itemList) {
                execute(() -> {
                    List<AsnAdministrativeMonitorGroup> removeList = new ArrayList<>();

                    for (AsnAdministrativeMonitorContentGroupRemovedOperation item : itemList) {
                        AsnAdministrativeMonitorContentGroupRemovedArgument argument = item.getAsnArgument();
                        if (argument != null) {
                            AsnAdministrativeMonitorGroup group = argument.getAdminMonitorGroupRemoved();
                            LOG.debug("AdministrativeMonitor groupRemoved name:" + group.getU8sGroupName() + " uri:" + group.getU8sGroupURI() + " list:" + Arrays.toString(group.getListContactIDs().toArray()));
                            removeList.add(group);
                        }
                    }
                    updateAdministrativeMonitorGroups(null, removeList);
                });
            }
        });
    }



    ///////////////////////////////////
    // Helper
    ///////////////////////////////////

    private static String clusterToString(@Nullable AsnClientContentGroupClusterList clusters) {
        // Log text of the clusters, for example "Cluster(name: Favorites id:100) [(Contacts e:1
        // s:3)] " for one cluster with one editable group of three items.
        if (clusters == null)
            return "null";

        StringBuilder sb = new StringBuilder();
        for (AsnClientContentGroupCluster cluster : clusters) {
            sb.append("Cluster(name: ").append(cluster.getU8sName()).append(" id:").append(cluster.getU8sID()).append(") [");
            for (AsnClientContentGroup group : cluster.getListGroups()) {
                sb.append("(").append(group.getU8sName()).append(" e:").append(group.getIIsEditable()).append(" s:").append(group.getListItems().size()).append(")");
            }
            sb.append("] ");
        }

        return sb.toString();
    }

    @Override
    protected String getRevisionKey() {
        return REVISION_KEY;
    }

    /**
     * Storage used by this manager. readPersistedData() reads the group cluster first and reads
     * contacts only for a revision of 0 or more; persistData() passes one Revision to both saves.
     */
    public interface Persistence {
        List<ContactWrapper> readContacts(Revision revision);

        AsnClientContentGroupClusterList readGroupCluster(Revision revision);

        ContactWrapper readOwnContact();

        int readStaticRights();

        /**
         * Each save with a callback should call onSaved once finished; persistData() releases
         * saveMonitor from these callbacks.
         */
        void saveContacts(List<ContactWrapper> contacts, Revision revision, Callback<Void> onSaved);

        void saveGroupCluster(AsnClientContentGroupClusterList clusterList, Revision revision, Callback<Void> onSaved);

        void saveOwnContact(ContactWrapper wrapper, Callback<Void> onSaved);

        /**
         * Has no completion callback.
         */
        void saveStaticRights(int staticRights);
    }

    /**
     * Collects contacts per action and fires them together when the timer ends, on the command
     * queue. The first event after an idle period starts the timer; later events join the pending
     * batch.
     */
    private class FireDeferredEvent {
        @Nonnull
        private final ArrayList<ContactWrapper> addedContactWrapperList = new ArrayList<>();
        @Nonnull
        private final ArrayList<ContactWrapper> changedContactWrapperList = new ArrayList<>();

        @Nullable
        private Timer timer = null;
        private final long deferTimeOutInMilliSeconds;


        // Events are collected and fired together after the timeout
        public FireDeferredEvent(int deferTimeOutInMilliSeconds) {
            this.deferTimeOutInMilliSeconds = deferTimeOutInMilliSeconds;
        }

        /**
         * Removing before adding keeps one entry per contact, moved to the end.
         */
        public void fireDeferredEvent(Action action, ContactWrapper contactWrapper) {
            UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
            if (action == Action.ADDED) {
                addedContactWrapperList.remove(contactWrapper);
                addedContactWrapperList.add(contactWrapper);
            }
            if (action == Action.CHANGED) {
                changedContactWrapperList.remove(contactWrapper);
                changedContactWrapperList.add(contactWrapper);
            }

            rescheduleIfNeeded();
        }

        public void fireDeferredEvent(Action action, @Nonnull List<ContactWrapper> contactWrapperList) {
            UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
            if (action == Action.ADDED) {
                addedContactWrapperList.removeAll(contactWrapperList);
                addedContactWrapperList.addAll(contactWrapperList);
            }
            if (action == Action.CHANGED) {
                changedContactWrapperList.removeAll(contactWrapperList);
                changedContactWrapperList.addAll(contactWrapperList);
            }

            rescheduleIfNeeded();
        }

        /**
         * Fires the pending batch now, through the same task as the timer.
         */
        public void fireDeferredEventImmediately() {
            UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
            fireDeferredEvent();
        }

        /**
         * Starts a timer only when none runs and events are pending; a running timer is not pushed
         * back.
         */
        private void rescheduleIfNeeded() {
            UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
            // Recreate timer if needed to collect more contact up to timeout
            if (timer == null) {
                if (addedContactWrapperList.size() > 0 || changedContactWrapperList.size() > 0) {
                    try {
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                fireDeferredEvent();
                            }
                        }, deferTimeOutInMilliSeconds);
                    } catch (@Nonnull InternalError ex) {
                        // Timer creation can fail with InternalError; then the batch is fired at
                        // once.
                        LOG.error("Unable to schedule timer. Events are going to be fired immediately.", ex);
                        // Without a timer the events are fired immediately.
                        this.fireDeferredEvent();
                    }
                }
                LOG.info("FireDeferredEvent rescheduling contact events added:" + addedContactWrapperList.size() + " changed:" + changedContactWrapperList.size());
            }
        }

        /**
         * Posts the firing as a task. Only contacts still found by ID are fired; added ones refill
         * groups first, changed ones are also applied to groups. Both lists are cleared and the
         * timer discarded, so the next event starts a new batch.
         */
        private void fireDeferredEvent() {
            ContactManager.this.execute(() -> {
                long s = System.currentTimeMillis();

                List<ContactWrapper> addedList = new ArrayList<>();
                List<ContactWrapper> changedList = new ArrayList<>();

                for (ContactWrapper contactWrapper : addedContactWrapperList) {
                    if (!_getContactByContactId(contactWrapper.getContactId()).isEmpty()) {
                        addedList.add(contactWrapper);
                    }
                }
                for (ContactWrapper contactWrapper : changedContactWrapperList) {
                    if (!_getContactByContactId(contactWrapper.getContactId()).isEmpty()) {
                        changedList.add(contactWrapper);
                    }
                }
                LOG.info("FireDeferredEvent running contact events added:" + addedContactWrapperList.size() + " changed:" + changedContactWrapperList.size());

                addedContactWrapperList.clear();
                changedContactWrapperList.clear();

                // Finally fire
                if (addedList.size() > 0) {
                    fillGroups();
                    fireEvent(ADDED, CloneUtil.INSTANCE.clone(addedList));
                }
                if (changedList.size() > 0) {
                    fireEvent(CHANGED, CloneUtil.INSTANCE.clone(changedList));
                    applyChangesToGroups(changedList);
                }
                LOG.info("FireDeferredEvent fired contact events added:" + addedList.size() + " changed:" + changedList.size());
                long e = System.currentTimeMillis();
                LOG.info("FireDeferredEvent firing contact events took " + (e - s) + "ms with " + persistedContacts.getContactList().size() + " - " + temporaryContacts.getContactList().size());

                // Cancelling and nulling the timer lets rescheduleIfNeeded() start a fresh one.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                }

            });
        }
    }

    /**
     * Holder for the number of challenges sent to count subscribers; count is written only by
     * ContactManager.
     */
    public static class ChallengeCount {

        private int count = 0;

        public int getCount() {
            return count;
        }

        /**
         * Equal when the counts are equal; hashCode returns the count, so equal objects hash
         * alike.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            return other instanceof ChallengeCount && ((ChallengeCount) other).count == count;
        }

        @Override
        public int hashCode() {
            return count;
        }
    }

    /**
     * Request that is executed in order: the next queued request starts
     * when the previous one has finished.
     */
    private class QueuedRequest {

        @Nonnull
        private final AbstractAsnOperation request;
        @Nonnull
        private final RequestListener<AbstractAsnOperation<?, ?, ?>> listener;

        /**
         * Must run on the command queue. Adds itself to queuedRequests and starts at once only
         * when it is the only entry; otherwise it waits for the requests ahead.
         */
        public QueuedRequest(@Nonnull AbstractAsnOperation request, @Nonnull RequestListener<AbstractAsnOperation<?, ?, ?>> listener) {
            this.request = request;
            this.listener = listener;

            UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
            queuedRequests.add(this);
            if (queuedRequests.size() == 1) {
                queuedRequests.get(0).execute();
            }
        }

        /**
         * Sends the request; on finish, on the command queue, it leaves the queue, starts the next
         * head and then calls its listener. Example: with A then B queued, B is sent when A
         * finishes, just before A's listener runs.
         */
        public void execute() {
            webServiceConnector.executeInParallel(request, new RequestListener<AbstractAsnOperation<?, ?, ?>>() {
                @Override
                public void requestFinished(final AbstractAsnOperation<?, ?, ?> response, final Exception exception) {
                    ContactManager.this.execute(() -> {
                        queuedRequests.remove(QueuedRequest.this);
                        if (queuedRequests.size() > 0) {
                            queuedRequests.get(0).execute();
                        }

                        listener.requestFinished(response, exception);
                    });
                }
            });
        }
    }
}
