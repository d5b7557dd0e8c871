package com.evvenex.procallclient.controller;

import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.connection.AsnDatabaseID;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.JournalToContactCache;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.reflection.CloneUtil;
import com.evvenex.procallclient.util.ObservableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the contacts ordered by the start time of their newest journal entry. Journal events,
 * contact events, listener changes and the search device setting are all handed to mergingQueue.
 */
public class JournalContactController extends AbstractObservableCacheController<ContactManager, ContactWrapper>{

	private static final Logger LOG = LoggerFactory.getLogger(JournalContactController.class);

	/**
	 * Add the possibility to search an contact which is based journal in other Search Providers than the CTI Server.
	 *
	 */
	public interface SearchDevice {
		void search(String phoneNumber);
	}

	/**
	 * Held weakly, so this controller does not keep the search device alive. Once it is collected,
	 * searching in other sources stops without notice.
	 */
	@Nullable private WeakReference<JournalContactController.SearchDevice> searchDeviceRef;

	@Nonnull private JournalManager journalManager;

	@Nonnull private UUID journalSubscriptionId;

	/**
	 * Journal entries by connection ID.
	 */
	@Nonnull private HashMap<String, AsnNetDatabaseJournal> journalMap = new HashMap<>();

	/**
	 * Newest start time first. Equal start times fall back to connection ID in descending order,
	 * so two journals are one entry only when both match. A null journal counts as time 0 with an
	 * empty ID.
	 */
	@Nonnull private final TreeSet<AsnNetDatabaseJournal> sortedJournalSet = new TreeSet<AsnNetDatabaseJournal>( (a, b) -> {
		Date startA = a == null ? new Date(0) : AsnDateUtil.getDate(a.getStStartTime());
		Date startB = b == null ? new Date(0) : AsnDateUtil.getDate(b.getStStartTime());

		int result = startB.compareTo(startA);

		final String connectionA = a == null ? "" : a.getU8sConnectionID();
		final String connectionB = b == null ? "" : b.getU8sConnectionID();

		int connectionCompare = connectionB.compareTo(connectionA);

		return result == 0 ? connectionCompare : result;
	});

	/**
	 * Replaced with a new list on every rebuild, and updated in place by updateContacts. Listeners
	 * receive this same reference.
	 */
	@Nonnull private List<ContactWrapper> sortedContactsIncludingDummies = new ArrayList<>();

	@Nonnull private List<ContactWrapper> sortedContactsExcludingDummies = new ArrayList<>();

	@Nonnull private JournalToContactCache journalToContactCache = new JournalToContactCache();

	@Nonnull private List<SortedContactListListener> sortedContactListChangeListeners = new ArrayList<>();

	/**
	 * Updates information of sortedContactList and provides it in form of an ArrayList<ContactWrapper> via getSortedContactList(boolean includingDummies). Sorted acording to startTime of last journal
	 * if contact has one.
	 */
	public JournalContactController(@Nonnull ContactManager contactManager, @Nonnull JournalManager journalManager, @Nonnull ObservableList<ContactWrapper> contactWrappers,
			@Nonnull Object... params) {
		super(ContactWrapper.class, contactManager, contactWrappers);

		this.sortedContactsIncludingDummies = new ArrayList<>();
		this.sortedContactsExcludingDummies = new ArrayList<>();
		this.journalManager = journalManager;

		journalSubscriptionId = journalManager.addJournalSubscriber(new EventListener<AsnNetDatabaseJournal>(AsnNetDatabaseJournal.class) {

			@Override
			public void onEvent(Action action, List<AsnNetDatabaseJournal> objects) {
				// Events with a null action or null list are dropped.
				if (action != null && objects != null) {
					handleJournals(action, objects);
				}
			}
		});

		subscribe();
	}

