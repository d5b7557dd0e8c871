package com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign

/**
 * One date group of the journal. entries may be null.
 */
class JournalSection(val sectionTitle: String, val entries: List<JournalDatabaseAndContactWrapper>?)
