// Stand-in for the chat UI kit library (com.stfalcon.chatkit), which no registry here serves: only the members this app calls.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.util.Date;

/**
 * The row kinds of a message list: incoming text, outgoing text and date header. Each kind is a holder class
 * (built by reflection from a (View, Object payload) or a (View) constructor) and a layout. The library has no
 * resources of its own, so the default holders look up the app's views by id name (messageText, messageTime,
 * messageUserAvatar, bubble).
 */
public class MessageHolders {

    static final int VIEW_TYPE_DATE_HEADER = 130;
    static final int VIEW_TYPE_INCOMING_TEXT = 131;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 132;

    private static final class Config {
        Class<? extends ViewHolder> holder;
        int layout;
        Object payload;

        Config(Class<? extends ViewHolder> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    private final Config incomingText = new Config(IncomingTextMessageViewHolder.class, 0, null);
    private final Config outcomingText = new Config(OutcomingTextMessageViewHolder.class, 0, null);
    private final Config dateHeader = new Config(DefaultDateHeaderViewHolder.class, 0, null);

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        return setIncomingTextConfig(holder, layout, null);
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout, Object payload) {
        incomingText.holder = holder;
        incomingText.layout = layout;
        incomingText.payload = payload;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        return setOutcomingTextConfig(holder, layout, null);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout, Object payload) {
        outcomingText.holder = holder;
        outcomingText.layout = layout;
        outcomingText.payload = payload;
        return this;
    }

    public MessageHolders setDateHeaderConfig(Class<? extends ViewHolder<Date>> holder, int layout) {
        dateHeader.holder = holder;
        dateHeader.layout = layout;
        return this;
    }

    int getViewType(Object item, String senderId) {
        if (item instanceof Date) {
            return VIEW_TYPE_DATE_HEADER;
        }
        IMessage message = (IMessage) item;
        boolean own = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        return own ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
    }

    ViewHolder<?> getHolder(ViewGroup parent, int viewType) {
        Config config = viewType == VIEW_TYPE_DATE_HEADER ? dateHeader
                : viewType == VIEW_TYPE_OUTCOMING_TEXT ? outcomingText : incomingText;
        View view;
        if (config.layout != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        } else {
            // With no layout set, this stub builds a bare TextView for every row kind, unlike
            // ChatKit, which inflates its own default incoming, outgoing and date header layouts.
            TextView text = new TextView(parent.getContext());
            text.setId(idOf(parent.getContext(), "messageText"));
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = text;
        }
        try {
            Constructor<? extends ViewHolder> constructor;
            try {
                constructor = config.holder.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                constructor = config.holder.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
    }

    /** The app's id of the given name, or View.NO_ID when the app has none. */
    static int idOf(Context context, String name) {
        // This stub looks ids up by name in the app's package, unlike ChatKit, whose default
        // holders use ids declared in its own resources.
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.NO_ID;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T findByName(View root, String name) {
        int id = idOf(root.getContext(), name);
        return id == View.NO_ID ? null : (T) root.findViewById(id);
    }

    /** A message row. The adapter sets the image loader before each bind. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }
    }

    /** A text message row: text and time, as both directions show them. */
    abstract static class BaseTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;
        protected TextView time;

        BaseTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = findByName(itemView, "bubble");
            text = findByName(itemView, "messageText");
            time = findByName(itemView, "messageTime");
            if (text == null && itemView instanceof TextView) {
                text = (TextView) itemView;
            }
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), "HH:mm"));
            }
        }
    }

    /** A message of another user; also shows the author's avatar through the image loader. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            userAvatar = findByName(itemView, "messageUserAvatar");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (userAvatar != null) {
                String avatar = message.getUser() != null ? message.getUser().getAvatar() : null;
                boolean shown = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(shown ? View.VISIBLE : View.GONE);
                if (shown) {
                    imageLoader.loadImage(userAvatar, avatar, null);
                }
            }
        }
    }

    /** A message of the list's own user. */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {

        public OutcomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** The header above the messages of one day. */
    public static class DefaultDateHeaderViewHolder extends ViewHolder<Date> {
        protected TextView text;
        protected String dateFormat = "d MMMM yyyy";
        protected DateFormatter.Formatter dateHeadersFormatter;

        public DefaultDateHeaderViewHolder(View itemView) {
            super(itemView);
            text = findByName(itemView, "messageText");
            if (text == null && itemView instanceof TextView) {
                text = (TextView) itemView;
            }
        }

        @Override
        public void onBind(Date date) {
            if (text != null) {
                String formatted = dateHeadersFormatter != null ? dateHeadersFormatter.format(date) : null;
                text.setText(formatted != null ? formatted : DateFormatter.format(date, dateFormat));
            }
        }
    }
}
