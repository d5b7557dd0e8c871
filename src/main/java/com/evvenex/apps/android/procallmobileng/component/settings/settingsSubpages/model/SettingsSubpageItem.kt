/*
 * Shared contract giving each settings entry a view type and a minimum version.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model

interface SettingsSubpageItem {
    val viewType: Int
    val minVersion: Int
}
