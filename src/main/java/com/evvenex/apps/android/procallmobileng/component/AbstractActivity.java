/*
 * Base activity that builds the standard toolbar-and-fragment screen, requests runtime permissions
 * and passes each answer to a callback, and shows status and message overlays. Subclasses supply
 * the first fragment through createFragment and putExtraArgs. They can take over the layout or the
 * title area by overriding the two willManage hooks. Between onResume and onPause a connector
 * listener calls updateConnectionStatusInfo, which runs on a queue shared by every instance and
 * writes a timed reconnect notice into the subtitle. Messages and errors go through a per-instance
 * serial queue whose tasks block until each overlay has faded out, so they appear one at a time,
 * while open dialogs are tracked in alertDialogMap so they can be shown again on resume and
 * dismissed on destroy.
 */
package com.evvenex.apps.android.procallmobileng.component;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.video.AVCallActivity;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.LogUtils;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asn.AsnRequestError;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebServiceConnectorListener;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements OnRequestPermissionsResultCallback so the answers to requests made by
 * displayPermissionDialogIfRequired arrive in onRequestPermissionsResult below.
 */
public abstract class AbstractActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback
{
    /**
     * Chooses the overlay icon in showMessageToUser: Error gets the error drawable, and every
     * other value gets the check drawable.
     */
    public enum MessageType
    {
        Error,
        Info
    }

    /**
     * Answer to a permission request: true when granted.
     */
    public interface PermissionCallable extends Callback<Boolean>
    {
    }

    /**
     * Target opacity of the overlay fade-in; the fade-out always goes to 0.
     */
    private static final float alpha = 1.0f;

    /**
     * Milliseconds an overlay stays fully visible between its 300 ms fade-in and 300 ms fade-out,
     * so one message holds its queue for roughly 3.6 seconds in total.
     */
    private static final int DEFAULT_MESSAGE_DURATION = 3000;

    @Nonnull
    static final Logger LOG = LoggerFactory.getLogger(AbstractActivity.class);

    /**
     * Static, so connection-status updates from every activity instance run one after another on a
     * single queue; it is also the only place startedConnecting is read or written.
     */
    private static SerialExecutionQueue queueUpdateConnectionStatusInfo = new SerialExecutionQueue("UpdateConnectionStatusInfo in Activites");

    /**
     * Moment the current WaitingForReconnect phase was first seen while a network was available.
     * It is shared across instances and reset to null whenever that phase ends or the network is
     * gone, which restarts the 3 s and 15 s thresholds.
     */
    private static Date startedConnecting = null;

    /**
     * Starts with no permits: showCertificateModalDialog waits on it, and the certificate dialog's
     * dismiss listener releases one.
     */
    @Nonnull
    private final Semaphore modalDialogBlocking = new Semaphore(0);

    /**
     * Dialogs currently shown through showModalDialog, keyed by an id, so there is at most one
     * entry per id; onResume shows them again and onDestroy dismisses them.
     */
    @Nonnull
    public final ArrayMap<String, AlertDialog> alertDialogMap = new ArrayMap<>();

    /**
     * Per-instance queue for showMessageToUser and showConnectionError. Each task blocks until its
     * overlay is gone, which is what keeps messages from overlapping; the queue is shut down in
     * onDestroy.
     */
    @Nonnull
    private SerialExecutionQueue messageQueue = new SerialExecutionQueue(50, getClass().getSimpleName());

    /**
     * Permission callbacks keyed by request code; a later request with the same code replaces the
     * earlier callback.
     */
    @Nonnull
    private final SparseArray<Callback> callbacks = new SparseArray<>();

    /**
     * True between onStart and onStop; read through isActivityVisible(), which also checks
     * finishing and destroyed.
     */
    private boolean isActivityVisible = false;

    /**
     * Non-null only between onResume and onPause; updateConnectionStatusInfo also treats a null
     * value as a sign that the activity is not in the foreground.
     */
    private @Nullable
    WebServiceConnectorListener connectionListener;

    /**
     * Holds the single pending follow-up of setConnectionInfoInSubtitleArea; the no-argument
     * Handler constructor binds it to the looper of the thread that constructs the activity.
     */
    private Handler handlerConnectionInfoInSubtitleArea = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        LOG.debug("onCreate {} saved {}", getClass().getSimpleName(), savedInstanceState);

        // Failures in the superclass are logged with the concrete class name and rethrown
        // unchanged, so startup still fails as it would without the log.
        try
        {
            super.onCreate(savedInstanceState);
        }
        catch (Throwable e)
        {
            LOG.error("Error occured in " + getClass(), e);
            throw e;
        }

        // standard layout
        if (!willManageCustomLayoutContent())
        {
            // Standard path: the toolbar from the activity layout becomes the support action bar,
            // which setSubtitle and the options menu rely on. A subclass that manages its own
            // layout skips all of this, including the intent title and the first fragment.
            setContentView(R.layout.activity);
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

            try
            {
                // The title comes from the intent extra titleString. A missing extra is only
                // logged, and any exception while reading it is caught so the screen is still
                // built.
                if (getIntent().hasExtra("titleString"))
                {
                    String title = getIntent().getStringExtra("titleString");
                    if (title != null)
                    {
                        setTitle(title);
                    }
                }
                else
                {
                    LOG.warn("Cannot find activity title");
                }
            }
            catch (Exception e)
            {
                LOG.error("Cannot set activity title", e);
            }

            // Must follow setContentView, since the first fragment is added to R.id.content_frame
            // from that layout.
            fillActivityContent();
        }

