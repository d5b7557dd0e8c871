/*
 * Raises the platform's static cursor window size to 64 MB by writing CursorWindow's private
 * sCursorWindowSize field through reflection; it only ever grows the value, and any reflection
 * failure is printed and swallowed so callers see no exception.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.database.CursorWindow;

import java.lang.reflect.Field;

/**
 * Call FixCursorWindow.fix() to increase the cursor-window size used for queries
 * to a reasonable value (via reflection).
 */

public class FixCursorWindow {

    private static final int CURSOR_WINDOW_SIZE = 64 * 1024 * 1024; // 64 MB

    public static void fix() {
        try {
            Field sCursorWindowSizeField = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sCursorWindowSizeField.setAccessible(true);

            Object sCursorWindowSizeFieldVal = sCursorWindowSizeField.get(null);
            // A null or non-Integer value becomes -1, which is below the target, so the field is
            // then overwritten.
            int oldWindowSize = (sCursorWindowSizeFieldVal != null && sCursorWindowSizeFieldVal instanceof Integer)
                    ? (int) sCursorWindowSizeFieldVal : -1;

            if (oldWindowSize < CURSOR_WINDOW_SIZE) {
                sCursorWindowSizeField.set(null, CURSOR_WINDOW_SIZE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