	private void handleJournals(@Nonnull Action action, @Nonnull List<AsnNetDatabaseJournal> objects) {
		// REMOVED drops each journal from the map by connection ID and from the set by comparator
		// match. Every other action stores it. The list is rebuilt once per batch, not once per
		// journal.
		mergingQueue.run(new Runnable() {

			@Override
			public void run() {
				for (AsnNetDatabaseJournal journal : objects) {
					// Group chat journals never enter the map or the set, so getJournal returns
					// null for them.
					if (JournalManager.isGroupChat(journal))
						continue;

					if (action == Action.REMOVED) {
						synchronized (journalMap) {
							journalMap.remove(journal.getU8sConnectionID());
						}
						sortedJournalSet.remove(journal);
					} else {
						final AsnNetDatabaseJournal previousJournal;
						synchronized (journalMap) {
							previousJournal = journalMap.put(journal.getU8sConnectionID(), journal);
						}
						if (previousJournal != null) {
							sortedJournalSet.remove(previousJournal);
						}
						sortedJournalSet.add(journal);
					}
				}

				updateAndSortJournalList();
			}
		});
	}

	@Override
	public void onEvent(Action action, List<ContactWrapper> objects) {
		// Runs through mergingQueue so contact events are ordered with the queued journal
		// handling.
		mergingQueue.run(new Runnable() {

			@Override
			public void run() {
				JournalContactController.super.onEvent(action, objects);
			}
		});
	}

	public void addListener(SortedContactListListener listener) {
		mergingQueue.run(new Runnable() {
			@Override
			public void run() {
				sortedContactListChangeListeners.add(listener);
			}
		});
	}

	public void removeListener(SortedContactListListener listener) {
		mergingQueue.run(new Runnable() {
			@Override
			public void run() {
				sortedContactListChangeListeners.remove(listener);
			}
		});
	}

	private void fireSortedContactListChange() {
		// Listeners get the live lists, not copies.
		for (SortedContactListListener listener : sortedContactListChangeListeners) {
			listener.didChange(sortedContactsIncludingDummies, sortedContactsExcludingDummies);
		}
	}

	/**
	 * Rebuild the contact lists from the journal entries, newest journal first.
	 */
	private void updateAndSortJournalList() {
		// The set is walked newest first and repeats are skipped, so each contact sits at the
		// position of its newest journal.
		final ArrayList<String> listWithAllPhoneNumbers = new ArrayList<>();
		final List<ContactWrapper> sortedContactListIncludingDummies = new ArrayList<>();
		final List<ContactWrapper> sortedContactListExcludingDummies = new ArrayList<>();
		final List<String> phoneNumbersToSearchInOtherSources = new ArrayList<>();

		for (final AsnNetDatabaseJournal currentJournal : this.sortedJournalSet) {
			final ContactWrapper contactFromJournal = getContactForJournal(currentJournal);
			if (contactFromJournal == null) {
				// A number gets only one dummy. Three unresolved journals for one number give a
				// single dummy, placed at the newest of them.
				if (listWithAllPhoneNumbers.contains(currentJournal.getU8sPhoneNumber())) {
					continue;
				}

				final AsnNetDatabaseContact newFakedContact = ContactWrapper.newUniqueFakeDatabaseContact();
				final ContactWrapper fakedContactWrapper = new ContactWrapper(newFakedContact);

				// The dummy carries the journal's phone number as its SIP address.
				newFakedContact.setU8sSIPAddress(currentJournal.getU8sPhoneNumber());

				LOG.debug("Didnt find contact {}", fakedContactWrapper);

				// A number is queued for an outside search once, only when it is non-empty and the
				// journal's contact database ID is empty or the CTI server's.
				if (!currentJournal.getU8sPhoneNumber().isEmpty() && !phoneNumbersToSearchInOtherSources.contains(currentJournal.getU8sPhoneNumber())
						&& (!StringUtils.isNullOrEmpty(currentJournal.getU8sContactEntryDBID()) && currentJournal.getU8sContactEntryDBID().equals(AsnDatabaseID.CTI_SERVER.getValue())
								|| StringUtils.isNullOrEmpty(currentJournal.getU8sContactEntryDBID()))) {
					phoneNumbersToSearchInOtherSources.add(currentJournal.getU8sPhoneNumber());
				}

				// Empty numbers are recorded too, so all journals without a number share one
				// dummy.
				listWithAllPhoneNumbers.add(currentJournal.getU8sPhoneNumber());

				if (!sortedContactListIncludingDummies.contains(fakedContactWrapper)) {
					sortedContactListIncludingDummies.add(fakedContactWrapper);
				}
			} else {
				if (!sortedContactListIncludingDummies.contains(contactFromJournal)) {
					sortedContactListIncludingDummies.add(contactFromJournal);
				}

				if (!sortedContactListExcludingDummies.contains(contactFromJournal)) {
					sortedContactListExcludingDummies.add(contactFromJournal);
				}
			}
		}

		this.searchContactInOtherSources(phoneNumbersToSearchInOtherSources);

		// New lists are assigned instead of clearing the old ones, so the lists a listener got
		// earlier stay as they were through the rebuild.
		this.sortedContactsExcludingDummies = sortedContactListExcludingDummies;
		this.sortedContactsIncludingDummies = sortedContactListIncludingDummies;

		this.fireSortedContactListChange();
	}

