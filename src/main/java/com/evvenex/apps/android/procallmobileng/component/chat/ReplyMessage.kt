/*
 * Holds the author, message text and file transfer of the chat event being replied to, each
 * computed once at construction; with no event they are empty, empty and null, and a null author
 * or text from the lookups also becomes an empty string.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.asn.AsnChatEvent
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper

class ReplyMessage(replyToEvent: AsnChatEvent?, chatWrapper: ChatWrapper) {

    val author = if(replyToEvent==null) "" else Localization.localize(chatWrapper.eventDisplayName(replyToEvent))?:""
    val message = if (replyToEvent==null) "" else ChatItemMessage.createStringForEvent(replyToEvent, chatWrapper)?:""
    val fileTransfer: FileTransferWrapper? = if(replyToEvent==null) null else ProcallApp.getInstance().fileTransferManager.getFileTransferWrapper(replyToEvent)

}
