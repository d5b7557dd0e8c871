/*
 * Shows a phone dialpad grid whose key size is worked out from the screen size. It appends pressed
 * keys to a number field and reports each press to a listener taken from the fragment arguments.
 * onCreateView reads the arguments and subscribes to removal events for an optional CTI call or AV
 * call, so the hosting activity finishes when that call ends. setCalculatedDimensions first runs
 * calculateLayoutProperties, which fills the shared size fields, then sizes the views and installs
 * a NumpadAdapter that reads those same fields. flag chooses between two variants: 0 gives five
 * rows of keys with a backspace button, while any other value gives four rows, always hides
 * backspace and keeps only the last 25 characters.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.utils.Animation;
import com.evvenex.apps.android.procallmobileng.utils.Calculation;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The pixel sizes buttonSize, margin, inputHeight and mainTextSize are written by
 * calculateLayoutProperties and read by both setCalculatedDimensions and NumpadAdapter, so the
 * calculation must run before the adapter is installed.
 */
public class NumpadFragment extends AbstractFragment {

    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(NumpadFragment.class);

    /**
     * With flag 0 a key is appended only while the field holds at most this many characters, so
     * the field can reach 26. Other flags cut the text back to its last 25 characters.
     */
    public static final int MAX_NUMBER_FIELD_LENGTH = 25;

    @Nonnull
    private static final String[] subTexts = {"", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};
    @Nonnull
    private static final String ASTERISK = "\u2731";

    @Nullable
    private GridView grid;
    /**
     * Stays 0 until calculateLayoutProperties finds a view, grid and activity, so early sizing
     * calls work with zero sizes.
     */
    private int buttonSize = 0;
    private int margin = 0;
    private int inputHeight = 0;
    private int mainTextSize = 16;
    /**
     * 0 selects the five-row layout with a working backspace. Any other value selects the four-row
     * layout that trims text to its tail.
     */
    private int flag = 0;

    /**
     * Receives code 0 (a key with an empty label, with the whole field text), 1 (the single
     * character pressed) or 2 (after backspace, with the remaining text).
     */
    @Nullable
    private OnNumpadButtonClickListener listener;

    @Nullable
    private ImageButton backspace;
    @Nullable
    private View view;

    /**
     * Kept so onDestroy can unsubscribe from the CTI manager.
     */
    @Nullable
    private UUID callSubscriptionId;
    /**
     * Kept so onDestroy can unsubscribe from the video manager.
     */
    @Nullable
    private UUID avCallSubscriptionId;

    @Nullable
    private String avCallId;

    /**
     * Kept so a later setCalculatedDimensions call can detach the previous watcher before adding a
     * new one, rather than stacking watchers on the same field.
     */
    @Nullable
    private TextWatcher textWatcher;

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        if (getArguments() != null) {
           // A missing key yields null, which casts to a null listener. A value of another type
           // would make the cast throw.
           final Object object = getArguments().getSerializable("numpadListener");
           listener = (OnNumpadButtonClickListener) object;
           // With no "flagsId" entry the five-row layout (0) is used.
           flag = getArguments().getInt("flagsId",0);
        } else {
            LOG.error("NumpadFragment.onCreateView: getArguments() is null.");
        }
        // subscribe for associated calls (CTI call)
        final Serializable object = getArguments() != null ? getArguments().getSerializable("call") : null;
        if (object instanceof AsnCtiCallInformation) {
            // Only a REMOVED action for the subscribed call closes the activity. Other actions are
            // ignored.
            callSubscriptionId = ProcallApp.getInstance().getCtiManager().addCallSubscriber((AsnCtiCallInformation) object,
                    new EventListener<AsnCtiCallInformation>(AsnCtiCallInformation.class) {
                        @Override
                        public void onEvent(@Nullable Action action, List<AsnCtiCallInformation> call) {
                            if (action == Action.REMOVED) {
                                finishActivity();
                            }
                        }
                    });
        }
        // subscribe for associated calls (AV call)
        final Serializable objectAvCall = getArguments() != null ? getArguments().getSerializable("avCallId") : null;
        // The instanceof test already rejects null, so the null check adds nothing.
        if (objectAvCall != null && objectAvCall instanceof String) {
            avCallId = (String) objectAvCall;
            // This subscription is not bound to one call. Each event carries a list of containers,
            // and the listener matches them against avCallId itself.
            avCallSubscriptionId = ProcallApp.getInstance().getVideoManager().addCallSubscriber(new EventListener<AVCallContainer>(AVCallContainer.class) {
                @Override
                public void onEvent(Action action, List<AVCallContainer> list) {
                    if (avCallId != null && action == Action.REMOVED) {
                        for (AVCallContainer callContainer : list) {
                            if (callContainer.getId() != null && callContainer.getId().equals(avCallId)) {
                                finishActivity();
                            }
                        }
                    }
                }
            });
        }

