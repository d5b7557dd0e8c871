/*
 * Shows a dialog for choosing how to reach a contact, either by audio chat or by one of its phone
 * numbers. createArrayOfPossibleLines maps each display label to a value, and showCallDialog lists
 * the labels and acts on the tapped label's value. If that value is the audio chat text, it starts
 * an audio chat; any other value is passed on as a number to dial.
 */
package com.evvenex.apps.android.procallmobileng.utils

import android.app.AlertDialog
import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper
import com.evvenex.asnconnector.util.StringUtils
import com.evvenex.procallclient.Action
import com.evvenex.procallclient.contact.ContactDetailHelper
import com.evvenex.procallclient.contact.ContactDetailSection
import java.util.LinkedHashMap

/**
 * Computed once from localized strings; it serves as both key and value of the audio chat entry,
 * and the click handler recognises that entry by equality with it.
 */
val audioChatString = Localization.localize(R.string.IDS_AUDIO_CHAT) + " (via " + Localization.localize(R.string.IDS_INTERNET_SECTION) + ")"

class CallDialog(val abstractActivity: AbstractActivity, var sections: List<ContactDetailSection>?, var contactWrapper: ContactWrapper) {
    fun showCallDialog() {
        val builder = AlertDialog.Builder(abstractActivity)
        builder.setTitle(abstractActivity.getString(R.string.IDS_CONTACT_POSSIBILITES))
        val mapWithAllPossibleCallOptions: Map<String, String> = createArrayOfPossibleLines()
        val possibleLines: Array<String> = mapWithAllPossibleCallOptions.keys.toTypedArray()
        // which is the tapped row's index into possibleLines, built from the same map's keys, so
        // each shown label and its lookup stay in the same order.
        builder.setItems(possibleLines) { _, which ->
            val numberOrAudioChat = mapWithAllPossibleCallOptions[possibleLines[which]]
            if (numberOrAudioChat != null) {
                if (numberOrAudioChat == audioChatString) {
                    Communication.onAction(abstractActivity, Action.AUDIO_CHAT, contactWrapper, null)
                } else {
                    Communication.makeCallDialog(abstractActivity, numberOrAudioChat)
                }
            }
        }
        builder.create().show()
    }

    /**
     * Create map with all possible call options
     */
    fun createArrayOfPossibleLines(): LinkedHashMap<String, String> {
        // LinkedHashMap keeps insertion order, so audio chat, if present, is listed first,
        // followed by numbers in section order; a repeated label keeps its first position but
        // takes the last value.
        val mapWithAllPossibleCallOptions = LinkedHashMap<String, String>()

        // Offer audio chat for valid SIP contacts if the user has the audio chat right
        if (ContactDetailHelper.isValidSipContact(contactWrapper) && ProcallApp.getInstance().contactManager.hasAudioChatRight()) {
            mapWithAllPossibleCallOptions[audioChatString] = audioChatString
        }

        // Add all phone numbers
        sections?.filter { it.type == ContactDetailSection.ContactDetailSectionType.PhoneNumbers }?.forEach { section ->
            section.entries.forEach { detail ->
                detail.value?.let { value ->
                    val displayName: String = StringUtils.formatPhoneNumber(value) + " (" + Localization.localize(detail.title)  + ")"
                    mapWithAllPossibleCallOptions[displayName] = value
                }
            }
        }
        return mapWithAllPossibleCallOptions
    }
}
