/*
 * Hosts VersionFragment as its only content. It passes no extra arguments, because the fragment
 * reads its data from the app and from the server connection itself.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.version;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

/**
 * {@link AbstractActivity} that shows the used versions
 */
public class VersionActivity extends AbstractActivity
{
    @Override
    protected Fragment createFragment()
    {
        return new VersionFragment();
    }

    @Override
    protected void putExtraArgs(Bundle args)
    {
    }
}
