/*
 * Callback interface whose single method is called to request a refresh.
 */
package com.evvenex.apps.android.procallmobileng.component;

public interface OnRefreshListener {
    void onRefresh();
}
