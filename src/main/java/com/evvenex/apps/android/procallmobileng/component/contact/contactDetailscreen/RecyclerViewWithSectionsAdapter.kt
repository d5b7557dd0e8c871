/*
 * Renders one section of a contact detail list for the sectioned RecyclerView library: a header
 * with a type icon and title, followed by item rows. An instance is built from either a
 * ContactDetailSection, giving one row per entry, or a SimpleSection, giving exactly one row.
 * Binding a row first clears the recycled row's buttons, subtitle and listeners, then sets icons,
 * a subtitle and click or long-click behaviour according to the entry type. Entry clicks go to
 * CustomClickListener, while simple-section rows open PermissionActivity or GroupActivity with the
 * contact attached.
 */
package com.evvenex.apps.android.procallmobileng.component.contact.contactDetailscreen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.apps.android.procallmobileng.component.contact.GroupActivity
import com.evvenex.apps.android.procallmobileng.component.contact.PermissionActivity
import com.evvenex.apps.android.procallmobileng.component.line.ChooseNumberResult
import com.evvenex.apps.android.procallmobileng.utils.Communication
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper
import com.evvenex.asnconnector.util.StringUtils
import com.evvenex.procallclient.contact.ContactDetailSection
import com.evvenex.procallclient.contact.ContactWrapperDetail
import com.evvenex.procallclient.contact.ContactWrapperDetail.ContactWrapperDetailType

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

public class RecyclerViewWithSectionsAdapter : StatelessSection {
    internal val title: String
    /**
     * Exactly one of section and simpleSection is non-null, depending on the constructor used, and
     * every bind method branches on whether section is null.
     */
    private val section: ContactDetailSection?
    private var context: Context? = null
    private val simpleSection: SimpleSection?
    internal val abstractActivity: AbstractActivity?
    internal val contactWrapper: ContactWrapper?

    constructor(
        header: String, section: ContactDetailSection,
        abstractActivity: AbstractActivity?, contactWrapper: ContactWrapper?
    ) : super(
        SectionParameters.builder().itemResourceId(R.layout.section_ex1_item)
            .headerResourceId(R.layout.section_ex1_header)
            .build()
    ) {
        this.title = header
        this.section = section
        this.abstractActivity = abstractActivity
        this.contactWrapper = contactWrapper
        this.simpleSection = null
    }

    constructor(
        abstractActivity: AbstractActivity?, contactWrapper: ContactWrapper?,
        simpleSection: SimpleSection
    ) : super(
        SectionParameters.builder().itemResourceId(R.layout.section_ex1_item)
            .headerResourceId(R.layout.section_ex1_header)
            .build()
    ) {
        title = simpleSection.header
        section = null
        this.abstractActivity = abstractActivity
        this.contactWrapper = contactWrapper
        this.simpleSection = simpleSection
    }