        // The layout is inflated without a parent, so the fields below look up their children in
        // this detached tree until it is returned.
        view = inflater.inflate(R.layout.line_dialpad_activity, null);
        grid = view.findViewById(R.id.dialpad);
        backspace = view.findViewById(R.id.btn_backspace);
        // Backspace starts hidden because the field is empty. The text watcher installed in
        // setCalculatedDimensions shows it once text appears.
        if (flag == 0) {
            backspace.setVisibility(View.INVISIBLE);
            // backspace
            backspace.setOnClickListener(v -> {
                Animation.highlight(v, Constants.LIGHTER_GRAY.getDefaultColor(), v.getDrawingCacheBackgroundColor());
                final TextView input = view.findViewById(R.id.number);
                String text = String.valueOf(input.getText());
                // Pressing backspace on an empty field changes nothing, but the listener still
                // gets code 2 with the empty text.
                if (text.length() > 0) {
                    text = text.substring(0, text.length() - 1);
                    input.setText(text);
                    UIHelper.increaseTextSizeByInputAtSize(true,input,14);
                    if (text.length() == 0) {
                        backspace.setVisibility(View.INVISIBLE);
                    }
                }
                if (listener != null) {
                    listener.onButtonClicked(2, String.valueOf(input.getText()), NumpadFragment.this);
                }
            });
            // Both handlers return false, so touches and long presses are not consumed and the
            // normal click path still runs.
            backspace.setOnTouchListener((view, motionEvent) -> false);
            backspace.setOnLongClickListener(view -> false);

        } else {
            backspace.setVisibility(View.INVISIBLE);
        }

