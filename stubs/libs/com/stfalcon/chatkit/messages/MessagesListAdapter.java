// Stand-in for the chat UI kit library (com.stfalcon.chatkit), which no registry here serves: only the members this app calls.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Adapter of a MessagesList. Messages are kept newest first (position 0 is drawn at the bottom of the reversed
 * list); a date header follows the oldest message of each day, so it shows above that day's messages. Messages
 * whose user id equals senderId get the outgoing holder, all others the incoming one.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    /** Called when the user scrolled to the oldest loaded message. */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> messages = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    private OnLoadMoreListener loadMoreListener;
    private DateFormatter.Formatter dateHeadersFormatter;
    private int loadRequestedAt = -1;
    private int loadPage;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof MessageHolders.DefaultDateHeaderViewHolder) {
            ((MessageHolders.DefaultDateHeaderViewHolder) holder).dateHeadersFormatter = dateHeadersFormatter;
        }
        if (holder instanceof MessageHolders.BaseMessageViewHolder) {
            ((MessageHolders.BaseMessageViewHolder) holder).imageLoader = imageLoader;
        }
        if (item instanceof IMessage) {
            final MESSAGE message = (MESSAGE) item;
            holder.itemView.setOnClickListener(v -> {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onMessageClick(message);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (onMessageLongClickListener == null) {
                    return false;
                }
                onMessageLongClickListener.onMessageLongClick(message);
                return true;
            });
        }
        ((ViewHolder) holder).onBind(item);
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Adds older messages above all others. They come newest first, or oldest first when reverse is set. */
    public void addToEnd(List<MESSAGE> olderMessages, boolean reverse) {
        List<MESSAGE> list = new ArrayList<>(olderMessages);
        if (reverse) {
            Collections.reverse(list);
        }
        messages.addAll(list);
        rebuild();
    }

    public void clear() {
        messages.clear();
        loadRequestedAt = -1;
        loadPage = 0;
        rebuild();
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        this.onMessageClickListener = listener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> listener) {
        this.onMessageLongClickListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
        notifyDataSetChanged();
    }

    /** Asks the listener for more when the last (oldest) row came into view. */
    void onScrolledTo(int lastVisiblePosition) {
        // Once per list size: the next request waits until the last one brought messages.
        if (loadMoreListener != null && lastVisiblePosition >= items.size() - 1 && !messages.isEmpty()
                && loadRequestedAt != messages.size()) {
            loadRequestedAt = messages.size();
            loadMoreListener.onLoadMore(++loadPage, messages.size());
        }
    }

    private void rebuild() {
        items.clear();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(message);
            MESSAGE older = i + 1 < messages.size() ? messages.get(i + 1) : null;
            if (older == null || !DateFormatter.isSameDay(message.getCreatedAt(), older.getCreatedAt())) {
                items.add(message.getCreatedAt());
            }
        }
        notifyDataSetChanged();
    }
}
