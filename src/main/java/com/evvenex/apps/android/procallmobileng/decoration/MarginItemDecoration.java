package com.evvenex.apps.android.procallmobileng.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import javax.annotation.Nonnull;

/**
 * Keeps the given margin, in pixels, around every row. Between two rows it is applied once.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@Nonnull Rect outRect, @Nonnull View view, @Nonnull RecyclerView parent, @Nonnull RecyclerView.State state) {
        outRect.set(margin, parent.getChildAdapterPosition(view) == 0 ? margin : 0, margin, margin);
    }
}
