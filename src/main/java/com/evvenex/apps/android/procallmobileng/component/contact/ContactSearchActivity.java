/*
 * Hosts a contact search screen whose fragment type depends on the SEARCH_FILTER extra of the
 * launching intent. The search filter and chat wrapper extras are copied into the arguments passed
 * on to that fragment.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.procallclient.controller.SearchController;

public class ContactSearchActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the scrolling toolbar once the base activity has been created.
        enableScrollingToolbar(true);
    }

    @Override
    protected void putExtraArgs(Bundle extraArgs) {
        // Both extras are copied as they are; a missing extra is stored as null.
        extraArgs.putSerializable("SEARCH_FILTER", getIntent().getSerializableExtra("SEARCH_FILTER"));
        extraArgs.putSerializable("CHAT_WRAPPER", getIntent().getSerializableExtra("CHAT_WRAPPER"));
    }

    @Override
    protected Fragment createFragment() {
        // A missing filter, or one not listed below, falls back to the plain search fragment. For
        // example, CONTACTS_SEARCH from the contact list reaches the default branch.
        SearchController.SearchFilter filter = (SearchController.SearchFilter) getIntent().getSerializableExtra("SEARCH_FILTER");
        if (filter != null) {
            switch (filter) {
                case PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER:
                    return new ContactSearchFragment();

                case ADD_PARTICIPANT_CONTACTS_SEARCH:
                    return new ContactSearchFragmentAddParticipant();

                case ONE2ONE_CHAT_CONTACTS_SEARCH:
                    return new ContactSearchFragmentOne2OneChat();

                case GROUP_CHAT_CONTACTS_SEARCH:
                    return new ContactSearchFragmentGroupChat();

                default:
                    return new ContactSearchFragment();
            }
        } else {
            return new ContactSearchFragment();
        }
    }
}
