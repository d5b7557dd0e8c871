/*
 * Builds a chat message row from small layout binders (ContentLayout). Each binder looks up its
 * views from the row's root view once in its constructor. On every onBind it sets visibility,
 * text, tint and margins from a ChatItemMessage.Message. Most binders hide themselves with GONE
 * when the message type or flags don't apply, so one row layout holding all of them can bind any
 * message by calling each in turn. The file-transfer binder also keeps one live subscription to
 * the file transfer manager, tied to bind calls and to the row's attach and detach, and redraws on
 * the UI thread when the transfer changes.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Calculation;
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * BaseMessageViewHolder and its members contain all layout depending stuff.
 */
public class ChatItemBaseMessageViewHolder {

    /**
     * Interface for views that show a date for display in the overlay.
     */
    interface DateOverlayString {
        /**
         * Returns the text a date view currently displays, so it can be compared with the floating
         * overlay's date.
         */
        String getFormattedDateString();
    }

    /**
     * Interface for binding to the correct layout field for a given Message.
     */
    interface ContentLayout {
        /**
         * Implementations here set both the shown and the hidden state of their views, so a bind
         * never depends on what an earlier bind left behind.
         */
        void onBind(ChatItemMessage.Message message);
    }

    /**
     * Shows the avatar only on the last message of a bubble group. INVISIBLE rather than GONE
     * keeps the avatar's space in the row.
     */
    static class UserAvatarLayout implements ContentLayout {

        protected ImageView userAvatar;

        UserAvatarLayout(@Nonnull View view, Object onMessageViewLongClickListener) {

            userAvatar = view.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {

            // Status messages never show an avatar; in a group of three messages only the third
            // shows it.
            userAvatar.setVisibility((message.getType() == ChatItemMessage.Message.Type.STATUS ? View.INVISIBLE : message.isLastInBubbleGroup() ? View.VISIBLE : View.INVISIBLE));
        }
    }

    /**
     * Binds the status-line bubble for messages of type STATUS and hides it for every other type.
     */
    static class StatusMessageLayout implements ContentLayout {

        protected ViewGroup layout;
        protected TextView text;

