/*
 * Shows a full-screen preview of one local file, picking a video or an image fragment from the
 * file's MIME type. previewMedia puts the file path into the intent data, and createFragment reads
 * it back in onCreate and adds the fragment itself.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.asnconnector.util.MimeTypeUtils

class MediaPreviewActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_preview_activity)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // commitAllowingStateLoss does not throw if the state has already been saved, and with no
        // path no fragment is added.
        createFragment()?.let {
            supportFragmentManager.beginTransaction().add(R.id.content_frame, it).commitAllowingStateLoss()
        }

        findViewById<ImageButton>(R.id.backButton).setOnClickListener { onBackPressed() }
    }

    override fun putExtraArgs(fragmentArgs: Bundle?) {
    }

    override fun createFragment(): Fragment? {
        val path = this.intent.data?.path
        path?.let {
            val mimeType = MimeTypeUtils.getMimeTypeForFileName(it)
            // For a path such as clip.mp4 a MIME type starting with "video" gives the video
            // fragment, and any other type gives the image fragment.
            return if (mimeType.startsWith("video")) {
                MediaPreviewVideoFragment(it)
            } else {
                MediaPreviewImageFragment(it)
            }
        }

        return null
    }

    override fun willManageCustomLayoutContent(): Boolean {
        return true
    }

    /**
     * Leaving the screen, for example by pressing home, closes the preview instead of keeping it
     * in the back stack.
     */
    override fun onStop() {
        super.onStop()
        onBackPressed()
    }

    companion object {
        fun previewMedia(currentActivity: Activity, filePath: String) {
            val intent = Intent(currentActivity, MediaPreviewActivity::class.java)
            // Only the path part is read back, through intent.data.path in createFragment.
            intent.data = Uri.Builder().scheme("file").authority("").path(filePath).build()
            currentActivity.startActivityForResult(intent, 0)
        }
    }
}
