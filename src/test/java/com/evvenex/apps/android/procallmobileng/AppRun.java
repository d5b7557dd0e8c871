package com.evvenex.apps.android.procallmobileng;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenex.stubserver.StubData;
import com.evvenex.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the app started as Android starts it, against the server stand-in. */
public final class AppRun {
    private AppRun() {
    }

    public static StubServer startServer(boolean https) throws Exception {
        StubServer server = new StubServer(StubData.load(), 0, https);
        server.start();
        return server;
    }

    /** Starts the manifest's launcher activity, as the launcher does, with an optional deep link. */
    public static ActivityController<? extends Activity> launch(Uri data) throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ProcallApp.getInstance().getPackageName());
        String cls = ProcallApp.getInstance().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        Intent intent = new Intent(main);
        if (data != null) {
            intent = new Intent(Intent.ACTION_VIEW, data);
        }
        intent.setClassName(ProcallApp.getInstance(), cls);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(cls);
        return Robolectric.buildActivity(activityClass, intent).setup().visible();
    }

    /** Runs the main looper and waits (real time, for the network threads) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The visible texts of a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
