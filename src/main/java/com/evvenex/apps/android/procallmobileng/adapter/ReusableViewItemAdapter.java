/*
 * Contract for item adapters that create views from a parent and view type, then bind them to an
 * item along with the previously bound one. RecyclerViewAdapter drives it.
 */
package com.evvenex.apps.android.procallmobileng.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.List;

public interface ReusableViewItemAdapter<T> extends ListAdapter {
    String getNoDataText();

    View getView(ViewGroup parent, int viewType);

    void setDataObject(View view, T dataObject, T lastOpenedDataObject);

    int dependentIndexToUpdate(int lastOpened);


    int getItemViewType(int position);

    List<T> getModel();

    void setModel(List<T> dataObject);

    @Override
    T getItem(int position);
}
