/*
 * Builds the notification settings screen, with three switches for text chat, incoming calls and
 * missed calls under two section headers. Each header and setting is a row view found by its own
 * id, and its children are then found by ids shared by every row: text, switchLayout and
 * stateSwitch. Each switch starts from the matching Preferences getter and writes back through the
 * matching setter on every toggle, so there is no separate save step.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment
import com.evvenex.apps.android.procallmobileng.db.Preferences
import com.evvenex.apps.android.procallmobileng.utils.Localization

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class NotificationSettingsFragment : AbstractFragment(){

    private val LOG: Logger = LoggerFactory.getLogger(NotificationSettingsFragment::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class's result is not used; this fragment inflates and returns its own view.
        super.onCreateView(inflater, container, savedInstanceState)

        setTitle(getString(R.string.IDS_SETTINGS_NOTIFICATIONS))

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val notificationSettingsView = inflater.inflate(R.layout.fragment_notification_settings, container, false)

        // Rows share child ids, so each lookup starts from the row view; a plain findViewById on
        // the root would return only the first match.
        notificationSettingsView.findViewById<View>(R.id.notification_settings_textchat_title).findViewById<TextView>(R.id.text).text = Localization.localize(R.string.IDS_CHAT_TITLE)
        notificationSettingsView.findViewById<View>(R.id.notification_settings_textchat_setting).findViewById<TextView>(R.id.text).text = Localization.localize(R.string.IDS_SETTINGS_NOTIFICATION_TEXTCHAT)

        // Setting rows make the switch container visible here; the header rows never get this
        // call.
        notificationSettingsView.findViewById<View>(R.id.notification_settings_textchat_setting).findViewById<RelativeLayout>(R.id.switchLayout).visibility = View.VISIBLE

        // The checked state is set before the listener is attached, so showing the stored value
        // does not write it back to Preferences.
        notificationSettingsView.findViewById<View>(R.id.notification_settings_textchat_setting).findViewById<Switch>(R.id.stateSwitch).isChecked = Preferences.isNotificationForTextChatEnabled()

        // Every toggle saves at once; leaving the screen needs no further step.
        notificationSettingsView.findViewById<View>(R.id.notification_settings_textchat_setting).findViewById<Switch>(R.id.stateSwitch).setOnCheckedChangeListener { _, isChecked ->
            Preferences.setNotificationForTextChat(isChecked)
        }



        // Header for the call section, laid out the same way as the chat header.
        notificationSettingsView.findViewById<View>(R.id.notification_settings_calls_title).findViewById<TextView>(R.id.text).text = Localization.localize(R.string.IDS_TOOLBAR_CALLS)
        notificationSettingsView.findViewById<View>(R.id.notification_settings_incoming_call_setting).findViewById<TextView>(R.id.text).text = Localization.localize(R.string.IDS_INCOMING_CALL)
        notificationSettingsView.findViewById<View>(R.id.notification_settings_incoming_call_setting).findViewById<RelativeLayout>(R.id.switchLayout).visibility = View.VISIBLE
        // Starts the switch from the stored incoming-call setting before any listener exists.
        notificationSettingsView.findViewById<View>(R.id.notification_settings_incoming_call_setting).findViewById<Switch>(R.id.stateSwitch).isChecked = Preferences.isNotificationForIncomingCallsEnabled()
        notificationSettingsView.findViewById<View>(R.id.notification_settings_incoming_call_setting).findViewById<Switch>(R.id.stateSwitch).setOnCheckedChangeListener { _, isChecked ->
            Preferences.setNotificationForIncomingCalls(isChecked)
        }

        notificationSettingsView.findViewById<View>(R.id.notification_settings_missed_call_setting).findViewById<TextView>(R.id.text).text = Localization.localize(R.string.IDS_MY_CALL)
        notificationSettingsView.findViewById<View>(R.id.notification_settings_missed_call_setting).findViewById<RelativeLayout>(R.id.switchLayout).visibility = View.VISIBLE
        // Same pattern as the rows above: read the stored missed-call setting first, then attach
        // the listener that saves changes.
        notificationSettingsView.findViewById<View>(R.id.notification_settings_missed_call_setting).findViewById<Switch>(R.id.stateSwitch).isChecked = Preferences.isNotificationForMissedCallsEnabled()
        notificationSettingsView.findViewById<View>(R.id.notification_settings_missed_call_setting).findViewById<Switch>(R.id.stateSwitch).setOnCheckedChangeListener { _, isChecked ->
            Preferences.setNotificationForMissedCalls(isChecked)
        }




        // The fully wired view is returned; all state lives in Preferences, not in the fragment.
        return notificationSettingsView
    }



}
