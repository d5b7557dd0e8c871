package com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.NamedTabFragment
import com.evvenex.apps.android.procallmobileng.component.line.LineListFragment
import com.evvenex.apps.android.procallmobileng.component.line.NumpadActivity
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.asnconnector.event.Action
import com.evvenex.asnconnector.event.EventListener
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper
import com.evvenex.asnconnector.util.DateUtils
import com.evvenex.procallclient.controller.JournalDateController

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import java.util.UUID

import org.slf4j.LoggerFactory

/**
 * Journal tab that shows entries grouped into date sections and keeps at most one entry's action
 * menu open, tracked by its connection ID.
 */
class JournalScreenFragment : NamedTabFragment(R.string.IDS_PANE_CALLS), JournalListRecyclerViewSection.OnItemClicked {

	private var journalDateController: JournalDateController? = null
	private var recyclerViewAdapter: SectionedRecyclerViewAdapter? = null
	/**
	 * Connection ID of the entry whose action menu is open. An empty string means no menu is open.
	 */
	private var uniqueConversationID: String = ""
	val tagRecentChats = "JournalScreenFragment"
	private val LOG = LoggerFactory.getLogger(JournalScreenFragment::class.java)
	/**
	 * Non-null only while waiting for a first line event so the dial pad button can be shown once.
	 */
	private var lineSubscription: UUID? = null