	/**
	 * Calls the cti server and uses the provided search device, if any, to search other possible sources.
	 * This only makes sense if you have to ensure that a contact belongs to journal but it's not contained in any contact.
	 *
	 * @param phoneNumbers the phoneNumbers that you want to search
	 */
	private void searchContactInOtherSources(@Nonnull List<String> phoneNumbers) {
		// An empty list makes no server call and no device call.
		if (phoneNumbers.isEmpty()) {
			return;
		}

		final ContactManager contactManager = this.getManager();
		// The server is searched only when the manager is usable. The search device runs
		// regardless.
		if (contactManager.usable()) {
			contactManager.findContactsBySipOnServer(phoneNumbers);
		}

		// The field is read once into a local, so the null check and the get use the same
		// reference.
		final WeakReference<SearchDevice> searchDeviceRef = this.searchDeviceRef;
		if (searchDeviceRef != null) {
			final SearchDevice searchDevice = searchDeviceRef.get();
			if (searchDevice != null) {
				for (String phoneNumber : phoneNumbers) {
					searchDevice.search(phoneNumber);
				}
			}
		}
	}

	/**
	 * Listeners are notified only if at least one contact was replaced in either list.
	 */
	private void updateContacts(@Nonnull List<ContactWrapper> contactsToUpdate) {
		boolean contactChanged = this.updateContactsInList(contactsToUpdate, sortedContactsIncludingDummies);

		contactChanged |= this.updateContactsInList(contactsToUpdate, sortedContactsExcludingDummies);

		if (contactChanged) {
			this.fireSortedContactListChange();
		}
	}


	/**
	 * Matches by contact ID and replaces only the first match per new contact. Contacts with a
	 * null ID never match.
	 */
	private boolean updateContactsInList(@Nonnull List<ContactWrapper> newContacts, @Nonnull List<ContactWrapper> listToUpdate) {
		boolean contactChanged = false;

		for (ContactWrapper newContact : newContacts) {
			for (ContactWrapper existingContact : listToUpdate) {
				if ((newContact.getContactId() != null) && (existingContact.getContactId() != null) && existingContact.getContactId().equals(newContact.getContactId())) {
					// set is not a structural change, so the running iteration stays valid.
					listToUpdate.set(listToUpdate.indexOf(existingContact), newContact);
					contactChanged = true;
					break;
				}
			}
		}

		return contactChanged;
	}

	/**
	 * Returns the entry with the later start time, or the first one when the times are equal. If
	 * either is null, the other is returned.
	 */
	@Nullable
	private AsnNetDatabaseJournal lastJournal(@Nullable AsnNetDatabaseJournal firstJournal, @Nullable AsnNetDatabaseJournal secondJournal) {
		if (firstJournal == null) {
			return secondJournal;
		} else if (secondJournal == null) {
			return firstJournal;
		}

		return AsnDateUtil.getDate(firstJournal.getStStartTime()).before(AsnDateUtil.getDate(secondJournal.getStStartTime())) ? secondJournal : firstJournal;
	}

	@Nullable
	private ContactWrapper getContactForJournal(@Nullable AsnNetDatabaseJournal journalEntry) {
		ContactWrapper result = null;

		// If the lock cannot be taken, the result is null, and the journal is then treated as
		// having no contact and gets a dummy.
		if (mergingQueue.tryLock()) {
			result = this.journalToContactCache.findContactForJournalEntry(journalEntry);

			mergingQueue.unlock();
		}

		return result;
	}

