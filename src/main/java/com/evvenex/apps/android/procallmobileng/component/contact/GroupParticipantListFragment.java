/*
 * Shows the participants of one chat as a single sorted contact group, taking the chat from the
 * "CHAT_WRAPPER" argument. onCreateView fills the controller's first group from that chat through
 * updateGroupParticipantModel. For a group chat already created on the server it also subscribes
 * to chat events, which replace chatWrapper, rebuild the group and refresh the options menu, and
 * onDestroyView drops that subscription. The "ACTION_BAR_TYPE" argument picks the menu: a create
 * action that dispatches CREATE_GROUP_CHAT with the typed title, or an add-participant action that
 * opens ContactSearchActivity. A long press on another participant opens a bottom sheet to view or
 * remove them, offered only while the user is in the group chat.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnClientContentGroup;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.procallclient.contact.ContactWrapperDetail;
import com.evvenex.procallclient.controller.AbstractGroupContactController;
import com.evvenex.procallclient.controller.SearchController;
import com.evvenex.procallclient.util.ObservableList;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that is used as total group participant list in a group chat
 * or in create group chat screen
 */
public class GroupParticipantListFragment extends AbstractContactListFragment {
    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(GroupParticipantListFragment.class);

    /**
     * Read from the "ACTION_BAR_TYPE" argument, with ParticipantList used when it is absent;
     * CreateGroup shows the create-group action, and ParticipantList shows the add-participant
     * action only when the list is editable.
     */
    public enum ActionBarType {
        CreateGroup,
        ParticipantList
    }

    /**
     * Set only when onCreateView subscribes to an already created group chat; onDestroyView
     * removes that subscription and resets this to null.
     */
    @Nullable
    protected UUID chatSubscriptionId;

    // Server model object
    @Nullable
    protected ChatWrapper chatWrapper = null;

    /**
     * A ContactGroup with fixed cluster and group IDs and the localized IDS_PARTICIPANTS name,
     * holding the chat's participants in the order set by addParticipants.
     */
    static class GroupParticipantViewModel extends ContactGroup {

        /**
         * A null chat yields the same named group with no members; otherwise the group is filled
         * during creation, so callers get a complete group and swap it in rather than updating
         * members.
         */
        public static GroupParticipantViewModel createGroupParticipantViewModel(@Nullable ChatWrapper chatWrapper) {
            AsnClientContentGroupCluster asnClientContentGroupCluster = new AsnClientContentGroupCluster();
            asnClientContentGroupCluster.setU8sID("participantListGroupClusterId");
            AsnClientContentGroup asnClientContentGroup = new AsnClientContentGroup();
            asnClientContentGroup.setU8sID("participantListContentGroupId");
            asnClientContentGroup.setU8sName(Localization.localize("IDS_PARTICIPANTS"));
            GroupParticipantViewModel groupParticipantViewModel = new GroupParticipantViewModel(asnClientContentGroupCluster, asnClientContentGroup);
            groupParticipantViewModel.addParticipants(chatWrapper);
            return groupParticipantViewModel;
        }

        private GroupParticipantViewModel(@Nonnull AsnClientContentGroupCluster contentGroupCluster, @Nonnull AsnClientContentGroup contentGroup) {
            super(contentGroupCluster, contentGroup);
        }

