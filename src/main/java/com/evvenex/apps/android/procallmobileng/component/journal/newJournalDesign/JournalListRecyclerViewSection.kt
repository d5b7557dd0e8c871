/*
 * Binds one group of call-journal entries as a section of a sectioned RecyclerView adapter, with a
 * header row showing the section title and one row per entry. Each row bind fills in the name,
 * number, time, call-type and direction icons, unread highlighting, presence state and contact
 * image, and wires up the click handlers. Each row has an inline action menu whose open or closed
 * state lives with the OnItemClicked listener as a single connection ID. Every bind reads that ID
 * back, so recycled rows show the menu only on the entry whose connection ID matches.
 */
package com.evvenex.apps.android.procallmobileng.component.journal.newJournalDesign

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvenex.apps.android.procallmobileng.Constants
import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewHelper
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter
import com.evvenex.apps.android.procallmobileng.component.journal.JournalContactDetailActivity
import com.evvenex.apps.android.procallmobileng.component.journal.JournalDetailFragment
import com.evvenex.apps.android.procallmobileng.component.journal.JournalUtil
import com.evvenex.apps.android.procallmobileng.utils.Calculation
import com.evvenex.apps.android.procallmobileng.utils.CallDialog
import com.evvenex.apps.android.procallmobileng.utils.Communication
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.apps.android.procallmobileng.utils.UIHelper
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper
import com.evvenex.asnconnector.util.AsnDateUtil
import com.evvenex.asnconnector.util.DateUtils
import com.evvenex.asnconnector.util.StringUtils
import com.evvenex.procallclient.Action
import com.evvenex.procallclient.contact.ContactDetailHelper
import com.evvenex.procallclient.contact.ContactDetailSection
import com.evvenex.procallclient.contact.ContactWrapperDetail

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import java.io.Serializable

/**
 * The activity may be null or a plain Activity; the long-click and action-menu button handlers are
 * only attached when it is an AbstractActivity. lastOfSections says whether this section is the
 * final one, which is needed to tell the listener when a tapped row is the very last row of the
 * list.
 */
