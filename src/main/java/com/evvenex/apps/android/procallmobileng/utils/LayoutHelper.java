/*
 * Sets padding, width and height on views from dp values, converting each through
 * Calculation.dpToPixels before applying it. Padding setters rewrite only the named sides and keep
 * the other sides' current pixel values; size setters edit existing layout params in place or,
 * when the view has none, create params whose class depends on the optional view type.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utils for manipulating a view size and padding.<br/>
 * Its methods take DP values which are converted to PX for the view.<br/>
 *
 */

public class LayoutHelper {

    public static void setPaddingLeft(@Nonnull View view, int pL) {
        view.setPadding(Calculation.dpToPixels(pL),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void setPaddingRight(@Nonnull View view, int pR) {
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop(),
                Calculation.dpToPixels(pR),
                view.getPaddingBottom());
    }

    public static void setPadding(@Nonnull View view, int pL, int pT, int pR, int pB) {
        view.setPadding(Calculation.dpToPixels(pL), Calculation.dpToPixels(pT),
                Calculation.dpToPixels(pR), Calculation.dpToPixels(pB));
    }

    /**
     * Uses one dp value for all four sides, e.g. 8 gives the same padding on left, top, right and
     * bottom.
     */
    public static void setPadding(@Nonnull View view, int pT) {
        setPadding(view, pT, pT, pT, pT);
    }

    public static void setHeight(@Nonnull View view, int h) {
        setHeight(view, h, null);
    }

    public static void setWidth(@Nonnull View view, int w) {
        setWidth(view, w, null);
    }

    public static void setHeight(@Nonnull View view, int h, @Nullable Class<? extends View> viewType) {
        if (view.getLayoutParams() == null) {
            // New params for a height call leave width as WRAP_CONTENT; height is converted even
            // when it is zero or negative, unlike width below.
            view.setLayoutParams(newLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    Calculation.dpToPixels(h), viewType));
        } else {
            view.getLayoutParams().height = Calculation.dpToPixels(h);
        }
    }

    public static void setWidth(@Nonnull View view, int w, @Nullable Class<? extends View> viewType) {
        if (view.getLayoutParams() == null) {
            // Only positive widths are converted, so 0 and the negative constants MATCH_PARENT and
            // WRAP_CONTENT pass through unchanged.
            view.setLayoutParams(newLayoutParams(w >  0 ? Calculation.dpToPixels(w) : w,
                    ViewGroup.LayoutParams.WRAP_CONTENT, viewType));
        } else {
            view.getLayoutParams().width = w > 0 ? Calculation.dpToPixels(w) : w;
        }
    }

    private static ViewGroup.LayoutParams newLayoutParams(int width, int height, @Nullable Class<? extends View> viewType) {
        // A null type or any class outside the AbsListView hierarchy gets plain ViewGroup params.
        if (viewType == null || !AbsListView.class.isAssignableFrom(viewType)) {
            return new ViewGroup.LayoutParams(width, height);
        } else {
            return new AbsListView.LayoutParams(width, height);
        }
    }

}
