/*
 * Hosts the journal detail screen: it supplies a JournalDetailFragment and copies the "journalId"
 * intent extra into that fragment's arguments.
 */
package com.evvenex.apps.android.procallmobileng.component.journal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

public class JournalContactDetailActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void putExtraArgs(Bundle args) {
        // Passed on unchecked; the fragment ignores any value that is not an
        // AsnNetDatabaseJournal.
        args.putSerializable("journalId", getIntent().getSerializableExtra("journalId"));
    }

    @Override
    protected Fragment createFragment() {
        return new JournalDetailFragment();
    }
}