    override fun getContentItemsTotal(): Int {
        // A simple section always has one row. A ContactDetailSection has one row per entry, or
        // zero rows if entries is null.
        return if (section != null) (section.entries?.size ?: 0) else 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not an ItemViewHolder is left untouched.
        val itemHolder = holder as? ItemViewHolder ?: return
        if (section != null) {
            val entry = section.entries[position]
            val value = entry.value
            // Rows are recycled, so every optional view and listener is reset here. Without this,
            // a row reused from an e-mail entry would keep its mail button and click action when
            // it shows a fax number.
            itemHolder.imageButton.visibility = View.GONE
            itemHolder.imageButton.setOnClickListener(null)
            itemHolder.imageButton2.visibility = View.GONE
            itemHolder.imageButton2.setOnClickListener(null)
            itemHolder.subHeader.visibility = View.GONE
            itemHolder.rootView.setOnClickListener(null)
            itemHolder.rootView.setOnLongClickListener(null)
            itemHolder.tvItem.text =
                if (entry.isPhoneNumber()) StringUtils.formatPhoneNumber(value) else value
            // The two when blocks cover disjoint entry types, so each entry is handled by at most
            // one branch. Types matched by neither block show only their text.
            when (entry.type) {
                ContactWrapperDetailType.Appointment -> showSubtitle(itemHolder, entry)
                ContactWrapperDetailType.MobileNumber,
                ContactWrapperDetailType.PhoneNumber,
                ContactWrapperDetailType.BusinessNumber -> {
                    // A mobile number gets two buttons. The SMS-icon button uses action index 0
                    // and does not touch the row. The phone-icon button and the whole row use
                    // index 1 for mobile numbers and index 0 for phone and business numbers.
                    val isMobileCall =
                        entry.type === ContactWrapperDetailType.MobileNumber
                    if (isMobileCall) {
                        setIconAndClickListener(
                            itemHolder.imageButton2, itemHolder.rootView,
                            R.drawable.sms_ic, entry, rowItemIsClickable = false, isMobileCall = false
                        )
                    }
                    setIconAndClickListener(
                        itemHolder.imageButton,
                        itemHolder.rootView,
                        R.drawable.bottom_navigation_journal,
                        entry,
                        rowItemIsClickable = true,
                        isMobileCall = isMobileCall
                    )
                    showSubtitle(itemHolder, entry)
                }

                else -> {}
            }
            when (entry.type) {
                ContactWrapperDetailType.FaxNumber -> showSubtitle(itemHolder, entry)
                ContactWrapperDetailType.EMail -> setIconAndClickListener(
                    itemHolder.imageButton, itemHolder.rootView,
                    R.drawable.mail, entry, rowItemIsClickable = true, isMobileCall = false
                )

                ContactWrapperDetailType.Internet -> setIconAndClickListener(
                    itemHolder.imageButton, itemHolder.rootView,
                    R.drawable.webicon, entry, rowItemIsClickable = true, isMobileCall = false
                )

                ContactWrapperDetailType.Address -> setIconAndClickListener(
                    itemHolder.imageButton, itemHolder.rootView,
                    R.drawable.map_location, entry, rowItemIsClickable = true, isMobileCall = false
                )

                else -> {}
            }
        } else {
            // Simple sections have no entries and show only their cell text.
            itemHolder.tvItem.text =
                simpleSection?.cellText
            makeCompleteRowClickable(itemHolder.rootView)
            itemHolder.rootView.setOnClickListener {
                // AUTHORIZATION opens PermissionActivity, and every other value opens
                // GroupActivity.
                if (simpleSection?.typeOfSimpleSection === SimpleSection.TypeOfSimpleSection.AUTHORIZATION) openActivity(
                    PermissionActivity::class.java
                ) else openActivity(GroupActivity::class.java)
            }
        }
        // Accessibility reads the section title rather than the row's value.
        itemHolder.tvItem.contentDescription = title
    }


    private fun openActivity(classOfActivityToOpen: Class<*>) {
        val intent = Intent(abstractActivity, classOfActivityToOpen)
        // The target activity receives the contact under the "contact" extra key.
        intent.putExtra("contact", contactWrapper)
        abstractActivity?.startActivity(intent)
    }

    private fun showSubtitle(itemHolder: ItemViewHolder, entry: ContactWrapperDetail<Any>) {
        itemHolder.subHeader.visibility = View.VISIBLE
        // The subtitle is the localized entry title in parentheses; for example, a title localized
        // as Work shows "(Work)".
        itemHolder.subHeader.text = "(" + Localization.localize(entry.title)+")"

    }

    private fun setIconAndClickListener(
        imageBtn: ImageButton, rootView: View, resourceId: Int,
        entry: ContactWrapperDetail<Any>?, rowItemIsClickable: Boolean, isMobileCall: Boolean
    ) {
        imageBtn.setImageResource(resourceId)
        imageBtn.visibility = View.VISIBLE
        // The button and the row each get their own listener with the same entry and isMobileCall,
        // so both run the same action. A null entry leaves them without a click listener.
        imageBtn.setOnClickListener(entry?.let { CustomClickListener(it, isMobileCall) })
        // Only the SMS button passes false, so it never binds the row; the row stays tied to the
        // call action set afterwards.
        if (rowItemIsClickable) {
            makeCompleteRowClickable(rootView)
            rootView.setOnClickListener(entry?.let { CustomClickListener(it, isMobileCall) })
            setOnLongClickListener(rootView)
        }
    }

    /**
     * Click on the whole row.
     *
     * @param rootView The rootView
     */
    private fun makeCompleteRowClickable(rootView: View) { // get the system identifier for the standard background for clickable list items
        val outValue = TypedValue()
        // With resolveRefs set to true, outValue.resourceId holds the theme's selectable-item
        // background. If abstractActivity is null, the id stays 0 and setBackgroundResource(0)
        // removes the background.
        abstractActivity?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        rootView.setBackgroundResource(outValue.resourceId) // swap out the background on the root view
    }

