/*
 * Adapter for exactly one nullable item. The count is always 1, and every position returns the
 * same object, even when it is null. Subclasses build the view with view type 0.
 */
package com.evvenex.apps.android.procallmobileng.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Localization;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public abstract class SimpleItemAdapter<T> extends BaseAdapter implements ReusableViewItemAdapter<T> {
    @Nullable
    private T dataObject;

    public SimpleItemAdapter() {
    }

    public SimpleItemAdapter(@Nullable T dataObject) {
        this.dataObject = dataObject;
    }


    @Override
    public List<T> getModel() {
        // Wraps the item even when it is null, so the model always has size 1.
        return Collections.singletonList(dataObject);
    }

    /**
     * Only setDataObject changes the item.
     */
    @Override
    public void setModel(List<T> dataObject) {
        //Ignore
    }

    public void setDataObject(@Nullable T dataObject) {
        this.dataObject = dataObject;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public T getItem(int position) {
        return dataObject;
    }

    @Nullable
    public T getItem() {
        return dataObject;
    }

    @Override
    public long getItemId(int position) {
        // A null item gets id 0; otherwise the id is its hashCode.
        return getItem(position) == null ? 0 : getItem(position).hashCode();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Ignores the recycled view and builds a new one each time, without binding data.
        return getView(parent, 0);
    }

    public String getNoDataText() {
        return Localization.localize(R.string.IDS_NO_DATA_AVAILABLE);
    }

    @Override
    public int dependentIndexToUpdate(int lastOpened) {
        return -1;
    }
}
