/*
 * Lists the main settings page entries, each with its own view type and minimum version value.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model

/**
 * Items of the settings page
 */
enum class SettingsListItem(override val viewType: Int, override val minVersion: Int) :
    SettingsSubpageItem {
    LINE_SETTINGS(4, 6),
    SOFTPHONE_LINES(20, Int.MAX_VALUE),
    NOTIFICATIONS(4, 7)
}
