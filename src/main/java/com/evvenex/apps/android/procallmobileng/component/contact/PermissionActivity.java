/*
 * Hosts a PermissionFragment and copies the "contact" and "index" extras into its arguments, with
 * index -1 when the intent carries no index.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

public class PermissionActivity extends AbstractActivity {

    @Override
    protected void putExtraArgs(Bundle extras)
    {
        extras.putSerializable("contact", getIntent().getSerializableExtra("contact"));
        extras.putInt("index", getIntent().getIntExtra("index", -1));
    }

    @Override
    protected Fragment createFragment()
    {
        return new PermissionFragment();
    }
}
