@file:JvmName("CallDialogKt")

package com.evvenex.apps.android.procallmobileng.utils

import com.evvenex.apps.android.procallmobileng.R

/**
 * A top-level property is evaluated once when this file's class loads, so later language changes
 * do not update it.
 */
val audioChatString = Localization.localize(R.string.IDS_AUDIO_CHAT) + " (via " + Localization.localize(R.string.IDS_INTERNET_SECTION) + ")"
