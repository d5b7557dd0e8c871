/*
 * Takes a file picked by content Uri or given as a path and sends it into a chat as a file
 * transfer, doing the work as tasks handed to a SerialExecutionQueue. prepareFile chooses the
 * route. Images that qualify are re-encoded to a JPEG copy that goes back through prepareFile,
 * files over the configured size limit produce a localized toast, and all others go to sendFile.
 * sendFile builds a base64 preview for images and videos and hands path, preview, name and MIME
 * type to the app's chatManager. A null chat drops the request without any message.
 */
package com.evvenex.apps.android.procallmobileng.component.chat.fileTransfer

import android.graphics.Bitmap
import android.net.Uri
import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.db.Preferences
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.apps.android.procallmobileng.utils.Localization
import com.evvenex.apps.android.procallmobileng.utils.UIHelper
import com.evvenex.asnconnector.manager.FileTransferManager
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper
import com.evvenex.asnconnector.util.MimeTypeUtils
import com.evvenex.asnconnector.util.SerialExecutionQueue
import com.evvenex.asnconnector.util.StringUtils
import java.io.File
import java.net.URLDecoder
import kotlin.math.max
import org.slf4j.LoggerFactory

class FilePreparatorAndSender {

    private val LOG = LoggerFactory.getLogger(FilePreparatorAndSender::class.java)
    private val executionQueue = SerialExecutionQueue("FilePreparatorAndSender")

    /**
     * Path and display name are both resolved from the Uri by DocumentUtils inside the queued
     * task.
     */
    fun prepareAndSendFile(chatWrapper: ChatWrapper?, fileUri: Uri) {
        executionQueue.run {
            chatWrapper ?: return@run
            val filePath = DocumentUtils.getFilePath(fileUri)
            val fileName = DocumentUtils.getFileName(fileUri)
            prepareFile(chatWrapper, filePath, fileName)
        }
    }

    fun prepareAndSendFile(chatWrapper: ChatWrapper?, filePath: String) {
        executionQueue.run {
            chatWrapper ?: return@run
            // No display name is known for a bare path, so an empty one is passed on.
            prepareFile(chatWrapper, filePath, "")
        }
    }

    private fun prepareFile(chatWrapper: ChatWrapper, filePath: String, name: String) {
        // The limit uses decimal megabytes, so 10 gives 10,000,000 bytes; a limit of zero or less
        // turns the size check off.
        val maxFilesize = Preferences.getMaxFileSizeMB() * 1000L * 1000L

        // Compression is tried before the size check. The copy returns to this method and is not
        // compressed again if its path counts as generated-hidden or its larger side is within the
        // maximum, so the size check then applies to the copy.
        if (isCompressionPossible(filePath)) {
            compressImageAndRetry(chatWrapper, filePath, name)
        } else if (maxFilesize > 0 && File(filePath).length() > maxFilesize) {
            val message = Localization.localize(
                R.string.IDS_FILE_TRANSFER_ERROR_FILE_SIZE,
                Preferences.getMaxFileSizeMB())
            UIHelper.showToast(String.format(message))
        } else {
            sendFile(chatWrapper, filePath, name)
        }
    }

    private fun sendFile(chatWrapper: ChatWrapper, filePath: String, displayName: String) {
        // file size is already checked here
        val sendName: String = StringUtils.getNonnull(displayName, decodeFileName(File(filePath).name))
        val mimeType = MimeTypeUtils.getMimeTypeForFileName(filePath)

        try {
            val type = FileTransferWrapper.getDocumentTypeForFile(filePath)
            // Only images and videos get a preview. Other types, and images or videos whose bitmap
            // cannot be made, send an empty string.
            val previewAsBase64: String = when (type) {
                FileTransferWrapper.DocumentType.IMAGE -> {
                    // The image is first decoded at the transfer maximum dimension, then reduced
                    // again to the smaller preview dimension.
                    val preview = Images.createBitmapFromFile(filePath, FileTransferManager.MAX_IMAGE_DIMENSION_FOR_FILE_TRANSFER)
                    if (preview != null) {
                        Images.createPreview(preview, FileTransferManager.MAX_PREVIEW_IMAGE_DIMENSION_FOR_FILE_TRANSFER)
                    } else {
                        ""
                    }
                }
                FileTransferWrapper.DocumentType.VIDEO -> {
                    val preview = Images.createBitmapFromVideoFile(filePath)
                    if (preview != null) {
                        Images.createPreview(preview, FileTransferManager.MAX_PREVIEW_IMAGE_DIMENSION_FOR_FILE_TRANSFER)
                    } else {
                        ""
                    }
                }
                else -> {
                    ""
                }
            }

            ProcallApp.getInstance().chatManager.sendFile(
                chatWrapper,
                filePath,
                previewAsBase64,
                sendName,
                mimeType
            )
        } catch (e: Exception) {
            // A failure in preview building or sending is only logged, so unlike the size check
            // the user sees no message.
            LOG.error(e.message)
        }
    }

    private fun compressImageAndRetry(chatWrapper: ChatWrapper, filePath: String, name: String) {
        val imageFilePath = DocumentUtils.generateFilePath(filePath, ".jpg")
        val imageFile = File(imageFilePath)

        // An existing non-empty copy is reused; a missing or zero-length one is written again from
        // the decoded bitmap.
        if (!imageFile.exists() || imageFile.length() == 0L) {
            val bitmap = Images.createBitmapFromFile(filePath, FileTransferManager.MAX_IMAGE_DIMENSION_FOR_FILE_TRANSFER)
            if (bitmap != null) {
                Images.saveBitmapToFile(bitmap, imageFilePath)
            }
        }

        // retry file check logic but check for file size only once
        if (imageFile.exists() && imageFile.length() > 0) {
            // If decoding or saving failed, no copy exists and nothing is sent or shown.
            prepareFile(chatWrapper, imageFilePath, name)
        }
    }

    private fun isCompressionPossible(filePath: String): Boolean {
        val mimeType = MimeTypeUtils.getMimeTypeForFileName(filePath)
        val isImage = mimeType.startsWith(MimeTypeUtils.IMAGE_MIME_TYPE_PREFIX)

        // Any image not at a generated-hidden path is compressed unless it is already a .jpg. For
        // example, a 4000×3000 .jpg is compressed only when 4000 exceeds the transfer maximum
        // dimension.
        return isImage && !DocumentUtils.isGeneratedHiddenPath(filePath)
                && if (!filePath.endsWith(".jpg")) true else {
                    // Kotlin zero-fills the array, so if getDimension leaves it untouched the
                    // larger side reads as 0 and the .jpg is not compressed.
                    val dimensions = IntArray(2)
                    Images.getDimension(filePath, dimensions)
                    val maxSize = max(dimensions[0], dimensions[1])
                    maxSize > FileTransferManager.MAX_IMAGE_DIMENSION_FOR_FILE_TRANSFER
                }
    }

    private fun decodeFileName(name: String): String {
        return try {
            // Encoding '+' as %2B first keeps literal plus signs from turning into spaces, so
            // "a+b%20c.jpg" becomes "a+b c.jpg". A malformed escape such as "100%.jpg" throws, and
            // the raw name is kept.
            URLDecoder.decode(name.replace("+", "%2B"))
        } catch (e: IllegalArgumentException) {
            name
        }
    }

}
