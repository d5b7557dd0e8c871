/*
 * Shows a dial pad that builds a phone number in an EditText and reports key presses and the dial
 * action to an OnNumpadButtonClickListener taken from the fragment arguments. Digit keys insert at
 * the cursor or append, shrinking the font as the number grows; backspace deletes before the
 * cursor, and a long press on it clears everything. When the activity was started for a result,
 * dialing returns the number to the caller and finishes the activity. Subscriptions to the CTI and
 * video managers finish the activity once the watched call is removed, and onDestroy releases
 * them.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NumpadMaterialDesignFragment extends AbstractFragment implements View.OnClickListener, View.OnLongClickListener {

  protected static final @Nonnull Logger LOG = LoggerFactory.getLogger(NumpadMaterialDesignFragment.class);

  private EditText inputText;

  FloatingActionButton       floatingActionButton;
  ImageButton                removeLastCharButton;
  TextView                   inputTextView;
  private int                editPositionInInputText;
  /**
   * Subscription handles stay null until handleCallSubscriptions registers; onDestroy unsubscribes
   * only the non-null ones.
   */
  private @Nullable UUID     callSubscriptionId;
  private @Nullable UUID     avCallSubscriptionId;
  private @Nullable String   avCallId;
  private float              textSize;
  private Drawable           imageForFloatingActionBtn;
  /**
   * Read from the "flagsId" argument; 1 switches the pad to a display-only mode, and any other
   * value leaves it editable.
   */
  private int                flag               = 0;

  private @Nullable OnNumpadButtonClickListener listener;      // listener for numpad buttons



  @Override
  public @Nonnull View onCreateView(@Nonnull LayoutInflater inflater,
                                    @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
    // The listener and the mode flag must be read before initializeViewsAndSetClickListeners,
    // which consults flag.
    if (getArguments() != null) {
      listener = (OnNumpadButtonClickListener) getArguments().getSerializable("numpadListener");
      flag = getArguments().getInt("flagsId", 0);
    } else {
      LOG.error("NumpadFragment.onCreateView: getArguments() is null.");
    }

    View view = inflater.inflate(R.layout.dialpad_material_design, container, false);

    initializeViewsAndSetClickListeners(view);

    if (getFragmentActivity()!=null) {
      // FLAG_ALT_FOCUSABLE_IM keeps the soft keyboard from attaching to this window, so the
      // focused input is filled only through the on-screen keys.
      getFragmentActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    handleCallSubscriptions();
    return view;
  }
  @Override
  public void onStart() {
    super.onStart();
    // Runs after the views exist, so the backspace state matches any text restored into the field.
    checkBackspaceVisibility();
  }

  private void initializeViewsAndSetClickListeners(@Nonnull View view) {


    inputText = view.findViewById(R.id.inputText);
    inputText.requestFocus();
    inputText.setOnClickListener(this);

    view.findViewById(R.id.dialButton1).setOnClickListener(new NumpadClicklistener("1"));
    view.findViewById(R.id.dialButton2).setOnClickListener(new NumpadClicklistener("2"));
    view.findViewById(R.id.dialButton3).setOnClickListener(new NumpadClicklistener("3"));
    view.findViewById(R.id.dialButton4).setOnClickListener(new NumpadClicklistener("4"));
    view.findViewById(R.id.dialButton5).setOnClickListener(new NumpadClicklistener("5"));
    view.findViewById(R.id.dialButton6).setOnClickListener(new NumpadClicklistener("6"));
    view.findViewById(R.id.dialButton7).setOnClickListener(new NumpadClicklistener("7"));
    view.findViewById(R.id.dialButton8).setOnClickListener(new NumpadClicklistener("8"));
    view.findViewById(R.id.dialButton9).setOnClickListener(new NumpadClicklistener("9"));
    view.findViewById(R.id.dialButtonAsterix).setOnClickListener(new NumpadClicklistener("*"));
    view.findViewById(R.id.dialButtonSharp).setOnClickListener(new NumpadClicklistener("#"));
    view.findViewById(R.id.dialButtonZero).setOnClickListener(new NumpadClicklistener("0"));
    // Long-pressing zero goes through NumpadClicklistener.onLongClick, which inserts "+" at the
    // cursor and consumes the event, so no "0" is added.
    view.findViewById(R.id.dialButtonZero).setOnLongClickListener(new NumpadClicklistener("+"));

    removeLastCharButton = view.findViewById(R.id.btn_backspace);
    removeLastCharButton.setOnClickListener(this);
    removeLastCharButton.setOnLongClickListener(this);
    floatingActionButton = view.findViewById(R.id.callFloatingActionBtn);
    floatingActionButton.setOnClickListener(this);


    // Mode 1 removes the dial button and the backspace, and the field cannot take focus, so no
    // cursor is placed in it.
    if(flag == 1) {
      floatingActionButton.hide();
      removeLastCharButton.setVisibility(View.INVISIBLE);
      inputText.setFocusable(false);
    }
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.callFloatingActionBtn:
        if (listener != null) {
          listener.onButtonClicked(OnNumpadButtonClickListener.CALL_BUTTON, inputText.getText().toString(),
              NumpadMaterialDesignFragment.this);
        }

          FragmentActivity activity = getActivity();
          // getCallingActivity is non-null only when the activity was started for a result; the
          // typed number then goes back to that caller with RESULT_CODE_DIAL.
          if (activity != null && activity.getCallingActivity() != null) {
            Intent returnData = new Intent();
            ChooseNumberResult.setPhoneNumberResult(returnData, inputText.getText().toString());

            activity.setResult(ChooseNumberResult.RESULT_CODE_DIAL, returnData);
            activity.finish();
          }

        break;

      case R.id.btn_backspace:
        if (getContext() != null) {
          // Dividing by scaledDensity converts the pixel size to sp, the unit setTextSize(float)
          // expects.
          textSize = inputText.getTextSize() / getContext().getResources().getDisplayMetrics().scaledDensity;

        }
        // Undoes part of the digit shrink: for lengths 15 to 19 and a size of at most 40 sp, 33 sp
        // becomes 35 sp, for example.
        if ((inputText.length() > 14 && inputText.length() < 20) && textSize <= 40) {
          inputText.setTextSize(textSize + 2);
        }
        editPositionInInputText = inputText.getSelectionStart();
        // Deletes the character left of the cursor; with the cursor at 0 nothing is removed, and
        // an empty field returns before the backspace state is refreshed.
        if (editPositionInInputText > 0) {
          inputText.getText().delete(editPositionInInputText - 1, editPositionInInputText).toString();
        } else if (inputText.getText().length() == 0) {
          return;
        }

        checkBackspaceVisibility();

        break;
    }

  }


  //holt callId und getätigte Sessions and der Add CallSubscriber hängt sich
  private void handleCallSubscriptions() {
    Serializable call = null;
    if (getArguments() != null) {
      call = getArguments().getSerializable("call");
    }

    // The null check keeps a second view creation from registering another subscriber for the same
    // call.
    if (call instanceof AsnCtiCallInformation && callSubscriptionId == null) {
      callSubscriptionId = ProcallApp.getInstance().getCtiManager().addCallSubscriber((AsnCtiCallInformation) call, new EventListener<AsnCtiCallInformation>(AsnCtiCallInformation.class) {
        @Override
        public void onEvent(@Nullable Action action, List<AsnCtiCallInformation> asnCtiCallInformation) {
          if (Action.REMOVED == action) {
            finishActivity();
          }
        }
      });
    }

          Serializable temp = null;
          if (getArguments() != null) {
            temp = getArguments().getSerializable("avCallId");
          }
          if (temp instanceof String && avCallSubscriptionId == null) {
            avCallId = (String) temp;
            // The video manager reports on all calls, so the listener matches REMOVED containers
            // against avCallId and skips those without an id.
            avCallSubscriptionId = ProcallApp.getInstance().getVideoManager().addCallSubscriber(new EventListener<AVCallContainer>(AVCallContainer.class) {
              @Override
              public void onEvent(Action action, List<AVCallContainer> avCallContainers) {
                if (avCallId == null || action != Action.REMOVED)
                  return;

                for (AVCallContainer call : avCallContainers) {
                  if (call.getId() == null)
                    continue;

                  if (call.getId().equals(avCallId)) {
                    finishActivity();
                  }
                }
              }
            });
          }

  }

  @Override
  public boolean onLongClick(View v) {
    // Clears the whole input: it fades out over 150 ms, is emptied when the fade ends, then the
    // backspace is hidden and full opacity restored. The size reset to 36 sp below happens at
    // once, before the fade finishes.
    inputText.animate().alpha(0).setDuration(150).setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        inputText.setText("");
        checkBackspaceVisibility();
        inputText.setText(inputText.getText().toString());
        inputText.setAlpha(1);
      }
    }).start();

    inputText.setTextSize(36);

    return false;
  }

  @Override
  public void onDestroy() {
    // Unsubscribes before super.onDestroy so removed-call events stop reaching this fragment.
    if (callSubscriptionId != null) {
      ProcallApp.getInstance().getCtiManager().removeSubscriber(callSubscriptionId);
    }
    if (null != avCallSubscriptionId) {
      ProcallApp.getInstance().getVideoManager().removeSubscriber(avCallSubscriptionId);
    }
    super.onDestroy();
  }


  /**
   * An inner class, so each key's handler can use the fragment's input field and listener; the
   * stored string is the exact text the key inserts.
   */
  public class NumpadClicklistener implements View.OnClickListener, View.OnLongClickListener {

    String numpadBtnString;

    public NumpadClicklistener(String numpadBtnString) {
      this.numpadBtnString = numpadBtnString;
    }

    @Override
    public boolean onLongClick(View v) {
      insertConstantStr(numpadBtnString);
      checkBackspaceVisibility();
      return true;
    }

    @Override
    public void onClick(View v) {


      if (getContext() != null) {
        textSize = inputText.getTextSize() / getContext().getResources().getDisplayMetrics().scaledDensity;
      }

      // The length check uses the text before this key is added; 15 characters at 36 sp drop to 33
      // sp, for example, and shrinking stops once the size falls below 30 sp.
      if ((inputText.length() > 14 && inputText.length() < 20) && textSize >= 30)
        inputText.setTextSize(textSize - 3);

      // With a visible cursor the key goes in at the cursor position; otherwise it is appended to
      // the end.
      if (inputText.isCursorVisible()) {
        insertConstantStr(numpadBtnString);
      } else {
        inputText.setText(inputText.getText() + numpadBtnString);
      }

      checkBackspaceVisibility();


      if (listener != null) {
        listener.onButtonClicked(OnNumpadButtonClickListener.NUMBER_BUTTON, numpadBtnString, NumpadMaterialDesignFragment.this);
      }

    }
  }

  public void insertConstantStr(String constStr) {
    int start;
    String str = inputText.getText().toString();
    // getSelectionStart returns -1 when the field has no cursor, so insertion falls back to the
    // start.
    if (inputText.getSelectionStart() >= 0) {
      start = inputText.getSelectionStart();

    } else {
      start = 0;
    }
    StringBuilder builder = new StringBuilder(str);
    builder.insert(start, constStr);
    // setText moves the cursor, so it is put back just after the inserted text: "123" with the
    // cursor at 1 plus "9" gives "1923" with the cursor at 2.
    inputText.setText(builder.toString());

    if (constStr != null) {
      inputText.setSelection(start + constStr.length());
    }
  }

  private void checkBackspaceVisibility() {
    if(  inputText != null && removeLastCharButton !=null) {
      // Check if inputText is empty
      if (inputText.getText().length()==0) {
        // The button is disabled while faded out, so the invisible button cannot be tapped.
        removeLastCharButton.setEnabled(false);
        removeLastCharButton.animate().alpha(0).setDuration(300); //hide button if input text is empty
      } else {
        removeLastCharButton.animate().alpha(1).setDuration(300); //show button if input text is not empty
        removeLastCharButton.setEnabled(true);
      }
    } 
  }

  /**
   * Applies the same shrink rule as a digit press, using the current length.
   */
  private void checkTextSize() {
    if (getContext() != null) {
      textSize = inputText.getTextSize() / getContext().getResources().getDisplayMetrics().scaledDensity;

    }
    if ((inputText.length() > 14 && inputText.length() < 20) && textSize >= 30)
      inputText.setTextSize(textSize - 3);
  }
}