        // Setting the title again routes it through the overridden setTitle into
        // R.id.toolbarTitle, which then shows title and subtitle instead of the bar's own.
        if (willManageCustomTitleSubtitleArea())
        {
            // The bar's own title is hidden so that only the custom TextViews show it; setting the
            // title again then fills R.id.toolbarTitle through the overridden setTitle.
            if (getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            setTitle(getTitle());
        }
        else
        {
            // Without a custom area the placeholder R.id.toolbarTitleSubtitle is removed from the
            // toolbar, so the bar's standard title is the only one shown.
            Toolbar toolbar = findViewById(R.id.toolbar);
            View toolbarTitleSubtitle = findViewById(R.id.toolbarTitleSubtitle);
            if (toolbar != null && toolbarTitleSubtitle != null)
            {
                toolbar.removeView(toolbarTitleSubtitle);
            }
        }
    }

    /**
     * Adds the fragment created by createFragment() to the content frame.
     */
    protected void fillActivityContent()
    {
        // avoid adding fragments on orientation changes because FragmentManager will add them automatically...
        if (getSupportFragmentManager().getFragments().size() > 0)
        {
            return;
        }

        // The subclass fills the arguments before the fragment exists, and they are attached to
        // the fragment before it is added.
        Bundle args = new Bundle();
        putExtraArgs(args);

        // A null fragment leaves the content frame empty and commits no transaction.
        Fragment fragment = createFragment();
        if (fragment != null)
        {
            fragment.setArguments(args);

            // The new fragment slides in from the right over one second.
            Slide slide = new Slide(Gravity.RIGHT);
            slide.setDuration(1000);
            fragment.setEnterTransition(slide);

            // The floating action button is passed as a shared element named floatingButton in the
            // same transaction as the add.
            FloatingActionButton fab = findViewById(R.id.fab);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment);

            // shared element transition for the floating action button
            transaction.addSharedElement(fab, "floatingButton");
            // Committing with state loss allowed lets this run even after the state was saved, at
            // the cost that the add can be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * This method is called to see if the View defined in layout activity.xml will be handled by ProCallMobile (for standard content)
     * or by integrator (if method is overwritten and returns true in overwrite).
     *
     * When overwriting, the integrator has to take care of switching between welcome view and main content or replace the complete view using something like setContentView(R.layout.customActivity)
     */
    protected boolean willManageCustomLayoutContent()
    {
        return false;
    }

    /**
     * This method returns true if integrator want's to manage its own title, subtitle area
     * In this case the method setTitle() has to be overwritten to update the views content
     *
     * The default behavior is to remove a customizable View which can be found at R.id.toolbarTitleSubtitle
     */
    protected boolean willManageCustomTitleSubtitleArea()
    {
        return false;
    }

    /**
     * @return allows or prevents scrolling of toolbar
     */
    public boolean scrollingToolbarEnabled()
    {
        // Reads the toolbar's AppBarLayout scroll flags and returns true only when
        // SCROLL_FLAG_SCROLL is set; the cast requires the toolbar's layout params to be
        // AppBarLayout params.
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null)
        {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            if (params != null && (params.getScrollFlags() & AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) != 0)
            {
                return true;
            }
        }
        return false;

    }

