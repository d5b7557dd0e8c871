// Stand-in for the chat UI kit library (com.stfalcon.chatkit), which no registry here serves: only the members this app calls.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * The input row under a chat: attachment button, text field and send button in a RelativeLayout. The children
 * carry the app's ids attachmentButton, messageInput and messageSendButton where the app defines them. Send hands
 * the text to the InputListener and empties the field when the listener accepts it.
 */
public class MessageInput extends RelativeLayout {

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    protected EditText messageInput;
    protected ImageButton messageSendButton;
    protected ImageButton attachmentButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub passes attrs only to RelativeLayout and reads no MessageInput style
        // attributes, so the attachment button always shows. ChatKit reads those attributes and
        // hides the attachment button unless showAttachmentButton is set.
        super(context, attrs, defStyleAttr);

        attachmentButton = new ImageButton(context);
        attachmentButton.setId(viewId(context, "attachmentButton"));
        attachmentButton.setImageResource(android.R.drawable.ic_input_add);
        LayoutParams attachmentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        attachmentParams.addRule(ALIGN_PARENT_START);
        attachmentParams.addRule(CENTER_VERTICAL);
        addView(attachmentButton, attachmentParams);

        messageSendButton = new ImageButton(context);
        messageSendButton.setId(viewId(context, "messageSendButton"));
        messageSendButton.setImageResource(android.R.drawable.ic_menu_send);
        messageSendButton.setEnabled(false);
        LayoutParams sendParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        sendParams.addRule(ALIGN_PARENT_END);
        sendParams.addRule(CENTER_VERTICAL);
        addView(messageSendButton, sendParams);

        messageInput = new EditText(context);
        messageInput.setId(viewId(context, "messageInput"));
        messageInput.setMaxLines(5);
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputParams.addRule(END_OF, attachmentButton.getId());
        inputParams.addRule(START_OF, messageSendButton.getId());
        inputParams.addRule(CENTER_VERTICAL);
        addView(messageInput, inputParams);

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                messageSendButton.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        messageSendButton.setOnClickListener(v -> {
            if (inputListener != null && inputListener.onSubmit(messageInput.getText())) {
                messageInput.setText("");
            }
        });
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        });
    }

    private static int viewId(Context context, String name) {
        int id = MessageHolders.idOf(context, name);
        return id != View.NO_ID ? id : View.generateViewId();
    }

    public EditText getInputEditText() {
        return messageInput;
    }

    public ImageButton getButton() {
        return messageSendButton;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }
}
