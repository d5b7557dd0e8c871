/*
 * Lets the user edit the display label of one line, chosen by the "lineId" argument, alongside a
 * header, the formatted "phoneNumber" argument and a "titleString" title. onCreateView reads the
 * arguments, loads the current label from the CTI manager and inflates a classic or material
 * layout depending on the feature flag. It then wires a single-line edit field whose text is
 * mirrored into lineLabel. setLineLabel writes lineLabel back through the CTI manager from both
 * back() and onStop(), so one exit can save the same label more than once.
 */
package com.evvenex.apps.android.procallmobileng.component.line.ui.linename;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.asnconnector.util.StringUtils;
import com.google.android.material.textfield.TextInputLayout;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChooseLineNameFragment extends AbstractFragment {

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(ChooseLineNameFragment.class);

    /**
     * Falls back to the localized line-name string when the argument is missing or empty.
     */
    private String titleString;
    /**
     * Kept in sync with the edit field, and is the value written to the CTI manager.
     */
    @Nonnull
    private String lineLabel = "";
    /**
     * Becomes null when the arguments lack "lineId", which turns setLineLabel into a no-op.
     */
    @Nullable
    private String lineId = "";
    @Nullable
    private String phoneNumber = "";

    @Override
    @Nullable
    public View onCreateView(@Nonnull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ConstraintLayout view = null;

        super.onCreate(savedInstanceState);

        // The label is fetched only when a line id was supplied; otherwise the field starts empty.
        if (getArguments() != null) {
            lineId = getArguments().getString("lineId");
            if(lineId != null) {
                lineLabel = ProcallApp.getInstance().getCtiManager().getLineLabel(lineId);
            }
            titleString = getArguments().getString("titleString");
            // A missing number becomes the localized unknown text, so formatPhoneNumber never
            // receives null from this path.
            phoneNumber = getArguments().getString("phoneNumber") != null ? getArguments().getString("phoneNumber") : Localization.localize(R.string.IDS_UNKNOWN);
        } else {
            LOG.error("ChooseNumberFragment.onCreate: getArguments() is null. Could not set lineLabel, lineId, titleString, needResult.");
        }

        if(StringUtils.isNullOrEmpty(titleString)) {
            titleString = Localization.localize(R.string.IDS_LINENAME);
        }

        int layoutId = R.layout.choose_line_name_fragment;

        if (FeatureUtils.isMaterialDesignEnabled()) {
            layoutId = R.layout.choose_line_name_fragment_material_design;
        }

        view = (ConstraintLayout) inflater.inflate(layoutId, container, false);
        if (view != null) {
            // Each header is an included view whose inner text view is looked up by a shared id,
            // and only its left padding is changed.
            TextView mainHeaderText = view.findViewById(R.id.mainHeader).findViewById(androidx.work.R.id.text);
            mainHeaderText.setText(R.string.IDS_LINE_ACTIVE);
            mainHeaderText.setPadding(Constants.PADDING_S, mainHeaderText.getPaddingTop(), mainHeaderText.getPaddingRight(), mainHeaderText.getPaddingBottom());

            TextView phoneNumberText = view.findViewById(R.id.phoneNumber).findViewById(androidx.work.R.id.text);
            phoneNumberText.setText(StringUtils.formatPhoneNumber(phoneNumber));
            phoneNumberText.setPadding(Constants.PADDING_M, phoneNumberText.getPaddingTop(), phoneNumberText.getPaddingRight(), phoneNumberText.getPaddingBottom());

            TextView titleText = view.findViewById(R.id.editLineNameTitle).findViewById(androidx.work.R.id.text);
            titleText.setText(titleString);
            titleText.setPadding(Constants.PADDING_S, titleText.getPaddingTop(), titleText.getPaddingRight(), titleText.getPaddingBottom());

            EditText lineName = view.findViewById(R.id.editLineName).findViewById(R.id.editText);
            Button btnClear = view.findViewById(R.id.btn_clear);
            lineName.setPadding(Constants.PADDING_M, lineName.getPaddingTop(), lineName.getPaddingRight(), lineName.getPaddingBottom());

            // Single-line text with a Done action makes the keyboard's action key reach the editor
            // action listener below.
            lineName.setFocusable(true);
            lineName.requestFocus();
            lineName.setInputType(InputType.TYPE_CLASS_TEXT);
            lineName.setSingleLine();
            lineName.setImeOptions(EditorInfo.IME_ACTION_DONE);

            // In the material layout the hint belongs on the wrapping TextInputLayout rather than
            // the EditText.
            if (FeatureUtils.isMaterialDesignEnabled()) {
                TextInputLayout textLayout = view.findViewById(R.id.editLineName).findViewById(R.id.inputTextNote);
                textLayout.setHint(Localization.localize(R.string.IDS_LINENAME));
            } else {
                lineName.setHint(Localization.localize(R.string.IDS_LINENAME));
            }

            lineName.setText(lineLabel);
            lineName.setSelection(0, lineName.getText().length());

            // Attached after setText, so prefilling does not fire it; the initial clear-button
            // state is set separately below.
            lineName.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (lineName.getText().length() > 0) {
                        btnClear.setVisibility(View.VISIBLE);
                    } else {
                        btnClear.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    lineLabel = lineName.getText().toString();
                }
            });

            lineName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // IME_NULL covers a hardware Enter key, which arrives with a KeyEvent. Acting
                    // only on ACTION_DOWN keeps the matching ACTION_UP from calling back() a
                    // second time, while both are consumed.
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            back();
                        }
                        return true;
                    }
                    return false;
                }
            });


            // Needed because the watcher missed the prefill, e.g. an existing label shows the
            // clear button immediately.
            btnClear.setVisibility(lineName.getText().length() > 0 ? View.VISIBLE : View.GONE);
            btnClear.setOnClickListener(v -> {
                lineName.setText("");
                // setText("") already reaches afterTextChanged, and this assignment sets the same
                // empty value directly.
                lineLabel = "";
            });

            Button okButton = view.findViewById(R.id.editLineName).findViewById(R.id.okButton);
            okButton.setOnClickListener(v -> back());


            // The keyboard is requested only while an activity is attached.
            if (getAbstractActivity() != null) {
                UIHelper.showKeyBoard(lineName, getAbstractActivity());
            }

        } else {
            LOG.error("ChooseLineNameFragment.onCreateView: container is null.");
        }

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Hiding the keyboard and saving here makes edits persist even when the fragment is left
        // without OK or Done.
        if (getFragmentActivity() != null) {
            UIHelper.hideKeyBoard(getFragmentActivity());
        }
        setLineLabel();
    }

    @Override
    public void back() {
        // The label is saved before navigation, so it is stored even if the fragment is torn down
        // right after.
        setLineLabel();
        super.back();
    }

    public void setLineLabel() {
        // Nothing is sent without a line id, since the CTI manager keys labels by it.
        if (lineId != null) {
            ProcallApp.getInstance().getCtiManager().setLineLabel(lineId, lineLabel);
        }
    }
}
