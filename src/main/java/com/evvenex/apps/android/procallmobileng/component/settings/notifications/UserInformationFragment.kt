package com.evvenex.apps.android.procallmobileng.component.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.evvenex.apps.android.procallmobileng.Constants
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.apps.android.procallmobileng.utils.Localization

/**
 * Shown instead of the notification settings when push is not available: it tells the user that
 * notifications only arrive while the app is running, so there is nothing to switch.
 */
class UserInformationFragment : AbstractFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(getString(R.string.IDS_SETTINGS_NOTIFICATIONS))

        val userInformationView = inflater.inflate(R.layout.fragment_user_information, container, false)
        // Same warning icon as the notification row in the settings list.
        userInformationView.findViewById<ImageView>(R.id.userInformationImage).setImageDrawable(Images.getTintedDrawable(R.drawable.ic_warning, Constants.WARN))
        userInformationView.findViewById<TextView>(R.id.userInformationText).text = Localization.localize(R.string.IDS_SETTINGS_NOTIFICATIONS_PUSH_NOT_AVAILABLE)
        return userInformationView
    }
}
