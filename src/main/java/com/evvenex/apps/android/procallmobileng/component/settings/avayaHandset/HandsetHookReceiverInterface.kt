/*
 * Handset contract: hook state, connection check, and switching call audio to or from it.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset

interface HandsetHookReceiverInterface {
    fun isHandsetOn(): Boolean
    fun isHandsetConnected(): Boolean
    fun setHandsetOn(on: Boolean)

    fun isOnHook(): Boolean
}
