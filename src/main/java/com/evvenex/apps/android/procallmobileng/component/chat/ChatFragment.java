package com.evvenex.apps.android.procallmobileng.component.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.chat.chatkitHelper.ChatKitMessageInputFieldHelper;
import com.evvenex.apps.android.procallmobileng.component.chat.fileTransfer.FilePreparatorAndSender;
import com.evvenex.apps.android.procallmobileng.component.contact.GroupParticipantListActivity;
import com.evvenex.apps.android.procallmobileng.component.contact.GroupParticipantListFragment;
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.NotificationUtil;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnChatFindEventsResult;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.asnconnector.util.StringUtils;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One chat conversation: the message history (older pages load when the list is scrolled to its
 * top), the input row for text and files, reply, forward and delete on a long press, and a search
 * bar that steps through the server's hits in this chat. The chat follows the ChatManager through a
 * subscription for the "conversation_wrapper" argument; every change redraws the list and marks the
 * newest incoming message read while the screen is resumed.
 */
public class ChatFragment extends AbstractFragment {
    private static final Logger LOG = LoggerFactory.getLogger(ChatFragment.class);

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_DOCUMENT = 3;

    private static final int MENU_SEARCH = Menu.FIRST;
    private static final int MENU_PARTICIPANTS = Menu.FIRST + 1;

    @Nullable
    private ChatWrapper chatWrapper;
    @Nullable
    private UUID chatSubscriptionId;

    @Nullable
    private MessagesList messagesList;
    @Nullable
    private MessagesListAdapter<ChatItemMessage.Message> messagesAdapter;
    @Nullable
    private MessageInput messageInput;
    @Nullable
    private ChatKitMessageInputFieldHelper inputFieldHelper;
    @Nullable
    private TextView dateOverlay;
    /**
     * The messages as the adapter holds them, newest first.
     */
    @Nonnull
    private List<ChatItemMessage.Message> shownMessages = new ArrayList<>();

    @Nullable
    private View replyBar;
    @Nullable
    private ChatItemBaseMessageViewHolder.MessageWasRepliedContentLayout replyLayout;
    /**
     * The message the next sent text answers, or null.
     */
    @Nullable
    private AsnChatEvent replyToEvent;
    /**
     * Sequence id of the last message this screen marked read, so a message is reported once.
     */
    private int lastMarkedReadSeqId = -1;
    /**
     * When typing was last reported as started; 0 while the input is empty.
     */
    private long typingReportedAt = 0;
    /**
     * Set while a page of older messages is requested.
     */
    private boolean loadingOlderMessages = false;

    @Nullable
    private View searchBar;
    @Nullable
    private EditText searchInput;
    @Nullable
    private TextView searchCount;
    @Nonnull
    private String searchString = "";
    /**
     * Sequence ids of the search hits in the order the server returns them (up to 10 per request).
     */
    @Nonnull
    private final List<Integer> searchHits = new ArrayList<>();
    private int searchTotal = 0;
    private int searchIndex = -1;
    /**
     * Hit that was opened from the chat search screen; the first result page is positioned on it.
     */
    @Nullable
    private Integer presetSearchSeqId;
    /**
     * Message to scroll to once older pages have brought it into the list.
     */
    @Nullable
    private Integer pendingScrollSeqId;

    @Nonnull
    private final FilePreparatorAndSender filePreparatorAndSender = new FilePreparatorAndSender();

    /**
     * The chat this screen shows, or null when it was opened without one.
     */
    @Nullable
    public ChatWrapper getCurrentChatWrapper() {
        return chatWrapper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        final Bundle args = getArguments();
        if (args == null) {
            return;
        }
        final Serializable conversation = args.getSerializable("conversation_wrapper");
        if (conversation instanceof ChatWrapper) {
            chatWrapper = (ChatWrapper) conversation;
            // A new 1:1 chat started from a contact has no id yet: it gets a random one, as a new
            // group chat does, which keys it in the ChatManager and marks its first message.
            if (chatWrapper.getId() == null) {
                chatWrapper = new ChatWrapper(chatWrapper, UUID.randomUUID().toString());
            }
        }
        // A search hit opened from the chat search screen: highlighted and scrolled to.
        final Serializable searchStringArg = args.getSerializable("chat_search_string");
        final Serializable searchEventIdArg = args.getSerializable("chat_search_event_id");
        if (searchStringArg instanceof String && searchEventIdArg instanceof Integer) {
            searchString = (String) searchStringArg;
            presetSearchSeqId = (Integer) searchEventIdArg;
        }
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_chat, container, false);
        if (chatWrapper == null) {
            LOG.error("ChatFragment without conversation_wrapper");
            return view;
        }

