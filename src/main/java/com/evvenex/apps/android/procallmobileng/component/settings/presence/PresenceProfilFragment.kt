/*
 * Shows the details of one presence profile and lets the user apply it. The screen lists the
 * profile's name, runtime, note and forwarding target, plus an icon and label for its absent
 * state. The profile comes from the constructor or, after the fragment is recreated, from the
 * saved-instance bundle under the key written in onSaveInstanceState. Without a profile the host
 * activity is finished at once. Tapping the set button stores the profile in the persistence
 * manager and finishes the activity with an OK result. A subscription to the own contact is opened
 * in onCreateView at most once per instance, feeds ownContact, and is removed in onDestroy.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.presence

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.asn.AsnAbsentStateEnum
import com.evvenex.asnconnector.event.Action
import com.evvenex.asnconnector.event.EventListener
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper
import com.evvenex.asnconnector.manager.objectwrapper.PresenceProfileWrapper

import java.util.UUID

class PresenceProfilFragment(var selectedTask: PresenceProfileWrapper? = null) : AbstractFragment(), View.OnClickListener {

    /**
     * Id of the own-contact subscription. A non-null value means already subscribed, so a
     * recreated view doesn't register a second listener, and onDestroy uses it to unsubscribe.
     */
    private var subscriptionId: UUID? = null
    /**
     * Latest own contact delivered by the subscription; it is set to null when the event action is
     * REMOVED.
     */
    private var ownContact: ContactWrapper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if (subscriptionId == null) {
            subscriptionId = ProcallApp.getInstance().contactManager.addOwnContactSubscriber(object : EventListener<ContactWrapper>(ContactWrapper::class.java) {
                override fun onEvent(action: Action?, objects: MutableList<ContactWrapper>?) {
                    // For any other action only the first element of the delivered list is kept,
                    // and a null list gives null.
                    ownContact = if (action == Action.REMOVED) {
                        null
                    } else (objects?.get(0)) as ContactWrapper?
                }
            })
        }


        return inflater.inflate(R.layout.presence_profile_information_screen, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is consulted only when the constructor gave no profile. A missing key or a
        // value of another type leaves selectedTask null.
        if (selectedTask == null) {
            // Restore the profile after the fragment was recreated
            (savedInstanceState?.getSerializable("selected_presence_profile") as? PresenceProfileWrapper)?.let {
                selectedTask = it
            }
        }

        // The views are filled and the button is wired only when a profile exists; otherwise there
        // is nothing to show, so the activity is closed.
        if (selectedTask != null) {
            setPresenceProfileInformationFromSelectedObject()
            requireView().findViewById<Button>(R.id.setPresenceBtn).setOnClickListener(this)
        } else {
            finishActivity()
        }
    }

    override fun onDestroy() {
        // Unsubscribing and clearing the id ensures the listener does not outlive the fragment.
        subscriptionId?.let { ProcallApp.getInstance().contactManager.removeSubscriber(it) }
        subscriptionId = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the same key read back in onViewCreated; a null profile is stored as null.
        outState.putSerializable("selected_presence_profile", selectedTask)
    }

    private fun setPresenceProfileInformationFromSelectedObject() {
        val absentStatus = selectedTask?.absentState

        requireView().findViewById<TextView>(R.id.presenceNameTV).text = selectedTask?.displayName
        requireView().findViewById<TextView>(R.id.presenceDurationTV).text = selectedTask?.runtimeReadableString
        requireView().findViewById<TextView>(R.id.presenceNoteEditText).text = setNoteText()
        requireView().findViewById<TextView>(R.id.presenceCallForwardingTV).text = setForwardGUID()

        // Maps the absent state to an icon and a localized label. A null profile or any state not
        // listed falls to the unknown icon and label.
        when (absentStatus) {
            AsnAbsentStateEnum.EABSENTSTATENOTABSENT -> {
                setPresenceImageAndPresenceText(R.drawable.presence_available, Localization.localize(R.string.IDS_AVAILABLE))
            }
            AsnAbsentStateEnum.EABSENTSTATEBUSY -> {
                setPresenceImageAndPresenceText(R.drawable.presence_busy, Localization.localize(R.string.IDS_ABSENTSTATE_BUSY))
            }
            AsnAbsentStateEnum.EABSENTSTATEOUTOFOFFICE -> {
                setPresenceImageAndPresenceText(R.drawable.presence_absent, Localization.localize(R.string.IDS_ABSENTSTATE_AWAY))
            }
            AsnAbsentStateEnum.EABSENTSTATEDONOTDISTURB -> {
                setPresenceImageAndPresenceText(R.drawable.presence_donotdisturb, Localization.localize(R.string.IDS_ABSENTSTATE_DONOTDISTURB))
            }
            else -> {
                val unknownText = Localization.localize(R.string.IDS_UNKNOWN)
                setPresenceImageAndPresenceText(R.drawable.presence_unknown, unknownText)
            }
        }
    }

    private fun setNoteText(): Spanned {
        // Two sentinel note values are replaced by localized notices shown in bold. Any other note
        // is appended unchanged without styling.
        return when (selectedTask?.note) {
            "<PRESENCE_PROFILE_SPECIAL_DONTCHANGE>" -> {
                SpannableStringBuilder().apply {
                    val typeface = Typeface.BOLD
                    val boldSpan = StyleSpan(typeface)
                    // On a fresh builder from is 0, so the bold span covers the whole notice; a
                    // 20-character notice gets a span from 0 to 20.
                    val from = length
                    val text = Localization.localize(R.string.IDS_DONCHANGE_NOTICE)
                    append(text)
                    setSpan(boldSpan, from, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            "<PRESENCE_PROFILE_SPECIAL_CLEARNOTICE>" -> {
                SpannableStringBuilder().apply {
                    val typeface = Typeface.BOLD
                    val boldSpan = StyleSpan(typeface)
                    val from = length
                    val text = Localization.localize(R.string.IDS_CLEAR_NOTICE)
                    append(text)
                    setSpan(boldSpan, from, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            else -> {
                SpannableStringBuilder().append(selectedTask?.note)
            }
        }
    }

    private fun setForwardGUID(): CharSequence? {

        // Two sentinel forward values map to localized texts. Otherwise the line number is looked
        // up through the persistence manager, and a null profile yields null.
        return when (selectedTask?.forwardGUID) {
            "<dontchangeforward>" -> {
                // This text is localized by key name, unlike the resource id used for the other
                // sentinel.
                Localization.localize("IDS_FORWARDPROFILE_DONT_CHANGE")
            }
            "<removeforwards>" -> {
                Localization.localize(R.string.IDS_FORWARDPROFILE_REMOVE_FORWARDS)
            }
            else -> {
                selectedTask?.tryToGetLineNumber(ProcallApp.getInstance().persistenceManager)
            }
        }
    }

    private fun setPresenceImageAndPresenceText(imageResource: Int, presenceText: String) {
        requireView().findViewById<ImageView>(R.id.presenceStatusImage).setImageResource(imageResource)
        requireView().findViewById<TextView>(R.id.presenceProfilStatusText).text = presenceText
    }

    override fun onClick(v: View?) {
        // The profile is stored in the persistence manager rather than in the result intent, which
        // carries only the flagsId extra.
        ProcallApp.getInstance().persistenceManager.presenceProfileWrapper = selectedTask
        val resultIntent = Intent().apply {
            putExtra("flagsId", -2)
        }
        finishActivityWithResult(Activity.RESULT_OK, resultIntent)
    }

}
