/*
 * Binds one incoming chat row in the chatkit message list. The constructor builds a fixed list of
 * content layouts over the same item view and payload. Each bind first lets the chatkit base
 * holder bind, then caches a localized date string for the message's creation time, then passes
 * the message to every layout in list order. The cached string is exposed through the date-overlay
 * interface, so it always belongs to the message most recently bound to this holder.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.view.View;

import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.ContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.IncomingMessageInfoLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageBubbleLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageFileTransferContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageTextContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageWasForwardedContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.MessageWasRepliedContentLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.StatusMessageLayout;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatItemBaseMessageViewHolder.UserAvatarLayout;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asnconnector.util.DateUtils;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ChatItemIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatItemMessage.Message> implements ChatItemBaseMessageViewHolder.DateOverlayString {
    /**
     * The order of this list is the order in which layouts are bound on every onBind. Unlike the
     * outgoing holder, it also holds the avatar and status-message layouts.
     */
    private List<ContentLayout> contentLayoutList = new ArrayList<>();
    /**
     * Null until the first onBind. A recycled holder overwrites it on each bind.
     */
    private String formattedDateString;

    public ChatItemIncomingMessageViewHolder(@Nonnull View itemView, Object payload) {
        super(itemView, payload);
        contentLayoutList.add(new MessageBubbleLayout(itemView, payload));
        contentLayoutList.add(new MessageWasForwardedContentLayout(itemView, payload));
        contentLayoutList.add(new MessageWasRepliedContentLayout(itemView, payload));
        contentLayoutList.add(new MessageFileTransferContentLayout(itemView, payload));
        contentLayoutList.add(new MessageTextContentLayout(itemView, payload));
        contentLayoutList.add(new IncomingMessageInfoLayout(itemView, payload));
        contentLayoutList.add(new UserAvatarLayout(itemView, payload));
        contentLayoutList.add(new StatusMessageLayout(itemView, payload));
    }

    @Override
    public void onBind(ChatItemMessage.Message message) {
        // The base holder binds before any layout, so view state a layout sets is applied after
        // chatkit's own binding.
        super.onBind(message);
        // Computed from the createdAt field directly. For event-built messages without a create
        // time, that field holds the moment the message object was built.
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
