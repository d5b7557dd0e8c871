/*
 * Receives shares from other apps and turns them into a ForwardEvent for the chat forward screen.
 * The event is built lazily from the intent: text for plain text, one file path for other single
 * sends, or a list of paths for multiple sends. If no event results, the activity goes back to the
 * root activity, showing an error toast only when the action is neither send action. If the user
 * is not logged in, a login fragment is shown first, and a connector listener waits for login to
 * succeed before swapping in ChatForwardFragment with the same arguments.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.apps.android.procallmobileng.component.settings.LoginFragmentMaterialDesign
import com.evvenex.apps.android.procallmobileng.db.Preferences
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils
import com.evvenex.apps.android.procallmobileng.utils.UIHelper
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.asn.AsnConfigSTUNandTURNList
import com.evvenex.asn.AsnContact
import com.evvenex.asn.AsnNegotiateServerConnectionResult
import com.evvenex.asnconnector.connection.WebServiceConnectorListener
import com.evvenex.asnconnector.connection.WebServiceConnectorListenerAdapter

import org.slf4j.LoggerFactory

class ShareToProcallStartActivity : AbstractActivity() {

    private val LOG = LoggerFactory.getLogger(ChatActivity::class.java)

    /**
     * Null for empty text, for a stream that is not a Uri, or for any other action; for multiple
     * sends, URIs with no resolvable path are skipped, so the event can hold an empty list.
     */
    private val forwardEvent: ForwardEvent? by lazy {
        when (intent?.action) {
            Intent.ACTION_SEND -> {
                if (intent.type == "text/plain") {
                    if (!intent.getStringExtra(Intent.EXTRA_TEXT).isNullOrEmpty())
                        ForwardEvent.TextShareEvent(intent.getStringExtra(Intent.EXTRA_TEXT)!!)
                    else
                        null
                } else {
                    (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
                        ForwardEvent.FileShareEvent(DocumentUtils.getFilePath(it))
                    }
                }
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.let { uris ->
                    val files = mutableListOf<String>()
                    uris.forEach {
                        (it as? Uri)?.apply {
                            DocumentUtils.getFilePath(this)?.let {
                                files.add(it)
                            }
                        }
                    }
                    ForwardEvent.MultipleFileShareEvent(files)
                }
            }
            else -> {
                null
            }
        }
    }

    private val connectorListener: WebServiceConnectorListener by lazy {
        object :
            WebServiceConnectorListenerAdapter() {
            override fun logInSucceeded(
                contact: AsnContact?,
                negotiateServerConnectionResult: AsnNegotiateServerConnectionResult?,
                stunTurnConfig: AsnConfigSTUNandTURNList?,
                sessionChanged: Boolean
            ) {
                // The listener removes itself so a login success is handled once, and the fragment
                // swap is posted to the UI thread.
                ProcallApp.getInstance().connector.removeListener(connectorListener)
                UIThread.run {
                    openChatForwardFragment()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableScrollingToolbar(true)

        // A supported action can still land here, e.g. a plain text share with empty text, which
        // goes back without a toast.
        if (forwardEvent == null) {
            val allowedActions = listOf(
                Intent.ACTION_SEND,
                Intent.ACTION_SEND_MULTIPLE
            );
            if (!allowedActions.contains(intent?.action)) {
                LOG.error("ShareToProcallStartActivity: Unsupporrted media type: " + intent?.type);
                UIHelper.showToast("Unsupporrted media type: " + intent?.type);
            }
            ProcallApp.getInstance().navigateBackToRootActivity()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers again after a stop while the login screen is still pending.
        if (!Preferences.readUserWasLoggedInFlag()) {
            // Removing first keeps the listener from being added twice, since createFragment may
            // already have added it.
            ProcallApp.getInstance().connector.removeListener(connectorListener)
            ProcallApp.getInstance().connector.addListener(connectorListener)
        }
    }

    override fun onStop() {
        super.onStop()
        // After the stop, no login callback can swap fragments until onStart registers the
        // listener again.
        ProcallApp.getInstance().connector.removeListener(connectorListener)
    }


    /**
     * The stored logged-in flag picks the first fragment; only the login path registers the
     * connector listener.
     */
    override fun createFragment(): Fragment {
        if (!Preferences.readUserWasLoggedInFlag()) {
            ProcallApp.getInstance().connector.addListener(connectorListener)
            return LoginFragmentMaterialDesign()
        }
        return ChatForwardFragment()

    }

    override fun putExtraArgs(fragmentArgs: Bundle) {
        forwardEvent?.apply {
            // The ChatForwardFragment receives the event under the "forward_event" key; nothing is
            // added when there is no event.
            fragmentArgs.putSerializable("forward_event", this)
        }
    }

    /**
     * Builds the same arguments that the first fragment would have received, so the forward screen
     * shown after login sees the shared content.
     */
    private fun openChatForwardFragment() {
        val bundle = Bundle()
        putExtraArgs(bundle)
        replaceFragment(ChatForwardFragment().apply { arguments = bundle })
    }
}
