/*
 * Opens a ChatForwardFragment for one ForwardEvent, which open puts in the intent and putExtraArgs
 * copies into the fragment's arguments.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import java.io.Serializable

class ChatForwardActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the base activity has set up its toolbar before
        // scrolling is turned on.
        enableScrollingToolbar(true)
    }

    override fun putExtraArgs(fragmentArgs: Bundle) {
        fragmentArgs.putSerializable("forward_event", intent.getSerializableExtra("forward_event"))
    }

    override fun createFragment(): Fragment {
        return ChatForwardFragment()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity, forwardEvent: ForwardEvent?) {
            val intent = Intent(activity, ChatForwardActivity::class.java)
            intent.putExtra("forward_event", forwardEvent as Serializable?)
            activity.startActivity(intent)
        }
    }
}
