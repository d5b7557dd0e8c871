package com.evvenex.apps.android.procallmobileng.component;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.stubserver.StubServer;

/** Test support of the login jobs: the login screen as a user fills it, the deep link, what the screen shows. */
final class LoginRun {
    private LoginRun() {
    }

    /** The app's deep link with user and password for the stand-in (http), plus further query text. */
    static Uri deepLink(StubServer server, String more) {
        return Uri.parse("ucclient://login?user=anna&pass=anna-pw&autologin&ssl=0&host=127.0.0.1&port="
                + Uri.parse(server.getBaseUrl()).getPort() + more);
    }

    static String screen(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** Fills user and password, opens the server configuration from the options menu once, fills it and taps login. */
    static void logIn(MainActivity main, String user, String password, String server) {
        View config = main.findViewById(R.id.transitions_container);
        if (config.getVisibility() != View.VISIBLE) {
            AppRun.waitFor(() -> ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.showConfigurationMenuItem) != null, 20);
            ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.showConfigurationMenuItem, 0);
        }
        AppRun.waitFor(() -> main.findViewById(R.id.loginBtn).isEnabled(), 20);
        ((TextView) main.findViewById(R.id.editTextUsername)).setText(user);
        ((TextView) main.findViewById(R.id.passwordTextInputEditText)).setText(password);
        ((TextView) main.findViewById(R.id.serverIpInputField)).setText(server);
        main.findViewById(R.id.loginBtn).performClick();
    }

    /** The login screen's error text while it shows, else "". */
    static String error(MainActivity main) {
        View layout = main.findViewById(R.id.errorMessageLayout);
        return layout != null && layout.isShown() ? ((TextView) main.findViewById(R.id.errorMessage)).getText().toString() : "";
    }

    /** Scrolls the shown lists under root to their last row. */
    static void scrollToEnd(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            ((RecyclerView) root).scrollToPosition(((RecyclerView) root).getAdapter().getItemCount() - 1);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Taps the view that shows the text (or its nearest clickable parent). */
    static boolean tap(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
