/*
 * Base for fragments shown as tabs, each holding a fixed int name set at construction and a
 * selected flag. onSelect sets the flag, scrolls the view by zero pixels and expands the
 * activity's app bar with animation; onDeSelect only clears the flag.
 * startActivityWithOrWithoutAnimation starts activities with a shared-element scene transition
 * from the floating action button.
 */
package com.evvenex.apps.android.procallmobileng.component;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.evvenex.apps.android.procallmobileng.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class NamedTabFragment extends AbstractFragment {
    private final int name; //Actually this is an resource
    /**
     * Starts false and is changed only by onSelect and onDeSelect.
     */
    private boolean selected = false;

    public NamedTabFragment(int _name) {
        super();
        name = _name;
    }

    public int getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    protected void onSelect() {
        selected = true;

        View view = getView();
        if(view != null) {
            // A zero-distance scroll, so the content position does not change.
            view.scrollBy(0, 0);
        }

        // Force toolbar (appbar) visibility back to "normal" state.
        if(getFragmentActivity() != null) {
            View appbarLayout = getFragmentActivity().findViewById(R.id.appBarLayout);
            // The instanceof test also rejects null, so only a real AppBarLayout is expanded.
            if(appbarLayout != null && appbarLayout instanceof AppBarLayout) {
                ((AppBarLayout) appbarLayout).setExpanded(true, true);
            }
        }
    }

    protected void onDeSelect() {
        selected = false;
    }

    public void startActivityWithOrWithoutAnimation(Intent intent) {
        // Without a host activity no activity is started and the intent is dropped.
        if(getAbstractActivity() != null) {
            FloatingActionButton floatingActionButton = getAbstractActivity().findViewById(R.id.fab);
            // The transition name "floatingButton" must match the shared element name used in the
            // started activity for the transition to link them.
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(
                    getAbstractActivity(),
                    floatingActionButton,
                    "floatingButton"
                ).toBundle()
            );
        }
    }
}
