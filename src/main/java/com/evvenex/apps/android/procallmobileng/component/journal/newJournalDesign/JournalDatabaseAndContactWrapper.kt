package com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign

import com.evvenex.asn.AsnNetDatabaseJournal
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper

/**
 * One journal row: the journal entry and the contact shown for it.
 */
data class JournalDatabaseAndContactWrapper(val journalDatabaseJournal: AsnNetDatabaseJournal, val contactWrapper: ContactWrapper)