	/**
	 * Get the journal with the held connectionID.
	 * The journal will also be cloned to make sure you are working with a copy of the journal.
	 * 
	 * @param connectionId the connectionID that is part of the journal entry.
	 * @return the journal with the connectionID.
	 */
	@Nullable
	public AsnNetDatabaseJournal getJournal(@Nonnull String connectionId) {
		final AsnNetDatabaseJournal journal;
		synchronized (journalMap) {
			journal = this.journalMap.get(connectionId);
		}
		return CloneUtil.INSTANCE.clone(journal);
	}

	@Override
	protected void onEventPassed(@Nonnull Action action, @Nullable List<ContactWrapper> elements, @Nonnull List<ContactWrapper> mainList) {
		// REMOVED takes contacts out of the lookup cache. Any other action adds them.
		mergingQueue.run(() -> {
			if (action == Action.REMOVED) {
				this.journalToContactCache.removeContactsToLookup(elements);
			} else {
				this.journalToContactCache.addContactsToLookup(elements);
			}

			// Adding or removing contacts can change which journal resolves to which contact, so
			// the whole list is rebuilt. CHANGED only swaps entries in place, since the order
			// depends on journals, not on contact data.
			boolean rebuildContactList = action != Action.CHANGED;

			if (rebuildContactList) {
				this.updateAndSortJournalList();
			} else if (elements != null) {
				this.updateContacts(elements);
			}

		});

		super.onEventPassed(action, elements, mainList);
	}

	@Override
	protected UUID subscribeToManager(@Nonnull ContactManager manager, @Nonnull EventListener<ContactWrapper> observer) {
		return manager.addContactSubscriber(observer);
	}

	@Override
	@Nullable
	public String getIdForElement(@Nullable ContactWrapper element) {
		// Contacts without a contact ID have a null ID.
		if (element != null && element.getContactId() != null) {
			return element.getContactId().toString();
		}
		return null;
	}

	@Override
	public void destroy() {
		// Journal events are stopped before the queue is destroyed, so none arrive at a destroyed
		// queue.
		this.journalManager.removeSubscriber(this.journalSubscriptionId);

		this.mergingQueue.destroy(true);

		super.destroy();
	}

	/**
	 * If we are searching for contacts which were not found on our own site, we can use this device to search on other Servers/APIs.
	 * If you don't set the SearchDevice on this JournalContactController, it will not try to search contacts on other Servers/APIs.
	 *
	 * @param searchDevice The device to use for searching in other environments.
	 */
	public void setSearchDevice(@Nonnull final SearchDevice searchDevice) {
		// Only a weak reference is kept. The caller must hold the device strongly for searches to
		// continue.
		mergingQueue.run(() -> {
			this.searchDeviceRef = new WeakReference<>(searchDevice);
		});
	}

	/**
	 * Get a sorted list from a JournalToContactCache with or withou DummyContacts.
	 * 
	 * @param includingExcludedContacts When this is true, include DummyContacts.
	 * @return List sorted by timestamp of last journal entries of contacts.
	 */
	@Nonnull
	public List<ContactWrapper> getSortedContactList(boolean includingExcludedContacts) {
		// Returns the live list. The next rebuild replaces it, but CHANGED events update it in
		// place.
		return includingExcludedContacts ? this.sortedContactsIncludingDummies : this.sortedContactsExcludingDummies;
	}

	/**
	 * The implementation of this interface receives notifications from the the journal contact controller, if the list of JournalContacts was changed.
	 */
	public interface SortedContactListListener {

		/**
		 * Gets called if there was an update on the list of contacts which are shown in the UI.
		 *
		 * @param withDummyContacts    list which includes the dummy contacts.
		 * @param withoutDummyContacts list which contains only real journal contacts (no dummy contacts).
		 */
		void didChange(@Nonnull List<ContactWrapper> withDummyContacts, @Nonnull List<ContactWrapper> withoutDummyContacts);
	}
}