        StatusMessageLayout(@Nonnull View view, Object onMessageViewLongClickListener) {

            layout = view.findViewById(R.id.statusMessageBubble);
            text = view.findViewById(R.id.statusMessage);
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {

            if (message.getType() == ChatItemMessage.Message.Type.STATUS) {

                layout.setVisibility(View.VISIBLE);
                text.setText(message.getText());
                text.setTextColor(Constants.CHAT_STATUS_TEXT);

                final @ColorInt int tint = Constants.CHAT_STATUS_BUBBLE;
                // If getDrawable returns null, the previous background is left unchanged.
                final Drawable wrapped = ContextCompat.getDrawable(ProcallApp.getInstance().getApplicationContext(), R.drawable.oval);

                if (wrapped != null) {

                    DrawableCompat.setTint(wrapped, tint);
                    ViewCompat.setBackground(layout, wrapped);
                }
            }
            else {

                layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the chat bubble background: hidden for status messages, otherwise shaped by position
     * in the group and tinted by direction.
     */
    static class MessageBubbleLayout implements ContentLayout {

        private ViewGroup layout;

        MessageBubbleLayout(@Nonnull View view, Object onMessageViewLongClickListener) {

            layout = view.findViewById(R.id.bubble);
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {

            // Shape and color of bubble.
            if (message.getType() == ChatItemMessage.Message.Type.STATUS) {

                layout.setVisibility(View.GONE);
            }
            else {

                layout.setVisibility(View.VISIBLE);

                // Only the last message of a group gets a directional shape; earlier ones use the
                // plain oval. For example, an incoming last message gets shape_incoming_message,
                // while an outgoing message in the middle of a group gets oval.
                final @DrawableRes int shape =  message.isLastInBubbleGroup() ? message.getDirection() == ChatItemMessage.Message.Direction.INCOMING ? R.drawable.shape_incoming_message : R.drawable.shape_outcoming_message : R.drawable.oval;
                // Tint depends only on direction, so all bubbles on one side share a colour
                // whatever their shape.
                final @ColorInt int tint =  message.getDirection() == ChatItemMessage.Message.Direction.INCOMING ?Constants.CHAT_INCOMING_BUBBLE : Constants.CHAT_OUTCOMING_BUBBLE;

                final Drawable wrapped = ContextCompat.getDrawable(ProcallApp.getInstance().getApplicationContext(), shape);

                if (wrapped != null) {

                    DrawableCompat.setTint(wrapped, tint);
                    ViewCompat.setBackground(layout, wrapped);
                }
            }
        }
    }

    /**
     * Adds the sender's display name to the info row, shown only when the message belongs to a
     * group chat.
     */
    static class IncomingMessageInfoLayout extends MessageInfoLayout {

        private TextView displayName;

        IncomingMessageInfoLayout(@Nonnull View view, Object onMessageViewLongClickListener) {
            super(view, onMessageViewLongClickListener);

            displayName = view.findViewById(R.id.messageDisplayName);
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {
            // Base binding runs first. The name text is set even when the view is then hidden with
            // GONE.
            super.onBind(message);

            displayName.setText(message.getUser().getName());
            displayName.setVisibility(message.isGroupChat() ? View.VISIBLE : View.GONE);
        }
    }



    /**
     * Holds the info row and time views shared by the incoming and outgoing subclasses. Its own
     * onBind changes nothing, so subclasses call super and then bind their extra fields.
     */
    static class MessageInfoLayout implements ContentLayout {

        protected ViewGroup layout;
        protected TextView time;

        MessageInfoLayout(@Nonnull View view, Object onMessageViewLongClickListener) {

            layout = view.findViewById(R.id.messageInfoLayout);
            time = view.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {

        }
    }

    /**
     * Outgoing info row that shows a pending spinner or a delivery status icon.
     */
    static class OutcomingMessageInfoLayout extends MessageInfoLayout {

        private ImageView deliveryStatus;
        private ProgressBar deliveryStatusPending;

        OutcomingMessageInfoLayout(@Nonnull View view, Object onMessageViewLongClickListener) {
            super(view, onMessageViewLongClickListener);

            deliveryStatus = view.findViewById(R.id.messageDeliveryStatus);
            deliveryStatusPending = view.findViewById(R.id.messageDeliveryStatusPending);
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {
            super.onBind(message);


            final @NonNull ChatWrapper.DeliveryStatus status = message.getDeliveryStatus();

            // Exactly one of spinner and icon is visible: PENDING shows the spinner, and every
            // other status shows the icon.
            deliveryStatusPending.setVisibility(status == ChatWrapper.DeliveryStatus.PENDING ? View.VISIBLE : View.GONE);
            deliveryStatus.setVisibility(status == ChatWrapper.DeliveryStatus.PENDING ? View.GONE : View.VISIBLE);

            // Picks the icon and tint per status: SENT gets a grey check, ERROR a red error mark,
            // READ double checks in the read colour, and DELIVERED double checks in white.
            switch (status) {
                case SENT:
                    deliveryStatus.setImageDrawable(Images.getTintedDrawable(R.drawable.check, 12, Constants.LIGHT_GRAY));
                    break;
                case PENDING:
                    deliveryStatus.setImageDrawable(Images.getTintedDrawable(R.drawable.clock, 12, Constants.LIGHT_GRAY));
                    break;
                case ERROR:
                    deliveryStatus.setImageDrawable(Images.getTintedDrawable(R.drawable.error, 12, Constants.RED));
                    break;
                case READ :
                    deliveryStatus.setImageDrawable(Images.getTintedDrawable(R.drawable.checks, 12, Constants.CHAT_READ_NOTIFICATION));
                    break;
                case DELIVERED:
                    deliveryStatus.setImageDrawable(Images.getTintedDrawable(R.drawable.checks, 12, Constants.WHITE));
                    break;

            }
        }
    }

    /**
     * Binds the message text, search highlighting, and the vertical spacing that separates bubble
     * groups.
     */
    static class MessageTextContentLayout implements ContentLayout {

        /**
         * Resolved once from resources when the class is loaded; this is the larger gap placed
         * around a bubble group.
         */
        private static int OUT_OF_BUBBLE_GROUP_SPACING =
                (int) ProcallApp.getInstance().getResources().getDimension(R.dimen.x_small_spacing);

        /**
         * Smaller gap placed between messages inside one group.
         */
        private static int INSIDE_BUBBLE_GROUP_SPACING =
                (int) ProcallApp.getInstance().getResources().getDimension(R.dimen.xx_small_spacing);

        private ViewGroup layout;
        private TextView text;
        private RelativeLayout completeBackgroundBehindEachMessage;

        MessageTextContentLayout(@Nonnull View view, Object onMessageViewLongClickListener) {

            completeBackgroundBehindEachMessage = view.findViewById(R.id.completeBackgroundLeftToRight);
            layout = view.findViewById(R.id.messageTextContentLayout);
            text = view.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {

            // Set visibility of layout.
            switch (message.getType()) {
                case TEXT:
                case FILETRANSFER:
                    // Text and file-transfer messages show the text block only when the text is
                    // non-empty, so a file without a caption shows no empty text area.
                    layout.setVisibility(StringUtils.isNullOrEmpty(message.getText()) ? View.GONE : View.VISIBLE);
                    break;
                default:
                    layout.setVisibility(View.GONE);
                    break;
            }


            // The text is set even when the block is hidden, and before highlighting, so the
            // highlight spans apply to this message's text.
            text.setText(message.getText());

            // The search term and matched id are static fields on ChatItemMessage.TextMessage,
            // shared by all rows. Any non-empty term highlights its matches in every bound
            // message.
            if (ChatItemMessage.TextMessage.chat_search_string != null && ChatItemMessage.TextMessage.chat_search_string.isEmpty() == false) {
                UIHelper.setHighLightedText(text, ChatItemMessage.TextMessage.chat_search_string, Constants.CHAT_SEARCH_HIGHLIGHT_TEXT);

                // Only the message whose id equals the stored conversation_id gets the highlight
                // background. Every other path resets it to transparent, so a rebound row loses an
                // earlier highlight.
                if (ChatItemMessage.TextMessage.conversation_id != null && ChatItemMessage.TextMessage.conversation_id.isEmpty() == false && message.getId().equals(ChatItemMessage.TextMessage.conversation_id)) {
                    completeBackgroundBehindEachMessage.setBackgroundColor(Constants.CHAT_SEARCH_HIGHLIGHT_BUBBLE_BACKGROUND);
                } else {
                    completeBackgroundBehindEachMessage.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                }
            } else {
                completeBackgroundBehindEachMessage.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            }

            // Update bottom- and topMargin of complete background (larger space between bubble groups).
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) completeBackgroundBehindEachMessage.getLayoutParams();

            // Example: in a group of three, only the first gets top spacing; the first two get
            // INSIDE spacing below and the last gets OUT_OF spacing below. A lone message, being
            // both first and last, gets OUT_OF spacing on both sides.
            final int topMargin = message.isFirstInBubbleGroup() ? OUT_OF_BUBBLE_GROUP_SPACING : 0;
            final int bottomMargin = message.isLastInBubbleGroup()  ? OUT_OF_BUBBLE_GROUP_SPACING : INSIDE_BUBBLE_GROUP_SPACING;

            // Left and right margins from the layout are kept; only the top and bottom margins
            // change.
            params.setMargins(params.leftMargin, topMargin, params.rightMargin, bottomMargin);
            // Setting the params again makes the view apply the new margins.
            completeBackgroundBehindEachMessage.setLayoutParams(params);
        }
    }

    /**
     * Shows a file transfer attachment as either a bitmap preview or a document-type icon, with an
     * action button and a progress bar. A subscription keeps these views in sync with the transfer
     * state.
     */
    static class MessageFileTransferContentLayout implements ContentLayout {

        /**
         * Id of the current subscription at the file transfer manager; null means not subscribed.
         */
        @Nullable
        private UUID fileTransferSubscriptionId = null;

        /**
         * Wrapper this row shows. It is kept across detach so that reattaching can subscribe
         * again, and it is cleared at the start of every bind.
         */
        @Nullable
        private FileTransferWrapper subscribedFileTransferWrapper = null;

        private ViewGroup layout;

        private ViewGroup subLayoutAction;
        private ImageButton button;
        private ProgressBar progressBar;

        private ViewGroup subLayoutWithPreview;
        private ImageView imageWithPreview;
        private TextView contentDescriptionWithPreview;
        private TextView contentSizeWithPreview;

        private ViewGroup subLayoutWithIcon;
        private ImageView imageWithIcon;
        private TextView contentDescriptionWithIcon;
        private TextView contentSizeWithIcon;


        MessageFileTransferContentLayout(@Nonnull View view, Object onMessageViewLongClickListener) {

            layout = view.findViewById(R.id.messageFileTransferContentLayout);

            subLayoutAction = view.findViewById(R.id.contentActionLayout);
            button = view.findViewById(R.id.messageActionButton);
            progressBar = view.findViewById(R.id.messageDowloadProgressBar);

            subLayoutWithPreview = view.findViewById(R.id.contentPreviewLayout);
            imageWithPreview = view.findViewById(R.id.contentPreview);
            contentDescriptionWithPreview = view.findViewById(R.id.contentInfoDescriptionWithPreview);
            contentSizeWithPreview = view.findViewById(R.id.contentInfoSizeWithPreview);

            subLayoutWithIcon = view.findViewById(R.id.contentIconLayout);
            imageWithIcon = view.findViewById(R.id.contentIcon);
            contentDescriptionWithIcon = view.findViewById(R.id.contentInfoDescriptionWithIcon);
            contentSizeWithIcon = view.findViewById(R.id.contentInfoSizeWithIcon);

            // Clips both images to their background's outline.
            imageWithPreview.setClipToOutline(true);
            imageWithIcon.setClipToOutline(true);

            // Detaching drops the subscription so a detached row gets no updates. Reattaching
            // subscribes again to the remembered wrapper, which resumes updates without a new
            // bind.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View v) {

                    // Null after binding a message that is not a file transfer, so nothing is
                    // subscribed.
                    if (subscribedFileTransferWrapper != null) {

                        subscribeForChanges(subscribedFileTransferWrapper);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                    unsubscribeForChanges();
                }
            });
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {

            // Any subscription from the previous bind is dropped first, so one row never follows
            // two transfers.
            unsubscribeForChanges();
            subscribedFileTransferWrapper = null;

            if (message.getType() == ChatItemMessage.Message.Type.FILETRANSFER) {

                layout.setVisibility(View.VISIBLE);

                // Without an AsnChatEvent payload, the layout stays visible but nothing is
                // arranged or subscribed.
                if (message.getPayload() == null || !(message.getPayload() instanceof AsnChatEvent)) {
                    return;
                }

                final FileTransferWrapper fileTransferWrapper = ProcallApp.getInstance().getFileTransferManager().getFileTransferWrapper((AsnChatEvent) message.getPayload());

                // Arranging happens before subscribing, so the views show the current state before
                // any change event arrives.
                if (fileTransferWrapper != null) {
                    arrangeLayout(fileTransferWrapper);
                    subscribeForChanges(fileTransferWrapper);
                }
            }
            else {

                layout.setVisibility(View.GONE);
            }
        }

        /**
         * Rebuilds the whole attachment view from the wrapper's current state. It is called on
         * bind and again for each change event, so every branch sets each view it depends on. The
         * assertion requires the UI thread.
         */
        private void arrangeLayout(@Nonnull FileTransferWrapper fileTransferWrapper) {

            UniversalAssert.check(UIThread.isRunningInUIThread());

            final Bitmap preview = Images.getPreviewForFileTransferWrapper(fileTransferWrapper);

            // With a preview, the action controls are centred horizontally. Without one, the
            // centre rule is removed and the icon sublayout is used instead. The rule is written
            // on both branches because the layout params persist across binds.
            if (preview != null) {

                ((RelativeLayout.LayoutParams) subLayoutAction.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

                subLayoutWithPreview.setVisibility(View.VISIBLE);
                subLayoutWithIcon.setVisibility(View.GONE);

                imageWithPreview.setImageBitmap(preview);
                contentDescriptionWithPreview.setText(fileTransferWrapper.getDocumentTypeString());
                contentSizeWithPreview.setText(fileTransferWrapper.getDocumentSizeString());
            }
            else {

                ((RelativeLayout.LayoutParams) subLayoutAction.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL, 0);

                subLayoutWithIcon.setVisibility(View.VISIBLE);
                subLayoutWithPreview.setVisibility(View.GONE);

                // The icon's background is tinted white, and the icon for the document type is
                // tinted red.
                DrawableCompat.setTint(imageWithIcon.getBackground(), Constants.WHITE.getDefaultColor());
                imageWithIcon.setImageDrawable(Images.getTintedDrawable(Images.getDefaultIconForDocumentType(fileTransferWrapper.getDocumentType()), Constants.RED));
                // Falls back to the document type text when the filename is empty.
                contentDescriptionWithIcon.setText(fileTransferWrapper.getFilename().isEmpty() ? fileTransferWrapper.getDocumentTypeString() : fileTransferWrapper.getFilename());
                contentSizeWithIcon.setText(fileTransferWrapper.getDocumentSizeString());
            }

            // Replaces any listener set for an earlier state; a COMPLETED transfer that is not a
            // video keeps this no-op listener.
            button.setOnClickListener((v) -> {  });

            switch (fileTransferWrapper.getTransferStatus()) {
                // PENDING shows a download or upload button, chosen by needsToBeDownloaded, with
                // zero progress. A tap starts that transfer by its id.
                case PENDING : {
                    button.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    button.setBackground(Images.getDrawable(
                            fileTransferWrapper.needsToBeDownloaded() ? R.drawable.file_transfer_download : R.drawable.file_transfer_upload, 32));
                    progressBar.setProgress(0);

                    button.setOnClickListener((v) -> {

                        if (fileTransferWrapper.needsToBeDownloaded()) {
                            ProcallApp.getInstance().getFileTransferManager().startDownload(fileTransferWrapper.getId());
                        }
                        else {
                            ProcallApp.getInstance().getFileTransferManager().startUpload(fileTransferWrapper.getId());
                        }
                    });
                    break;
                }

                // PROCESSING shows a cancel button and the current percentage. The click checks
                // the status again, since the wrapper's state can change after the listener was
                // set.
                case PROCESSING: {
                    button.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);

                    button.setBackground(Images.getDrawable(R.drawable.file_transfer_cancel, 32));
                    progressBar.setProgress(fileTransferWrapper.getProgressPercentage());

                    button.setOnClickListener((v) -> {

                        if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PROCESSING) {
                            ProcallApp.getInstance().getFileTransferManager().cancel(fileTransferWrapper.getId());
                        }
                    });

                    break;
                }

                // COMPLETED hides the controls, except for videos, which get a play button. The
                // play button opens the viewer only if the transfer is still COMPLETED and no
                // download is needed.
                case COMPLETED: {
                    button.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);

                    if (fileTransferWrapper.getDocumentType() == FileTransferWrapper.DocumentType.VIDEO) {

                        button.setVisibility(View.VISIBLE);
                        button.setBackground(Images.getDrawable(R.drawable.file_transfer_play, 32));

                        button.setOnClickListener((v) -> {

                            if (fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.COMPLETED && !fileTransferWrapper.needsToBeDownloaded()) {

                                DocumentUtils.openViewerForFileTransferWrapper(fileTransferWrapper, true);
                            }
                        });
                    }
                    break;
                }
            }

            // Runs after every arrange, so subscription updates also refresh the outgoing delivery
            // icon.
            refreshDeliveryStatusIconIfNecessary(fileTransferWrapper);
        }

        /**
         * For transfers that need uploading, sets the delivery icon and spinner that belong to the
         * info layout. It finds them through this layout's parent.
         */
        private void refreshDeliveryStatusIconIfNecessary(@Nonnull  FileTransferWrapper fileTransferWrapper) {

            UniversalAssert.check(UIThread.isRunningInUIThread());

            // For transfers that do not need uploading, the delivery status set by the info layout
            // is left alone.
            if (!fileTransferWrapper.needsToBeUploaded()) {
                return;
            }

            // Reuse the delivery status icon of the parents layout.
            final ImageView deliveryStatus = ((ViewGroup) this.layout.getParent()).findViewById(R.id.messageDeliveryStatus);
            final ProgressBar deliveryStatusPending = ((ViewGroup) this.layout.getParent()).findViewById(R.id.messageDeliveryStatusPending);

            // If either view is not found in the parent, nothing changes.
            if (deliveryStatus == null || deliveryStatusPending == null) {
                // The outgoing status layout view could not set up correctly!
                return;
            }

            // Set the delivery status according to the transfer status. Only PENDING and ERROR are relevant in this case.
            final boolean isPending = fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.PROCESSING;

            // PROCESSING shows the spinner; every other transfer status shows the red error icon.
            deliveryStatusPending.setVisibility(isPending ? View.VISIBLE : View.GONE);
            deliveryStatus.setVisibility(isPending ? View.GONE : View.VISIBLE);

            if (isPending) {
                deliveryStatus.setImageDrawable(Images.getTintedDrawable(R.drawable.clock, 12, Constants.LIGHT_GRAY));
            }
            else {
                deliveryStatus.setImageDrawable(Images.getTintedDrawable(R.drawable.error, 12, Constants.RED));
            }
        }

        /**
         * Subscribes at most once: while an id is held, further calls do nothing, which is why
         * onBind unsubscribes before subscribing again.
         */
        private void subscribeForChanges(@Nonnull FileTransferWrapper fileTransferWrapper) {

            UniversalAssert.check(UIThread.isRunningInUIThread());

            if (fileTransferSubscriptionId == null) {

                subscribedFileTransferWrapper = fileTransferWrapper;
                // The wrapper is stored before subscribing, so the callback's identity check and
                // the reattach listener can see it.
                fileTransferSubscriptionId = ProcallApp.getInstance().getFileTransferManager().addFileTransferSubscriber(subscribedFileTransferWrapper, new EventListener<FileTransferWrapper>(FileTransferWrapper.class) {

                    @Override
                    public void onEvent(Action action, List<FileTransferWrapper> list) {
                        // Only events carrying exactly one wrapper are handled; all others are
                        // dropped.
                        if (list.size() == 1) {

                            // Work is posted to the UI thread, which arrangeLayout asserts.
                            UIThread.run(() -> {

                                // By the time this runs, the row may have been rebound or
                                // unsubscribed, and this check drops such stale updates. The
                                // event's wrapper, not the captured one, is arranged.
                                if (fileTransferSubscriptionId != null && subscribedFileTransferWrapper == fileTransferWrapper) {
                                    arrangeLayout(list.get(0));
                                }
                            });
                        }
                    }
                });
            }
        }

        private void unsubscribeForChanges() {

            UniversalAssert.check(UIThread.isRunningInUIThread());

            if (fileTransferSubscriptionId != null) {

                // Only the id is cleared; the wrapper stays, so onViewAttachedToWindow can
                // subscribe again.
                ProcallApp.getInstance().getFileTransferManager().removeSubscriber(fileTransferSubscriptionId);
                fileTransferSubscriptionId = null;
            }
        }
    }


    /**
     * Shows the localized forwarded note only when the message's isForwardedMessage flag is set.
     */
    static class MessageWasForwardedContentLayout implements ContentLayout {

        private ViewGroup layout;
        private TextView text;

        MessageWasForwardedContentLayout(@Nonnull View view, Object onMessageViewLongClickListener) {

            layout = view.findViewById(R.id.messageForwardedContentLayout);
            text = view.findViewById(R.id.forwardedText);
        }

        @Override
        public void onBind(ChatItemMessage.Message message) {

            text.setText(Localization.localize("IDS_TEXTCHAT_MESSAGE_WAS_FORWARDED"));

            this.layout.setVisibility(message.isForwardedMessage ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows a quote of the message being replied to, with its author, its text and, for file
     * transfers, a thumbnail.
     */
    static class MessageWasRepliedContentLayout implements ContentLayout {

        private ViewGroup layout;
        private TextView repliedMessageText;
        private TextView authorNameOfRepliedMessage;
        private ImageView repliedPreviewImage;

        MessageWasRepliedContentLayout(@Nonnull View view, Object onMessageViewLongClickListener) {

            layout = view.findViewById(R.id.messageRepliedContentLayout);
            repliedMessageText = view.findViewById(R.id.repliedMessageText);
            authorNameOfRepliedMessage = view.findViewById(R.id.repliedMessageAuthorName);
            repliedPreviewImage = view.findViewById(R.id.repliedMessagePreviewImage);

            repliedPreviewImage.setClipToOutline(true);
        }


        @Override
        public void onBind(ChatItemMessage.Message message) {

            final ReplyMessage replyMessage = message.getReplyMessage();
            setUiForAReplyMessage(replyMessage);
        }


        /**
         * Sets ui to display a given replyMessage. If replyMessage is null, the ui is hidden
         */
        public void setUiForAReplyMessage(@Nullable ReplyMessage replyMessage) {

            // When replyMessage is null the quote is hidden and nothing else is touched.
            this.layout.setVisibility(replyMessage != null ? View.VISIBLE : View.GONE);

            if (replyMessage != null) {
                final String author = replyMessage.getAuthor();
                final String replyText = replyMessage.getMessage();

                // Hide the file transfer preview image first.
                // Can be set to visible, if one is existing.
                repliedPreviewImage.setVisibility(View.GONE);

                // Check if we are replying to a message containing a file transfer.
                // Then show the file transfer preview (icon, or actual preview) on the right side.
                final FileTransferWrapper fileTransferWrapper = replyMessage.getFileTransfer();
                if (fileTransferWrapper != null) {

                    // Uses the bitmap preview if there is one, else the red-tinted icon for the
                    // document type. If that icon is null, the image view keeps its earlier
                    // drawable but is still shown.
                    final Bitmap preview = Images.getPreviewForFileTransferWrapper(fileTransferWrapper);

                    if (preview != null) {

                        this.repliedPreviewImage.setImageBitmap(preview);
                    }
                    else {

                        final @DrawableRes int defaultIconResource = Images.getDefaultIconForDocumentType(fileTransferWrapper.getDocumentType());
                        final Drawable icon = Images.getTintedDrawable(defaultIconResource, Constants.RED);
                        if (icon != null) {
                            this.repliedPreviewImage.setImageDrawable(icon);
                        }
                    }

                    this.repliedPreviewImage.setVisibility(View.VISIBLE);

                    // If there is a preview image, set the maximumLines of text to 1.
                    this.repliedMessageText.setMaxLines(1);
                    // Middle ellipsis keeps both the start and the end of the quoted text visible
                    // on one line.
                    this.repliedMessageText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                }
                else {

                    // If there is no preview image,  set the maximumLines of text to 2.
                    this.repliedMessageText.setMaxLines(2);
                    this.repliedMessageText.setEllipsize(TextUtils.TruncateAt.END);
                }

                this.authorNameOfRepliedMessage.setText(author);
                this.repliedMessageText.setText(replyText);

                // Responsive: Morph the replied msg bubble to a large bubble, if it overlaps the messages timestamp.
                if (layout.getParent() != null && layout.getParent() instanceof View) {
                    final View parent = (View) layout.getParent();

                    // Don't respect current width (for this check).
                    layout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

                    // Now parents must be calculated without the current width.
                    parent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                    if (parent.getMeasuredWidth() - layout.getMeasuredWidth() > parent.getPaddingRight() + parent.getPaddingLeft()) {
                        // Make the msg bubble fill the whole width.
                        layout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }

                    // Asks for a new layout, since the manual measure and the width change happen
                    // outside a layout pass.
                    parent.requestLayout();
                }
            }
        }
    }

}
