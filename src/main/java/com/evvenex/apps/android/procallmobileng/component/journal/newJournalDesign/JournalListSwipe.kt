/*
 * Serves as the ItemTouchHelper callback for the sectioned journal list. getSwipeDirs decides for
 * each row whether a swipe may start. onSwiped maps the swiped adapter position to its section
 * entry and sends a delete by connection id through the app's journal manager. The adapter is only
 * notified when no entry is found or the delete fails.
 */
package com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.asn.AsnDeleteJournalEntriesOperation

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import org.slf4j.LoggerFactory

/**
 * Deletes the journal entry of a swiped row on the server. The list is rebuilt when the server
 * reports the change; if the delete fails, the row is shown again.
 */
class JournalListSwipe(private val adapter: SectionedRecyclerViewAdapter?, dragDirs: Int, swipeDirs: Int) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
	private val LOG = LoggerFactory.getLogger(JournalListSwipe::class.java)

	override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
		// Dragging never reorders rows; false tells ItemTouchHelper that no move took place.
		return false
	}

	/**
	 * Only entries can be swiped, not the date headers.
	 */
	override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
		val position = viewHolder.adapterPosition
		// A holder with NO_POSITION is being removed or rebound, and section headers and footers
		// have other view types; returning 0 blocks the swipe for all of them.
		if (adapter == null || position == RecyclerView.NO_POSITION || adapter.getSectionItemViewType(position) != SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM) {
			return 0
		}
		return super.getSwipeDirs(recyclerView, viewHolder)
	}

	override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
		val adapter = adapter ?: return
		val position = viewHolder.adapterPosition
		val section = if (position == RecyclerView.NO_POSITION) null else adapter.getSectionForPosition(position) as? JournalListRecyclerViewSection
		val entry = section?.getJournalListEntryForPosition(adapter.getPositionInSection(position))
		if (entry == null) {
			// The row was swiped away but no delete is sent, so it is drawn again.
			adapter.notifyDataSetChanged()
			return
		}
		ProcallApp.getInstance().journalManager.delete({ operation: AsnDeleteJournalEntriesOperation?, error: Exception? ->
			if (error != null || operation?.asnError != null) {
				LOG.error("JournalListSwipe: deleting journal entry " + entry.journalDatabaseJournal.u8sConnectionID + " failed", error)
				UIThread.run { adapter.notifyDataSetChanged() }
			}
		}, entry.journalDatabaseJournal.u8sConnectionID)
	}
}
