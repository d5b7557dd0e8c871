/*
 * Screen that hosts LineListFragment through AbstractActivity and passes no extra arguments to it.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

/**
 * Activity showing the line list
 */
public class LineSettingsActivity extends AbstractActivity {


    @Override
    protected Fragment createFragment() {
        return new LineListFragment();
    }

    /**
     * The line list fragment takes nothing from the intent.
     */
    @Override
    protected void putExtraArgs(Bundle args) {
    }
}
