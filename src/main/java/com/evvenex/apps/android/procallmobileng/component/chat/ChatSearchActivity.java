package com.evvenex.apps.android.procallmobileng.component.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;

/**
 * Full-screen host for ChatSearchFragment, opened from the chat list's search menu entry.
 */
public class ChatSearchActivity extends AbstractActivity {

    /**
     * <p>Enable the scrolling toolbar</p>
     *
     * @see AbstractActivity#enableScrollingToolbar(boolean)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so the toolbar set up there can be made to scroll.
        enableScrollingToolbar(true);
    }

    /**
     * <p>Which is implemented from {@link AbstractActivity} and which creates an instance of the
     * {@link ChatSearchFragment}</p>
     *
     * @see AbstractActivity#createFragment()
     * @see ChatSearchFragment
     */
    @Override
    protected Fragment createFragment() {
        // A new fragment on each call. The fragment receives no extra arguments.
        return new ChatSearchFragment();
    }

    /**
     * <p>Which is implemented from {@link AbstractActivity}</p>
     *
     * @see AbstractActivity#putExtraArgs(Bundle)
     */
    @Override
    protected void putExtraArgs(Bundle extras) {

    }
}
