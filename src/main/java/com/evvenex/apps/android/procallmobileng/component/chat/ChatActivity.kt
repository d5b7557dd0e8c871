/*
 * Hosts a ChatFragment and copies the conversation wrapper and the optional search string and
 * search event id from the launching intent into the fragment's arguments. It also exposes the
 * conversation id by reading the same intent extra again.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ChatActivity : AbstractActivity() {
    private val LOG: Logger = LoggerFactory.getLogger(ChatActivity::class.java)

    override fun putExtraArgs(fragmentArgs: Bundle) {
        // Each value is copied as found, so an extra the caller did not set is stored as null
        // under the same key.
        fragmentArgs.putSerializable("conversation_wrapper", intent.getSerializableExtra("conversation_wrapper"))
        fragmentArgs.putSerializable("chat_search_string", intent.getSerializableExtra("chat_search_string"))
        fragmentArgs.putSerializable("chat_search_event_id", intent.getSerializableExtra("chat_search_event_id"))
    }

    override fun createFragment(): Fragment {
        return ChatFragment()
    }

    override fun willManageCustomTitleSubtitleArea(): Boolean {
        return true
    }

    /**
     * Yields null when the extra is missing or is not a ChatWrapper, so callers must handle a null
     * id.
     */
    val conversationID: String?
        get() {
            var conversationId: String? = null
            val conversation = intent.getSerializableExtra("conversation_wrapper")
            if (conversation is ChatWrapper)
                conversationId = conversation.conversationId
            return conversationId
        }
}
