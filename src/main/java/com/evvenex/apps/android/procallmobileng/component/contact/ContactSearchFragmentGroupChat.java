/*
 * Turns the contact search screen into a multi-select picker for a new group chat. Tapping a
 * contact, either in the list or in the strip of chosen contacts, toggles it in both a set and an
 * ordered list. Each toggle then refreshes the strip, the continue menu item and the list rows.
 * The strip is placed either in its own row above the search view or as a section of the list
 * adapter, and a change listener hides it while it is empty. The continue item builds a chat from
 * the ordered list and opens the participant screen.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SimpleItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.Calculation;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ContactSearchFragmentGroupChat extends ContactSearchFragment
{
    /**
     * Chooses where the chosen-contacts strip goes: when true, as initialised, it sits in its own
     * row above the search view; when false, it is added to the adapter as a section with a
     * participants header.
     */
    private boolean ALWAYS_SHOW_PARTICIPANTS = true;
    /**
     * Stays null until onCreateView runs with an activity and is set back to null in
     * onDestroyView, which is why every listener and onItemClick checks it first.
     */
    @Nullable
    private RecentContactsComponent recentContactsComponent;
    /**
     * onItemClick keeps this set and the ordered list below in step. The set answers membership
     * checks for row marks and gives the count for the continue button.
     */
    protected Set<ContactWrapper> selectedContactList = new HashSet<>();
    /**
     * Keeps tap order; it feeds both the strip and the participant list of the created chat.
     */
    protected List<ContactWrapper> selectedContactListInOrder = new ArrayList<>(); // Recent contacts

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        //Create menu
        setHasOptionsMenu(true);

        // The adapter and listComponent fields are read below only after the parent has built its
        // view.
        View view = super.onCreateView(inflater,container,savedInstanceState);

        setTitle(R.string.IDS_NEW_GROUP_CHAT);

        // Without an activity no strip is created, and the parent's view is returned unchanged.
        if (getFragmentActivity() != null)
        {
            recentContactsComponent = new RecentContactsComponent(getFragmentActivity(), R.layout.contact_images_with_remove_icon);

            // Set recentContactsComponent properties
            recentContactsComponent.setOrientation(LinearLayout.HORIZONTAL);
            recentContactsComponent.setBackgroundColor(Constants.LIGHTER_GRAY.getDefaultColor());
            recentContactsComponent.setDividerColor(Constants.LIGHTER_GRAY);
            recentContactsComponent.setDividerSize(Calculation.dpToPixels(6));
            recentContactsComponent.setPadding(Constants.PADDING_LISTVIEW, Constants.PADDING_XS, Constants.PADDING_LISTVIEW, Constants.PADDING_XS);
            // Both click and long click toggle the tapped contact through onItemClick with a null
            // view, so tapping a chip in the strip removes that contact from the selection.
            recentContactsComponent.setOnItemClickListener(new RecentContactsComponent.RecentContactsClickListener()
                    {
                        @Override
                        public void onItemClick(View view, ContactWrapper contact)
                        {
                            ContactSearchFragmentGroupChat.this.onItemClick(null, contact);
                        }

                        @Override
                        public void onItemLongClick(View view, ContactWrapper contact)
                        {
                            ContactSearchFragmentGroupChat.this.onItemClick(null, contact);
                        }
                    });

            if( ALWAYS_SHOW_PARTICIPANTS )
            {
                final LinearLayout result = new LinearLayout(getContext());
                result.setOrientation(LinearLayout.VERTICAL);

                final LinearLayout recentContactsLayout = new LinearLayout(getContext());
                recentContactsLayout.setOrientation(LinearLayout.HORIZONTAL);
                recentContactsLayout.addView(recentContactsComponent);

                result.addView(recentContactsLayout);
                result.addView(view);

                // make sure the recent contact layout is only visible when a recent contact is available
                recentContactsComponent.setOnChangeListener(() -> {
                    if( recentContactsComponent == null )
                        return;
                    int componentSize = recentContactsComponent.getCount();
                    // Acts only when the row's visibility disagrees with the count. For example,
                    // going from 1 to 2 contacts while visible does nothing, and going from 1 to 0
                    // hides the row.
                    if ((recentContactsLayout.getVisibility() == View.VISIBLE) != (componentSize > 0))
                    {
                        LOG.debug("RecentContacts changes visibility " + (componentSize > 0));
                        UIThread.runImmediately(() -> {
                            recentContactsLayout.setVisibility(componentSize > 0 ? View.VISIBLE : View.GONE);
                            // Marks the wrapper so it lays out again after the strip row appears
                            // or disappears.
                            result.forceLayout();
                        });
                    }
                });

                // The wrapper replaces the parent's view as the fragment's content, with the strip
                // on top.
                view = result;
            }
            else if (adapter != null)
            {
                // set flag that the content starts with alternative header
                sectionOffset = 1;
                // The header's starting visibility comes from the strip's count at creation time;
                // later changes are handled by the change listener below.
                boolean visibility = recentContactsComponent.getCount() > 0;

                adapter.addSection(Localization.localize(R.string.IDS_PARTICIPANTS), new SimpleItemAdapter<RecentContactsComponent>(recentContactsComponent)
                {
                    @Override
                    public int getCount() { return getItem() != null && getItem().getCount() == 0 ? 0 : 1; }

                    @Override
                    public View getView(ViewGroup parent, int position)
                    {
                        return getItem();
                    }

                    @Override
                    public int getItemViewType(int i) {
                        return 99;
                    }        //TODO Check if this really the best way to return the viewtype

                    @Override
                    public void setDataObject(View view, RecentContactsComponent recentContactsComponent, RecentContactsComponent previousObject) { }
                }).setVisibility(visibility);

                if (visibility)
                {
                    adapter.notifyDataSetChanged();

                    if (listComponent != null)
                        listComponent.forceRedraw();
                }

                // hide the header when recentContactComponent is empty
                recentContactsComponent.setOnChangeListener(() -> {
                    if( recentContactsComponent == null )
                        return;
                    int componentSize = recentContactsComponent.getCount();
                    // Reads the section at index 0 and updates it only when its visibility
                    // disagrees with the count, then redraws the list.
                    SectionedListAdapter.Section sectionHeader = adapter.getSectionByIndex(0);
                    if (sectionHeader != null && sectionHeader.isVisible() != componentSize > 0)
                    {
                        LOG.debug( "RecentContacts changes visibility " + (componentSize > 0) );
                        sectionHeader.setVisibility(componentSize > 0);
                        if (listComponent != null)
                            listComponent.forceRedraw();
                    }
                });
            }
        }

        return view;
    }

    /**
     * Destroys the strip and clears the field before the parent tears down. Callbacks that arrive
     * later then return early, and onItemClick skips updating the strip.
     */
    @Override public void onDestroyView()
    {
        if (recentContactsComponent != null)
        {
            recentContactsComponent.destroy();
            recentContactsComponent = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        createSearchMenu(menu, inflater, R.menu.create_group_chat_menu);

        // Create Group Chat button
        menu.getItem(1).setOnMenuItemClickListener(item -> {
            // The chat is built from the ordered selection together with the user's own SIP
            // address from the chat manager.
            ChatWrapper chatWrapper = new ChatWrapper(ProcallApp.getInstance().getChatManager().getSip(),selectedContactListInOrder, "");
            GroupParticipantListActivity.startActivity(chatWrapper, GroupParticipantListFragment.ActionBarType.CreateGroup, true);
            return false;
        });
    }

    /**
     * Labels the continue item with IDS_CONTINUE plus the count; for example, 3 chosen contacts
     * give "<label> (3)". The item is shown only from 2 contacts up, so a single choice keeps it
     * hidden. Nothing happens before the menu exists.
     */
    protected void prepareRightActionBarButton()
    {
        if (mainMenu == null)
            return;
        MenuItem item = mainMenu.getItem(1);
        item.setTitle(Localization.localize(R.string.IDS_CONTINUE) + " (" + selectedContactList.size() + ")");
        item.setVisible(selectedContactList.size() > 1);
    }

    @Nonnull
    @Override
    protected ContactViewItemAdapter<ContactWrapper> newContactViewItemAdapter(@Nonnull List<ContactWrapper> dataSet)
    {
        return new ContactSearchGroupChatViewItemAdapter(dataSet);
    }

    /**
     * Toggles the contact: the set check means a contact is never added twice, and a second tap
     * removes it from both collections. The strip, the button and the list are then refreshed, so
     * rows re-run setItemSelection.
     */
    @Override
    public void onItemClick(View view, ContactWrapper wrapper)
    {
        if (selectedContactList.contains(wrapper)){
            selectedContactList.remove(wrapper);
            selectedContactListInOrder.remove(wrapper);
        } else {
            selectedContactList.add(wrapper);
            selectedContactListInOrder.add(wrapper);
        }

        if( recentContactsComponent != null )
            recentContactsComponent.setDataSource(selectedContactListInOrder, false);

        prepareRightActionBarButton();

        if (listComponent != null){
            listComponent.notifyDataSetChanged();
        }
    }

    /**
     * Hides the row of the user's own SIP address by setting it to GONE with zero height. A row
     * that was hidden is shown again at wrap-content height when it later binds another contact.
     * The visibility check skips changes that are already in place.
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

    protected void setItemSelection(@Nonnull final View view, @Nonnull final ContactWrapper data)
    {
        // Layouts with a check icon show selection through that icon; the others tint the row
        // background instead.
        ImageView selectedCheck = view.findViewById(R.id.selectedCheck);
        if (selectedCheck != null)
            selectedCheck.setVisibility(selectedContactList.contains(data) ? View.VISIBLE : View.GONE);
        else
            view.setBackgroundColor(selectedContactList.contains(data) ? Constants.LIGHT_TINT.getDefaultColor() : Constants.WHITE.getDefaultColor());
    }

    protected class ContactSearchGroupChatViewItemAdapter extends ContactSearchViewItemAdapter
    {
        ContactSearchGroupChatViewItemAdapter( @Nonnull List<ContactWrapper> dataSet ){ super(dataSet); }

        /**
         * Runs the parent's binding first and then applies the hiding and selection marks. A null
         * contact skips both steps.
         */
        @Override
        public void setDataObject(@Nonnull final View view, @Nullable final ContactWrapper data, @Nullable final ContactWrapper previousData)
        {
            super.setDataObject(view, data, previousData);
            if( data != null )
            {
                ContactSearchFragmentGroupChat.this.filterItem(view, data);
                ContactSearchFragmentGroupChat.this.setItemSelection(view, data);
            }
        }
    }
}