        final MessageHolders holders = new MessageHolders()
                .setIncomingTextConfig(ChatItemIncomingMessageViewHolder.class, R.layout.fragment_chat_item_incoming)
                .setOutcomingTextConfig(ChatItemOutcomingMessageViewHolder.class, R.layout.fragment_chat_item_outcoming)
                .setDateHeaderConfig(ChatItemDateMessageViewHolder.class, R.layout.fragment_chat_item_date);
        // Own messages carry the own SIP address as user id and get the outgoing row.
        final String senderId = StringUtils.getNonnull(ChatManager.getSip(), StringUtils.getNonnull(chatWrapper.getMySip()));
        messagesAdapter = new MessagesListAdapter<>(senderId, holders, ChatItemMessage.getImageLoader());
        // Same text as the holders' overlay string, so a header equal to the overlay can hide.
        messagesAdapter.setDateHeadersFormatter(date -> Localization.localize(DateUtils.prettyStringForDate(date)));
        messagesAdapter.setLoadMoreListener((page, totalItemsCount) -> loadOlderMessages());
        messagesAdapter.setOnMessageClickListener(this::openFile);
        messagesAdapter.setOnMessageLongClickListener(this::showMessageActions);

        messagesList = view.findViewById(R.id.messagesList);
        messagesList.setAdapter(messagesAdapter);
        dateOverlay = view.findViewById(R.id.chatDateOverlay);
        dateOverlay.setTextColor(Constants.CHAT_STATUS_TEXT);
        final Drawable overlayBackground = ContextCompat.getDrawable(inflater.getContext(), R.drawable.oval);
        if (overlayBackground != null) {
            // Mutated, so the tint does not reach the message bubbles that share this drawable.
            overlayBackground.mutate();
            DrawableCompat.setTint(overlayBackground, Constants.CHAT_STATUS_BUBBLE);
            ViewCompat.setBackground(dateOverlay, overlayBackground);
        }
        messagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateDateOverlay();
            }
        });

        replyBar = view.findViewById(R.id.chatReplyBar);
        replyLayout = new ChatItemBaseMessageViewHolder.MessageWasRepliedContentLayout(replyBar, null);
        view.findViewById(R.id.chatReplyCancel).setOnClickListener(v -> setReplyToEvent(null));

        messageInput = view.findViewById(R.id.chatInput);
        inputFieldHelper = new ChatKitMessageInputFieldHelper(messageInput);
        messageInput.setInputListener(this::sendText);
        messageInput.setAttachmentsListener(this::showAttachmentChooser);
        messageInput.getInputEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing is reported when it starts and stops, and again before the other side
                // lets the last report expire.
                final boolean typing = s.length() > 0;
                final long now = System.currentTimeMillis();
                if (chatWrapper != null && (typing ? now - typingReportedAt > ChatWrapper.TYPING_EVENT_EXPIRATION_TIME_MS / 2 : typingReportedAt != 0)) {
                    typingReportedAt = typing ? now : 0;
                    ProcallApp.getInstance().getChatManager().sendImTyping(chatWrapper, typing);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchBar = view.findViewById(R.id.chatSearchBar);
        searchInput = view.findViewById(R.id.chatSearchInput);
        searchCount = view.findViewById(R.id.chatSearchCount);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                startSearch(v.getText().toString());
                return true;
            }
            return false;
        });
        view.findViewById(R.id.chatSearchUp).setOnClickListener(v -> stepSearch(ChatSearchDirection.UP));
        view.findViewById(R.id.chatSearchDown).setOnClickListener(v -> stepSearch(ChatSearchDirection.DOWN));
        view.findViewById(R.id.chatSearchClose).setOnClickListener(v -> closeSearch());

        ChatItemMessage.TextMessage.chat_search_string = "";
        ChatItemMessage.TextMessage.conversation_id = "";
        showChat();
        if (presetSearchSeqId != null) {
            // Opened on a search hit: show it at once, the hit list for up and down follows.
            openSearchBar();
            searchInput.setText(searchString);
            highlightAndScrollTo(presetSearchSeqId);
            requestSearchPage(0, 0);
        }

        chatSubscriptionId = ProcallApp.getInstance().getChatManager().addChatSubscriber(chatWrapper, new EventListener<ChatWrapper>(ChatWrapper.class) {
            @Override
            public void onEvent(Action action, List<ChatWrapper> chatWrappers) {
                if (action == Action.REMOVED || chatWrappers.isEmpty()) {
                    return;
                }
                UIThread.run(() -> {
                    // The subscription may have ended while this was queued.
                    if (chatSubscriptionId != null) {
                        chatWrapper = chatWrappers.get(0);
                        showChat();
                    }
                });
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatWrapper != null && chatWrapper.getConversationId() != null) {
            NotificationUtil.SHARED_INSTANCE.cancelNotificationByKeyForTextChat(chatWrapper.getConversationId());
        }
        markAsRead();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getFragmentActivity() != null) {
            UIHelper.hideKeyBoard(getFragmentActivity());
        }
    }

    @Override
    public void onDestroyView() {
        if (chatSubscriptionId != null) {
            ProcallApp.getInstance().getChatManager().removeSubscriber(chatSubscriptionId);
            chatSubscriptionId = null;
        }
        // The highlight is shared by all message rows, so it must not outlive this screen.
        ChatItemMessage.TextMessage.chat_search_string = "";
        ChatItemMessage.TextMessage.conversation_id = "";
        ChatItemDateMessageViewHolder.dateOverlayString = "";
        messagesAdapter = null;
        messagesList = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(@Nonnull Menu menu, @Nonnull MenuInflater inflater) {
        menu.clear();
        if (chatWrapper == null) {
            return;
        }
        // Searching needs the conversation on the server.
        if (chatWrapper.getConversationId() != null && chatWrapper.isVisible()) {
            menu.add(Menu.NONE, MENU_SEARCH, Menu.NONE, Localization.localize(R.string.IDS_SEARCH));
        }
        if (chatWrapper.isGroupChat()) {
            menu.add(Menu.NONE, MENU_PARTICIPANTS, Menu.NONE, Localization.localize(R.string.IDS_PARTICIPANTS));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@Nonnull MenuItem item) {
        if (item.getItemId() == MENU_SEARCH) {
            openSearchBar();
            if (searchInput != null && getFragmentActivity() != null) {
                searchInput.requestFocus();
                UIHelper.showKeyBoard(searchInput, getFragmentActivity());
            }
            return true;
        }
        if (item.getItemId() == MENU_PARTICIPANTS && chatWrapper != null) {
            GroupParticipantListActivity.startActivity(chatWrapper, GroupParticipantListFragment.ActionBarType.ParticipantList, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || chatWrapper == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
            case REQUEST_GALLERY:
                for (String filePath : MediaSendPreviewActivity.Companion.getMediaFiles(data)) {
                    filePreparatorAndSender.prepareAndSendFile(chatWrapper, filePath);
                }
                break;
            case REQUEST_DOCUMENT:
                for (android.net.Uri uri : DocumentUtils.getDocumentUriList(data)) {
                    filePreparatorAndSender.prepareAndSendFile(chatWrapper, uri);
                }
                break;
        }
    }

    /**
     * Redraws title, subtitle, input row and messages from chatWrapper.
     */
    private void showChat() {
        if (chatWrapper == null || messagesAdapter == null || messageInput == null || inputFieldHelper == null) {
            return;
        }
        setTitle(chatWrapper.getDisplayName());
        setSubtitle(typingText(chatWrapper));

        // A user who left a group chat can read it but no longer write to it.
        messageInput.setVisibility(chatWrapper.isGroupChat() && chatWrapper.isGroupChatCreated() && !chatWrapper.isUserInGroupChat() ? View.GONE : View.VISIBLE);
        // Files can only be attached to a chat that has an id.
        inputFieldHelper.initializeSendAndAttachButtonAndDoChangesForMaterialDesign(chatWrapper.getId() != null);

        final String newestIdBefore = shownMessages.isEmpty() ? null : shownMessages.get(0).getId();
        shownMessages = buildMessages(chatWrapper);
        messagesAdapter.clear();
        messagesAdapter.addToEnd(shownMessages, false);
        // A new newest message is scrolled into view.
        if (!shownMessages.isEmpty() && !shownMessages.get(0).getId().equals(newestIdBefore) && messagesList != null) {
            messagesList.scrollToPosition(0);
        }
        if (pendingScrollSeqId != null) {
            highlightAndScrollTo(pendingScrollSeqId);
        }
        if (getFragmentActivity() != null) {
            getFragmentActivity().invalidateOptionsMenu();
        }
        markAsRead();
    }

    /**
     * The chat's visible messages, newest first. Neighbours for the bubble groups are the adjacent
     * visible messages.
     */
    @Nonnull
    private static List<ChatItemMessage.Message> buildMessages(@Nonnull ChatWrapper chat) {
        final List<AsnChatEvent> events = new ArrayList<>();
        for (AsnChatEvent event : chat.getEvents()) {
            if (ChatWrapper.isVisibleMessage(event)) {
                events.add(event);
            }
        }
        final List<ChatItemMessage.Message> messages = new ArrayList<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            final ChatItemMessage.Message message = ChatItemMessage.newMessageFromEvent(chat, events.get(i),
                    i > 0 ? events.get(i - 1) : null, i + 1 < events.size() ? events.get(i + 1) : null);
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * "Name is typing" for the parties typing right now, otherwise empty.
     */
    @Nonnull
    private static String typingText(@Nonnull ChatWrapper chat) {
        final StringBuilder names = new StringBuilder();
        for (ContactWrapper contact : chat.getTypingContacts()) {
            names.append(names.length() > 0 ? ", " : "").append(contact.getDisplayName());
        }
        return names.length() > 0 ? Localization.localize(R.string.IDS_CHAT_IS_TYPING, names.toString()) : "";
    }

    /**
     * Marks the newest incoming message, and with it all earlier ones, read while the screen is
     * resumed.
     */
    private void markAsRead() {
        if (chatWrapper == null || !isResumed() || !chatWrapper.hasUnreadIncomingMessages()) {
            return;
        }
        AsnChatEvent newestIncoming = null;
        for (AsnChatEvent event : chatWrapper.getEvents()) {
            if (ChatWrapper.isVisibleInOutMessage(event) && !chatWrapper.isMe(event)) {
                newestIncoming = event;
            }
        }
        if (newestIncoming != null && newestIncoming.getIConvSequenceID() != lastMarkedReadSeqId) {
            lastMarkedReadSeqId = newestIncoming.getIConvSequenceID();
            ProcallApp.getInstance().getChatManager().setRead(newestIncoming);
        }
    }

    private void loadOlderMessages() {
        if (chatWrapper == null || loadingOlderMessages || !chatWrapper.loadMore() || chatWrapper.getConversationId() == null) {
            return;
        }
        loadingOlderMessages = true;
        // The page arrives as chat events and reaches this screen through the subscription.
        ProcallApp.getInstance().getChatManager().nextPage(chatWrapper, (operation, exception) -> {
            final boolean failed = exception != null || operation == null || operation.getAsnError() != null;
            if (failed) {
                LOG.warn("Loading older chat messages failed", exception);
            }
            UIThread.run(() -> {
                loadingOlderMessages = false;
                // A search hit further back needs the next page as well.
                if (!failed && pendingScrollSeqId != null) {
                    highlightAndScrollTo(pendingScrollSeqId);
                }
            });
        });
    }

    private boolean sendText(@Nonnull CharSequence input) {
        final String text = input.toString().trim();
        if (chatWrapper == null || text.isEmpty()) {
            return false;
        }
        if (replyToEvent != null) {
            ProcallApp.getInstance().getChatManager().sendMessage(chatWrapper, text, replyToEvent.getIConvSequenceID());
        } else {
            ProcallApp.getInstance().getChatManager().sendMessage(chatWrapper, text);
        }
        setReplyToEvent(null);
        return true;
    }

    private void setReplyToEvent(@Nullable AsnChatEvent event) {
        replyToEvent = event;
        if (replyBar == null || replyLayout == null || chatWrapper == null) {
            return;
        }
        replyBar.setVisibility(event != null ? View.VISIBLE : View.GONE);
        replyLayout.setUiForAReplyMessage(event != null ? new ReplyMessage(event, chatWrapper) : null);
    }

    /**
     * Opens a tapped file message in the viewer once its file is here, as the play button of a
     * video does.
     */
    private void openFile(@Nonnull ChatItemMessage.Message message) {
        final FileTransferWrapper fileTransferWrapper = message.getPayload() instanceof AsnChatEvent
                ? ProcallApp.getInstance().getFileTransferManager().getFileTransferWrapper((AsnChatEvent) message.getPayload()) : null;
        if (fileTransferWrapper != null && fileTransferWrapper.getTransferStatus() == FileTransferWrapper.TransferStatus.COMPLETED
                && !fileTransferWrapper.needsToBeDownloaded()) {
            DocumentUtils.openViewerForFileTransferWrapper(fileTransferWrapper, true);
        }
    }

    /**
     * Reply, forward and delete for a long-pressed message, as far as the server supports them.
     * Messages still on their way can only be deleted.
     */
    private void showMessageActions(@Nonnull ChatItemMessage.Message message) {
        if (chatWrapper == null || getFragmentActivity() == null || message.getType() == ChatItemMessage.Message.Type.STATUS) {
            return;
        }
        final AsnChatEvent event = chatWrapper.get(Integer.parseInt(message.getId()));
        if (event == null) {
            return;
        }
        final boolean pending = ChatWrapper.isPendingMessage(event);
        final List<String> titles = new ArrayList<>();
        final List<Runnable> actions = new ArrayList<>();
        if (!pending && FeatureUtils.isReplyMessageEnabled()) {
            titles.add(Localization.localize(R.string.IDS_CHAT_REPLY));
            actions.add(() -> {
                setReplyToEvent(event);
                if (messageInput != null && getFragmentActivity() != null) {
                    UIHelper.showKeyBoard(messageInput.getInputEditText(), getFragmentActivity());
                }
            });
        }
        if (!pending && FeatureUtils.isForwardMessageEnabled()) {
            titles.add(Localization.localize(R.string.IDS_CHAT_FORWARD));
            actions.add(() -> ChatForwardActivity.open(getFragmentActivity(), new ForwardEvent(ChatWrapper.isFileTransferMessage(event),
                    StringUtils.getNonnull(chatWrapper.getConversationId()), event.getIConvSequenceID())));
        }
        if (pending || FeatureUtils.isDeleteMessageEnabled()) {
            titles.add(Localization.localize(R.string.IDS_DELETE));
            actions.add(() -> ProcallApp.getInstance().getChatManager().setDeleted(event));
        }
        if (titles.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(getFragmentActivity())
                .setItems(titles.toArray(new String[0]), (dialog, which) -> actions.get(which).run())
                .show();
    }

    private void showAttachmentChooser() {
        if (getFragmentActivity() == null) {
            return;
        }
        final String[] titles = {
                Localization.localize(R.string.IDS_FILE_TRANSFER_CAMERA),
                Localization.localize(R.string.IDS_FILE_TRANSFER_GALLERY),
                Localization.localize(R.string.IDS_FILE_TRANSFER_SELECT_DOCUMENT)};
        new AlertDialog.Builder(getFragmentActivity())
                .setItems(titles, (dialog, which) -> {
                    if (which == 0) {
                        MediaSendPreviewActivity.Companion.startWithCamera(this, REQUEST_CAMERA);
                    } else if (which == 1) {
                        MediaSendPreviewActivity.Companion.startWithGallery(this, REQUEST_GALLERY);
                    } else {
                        DocumentUtils.openDocumentSelector(this, REQUEST_DOCUMENT);
                    }
                })
                .show();
    }

    /**
     * Shows the date of the topmost visible row above the list. A date header showing the same
     * date is hidden by its holder.
     */
    private void updateDateOverlay() {
        if (messagesList == null || dateOverlay == null || !(messagesList.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // The list is drawn bottom-up, so the topmost row has the highest visible position.
        final int topPosition = ((LinearLayoutManager) messagesList.getLayoutManager()).findLastVisibleItemPosition();
        final RecyclerView.ViewHolder holder = topPosition == RecyclerView.NO_POSITION ? null : messagesList.findViewHolderForAdapterPosition(topPosition);
        if (holder instanceof ChatItemBaseMessageViewHolder.DateOverlayString) {
            final String date = ((ChatItemBaseMessageViewHolder.DateOverlayString) holder).getFormattedDateString();
            if (!date.equals(ChatItemDateMessageViewHolder.dateOverlayString)) {
                ChatItemDateMessageViewHolder.dateOverlayString = date;
                dateOverlay.setText(date);
            }
            dateOverlay.setVisibility(View.VISIBLE);
        } else {
            dateOverlay.setVisibility(View.GONE);
        }
    }

    private void openSearchBar() {
        if (searchBar != null) {
            searchBar.setVisibility(View.VISIBLE);
        }
    }

    private void closeSearch() {
        if (searchBar != null) {
            searchBar.setVisibility(View.GONE);
        }
        if (getFragmentActivity() != null) {
            UIHelper.hideKeyBoard(getFragmentActivity());
        }
        searchString = "";
        searchHits.clear();
        searchTotal = 0;
        searchIndex = -1;
        pendingScrollSeqId = null;
        ChatItemMessage.TextMessage.chat_search_string = "";
        ChatItemMessage.TextMessage.conversation_id = "";
        if (messagesAdapter != null) {
            messagesAdapter.notifyDataSetChanged();
        }
    }

    private void startSearch(@Nonnull String query) {
        searchString = query.trim();
        searchHits.clear();
        searchTotal = 0;
        searchIndex = -1;
        presetSearchSeqId = null;
        updateSearchCount();
        if (!searchString.isEmpty()) {
            requestSearchPage(0, 0);
        }
    }

    /**
     * UP moves to the next older hit, DOWN back to the newer one. Hits beyond the loaded pages are
     * requested first.
     */
    private void stepSearch(@Nonnull ChatSearchDirection direction) {
        final int next = direction == ChatSearchDirection.UP ? searchIndex + 1 : searchIndex - 1;
        if (next < 0 || next >= searchTotal) {
            return;
        }
        if (next < searchHits.size()) {
            showSearchHit(next);
        } else {
            requestSearchPage(searchHits.size(), next);
        }
    }

    private void requestSearchPage(int offset, int indexToShow) {
        if (chatWrapper == null || chatWrapper.getConversationId() == null) {
            return;
        }
        final String query = searchString;
        ProcallApp.getInstance().getChatManager().searchMessages(query, offset, chatWrapper.getConversationId(), (operation, exception) -> UIThread.run(() -> {
            // A newer search replaced this one, or the request failed.
            if (!query.equals(searchString) || offset != searchHits.size() || operation == null || exception != null || operation.getAsnError() != null || operation.getAsnResult() == null) {
                if (exception != null || (operation != null && operation.getAsnError() != null)) {
                    generalServerError(operation, exception);
                }
                return;
            }
            final AsnChatFindEventsResult result = (AsnChatFindEventsResult) operation.getAsnResult();
            searchTotal = result.getINumTotalResults();
            for (AsnChatEvent event : result.getAsnChatEventList()) {
                searchHits.add(event.getIConvSequenceID());
            }
            if (presetSearchSeqId != null) {
                // The hit opened from the search screen is already shown; only its place is set.
                searchIndex = searchHits.indexOf(presetSearchSeqId);
                presetSearchSeqId = null;
                updateSearchCount();
            } else if (indexToShow < searchHits.size()) {
                showSearchHit(indexToShow);
            } else {
                updateSearchCount();
            }
        }));
    }

    private void showSearchHit(int index) {
        searchIndex = index;
        updateSearchCount();
        highlightAndScrollTo(searchHits.get(index));
    }

    private void updateSearchCount() {
        if (searchCount != null) {
            searchCount.setText(searchTotal == 0 ? "0/0" : (searchIndex + 1) + "/" + searchTotal);
        }
    }

    /**
     * Highlights the search text in all rows and the given message's row, and scrolls to that
     * message. A message that is not loaded yet makes the list load older pages until it arrives
     * or the history ends.
     */
    private void highlightAndScrollTo(@Nonnull Integer seqId) {
        ChatItemMessage.TextMessage.chat_search_string = searchString;
        ChatItemMessage.TextMessage.conversation_id = seqId.toString();
        if (messagesAdapter != null) {
            messagesAdapter.notifyDataSetChanged();
        }
        final int position = adapterPositionOf(seqId.toString());
        if (position >= 0) {
            pendingScrollSeqId = null;
            if (messagesList != null) {
                messagesList.scrollToPosition(position);
            }
        } else if (chatWrapper != null && chatWrapper.loadMore()) {
            pendingScrollSeqId = seqId;
            loadOlderMessages();
        } else {
            pendingScrollSeqId = null;
        }
    }

    /**
     * The adapter position of a message. The list holds the messages newest first with a date
     * header after the oldest message of each day.
     */
    private int adapterPositionOf(@Nonnull String messageId) {
        int position = 0;
        for (int i = 0; i < shownMessages.size(); i++) {
            final ChatItemMessage.Message message = shownMessages.get(i);
            if (message.getId().equals(messageId)) {
                return position;
            }
            position++;
            if (i + 1 == shownMessages.size() || !DateFormatter.isSameDay(message.getCreatedAt(), shownMessages.get(i + 1).getCreatedAt())) {
                position++;
            }
        }
        return -1;
    }
}
