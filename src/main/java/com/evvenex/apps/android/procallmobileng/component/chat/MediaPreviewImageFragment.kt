/*
 * Loads a local image file into the preview ImageView with Glide. When the file is not there yet,
 * cannot be read or is empty, it checks again every 100 ms for as long as the fragment stays
 * attached.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.asnconnector.util.StringUtils
import java.io.File

/**
 * With the default empty name setImageView does nothing, so the view stays blank.
 */
class MediaPreviewImageFragment(val imageFileName: String = "") : AbstractFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.media_preview_image, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImageView()
    }

    private fun setImageView() {
        if (!StringUtils.isNullOrEmpty(imageFileName)) {
            File(imageFileName).run {
                // All three checks must pass; for example a file that exists but still has length
                // 0 leads to another check 100 ms later.
                if (exists() && canRead() && length() > 0) {
                    Glide.with(this@MediaPreviewImageFragment)
                            .load(this)
                            .into(view?.findViewById<ImageView>(R.id.imagePreview)!!)
                } else {
                    // file not ready yet, retry shortly while still attached
                    UIThread.runDelayed({
                        // Stops the retry loop once the fragment is detached, so setImageView
                        // never runs without a view.
                        if (isAdded) {
                            setImageView()
                        }
                    }, 100)
                }
            }
        }
    }
}