        private void addParticipants(@Nullable ChatWrapper chatWrapper) {
            Collection<ContactWrapper> participants = new ArrayList<>();
            if (chatWrapper != null) {
                // This TreeSet uses the comparator below for both ordering and uniqueness. Two
                // other participants with equal display names are ordered by SIP URI, so both are
                // kept.
                participants = new TreeSet<>((contactWrapper1, contactWrapper2) -> {
                    // put the ourself on top, if we are in group, sort others by name
                    if ((contactWrapper1.getSipUri() != null) && chatWrapper.isMe(contactWrapper1.getSipUri())) {
                        // The own contact sorts before every other participant; for example the
                        // own contact plus "Bob" and "Anna" comes out as own contact, Anna, Bob.
                        return -1;
                    }
                    if ((contactWrapper2.getSipUri() != null) && chatWrapper.isMe(contactWrapper2.getSipUri())) {
                        return 1;
                    }
                    // All other participants are ordered by compareTo on their display names.
                    int byName = contactWrapper1.getDisplayName().compareTo(contactWrapper2.getDisplayName());
                    if (byName != 0) {
                        return byName;
                    }
                    // String.valueOf turns a null SIP URI into the text "null", so this tie-break
                    // does not throw on contacts without a URI; a result of 0 here, meaning the
                    // same name and the same URI text, makes the TreeSet keep only the first
                    // entry.
                    return String.valueOf(contactWrapper1.getSipUri()).compareTo(String.valueOf(contactWrapper2.getSipUri()));
                });
                // Party contacts that compare equal to one already in the set are dropped by the
                // TreeSet.
                participants.addAll(chatWrapper.getPartyContacts().getContactList());
                // The own contact is added only while the user belongs to the group chat, and the
                // comparator then places it first.
                if (chatWrapper.isUserInGroupChat()) {
                    participants.add(ProcallApp.getInstance().getContactManager().getOwnContact());
                }
            }
            // Adds the sorted, de-duplicated participants to this group; for a null chat the list
            // added is empty.
            super.addAll(participants);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Enables the options menu so that onCreateOptionsMenu runs and builds the action for the
        // current ActionBarType.
        setHasOptionsMenu(true);
        // The base list view is built first and ends up below the optional title row inside
        // rootLayout.
        View baseReturnValue = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout rootLayout = new LinearLayout(getContext()); //Machen damit das enter group name anzeigt
        chatWrapper = getChatWrapper();
        // Without a chat the base view is returned as it is: no title row, no subscription, and
        // rootLayout is discarded.
        if (chatWrapper == null) {
            return baseReturnValue;
        } else {
            // Replaces the controller's first group with the participants of the chat taken from
            // the arguments.
            updateGroupParticipantModel();
            // Only a group chat that already exists gets a subscription; for any other chat the
            // list stays as built from the arguments.
            if (chatWrapper.isGroupChatCreated()) {
                this.chatSubscriptionId = ProcallApp.getInstance().getChatManager().addChatSubscriber(chatWrapper, new EventListener<ChatWrapper>(ChatWrapper.class) {
                    @Override
                    public void onEvent(Action action, List<ChatWrapper> chatWrappers) {
                        UIThread.run(() -> {
                            // may be the participant group list has changed
                            chatWrapper = chatWrappers.get(0);
                            updateGroupParticipantModel();
                            if (getFragmentActivity() != null) {
                                // Rebuilding the menu makes the add-participant action appear or
                                // disappear as isUserInGroupChat changes.
                                getFragmentActivity().invalidateOptionsMenu();
                            }
                        });
                    }
                });
            }

            // The title row holds the group-name field that the create action reads; it gets focus
            // and the keyboard straight away.
            if (getGroupChatTitleVisible()) {
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout titleRow = new LinearLayout(getContext());
                titleRow.setOrientation(LinearLayout.HORIZONTAL);
                View titleView = LayoutInflater.from(getContext()).inflate(R.layout.group_chat_title, null);
                titleRow.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                if (FeatureUtils.isMaterialDesignEnabled()) {
                    ImageView image = titleView.findViewById(R.id.image_group_chat_title);
                    image.setBackground(null);
                }
                rootLayout.addView(titleRow);
                EditText groupChatTitle = titleView.findViewById(R.id.edit_group_chat_title);
                // Focus and keyboard need both the field and an attached activity; if either is
                // missing, the row is shown without a keyboard.
                if (groupChatTitle != null && getFragmentActivity() != null) {
                    groupChatTitle.requestFocus();
                    UIHelper.showKeyBoard(groupChatTitle, getFragmentActivity());
                }
            } else {
                // Without a title row, any keyboard left open by an earlier screen is hidden.
                if (getFragmentActivity() != null) {
                    UIHelper.hideKeyBoard(getFragmentActivity());
                }
            }
            // The list goes below the title row when there is one.
            rootLayout.addView(baseReturnValue);
        }

        return rootLayout;
    }


