package com.evvenex.apps.android.procallmobileng.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.ReusableViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.utils.Calculation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The list view of the app (layout reusable_item_list), filled by UIHelper.createReusableItemList
 * with a RecyclerViewAdapter. While the wrapped adapter has no data, its no-data text is drawn in
 * the middle of the list.
 */
public class RecyclerViewComponent extends CustomRecyclerView {

    /**
     * A view type that no item adapter uses. SectionedListAdapter takes it for its section headers,
     * so it must stay below 100.
     */
    public static final int NONE_ITEM_TYPE = 98;

    public interface RecyclerViewComponentListener {
        void noDataDisplayed();

        void dataDisplayed();
    }

    @Nonnull
    private final List<RecyclerViewComponentListener> listeners = new ArrayList<>();
    @Nonnull
    private final TextPaint noDataPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The text drawn while the list has no data, null while data is shown.
     */
    @Nullable
    private String noDataText;

    @Nonnull
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            noDataIndication();
        }
    };

    public RecyclerViewComponent(@Nonnull Context context) {
        super(context);
        init();
    }

    public RecyclerViewComponent(@Nonnull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerViewComponent(@Nonnull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(Calculation.dpToPixels(16));
        noDataPaint.setColor(Constants.GRAY.getDefaultColor());
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        noDataIndication();
    }

    public <T> void setOnItemClickListener(@Nonnull RecyclerViewAdapter.OnItemClickListener<T> onItemClickListener) {
        if (getAdapter() instanceof RecyclerViewAdapter) {
            ((RecyclerViewAdapter<T>) getAdapter()).setOnItemClickListener(onItemClickListener);
        }
    }

    public void addListener(@Nonnull RecyclerViewComponentListener listener) {
        listeners.add(listener);
    }

    /**
     * Rebinds all rows. The no-data indication follows through the adapter observer.
     */
    public void notifyDataSetChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Setting the same adapter again drops all row views and the recycled pool, so every row is
     * created anew, e.g. after a section changed its visibility.
     */
    public void forceRedraw() {
        setAdapter(getAdapter());
    }

    /**
     * Shows the adapter's no-data text if the list has no data, hides it otherwise, and tells the
     * listeners when this changes.
     */
    public void noDataIndication() {
        final ReusableViewItemAdapter<?> items = getAdapter() instanceof RecyclerViewAdapter ? ((RecyclerViewAdapter<?>) getAdapter()).getAdapter() : null;
        // Section headers are no data, so a sectioned list counts only its visible items.
        final boolean noData = items != null && (items instanceof SectionedListAdapter ? ((SectionedListAdapter) items).getVisibleCount() == 0 : items.getCount() == 0);
        final String text = noData ? items.getNoDataText() : null;
        final boolean changed = (text == null) != (noDataText == null);
        noDataText = text;
        if (changed) {
            for (RecyclerViewComponentListener listener : new ArrayList<>(listeners)) {
                if (text != null) {
                    listener.noDataDisplayed();
                } else {
                    listener.dataDisplayed();
                }
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (noDataText != null && !noDataText.isEmpty()) {
            canvas.drawText(noDataText, getWidth() / 2f, (getHeight() - noDataPaint.ascent() - noDataPaint.descent()) / 2f, noDataPaint);
        }
    }

    public int findFirstVisibleItemPosition() {
        return getLayoutManager() instanceof LinearLayoutManager ? ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() : NO_POSITION;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offset);
        }
    }

    @Nullable
    public View getListChild(int index) {
        return getChildAt(index);
    }

    public int getListChildCount() {
        return getChildCount();
    }
}