class JournalListRecyclerViewSection(val sections: JournalSection?, var activity: Activity?, onclickListener: OnItemClicked, private var lastOfSections: Boolean) : StatelessSection(SectionParameters.builder()
        .itemResourceId(R.layout.journal_screen_listitem_with_presence)
        .headerResourceId(R.layout.journal_screen_header)
        .build()) {

    /**
     * Overwritten in init with sections?.sectionTitle, so it becomes null when no section data is
     * given; onBindHeaderViewHolder shows it as the header text.
     */
    var title: String? = ""
    private var onClick: OnItemClicked? = null

    /**
     * openJournalActionMenu returns the connection ID of the menu that should now be open, or null
     * or empty when none should be. getUniqueConnectionIdOfCurrentOpenActionMenu reports that same
     * state during binding, and notifyDataSetChangedAfterClosingActionMenu asks the owner to
     * rebind rows so a previously open menu gets hidden.
     */
    public interface OnItemClicked {
        fun openJournalActionMenu(journalListRecyclerViewSection: JournalListRecyclerViewSection, journalListEntry: JournalDatabaseAndContactWrapper, lastListItemInLastSection: Boolean): String?
        fun getUniqueConnectionIdOfCurrentOpenActionMenu(): String?
        fun notifyDataSetChangedAfterClosingActionMenu(journalListRecyclerViewSection: JournalListRecyclerViewSection)
    }

    init {
        title = sections?.sectionTitle
        onClick = onclickListener
    }


    /**
     * Caches the row's child views once per holder. typeOfCallImage and inOrOutImage are not in
     * the layout; they are created here and inserted by init.
     */
    private inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val itemRow = view.findViewById<RelativeLayout>(R.id.journalListItemContainer)
        val clickableListItem = view.findViewById<RelativeLayout>(R.id.journalListClickable)
        val contactName = view.findViewById<View>(R.id.contact_detail_container).findViewById<TextView>(R.id.contactName)
        val callTime = view.findViewById<TextView>(R.id.callTimeTv)
        val callInfoContainer = view.findViewById<View?>(R.id.contact_detail_container)
        val callBackBtn = view.findViewById<ImageButton>(R.id.callBackBtn)
        val typeOfCallImage = ImageView(view.context)
        val inOrOutImage = ImageView(view.context)
        val lineName = view.findViewById<View>(R.id.contact_detail_container).findViewById<TextView>(R.id.sublineText)
        val absentStateImage = view.findViewById<RelativeLayout>(R.id.absentState_material_design)
        val contactImage = view.findViewById<ImageView>(R.id.contact_image_material_design)
        val initials = view.findViewById<TextView>(R.id.initials_material_design)
        val contactContainer = view.findViewById<View>(R.id.contact_image_container)
        val unmarkedIcon = view.findViewById<ImageView>(R.id.unmarkedIcon)

        // ActionMenu
        val journalActionMenu = view.findViewById<LinearLayout>(R.id.journalActionMenu)
        val actionMenuCallBtn = view.findViewById<ImageButton>(R.id.actionMenuCallBtn)
        val actionMenuVideBtn = view.findViewById<ImageButton>(R.id.actionMenuVideBtn)
        val actionMenuChatBtn = view.findViewById<ImageButton>(R.id.actionMenuChatBtn)
        val actionMenuMailBtn = view.findViewById<ImageButton>(R.id.actionMenuMailBtn)


        /**
         * The layout's bottom-left container is emptied and then holds the two code-created icons
         * in order: call type first, then direction.
         */
        init {
            // Customize the image in bottom left corner
            view.findViewById<View>(R.id.contact_detail_container).findViewById<LinearLayout>(R.id.bottomLeftContainer).removeAllViews()
            view.findViewById<View>(R.id.contact_detail_container).findViewById<LinearLayout>(R.id.bottomLeftContainer).addView(typeOfCallImage)
            view.findViewById<View>(R.id.contact_detail_container).findViewById<LinearLayout>(R.id.bottomLeftContainer).addView(inOrOutImage)
            typeOfCallImage.setPadding(0, 0, Constants.PADDING_XS, 0)
            inOrOutImage.setPadding(0, 0, Constants.PADDING_XS, 0)

            // Width and height are set only after addView, because an ImageView built in code has
            // no layout params until the LinearLayout gives it default ones; before that these
            // assignments would fail. Both icons end up as 24 dp squares.
            typeOfCallImage.layoutParams.width = Calculation.dpToPixels(24)
            typeOfCallImage.layoutParams.height = Calculation.dpToPixels(24)

            inOrOutImage.layoutParams.width = Calculation.dpToPixels(24)
            inOrOutImage.layoutParams.height = Calculation.dpToPixels(24)
        }
    }

    private inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle = view.findViewById<View>(R.id.tvTitle) as TextView

    }


    /**
     * Returns 0 when either the section or its entry list is null, so an empty or missing section
     * renders only its header.
     */
    override fun getContentItemsTotal(): Int {
        return if (sections?.entries != null) sections.entries.size else 0
    }

    /**
     * The position is an index inside this section's entries, not an adapter-wide position.
     */
    fun getJournalListEntryForPosition(position: Int): JournalDatabaseAndContactWrapper? {
        return sections?.entries?.get(position)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }


    /**
     * The position is section-local. The bind stops early when there is no entry at that index. If
     * the holder is not an ItemViewHolder, every view update below is skipped through the
     * null-safe calls.
     */
    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = viewHolder as? ItemViewHolder
        val journalListEntry = sections?.entries?.get(position) ?: return

        // Unread entries are highlighted in red
        if (journalListEntry.journalDatabaseJournal.iReadFlag == 0) {
            itemHolder?.contactName?.setTextColor(Color.RED)
            itemHolder?.unmarkedIcon?.setVisibility(View.VISIBLE)
            itemHolder?.unmarkedIcon?.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY)
        } else {
            itemHolder?.contactName?.setTextColor(Color.BLACK)
            itemHolder?.unmarkedIcon?.setVisibility(View.INVISIBLE)
        }

        itemHolder?.contactName?.text = journalListEntry.contactWrapper.displayName
        // The stored number is first converted for display by the SIP-address formatter and then
        // formatted as a phone number.
        itemHolder?.lineName?.text = StringUtils.formatPhoneNumber(ContactWrapper.formatSipAddressForUser(journalListEntry.journalDatabaseJournal.u8sPhoneNumber))
        // An empty string is shown when the start time cannot be turned into a date; otherwise
        // only minutes and hours are shown.
        itemHolder?.callTime?.text = AsnDateUtil.getDate(journalListEntry.journalDatabaseJournal.stStartTime)?.let { DateUtils.MINUTE_HOUR_FORMATTER.format(it) } ?: ""


        // Tapping the contact image opens the journal contact detail screen, passing the journal
        // record as a Serializable extra under "journalId".
        itemHolder?.contactContainer?.setOnClickListener {
            val detailIntent = Intent(activity, JournalContactDetailActivity::class.java)
            detailIntent.putExtra("journalId", journalListEntry.journalDatabaseJournal as Serializable)
            activity?.startActivity(detailIntent)
        }
        // Make whole item long clickable
        val activity = activity
        if (activity is AbstractActivity) {
            val abstractActivity = activity
            itemHolder?.clickableListItem?.setOnLongClickListener {
                UIHelper.showJournalDialog(journalListEntry.journalDatabaseJournal, abstractActivity)
                true
            }

            itemHolder?.callInfoContainer?.setOnLongClickListener {
                UIHelper.showJournalDialog(journalListEntry.journalDatabaseJournal, abstractActivity)
                true
            }

            itemHolder?.contactContainer?.setOnLongClickListener {
                UIHelper.showJournalDialog(journalListEntry.journalDatabaseJournal, abstractActivity)
                true
            }
        }

        // Runs for every bind, so a recycled holder always gets fresh handlers and the correct
        // menu visibility for this entry.
        handleJournalActionMenu(journalListEntry, itemHolder, position)


        // Set callBackBtn image
        itemHolder?.callBackBtn?.let { JournalUtil.setImageInMaterialDesignJournalScreen(journalListEntry.journalDatabaseJournal, it) }

        // TypeOfCallImage
        itemHolder?.let { JournalUtil.setImageInMaterialDesignJournalScreen(journalListEntry.journalDatabaseJournal, it.typeOfCallImage) }

        // In or Out
        val inOrOutImageInteger = if (journalListEntry.journalDatabaseJournal.iOrigin == 0) R.drawable.journal_in_left_arrow else R.drawable.journal_out_right_arrow

        // The direction arrow chosen above uses the incoming arrow only when iOrigin is 0 and the
        // outgoing arrow for any other value; it is tinted gray at 24 dp.
        val image = Images.getTintedDrawable(inOrOutImageInteger, 24, Constants.GRAY)
        itemHolder?.inOrOutImage?.setImageDrawable(image)

        // AbsentState of contact
        val relativeLayout = itemHolder?.absentStateImage
        if (relativeLayout != null) {
            val contactViewHelper = ContactViewHelper(journalListEntry.contactWrapper)
            contactViewHelper.setAbsentStateImage(relativeLayout)
        }

        // Contact image
        itemHolder?.initials?.text = ""

        itemHolder?.contactImage?.let { ContactViewItemAdapter.setContactImage(it, journalListEntry.contactWrapper, false, FeatureUtils.isMaterialDesignEnabled()) }

        // Does nothing when no action can be derived from the journal record; otherwise it
        // forwards that action with a detail built from the same record.
        itemHolder?.callBackBtn?.setOnClickListener {
            val action = JournalDetailFragment.createAction(journalListEntry.journalDatabaseJournal)
            if (action != null) {
                Communication.onAction(this.activity as (AbstractActivity),
                        action,
                        journalListEntry.contactWrapper,
                        JournalDetailFragment.createDetail(journalListEntry.journalDatabaseJournal))
            }

        }
    }

    /**
     * Attaches the four action-button handlers and the tap-to-toggle handler, then sets the menu's
     * visibility from the listener's current open connection ID. Doing this on every bind keeps
     * the open/closed state tied to the entry rather than to the recycled view.
     */
    private fun handleJournalActionMenu(journalListEntry: JournalDatabaseAndContactWrapper, holder: ItemViewHolder?, position: Int) {
        // ACTION MENU
        val details = ContactDetailHelper.getContactDetails(journalListEntry.contactWrapper)

        val abstractActivity = activity
        if (abstractActivity is AbstractActivity) {
            holder?.actionMenuMailBtn?.setOnClickListener {
                // Uses the first EMail entry inside the first Internet section of the contact
                // details; this is null when there is none or when details are null.
                val selectedEmailDetail = details?.firstOrNull { it.type == ContactDetailSection.ContactDetailSectionType.Internet }?.entries?.firstOrNull { it.type == ContactWrapperDetail.ContactWrapperDetailType.EMail }

                Communication.onAction(abstractActivity, Action.EMAIL, journalListEntry.contactWrapper, selectedEmailDetail)
            }

            holder?.actionMenuVideBtn?.setOnClickListener {
                Communication.onAction(abstractActivity, Action.VIDEO_CHAT, journalListEntry.contactWrapper, details?.get(0)?.entries?.get(2))
            }

            holder?.actionMenuChatBtn?.setOnClickListener {
                Communication.onAction(abstractActivity, Action.TEXT_CHAT, journalListEntry.contactWrapper, details?.get(0)?.entries?.get(0))
            }

            // Calling goes through a dialog that receives the whole detail list rather than a
            // single chosen detail.
            holder?.actionMenuCallBtn?.setOnClickListener {
                val dialog = CallDialog(abstractActivity, details, journalListEntry.contactWrapper)
                dialog.showCallDialog()
            }
        }

        if (holder != null) {
            holder.callInfoContainer?.setOnClickListener {
                // Despite its name this is a Boolean: it is true only for the last row of the last
                // section. For example, with 5 entries, position 4 gives 5 == 4 + 1, which is true
                // when lastOfSections is true.
                val currentConnectionIdOfOpenActionMenu = getContentItemsTotal() == position + 1 && lastOfSections == true
                val openActionMenuUniqueConnectionId = onClick?.openJournalActionMenu(this, journalListEntry, currentConnectionIdOfOpenActionMenu)
                // close current open menu
                if (StringUtils.isNullOrEmpty(openActionMenuUniqueConnectionId)) {
                    holder.journalActionMenu.visibility = View.GONE
                    holder.itemRow.setBackgroundResource(R.drawable.list_background)
                    holder.itemRow.elevation = 0F
                } else if (journalListEntry.journalDatabaseJournal.u8sConnectionID == openActionMenuUniqueConnectionId) { // open the menu
                    // Show all available action buttons
                    showActionMenuWithAllAvailableButtons(journalListEntry, holder)
                } else { // close menu on all other list items
                    // The rebind then reaches the block below for every row, which shows the menu
                    // only on the row whose connection ID the listener now reports.
                    closeMenuOnAllOtherListItems()
                }
            }
        }

        // Mark correct list item with opened action menu
        val uniqueConnectionId: String? = onClick?.getUniqueConnectionIdOfCurrentOpenActionMenu()
        // When the listener reports no open menu, its null ID matches only an entry whose
        // connection ID is also null.
        if (journalListEntry.journalDatabaseJournal.u8sConnectionID == uniqueConnectionId) {
            showActionMenuWithAllAvailableButtons(journalListEntry, holder)
        } else {
            // hide action menu
            holder?.journalActionMenu?.visibility = View.GONE
            holder?.itemRow?.setBackgroundResource(R.drawable.list_background)
            holder?.itemRow?.elevation = 0F
        }
    }

    /**
     * Each button is tinted black and enabled when the contact supports that channel, and tinted
     * gray and disabled when it does not. The row is then raised with 8 px elevation and given a
     * rounded background to mark it as open.
     */
    private fun showActionMenuWithAllAvailableButtons(journalListEntry: JournalDatabaseAndContactWrapper, holder: ItemViewHolder?) {
        // IM / Chat
        val canTextChat = ContactDetailHelper.canTextChat(ProcallApp.getInstance().contactManager, journalListEntry.contactWrapper)
        holder?.actionMenuChatBtn?.setImageDrawable(Images.getTintedDrawable(R.drawable.journal_chat, 24, getColorForButtonState(canTextChat)))
        holder?.actionMenuChatBtn?.isEnabled = canTextChat

        // Mail
        val hasMailAdress = ContactDetailHelper.hasMailAdress(journalListEntry.contactWrapper)
        holder?.actionMenuMailBtn?.setImageDrawable(Images.getTintedDrawable(R.drawable.mail, 24, getColorForButtonState(hasMailAdress)))
        holder?.actionMenuMailBtn?.isEnabled = hasMailAdress

        // Video
        val canVideoChat = ContactDetailHelper.canVideoChat(ProcallApp.getInstance().contactManager, journalListEntry.contactWrapper)
        holder?.actionMenuVideBtn?.setImageDrawable(Images.getTintedDrawable(R.drawable.camera_24dp, 24, getColorForButtonState(canVideoChat)))
        holder?.actionMenuVideBtn?.isEnabled = canVideoChat

        holder?.journalActionMenu?.visibility = View.VISIBLE
        holder?.itemRow?.setBackgroundResource(R.drawable.background_rectangle_rounded_corners)
        holder?.itemRow?.elevation = 8F
    }

    /**
     * Produces a single-colour tint list: black for enabled buttons and gray for disabled ones.
     */
    private fun getColorForButtonState(activateColor: Boolean): ColorStateList {
        return ColorStateList.valueOf(if (activateColor) Color.BLACK else Color.GRAY)
    }

    /**
     * Hands closing over to the listener, since this section cannot reach rows in other sections.
     */
    private fun closeMenuOnAllOtherListItems() {
       onClick?.notifyDataSetChangedAfterClosingActionMenu(this)
    }


    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }


    /**
     * A holder of any other type leaves the header untouched; a null title shows empty text.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val headerHolder = holder as? HeaderViewHolder
        headerHolder?.tvTitle?.text = title
    }

}
