/*
 * Refreshes the app's current activity whenever this receiver gets a broadcast, whatever the
 * intent holds, but only while the app is in the foreground and an activity is current.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

public class UpdateUIBroadcastReceiver extends BroadcastReceiver {



    @Override
    public void onReceive(final Context context, final Intent intent) {
        ProcallApp app = ProcallApp.getInstance();
        if (!app.isInBackground()) {
            final AbstractActivity activity = app.getCurrentActivity();
            if (activity != null) {
                activity.refresh();
            }
        }
    }
}