	private val viewModel by activityViewModels<JournalViewModel>()
	/**
	 * Mirrors the filter state. It starts true, flips on each filter_unread tap and picks that
	 * item's title.
	 */
	private var showAll = true
	/**
	 * Keyed by localized section title, so a section with the same title replaces the earlier
	 * entry.
	 */
	private var localMapOfSections = mutableMapOf<String, JournalListRecyclerViewSection>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if(savedInstanceState != null) {
			showAll = savedInstanceState.getBoolean(KEY_SHOW_ALL, true)
			if(!showAll) {
				viewModel.showUnread()
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putBoolean(KEY_SHOW_ALL, showAll)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		LOG.debug("ListToForwardChatMessage onCreateView", "onCreateView")
		setHasOptionsMenu(true)
		abstractActivity?.findViewById<View>(R.id.toolbarTitleSubtitle)?.isClickable = false
		return inflater.inflate(R.layout.recycler_view_without_fab, container, false)
	}

	override fun onDestroy() {
		unsubscribeLine()
		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		recyclerViewAdapter = SectionedRecyclerViewAdapter()

		requireView().findViewById<RecyclerView>(R.id.recyclerViewWithoutFab).layoutManager = LinearLayoutManager(context)
		requireView().findViewById<RecyclerView>(R.id.recyclerViewWithoutFab).adapter = recyclerViewAdapter

		addTouchCallback()
		// Every emission rebuilds all sections from scratch. Observing with viewLifecycleOwner
		// ends updates when the view is destroyed.
		viewModel.liveData.observe(viewLifecycleOwner, {
			recyclerViewAdapter?.removeAllSections()
			it.asIterable().withIndex().forEach { (index, entry) ->
				val sectionTitle = Localization.localize(DateUtils.prettyStringForDate(entry.key, false))
				val section = JournalSection(sectionTitle, entry.value)
				// Only the last date section gets this flag. With three date keys, only index 2 is
				// true.
				val lastListItemInLastSection = index == it.size - 1
				val journalListRecyclerViewSection = JournalListRecyclerViewSection(section, activity, this, lastListItemInLastSection)
				localMapOfSections[sectionTitle] = journalListRecyclerViewSection
				recyclerViewAdapter?.addSection(sectionTitle, journalListRecyclerViewSection)
			}
			recyclerViewAdapter?.notifyDataSetChanged()
		})
		lifecycle.addObserver(viewModel)
	}

	/**
	 * The line is read again at click time. If no default line exists then, the click does
	 * nothing.
	 */
	private fun setFabVisible() {
		abstractActivity?.setFab(this, R.drawable.numeric_keypad2, View.OnClickListener {
			val line = ProcallApp.getInstance().ctiManager.defaultLine
			if (line != null) {
				val intent = Intent(abstractActivity, NumpadActivity::class.java)
				intent.putExtra("numpadListener", LineListFragment.NumpadButtonClickListener(line))
				intent.putExtra("titleString", Localization.localize(R.string.IDS_DIALPAD))
				startActivityWithOrWithoutAnimation(intent)
			}
		})

		setFabVisibility(true)
	}

	override fun onSelect() {
		super.onSelect()
		// Without a default line yet, the button waits for the first line event.
		if (ProcallApp.getInstance().ctiManager.defaultLine != null)
			setFabVisible()
		else {
			subscribeLineForOneTime()
		}
	}

	override fun onDeSelect() {
		super.onDeSelect()
		setFabVisibility(false)
	}

	private fun addTouchCallback() {
		val swipeDirection = ItemTouchHelper.RIGHT
		// Drag directions are 0, so rows can only be swiped right, never dragged.
		val journalListSwipe = JournalListSwipe(recyclerViewAdapter, 0, swipeDirection)
		val itemTouchHelper = ItemTouchHelper(journalListSwipe)
		itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.recyclerViewWithoutFab))
	}

	override fun openJournalActionMenu(journalListRecyclerViewSection: JournalListRecyclerViewSection, journalListEntry: JournalDatabaseAndContactWrapper, lastListItemInLastSection: Boolean): String {

		// Tapping the entry whose menu is open closes it. Tapping another entry moves the menu to
		// that one.
		uniqueConversationID = if(uniqueConversationID == journalListEntry.journalDatabaseJournal.u8sConnectionID) {
			""
		} else {
			journalListEntry.journalDatabaseJournal.u8sConnectionID
		}
		if(lastListItemInLastSection) {
			val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewWithoutFab)
			val linearLayoutManager = recyclerView.layoutManager
			linearLayoutManager?.smoothScrollToPosition(requireView().findViewById(R.id.recyclerViewWithoutFab), null, getCurrentPosition(requireView().findViewById(R.id.recyclerViewWithoutFab)))
		}

		// A full refresh also redraws the row whose menu was open before.
		recyclerViewAdapter?.notifyDataSetChanged()
		return uniqueConversationID
	}

	override fun notifyDataSetChangedAfterClosingActionMenu(journalListRecyclerViewSection: JournalListRecyclerViewSection) {
		recyclerViewAdapter?.notifyAllItemsChangedInSection(journalListRecyclerViewSection)
	}

	override fun getUniqueConnectionIdOfCurrentOpenActionMenu(): String {
		return uniqueConversationID
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.journal_action_menu_material, menu)
		// setOptionalIconsVisible is not public API, so only that call is wrapped in this try.
		try {
			// Make the menu item icons visible through the hidden menu API
			val method = menu.javaClass.getDeclaredMethod("setOptionalIconsVisible", Boolean::class.javaPrimitiveType)
			method.isAccessible = true
			method.invoke(menu, true)
		} catch(e: Exception) {
			LOG.error("Menu icons will not be visible!!!")
		}
		val item = menu.findItem(R.id.filter_unread)
		// The title names the filter that the next tap switches to.
		item.title = if(showAll) {
			Localization.localize("IDS_SHOWONLYUNPROCESSED")
		} else {
			Localization.localize("IDS_SHOW_ALL")
		}

		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when(item.itemId) {
			R.id.action_mark -> {
				ProcallApp.getInstance().journalManager.setAllRead { nativeObject, asnError -> error(nativeObject?.asnError, asnError) }
				true
			}
			R.id.filter_unread -> {
				showAll = !showAll
				if(showAll){
					viewModel.showAll()
				} else{
					viewModel.showUnread()
				}
				// Runs onCreateOptionsMenu again so the title follows the new showAll value.
				activity?.invalidateOptionsMenu()
				true
			}
			else             -> super.onOptionsItemSelected(item)
		}
	}

	private fun getCurrentPosition(recyclerView: RecyclerView): Int {
		val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
		return linearLayoutManager!!.findLastVisibleItemPosition()
	}

	private fun subscribeLineForOneTime() {
		// The guard keeps a second subscription from being added while one is pending.
		if(lineSubscription == null) {
			lineSubscription = ProcallApp.getInstance().ctiManager.addLineSubscriber(object : EventListener<LineWrapper>(LineWrapper::class.java) {
				override fun onEvent(action: Action, objects: List<LineWrapper>) {
					UIThread.run {
						// Checked again on the UI thread because onDestroy or an earlier queued
						// event may already have removed the subscription.
						if(lineSubscription != null) {
							unsubscribeLine()
							if(isSelected) {
								setFabVisible()
							}
						}
					}
				}
			})
		}
	}

	private companion object {
		const val KEY_SHOW_ALL = "showAll"
	}

	private fun unsubscribeLine() {
		// A local copy lets the mutable property be smart-cast to non-null.
		val lineSubscription = this.lineSubscription
		if(lineSubscription != null) {
			ProcallApp.getInstance().ctiManager.removeSubscriber(lineSubscription)
			this.lineSubscription = null
		}
	}
}
