/*
 * Launch activity that chooses between a login screen and the main tabbed screen, and reads login
 * settings from the URL that started it. onCreate first parses the intent data, saving login
 * parameters and the beta flag to Preferences and telling the connector about them. createFragment
 * then picks the main screen if the stored logged-in flag is set, otherwise the login screen; the
 * Material Design feature flags choose which class of each is used. Errors, permission dialogs and
 * the subtitle are handled differently while the login screen is in the content frame.
 */
package com.evvenex.apps.android.procallmobileng.component;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.settings.LoginFragment;
import com.evvenex.apps.android.procallmobileng.component.settings.LoginFragmentMaterialDesign;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.asnconnector.connection.WebserviceLoginParameters;
import com.evvenex.asnconnector.event.Callback;

import java.net.URL;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainActivity extends AbstractActivity {
    private static final Logger LOG = LoggerFactory.getLogger(MainActivity.class);

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the base class builds its views with it.
        setTheme(R.style.AppTheme);

        // Runs before super.onCreate, so the parsed login parameters and the beta flag are already
        // stored before any base-class setup runs.
        checkForNewLoginData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void event(Object event) {}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private Fragment createLoginFragment() {
        // The toolbar scrolls on the old login page but stays fixed when Material Design is
        // enabled.
        enableScrollingToolbar(!FeatureUtils.isMaterialDesignEnabled());
        return FeatureUtils.isNewLoginPageEnabled() ? new LoginFragmentMaterialDesign() : new LoginFragment();
    }

    private Fragment createMainFragment() {
        enableScrollingToolbar(true);
        return FeatureUtils.isMaterialDesignEnabled() ? new BottomNavigationFragment() : new TabHostFragment();
    }

    public boolean isDisplayingLoginFragment() {
        Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return (currentFrag != null && (currentFrag instanceof LoginFragment || currentFrag instanceof LoginFragmentMaterialDesign));
    }

    public boolean isDisplayingMainFragment() {
        Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return (currentFrag != null && (currentFrag instanceof BottomNavigationFragment|| currentFrag instanceof TabHostFragment));
    }

    @Override
    protected Fragment createFragment() {
        Fragment currentFragment;

        // A stored logged-in flag skips the login screen and opens the main screen directly.
        if (Preferences.readUserWasLoggedInFlag()) {
            currentFragment = createMainFragment();
        } else {
            currentFragment = createLoginFragment();
        }

        // Every new fragment gets an empty argument bundle, whichever type was chosen.
        Bundle fragmentArgs = new Bundle();
        currentFragment.setArguments(fragmentArgs);

        return currentFragment;
    }

    @Override
    protected void putExtraArgs(Bundle bundle) {
    }

    public void activateMainFragment() {
        // Guard so an already visible main screen is not replaced by a fresh instance.
        if (!isDisplayingMainFragment()) {
            replaceFragment(createMainFragment());
        }
    }

    @Override
    protected boolean canDisplayPermissionDialog() {
        // Permission dialogs are never shown over the login screen, whatever the base class
        // decides.
        return !isDisplayingLoginFragment() && super.canDisplayPermissionDialog();
    }

    /**
     * Reads login parameters from the intent data url (if it has query parameters) and triggers a login,
     * and enables or disables beta mode if the url scheme or host asks for it.
     */
    private void checkForNewLoginData() {
        boolean hasNewLoginData = false;
        boolean autoLogin = false;
        final Uri data = getIntent().getData();

        if (data != null) {
            String url = data.toString();

            // Only URLs with a query string count as login data; a bare scheme and host can still
            // switch beta mode below.
            if (url.contains("?")) {
                if (saveLoginParamsFromURL(data)) {
                    autoLogin = true;
                }
                // Set even when parsing failed and nothing was saved, so the connector is still
                // told new parameters arrived, just without auto login.
                hasNewLoginData = true;
            }
        }

        if (hasNewLoginData) {
            if (autoLogin) {
                // Auto login is used only when the query names "autologin"; otherwise the
                // connector is told the parameters changed, and the login screen opens in both
                // cases.
                ProcallApp.getInstance().getConnector().autoLoginWithNewLoginParameters();
            } else {
                ProcallApp.getInstance().getConnector().newLoginParametersReceived();
            }
            ProcallApp.getInstance().openLoginFragment();
        }

        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            if (scheme != null && host != null) {
                if (scheme.equals("beta") || host.startsWith("beta.")) {
                    //enable Beta features
                    Preferences.setBetaEnabled(true);
                    Toast.makeText(this, "Beta mode enabled", Toast.LENGTH_LONG).show();
                } else if (scheme.equals("disablebeta") || host.startsWith("disablebeta.")) {
                    //disable Beta features
                    Preferences.setBetaEnabled(false);
                    new Toast(this);
                    Toast.makeText(this, "Beta mode disabled", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void showError(String errorMessage, Callback<Void> retryCallback) {
        Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The Material Design login page shows the error inline; any other fragment gets the
        // base-class handling.
        if (currentFrag != null && currentFrag instanceof LoginFragmentMaterialDesign) {
            ((LoginFragmentMaterialDesign)currentFrag).showError(errorMessage, retryCallback);
        } else {
            super.showError(errorMessage, retryCallback);
        }
    }

    @Override
    public void showConnectionError(String errorMessage, Callback<Void> retryCallback, Exception e) {
        Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // The inline path shows only the message and retry callback; the exception is passed on
        // only to the base class.
        if (currentFrag != null && currentFrag instanceof LoginFragmentMaterialDesign) {
            ((LoginFragmentMaterialDesign)currentFrag).showError(errorMessage, retryCallback);
        } else {
            super.showConnectionError(errorMessage, retryCallback, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Results from the email request are dropped and not forwarded to the base class.
            case Communication.REQUEST_CODE_SEND_EMAIL: {
                //ignore event
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    /**
     * This methods saves login parameters if they are contained in the url query parameters.
     * Supported query parameters: autologin, user, host, port, ssl, c, pass, ucsid.
     * if "autologin" is set the app performs a login as soon as this method returns true
     *
     * @param uri the uri with login parameters as query parameters
     * @return true if the uri contains the query parameter autologin, else false
     */
    private boolean saveLoginParamsFromURL(@Nonnull Uri uri) {

        try {
            WebserviceLoginParameters parameters = new WebserviceLoginParameters();
            // Logs the URI with its query removed.
            LOG.info("saveParamsIfDifferent: " + uri.buildUpon().clearQuery().build());
            String host = uri.getHost();
            String attributeHost = uri.getQueryParameter("host");

            LOG.info("saveParamsIfDifferent - host: " + host + " attributeHost:" + attributeHost);

            // With no host parameter the URI's own host is used.
            if (null == attributeHost) {
                attributeHost = host;
            }

            // getPort returns -1 when the URI has no port; a port query parameter replaces it, and
            // a non-numeric value throws, ending in the catch with nothing saved.
            int serverPort = uri.getPort();//e.g. -1
            String attributePort = uri.getQueryParameter("port"); //e.g. 443

            LOG.info("saveParamsIfDifferent - serverPort: " + serverPort + " attributePort:" + attributePort);

            if (attributePort != null) {
                serverPort = Integer.parseInt(attributePort);
            }

            String username = uri.getQueryParameter("user");

            if (username == null) {
                username = "";
            }

            String ssl = uri.getQueryParameter("ssl");
            String ucsId = uri.getQueryParameter("ucsid");
            String isController = uri.getQueryParameter("c");
            String password = uri.getQueryParameter("pass");
            boolean autoLogin = uri.getQueryParameterNames().contains("autologin");
            // Only the exact value "1" marks the server as a controller.
            boolean serverIsController = "1".equals(isController);

            LOG.info("saveParamsIfDifferent - username: " + username + " ssl:" + ssl + " host:" + attributeHost + " ucsid:" + ucsId + " controller:" + isController + " serverIsController:" + serverIsController);

            // Only ssl=0 selects http; a missing or any other value gives https.
            String protocol = "0".equals(ssl) ? "http" : "https";
            URL url;

            if (ucsId != null) {
                //it was a ucs login
                url = new URL(protocol, !serverIsController ? attributeHost : host, serverPort, "");
            } else {
                //it was a simple login
                url = new URL(protocol, attributeHost, serverPort, "");
            }

            parameters.setServerUrl(url.toString());
            parameters.setUserName(username);
            parameters.setController(!serverIsController ? null : attributeHost);
            parameters.setUcconnectId(ucsId);
            // UC connect is on if the server is a controller or a non-empty ucsid was given.
            parameters.setUcconnect(serverIsController || !TextUtils.isEmpty(ucsId));
            parameters.setPassword(password != null ? password : "");
            // Nothing is saved unless every step above succeeded; any exception returns false.
            Preferences.savePreferredLoginParameters(parameters);

            return autoLogin;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setSubtitle(@Nonnull CharSequence subtitle) {
        if (isDisplayingLoginFragment()) {
            // The subtitle is blanked while the login screen is in the content frame.
            subtitle = "";
        }

        super.setSubtitle(subtitle);
    }
}
