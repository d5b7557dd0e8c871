/*
 * Backs TextPickerRecyclerView with a list of strings and a single selected index. Each bound row
 * gets its text, its selected look and a click handler that calls setSelectedIndex. That method
 * reports the old and new index to one listener but does not notify the adapter, so the listener
 * has to refresh the visible rows.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class TextPickerAdapter extends RecyclerView.Adapter {

    interface OnSelectionChangeListener {
        void onSelectionChanged(int oldIndex, int newIndex);
    }

    private List<String> itemList = new ArrayList<>();
    /**
     * Starts at 0 even when the list is empty, and it is not reset when setItemList replaces the
     * items.
     */
    private int selectedIndex = 0;
    @Nullable
    private OnSelectionChangeListener selectionChangeListener;
    private Context context;

    TextPickerAdapter(final @Nonnull Context context) {
        this.context = context;
    }

    public void setItemList(@Nonnull final List<String> itemList) {
        this.itemList.clear();
        this.itemList.addAll(itemList);
    }

    @Override
    @Nonnull
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        return new TextPickerViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TextPickerViewHolder) {
            TextPickerViewHolder textPickerViewHolder = (TextPickerViewHolder) holder;
            textPickerViewHolder.setText(itemList.get(position));
            textPickerViewHolder.setSelected(selectedIndex == position);
            // The position is captured when the row is bound; it is refreshed each time the row is
            // bound again.
            textPickerViewHolder.itemView.setOnClickListener(v -> setSelectedIndex(position));
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setOnSelectionChangeListener(@Nullable final OnSelectionChangeListener selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(final int selectedIndex) {

        // Reselecting the current index does nothing, so the listener only hears about real
        // changes.
        if (this.selectedIndex == selectedIndex) {
            return;
        }

        // Out-of-range values, including any index on an empty list, are ignored and the old
        // selection is kept.
        if (selectedIndex < 0 || selectedIndex >= getItemCount()) {
            return;
        }
        int oldIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(oldIndex, this.selectedIndex);
        }
    }
}
