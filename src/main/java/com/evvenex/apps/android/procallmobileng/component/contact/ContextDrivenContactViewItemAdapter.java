/*
 * Adapter for recent-contact rows that shows each contact together with its journal entry. A row
 * with no SIP URI, no journal or a failed show() check is hidden by setting its height to zero and
 * its visibility to GONE, so the count and positions stay those of the inherited model. Chat
 * journal entries also show a subline filled from the matching chat. Rows use the recent-journal
 * layout and view type 12.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatActivity;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatContactViewAdapter;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatFragment;
import com.evvenex.apps.android.procallmobileng.component.journal.JournalListFragment;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import javax.annotation.Nonnull;

public class ContextDrivenContactViewItemAdapter extends RecentContactsComponent.RecentContactsAdapter {

	@Override
	public void setDataObject(View itemView, ContactWrapper contact, ContactWrapper dummyObject) {
		// If the contact has no SIP URI or no journal entry, the row is collapsed.
		if(contact != null && contact.getSipUri() != null) {
			// The journal entry is looked up by SIP URI through the owning contacts component.
			AsnNetDatabaseJournal journal = getContactsComponent().getJournal(contact.getSipUri());
		
			if(journal != null) {
				if(show(itemView.getContext(), contact, journal)) {
					itemView.setVisibility(View.VISIBLE);
					
					// The height is restored because a recycled row may have been set to zero
					// height for an earlier contact.
					LayoutHelper.setHeight(itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
					
					JournalListFragment.setValues(itemView, journal);
					
					LinearLayout subline = itemView.findViewById(R.id.subline);
					
					if(JournalManager.isChat(journal)) {
						subline.setVisibility(View.VISIBLE);
						// The journal's connection ID is turned into a conversation ID so that the
						// chat manager can find the chat.
						ChatWrapper chat = ProcallApp.getInstance().getChatManager().getChat(ChatWrapper.translateConnectionIdToConversationId(journal.getU8sConnectionID()));
						ChatContactViewAdapter.setValues(itemView, chat);
					}
					else {
						subline.setVisibility(View.GONE);
					}
				}
				else {
					LayoutHelper.setHeight(itemView, 0);
					itemView.setVisibility(View.GONE);
				}
			}
			else {
				LayoutHelper.setHeight(itemView, 0);
				itemView.setVisibility(View.GONE);
			}
		}
		else {
			LayoutHelper.setHeight(itemView, 0);
			itemView.setVisibility(View.GONE);
		}
	}
	
	// inside the chat screen only chat entries are shown, and not the chat that is currently open
	private boolean show(@Nonnull final Context context, @Nonnull final ContactWrapper contact, @Nonnull final AsnNetDatabaseJournal journal) {
		
		// Only a ChatActivity context changes the rule; in any other context every contact with a
		// journal entry is shown.
		if(context instanceof ChatActivity) {
			// The fragment in the content frame is the chat on screen, which is the one to hide.
			Fragment activeFragment = ((ChatActivity)context).getSupportFragmentManager().findFragmentById(R.id.content_frame);
			
			if(activeFragment instanceof ChatFragment && contact.equals(((ChatFragment)activeFragment).getCurrentChatWrapper())) {
				System.out.println();
				return false;
			}
			
			return JournalManager.isChat(journal);
		}
		
		return true;
	}

	@Override
	public View getView(ViewGroup parent, int layout) {
		layout = R.layout.recent_journal_listitem;
		return LayoutInflater.from(parent.getContext()).inflate(layout, null);
	}
	
	@Override
	public int getItemViewType(int position) {
		return 12;
	}
}
