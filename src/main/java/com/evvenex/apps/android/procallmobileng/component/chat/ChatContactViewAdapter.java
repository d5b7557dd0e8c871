package com.evvenex.apps.android.procallmobileng.component.chat;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asn.AsnBinaryTransferMetaData;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.util.DateUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contact rows for chats: besides name and picture, a chat row shows its newest message, the time
 * of that message and, in bold, that it has unread incoming messages.
 */
public class ChatContactViewAdapter<T extends ContactWrapper> extends ContactViewItemAdapter<T> {

    private final boolean withDate;

    public ChatContactViewAdapter(@Nonnull List<T> chats) {
        this(chats, false);
    }

    /**
     * @param withDate the message time also shows the day, for lists that are not grouped by day.
     */
    public ChatContactViewAdapter(@Nonnull List<T> chats, boolean withDate) {
        super(chats);
        this.withDate = withDate;
    }

    @Override
    @Nonnull
    protected T dummyObject() {
        return (T) new ContactWrapper(Localization.localize(R.string.IDS_LOADING));
    }

    @Override
    public void setDataObject(View itemView, T contact, T dummyObject) {
        super.setDataObject(itemView, contact, dummyObject);
        setValues(itemView, contact instanceof ChatWrapper ? (ChatWrapper) contact : null, withDate);
    }

    /**
     * Fills the chat part of a row: a chat row's own views, else the contact row's note and secondary
     * text. Views the row does not have are skipped.
     */
    public static void setValues(@Nonnull View view, @Nullable ChatWrapper chat) {
        setValues(view, chat, false);
    }

    private static void setValues(@Nonnull View view, @Nullable ChatWrapper chat, boolean withDate) {
        final AsnChatEvent event = chat == null ? null : chat.getMostRecentEvent();
        final TextView subtitle = view.findViewById(view.findViewById(R.id.chat_subtitle_text) != null ? R.id.chat_subtitle_text : R.id.text_area);
        if (subtitle != null) {
            subtitle.setText(event == null ? "" : messageText(event));
            subtitle.setTypeface(null, chat != null && chat.hasUnreadIncomingMessages() ? Typeface.BOLD : Typeface.NORMAL);
        }
        final TextView time = view.findViewById(view.findViewById(R.id.textRight) != null ? R.id.textRight : R.id.secondary_text);
        if (time != null) {
            final Date date = event == null ? null : ChatWrapper.getChatDate(event);
            time.setText(date == null ? "" : withDate ? DateUtils.getFormattedDateTime(date) : DateUtils.MINUTE_HOUR_FORMATTER.format(date));
        }
    }

    /**
     * The text of a message, or for a file the kind of file, e.g. "Image".
     */
    @Nonnull
    private static String messageText(@Nonnull AsnChatEvent event) {
        final AsnBinaryTransferMetaData metaData = ChatWrapper.isFileTransferMessage(event) ? FileTransferWrapper.getMetaData(event) : null;
        if (metaData != null) {
            return FileTransferWrapper.getDocumentTypeString(FileTransferWrapper.getDocumentTypeForMimeType(metaData.getU8sMimeType()));
        }
        return ChatWrapper.getChatMessage(event);
    }
}
