/*
 * Hosts ChooseNumberFragment and copies the launching intent's extras into the fragment's
 * arguments.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

public class ChooseNumberActivity extends AbstractActivity
{
    @Override
    protected void putExtraArgs(final Bundle args)
    {
        args.putString("phoneNumberId", getIntent().getStringExtra("phoneNumberId"));
        args.putString("lineId",        getIntent().getStringExtra("lineId"));
        args.putString("titleString",   getIntent().getStringExtra("titleString"));
        // RESULT? defaults to true when the intent lacks it, while missing string extras are
        // passed on as null.
        args.putBoolean("RESULT?",      getIntent().getBooleanExtra("RESULT?", true));
    }

    @Override
    protected Fragment createFragment()
    {
        return new ChooseNumberFragment();
    }
}
