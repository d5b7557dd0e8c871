/*
 * Translates call drop reasons and call states into localized status texts and into Android
 * telecom DisconnectCause codes. Each method replaces a null argument with a default before
 * choosing a branch, so it always returns a value. The texts come from Localization.localize
 * applied to a string resource id.
 */
package com.evvenex.apps.android.procallmobileng.utils

import android.telecom.DisconnectCause
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState
import com.evvenex.asnconnector.manager.objectwrapper.AVDropReason

class ConnectionServiceTextProvider {
    companion object {

        /**
         * iDropped picks local versus remote hangup text for NormalCallClearing and NoCause;
         * isIncoming matters only for OtherPartyGotTheCall, e.g. an incoming call answered
         * elsewhere gives the remote hangup text, an outgoing one the generic error.
         */
        fun getTextForDropReason(dropReason: AVDropReason?, iDropped: Boolean, isIncoming: Boolean): String {
            val reason = dropReason ?: AVDropReason.GeneralError
            // There is no else branch, so every AVDropReason constant has to be listed here for
            // this to compile.
            val string = when (reason) {
                AVDropReason.NormalCallClearing -> {
                    if (iDropped) {
                        R.string.IDS_AVCALLSTATE_HANGUP
                    } else {
                        R.string.IDS_AVCALLSTATE_REMOTEHANGUP
                    }
                }

                AVDropReason.NoCause -> {
                    if (iDropped) {
                        R.string.IDS_AVCALLSTATE_HANGUP
                    } else {
                        R.string.IDS_AVCALLSTATE_REMOTEHANGUP
                    }
                }

                AVDropReason.ConnectTimeout -> R.string.IDS_CALL_DISCONNECTEDUNCONNECTEDOUTBOUND
                AVDropReason.MediaConnectionTimeout -> R.string.IDS_AV_MEDIA_TIMEOUT
                AVDropReason.Busy -> R.string.IDS_PARTNER_BUSY
                AVDropReason.GeneralError -> R.string.IDS_ERROR_AVCALL_GENERIC_ERROR
                AVDropReason.Reject -> R.string.IDS_AVCALLSTATE_REMOTEHANGUP
                AVDropReason.OtherPartyGotTheCall -> if (!isIncoming) {
                    R.string.IDS_ERROR_AVCALL_GENERIC_ERROR
                } else {
                    R.string.IDS_AVCALLSTATE_REMOTEHANGUP
                }
            }
            return Localization.localize(string)
        }

        fun getTextForIncomingCallUpdate(dropReason: AVDropReason?, callState: AVCallState?): String {
            // A null state becomes CallProcessing, which falls to the last branch and yields the
            // disconnected text.
            val callStateNonNullable = callState ?: AVCallState.CallProcessing
            val string = when (callStateNonNullable) {
                AVCallState.Destroyed -> {
                    // The drop reason is only consulted for a destroyed call; here Reject maps to
                    // the local hangup text, unlike in getTextForDropReason.
                    val dropReasonNonNullable = dropReason ?: AVDropReason.GeneralError
                    when (dropReasonNonNullable) {
                        AVDropReason.NormalCallClearing -> R.string.IDS_AVCALLSTATE_REMOTEHANGUP
                        AVDropReason.Busy -> R.string.IDS_PARTNER_BUSY
                        AVDropReason.Reject -> R.string.IDS_AVCALLSTATE_HANGUP

                        else -> {
                            R.string.IDS_AVCALLSTATE_DISCONNECTED
                        }
                    }
                }
                AVCallState.Connect -> R.string.IDS_AVCALLSTATE_CONNECTED
                else -> R.string.IDS_AVCALLSTATE_DISCONNECTED
            }
            return Localization.localize(string)
        }

        fun getDisconnectCause(dropReason: AVDropReason?, iDropped: Boolean): Int {
            val dropReasonNonNullable = dropReason ?: AVDropReason.GeneralError
            // NormalCallClearing always gives OTHER, while NoCause uses iDropped to choose LOCAL
            // or REMOTE; a null reason counts as GeneralError and gives ERROR.
            return when (dropReasonNonNullable) {
                AVDropReason.NormalCallClearing -> DisconnectCause.OTHER
                AVDropReason.NoCause -> if (iDropped) DisconnectCause.LOCAL else DisconnectCause.REMOTE
                AVDropReason.ConnectTimeout,
                AVDropReason.MediaConnectionTimeout,
                AVDropReason.GeneralError -> DisconnectCause.ERROR
                AVDropReason.Busy -> DisconnectCause.BUSY
                AVDropReason.Reject -> DisconnectCause.REJECTED
                AVDropReason.OtherPartyGotTheCall -> DisconnectCause.ANSWERED_ELSEWHERE
            }
        }
    }
}
