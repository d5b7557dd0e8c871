/*
 * Chooses which fragment the settings activity hosts, using a Boolean intent extra: notification
 * settings or user information.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.notifications

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class NotificationSettingsActivity : AbstractActivity() {

    private val LOG: Logger = LoggerFactory.getLogger(NotificationSettingsActivity::class.java)

    override fun createFragment(): Fragment {
        // If the extra is missing it defaults to true, so the notification settings are shown
        // unless the caller passes false.
        val isPushAvailable= intent.getBooleanExtra("isPushAvailable", true)
        return if(isPushAvailable){
            NotificationSettingsFragment()
        }else{
            UserInformationFragment()
        }
    }

    override fun putExtraArgs(fragmentArgs: Bundle?) {
    }



}
