/*
 * Shows a contact's details by passing the intent's contact, section index and phone-numbers-only
 * flag into the argument bundle it is given, and by choosing the material design or classic detail
 * fragment from the feature flag.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.contact.contactDetailscreen.ContactDetailFragmentMaterialDesign;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;

/**
 * Activity showing the details of a contact, in material design or in the classic design.
 */
public class ContactDetailActivity extends AbstractActivity {
    @Override
    protected void putExtraArgs(Bundle args) {
        args.putSerializable("contact", getIntent().getSerializableExtra("contact"));
        // Falls back to -1 when the intent has no index, as when details are opened from the
        // recent contacts strip.
        args.putInt("index", getIntent().getIntExtra("index", -1));
        // Stays false unless the screen was opened for a blind transfer, which sets this key to
        // true.
        args.putBoolean("SHOW_PHONE_NUMERS_ONLY", getIntent().getBooleanExtra("SHOW_PHONE_NUMERS_ONLY", false));
    }

    @Override
    protected Fragment createFragment() {
        return FeatureUtils.isMaterialDesignEnabled() ? new ContactDetailFragmentMaterialDesign() :
                new ContactDetailFragment();
    }

}
