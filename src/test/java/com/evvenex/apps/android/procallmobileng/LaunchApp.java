/*
 * Launches the app once under Robolectric against a local HTTP stub server, lets it run for a set
 * time, then saves what the launcher activity's window shows. start builds the optional deep link
 * from a system property, launches through AppRun, and draws the decor view into a PNG. dump walks
 * the same tree depth first, one view a line with id, text, visibility and bounds.
 */
package com.evvenex.apps.android.procallmobileng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The start: the app as Android runs it (ProcallApp from the manifest, the launcher activity by its intent),
 * with the server stand-in listening on loopback. Writes target/app-run/screen.png and view-tree.txt.
 * A deep link: -Ddeeplink="ucclient://login?user=anna&amp;pass=anna-pw&amp;autologin" (host and port of the
 * stand-in are added when the link has none).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void start() throws Exception {
        StubServer server = AppRun.startServer(false);
        System.out.println("server stand-in: " + server.getBaseUrl());
        // The default empty property means no deep link, so the launch gets the plain launcher
        // intent.
        String link = System.getProperty("deeplink", "");
        Uri data = null;
        if (!link.isEmpty()) {
            Uri uri = Uri.parse(link);
            if (uri.getQueryParameter("host") == null) {
                Uri base = Uri.parse(server.getBaseUrl());
                uri = uri.buildUpon().appendQueryParameter("host", base.getHost())
                        .appendQueryParameter("port", String.valueOf(base.getPort())).build();
            }
            data = uri;
        }
        Activity activity = AppRun.launch(data).get();
        // The condition never holds, so this always waits the full time while delayed tasks run: 8
        // seconds unless the seconds property says otherwise.
        AppRun.waitTicking(() -> false, Integer.getInteger("seconds", 8));
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/app-run");
        dir.mkdirs();
        // The view must already have a nonzero size, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter tree = new PrintWriter(new File(dir, "view-tree.txt"), "UTF-8")) {
            dump(root, "", tree);
        }
        System.out.println("screen: " + new File(dir, "screen.png").getAbsolutePath());
        server.stop();
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // A view without an id prints no id part, because getResourceEntryName has no name for
        // NO_ID.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)")
                + " [" + view.getLeft() + "," + view.getTop() + "," + view.getRight() + "," + view.getBottom() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
