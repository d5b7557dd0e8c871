/*
 * Restyles the send and attachment buttons of a chatkit MessageInput. Both are moved from vertical
 * centering to bottom alignment with the view whose id is messageInput, and when material design
 * is on they get material icons and a ripple background. The constructor applies this once with
 * the attachment flag false, and callers can later re-run it with the real flag through the public
 * method. The attachment button's visibility follows the file transfer feature flag.
 */
package com.evvenex.apps.android.procallmobileng.component.chat.chatkitHelper

import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.stfalcon.chatkit.messages.MessageInput

class ChatKitMessageInputFieldHelper(val messageInput: MessageInput) {

    /**
     * Either button is null if the layout has no view with that id; every use goes through ?. so a
     * missing button is skipped.
     */
    private val sendButton: ImageButton?
    private val attachmentButton: ImageButton?

    init {
        sendButton = messageInput.findViewById(R.id.messageSendButton)
        attachmentButton = messageInput.findViewById(R.id.attachmentButton)
        handleSendButton()
        handleAttachButton(false)
    }

    /**
     * The flag only takes effect under material design; otherwise the attachment button's enabled
     * state is left as it is.
     */
    fun initializeSendAndAttachButtonAndDoChangesForMaterialDesign(attachmentButtonIsEnabled: Boolean) {
        handleAttachButton(attachmentButtonIsEnabled)
        handleSendButton()
    }


    private fun handleAttachButton(attachmentButtonIsEnabled: Boolean) {
        // A missing button, or one whose parent does not use RelativeLayout params, returns here
        // with no change to its visibility or styling.
        val params: RelativeLayout.LayoutParams =
            (attachmentButton?.layoutParams as? RelativeLayout.LayoutParams) ?: return
        // CENTER_VERTICAL is dropped before ALIGN_BOTTOM is added so the two vertical rules do not
        // compete.
        params.removeRule(RelativeLayout.CENTER_VERTICAL)
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.messageInput)
        // Reassigning layoutParams makes the view apply the changed rules on its next layout.
        attachmentButton?.layoutParams = params
        attachmentButton?.visibility = if (FeatureUtils.isFileTransferEnabled()) View.VISIBLE else View.GONE

        if (FeatureUtils.isMaterialDesignEnabled()) {
            attachmentButton?.isEnabled = attachmentButtonIsEnabled
            attachmentButton?.setImageResource(R.drawable.attach_file_button_material_design)
            attachmentButton?.background = ProcallApp.getInstance().applicationContext.getDrawable(R.drawable.ripple_effect)
        }
    }

    private fun handleSendButton() {
        // As for the attachment button, a missing button or non-RelativeLayout params skips all
        // styling.
        val params: RelativeLayout.LayoutParams = sendButton?.layoutParams as? RelativeLayout.LayoutParams ?: return
        params.removeRule(RelativeLayout.CENTER_VERTICAL)
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.messageInput)
        sendButton?.layoutParams = params

        if (FeatureUtils.isMaterialDesignEnabled()) {
            sendButton?.setImageResource(R.drawable.send_button_material_design)
            sendButton?.background = ProcallApp.getInstance().applicationContext.getDrawable(R.drawable.ripple_effect)
        }
    }
}
