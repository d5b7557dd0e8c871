/*
 * Binds one outgoing chat row in the chatkit message list, the same way the incoming holder does.
 * It has a shorter layout list, with no avatar or status-message layout and the outgoing info
 * layout in place of the incoming one. Each bind runs the chatkit base binding, caches a localized
 * creation-date string for the date overlay, and then binds every layout in list order.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.view.View;

import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.ContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageBubbleLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageFileTransferContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageTextContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageWasForwardedContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageWasRepliedContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.OutcomingMessageInfoLayout;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asnconnector.util.DateUtils;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ChatItemOutcomingMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<ChatItemMessage.Message> implements ChatItemBaseMessageViewHolder.DateOverlayString {
    /**
     * List order is binding order. The info layout is added last, after the bubble and content
     * layouts.
     */
    private List<ContentLayout> contentLayoutList = new ArrayList<>();
    /**
     * Null until the first onBind, then replaced on every bind of a recycled holder.
     */
    private String formattedDateString;

    public ChatItemOutcomingMessageViewHolder(@Nonnull View itemView, Object payload) {
        super(itemView, payload);
        contentLayoutList.add(new MessageBubbleLayout(itemView, payload));
        contentLayoutList.add(new MessageWasForwardedContentLayout(itemView, payload));
        contentLayoutList.add(new MessageWasRepliedContentLayout(itemView, payload));
        contentLayoutList.add(new MessageFileTransferContentLayout(itemView, payload));
        contentLayoutList.add(new MessageTextContentLayout(itemView, payload));
        contentLayoutList.add(new OutcomingMessageInfoLayout(itemView, payload));
    }

    @Override
    public void onBind(ChatItemMessage.Message message) {
        // Base binding first, so layout changes are applied on top of chatkit's own view state.
        super.onBind(message);
        // Uses the message's createdAt, which for event-built messages without a create time holds
        // the moment the message object was built.
        formattedDateString = Localization.localize(DateUtils.prettyStringForDate(message.createdAt));
        for(ContentLayout contentLayout : contentLayoutList) {
            contentLayout.onBind(message);
        }
    }

    @Override
    public String getFormattedDateString() {
        return formattedDateString;
    }
}