    /**
     * @param enabled allow/prevent scrolling of toolbar
     */
    protected void enableScrollingToolbar(boolean enabled)
    {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null)
        {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            if (params != null)
            {
                // Only the SCROLL_FLAG_SCROLL bit changes and every other flag is kept: for
                // example SCROLL|ENTER_ALWAYS becomes ENTER_ALWAYS when disabled, and enabling
                // again adds SCROLL back.
                params.setScrollFlags(enabled ?
                        params.getScrollFlags() | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL :
                        params.getScrollFlags() & ~AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                );
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        LOG.debug("onDestroy {}", getClass().getSimpleName());

        // Every dialog still tracked is dismissed so none stays attached to a finished activity.
        for (AlertDialog dialog : alertDialogMap.values())
        {
            dialog.dismiss();
        }

        // The per-instance message queue is shut down together with the activity.
        messageQueue.destroy(false);

        super.onDestroy();
    }

    protected boolean isActivityVisible()
    {
        // All three checks must pass, so an activity that has started finishing counts as not
        // visible even before onStop clears the flag.
        return isActivityVisible && !isFinishing() && !isDestroyed();
    }

    protected boolean canDisplayPermissionDialog()
    {
        // Hook for subclasses; by default a permission dialog may be shown only while the activity
        // is visible.
        return isActivityVisible();
    }

    protected void displayPermissionDialogIfRequired(
            final int requestCode,
            @Nonnull final Callback<Boolean> callback,
            @Nullable final String... permissions)
    {
        // Runs on the UI thread. Only permissions not yet granted are requested, so a request
        // whose permissions are all held answers true at once without showing any dialog.
        UIThread.runImmediately(() -> {

            if (permissions != null)
            {
                List<String> permissionsToRequest = new ArrayList<>();
                for (String permission : permissions)
                {
                    // check if already granted
                    int grantResult = checkSelfPermission(permission);
                    if (grantResult != PackageManager.PERMISSION_GRANTED)
                    {
                        permissionsToRequest.add(permission);
                    }
                }

                if (permissionsToRequest.size() > 0)
                {
                    if (canDisplayPermissionDialog())
                    {
                        // Stored before the request so onRequestPermissionsResult can find it by
                        // requestCode.
                        callbacks.put(requestCode, callback);

                        ActivityCompat.requestPermissions(
                                this,
                                permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                                requestCode);
                    }
                    else
                    {
                        // When no dialog may be shown, the request is answered false right away
                        // instead of being kept for later.
                        callback.call(false);
                    }
                }
                else
                {
                    callback.call(true);
                }
            }
            else
            {
                // no permissions requested means granted
                callback.call(true);
            }
        });
    }

    /**
     * Each request method uses its own request code (22, 23, 33, 44, 55, 66, 77, 99), so requests
     * of different kinds can be pending without replacing each other's callback.
     */
    public void requestCameraPermission(@Nonnull Callback<Boolean> callback)
    {
        displayPermissionDialogIfRequired(22, callback, Manifest.permission.CAMERA);
    }

    public void requestMicrophonePermission(@Nonnull Callback<Boolean> callback)
    {
        displayPermissionDialogIfRequired(23, callback, Manifest.permission.RECORD_AUDIO);
    }

    public void requestCameraAndMicrophonePermission(@Nonnull Callback<Boolean> callback)
    {
        displayPermissionDialogIfRequired(33, callback, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public void requestPhonePermission(@Nonnull Callback<Boolean> callback)
    {
        displayPermissionDialogIfRequired(44, callback, Manifest.permission.READ_PHONE_STATE);
    }

    public void requestContactPermission(@Nonnull Callback<Boolean> callback)
    {
        displayPermissionDialogIfRequired(55, callback, Manifest.permission.READ_CONTACTS);
    }

    public void requestFilePermission(@Nonnull Callback<Boolean> callback)
    {
        displayPermissionDialogIfRequired(66, callback, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestSmartphoneCallPermission(@Nonnull Callback<Boolean> callback)
    {
        displayPermissionDialogIfRequired(77, callback, Manifest.permission.CALL_PHONE);
    }

    public void requestSoftphoneCallPermission(@Nonnull Callback<Boolean> callback)
    {
        // Softphone calls need four permissions together; the callback gets true only if every one
        // still missing is granted.
        displayPermissionDialogIfRequired(99, callback, Manifest.permission.CALL_PHONE, Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults)
    {
        // Finds the callback that displayPermissionDialogIfRequired stored under this code.
        Callback<Boolean> callback = callbacks.get(requestCode);

        if (callback != null)
        {
            if (grantResults.length == 0)
            {
                // If the request is cancelled, the result arrays are empty.
                callback.call(false);
            }
            else
            {
                for (int index = 0; index < permissions.length; index++)
                {
                    // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so any negative result
                    // answers false and stops. For example, results [0, -1] answer false at the
                    // second entry, and true is sent only after the loop finds no denial.
                    if (grantResults[index] < PackageManager.PERMISSION_GRANTED)
                    {
                        // permission denied
                        callback.call(false);
                        return;
                    }
                }

                // all permissions have been granted
                callback.call(true);
            }
        }
        else
        {
            // A code with no stored callback is only logged, and nobody is notified.
            LOG.error("No callback found for requestCode " + requestCode);
        }
    }

    @Override
    protected void onResume()
    {

        // Every tracked dialog is shown again when the activity returns to the foreground.
        for (AlertDialog dialog : alertDialogMap.values())
        {
            dialog.show();
        }

        // Refreshes the subtitle at once, before the listener exists, so the state is current as
        // soon as the screen returns.
        updateConnectionStatusInfo();

        // add listener to get updated on connection state changes while activity is focused
        if (connectionListener == null)
        {
            // Only the five connection-state events trigger a refresh; login-flag, request and
            // traffic events are ignored.
            connectionListener = new WebServiceConnectorListener()
            {
                @Override
                public void logInSucceeded(AsnContact myContact, AsnNegotiateServerConnectionResult negoResult, @Nullable AsnConfigSTUNandTURNList configSTUN, boolean sessionChanged)
                {
                    updateConnectionStatusInfo();
                }

                @Override
                public void logInFailed(@Nonnull WebServiceConnector.ConnectionError error, @Nonnull String connectionErrorText)
                {
                    updateConnectionStatusInfo();
                }

                @Override
                public void tryingToConnect()
                {
                    updateConnectionStatusInfo();
                }

                @Override
                public void loggedOut(boolean clearCache)
                {
                    updateConnectionStatusInfo();
                }

                @Override
                public void connectionLost()
                {
                    updateConnectionStatusInfo();
                }

                @Override
                public void userWasLoggedInFlagChanged(boolean userLoggedIn)
                {
                    // do nothing
                }

                @Override
                public void requestStarted(AbstractAsnOperation<?, ?, ?> operation)
                {
                    // do nothing
                }

                @Override
                public void requestFinished(AbstractAsnOperation<?, ?, ?> operation, Exception exception)
                {
                    // do nothing
                }

                @Override
                public void trafficOccured()
                {
                    // do nothing
                }
            };

            // Registered on each resume and removed in onPause, so status updates arrive only
            // while the activity is in the foreground.
            ProcallApp.getInstance().getConnector().addListener(connectionListener);
        }

        super.onResume();

        // offer to send a report when new crash logs exist
        if (!(this instanceof AVCallActivity) && !willManageCustomLayoutContent() && LogUtils.hasNewCrashLogs())
        {
            // The crash report offer is skipped in AVCallActivity and in activities with a custom
            // layout; any exception while showing it is logged and swallowed so onResume still
            // completes.
            try
            {
                requestSendingErrorMail(null);
            }
            catch (Exception e)
            {
                LOG.error("Possible PAIM-1391", e);
            }
        }
    }

    public void requestSendingErrorMail(final String userComment)
    {
        // Does nothing, and shows no dialog, when feedback sending is switched off.
        if (!FeatureUtils.isSendFeedbackEnabled())
        {
            return;
        }

        UIHelper.showConfirmationModalDialog(
                this,
                R.string.IDS_REPORT_CRASH,
                R.string.IDS_YES,
                R.string.IDS_NO,
                new UIHelper.ModalDialogCallable()
                {
                    @Override
                    public boolean pressed(DialogInterface dialog, int which)
                    {
                        if (which == DialogInterface.BUTTON_POSITIVE)
                        {
                            // On Yes the logs are zipped and handed to a mail app; a long Toast
                            // explains when no mail app is available or the archive could not be
                            // created.
                            final File zipFile = LogUtils.zipLogs(true);
                            if (zipFile != null)
                            {
                                if (!Communication.sendProblemReport(AbstractActivity.this, userComment, false, zipFile))
                                {
                                    String message = Localization.localize(R.string.IDS_NO_EMAIL_APP);
                                    Toast.makeText(AbstractActivity.this, message, Toast.LENGTH_LONG).show();
                                }
                            }
                            else
                            {
                                String message = Localization.localize(R.string.IDS_LOG_ARCHIVE_CREATION_FAILED);
                                Toast.makeText(AbstractActivity.this, message, Toast.LENGTH_LONG).show();
                                LOG.error("Zip for logfiles could not be created");
                            }
                        }
                        // Whichever button was pressed, the date of the newest crash log is stored
                        // as the last shown date, or the current time when no date is found.
                        Date date = LogUtils.getLatestCrashLogDate();
                        if(date != null)
                        {
                            Preferences.setLastCrashDialogShownDate(date);
                        }
                        else
                        {
                            Preferences.setLastCrashDialogShownDate(new Date());
                        }
                        return true;
                    }

                    @Override
                    public void dismissed(DialogInterface dialog)
                    {
                        // do nothing
                    }
                },
                false);

    }

    @Override
    protected void onPause()
    {
        super.onPause();

        if (connectionListener != null)
        {
            // Removed after super.onPause and set to null, so the next onResume creates and
            // registers a fresh listener.
            ProcallApp.getInstance().getConnector().removeListener(connectionListener);
            connectionListener = null;
        }
    }

    @Override
    protected void onStart()
    {
        // Set before super.onStart so anything triggered during the superclass start already sees
        // the activity as visible; onStop clears it before super.onStop in the same way.
        isActivityVisible = true;
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        isActivityVisible = false;
        super.onStop();
    }

    protected DrawerLayout getContent()
    {
        return findViewById(R.id.activityContent);
    }

    @Nullable
    public FloatingActionButton getFab()
    {
        return findViewById(R.id.fab);
    }

    /**
     * Set floating action button if owner is not already the same
     *
     * @param owner
     *         to determine who is the current owner
     * @param iconId
     *         icon id
     * @param listener
     *         to listen to onClick events
     */
    public void setFab(Object owner, int iconId, View.OnClickListener listener)
    {
        FloatingActionButton fab = getFab();
        if (fab == null)
        {
            return;
        }

        // Owners are compared by reference. A second call with the same owner changes nothing,
        // even with another icon or listener, while a different owner takes over the button.
        if (fab.getTag() != owner) // ignore if no change will happen
        {
            fab.setTag(owner);

            fab.setOnClickListener(listener);

            // The icon is tinted white at size 24; if no drawable comes back, the previous icon
            // stays.
            Drawable icon = Images.getTintedDrawable(iconId, 24, Constants.WHITE);
            if (icon != null)
            {
                fab.setImageDrawable(icon);
            }
        }
    }

    /**
     * Set visibility of floating action button if owner is the same
     *
     * @param owner
     *         to determine who is the current owner
     * @param visible
     *         show or hide the button
     */
    public void setFabVisibility(Object owner, boolean visible)
    {
        FloatingActionButton fab = getFab();
        if (fab == null)
        {
            return;
        }

        // Only the current owner can show or hide the button; calls from any other owner, or
        // before any owner was set, are ignored.
        if (fab.getTag() != null && fab.getTag() == owner)
        {
            if (visible)
            {
                fab.show();
            }
            else
            {
                fab.hide();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // enable back button
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // Every activity based on this class shows the up arrow, which onOptionsItemSelected
            // maps to back navigation.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // get the selected menu item from the ActionBar
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // Up behaves like the back button here, not like navigation to a parent activity.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a certificate warning dialog to user.
     *
     * @param callable
     *         with choice callback
     */
    public void showCertificateModalDialog(@Nonnull final UIHelper.ModalDialogCallable callable)
    {
        // The dialog is built and shown on the UI thread, while the calling thread waits on
        // modalDialogBlocking below until the dialog is dismissed, so the caller regains control
        // only after the user's choice.
        runOnUiThread(() -> {
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list, null);

            final ListView list = view.findViewById(R.id.listView);
            if (list != null)
            {
                list.setDivider(null);
                list.setDividerHeight(0);
            }

            final AlertDialog dialog = new AlertDialog.Builder(AbstractActivity.this)
                    .setMessage(R.string.IDS_WARNING_INVALID_SERVER_CERTIFICATE_PROCEED)
                    .setView(view)
                    .create();

            // Each index passed to setDataObject becomes one button: 0 Continue, 1 Cancel, 2
            // Details. Each button forwards its BUTTON_* code to the callable and dismisses the
            // dialog only when the callable returns true, so a callable can keep the dialog open,
            // for example after Details.
            IndexItemAdapter adapter = new IndexItemAdapter(3)
            {
                @Override
                public void setDataObject(View itemView, Integer dataObject, Integer dataCount)
                {
                    Button button = itemView.findViewById(R.id.button);
                    if (button != null)
                    {
                        switch (dataObject)
                        {
                            case 0:
                                button.setText(Localization.localize(R.string.IDS_CONTINUE));
                                button.setOnClickListener(v -> {
                                    if (callable.pressed(dialog, DialogInterface.BUTTON_POSITIVE))
                                    {
                                        dialog.dismiss();
                                    }
                                });
                                break;

                            case 1:
                                button.setText(Localization.localize(R.string.IDS_CANCEL));
                                button.setOnClickListener(v -> {
                                    if (callable.pressed(dialog, DialogInterface.BUTTON_NEGATIVE))
                                    {
                                        dialog.dismiss();
                                    }
                                });
                                break;

                            case 2:
                                button.setText(Localization.localize(R.string.IDS_DETAILS));
                                button.setOnClickListener(v -> {
                                    if (callable.pressed(dialog, DialogInterface.BUTTON_NEUTRAL))
                                    {
                                        dialog.dismiss();
                                    }
                                });
                                break;
                        }
                    }
                    else
                    {
                        LOG.error("AbstractActivity.setDataObject: button is null.");
                    }
                }

                @Override
                public View getView(ViewGroup parent, int index)
                {
                    // Each row inflates a separate button layout from the parent's context.
                    return LayoutInflater.from(parent.getContext()).inflate(R.layout.button_materialdesign, null);
                }
            };

            if (list != null)
            {
                list.setAdapter(adapter);
            }
            else
            {
                LOG.error("AbstractActivity.run: list is null.");
            }

            // Touching outside does not close the dialog. A cancel, such as from the back button,
            // is reported as BUTTON_NEGATIVE and follows the same dismiss rule as Cancel.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(dialog1 -> {
                if (callable.pressed(dialog, DialogInterface.BUTTON_NEGATIVE))
                {
                    dialog.dismiss();
                }
            });

            // Registers the dialog under certificateId so it is tracked while it is visible.
            showModalDialog(dialog, "certificateId");

            // Set after showModalDialog, this replaces the dismiss listener installed there, so it
            // repeats the removal from alertDialogMap and also releases the permit the calling
            // thread waits for.
            dialog.setOnDismissListener(dialog12 -> {
                alertDialogMap.remove("certificateId");
                modalDialogBlocking.release();
            });
        });

        try
        {
            // Blocks the calling thread until the dialog is dismissed; if the wait is interrupted,
            // the stack trace is printed and the method returns.
            modalDialogBlocking.acquire();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    public void showPhoneAccountSettingModelDialog(@Nullable final Callback<Boolean> laterCallback, @Nullable final Callback<Boolean> okCallback)
    {
        runOnUiThread(() -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(AbstractActivity.this);
            builder.setMessage(R.string.IDS_ENABLE_APP_PHONE_ACCOUNT_CONFIRMATION_DIALOG);
            // Not cancelable, so only Later or OK close it; both buttons dismiss first and then
            // call their optional callback with true.
            builder.setCancelable(false);
            builder.setNegativeButton(R.string.IDS_LATER, (dialog, which) -> {
                dialog.dismiss();
                if (laterCallback != null)
                {
                    laterCallback.call(true);
                }
            });
            builder.setPositiveButton(R.string.IDS_OK, (dialog, which) -> {
                dialog.dismiss();
                // OK also opens the system phone account settings before notifying okCallback.
                ProcallApp.getInstance().showPhoneAccountsSystemSettingsActivity();
                if (okCallback != null)
                {
                    okCallback.call(true);
                }
            });
            builder.create();

            // Tracked under phoneAccountId so it is shown again on resume and dismissed on
            // destroy.
            showModalDialog(builder.create(), "phoneAccountId");
        });
    }

    private void showModalDialog(@Nonnull final AlertDialog dialog, String alertId)
    {
        // The dialog enters alertDialogMap only once it is actually shown and leaves it on
        // dismissal; because the id is the key, a newer dialog with the same id replaces the older
        // entry.
        dialog.setOnDismissListener(dialog1 -> alertDialogMap.remove(alertId));
        dialog.setOnShowListener(dialogInterface -> alertDialogMap.put(alertId, dialog));
        try
        {
            // Exceptions from show() are swallowed; the show listener then never runs, so such a
            // dialog is never tracked.
            dialog.show();
        }
        catch (Exception ignore)
        {
            // ignore
        }
    }

    private void updateConnectionStatusInfo()
    {
        // Runs on the static queue so reads and writes of startedConnecting from all activities
        // stay ordered. Nothing happens while the app is in the background, after onPause
        // (listener null) or while the activity is not visible.
        queueUpdateConnectionStatusInfo.run(() -> {
            if (!ProcallApp.getInstance().isInBackground() && connectionListener != null && isActivityVisible())
            {
                if (ProcallApp.getInstance().getConnector().getConnectionState() == WebServiceConnector.ConnectionState.WaitingForReconnect)
                {
                    if (ProcallApp.getInstance().getSystemMonitor().isNetworkAvailable())
                    {
                        Date now = new Date();

                        //  During the first 3 seconds nothing is displayed ("")
                        //  Then, from seconds 3 to 15 the text "IDS_CONNECT_IN_PROGRESS" is displayed
                        //  From second 15 the text "IDS_CONNECTION_DROPPED" is displayed

                        if (startedConnecting == null)
                        {
                            startedConnecting = now;
                        }

                        // Both values count down from the first sighting. At 1.2 s after it,
                        // msLeft is 1800 and msLeftAfterDrop 13800: empty subtitle, re-check in
                        // 1.8 s. At 5 s they are -2000 and 10000: in-progress text, re-check in 10
                        // s. From 15 s on neither is positive, so the dropped text stays with no
                        // further re-check.
                        long msLeft = startedConnecting.getTime() - now.getTime() + 3000;
                        long msLeftAfterDrop = startedConnecting.getTime() - now.getTime() + 15000;

                        if (msLeft > 0)
                        {
                            // Each timed branch passes updateConnectionStatusInfo as the
                            // follow-up, so the subtitle moves to the next phase without waiting
                            // for a new connector event.
                            LOG.debug("updateConnectionStatusInfo => No text first 3 seconds - left:" + msLeft / 1000);

                            // display empty info now and update again in msLeft milliseconds
                            setConnectionInfoInSubtitleArea("", msLeft, () -> updateConnectionStatusInfo());
                        }
                        else if (msLeftAfterDrop > 0)
                        {
                            LOG.debug("updateConnectionStatusInfo => IDS_CONNECT_IN_PROGRESS between 3-15 seconds - left:" + msLeftAfterDrop / 1000);

                            // display that connection is in progress and update again when 15 seconds after start are reached
                            setConnectionInfoInSubtitleArea(Localization.localize(R.string.IDS_CONNECT_IN_PROGRESS), msLeftAfterDrop, () -> updateConnectionStatusInfo());
                        }
                        else
                        {
                            LOG.debug("updateConnectionStatusInfo => IDS_CONNECTION_DROPPED after 15 seconds - left:" + msLeftAfterDrop / 1000);

                            // display connection dropped info right away
                            setConnectionInfoInSubtitleArea(Localization.localize(R.string.IDS_CONNECTION_DROPPED));
                        }
                    }
                    else
                    {
                        LOG.debug("updateConnectionStatusInfo => IDS_CONNECTION_WAITING_FOR_NETWORK because no network found");

                        // Without a network the timer is reset, so the 3 s and 15 s phases start
                        // over once a network is back.
                        startedConnecting = null;

                        // This text is looked up by its string key rather than by a resource id.
                        setConnectionInfoInSubtitleArea(Localization.localize("IDS_CONNECTION_WAITING_FOR_NETWORK"));
                    }
                }
                else
                {
                    LOG.debug("updateConnectionStatusInfo => Not in \"WaitingForReconnect\" state anymore");

                    // Leaving WaitingForReconnect ends the phase: the timer is reset and the
                    // subtitle is emptied.
                    startedConnecting = null;

                    clearConnectionInfoInSubtitleArea();
                }
            }
        });
    }

    public void setConnectionInfoInSubtitleArea(@Nonnull String info)
    {
        // A mode length of 0 sets the text with no follow-up, and any follow-up still pending is
        // cancelled as well.
        setConnectionInfoInSubtitleArea(info, 0, null);
    }

    public void setConnectionInfoInSubtitleArea(@Nonnull String info, long modeLength)
    {
        // After modeLength milliseconds the subtitle is emptied again; for example, 5000 shows
        // info for five seconds.
        setConnectionInfoInSubtitleArea(info, modeLength, () -> setConnectionInfoInSubtitleArea(""));
    }

    public void setConnectionInfoInSubtitleArea(@Nonnull String info, long modeLength, @Nullable Runnable callAfter)
    {
        UIThread.runImmediately(() -> {
            // only one pending follow-up action is allowed, so drop any previous one
            handlerConnectionInfoInSubtitleArea.removeCallbacksAndMessages(null);

            // a mode length of 0 schedules no follow-up action
            if (modeLength > 0 && callAfter != null)
            {
                // The follow-up is scheduled even when the activity is not visible, so a timed
                // re-check still runs later.
                handlerConnectionInfoInSubtitleArea.postDelayed(callAfter, modeLength);
            }

            if (isActivityVisible())
            {
                // While the activity is not visible the text is neither applied nor kept for
                // later.
                setSubtitle(info);
            }
        });
    }

    public void clearConnectionInfoInSubtitleArea()
    {
        // The reset goes through the status queue so it stays ordered with running status updates;
        // the subtitle itself is emptied without waiting for that task.
        queueUpdateConnectionStatusInfo.run(() -> {
            LOG.debug("updateConnectionStatusInfo => clearing startedConnecting");
            startedConnecting = null;
        });

        setConnectionInfoInSubtitleArea("");
    }

    /**
     * Shows a message to user with error color.
     *
     * @param message
     *         to show to user
     * @param qualifyingErrorCode
     *         e.g. used for better search in integrators knowledge base
     * @param callback
     *         optional callback to get informed when message was shown to user
     */
    @SuppressWarnings({"ConstantConditions", "unused"})
    public void showError(final String message, final int qualifyingErrorCode, final @Nullable Callback<Void> callback)
    {
        showError(message, callback);
    }

    /**
     * Shows an error message to user.
     *
     * @param message
     *         to show to user
     * @param callback
     *         optional callback to get informed when message was shown to user
     */
    public void showError(final String message, final @Nullable Callback<Void> callback)
    {
        // Queued behind any message already showing; showMessageToUser sets the timing and decides
        // when the callback runs.
        showMessageToUser(MessageType.Error, message, callback);
    }

    /**
     * Shows a connection error message to user.
     *
     * @param message
     *         to display to user
     * @param callback
     *         optional callback to get informed when message was shown to user
     */
    public void showConnectionError(final String message, final @Nullable Callback<Void> callback, final Exception e)
    {
        // Works like showMessageToUser but with an antenna icon. When the overlay view is missing
        // it shows a long Toast instead, and the callback is not called in that case.
        messageQueue.run(new Runnable()
        {
            @Override
            public void run()
            {
                // Per-message semaphore: the queue task waits on it until the UI side has finished
                // with this message, which holds later messages back.
                final Semaphore blocker = new Semaphore(0);

                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        final View overlayView = findViewById(R.id.messageOverlay);
                        if (overlayView == null)
                        {
                            // fallback to toast message when there is no overlay view
                            Toast.makeText(AbstractActivity.this, message, Toast.LENGTH_LONG).show();
                            // The Toast path releases at once, so the next queued message can
                            // start while the Toast is still on screen.
                            blocker.release();
                        }
                        else
                        {
                            overlayView.setVisibility(View.VISIBLE);

                            final ImageView imageView = overlayView.findViewById(R.id.image);
                            if (imageView != null)
                            {
                                imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.antenna, Constants.GRAY));
                                imageView.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                LOG.error("imageView is null.");
                            }

                            final TextView text = overlayView.findViewById(R.id.text);
                            if (text != null)
                            {
                                text.setText(message);
                            }
                            else
                            {
                                LOG.error("text is null.");
                            }

                            // Fades from the overlay's current alpha to full opacity in 300 ms.
                            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(overlayView, "alpha", overlayView.getAlpha(), alpha);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            fadeIn.setDuration(300);
                            fadeIn.start();
                            fadeIn.addListener(new Animator.AnimatorListener()
                            {
                                @Override
                                public void onAnimationStart(Animator animation)
                                {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation)
                                {
                                    // Once the fade-in ends, the overlay stays for
                                    // DEFAULT_MESSAGE_DURATION before the 300 ms fade-out.
                                    UIThread.runDelayed(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(overlayView, "alpha", overlayView.getAlpha(), 0.0f);
                                            fadeOut.setInterpolator(new DecelerateInterpolator());
                                            fadeOut.setDuration(300);
                                            fadeOut.start();
                                            fadeOut.addListener(new Animator.AnimatorListener()
                                            {
                                                @Override
                                                public void onAnimationStart(Animator animation)
                                                {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation)
                                                {
                                                    // Only a completed fade-out hides the overlay and
                                                    // calls the callback; a cancelled animation just
                                                    // releases the queue.
                                                    overlayView.setVisibility(View.GONE);
                                                    if (callback != null)
                                                    {
                                                        callback.call(null);
                                                    }
                                                    blocker.release();
                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animation)
                                                {
                                                    blocker.release();
                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animation)
                                                {

                                                }
                                            });
                                        }
                                    }, DEFAULT_MESSAGE_DURATION);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation)
                                {
                                    blocker.release();
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation)
                                {

                                }
                            });
                        }
                    }
                });

                try
                {
                    // Blocks the queue's task, not the UI thread; if the wait is interrupted, the
                    // next message may start before this one has faded.
                    blocker.acquire();
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showMessageToUser(final MessageType type, final String message, final @Nullable Callback<Void> callback)
    {
        // Each message becomes one task on messageQueue, so messages from any thread are shown in
        // call order, each for about 3.6 seconds.
        messageQueue.run(new Runnable()
        {
            @Override
            public void run()
            {
                final Semaphore blocker = new Semaphore(0);

                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        final View overlayView = findViewById(R.id.messageOverlay);
                        if (overlayView == null)
                        {
                            // Without the overlay view the message is dropped: the queue moves on
                            // and the callback is not called.
                            blocker.release();
                            LOG.warn("View 'messageOverlay' not found - will not display an error");
                        }
                        else
                        {
                            overlayView.setVisibility(View.VISIBLE);

                            final ImageView imageView = overlayView.findViewById(R.id.image);
                            if (imageView != null)
                            {
                                // Error uses the error drawable, and Info uses the check drawable,
                                // both tinted gray.
                                if (type == MessageType.Error)
                                {
                                    imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.error, Constants.GRAY));
                                }
                                else
                                {
                                    imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.check, Constants.GRAY));
                                }
                                imageView.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                LOG.error("imageView is null.");
                            }

                            final TextView text = overlayView.findViewById(R.id.text);
                            if (text != null)
                            {
                                text.setText(message);
                            }
                            else
                            {
                                LOG.error("textView is null.");
                            }

                            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(overlayView, "alpha", overlayView.getAlpha(), alpha);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            fadeIn.setDuration(300);
                            // The chain is fade-in, a DEFAULT_MESSAGE_DURATION hold, then
                            // fade-out; cancelling either animation releases the semaphore so the
                            // queue does not stall.
                            fadeIn.addListener(new Animator.AnimatorListener()
                            {
                                @Override
                                public void onAnimationStart(Animator animation)
                                {
                                    // do nothing
                                }

                                @Override
                                public void onAnimationEnd(Animator animation1)
                                {
                                    UIThread.runDelayed(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(overlayView, "alpha", overlayView.getAlpha(), 0.0f);
                                            fadeOut.setInterpolator(new DecelerateInterpolator());
                                            fadeOut.setDuration(300);
                                            fadeOut.addListener(new Animator.AnimatorListener()
                                            {
                                                @Override
                                                public void onAnimationStart(Animator animation2)
                                                {
                                                    // do nothing
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation3)
                                                {
                                                    // GONE after fading out, so the overlay takes no
                                                    // space and receives no touches until the next
                                                    // message makes it visible.
                                                    overlayView.setVisibility(View.GONE);
                                                    if (callback != null)
                                                    {
                                                        callback.call(null);
                                                    }
                                                    blocker.release();
                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animation4)
                                                {
                                                    blocker.release();
                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animation5)
                                                {
                                                    // do nothing
                                                }
                                            });
                                            fadeOut.start();
                                        }
                                    }, DEFAULT_MESSAGE_DURATION);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation6)
                                {
                                    blocker.release();
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation7)
                                {
                                    // do nothing
                                }
                            });
                            fadeIn.start();
                        }
                    }
                });

