/*
 * Builds the journal screen's data: a map from date to that day's journal entries, each paired
 * with a contact, published through LiveData. Date-group events from the observer on dateList
 * (which is handed to a JournalDateController), contact events from the contact manager, and
 * filter changes are all offered to one serial queue. Each queued task updates the group
 * dictionary, the contact cache or the filter flag, then rebuilds the whole map. Entries with no
 * known contact get a placeholder kept in a separate cache, and a server lookup for the real
 * contact is requested. onCleared unregisters the subscriptions made at construction.
 */
package com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.asn.AsnGetContactByEntryIDOperation
import com.evvenex.asn.AsnNetDatabaseContact
import com.evvenex.asn.AsnNetDatabaseJournal
import com.evvenex.asnconnector.event.Action
import com.evvenex.asnconnector.event.EventListener
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper
import com.evvenex.asnconnector.manager.objectwrapper.JournalDateGroup
import com.evvenex.asnconnector.util.AsnDateUtil
import com.evvenex.asnconnector.util.PhoneNumberToContactCache
import com.evvenex.asnconnector.util.SerialExecutionQueue
import com.evvenex.asnconnector.util.StringUtils
import com.evvenex.asnconnector.util.UniversalAssert
import com.evvenex.procallclient.controller.JournalDateController
import com.evvenex.procallclient.util.JournalUtil
import com.evvenex.procallclient.util.ObservableList
import java.util.Date
import java.util.SortedMap
import java.util.UUID
import kotlin.comparisons.compareValues
import org.slf4j.LoggerFactory

class JournalRepository {
    private val LOG = LoggerFactory.getLogger(this::class.java)

    private val dateList = ObservableList<JournalDateGroup>()
    private val journalAndContactsLiveData = MutableLiveData<SortedMap<Date, List<JournalDatabaseAndContactWrapper>>>()
    /**
     * The dictionaries and showOnlyUnreadItems below are read and written only inside tasks on
     * this queue, and updateLiveData asserts it is running there.
     */
    private val queue = SerialExecutionQueue(500, "Queue for journalscreen")
    private val contactDictionary = PhoneNumberToContactCache()
    /**
     * Holds placeholder contacts built from journal data. It is kept apart from contactDictionary
     * so that real contacts are always looked up first.
     */
    private val fakeContactDictionary = PhoneNumberToContactCache()
    private val journalDateGroupDictionary = mutableMapOf<Date, JournalDateGroup>()
    /**
     * Property initialisers run in declaration order, so the queue and the caches already exist
     * before either subscription is made.
     */
    private val contactChangesSubscriptionId = subscribeForContactChanges()
    private val journalDateController = subscribeForJournalDateGroupChanges()
    private var showOnlyUnreadItems: Boolean = false


    /**
     * Removes the contact subscriber, destroys the date controller and detaches the list observer,
     * so those sources stop offering tasks to the queue.
     */
    fun onCleared() {
        ProcallApp.getInstance().contactManager.removeSubscriber(contactChangesSubscriptionId)
        journalDateController.destroy()
        dateList.clearObserver()
    }

    fun getjournalAndContactsLiveData(): LiveData<SortedMap<Date, List<JournalDatabaseAndContactWrapper>>> {
        return journalAndContactsLiveData
    }

    /**
     * The flag is set inside the queue rather than directly, so the change is ordered with the
     * other updates and the rebuild sees the new value.
     */
    fun showOnlyChoosenEntries(showOnlyUnread: Boolean) {
        queue.offer {
            showOnlyUnreadItems = showOnlyUnread
            updateLiveData()
        }
    }

    private fun subscribeForJournalDateGroupChanges(): JournalDateController {
        dateList.addObserver(object : ObservableList.ListObserverAdapter<JournalDateGroup>() {
            override fun objectAdded(index: Int, journalDateGroup: JournalDateGroup) {
                LOG.debug("objectAdded: " + journalDateGroup)
                queue.offer {
                    val date = journalDateGroup.date
                    // Added and changed groups are both stored by date, so a later group for the
                    // same date replaces the earlier one.
                    journalDateGroupDictionary[date] = journalDateGroup
                    updateLiveData()
                }
            }

            override fun objectChanged(groupIndex: Int, journalDateGroup: JournalDateGroup) {
                LOG.debug("objectChanged: " + journalDateGroup)
                queue.offer {
                    val date = journalDateGroup.date
                    journalDateGroupDictionary[date] = journalDateGroup
                    updateLiveData()
                }
            }

            override fun objectRemoved(index: Int, journalDateGroup: JournalDateGroup) {
                LOG.debug("objectRemoved: " + journalDateGroup)
                queue.offer {
                    journalDateGroupDictionary.remove(journalDateGroup.date)
                    updateLiveData()
                }
            }
        })

        // The observer is attached before the controller is created, so changes made to dateList
        // from the start are caught.
        return JournalDateController(ProcallApp.getInstance().journalManager, dateList)
    }

    private fun subscribeForContactChanges(): UUID {
        return ProcallApp.getInstance().contactManager.addContactSubscriber(object :
            EventListener<ContactWrapper>(ContactWrapper::class.java) {
            override fun onEvent(action: Action, objects: MutableList<ContactWrapper>) {
                // The Action is not inspected: every event's contacts are added to the lookup and
                // the map is rebuilt.
                queue.offer {
                    @Suppress("UNCHECKED_CAST")
                    contactDictionary.addContactsToLookup(objects as Collection<ContactWrapper>)
                    updateLiveData()
                }
            }
        })
    }

