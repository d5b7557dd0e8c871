/*
 * Sets up the contact search screen for a new one-to-one chat and adds a fixed first row that
 * opens the same search activity in group-chat mode. Contact rows are bound through the parent's
 * adapter, and the row for the user's own SIP address is hidden. The button is inflated before the
 * parent builds its view and added as section 0 afterwards, if an adapter exists by then.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.SimpleItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.procallclient.controller.SearchController;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ContactSearchFragmentOne2OneChat extends ContactSearchFragment
{
    final boolean ALWAYS_SHOW_CREATE_GROUP_CHAT_BUTTON = false;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Create group chat button
        View createGroupChatButton = LayoutInflater.from(getContext()).inflate(R.layout.create_group_chat_button, null);
        // The click starts ContactSearchActivity with the group-chat search filter as an extra; it
        // does nothing while the fragment has no activity.
        createGroupChatButton.setOnClickListener(view -> {

            if (getFragmentActivity() != null)
            {
                Intent openGroupChat = new Intent(getFragmentActivity(), ContactSearchActivity.class);
                openGroupChat.putExtra("SEARCH_FILTER", SearchController.SearchFilter.GROUP_CHAT_CONTACTS_SEARCH);
                startActivity(openGroupChat);
            }
        });

        // With material design enabled, the button image's background is removed.
        if (FeatureUtils.isMaterialDesignEnabled())
        {
            ImageView imageCreateGC = createGroupChatButton.findViewById(R.id.image_create_group_chat);
            imageCreateGC.setBackground(null);
        }

        View view = super.onCreateView(inflater,container,savedInstanceState);
        setTitle(R.string.IDS_NEW_CHAT);

        // set flag that the content starts with alternative header
        sectionOffset = 1;

        // add create group chat button to section 0
        if (adapter != null)
            adapter.addSection("Create group chat button", 0, new SimpleItemAdapter<View>(createGroupChatButton)
            {
                @Override
                public View getView(ViewGroup parent, int position)
                {
                    return getItem();
                }

                @Override
                public int getCount()
                {
                    // Always one row, so the button shows even when no contacts match, unlike the
                    // group chat strip, which hides when empty.
                    return 1;
                }

                @Override
                public int getItemViewType(int i)
                {
                    return 99;
                }        //TODO Check if this really the best way to return the viewtype

                @Override
                public void setDataObject(View view, View button, View previousObject) { }
            });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        createSearchMenu(menu, inflater,R.menu.create_one2one_chat_menu);
    }

    @Nonnull
    @Override
    protected ContactViewItemAdapter<ContactWrapper> newContactViewItemAdapter(@Nonnull List<ContactWrapper> dataSet)
    {
        return new ContactSearchOne2OneChatViewItemAdapter(dataSet);
    }

    /**
     * Hides the row of the user's own SIP address with GONE and zero height, and restores
     * wrap-content height when the row later binds another contact. Checking visibility first
     * avoids repeating changes already made.
     */
    protected void filterItem(@Nonnull final View view, @Nonnull final ContactWrapper data)
    {
        boolean startMyChat = data.getSipUri() != null && data.getSipUri().equals(ProcallApp.getInstance().getChatManager().getSip());
        if( startMyChat )
        {
            if (view.getVisibility() != View.GONE)
            {
                view.setVisibility(View.GONE);
                LayoutHelper.setHeight(view, 0);
            }
        }
        else
        {
            if (view.getVisibility() != View.VISIBLE)
            {
                view.setVisibility(View.VISIBLE);
                LayoutHelper.setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    protected class ContactSearchOne2OneChatViewItemAdapter extends ContactSearchViewItemAdapter
    {
        ContactSearchOne2OneChatViewItemAdapter( @Nonnull List<ContactWrapper> dataSet ){ super(dataSet); }

        @Override
        public void setDataObject(@Nonnull final View view, @Nullable final ContactWrapper data, @Nullable final ContactWrapper previousData)
        {
            // The parent binds the contact first; hiding of the user's own row is applied only for
            // non-null contacts.
            super.setDataObject(view, data, previousData);
            if( data != null )
                ContactSearchFragmentOne2OneChat.this.filterItem(view, data);
        }
    }
}
