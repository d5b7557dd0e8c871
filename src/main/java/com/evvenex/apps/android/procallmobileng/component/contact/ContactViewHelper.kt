/*
 * Fills one contact row's views from a single ContactWrapper: a presence image, a note line and a
 * strip of small icons in a bottom container. The note line uses a summary of active calls if
 * there is one, then a meeting notice, then the contact's own note. Each private icon setter
 * appends views to the container and sets the shared showBottomContainer flag when it adds
 * something visible. setIconsAndShowViewIfIconsAreAdded resets that flag first, runs the setters
 * and reads the flag last to show or hide the container. Icon order and spacing differ between the
 * material-design and older layouts.
 */
package com.evvenex.apps.android.procallmobileng.component.contact

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.line.LineIconFragment
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.asn.AsnCtiCallInformationList
import com.evvenex.asn.AsnPresenceStateFlags
import com.evvenex.asn.AsnUtils
import com.evvenex.asn.EnumCallState
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper
import com.evvenex.asnconnector.util.StringUtils

class ContactViewHelper(val contactWrapper: ContactWrapper) {
    /**
     * Written by the private icon setters; it only reflects the current icons after
     * setIconsAndShowViewIfIconsAreAdded, which clears it before they run.
     */
    var showBottomContainer: Boolean = false

    /**
     * Passed to Images.getDrawable and LineIconFragment.setSize. It is read once at construction,
     * so a helper keeps the size it started with.
     */
    val iconSize = if (FeatureUtils.isMaterialDesignEnabled()) 24 else 16

    fun setAbsentStateImage(absentStateView: View) {

        // Any state not listed here falls to the offline drawable.
        val drawResourceId = when (contactWrapper.presenceState) {
            ContactWrapper.PresenceState.AVAILABLE -> R.drawable.available
            ContactWrapper.PresenceState.BUSY -> R.drawable.busy
            ContactWrapper.PresenceState.ABSENT -> R.drawable.absent
            ContactWrapper.PresenceState.DND -> {
                R.drawable.dnd
            }
            ContactWrapper.PresenceState.IDLE -> R.drawable.idle
            else -> R.drawable.offline
        }

        // An ImageView gets the bitmap as its image; any other view gets the drawable as its
        // background.
        if (absentStateView is ImageView)
            absentStateView.setImageBitmap(Images.getBitmap(drawResourceId))
        else
            absentStateView.setBackgroundResource(drawResourceId)

        // The view is made visible for every state, the offline one included.
        absentStateView.visibility = View.VISIBLE
    }

