/*
 * Describes an item to send into a conversation: a forward of an existing message, or a share of
 * text, one file or several files.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import java.io.Serializable

/**
 * A sourceMessageSequenceId of -1 means no source message, so the two flags below are always
 * opposite.
 */
open class ForwardEvent(var itemToForwardIsFile: Boolean = false, var sourceConversationId: String = "", var sourceMessageSequenceId: Int = -1) : Serializable {

    val isForwardEvent: Boolean
        get() = sourceMessageSequenceId != -1

    val isShareEvent: Boolean
        get() = sourceMessageSequenceId == -1

    enum class TypeOfShareEvent {
        TextShare, FileShare, MultiFileShare
    }

    class TextShareEvent(var shareText: String) : ForwardShareEvent(TypeOfShareEvent.TextShare, false)
    class FileShareEvent(var uri: String) : ForwardShareEvent(TypeOfShareEvent.FileShare, true)
    class MultipleFileShareEvent(var uriList: List<String>) : ForwardShareEvent(TypeOfShareEvent.MultiFileShare, true)

    /**
     * Only itemToForwardIsFile is passed up, so every share subclass keeps sequence id -1 and
     * reports isShareEvent true.
     */
    abstract class ForwardShareEvent(var typeOfShareEvent: TypeOfShareEvent, itemToForwardIsFile: Boolean) : ForwardEvent(itemToForwardIsFile)

}