    @Override
    public void onDestroyView() {
        // Clearing the chat makes the menu listeners and the action sheet, which check it for
        // null, do nothing after the view is gone. The subscription is removed so events no longer
        // rebuild a destroyed list, and the id is reset so a second call does not remove it again.
        chatWrapper = null;
        if (chatSubscriptionId != null) {
            ProcallApp.getInstance().getChatManager().removeSubscriber(chatSubscriptionId);
            chatSubscriptionId = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard that the title field may have opened.
        if (getFragmentActivity() != null) {
            UIHelper.hideKeyBoard(getFragmentActivity());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the entries from earlier calls, since invalidateOptionsMenu reruns this method on
        // every chat event.
        menu.clear();
        if (getActionBarType() == ActionBarType.CreateGroup) {
            inflater.inflate(R.menu.create_group_chat_menu_final, menu);
            // The create action is taken to be the first item of the inflated menu.
            MenuItem createGroupAction = menu.getItem(0);
            createGroupAction.setOnMenuItemClickListener(item -> {
                // Without a view the title field cannot be read, so the click is ignored.
                View v = getView();
                if (v == null) {
                    return false;
                }

                if (chatWrapper != null) {
                    EditText groupName = v.findViewById(R.id.edit_group_chat_title);
                    // The request carries the typed title, an empty second text and the party
                    // contacts of the chat.
                    ContactWrapperDetail contactWrapperDetail = new ContactWrapperDetail<>(ContactWrapperDetail.ContactWrapperDetailType.CreateGroupChat, groupName.getText().toString(), "", chatWrapper.getPartyContacts().getContactList());
                    // Returns to the root activity before dispatching the action, which then runs
                    // against the activity returned by getAbstractActivity.
                    ProcallApp.getInstance().navigateBackToRootActivity();
                    if (getAbstractActivity() != null) {
                        Communication.onAction(getAbstractActivity(), com.evvenex.procallclient.Action.CREATE_GROUP_CHAT, null, contactWrapperDetail);
                    } else {
                        LOG.error(GroupParticipantListFragment.class.getCanonicalName() + ".onCreateOptionsMenu: getAbstractActivity() is null.");
                    }
                }
                // Returns false in every case, so Android goes on with its normal handling of the
                // menu item.
                return false;
            });
        } else if (getActionBarType() == ActionBarType.ParticipantList) {
            if (isParticipantListEditable()) {
                inflater.inflate(R.menu.edit_participant_list, menu);
                // The add-participant action is the first item of the inflated menu and gets a
                // white tinted icon at size 32.
                MenuItem addParticipant = menu.getItem(0);
                addParticipant.setIcon(Images.getTintedDrawable(R.drawable.add_user, 32, Constants.WHITE));
                addParticipant.setOnMenuItemClickListener(menuItem -> {
                    if (chatWrapper != null) {
                        Intent intent = new Intent(getFragmentActivity(), ContactSearchActivity.class);
                        // The search opens with the add-participant filter and a light wrapper
                        // generated from the chat under "CHAT_WRAPPER".
                        intent.putExtra("SEARCH_FILTER", SearchController.SearchFilter.ADD_PARTICIPANT_CONTACTS_SEARCH);
                        intent.putExtra("CHAT_WRAPPER", ChatWrapper.generateLightChatWrapper(chatWrapper));
                        startActivity(intent);
                    }
                    return false;
                });
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(@Nonnull Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }



    @Nonnull
    @Override
    protected AbstractGroupContactController createController(@Nonnull ObservableList<ContactGroup> contentGroups) {
        ContactManager contactManager = ProcallApp.getInstance().getContactManager();
        ObservableList<ContactGroup> updatedGroups = contentGroups;
        GroupParticipantViewModel groupParticipantViewModel = GroupParticipantViewModel.createGroupParticipantViewModel(chatWrapper);
        updatedGroups.add(groupParticipantViewModel);
        return new AbstractGroupContactController(contactManager, updatedGroups) {};
    }

    @Override
    public void onItemClick(View view, ContactWrapper contactWrapper) {
        // A tap opens the contact detail screen for any participant, the own contact included.
        Intent intent = new Intent(getContext(), ContactDetailActivity.class);
        intent.putExtra("contact", contactWrapper);
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, ContactWrapper contactWrapper) {
        // Null contacts are ignored, and the sheet applies its own further checks.
        if (contactWrapper != null) {
            showActionSheetForParticipant(contactWrapper);
        }
    }

    private boolean isParticipantListEditable() {
        // Editable means a chat is loaded and the user is currently a member of the group chat.
        return (chatWrapper != null) && chatWrapper.isUserInGroupChat();
    }

    private void showActionSheetForParticipant(@Nonnull ContactWrapper contactWrapper) {
        // The sheet is offered only for other participants that have a SIP URI, and only while the
        // list is editable; a long press on the own contact does nothing.
        if (chatWrapper != null && isParticipantListEditable() && contactWrapper.getSipUri() != null) {
            if (!chatWrapper.isMe(contactWrapper.getSipUri())) {
                try {
                    if (getFragmentActivity() != null) {
                        View view = getFragmentActivity().getLayoutInflater().inflate(R.layout.dialog_bottom_action_sheet_participant_action_layout, null);
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getFragmentActivity());
                        bottomSheetDialog.setContentView(view);
                        // Clears the background of the sheet's container frame, so only the
                        // inflated layout's own background shows.
                        FrameLayout bottomSheetFrame = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                        if (bottomSheetFrame != null) {
                            bottomSheetFrame.setBackground(null);
                        }
                        // The behavior comes from the content view's parent. The peek height is
                        // set on show, once the content has been laid out and has a height, so the
                        // whole sheet is visible without dragging.
                        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
                        bottomSheetDialog.setOnShowListener(dialog -> mBehavior.setPeekHeight(view.getHeight()));
                        bottomSheetDialog.setOnDismissListener(dialog -> {
                        });
                        final View participantInfo = view.findViewById(R.id.participant_action_info);
                        if (participantInfo != null) {
                            participantInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses the sheet before opening the contact detail
                                    // screen.
                                    bottomSheetDialog.dismiss();
                                    Intent intent = new Intent(getContext(), ContactDetailActivity.class);
                                    intent.putExtra("contact", contactWrapper);
                                    startActivity(intent);
                                }
                            });
                        }

                        final View removeParticipant = view.findViewById(R.id.participant_action_remove);
                        if (removeParticipant != null) {
                            removeParticipant.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomSheetDialog.dismiss();
                                    // Checks the chat again at tap time, because a chat event may
                                    // have changed it, or the user may have left the group, after
                                    // the sheet was shown.
                                    if (chatWrapper != null && chatWrapper.isGroupChat() && chatWrapper.isUserInGroupChat() && getFragmentActivity() != null) {
                                        UIHelper.showConfirmationModalDialog(
                                                getFragmentActivity(),
                                                Localization.localize(R.string.IDS_REMOVE_CONVERSATION_PARTICIPANT, contactWrapper.getDisplayName()),
                                                R.string.IDS_OK,
                                                R.string.IDS_CANCEL,
                                                new UIHelper.ModalDialogCallable() {
                                                    @Override
                                                    public boolean pressed(DialogInterface dialog, int which) {
                                                        // Only the OK button removes the contact, by its
                                                        // single SIP URI; returning true treats every button
                                                        // as handled.
                                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                                            ProcallApp.getInstance().getChatManager().removeFromGroupChat(chatWrapper, Collections.singletonList(contactWrapper.getSipUri()));
                                                        }
                                                        return true;
                                                    }

                                                    @Override
                                                    public void dismissed(DialogInterface dialog) {
                                                    }
                                                }, true);
                                    }
                                }
                            });
                        }

                        bottomSheetDialog.show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    @Nonnull
    ActionBarType getActionBarType() {
        // Falls back to ParticipantList when there are no arguments or the key holds no value.
        if (getArguments() != null && getArguments().getSerializable("ACTION_BAR_TYPE") != null) {
            ActionBarType actionBarType = (ActionBarType) getArguments().getSerializable("ACTION_BAR_TYPE");
            if (actionBarType != null) {
                return actionBarType;
            }
        }
        return ActionBarType.ParticipantList;
    }

    boolean getGroupChatTitleVisible() {
        if (getArguments() != null && getArguments().getSerializable("GROUP_CHAT_TITLE_VISIBLE") != null) {
            // The value is stored as a serializable Boolean; a missing key means no title row.
            return (Boolean) getArguments().getSerializable("GROUP_CHAT_TITLE_VISIBLE");
        }
        return false;
    }

    @Nullable
    ChatWrapper getChatWrapper() {
        // A key that is present with a null value also returns null, and onCreateView then shows
        // the plain list.
        if (getArguments() != null && getArguments().containsKey("CHAT_WRAPPER")) {
            return (ChatWrapper) getArguments().getSerializable("CHAT_WRAPPER");
        }
        return null;
    }

    private void updateGroupParticipantModel() {
        // Does nothing when there is no chat, no controller or no group yet.
        if (chatWrapper != null && groupContactController != null) {
            if (!groupContactController.getGroupContactLists().isEmpty()) {
                ContactGroup groupParticipantViewModel = GroupParticipantViewModel.createGroupParticipantViewModel(chatWrapper);
                // Replaces the first group with a freshly built and sorted model instead of
                // changing its members.
                groupContactController.getGroupContactLists().set(0, groupParticipantViewModel);
            }
        }
    }
}
