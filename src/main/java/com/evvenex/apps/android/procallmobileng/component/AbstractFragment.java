package com.evvenex.apps.android.procallmobileng.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnRequestError;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides generic methods and fields to extended activites.
 */
public abstract class AbstractFragment extends Fragment {
    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(AbstractFragment.class);

    /**
     * Caching the activity, so its value is not lost in case it is still needed after finish()
     */
    @Nullable
    private FragmentActivity fragmentActivity = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears any cached activity before the fragment is set up.
        fragmentActivity = null;
        super.onCreate(savedInstanceState);
        // The instance and its fields are kept across configuration changes of the host activity.
        setRetainInstance(true);
    }

    /**
     * Call to this method will show an error to the user.
     *
     * @param error          error to show to the user
     * @param originalCause, which can be used as a cause in the shown exception.
     * @return true, if an error has been shown
     */
    public boolean error(@Nullable AsnRequestError error, @Nullable Exception originalCause) {
        // With a host AbstractActivity, that activity shows the error. Otherwise the error is only
        // logged, and the return value still reports whether there was one.
        if (getAbstractActivity() != null) {
            return getAbstractActivity().error(error, originalCause);
        } else {
            boolean isError = error != null || originalCause != null;
            if (isError) {
                String errorMessage = "";

                // The ASN error takes precedence. Because isError is true, originalCause is
                // non-null in the else branch.
                if (error != null) {
                    errorMessage += error;
                } else {
                    errorMessage += originalCause.getMessage();
                }

                LOG.warn("Cannot show error to user, because the activity has already been finished. " + errorMessage);
            }
            return isError;
        }
    }

    /**
     * Shows the given error message to the user.
     *
     * @param messageResource, which we can load from the Localization data
     */
    public void error(int messageResource) {
        // With no host AbstractActivity, the message is dropped without logging.
        if (getAbstractActivity() != null) {
            String errorMessage = Localization.localize(messageResource);
            getAbstractActivity().showError(errorMessage, null);
        }
    }

    /**
     * Shows a general server error if the operation has an ASN error, otherwise the given exception.
     *
     * @param operation executed operation {@link AbstractAsnOperation} which caused the error.
     * @param exception exception which caused the error
     * @return true, if an error has been shown. False, if no error was shown.
     */
    public boolean generalServerError(AbstractAsnOperation operation, Exception exception) {
        // An ASN error on the operation wins over the exception and shows the generic server error
        // text instead.
        if (operation != null && operation.getAsnError() != null) {
            error(R.string.IDS_ERROR_SUFFIX_GENERAL_SERVER_ERROR);
            return true;
        } else if (exception != null) {
            error(null, exception);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Executes given runnable on UI thread.
     *
     * @param runnable
     */
    protected void runOnUiThread(@Nonnull Runnable runnable) {
        UIThread.runImmediately(runnable);
    }


    /**
     * @return If the extending activity is based on AbstractActivity, the activity itself will be returned via AbstractActivity.
     */
    @Nullable
    public AbstractActivity getAbstractActivity() {
        // Null when there is no activity or it is not an AbstractActivity.
        return getFragmentActivity() != null && getFragmentActivity() instanceof AbstractActivity ? (AbstractActivity) getFragmentActivity() : null;
    }

    /**
     * @return The activity of this fragment, cached once retrieved, or null if there is none.
     */
    @Nullable
    public FragmentActivity getFragmentActivity() {
        // The cache is updated whenever getActivity returns an activity. Once set, the activity
        // stays cached even after the fragment is detached.
        if (getActivity() != null) {
            fragmentActivity = getActivity();
        }
        return fragmentActivity;
    }

    /**
     * Call to activity.onBackPressed().
     */
    public void back() {
        if (!isAlreadyFinished()) {
            getFragmentActivity().onBackPressed();
        }
    }

    /**
     * Sets the FloatingActionButton visible or invisible.
     *
     * @param isVisible true = visible.
     */
    protected void setFabVisibility(boolean isVisible) {
        if (getAbstractActivity() != null) {
            getAbstractActivity().setFabVisibility(this, isVisible);
        }
    }

    protected void setBusyOverlayVisibility(boolean isVisible) {
        // Runs on the UI thread because it changes views in the root activity's window.
        UIThread.runImmediately(() -> {
            getView();

            ProcallApp procallApp = ProcallApp.getInstance();

            Activity rootActivity = procallApp.getRootActivity();
            if (rootActivity != null) {
                ViewGroup group = (ViewGroup) rootActivity.getWindow().getDecorView();
                View busyOverlay = group.findViewById(R.id.busyOverlay);
                // The overlay is inflated once and added to the root activity's decor view. Later
                // calls find it by id and only switch its visibility.
                if (busyOverlay == null) {
                    Context applicationContext = procallApp.getApplicationContext();
                    busyOverlay = LayoutInflater.from(applicationContext).inflate(R.layout.busy_overlay, null);
                    // Clickable so touches stop at the overlay while busy instead of reaching
                    // views beneath it.
                    busyOverlay.setClickable(true);
                    group.addView(busyOverlay);
                }

                // Visibility and soft input mode change only on a real transition. Both directions
                // ask for the soft keyboard to be hidden.
                if (isVisible && busyOverlay.getVisibility() != View.VISIBLE) {
                    busyOverlay.setVisibility(View.VISIBLE);
                    rootActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }

                if (!isVisible && busyOverlay.getVisibility() != View.GONE) {
                    busyOverlay.setVisibility(View.GONE);
                    rootActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
            }
        });
    }

    /**
     * Sets the result and finishes the activity over finishActivity
     *
     * @param resultCode
     * @param data
     */
    public void finishActivityWithResult(int resultCode, Intent data) {
        if (getFragmentActivity() != null) {
            getFragmentActivity().setResult(resultCode, data);
        }
        // Called even without an activity; it then does nothing.
        finishActivity();
    }

    /**
     * @return true, if there is no activity or it is finishing or destroyed.
     */
    public boolean isAlreadyFinished() {
        // Also true while finishing or destroyed, so back and finishActivity skip their calls
        // then.
        return getFragmentActivity() == null || getFragmentActivity().isFinishing() || getFragmentActivity().isDestroyed();
    }

    /**
     * Finishes the extending activity.
     */
    public void finishActivity() {
        if (!isAlreadyFinished()) {
            getFragmentActivity().finish();
        }
    }

    /**
     * @return the current title of the activity
     */
    public String getTitle() {
        if (getFragmentActivity() != null) {
            return getFragmentActivity().getTitle().toString();
        }
        // Empty string when there is no activity.
        return "";
    }

    /**
     * Set a new title to the activity
     *
     * @param newTile - the new title or null, which clears the title
     */
    public void setTitle(@Nullable CharSequence newTile) {
        if (getFragmentActivity() != null) {
            // Null becomes an empty string, which clears the title.
            getFragmentActivity().setTitle(newTile == null ? "" : newTile);
        }
    }

    /**
     * Set a new title to the activity
     *
     * @param string - resource id of the new title
     */
    public void setTitle(int string) {
        if (getFragmentActivity() != null) {
            getFragmentActivity().setTitle(string);
        }
    }

    /**
     * Set a new subtitle to the activity
     *
     * @param subTitle - the new subtitle or null, which clears the subtitle
     */
    public void setSubtitle(@Nullable CharSequence subTitle) {
        if (getAbstractActivity() != null) {
            getAbstractActivity().setSubtitle(subTitle == null ? "" : subTitle);
        }
    }
}