    fun setNoteString(noteTextView: TextView) {
        val activeCalls = contactWrapper.mergedLines
        if (activeCalls.isNotEmpty()) {
            val sb = StringBuilder()
            // Set.add returns false for a name already present, so a remote party reached on
            // several lines or calls is listed once.
            val listedNames = mutableSetOf<String?>()
            // The loop variable shadows the class property, so inside this loop contactWrapper
            // means the merged line, not the helper's contact.
            for (contactWrapper in activeCalls) {
                val calls: AsnCtiCallInformationList? = contactWrapper.callInfos
                if (calls != null) {
                    for (call in calls) {
                        // Calls in unknown, destroyed or disconnected state are skipped; a call
                        // with a null state is kept.
                        if (call.iCallState != null && call.iCallState == EnumCallState.ECALLSTATEUNKNOWN.value
                        ) {
                            continue
                        }
                        if (call.iCallState != null && call.iCallState == EnumCallState.ECALLSTATEDESTROYED.value
                        ) {
                            continue
                        }
                        if (call.iCallState != null && call.iCallState == EnumCallState.ECALLSTATEDISCONNECTED.value
                        ) {
                            continue
                        }
                        val callDirection = if (call.bOutbound) "→" else "←"
                        // Falls back to the formatted remote number when there is no remote
                        // contact or display name.
                        val remoteContactName = call.pRemoteContact?.u8sDisplayName
                            ?: StringUtils.formatPhoneNumber(call.u8sRemoteNumberSC)
                        if (!StringUtils.isNullOrEmpty(remoteContactName)) {
                            val callerNote = "$callDirection $remoteContactName"
                            // just add a remote contact once to the note
                            if (listedNames.add(remoteContactName)) {
                                // Example: an outgoing call to Sales and an incoming call from
                                // 1234 build "→ Sales, ← 1234" before the arrows are swapped for
                                // icons.
                                if (sb.isNotEmpty()) sb.append(", ")
                                sb.append(callerNote)
                            }
                        }
                    }
                }
            }

            if (sb.isNotEmpty()) {
                val mFinalString = SpannableString(sb)
                // The image height is the negated font ascent, because ascent is negative: an
                // ascent of -12.7 becomes -12 and then 12, matching the text height.
                Images.replaceStringWithImage(
                    mFinalString,
                    "→",
                    R.drawable.subline_icon_right,
                    noteTextView.paint.fontMetrics.ascent.toInt() * -1
                )
                Images.replaceStringWithImage(
                    mFinalString,
                    "←",
                    R.drawable.subline_icon_left,
                    noteTextView.paint.fontMetrics.ascent.toInt() * -1
                )

                noteTextView.text = mFinalString
                // Returning keeps the call summary from being replaced by the meeting notice or
                // the note below.
                return
            }
        }

        // Reached when there are no merged lines or when every call was skipped or unnamed. The
        // infix "and" binds tighter than ">", so the conferencing bit is masked before the
        // comparison.
        val presenceState = contactWrapper.presence?.iPresenceState
        if (presenceState != null && presenceState and AsnUtils.ConferencingValueOfAsnPresenceStateFlags > 0) {
            noteTextView.text = Localization.localize(R.string.IDS_NOTES_STATUS_IN_A_MEETING)
            return
        }
        noteTextView.text = contactWrapper.note
    }

    fun setIconsAndShowViewIfIconsAreAdded(
        context: Context,
        bottomContainer: LinearLayout,
        paddingAndMarginValue: Int
    ) {
        // The flag is cleared so only the icons added by this call decide the container's
        // visibility.
        showBottomContainer = false

        // Material order is mobile, appointment, federation, lines, information. The older order
        // is lines, appointment, mobile, federation and has no information icon.
        if (FeatureUtils.isMaterialDesignEnabled()) {
            setIconForMobileUser(context, bottomContainer, paddingAndMarginValue)
            setAppointmentIcon(context, bottomContainer, paddingAndMarginValue)
            setFederationIcon(context, bottomContainer, paddingAndMarginValue)
            setLineIcons(context, bottomContainer, paddingAndMarginValue)
            showInformationIconLeftToNoteText(context, bottomContainer, paddingAndMarginValue)
        } else {
            setLineIcons(context, bottomContainer, paddingAndMarginValue)
            setAppointmentIcon(context, bottomContainer, paddingAndMarginValue)
            setIconForMobileUser(context, bottomContainer, paddingAndMarginValue)
            setFederationIcon(context, bottomContainer, paddingAndMarginValue)
        }

        if (showBottomContainer) {
            bottomContainer.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so an empty strip takes no space in the row.
            bottomContainer.visibility = View.GONE
        }
    }

    private fun setFederationIcon(
        context: Context,
        bottomContainer: LinearLayout,
        paddingAndMarginValue: Int
    ) {
        if (contactWrapper.isFederationContact) {
            val imageView = ImageView(context)
            imageView.setImageDrawable(Images.getDrawable(R.drawable.federation, iconSize))
            bottomContainer.addView(imageView)
            setPaddingToLeftAndRight(imageView, paddingAndMarginValue)
            showBottomContainer = true
        }
    }