        // Sizing has to follow inflation, because calculateLayoutProperties subtracts the paddings
        // of view and grid.
        setCalculatedDimensions();

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation recomputes every size, and a fresh adapter rebuilds all keys with the new
        // buttonSize.
        setCalculatedDimensions();
    }

    @Override
    public void onDestroy() {
        // Removing both subscriptions here stops the listeners from calling finishActivity after
        // the fragment is gone.
        if (callSubscriptionId != null) {
            ProcallApp.getInstance().getCtiManager().removeSubscriber(callSubscriptionId);
        }
        if (avCallSubscriptionId != null) {
            ProcallApp.getInstance().getVideoManager().removeSubscriber(avCallSubscriptionId);
        }
        super.onDestroy();
    }

    private void setCalculatedDimensions() {
        // If this calculation skips (no view, grid or activity), the fields keep their earlier
        // values and the views below are sized from them.
        calculateLayoutProperties();
        if (view != null && grid != null) {
            // input field
            LayoutHelper.setHeight(view.findViewById(R.id.number), Calculation.pxToDp(inputHeight));


            grid.setHorizontalSpacing(margin);
            grid.setVerticalSpacing(margin);
            // A new adapter is created on each call, so existing cells are rebuilt at the current
            // sizes instead of keeping old ones.
            grid.setAdapter(new NumpadAdapter());

            final TextView input = view.findViewById(R.id.number);
            if (input != null) {
                // Without this removal, each configuration change would add another watcher to the
                // same field.
                if (textWatcher != null) {
                    input.removeTextChangedListener(textWatcher);
                }
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(@Nullable CharSequence s, int start, int count,
                            int after) {
                    }

                    @Override
                    public void onTextChanged(@Nonnull CharSequence s, int start, int before, int count) {
                        if (view != null) {
                            final ImageButton backSpaceImageBtn = view.findViewById(R.id.btn_backspace);
                            if (backSpaceImageBtn != null) {
                                // For non-zero flags backspace is hidden even while text exists.
                                if (s.length() > 0 && flag ==0) {
                                    backSpaceImageBtn.setVisibility(View.VISIBLE);
                                } else {
                                    backSpaceImageBtn.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                LOG.error("NumpadFragment.onTextChanged: backSpaceImageBtn is null.");
                            }
                        } else {
                            LOG.error("NumpadFragment.onTextChanged: NumpadFragment.this.view is null.");
                        }
                    }

                    @Override
                    public void afterTextChanged(@Nullable Editable s) {
                    }
                };
                input.addTextChangedListener(textWatcher);
                // The digit text takes 70% of the input row height. For example, inputHeight 143
                // gives round(100.1) = 100 px.
                input.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) Math.round(inputHeight * 0.7));
                LayoutHelper.setHeight(input, Calculation.pxToDp(inputHeight));
            } else {
                LOG.error("NumpadFragment.setCalculatedDimensions: input is null.");
            }

            if (backspace != null) {
                backspace.setImageDrawable(Images.getDrawable(R.drawable.backspace, Calculation.pxToDp(inputHeight)));
            } else {
                LOG.error("NumpadFragment.setCalculatedDimensions: backspace is null.");
            }

            // grid size from buttons, spacing and paddings
            LayoutHelper.setWidth(grid, Calculation.pxToDp(((margin * 2) + (buttonSize * 3) +
                    view.getPaddingLeft() + view.getPaddingRight() +
                    grid.getPaddingLeft() + grid.getPaddingRight())));
            // Flag 0 has five rows and four gaps, so the same numbers give 312 + 1250 = 1562 px.
            // Other flags use four rows and three gaps.
            LayoutHelper.setHeight(grid,
                    Calculation.pxToDp((margin * (flag ==0 ? 4 : 3) + buttonSize * (flag ==0 ? 5 : 4)) +
                            view.getPaddingTop() + view.getPaddingBottom() +
                            grid.getPaddingTop() + grid.getPaddingBottom()));

            view.invalidate();
        } else {
            LOG.error("NumpadFragment.setCalculatedDimensions: view is null.");
        }
    }

    /**
     * Works out pixel sizes from the display. The status bar, action bar and a twelfth of the
     * remaining height (the input row) are taken away, then the larger key size that fits in both
     * directions is chosen. Example: a 1080x1920 screen with zero paddings, a 63 px status bar and
     * a 147 px action bar leaves 1710. inputHeight is ceil(142.5) = 143, leaving 1567. With flag 0
     * this gives verticalMargin 78.35, verticalHeight 250.72 and horizontalWidth 288, so
     * buttonSize is 250, margin 78 and mainTextSize 200.
     */
    private void calculateLayoutProperties() {
        final DisplayMetrics metrics = new DisplayMetrics();
        if (view != null && grid != null && getFragmentActivity() != null) {
            getFragmentActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            final float width = metrics.widthPixels - (view.getPaddingLeft() + view.getPaddingRight() +
                    grid.getPaddingLeft() + grid.getPaddingRight());

            final float height = metrics.heightPixels - (view.getPaddingTop() + view.getPaddingBottom() +
                    grid.getPaddingTop() + grid.getPaddingBottom());

            // identify height of phones status bar
            int statusBarHeight = 0;
            //get the height of phones status bar
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }

            final float actionBarHeight = getFragmentActivity().getResources().getDimension(R.dimen.abc_action_bar_default_height_material);

            float modifiedHeight = height - statusBarHeight - actionBarHeight;

            inputHeight = (int) Math.ceil(modifiedHeight / 12);
            modifiedHeight = modifiedHeight - inputHeight;

            // horizontal and vertical distances
            final float horizontalMargin = width * (float) 0.05 * 2;
            final float horizontalWidth = (width - 2 * horizontalMargin) / 3;
            // All vertical gaps together take 20% of the height left after the input row, split
            // over four gaps (flag 0) or three.
            final float verticalMargin = (float) 0.2 / (flag ==0 ? 4 : 3) * modifiedHeight;
            final float verticalHeight = (modifiedHeight - (verticalMargin * (flag ==0 ? 4 : 3))) / (flag ==0 ? 5 : 4);

            // The smaller of the two candidate sizes keeps the square keys inside both dimensions.
            // The margin then comes from the same direction, so the spacing matches the side that
            // limits the grid.
            buttonSize = (int) (verticalHeight < horizontalWidth ? verticalHeight : horizontalWidth);
            mainTextSize = (int) Math.round(buttonSize * 0.8);
            margin = (int) (verticalHeight < horizontalWidth ? verticalMargin : horizontalMargin);
        } else {
            LOG.error("NumpadFragment.calculateLayoutProperties: view is null.");
        }
    }

    public class NumpadAdapter extends IndexItemAdapter {

        public NumpadAdapter() {
            // 15 items cover five rows of three. Values 0 to 11 are the keypad, and 12 to 14 add a
            // hidden cell, a phone key and another hidden cell. 12 items stop at the '#' key.
            super((flag ==0 ? 15 : 12 ));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setDataObject(final View view, final Integer object, final Integer recycledViewType) {
            // Each cell is made square at buttonSize. The inner container below is sized to
            // mainTextSize, which is 80% of that.
            LayoutHelper.setHeight(view, Calculation.pxToDp(buttonSize), AbsListView.class);
            LayoutHelper.setWidth(view, Calculation.pxToDp(buttonSize), AbsListView.class);
            final TextView text = view.findViewById(androidx.work.R.id.text);
            final TextView subText = view.findViewById(R.id.subText);
            final View container = view.findViewById(R.id.textContainer);
            if (container != null) {
                LayoutHelper.setHeight(container, Calculation.pxToDp(mainTextSize));
                LayoutHelper.setWidth(container, Calculation.pxToDp(mainTextSize));
            } else {
                LOG.error("NumpadAdapter.setDataObject: container is null.");
            }
            if (text != null) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) Math.round(mainTextSize * 0.7));
                // Values 9 and above are the special keys, which have no letter line.
                if (object > 8) {
                    if (subText != null) {
                        subText.setVisibility(View.GONE);
                    } else {
                        LOG.error("NumpadAdapter.setDataObject: subText is null.");
                    }
                    switch (object) {
                        case 9:
                            setTextAndHintToViewObject(text, ASTERISK);
                            break;
                        case 10:
                            setTextAndHintToViewObject(text, String.valueOf(0));
                            break;
                        case 11:
                            setTextAndHintToViewObject(text, "#");
                            break;
                        case 12:
                            // INVISIBLE, not GONE, so the cell still takes its place in the grid
                            // and the phone key stays in the middle of the last row.
                            view.setVisibility(View.INVISIBLE);
                            break;
                        case 13:
                            // The phone key shows an icon and has an empty label. A press on it
                            // therefore takes the code-0 path and reports the whole field text.
                            text.setBackground(Images.getTintedDrawable(R.drawable.phone_receiver3,
                                    Calculation.pxToDp(mainTextSize), Constants.WHITE));
                            text.setContentDescription("PHONE");
                            text.setText("");
                            break;
                        case 14:
                            view.setVisibility(View.INVISIBLE);
                            break;
                    }
                } else {
                    // Item values 0 to 8 show digits one higher, so value 0 is the '1' key.
                    setTextAndHintToViewObject(text, String.valueOf(object + 1));
                    // The negative top margin pulls the letter line up by half of the extra line
                    // spacing. For example, a 140 px digit with a 164 px line height gives a
                    // difference of 24 and a top margin of -12.
                    int lineHeightDiff = text.getLineHeight() - (int) Math.round(mainTextSize * 0.7);
                    if (subText != null) {
                        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) subText.getLayoutParams();
                        params.topMargin = -(lineHeightDiff / 2);
                        subText.setText(subTexts[object]);
                        subText.setVisibility(View.VISIBLE);

                        // The letters get whatever height of mainTextSize the digit line leaves.
                        // With the numbers above that is 200 - 164 = 36 px.
                        subText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(mainTextSize - text.getLineHeight()));
                    } else {
                        LOG.error("NumpadAdapter.setDataObject: subText is null.");
                    }
                }
            } else {
                LOG.error("NumpadAdapter.setDataObject: text is null.");
            }
            // Returning true consumes every event, so only DOWN (highlight) and UP (input) do
            // anything. Cancel and move events are swallowed.
            view.setOnTouchListener((v, motionEvent) -> {
                switch (motionEvent.getAction()) {
                    case (MotionEvent.ACTION_DOWN):
                        Animation.highlight(v, Constants.LIGHTER_GRAY.getDefaultColor(), Constants.TINT.getDefaultColor());
                        break;
                    case (MotionEvent.ACTION_UP):
                        if (NumpadFragment.this.view != null) {
                            final TextView editInput = NumpadFragment.this.view.findViewById(R.id.number);
                            if (editInput != null) {
                                final TextView textView = v.findViewById(androidx.work.R.id.text);
                                if (textView != null) {
                                    final CharSequence inputSequence = textView.getText();
                                    // An empty label marks the phone key, which reports code 0
                                    // instead of typing a character.
                                    if (inputSequence.length() > 0) {
                                        String inputNumber = String.valueOf(textView.getText());
                                        if (inputNumber.equals(ASTERISK)) {
                                            inputNumber = String.valueOf('*');
                                        }
                                        if (flag == 0) {
                                            // The check comes before the append. A field of 25
                                            // characters still accepts one more, and one of 26
                                            // ignores further keys.
                                            if(editInput.getText().length() <= MAX_NUMBER_FIELD_LENGTH) {
                                                editInput.setText(editInput.getText() + inputNumber);
                                                UIHelper.increaseTextSizeByInputAtSize(false,editInput,14);
                                            }
                                        } else {
                                            // Always appends and then trims from the front. For
                                            // example, 25 characters plus '7' makes 26, so one
                                            // leading character is deleted. At exactly 25 neither
                                            // branch runs.
                                            StringBuilder editText = new StringBuilder(editInput.getText());
                                            editText.append(inputNumber);
                                            if(editText.length() < MAX_NUMBER_FIELD_LENGTH) {
                                                UIHelper.increaseTextSizeByInputAtSize(false,editInput,14);
                                            } else if(editText.length() > MAX_NUMBER_FIELD_LENGTH) {
                                                editText.delete(0, editText.length() - MAX_NUMBER_FIELD_LENGTH);
                                            }
                                            editInput.setText(editText);
                                        }
                                        // Sets backspace visibility directly as well as through
                                        // the text watcher, which lets the flag rule decide it
                                        // right after this key.
                                        if (editInput.getText().length() > 0) {
                                            final ImageButton backSpaceImageBtn = NumpadFragment.this.view.findViewById(R.id.btn_backspace);
                                            if (backSpaceImageBtn != null) {
                                                if (flag == 0) {
                                                    backSpaceImageBtn.setVisibility(View.VISIBLE);
                                                } else {
                                                    backSpaceImageBtn.setVisibility(View.INVISIBLE);
                                                }
                                            } else {
                                                LOG.error("NumpadAdapter.setDataObject: backSpaceImageBtn is null.");
                                            }
                                        }
                                        if (listener != null) {
                                            // Code 1 carries only the character pressed, with the
                                            // star already turned into '*', not the whole field.
                                            listener.onButtonClicked(1, inputNumber, NumpadFragment.this);
                                        }
                                    } else {
                                        if (listener != null) {
                                            listener.onButtonClicked(0, String.valueOf(editInput.getText()), NumpadFragment.this);
                                        }
                                    }
                                } else {
                                    LOG.error("NumpadAdapter.setDataObject: text1 is null.");
                                }
                            } else {
                                LOG.error("NumpadAdapter.setDataObject: input is null.");
                            }
                        } else {
                            LOG.error("NumpadAdapter.setDataObject: NumpadFragment.this.view is null.");
                        }
                        break;
                }
                return true;
            });
        }

        /**
         * The content description matches the label, so accessibility services read the key's
         * character. A null view or text leaves the view untouched.
         */
        private void setTextAndHintToViewObject (@Nullable final TextView view, @Nullable final String number) {
            if (view != null && number != null) {
                view.setText(number);
                view.setContentDescription(number);
            }
        }
        /**
         * {@inheritDoc}
         */
        @Nonnull
        @Override
        public View getView(@Nonnull final ViewGroup parent, final int viewType) {
            // Every cell is inflated from the same numpad_button layout whatever viewType is
            // passed in.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.numpad_button, null);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getItemViewType(final int position) {
            // The same type value is returned for every position, so all cells are treated as one
            // kind of view.
            return 60;
        }

    }
}
