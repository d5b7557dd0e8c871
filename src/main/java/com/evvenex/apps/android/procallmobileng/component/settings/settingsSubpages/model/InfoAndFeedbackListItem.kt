/*
 * Lists the info-and-feedback settings entries; each entry carries view type 4 and minimum version
 * 6.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model

enum class InfoAndFeedbackListItem(override val viewType: Int, override val minVersion: Int) : SettingsSubpageItem {
    PLAYSTORE_RATING(4, 6),
    FEEDBACK(4, 6),
    COPY_LOGS_TO_DOWNLOAD(4, 6),
    CERTIFICATE(4, 6),
    LICENSE(4, 6),
    SERVER_VERSION(4, 6),
    DATA_USAGE(4, 6),
    PRIVACY_POLICY(4, 6)
}
