/*
 * Shows a settings list whose rows come from AvailableSettingEntriesForThisVersion for
 * Subpage.SettingsSubpage. That model supplies the row count, the item at each position and each
 * row's view type. onCreate adds one adapter section that inflates and binds those rows, then
 * builds the list component from the adapter. The rows open line settings or notification
 * settings, or toggle the softphone. The material design flag, read on each call, picks the
 * layouts, the view ids and the section spacing. refreshPresenceView runs on every resume and
 * again when a started activity returns a result.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.work.R

import com.evvenex.apps.android.procallmobileng.Constants
import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R.drawable
import com.evvenex.apps.android.procallmobileng.R.id
import com.evvenex.apps.android.procallmobileng.R.layout
import com.evvenex.apps.android.procallmobileng.R.string
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter
import com.evvenex.apps.android.procallmobileng.component.line.LineSettingsActivity
import com.evvenex.apps.android.procallmobileng.component.settings.notifications.NotificationSettingsActivity
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.AvailableSettingEntriesForThisVersion
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.SettingsListItem
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.Subpage
import com.evvenex.apps.android.procallmobileng.db.Preferences
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.asnconnector.util.StringUtils
import com.evvenex.asnconnector.util.UniversalAssert

import java.util.UUID

class SettingsSubpageActivity : SettingSubpageSuperclass() {

    private var subscriptionId: UUID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The section has to be added before the list component is built from the adapter; if
        // adapter is null, neither the section nor the list is created.
        createRecyclerViewAdapter()
        adapter?.let { adapter -> createListComponentForThisAdapterAndAddToView(adapter, this) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presence view is refreshed each time the screen comes back
        // to the foreground.
        refreshPresenceView()
    }

    override fun createRecyclerViewAdapter() {
        val availableSettingEntriesForThisVersion =
            AvailableSettingEntriesForThisVersion(Subpage.SettingsSubpage)
        // Spacing passed to addSection: 10 when material design is enabled, otherwise 30.
        val space =
            if (FeatureUtils.isMaterialDesignEnabled())
                10
            else
                30
        adapter?.addSection(
            "IDS_EINSTELLUNGEN", false, space,
            object : ListItemAdapter<SettingsListItem>() {
                // Binds one row according to which SettingsListItem it holds; the views may be
                // recycled, so every branch sets visibility, text and listeners again instead of
                // relying on earlier state.
                public override fun setDataObject(
                    v: View?, dataObject: SettingsListItem?,
                    oldDataObject: SettingsListItem?
                ) {
                    val text = v?.findViewById<View>(R.id.text) as? TextView
                    val textRight = v?.findViewById<View>(id.textRight) as? TextView
                    // The two layouts assign ids differently: with material design the main icon
                    // is selectedImage and the hint is image, while the classic layouts use image
                    // and hint.
                    val image =
                        v?.findViewById<View>(if (FeatureUtils.isMaterialDesignEnabled()) id.selectedImage else id.image) as? ImageView
                    val hint =
                        v?.findViewById<View>(if (FeatureUtils.isMaterialDesignEnabled()) id.image else id.hint) as? ImageView

                    // If any of the four views is missing from the inflated layout, the row is
                    // left unbound and gets no click listener.
                    if (null != text && null != textRight && null != image && null != hint) {
                        // A null item, or one not matched below, falls through to the else branch
                        // and leaves the row as inflated.
                        when (dataObject) {
                            SettingsListItem.LINE_SETTINGS -> {
                                image.setImageDrawable(
                                    Images.getTintedDrawable(
                                        drawable.phone_settings,
                                        ICON_COLOR
                                    )
                                )
                                image.visibility = View.VISIBLE
                                text.setText(string.IDS_LINE_SETTINGS)
                                val defaultLine = ProcallApp.getInstance().ctiManager.defaultLine

                                if (null != defaultLine) {
                                    textRight.visibility = View.VISIBLE
                                    // A line restricted to the local device is shown with the
                                    // localized "my phone" text rather than with a number or
                                    // label.
                                    if (defaultLine.isLocalDeviceOnly) {
                                        textRight.text =
                                            Localization.localize(string.IDS_LINE_MY_PHONE)
                                    } else {
                                        val labelFirstLine =
                                            ProcallApp.getInstance().ctiManager.getLineLabel(defaultLine)
                                        // If the line label is empty, the formatted phone number
                                        // is shown instead; otherwise the label is shown.
                                        if (labelFirstLine.isEmpty()) {
                                            textRight.text = StringUtils.formatPhoneNumber(
                                                defaultLine.getPhoneNumber()
                                            )
                                        } else {
                                            textRight.text =
                                                ProcallApp.getInstance().ctiManager.getLineLabel(defaultLine)
                                        }
                                    }
                                } else {
                                    // Without a default line, INVISIBLE hides the text but keeps
                                    // its space in the layout, unlike the GONE used for the
                                    // notifications row.
                                    textRight.setText("")
                                    textRight.visibility = View.INVISIBLE
                                }

                                // The listener is set on each bind, which replaces any listener
                                // left from an earlier binding of the same view.
                                v!!.setOnClickListener {
                                    val intent = Intent(
                                        this@SettingsSubpageActivity,
                                        LineSettingsActivity::class.java
                                    )
                                    // The result arrives in onActivityResult, which refreshes the
                                    // presence view.
                                    startActivityForResult(intent, NOTE_REQUEST_CODE)
                                }

                            }

                            SettingsListItem.NOTIFICATIONS -> {
                                image.setImageDrawable(
                                    Images.getTintedDrawable(
                                        drawable.ic_settings_notifications_bell,
                                        ICON_COLOR
                                    )
                                )
                                image.visibility = View.VISIBLE
                                text.setText(string.IDS_SETTINGS_NOTIFICATIONS)
                                textRight.visibility = View.GONE
                                // Read once per bind; the same value decides whether the warning
                                // icon is shown and is sent to the notification screen.
                                val pushAvailable = Preferences.isPushAvailable()
                                // When push is available the hint is INVISIBLE, and when it is not
                                // a tinted warning icon is shown.
                                if (pushAvailable) {
                                    hint.visibility = View.INVISIBLE
                                } else {
                                    hint.setImageDrawable(
                                        Images.getTintedDrawable(
                                            drawable.ic_warning,
                                            Constants.WARN
                                        )
                                    )
                                    hint.visibility = View.VISIBLE
                                }
                                v!!.setOnClickListener {
                                    val intent = Intent(
                                        this@SettingsSubpageActivity,
                                        NotificationSettingsActivity::class.java
                                    )
                                    // The notification settings screen gets the push state as it
                                    // was at bind time, under the key "isPushAvailable".
                                    intent.putExtra("isPushAvailable", pushAvailable)
                                    startActivity(intent)
                                }

                            }

                            SettingsListItem.SOFTPHONE_LINES -> {
                                // iconSeparator is shown only in the material design layout; in
                                // the classic switch layout it is not looked up.
                                if (FeatureUtils.isMaterialDesignEnabled()) {
                                    v!!.findViewById<View>(id.iconSeparator).visibility =
                                        View.VISIBLE
                                }
                                image.setImageDrawable(
                                    Images.getTintedDrawable(
                                        drawable.settings_softphone,
                                        ICON_COLOR
                                    )
                                )
                                image.visibility = View.VISIBLE
                                text.text = "Softphone " + Localization.localize(string.IDS_LEITUNGEN)
                                // This is a hard cast, so the layout inflated for this row must
                                // contain switchSoftphone.
                                val softphoneSwitch = v!!.findViewById<View>(id.switchSoftphone) as Switch
                                softphoneSwitch.visibility = View.VISIBLE
                                // On a recycled row the previous listener is still attached while
                                // this runs, and the guard in that listener turns the resulting
                                // callback into a no-op.
                                softphoneSwitch.isChecked = ProcallApp.getInstance().isSoftphoneDevice()
                                // Calls setSoftphoneDevice only when the switch state differs from
                                // the app's current softphone state, so setting the state
                                // programmatically does not write it again.
                                softphoneSwitch.setOnCheckedChangeListener { _, isChecked ->
                                    if (ProcallApp.getInstance().isSoftphoneDevice() != isChecked) {
                                        ProcallApp.getInstance().setSoftphoneDevice(isChecked)
                                    }
                                }
                            }

                            else -> Unit
                        }
                    }
                }

                // Example: an entry whose viewType is 20 gets listitem_switch in the classic look;
                // with material design both branches inflate list_item_material_design.
                public override fun getView(parent: ViewGroup, viewType: Int): View {
                    // view type 20 is a row with a switch
                    return if (viewType == 20) {
                        LayoutInflater.from(parent.context).inflate(
                            if (FeatureUtils.isMaterialDesignEnabled()) layout.list_item_material_design else layout.listitem_switch,
                            null
                        )
                    } else {
                        LayoutInflater.from(parent.context).inflate(
                            if (FeatureUtils.isMaterialDesignEnabled()) layout.list_item_material_design else layout.listitem_textleft_textright,
                            null
                        )
                    }
                }

                // Taken from the entry's own viewType, so the model decides which row gets the
                // switch layout in getView.
                public override fun getItemViewType(position: Int): Int {
                    return availableSettingEntriesForThisVersion.getItemAtPosition(position)
                        .viewType
                }

                public override fun getCount(): Int {
                    return availableSettingEntriesForThisVersion.countOfItems
                }

                public override fun getItem(position: Int): SettingsListItem {
                    // The entry at a position is cast to SettingsListItem, which is the type
                    // setDataObject switches on.
                    return availableSettingEntriesForThisVersion.getItemAtPosition(position) as SettingsListItem
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks that the result is handled on the UI thread before the presence view is touched.
        UniversalAssert.check(UIThread.isRunningInUIThread())
        refreshPresenceView()
    }
}
