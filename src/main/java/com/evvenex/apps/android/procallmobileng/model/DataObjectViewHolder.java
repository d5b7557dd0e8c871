/*
 * RecyclerView view holder that also carries the data object it currently displays and the adapter
 * it belongs to. Both start null and are only ever assigned from outside through their setters.
 */
package com.evvenex.apps.android.procallmobileng.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.adapter.ReusableViewItemAdapter;

import javax.annotation.Nonnull;

public class DataObjectViewHolder<T> extends RecyclerView.ViewHolder
{
    private T dataObject;

    public DataObjectViewHolder(@Nonnull View itemView)
    {
        super(itemView);
    }

    public T getDataObject() { return dataObject; }



    public void setDataObject(T dataObject) { this.dataObject = dataObject; }

    private ReusableViewItemAdapter<T> adapter;

    public ReusableViewItemAdapter<T> getAdapter() { return adapter; }

    public void setAdapter(ReusableViewItemAdapter<T> adapter) { this.adapter = adapter; }
}
