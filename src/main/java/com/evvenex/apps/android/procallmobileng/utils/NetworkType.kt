/*
 * Categories of network connection, with UNKOWN and OTHER besides WIFI and CELLULAR.
 */
package com.evvenex.apps.android.procallmobileng.utils

enum class NetworkType {
    UNKOWN,
    WIFI,
    CELLULAR,
    OTHER
}
