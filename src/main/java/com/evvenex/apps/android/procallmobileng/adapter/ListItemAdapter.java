/*
 * Base adapter that keeps its items in a nullable List and serves both the classic AdapterView
 * getView path and the ReusableViewItemAdapter path. Subclasses supply view creation by parent and
 * view type, and the binding done by setDataObject(view, item, last). A null list behaves as empty
 * for counting and item lookup.
 */
package com.evvenex.apps.android.procallmobileng.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Localization;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ListItemAdapter<T> extends BaseAdapter implements ReusableViewItemAdapter<T> {
    @Nullable
    protected List<T> dataObject;

    public ListItemAdapter() {
        this.dataObject = Collections.emptyList();
    }

    public ListItemAdapter(@Nullable List<T> dataObject) {
        this.dataObject = dataObject;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the count is 0 instead of a NullPointerException.
        return dataObject == null ? 0 : dataObject.size();
    }

    @Override
    public View getView(int position, @Nullable View view, ViewGroup parent) {
        // A recycled view is rebound to the item at this position without creating a new view, and
        // no last-opened object is passed.
        if (view != null) {
            //updated value in holder
            setDataObject(view, getItem(position), null);
            return view;
        }

        View newView = getView(parent, getItemViewType(position));
        setDataObject(newView, getItem(position), null);
        return newView;
    }

    @Override
    public int dependentIndexToUpdate(int lastOpened) {
        return -1;
    }

    public void setModel(List<T> dataObject) {
        this.dataObject = dataObject;
    }

    /**
     * Returns a text, which is shown, if the list has no items.
     *
     * @return noDataText_string
     */
    public String getNoDataText() {
        return Localization.localize(R.string.IDS_NO_DATA_AVAILABLE);
    }

    public void setDataObject(@Nonnull List<T> dataObject) {
        this.dataObject = dataObject;
    }

    @Override
    public long getItemId(int position) {
        T item = getItem(position);
        // The id is the item's hashCode, so equal items share an id; a null item gets -1.
        return item != null ? item.hashCode() : -1;
    }

    @Override
    public List<T> getModel() {
        return this.dataObject;
    }

    @Nullable
    @Override
    public T getItem(int position) {
        // A null list yields null, but a position outside a non-null list throws from List.get.
        return dataObject == null ? null : dataObject.get(position);
    }
}
