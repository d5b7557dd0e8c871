@file:JvmName("SystemMonitorKt")

package com.evvenex.apps.android.procallmobileng.utils

/**
 * Delay between periodic system-info logs: 3 seconds.
 */
const val LOG_INTEVAL_MS = 3_000L

/**
 * Matched in getNetworkTypeName ahead of NETWORK_TYPE_LTE.
 */
const val TelephonyManager_NETWORK_TYPE_LTE_CA = 19
