package com.evvenex.apps.android.procallmobileng.utils;

import com.evvenex.apps.android.procallmobileng.ProcallApp;

/**
 * Converts between dp and pixels with the display density of the app.
 */
public class Calculation {

    private static float density() {
        return ProcallApp.getInstance().getResources().getDisplayMetrics().density;
    }

    public static int dpToPixels(int dp) {
        return Math.round(dp * density());
    }

    public static int pxToDp(int px) {
        return Math.round(px / density());
    }
}