    private fun showInformationIconLeftToNoteText(
        context: Context,
        bottomContainer: LinearLayout,
        paddingAndMarginValue: Int
    ) {
        val informationImageView = ImageView(context).apply {
            setImageDrawable(Images.getDrawable(R.drawable.information, iconSize))
        }
        // The icon is only added when the note is non-empty, so an added icon is always VISIBLE.
        informationImageView.visibility =
            if (contactWrapper.note.isEmpty()) View.GONE else View.VISIBLE

        if (contactWrapper.note.isNotEmpty()) {
            bottomContainer.addView(informationImageView)
            setPaddingToLeftAndRight(informationImageView, paddingAndMarginValue)
            showBottomContainer = true
        }
    }

    private fun setIconForMobileUser(
        context: Context,
        bottomContainer: LinearLayout,
        paddingAndMarginValue: Int
    ) {
        val presence = contactWrapper.presence
        // The test needs every bit of the mobile-availability value set in the presence state.
        if (presence?.iPresenceState != null &&
            (presence.iPresenceState!! and AsnPresenceStateFlags.EMOBILEAVAILABLITY.value) == AsnPresenceStateFlags.EMOBILEAVAILABLITY.value
        ) {
            val imageView = ImageView(context)
            imageView.setImageDrawable(Images.getDrawable(R.drawable.smartphone2, iconSize))
            bottomContainer.addView(imageView)
            setPaddingToLeftAndRight(imageView, paddingAndMarginValue)
            showBottomContainer = true
        }
    }

    private fun setAppointmentIcon(
        context: Context,
        bottomContainer: LinearLayout,
        paddingAndMarginValue: Int
    ) {
        val presence = contactWrapper.presence
        if (presence?.seqActualAppointments != null) {
            // At most one appointment icon is added, however many appointments exist: the method
            // returns after the first entry whose drawable loads.
            for (appointments in presence.seqActualAppointments!!) {
                val drawable = Images.getDrawable(R.drawable.appointment, iconSize) ?: continue

                val imageView = ImageView(context)
                imageView.setImageDrawable(drawable)
                setPaddingToLeftAndRight(imageView, paddingAndMarginValue)
                bottomContainer.addView(imageView)
                showBottomContainer = true
                return
            }
        }
    }

    private fun setLineIcons(
        context: Context,
        bottomContainer: LinearLayout,
        paddingAndMarginValue: Int
    ) {
        val activeLines = contactWrapper.mergedLines

        if (activeLines.isNotEmpty()) {
            // Without a LayoutInflater no line icons are added, and the flag is left unchanged.
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    ?: return

            for (line in activeLines) {
                // With a null root the inflated view has no layout params. addView then gives it
                // the LinearLayout's default params, which are MarginLayoutParams, so setting
                // margins only works after the view is added.
                val view = inflater.inflate(
                    if (FeatureUtils.isMaterialDesignEnabled())
                        R.layout.line_icon_material_design
                    else
                        R.layout.line_icon,
                    null
                )
                // A layout whose root is not a LineIconFragment is skipped silently.
                val lineIconFragment = view as? LineIconFragment ?: continue
                lineIconFragment.setLine(line)
                lineIconFragment.setSize(iconSize)

                bottomContainer.addView(lineIconFragment)

                if (FeatureUtils.isMaterialDesignEnabled()) {
                    setMarginsToLeftAndRight(lineIconFragment, paddingAndMarginValue)
                }

                // The fragment may keep itself hidden for some lines; only visible line icons make
                // the container show.
                if (lineIconFragment.visibility == View.VISIBLE) {
                    showBottomContainer = true
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun setMarginsToLeftAndRight(v: View, margin: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as? ViewGroup.MarginLayoutParams
            p?.setMargins(0, 0, margin, 0)
            // The layout is requested again so the changed margins take effect.
            v.requestLayout()
        }
    }

    private fun setPaddingToLeftAndRight(icon: View, paddingValue: Int) {
        // For padding p, material design gives (0, 0, p, 0) and the older layout gives (p, 0, p,
        // 0). With p = 6, icons are spaced 6 apart in material design and 12 apart otherwise.
        icon.setPadding(
            if (FeatureUtils.isMaterialDesignEnabled()) {
                0
            } else {
                paddingValue
            }, 0, paddingValue, 0
        )
    }
}