    private fun setOnLongClickListener(rootView: View) {
        // The clipboard service is looked up once here and captured by the listener.
        val clipboard = abstractActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        rootView.setOnLongClickListener(View.OnLongClickListener {
            // The text is read from the TextView, so phone numbers are copied in their formatted
            // form rather than as the raw value.
            val copiedText = rootView.findViewById<TextView>(R.id.tvItem).text
            val clip = ClipData.newPlainText("text", copiedText)
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
            }
            Toast.makeText(abstractActivity, "Text Copied", Toast.LENGTH_SHORT).show()
            // Returning true consumes the long press, so no click is delivered afterwards.
            true
        })
    }

    /**
     * Child views are looked up once per holder, so repeated binds avoid findViewById calls.
     */
    private inner class ItemViewHolder(val rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        val imgItem: ImageView
        val tvItem: TextView
        val imageButton: ImageButton
        val imageButton2: ImageButton
        val subHeader: TextView

        init {
            imgItem = rootView.findViewById(R.id.imgItem)
            tvItem = rootView.findViewById(R.id.tvItem)
            imageButton = rootView.findViewById(R.id.imageBtn)
            imageButton2 = rootView.findViewById(R.id.imageBtn2)
            subHeader = rootView.findViewById(R.id.subHeader)
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val itemHolder = holder as? HeaderViewHolder
        // Only ContactDetailSection headers get a type icon; simple-section headers get only their
        // title.
        if (section != null && itemHolder != null) {
            showIconsForEachSection(section, itemHolder)
        }
        itemHolder?.tvTitle?.text = title
    }

    private inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val imgItem: ImageView = view.findViewById(R.id.imgItem)

    }

    /**
     * Performs the entry's action when a row or button is clicked, or returns the entry's value to
     * a caller that is waiting for a number.
     */
    inner class CustomClickListener : View.OnClickListener{
        private var contactWrapperDetail: ContactWrapperDetail<*>

        private var isMobileCall = false
        /**
         * Index into contactWrapperDetail.type.getActions(). It is 1 only when the two-argument
         * constructor gets isMobileCall true, and 0 in every other case, including the
         * one-argument constructor.
         */
        private var indexOfAction = 0

        constructor(
            contactWrapperDetail: ContactWrapperDetail<*>,
            isMobileCall: Boolean
        ) {
            this.contactWrapperDetail = contactWrapperDetail
            this.isMobileCall = isMobileCall
            if (isMobileCall) {
                indexOfAction = 1
            }
        }

        constructor(contactWrapperDetail: ContactWrapperDetail<*>) {
            this.contactWrapperDetail = contactWrapperDetail
        }

        override fun onClick(v: View) {
            if (abstractActivity != null) {
                // A non-null callingActivity means this screen was started for a result. The
                // entry's value is then returned as the chosen number with RESULT_CODE_DIAL and
                // the screen finishes, whatever the entry type; a null value is sent as "".
                if (abstractActivity.callingActivity != null) {
                    var phoneNumber: String? = contactWrapperDetail.value
                    if (phoneNumber == null) {
                        phoneNumber = ""
                    }
                    val resultIntent = Intent()
                    ChooseNumberResult.setPhoneNumberResult(resultIntent, phoneNumber)
                    abstractActivity.setResult(ChooseNumberResult.RESULT_CODE_DIAL, resultIntent)
                    abstractActivity.finish()
                } else {
                    // Otherwise the selected action for this entry type runs through Communication
                    // together with the contact.
                    Communication.onAction(
                        abstractActivity, contactWrapperDetail.type.getActions()[indexOfAction], contactWrapper, contactWrapperDetail
                    )
                }
            }
        }
    }

    private fun showIconsForEachSection(
        section: ContactDetailSection,
        itemHolder: HeaderViewHolder
    ) {
        // Section types not listed here leave the header icon unchanged.
        when (section.type) {
            ContactDetailSection.ContactDetailSectionType.PhoneNumbers -> itemHolder.imgItem.setImageResource(
                R.drawable.bottom_navigation_journal
            )
            ContactDetailSection.ContactDetailSectionType.DataSource -> itemHolder.imgItem.setImageResource(
                R.drawable.data
            )
            ContactDetailSection.ContactDetailSectionType.BusinessCompany -> itemHolder.imgItem.setImageResource(
                R.drawable.business
            )
            ContactDetailSection.ContactDetailSectionType.Appointments -> itemHolder.imgItem.setImageResource(
                R.drawable.clock
            )
            ContactDetailSection.ContactDetailSectionType.Internet -> itemHolder.imgItem.setImageResource(
                R.drawable.webicon
            )
            ContactDetailSection.ContactDetailSectionType.FaxNumbers -> itemHolder.imgItem.setImageResource(
                R.drawable.fax_icon
            )
            else -> {}
        }
    }

}
