// Stand-in for the chat UI kit library (com.stfalcon.chatkit), which no registry here serves: only the members this app calls.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

/** The message list: a RecyclerView drawn bottom-up, newest message at the bottom. */
public class MessagesList extends RecyclerView {
    private OnScrollListener loadMoreScrollListener;

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        if (loadMoreScrollListener != null) {
            removeOnScrollListener(loadMoreScrollListener);
        }
        loadMoreScrollListener = new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                adapter.onScrolledTo(layoutManager.findLastVisibleItemPosition());
            }
        };
        addOnScrollListener(loadMoreScrollListener);
    }
}
