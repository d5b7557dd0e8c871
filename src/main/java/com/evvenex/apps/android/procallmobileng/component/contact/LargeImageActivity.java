/*
 * Hosts a LargeImageFragment and copies the "contact" extra of the launching intent into the
 * fragment's arguments, where onCreate reads it.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

public class LargeImageActivity extends AbstractActivity {

    @Override
    protected void putExtraArgs(Bundle extras)
    {
        extras.putSerializable("contact", getIntent().getSerializableExtra("contact"));
    }

    @Override
    protected Fragment createFragment()
    {
        return new LargeImageFragment();
    }
}
