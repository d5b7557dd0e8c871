/*
 * Contract for snapshot logging, short network info and availability checks.
 */
package com.evvenex.apps.android.procallmobileng.utils

interface SystemMonitorInterface {
    fun logSystemInfo(): Boolean

    fun getShortInfoString(): String?

    fun isNetworkAvailable(): Boolean
}
