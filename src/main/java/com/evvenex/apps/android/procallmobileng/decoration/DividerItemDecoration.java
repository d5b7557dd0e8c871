package com.evvenex.apps.android.procallmobileng.decoration;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Draws a line of the given color and thickness after each row: below it in a vertical list
 * (orientation 1), right of it in a horizontal one (orientation 0). Subclasses leave out single
 * rows through the draw hooks.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Left inset of the divider for each position, in pixels.
     */
    public interface Padding {
        int paddingLeft(int position);
    }

    private final int orientation;
    @Nullable
    private ColorStateList color;
    private int thickness;
    private int paddingLeft;
    private int paddingRight;
    @Nullable
    private Padding padding;
    @Nonnull
    private final Paint paint = new Paint();

    /**
     * A one pixel line in light gray.
     */
    public DividerItemDecoration(@Nonnull Context context, int orientation) {
        this(context, orientation, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_gray)), 1);
    }

    /**
     * Without a color or with a thickness of 0 nothing is drawn.
     */
    public DividerItemDecoration(@Nonnull Context context, int orientation, @Nullable ColorStateList color, int thickness) {
        this.orientation = orientation;
        this.color = color;
        this.thickness = thickness;
    }

    public void setColor(@Nullable ColorStateList color) {
        this.color = color;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    /**
     * Replaces the fixed left padding with one per position.
     */
    public void setPadding(@Nullable Padding padding) {
        this.padding = padding;
    }

    /**
     * Whether the row view gets room for a divider.
     */
    protected boolean draw(View view) {
        return true;
    }

    /**
     * Whether the divider after the row at this adapter position is drawn.
     */
    protected boolean draw(RecyclerView parent, int position) {
        return true;
    }

    private boolean visible() {
        return color != null && thickness > 0;
    }

    @Override
    public void getItemOffsets(@Nonnull Rect outRect, @Nonnull View view, @Nonnull RecyclerView parent, @Nonnull RecyclerView.State state) {
        if (!visible() || !draw(view)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 0) {
            outRect.set(0, 0, thickness, 0);
        } else {
            outRect.set(0, 0, 0, thickness);
        }
    }

    @Override
    public void onDraw(@Nonnull Canvas canvas, @Nonnull RecyclerView parent, @Nonnull RecyclerView.State state) {
        if (!visible()) {
            return;
        }
        paint.setColor(color.getColorForState(parent.getDrawableState(), color.getDefaultColor()));
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !draw(child) || !draw(parent, position)) {
                continue;
            }
            if (orientation == 0) {
                final int left = child.getRight() + Math.round(child.getTranslationX());
                canvas.drawRect(left, parent.getPaddingTop(), left + thickness, parent.getHeight() - parent.getPaddingBottom(), paint);
            } else {
                final int top = child.getBottom() + Math.round(child.getTranslationY());
                final int left = parent.getPaddingLeft() + (padding != null ? padding.paddingLeft(position) : paddingLeft);
                canvas.drawRect(left, top, parent.getWidth() - parent.getPaddingRight() - paddingRight, top + thickness, paint);
            }
        }
    }
}
