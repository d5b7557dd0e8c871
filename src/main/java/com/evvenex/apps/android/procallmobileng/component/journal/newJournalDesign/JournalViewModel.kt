package com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import java.util.Date
import java.util.SortedMap

class JournalViewModel(private var journalRepository: JournalRepository = JournalRepository()): ViewModel(), LifecycleObserver {
	/**
	 * Fetched once at construction. Filter changes alter what the repository publishes here.
	 */
	val liveData: LiveData<SortedMap<Date, List<JournalDatabaseAndContactWrapper>>> = journalRepository.getjournalAndContactsLiveData()
	private val showOnlyUnread = true
	private var showAllEntries = false

	override fun onCleared() {
		super.onCleared()
		journalRepository.onCleared()
	}

	fun showAll(){
		// showAll passes false and showUnread passes true to showOnlyChoosenEntries.
		journalRepository.showOnlyChoosenEntries(showAllEntries)
	}

	fun showUnread(){
		journalRepository.showOnlyChoosenEntries(showOnlyUnread)
	}

}
