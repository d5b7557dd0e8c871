/*
 * Date header row in the chat list. It reports its displayed text through DateOverlayString and
 * hides itself while the shared overlay string shows the same date.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.Date;

import javax.annotation.Nonnull;

public class ChatItemDateMessageViewHolder extends MessageHolders.DefaultDateHeaderViewHolder implements ChatItemBaseMessageViewHolder.DateOverlayString {

    public ChatItemDateMessageViewHolder(@Nonnull View itemView) {
        super(itemView);
    }

    @Override
    public String getFormattedDateString() {
        // Reads the header's text view, which the base class fills in onBind.
        return text.getText().toString();
    }

    /**
     * For visual effect, compare date shown in message date header with dateOverlayString.
     */
    public static String dateOverlayString = "";

    /**
     * Bind concerning overlay date.
     */
    @Override
    public void onBind(Date date) {
        // Base binding must come first, because the comparison reads the text it sets.
        super.onBind(date);

        // INVISIBLE rather than GONE keeps the header's height when it matches the overlay.
        if (getFormattedDateString().equals(ChatItemDateMessageViewHolder.dateOverlayString)) {

            itemView.setVisibility(View.INVISIBLE);
        }
        else {

            itemView.setVisibility(View.VISIBLE);
        }
    }

}
