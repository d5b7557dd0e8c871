package com.evvenex.apps.android.procallmobileng.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Localization;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Adapter whose items are their own indexes 0 .. count-1, for lists of fixed rows that a subclass
 * fills by index.
 */
public abstract class IndexItemAdapter extends BaseAdapter implements ReusableViewItemAdapter<Integer> {
    private int count;

    public IndexItemAdapter() {
        this(0);
    }

    public IndexItemAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Integer getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, @Nullable View view, ViewGroup parent) {
        // A recycled view is rebound in place, like in ListItemAdapter.
        if (view == null) {
            view = getView(parent, getItemViewType(position));
        }
        setDataObject(view, getItem(position), null);
        return view;
    }

    /**
     * The indexes of all current rows, following getCount.
     */
    @Override
    public List<Integer> getModel() {
        List<Integer> model = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            model.add(i);
        }
        return model;
    }

    @Override
    public void setModel(@Nullable List<Integer> model) {
        count = model == null ? 0 : model.size();
    }

    @Override
    public String getNoDataText() {
        return Localization.localize(R.string.IDS_NO_DATA_AVAILABLE);
    }

    @Override
    public int dependentIndexToUpdate(int lastOpened) {
        return -1;
    }
}
