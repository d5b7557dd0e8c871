/*
 * Builds the Information and Feedback settings page as a single-section list of tappable entries.
 * Subclass onCreate lets the superclass create an empty SectionedListAdapter, fills it through
 * createRecyclerViewAdapter, and only then wraps it in a list component that is added to the
 * screen. The section's anonymous ListItemAdapter takes its count, items and view types from
 * AvailableSettingEntriesForThisVersion for the InfoAndFeedbackSubpage, so that object decides
 * which entries appear and in what order. setDataObject binds each row's icon and label and sets
 * what a tap does: open a bundled web page, start another activity, send a problem report, share
 * zipped logs, or ask for a store rating.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.evvenex.apps.android.procallmobileng.R

import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter
import com.evvenex.apps.android.procallmobileng.component.settings.WebViewActivity
import com.evvenex.apps.android.procallmobileng.component.settings.certificate.CertificateOverviewActivity
import com.evvenex.apps.android.procallmobileng.component.settings.datausage.DataUsageActivity
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.AvailableSettingEntriesForThisVersion
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.InfoAndFeedbackListItem
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.Subpage
import com.evvenex.apps.android.procallmobileng.component.settings.version.VersionActivity
import com.evvenex.apps.android.procallmobileng.component.userFeedback.PlayStoreFeedback
import com.evvenex.apps.android.procallmobileng.utils.Communication
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.apps.android.procallmobileng.utils.LogUtils
import com.evvenex.asnconnector.util.MimeTypeUtils

class InformationAndFeedbackSubpageActivity : SettingSubpageSuperclass() {


    /**
     * The order matters: super.onCreate creates the adapter, so running it later would leave
     * adapter null, addSection would be skipped by the safe call, and the let block below would
     * attach no list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createRecyclerViewAdapter()
        adapter?.let {
            createListComponentForThisAdapterAndAddToView(it, this)
        }
    }

    override fun createRecyclerViewAdapter() {

        // Captured by the adapter below, so every count, item and view type query for this section
        // is answered by this one object.
        val availableItems = AvailableSettingEntriesForThisVersion(Subpage.InfoAndFeedbackSubpage)
        // Material design rows get a 10 margin for the section and older layouts get 30; the value
        // is passed straight to addSection.
        val margin = if (FeatureUtils.isMaterialDesignEnabled()) 10 else 30
        this.adapter?.addSection("IDS_EINSTELLUNGEN", false, margin, object : ListItemAdapter<InfoAndFeedbackListItem>() {

            override fun setDataObject(view: View?, dataObject: InfoAndFeedbackListItem?, old: InfoAndFeedbackListItem?) {

                val text = view?.findViewById<View>(R.id.text)
                val valueText = view?.findViewById<View>(R.id.textRight)
                // The material layout shows the entry icon in selectedImage, while the older
                // layouts show it in image.
                val imageView = view?.findViewById<View>(if (FeatureUtils.isMaterialDesignEnabled()) R.id.selectedImage else R.id.image)
                // The material design layout uses the "image" view as hint image
                val hintImageView = view?.findViewById<View>(if (FeatureUtils.isMaterialDesignEnabled()) R.id.image else R.id.hint)

                // If the inflated layout lacks any of these ids, or one has another view type, the
                // row is not bound at all.
                if (text is TextView && valueText is TextView && imageView is ImageView && hintImageView is ImageView) {

                    // Each branch follows the same pattern: a tinted icon made visible, a label,
                    // the right-hand text removed with GONE, the hint image hidden with INVISIBLE
                    // so it still takes up space, and a click listener set again on every bind.
                    when (dataObject) {
                        InfoAndFeedbackListItem.LICENSE -> {

                            imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.codes_of_law, ICON_COLOR))
                            imageView.visibility = View.VISIBLE
                            text.setText(R.string.IDS_SETTINGS_LICENSE)
                            valueText.visibility = View.GONE
                            hintImageView.visibility = View.INVISIBLE
                            // Opens a licence HTML file bundled in the app assets, titled with the
                            // localized licence string.
                            view?.setOnClickListener {
                                WebViewActivity.openUrl(
                                    this@InformationAndFeedbackSubpageActivity,
                                    Localization.localize(R.string.IDS_SETTINGS_LICENSE),
                                    "file:///android_asset/procall_mobile_licenseinfo.html"
                                )
                            }
                        }
                        InfoAndFeedbackListItem.SERVER_VERSION -> {

                            imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.information, ICON_COLOR))
                            imageView.visibility = View.VISIBLE
                            text.setText(R.string.IDS_VERSION_INFO)
                            valueText.visibility = View.GONE
                            hintImageView.visibility = View.INVISIBLE
                            view?.setOnClickListener {
                                startActivity(Intent(this@InformationAndFeedbackSubpageActivity, VersionActivity::class.java))
                            }
                        }
                        InfoAndFeedbackListItem.CERTIFICATE -> {

                            imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.lock, ICON_COLOR))
                            imageView.visibility = View.VISIBLE
                            text.setText(R.string.IDS_CERTIFICATE)
                            valueText.visibility = View.GONE
                            hintImageView.visibility = View.INVISIBLE
                            view?.setOnClickListener {
                                startActivity(Intent(this@InformationAndFeedbackSubpageActivity, CertificateOverviewActivity::class.java))
                            }
                        }
                        InfoAndFeedbackListItem.DATA_USAGE -> {

                            imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.data, ICON_COLOR))
                            imageView.visibility = View.VISIBLE
                            text.setText(R.string.IDS_DATA_USAGE)
                            valueText.visibility = View.GONE
                            hintImageView.visibility = View.INVISIBLE
                            view?.setOnClickListener {
                                startActivity(Intent(this@InformationAndFeedbackSubpageActivity, DataUsageActivity::class.java))
                            }
                        }
                        InfoAndFeedbackListItem.FEEDBACK -> {

                            imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.feedback, ICON_COLOR))
                            imageView.visibility = View.VISIBLE
                            text.setText(R.string.IDS_FEEDBACK)
                            valueText.visibility = View.GONE
                            hintImageView.visibility = View.INVISIBLE
                            // A short tap attaches the result of zipLogs(true), while a long press
                            // attaches zipLogs(false); these are the only two calls on this page
                            // that differ only in that flag.
                            view?.setOnClickListener {
                                Communication.sendProblemReport(this@InformationAndFeedbackSubpageActivity, "", true, LogUtils.zipLogs(true))
                            }
                            // The listener lambda must return a Boolean, so whatever
                            // sendProblemReport returns is used as the consumed flag of the long
                            // press.
                            view?.setOnLongClickListener {
                                Communication.sendProblemReport(this@InformationAndFeedbackSubpageActivity, "", true, LogUtils.zipLogs(false))
                            }
                        }
                        InfoAndFeedbackListItem.COPY_LOGS_TO_DOWNLOAD -> {

                            imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.share, ICON_COLOR))
                            imageView.visibility = View.VISIBLE
                            // This label is looked up by key through Localization, unlike the
                            // other rows, which use R.string ids.
                            text.text = Localization.localize("IDS_COPY_LOGS_TO_DOWNLOADS")
                            valueText.visibility = View.GONE
                            hintImageView.visibility = View.INVISIBLE
                            view?.setOnClickListener {

                                val file = LogUtils.zipLogs(true)

                                // When zipLogs returns null, the tap does nothing and the user
                                // gets no message.
                                if (file != null) {

                                    // The zip is shared through a FileProvider content URI, with
                                    // the MIME type taken from the file name.
                                    val uri = DocumentUtils.getDocumentUriWithFileProvider(file)
                                    val mimeType = MimeTypeUtils.getMimeTypeForFileName(file.name)
                                    Communication.shareFile(this@InformationAndFeedbackSubpageActivity, uri, mimeType)
                                }
                            }
                        }
                        InfoAndFeedbackListItem.PRIVACY_POLICY -> {

                            imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.privacy, ICON_COLOR))
                            imageView.visibility = View.VISIBLE
                            text.setText(R.string.IDS_PRIVACY)
                            valueText.visibility = View.GONE
                            hintImageView.visibility = View.INVISIBLE
                            view?.setOnClickListener {
                                WebViewActivity.openUrl(
                                    this@InformationAndFeedbackSubpageActivity,
                                    Localization.localize(R.string.IDS_PRIVACY),
                                    "file:///android_asset/procall_mobile_privacy_policy.html"
                                )
                            }
                        }
                        InfoAndFeedbackListItem.PLAYSTORE_RATING -> {

                            imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.rating_star, ICON_COLOR))
                            imageView.visibility = View.VISIBLE
                            text.setText(R.string.IDS_RATING_RATE_PROCALL)
                            valueText.visibility = View.GONE
                            hintImageView.visibility = View.INVISIBLE
                            view?.setOnClickListener {
                                // Rating is delegated entirely to PlayStoreFeedback; this row only
                                // triggers it.
                                PlayStoreFeedback.tryToShowGoogleRatingAPI(this@InformationAndFeedbackSubpageActivity)
                            }
                        }
                        // A null item comes from getItem when the entry at a position is not an
                        // InfoAndFeedbackListItem; such a row is left untouched.
                        null -> {}
                    }
                }
            }

            override fun getView(parent: ViewGroup, viewType: Int): View {

                val view: View
                // With material design every row uses the same layout. Otherwise view type 20 gets
                // the switch layout and every other type gets the text-left, text-right layout.
                if (viewType == 20) {
                    view = LayoutInflater.from(parent.context).inflate(if (FeatureUtils.isMaterialDesignEnabled()) R.layout.list_item_material_design else R.layout.listitem_switch, null)
                } else {
                    view = LayoutInflater.from(parent.context).inflate(if (FeatureUtils.isMaterialDesignEnabled()) R.layout.list_item_material_design else R.layout.listitem_textleft_textright, null)
                }
                return view
            }

            override fun getItemViewType(position: Int): Int {
                // The view type comes from the entry itself, so it drives the layout choice in
                // getView.
                return availableItems.getItemAtPosition(position).viewType
            }

            override fun getCount(): Int {
                return availableItems.countOfItems
            }

            override fun getItem(position: Int): InfoAndFeedbackListItem? {
                // The safe cast yields null for entries of another type instead of throwing;
                // setDataObject ignores those.
                return availableItems.getItemAtPosition(position) as? InfoAndFeedbackListItem
            }

        })
    }
}