                try
                {
                    // Waits until the UI side releases, which is what makes messageQueue show
                    // messages one at a time.
                    blocker.acquire();
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    public void error(Exception e)
    {
        // Every exception is reported as the localized not-connected text through the
        // connection-error overlay; the exception's own message is not shown.
        showConnectionError(Localization.localize(R.string.IDS_NOT_CONNECTED), null, e);
    }

    public void error(@Nonnull AsnRequestError requestError)
    {
        // Shows the request error's text as an error overlay.
        showError(requestError.getU8sErrorString(), null);
    }

    public void error(@Nonnull String requestError)
    {
        // Wraps plain text in an AsnRequestError so it takes the same path as a server error.
        AsnRequestError asnRequestError = new AsnRequestError();
        asnRequestError.setU8sErrorString(requestError);
        error(asnRequestError, null);
    }

    public boolean error(@Nullable AsnRequestError requestError, Exception e)
    {
        // A request error takes precedence over an exception; when both are null nothing is shown
        // and false is returned, so callers can tell whether an error was reported.
        if (requestError != null)
        {
            error(requestError);
            return true;
        }
        else if (e != null)
        {
            error(e);
            return true;
        }
        return false;
    }

    public void refresh()
    {
        // Only the fragment currently in the content frame is refreshed, and only if it implements
        // OnRefreshListener; otherwise nothing happens.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (f != null && f instanceof OnRefreshListener)
        {
            OnRefreshListener listener = (OnRefreshListener) f;
            listener.onRefresh();
        }
    }

    @Override
    public void setTitle(CharSequence title)
    {
        // The title is always set on the activity first; with a custom area it is also copied into
        // R.id.toolbarTitle.
        super.setTitle(title);

        // customize title area if integrator wants to handle this
        if (willManageCustomTitleSubtitleArea())
        {
            TextView textView = findViewById(R.id.toolbarTitle);
            if (textView != null)
            {
                textView.setText(title);
            }
        }
    }

    public void setSubtitle(@Nonnull CharSequence subtitle)
    {
        // Prefers the support action bar and falls back to the framework action bar; with neither,
        // only the custom area can show the subtitle.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setSubtitle(subtitle);
        }
        else if (getActionBar() != null)
        {
            getActionBar().setSubtitle(subtitle);
        }

        // customize subtitle area if integrator wants to handle this
        if (willManageCustomTitleSubtitleArea())
        {
            TextView textView = findViewById(R.id.toolbarSubtitle);
            if (textView != null)
            {
                textView.setText(subtitle);
                // An empty subtitle hides the custom view, so clearing the connection info also
                // removes the space it took.
                textView.setVisibility(subtitle.length() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Supplies the first fragment for the content frame; returning null leaves the frame empty.
     */
    protected abstract @Nullable
    Fragment createFragment();

    /**
     * Fills the arguments bundle given to that fragment; fillActivityContent calls it before
     * createFragment.
     */
    protected abstract void putExtraArgs(Bundle args);

    /**
     * Empty hook that subclasses may override to receive events.
     */
    public void event(Object event)
    {

    }

    public void replaceFragment(@Nonnull Fragment fragment)
    {
        // Replaces the content without a back-stack entry, so back does not return to the old
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commitAllowingStateLoss();
    }

    public void openFragment(@Nonnull Fragment fragment)
    {
        // The same replacement, but added to the back stack, so back restores the previous
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
