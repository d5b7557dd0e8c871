/*
 * Builds each picker row in code as a rounded RelativeLayout with a ripple foreground and a
 * centred black TextView. The selected state is shown only by the row's opacity.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Calculation;
import com.evvenex.apps.android.procallmobileng.utils.Images;

import javax.annotation.Nonnull;

class TextPickerViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout background;
    private TextView textView;


    TextPickerViewHolder(final @Nonnull Context context) {
        // The row's root view is a bare RelativeLayout created here, so no layout resource is
        // inflated.
        this(new RelativeLayout(context));
    }

    private TextPickerViewHolder(final @Nonnull RelativeLayout relativeLayout) {
        super(relativeLayout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A 5 dp margin on every side separates neighbouring rows.
        layoutParams.setMargins(
            Calculation.dpToPixels(5),
            Calculation.dpToPixels(5),
            Calculation.dpToPixels(5),
            Calculation.dpToPixels(5));
        background = relativeLayout;
        background.setLayoutParams(layoutParams);
        // A 60 dp minimum width keeps short labels from giving narrow rows.
        background.setMinimumWidth(Calculation.dpToPixels(60));
        background.setBackgroundResource(R.drawable.oval_small);
        background.setForeground(Images.getTintedDrawable(R.drawable.ripple_effect));

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT keeps the label centred when the 60 dp minimum makes the row wider than
        // its text.
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        textView = new TextView(this.background.getContext());
        textView.setTextColor(textView.getContext().getColor(R.color.black));
        textView.setLayoutParams(textParams);
        background.addView(textView);
    }

    void setText(final @Nonnull String text) {
        textView.setText(text);
    }

    void setSelected(final boolean selected) {
        // Unselected rows are drawn at 70% opacity and the selected row at full opacity.
        background.setAlpha(selected ? 1.0f : 0.7f);
    }
}
