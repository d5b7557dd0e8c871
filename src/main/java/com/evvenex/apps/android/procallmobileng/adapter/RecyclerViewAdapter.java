/*
 * Wraps a ReusableViewItemAdapter as a RecyclerView adapter. Counts, view types, ids and items are
 * delegated to the wrapped adapter, which also creates and binds the item views. A DataSetObserver
 * registered on the wrapped adapter turns its change notifications into notifyDataSetChanged,
 * passed through UIThread.runImmediately. Each bound item view carries its view holder as its tag,
 * and the click handlers read that tag to hand the bound item to the OnItemClickListener.
 */
package com.evvenex.apps.android.procallmobileng.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.model.DataObjectViewHolder;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<DataObjectViewHolder<T>> implements View.OnClickListener, View.OnLongClickListener {
    @Nonnull
    protected static Logger LOG = LoggerFactory.getLogger(RecyclerViewAdapter.class);

    @Nullable
    private OnItemClickListener onItemClickListener;

    @Nonnull
    private ReusableViewItemAdapter<T> adapter;
    @Nonnull
    private DataSetObserver observer;
    /**
     * Applied to every view holder created; false stops the RecyclerView from recycling holders.
     */
    private boolean recycleable = true;


    public RecyclerViewAdapter(@Nonnull final ReusableViewItemAdapter<T> adapter) {
        super();
        this.adapter = adapter;
        // The observer is kept so that setAdapter can unregister it from this adapter later.
        observer = observe(this.adapter);
    }

    @Nonnull
    private DataSetObserver observe(@Nonnull ReusableViewItemAdapter<T> adapter) {
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                UIThread.runImmediately(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
        };
        adapter.registerDataSetObserver(observer);
        return observer;
    }

    public RecyclerViewAdapter(@Nonnull ReusableViewItemAdapter<T> adapter, boolean recycleable) {
        this(adapter);
        this.recycleable = recycleable;
    }

    public void setOnItemClickListener(@Nonnull OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Nonnull
    public ReusableViewItemAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nonnull ReusableViewItemAdapter<T> adapter) {
        if (this.adapter != adapter) {
            // The old adapter is unregistered first, so its later changes no longer refresh this
            // list.
            this.adapter.unregisterDataSetObserver(observer);
            this.adapter = adapter;
            observer = observe(adapter);
            // Fires the new observer by hand so the list redraws with the new adapter's data at
            // once.
            observer.onChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Nonnull
    @Override
    public DataObjectViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        View view = adapter.getView(parent, viewType);
        // Views that already carry their own click listener keep it, and they get neither click
        // nor long-click callbacks from this class.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        DataObjectViewHolder<T> viewHolder = new DataObjectViewHolder<>(view);
        if (viewHolder.isRecyclable() != recycleable) { //prevent unnecessary method call
            viewHolder.setIsRecyclable(recycleable);
        }

        // A view tagged with its own adapter is bound through that adapter; otherwise the wrapped
        // adapter binds it.
        if (view.getTag() instanceof ReusableViewItemAdapter)
            viewHolder.setAdapter((ReusableViewItemAdapter<T>) view.getTag());
        else
            viewHolder.setAdapter(adapter);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@Nonnull DataObjectViewHolder<T> holder, int position) {
        // The bound adapter's count is checked first, so a stale position fails with a readable
        // message.
        if (position >= adapter.getCount())
            throw new RuntimeException("position '" + position + "' too high. Should be lower than: '" + adapter.getCount() + "'");

        T newValue = adapter.getItem(position);
        // The previously bound item is kept and passed to setDataObject as the last-opened object.
        T oldItem = holder.getDataObject();


        holder.setDataObject(newValue);
        // The tag is replaced by the holder, which onClick and onLongClick need in order to find
        // the item.
        holder.itemView.setTag(holder);
        // For example, a class that extends ListItemAdapter<Contact> yields Contact here, and
        // binding a String item then logs a mismatch. If the type argument is a type variable
        // rather than a class, no check is made.
        Type type = holder.getAdapter().getClass().getGenericSuperclass();

        // warn if the item does not match the adapter's declared type argument
        if (newValue != null) {
            Class<?> item = newValue.getClass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length > 0) {
                Type realNested = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (realNested instanceof Class) {
                    if (!(((Class) realNested).isAssignableFrom(item))) {
                        LOG.error("Missmatching classes for Adapter: " + ((Class) realNested).toString() + " and item: " + item.toString());
                    }
                }
            }
        }

        holder.getAdapter().setDataObject(holder.itemView, newValue, oldItem);
    }

    @Override
    public int getItemCount() {
        return adapter.getCount();
    }

    @Override
    public void onClick(@Nonnull View v) {
        if (onItemClickListener != null) {
            try {
                if (v.getTag() instanceof DataObjectViewHolder) {
                    // A ClassCastException from this call is caught and dropped, so the click then
                    // has no effect.
                    onItemClickListener.onItemClick(v, ((DataObjectViewHolder<T>) v.getTag()).getDataObject());
                }
            } catch (ClassCastException ignored) {
            }
        }
    }

    @Override
    public boolean onLongClick(@Nonnull View v) {
        if (onItemClickListener != null) {
            try {
                if (v.getTag() instanceof DataObjectViewHolder) {
                    onItemClickListener.onItemLongClick(v, ((DataObjectViewHolder<T>) v.getTag()).getDataObject());
                }
            } catch (ClassCastException ignored) {
            }
        }
        // Always returns true, so the long click is consumed even when no listener is set.
        return true;
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }


    public interface OnItemClickListener<T> {
        void onItemClick(View view, T dataObject);

        void onItemLongClick(View view, T dataObject);
    }

    /**
     * No-op implementation, so callers can override only the callback they need.
     */
    public static class OnItemClickListenerAdapter<T> implements OnItemClickListener<T> {
        @Override
        public void onItemClick(View view, T dataObject) {
        }

        @Override
        public void onItemLongClick(View view, T dataObject) {
        }
    }
}