    /**
     * Called from updateLiveData only when neither cache matches. It builds a placeholder from the
     * journal's contact id, display name and SIP URI, and stores the phone number as the mobile
     * number.
     */
    private fun createFakeContactWrapper(journal: AsnNetDatabaseJournal): ContactWrapper {
        val contact = ContactWrapper.newUniqueFakeDatabaseContact()
        val contactId = JournalUtil.getContactId(journal)

        contact.u8sEntryID = contactId.u8sEntryID
        contact.u8sEntryIDDB = contactId.u8sEntryIDDB
        contact.u8sEntryIDStore = contactId.u8sEntryIDStore
        contact.u8sDisplayName = JournalUtil.getDisplayName(journal)
        contact.u8sSIPAddress = JournalUtil.getSipUri(journal)
        contact.u8sPhoneMobile = JournalUtil.getPhoneNumber(journal)
        val fakeContactWrapper = ContactWrapper(contact)

        LOG.debug("JournalRepository created a fake contact: " + fakeContactWrapper)

        // A placeholder with a real contact id evicts fallback placeholders that have the same
        // number. Example: entry A (fallback id, number N) created P1; entry B (real id, number N)
        // now creates P2 and removes P1, so A's next phone lookup in the fake cache finds P2.
        if (!JournalUtil.isFallbackContactId(fakeContactWrapper.getContactId())) {
            //remove fallback contacts with the same phone number
            contact.u8sPhoneMobile?.let { phoneNumber ->
                val contacts: Collection<ContactWrapper> =
                    fakeContactDictionary.findContactsByPhoneNumberOrSip(phoneNumber)
                for (contactWrapper in contacts) {
                    if (JournalUtil.isFallbackContactId(contactWrapper.getContactId())) {
                        LOG.debug("JournalRepository cleaning fallback contact: " + contactWrapper + " with phoneNumber:" + phoneNumber)
                        fakeContactDictionary.removeContactFromLookup(contactWrapper)
                    }
                }
            }
        }
        fakeContactDictionary.addContactToLookup(fakeContactWrapper)

        // The entry id takes precedence over the CTI user name. If both are empty, no request is
        // made. The callback discards both the result and the error.
        if (!StringUtils.isNullOrEmpty(journal.u8sContactEntryID)) {
            ProcallApp.getInstance().contactManager.requestContactByEntryIdFromServer(
                contactId
            ) { _: AsnGetContactByEntryIDOperation?, _: Exception? -> }
            LOG.debug("JournalRepository requested contact for contact id: $contactId")
        } else if (!StringUtils.isNullOrEmpty(journal.u8sCtiServerUserName)) {
            ProcallApp.getInstance().contactManager.requestContactsFromServerBySip(journal.u8sCtiServerUserName)
            LOG.debug("JournalRepository requested contact for sip uri: " + fakeContactWrapper.getSipUri())
        }

        return fakeContactWrapper
    }

    /**
     * Rebuilds the full map from scratch on every call, so no previous output is patched.
     */
    private fun updateLiveData() {
        UniversalAssert.check(queue.checkIfRunningSync())

        // Descending comparator, so the newest date comes first.
        val dateGroupMap = sortedMapOf<Date, List<JournalDatabaseAndContactWrapper>>(compareByDescending { it })

        for (entry: Map.Entry<Date, JournalDateGroup> in journalDateGroupDictionary.entries) {
            // With the filter on, getUnreadGroup may return null, which the null check below turns
            // into an empty list.
            val journals = if (showOnlyUnreadItems) entry.value.getUnreadGroup() else entry.value

            val list = ArrayList<JournalDatabaseAndContactWrapper>()
            if (journals != null) {
                for (journal: AsnNetDatabaseJournal in journals) {
                    val contactId = JournalUtil.getContactId(journal)
                    val phoneNumber = JournalUtil.getPhoneNumber(journal)
                    // Lookup order: real contact by id, then real contact by phone/SIP, then a
                    // placeholder (by phone for fallback ids, by id otherwise), and finally a
                    // newly created placeholder.
                    var contactWrapper = contactDictionary.getContactById(contactId)
                    if (contactWrapper == null) {
                        contactWrapper = contactDictionary.findFirstContactByPhoneNumberOrSip(phoneNumber)
                        if (contactWrapper == null) {
                            if (JournalUtil.isFallbackContactId(contactId)) {
                                contactWrapper = fakeContactDictionary.findFirstContactByPhoneNumberOrSip(phoneNumber)
                            } else {
                                contactWrapper = fakeContactDictionary.getContactById(contactId)
                            }

                            if (contactWrapper == null) contactWrapper = createFakeContactWrapper(journal)
                        }
                    }
                    list.add(JournalDatabaseAndContactWrapper(journal, contactWrapper))
                }
            }

            // Dates that end up with no entries are left out, so with the unread filter on, fully
            // read days disappear.
            if (list.size > 0) {
                if (list.size > 1) {
                    // Within a day, entries are ordered by start time, newest first, because o2 is
                    // compared against o1.
                    list.sortWith { o1: JournalDatabaseAndContactWrapper, o2: JournalDatabaseAndContactWrapper ->
                        compareValues(
                            AsnDateUtil.getDate(o2.journalDatabaseJournal.stStartTime),
                            AsnDateUtil.getDate(o1.journalDatabaseJournal.stStartTime)
                        )
                    }
                }
                dateGroupMap[entry.key] = list
            }
        }

        // postValue is used because this runs on the queue's thread. LiveData delivers on the main
        // thread, and if several posts arrive before that, only the last is delivered.
        journalAndContactsLiveData.postValue(dateGroupMap)
    }
}
