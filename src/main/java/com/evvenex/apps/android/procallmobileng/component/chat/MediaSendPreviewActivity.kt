/*
 * Lets the user collect images and videos from a camera or gallery picker, preview them in a
 * swipeable pager with a thumbnail strip, delete some, and return the file paths to the caller.
 * Picker results come back through onActivityResult and are routed to addNewImagesFromCamera or
 * setSelectedImagesForGallery, both of which end in addMediaFiles. addMediaFiles builds a
 * thumbnail per file, decodes its bitmap on a background pool, appends to mediaFileList and
 * rebuilds the pager adapter. removeMediaFile removes the same index from thumbnailLayouts,
 * mediaFileList and, when present, selectedImages. Sending drops oversized videos and returns the
 * remaining paths as the activity result.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.evvenex.apps.android.procallmobileng.Constants
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment
import com.evvenex.apps.android.procallmobileng.db.Preferences
import com.evvenex.apps.android.procallmobileng.utils.Calculation
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.apps.android.procallmobileng.utils.UIHelper
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.asnconnector.util.MimeTypeUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File
import java.util.concurrent.Executors

class MediaSendPreviewActivity : AbstractActivity() {
    /**
     * fileList is the activity's own mediaFileList object, not a snapshot, and the adapter is
     * recreated after every change so the pager picks up the new count.
     */
    private inner class MediaSendPagerAdapter(fm: FragmentManager, val fileList: List<String>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fileList.size
        }

        override fun getItem(position: Int): Fragment {
            // Only a video MIME prefix selects the video fragment; every other type, including
            // unrecognised ones, is shown as an image.
            val mimeType = MimeTypeUtils.getMimeTypeForFileName(fileList[position])
            return if (mimeType.startsWith(MimeTypeUtils.VIDEO_MIME_TYPE_PREFIX)) {
                MediaPreviewVideoFragment(fileList[position])
            } else {
                MediaPreviewImageFragment(fileList[position])
            }
        }
    }

    /**
     * No fragment is supplied; the layout is set directly in onCreate.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun putExtraArgs(fragmentArgs: Bundle?) {}

    override fun willManageCustomLayoutContent(): Boolean {
        return true
    }

    /**
     * Entry i is the thumbnail for mediaFileList[i]; both lists are added to and removed from
     * together.
     */
    private val thumbnailLayouts: ArrayList<RelativeLayout> = ArrayList()
    /**
     * Decodes thumbnail bitmaps off the UI thread, at most four at a time; shut down in onDestroy.
     */
    private val executorService = Executors.newFixedThreadPool(4)
    private val mediaFileList: MutableList<String> = ArrayList()
    /**
     * Last gallery selection, passed back to the picker so it opens with these images
     * pre-selected, and used to diff the next selection.
     */
    private val selectedImages: ArrayList<Image> = ArrayList()
    /**
     * Read once from the launching intent; an unknown value such as 5 finds no enum entry and
     * falls back to Gallery.
     */
    private val mediaSource by lazy {
        val value = intent.getIntExtra(MEDIA_SOURCE, MediaSource.Gallery.value)
        getMediaSourceByValue(value) ?: MediaSource.Gallery
    }

    private fun getMediaSourceByValue(value: Int): MediaSource? {
        return MediaSource.values().find { it.value == value }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_send)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        findViewById<ViewPager>(R.id.mediaSendPager).adapter = MediaSendPagerAdapter(supportFragmentManager, mediaFileList)
        findViewById<ViewPager>(R.id.mediaSendPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageSelected(position: Int) {
                setSelectedPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        findViewById<FloatingActionButton>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }
        findViewById<FloatingActionButton>(R.id.deleteButton).setOnClickListener {
            // The delete button is only visible with two or more files, so this never empties the
            // list.
            removeMediaFile(findViewById<ViewPager>(R.id.mediaSendPager).currentItem)
        }
        findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener {
            startPickerActivity()
        }
        findViewById<FloatingActionButton>(R.id.sendButton).setOnClickListener {
            onSendPressed()
        }
        updateUserInterface()

        // On recreation the files are restored later in onRestoreInstanceState, so the list is
        // still empty here; the savedInstanceState check prevents reopening the picker in that
        // case.
        if (mediaFileList.isEmpty() && savedInstanceState == null) {
            startPickerActivity()
        }
    }

    override fun onDestroy() {
        // Interrupts pending bitmap loads so they do not outlive the activity.
        executorService.shutdownNow()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putStringArray(MEDIA_FILES, mediaFileList.toTypedArray())
        outState.putSerializable(SELECTED_IMAGES, selectedImages)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restoring goes through addMediaFiles so thumbnails and the pager are rebuilt, not just
        // the list.
        savedInstanceState.getStringArray(MEDIA_FILES)?.let {
            addMediaFiles(it.toList())
        }
        (savedInstanceState.getSerializable(SELECTED_IMAGES) as? ArrayList<Image>)?.let {
            selectedImages.addAll(it)
        }
    }

    fun updateUserInterface() {
        // Hidden for a single file so the preview never ends up with nothing to show.
        findViewById<FloatingActionButton>(R.id.deleteButton).visibility =
                if (mediaFileList.size > 1) View.VISIBLE else View.GONE
    }

    fun addMediaFiles(addedMediaFiles: List<String>) {
        if (addedMediaFiles.isEmpty()) return

        var fileIsTooLarge = false

        // Uses decimal megabytes: a limit of 25 gives 25,000,000 bytes. A value of zero or less
        // disables the size check below.
        val maxVideoFileSizeBytes = Preferences.getMaxFileSizeMB() * 1000L * 1000L
        addedMediaFiles.forEach {
            val mimeType = MimeTypeUtils.getMimeTypeForFileName(it)
            val isVideo = mimeType.startsWith(MimeTypeUtils.VIDEO_MIME_TYPE_PREFIX)
            val context = findViewById<LinearLayout>(R.id.imageThumbnailLayout).context

            val thumbnailLayout = RelativeLayout(context)
            val distanceFromSide = Calculation.dpToPixels(2)
            thumbnailLayout.setPadding(distanceFromSide, distanceFromSide, distanceFromSide, distanceFromSide)
            // The view is attached first so the LinearLayout gives it layout params, which the
            // next lines then resize.
            findViewById<LinearLayout>(R.id.imageThumbnailLayout).addView(thumbnailLayout)
            thumbnailLayout.layoutParams.width = Calculation.dpToPixels(50)
            thumbnailLayout.layoutParams.height = Calculation.dpToPixels(50)

            val imageView = ImageView(this)
            imageView.setBackgroundColor(Constants.BLACK.defaultColor)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            thumbnailLayout.addView(imageView)

            if (isVideo) {
                val playImageLayout = RelativeLayout(context)
                thumbnailLayout.addView(playImageLayout)
                playImageLayout.layoutParams.width = Calculation.dpToPixels(16)
                playImageLayout.layoutParams.height = Calculation.dpToPixels(16)
                playImageLayout.background = Images.getTintedDrawable(
                    R.drawable.circle, Constants.SEMI_OPAQUE_BLACK)
                playImageLayout.foreground = Images.getTintedDrawable(
                    R.drawable.media_play_circular, Constants.WHITE)
            }

            // A missing file reports length 0, so it is never flagged as too large.
            val fileLength = File(it).length()

            // Only videos are size-checked; oversized ones get a red error badge and are later
            // dropped by getValidatedMediaFileArray.
            if (isVideo && maxVideoFileSizeBytes > 0 && fileLength > maxVideoFileSizeBytes) {
                val errorLayout = RelativeLayout(context)
                thumbnailLayout.addView(errorLayout)
                errorLayout.layoutParams.width = Calculation.dpToPixels(25)
                errorLayout.layoutParams.height = Calculation.dpToPixels(25)
                errorLayout.background = Images.getTintedDrawable(
                    R.drawable.circle, Constants.SEMI_OPAQUE_BLACK)
                errorLayout.foreground = Images.getTintedDrawable(
                    R.drawable.ic_error, Constants.RED)
                val params = errorLayout.layoutParams as RelativeLayout.LayoutParams
                // -1 is RelativeLayout.TRUE, centring the badge in the thumbnail.
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                errorLayout.layoutParams = params
                fileIsTooLarge = true
            }
            thumbnailLayout.requestLayout()

            thumbnailLayouts.add(thumbnailLayout)
            imageView.setOnClickListener {
                // The index is looked up at click time because deletions shift positions after
                // this listener is created.
                setSelectedPage(thumbnailLayouts.indexOf(thumbnailLayout))
            }

            // Highlights the new thumbnail when it sits at the pager's current position; e.g. with
            // an empty list currentItem is 0 and the first thumbnail added makes size 1, so it is
            // highlighted.
            if (thumbnailLayouts.size - 1 == findViewById<ViewPager>(R.id.mediaSendPager).currentItem) {
                setSelectedPage(findViewById<ViewPager>(R.id.mediaSendPager).currentItem)
            }

            // load the bitmap
            executorService.execute {
                // video files get their thumbnail from a frame of the video
                val bitmap = if (isVideo) Images.createBitmapFromVideoFile(it) else Images.createBitmapFromFile(it, 300)
                // The bitmap is set on the UI thread, and skipped when the activity is finishing
                // or already destroyed.
                UIThread.run {
                    if (!isFinishing && !isDestroyed)
                        imageView.setImageBitmap(bitmap)
                }
            }
        }

        // Selecting the old size shows the first newly added file: with 3 files and 2 added, page
        // 3 is selected.
        val previousListSize = mediaFileList.size
        mediaFileList.addAll(addedMediaFiles)
        findViewById<ViewPager>(R.id.mediaSendPager).adapter = MediaSendPagerAdapter(supportFragmentManager, mediaFileList)
        findViewById<ViewPager>(R.id.mediaSendPager).requestLayout()
        setSelectedPage(previousListSize)
        updateUserInterface()

        // One toast per batch, however many videos exceeded the limit.
        if (fileIsTooLarge) {
            val message = Localization.localize(
                R.string.IDS_FILE_TRANSFER_ERROR_FILE_SIZE,
                Preferences.getMaxFileSizeMB()
            ).format()
            UIHelper.showToast(message)
        }
    }

    private fun removeMediaFile(index: Int) {
        // The index must be valid for thumbnailLayouts and mediaFileList; there is no bounds
        // check.
        findViewById<LinearLayout>(R.id.imageThumbnailLayout).removeView(thumbnailLayouts[index])
        thumbnailLayouts.removeAt(index)
        findViewById<LinearLayout>(R.id.imageThumbnailLayout).requestLayout()
        mediaFileList.removeAt(index)
        findViewById<ViewPager>(R.id.mediaSendPager).adapter = MediaSendPagerAdapter(supportFragmentManager, mediaFileList)
        findViewById<ViewPager>(R.id.mediaSendPager).requestLayout()

        // Camera files have no entry in selectedImages, so the removal is only done when the index
        // exists there.
        if (index < selectedImages.size) {
            selectedImages.removeAt(index)
        }

        // When the last item is removed the new last item is selected: removing index 2 of 3
        // selects index 1.
        setSelectedPage(if (index >= mediaFileList.size) mediaFileList.size - 1 else index)
        updateUserInterface()
    }

    private fun addNewImagesFromCamera(photos: Collection<Uri>) {
        val newImages: ArrayList<String> = ArrayList()
        photos.forEach { photo ->
            val filePath = DocumentUtils.getFilePath(photo)
            newImages.add(filePath)
        }

        addMediaFiles(newImages)
    }

    /**
     * Walks the previous and new selections in step, assuming the picker keeps order. With
     * previous [A,B,C] and new [A,C,D]: A matches; B differs so removeMediaFile(1) drops it,
     * leaving [A,C]; C then matches; the loop ends and D is added. The index passed to
     * removeMediaFile also addresses mediaFileList, so gallery files must occupy its leading
     * positions.
     */
    private fun setSelectedImagesForGallery(newImages: List<Image>) {
        val addedMediaFiles = ArrayList<String>()

        var thumbnailIndex = 0
        var selectedIndex = 0

        // remove images if the user deselected them
        while (thumbnailIndex < selectedImages.size) {
            if (selectedIndex >= newImages.size || newImages[selectedIndex].id != selectedImages[thumbnailIndex].id) {
                removeMediaFile(selectedIndex)
            } else {
                selectedIndex++
                thumbnailIndex++
            }
        }

        // add thumbnails for the selected images
        for (index in selectedIndex until newImages.size) {
            // Appended to selectedImages in the same order as to mediaFileList, keeping both
            // aligned.
            selectedImages.add(newImages[index])
            addedMediaFiles.add(newImages[index].path)
        }

        addMediaFiles(addedMediaFiles)
    }

    private fun setSelectedPage(selectedIndex: Int) {
        // setCurrentItem fires onPageSelected, which calls back here with the same index; this
        // check stops that second pass from moving the pager again.
        if (findViewById<ViewPager>(R.id.mediaSendPager).currentItem != selectedIndex) {
            findViewById<ViewPager>(R.id.mediaSendPager).setCurrentItem(selectedIndex)
        }

        for ((index, thumbnail) in thumbnailLayouts.withIndex()) {
            if (index == selectedIndex) {
                thumbnail.setBackgroundColor(Constants.TINT.defaultColor)
            } else {
                thumbnail.setBackgroundColor(Constants.TRANSPARENT.defaultColor)
            }
        }
        scrollToThumbnailIfNotVisible(selectedIndex)
    }

    private fun scrollToThumbnailIfNotVisible(thumbnailIndex: Int) {
        if (thumbnailLayouts.size <= thumbnailIndex) return

        // All thumbnails share one width, so the first one's measured width is used; before layout
        // it is 0 and scrolling is skipped.
        val width = thumbnailLayouts[0].width
        if (width <= 0) return

        // With width 140 px and index 3 the thumbnail spans 420 to 560 px; scrolling only happens
        // if that range is not fully inside the visible window.
        val scrollX = thumbnailIndex * width

        val scrollViewLeft = findViewById<HorizontalScrollView>(R.id.imageThumbnailScrollView).scrollX
        val scrollViewRight = scrollViewLeft + findViewById<HorizontalScrollView>(R.id.imageThumbnailScrollView).width

        val thumbnailRight = scrollX + width
        val thumbnailLeft = scrollX

        if (scrollViewRight < thumbnailRight || scrollViewLeft > thumbnailLeft) {
            findViewById<HorizontalScrollView>(R.id.imageThumbnailScrollView).smoothScrollTo(scrollX, 0)
        }
    }

    private fun startPickerActivity() {
        // Gallery mode passes the current selection so previously chosen images stay ticked.
        when (mediaSource) {
            MediaSource.Camera -> CameraPickerActivity.start(this, mediaSource.value)
            MediaSource.Gallery -> MediaPickerActivity.startWithImagesSelected(this, selectedImages, mediaSource.value)
        }
    }

    private fun onSendPressed() {
        val intent = Intent()
        // Only files that pass validation are returned to the caller.
        intent.putExtra(MEDIA_FILES, getValidatedMediaFileArray())
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The pickers are started with the media source value as their request code, so it
            // maps back to the source here; other request codes are ignored.
            val mediaSource = getMediaSourceByValue(requestCode)
            mediaSource?.let {
                when (it) {
                    MediaSource.Camera -> {
                        if (data != null) {
                            val photos: Collection<Uri> = DocumentUtils.getDocumentUriList(data)
                            addNewImagesFromCamera(photos)
                        }
                    }

                    MediaSource.Gallery -> {
                        ImagePicker.getImages(data)?.let {
                            setSelectedImagesForGallery(it)
                        }
                    }
                }
            }
        }
        // Cancelling the first pick, or deselecting everything, leaves nothing to preview, so the
        // activity closes.
        if (mediaFileList.isEmpty()) {
            onBackPressed()
        }
    }

    /**
     * Applies the same decimal-megabyte video limit as addMediaFiles and silently omits oversized
     * videos; images always pass.
     */
    private fun getValidatedMediaFileArray(): Array<String> {
        val validatedMediaFileList = ArrayList<String>()
        val maxVideoFileSize = Preferences.getMaxFileSizeMB() * 1000L * 1000L
        mediaFileList.forEach {
            val file = File(it)
            val mimeType = MimeTypeUtils.getMimeTypeForFileName(it)
            if (mimeType.startsWith(MimeTypeUtils.VIDEO_MIME_TYPE_PREFIX) && maxVideoFileSize > 0 && file.length() > maxVideoFileSize) {
                return@forEach
            }
            validatedMediaFileList.add(it)
        }
        return validatedMediaFileList.toTypedArray()
    }

    companion object {
        val MEDIA_SOURCE = "MEDIA_SOURCE"
        val MEDIA_FILES = "MEDIA_FILES"
        val SELECTED_IMAGES = "SELECTED_IMAGES"

        /**
         * The caller reads the chosen paths from its result with getMediaFiles.
         */
        fun startWithCamera(fragment: AbstractFragment, requestCode: Int) {
            val intent = Intent(fragment.context, MediaSendPreviewActivity::class.java)
            intent.putExtra(MEDIA_SOURCE, MediaSource.Camera.value)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startWithGallery(fragment: AbstractFragment, requestCode: Int) {
            val intent = Intent(fragment.context, MediaSendPreviewActivity::class.java)
            intent.putExtra(MEDIA_SOURCE, MediaSource.Gallery.value)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns an empty list when the result carries no MEDIA_FILES extra.
         */
        fun getMediaFiles(data: Intent): List<String> {
            val mediaFiles = data.getStringArrayExtra(MEDIA_FILES)
            return mediaFiles?.toList() ?: emptyList()
        }

        /**
         * value is used both as the MEDIA_SOURCE extra and as the request code for the picker
         * activity.
         */
        enum class MediaSource(val value: Int) {
            Camera(0),
            Gallery(1)
        }
    }
}
