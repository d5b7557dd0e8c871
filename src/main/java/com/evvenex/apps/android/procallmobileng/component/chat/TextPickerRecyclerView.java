/*
 * A RecyclerView that owns a TextPickerAdapter and acts as a one-choice text picker. The adapter's
 * (old, new) selection callback is turned into direct updates of the two affected visible rows
 * plus a new-index-only callback to the outside listener. setItemList swaps the data, forces a
 * full rebind and then applies the start index through the adapter's checks.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.R;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TextPickerRecyclerView extends RecyclerView {
    public interface OnSelectionChangeListener {
        void onSelectionChanged(final int index);
    }

    @Nullable
    private OnSelectionChangeListener selectionChangeListener;

    TextPickerAdapter textPickerAdapter;
    int currentSelectedIndex = -1;

    public TextPickerRecyclerView(@Nonnull final Context context) {
        this(context, null);
    }

    public TextPickerRecyclerView(@Nonnull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, R.attr.recyclerViewStyle);
    }

    public TextPickerRecyclerView(@Nonnull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        textPickerAdapter = new TextPickerAdapter(getContext());
        setAdapter(textPickerAdapter);
        // The adapter does not notify item changes on selection, so the old and new rows are
        // restyled here by hand.
        textPickerAdapter.setOnSelectionChangeListener((oldPosition, newPosition) -> {
            updateViewHolder(oldPosition, false);
            updateViewHolder(newPosition, true);
            if (selectionChangeListener != null) {
                selectionChangeListener.onSelectionChanged(newPosition);
            }
        });
    }

    /**
     * Only rows currently laid out have a holder; rows off screen get the right look from
     * onBindViewHolder when they are bound again.
     */
    private void updateViewHolder(final int index, boolean selected) {
        RecyclerView.ViewHolder viewHolder = findViewHolderForAdapterPosition(index);
        if (viewHolder != null && viewHolder instanceof TextPickerViewHolder) {
            ((TextPickerViewHolder) viewHolder).setSelected(selected);
        }
    }

    public void setItemList(@Nonnull final List<String> itemList, int startIndex) {
        textPickerAdapter.setItemList(itemList);
        textPickerAdapter.notifyDataSetChanged();
        // If startIndex equals the adapter's current index (0 at first), or is out of range, no
        // selection callback fires.
        setSelectedIndex(startIndex);
    }

    public void setSelectedIndex(final int index) {
        textPickerAdapter.setSelectedIndex(index);
    }

    public int getSelectedIndex() {
        return textPickerAdapter.getSelectedIndex();
    }

    public void setOnSelectionChangeListener(@Nullable final OnSelectionChangeListener selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
    }
}
