/*
 * Turns the group-chat search into an add-participant screen for an existing chat. Contacts
 * already in the chat, read from the ChatWrapper in the fragment arguments, cannot be selected and
 * have their selection view hidden. The second menu item invites the selected contacts by SIP URI
 * and leaves the screen.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Add Participant fragment
 */
public class ContactSearchFragmentAddParticipant extends ContactSearchFragmentGroupChat {
	/**
	 * Contacts already in the chat; membership checks use ContactWrapper's equals and hashCode.
	 */
	private Set<ContactWrapper> currentParticipantList = new HashSet<>();

	@Nullable
	@Override
	public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		//For disabling contacts who are already in the chat
		if (getCurrentChatWrapper() != null) {
			// Filled before the base view is built, so rows rendered from then on can already
			// exclude these contacts.
			currentParticipantList.addAll(getCurrentChatWrapper().getPartyContacts().getContactList());
		}

		setHasOptionsMenu(true);
		View cView = super.onCreateView(inflater, container, savedInstanceState);
		setTitle(R.string.IDS_ADD_PARTICIPANT);
		return cView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		createSearchMenu(menu, inflater, R.menu.add_participant_menu);
		// The item at index 1 of the inflated menu is the add action. The screen is left even when
		// no chat wrapper is present, and in that case no invitation is sent.
		menu.getItem(1).setOnMenuItemClickListener(clickedItem -> {
			if (getCurrentChatWrapper() != null) {
				List<String> sipURIList = new ArrayList<>();
				for (ContactWrapper contact : selectedContactList) {
					sipURIList.add(contact.getSipUri());
				}
				ProcallApp.getInstance().getChatManager().inviteToGroupChat(getCurrentChatWrapper(), sipURIList);
			}
			ContactSearchFragmentAddParticipant.this.back();
			return false;
		});
	}

	@Override
	protected void prepareRightActionBarButton() {
		if (mainMenu != null) {
			MenuItem button = mainMenu.getItem(1);
			// The title is the localized add text followed by the selection count in parentheses,
			// and the item is shown only while at least one contact is selected.
			button.setTitle(Localization.localize(R.string.IDS_ADD) + " (" + selectedContactList.size() + ")");
			button.setVisible(selectedContactList.size() > 0);
		}
	}

	@Override
	public void onItemClick(View view, ContactWrapper contact) {
		//For disabling contacts who are already in the chat
		if (currentParticipantList.contains(contact)) {
			return;
		}
		super.onItemClick(view, contact);
	}

	@Override
	protected void setItemSelection(View more, ContactWrapper item) {
		if (currentParticipantList.contains(item)) {
			if (more.getVisibility() != View.GONE) {
				// Sets zero height as well as GONE, and applies both only to a view that is not
				// already gone.
				more.setVisibility(View.GONE);
				LayoutHelper.setHeight(more, 0);
			}
		} else {
			super.setItemSelection(more, item);
		}
	}

	@Nullable
	ChatWrapper getCurrentChatWrapper() {
		// Returns null when the fragment has no arguments or no "CHAT_WRAPPER" entry.
		if (getArguments() != null && getArguments().getSerializable("CHAT_WRAPPER") != null) {
			return (ChatWrapper) getArguments().getSerializable("CHAT_WRAPPER");
		}
		return null;
	}
}
