/*
 * Opens a screen that lists the participants of a chat. startActivity puts the result of
 * ChatWrapper.generateLightChatWrapper, the action bar type and the title flag into an intent and
 * launches it from the app's current activity. When the screen is built, putExtraArgs copies the
 * same three keys into the fragment arguments, and createFragment supplies
 * GroupParticipantListFragment. The key names must match in both methods.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Activity for displaying a list of group participants.
 * <p>
 * This activity has an argument of the type {@code ChatWrapper}.
 */
public class GroupParticipantListActivity extends AbstractActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is fixed, whatever the chat.
        setTitle(Localization.localize("IDS_PARTICIPANTS"));
    }

    public static void startActivity(@Nonnull final ChatWrapper chatWrapper, GroupParticipantListFragment.ActionBarType actionBarType, boolean groupChatTitleVisible) {
        Activity activity = ProcallApp.getInstance().getCurrentActivity();
        // With no current activity to launch from, the call does nothing.
        if (activity == null) { return; }
        Intent intent = new Intent(activity, GroupParticipantListActivity.class);
        intent.putExtra("CHAT_WRAPPER", ChatWrapper.generateLightChatWrapper(chatWrapper));
        intent.putExtra("ACTION_BAR_TYPE", actionBarType);
        intent.putExtra("GROUP_CHAT_TITLE_VISIBLE", groupChatTitleVisible);
        activity.startActivity(intent);
    }

    @Override
    protected void putExtraArgs(Bundle args) {
        // Values go to the fragment as they were read. A missing key gives null.
        args.putSerializable("CHAT_WRAPPER", getIntent().getSerializableExtra("CHAT_WRAPPER"));
        args.putSerializable("ACTION_BAR_TYPE", getIntent().getSerializableExtra("ACTION_BAR_TYPE"));
        args.putSerializable("GROUP_CHAT_TITLE_VISIBLE", getIntent().getSerializableExtra("GROUP_CHAT_TITLE_VISIBLE"));
    }

    @Nullable
    @Override
    protected Fragment createFragment() {
        return new GroupParticipantListFragment();
    }
}
