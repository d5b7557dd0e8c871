/*
 * Base list adapter that shows contact wrappers as rows. It keeps the model list as given, plus a
 * second list that the rows are actually drawn from. Changing the model, sort order, filter or
 * collapsed state rebuilds that second list at once, and getCount, getItem and getItemId read only
 * from it. getView inflates a row and setDataObject fills in the name, note, absence icon, status
 * icons and avatar. The static image helpers show a cached bitmap for an image hash, a default
 * user bitmap, or no image, and draw up to two initials over the avatar when there is no picture.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.ReusableViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ContactViewItemAdapter<T extends ContactWrapper> extends BaseAdapter implements ReusableViewItemAdapter<T> {

	static @Nonnull
	protected final Logger LOG = LoggerFactory.getLogger(ContactViewItemAdapter.class);
	
	/**
	 * The model exactly as passed to setModel; it is stored, not copied.
	 */
	private List<T> contacts;
	/**
	 * The list the rows are drawn from. It is the same object as contacts when there is no filter
	 * and no sort order, so changes to the model list show up without a rebuild. Otherwise it is a
	 * separate list that setModel or a setter must rebuild.
	 */
	private List<T> contactsSortedFiltered;
	
	SortOrder sortOrder = SortOrder.ENone;
	FilterType filterType = FilterType.EShowAll;
	boolean collapsed = false;
	boolean showBottomContainer;
	
	public static enum SortOrder { ENone, EDisplayName, EPresence, EPhoneNumber };
	public static enum FilterType { EShowAll, EHideOffline };
	
	
	public ContactViewItemAdapter(@Nonnull List<T> contacts, SortOrder sortOrder, FilterType filterType) {
		this.sortOrder = sortOrder;
		this.filterType = filterType;
		setModel(contacts);
	}
	
	public ContactViewItemAdapter() {
		this(new ArrayList<T>());
	}
	
	public ContactViewItemAdapter(@Nonnull List<T> contacts) {
		this(contacts, SortOrder.ENone, FilterType.EShowAll);
	}

	/**
	 * If the wrapper has a small image hash, that image is shown and no initials are drawn.
	 * Otherwise the image is cleared, or set to the user bitmap, and initials are drawn unless the
	 * wrapper is a group chat. A null wrapper leaves the view unchanged.
	 */
	public static void setContactImage(@Nonnull ImageView imageView, @Nullable ContactWrapper wrapper, boolean setUserBitmap, boolean forChatItem) {
		String hash = wrapper != null ? Images.getContactImage(wrapper) : null;
		if(hash != null && !hash.isEmpty()) {
			setContactImage(imageView, hash, false, forChatItem);
		} else if(wrapper != null) {
			setContactImage(imageView, (String) null, setUserBitmap, forChatItem);
			// group chats get no initials
			if (wrapper instanceof ChatWrapper) {
				if(!((ChatWrapper)wrapper).isGroupChat()) {
					setInitials(imageView, wrapper);
				}
			}
			else {
				setInitials(imageView, wrapper);
			}
		}
	}
	
	/**
	 * Prefers the large image hash. If it is null or empty, it falls back to the wrapper overload,
	 * which can also draw initials.
	 */
	public static void setLargeImage(@Nonnull ImageView imageView, @Nullable ContactWrapper wrapper, boolean setUserBitmap, boolean forChatItem) {
		String hash = wrapper != null ? Images.getLargeContactImage(wrapper) : null;
		
		if(StringUtils.isNullOrEmpty(hash)) {
			setContactImage(imageView, wrapper, setUserBitmap, forChatItem);
		}
		else {
			setContactImage(imageView, hash, setUserBitmap, forChatItem);
		}
	}
	
	/**
	 * With an empty hash the view gets either the user drawable or no bitmap. Otherwise the bitmap
	 * cached under the hash is shown, and forChatItem is passed through to Images.setBitmap.
	 */
	public static void setContactImage(@Nonnull ImageView imageView, @Nullable String imageHash, boolean setUserBitmap, boolean forChatItem) {
		if(StringUtils.isNullOrEmpty(imageHash)) {
			if(setUserBitmap)
				Images.setBitmap(imageView, R.drawable.user);
			else
				Images.setBitmap(imageView, null, false);
		} 
		else {
			Bitmap imageBitmap = Images.getBitmapForHash(imageHash);
			Images.setBitmap(imageView, imageBitmap, forChatItem);
		}
	}
	
	public void setSortOrder(SortOrder sortOrder) {
		this.sortOrder = sortOrder;
		updateSortedFilteredModel();
	}
	
	public void setFilterType(FilterType filterType) {
		this.filterType = filterType;
		updateSortedFilteredModel();
	}
	
	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
		updateSortedFilteredModel();
	}
	
	public boolean isCollapsed() {
		return collapsed;
	}
	
	/**
	 * Called after every change to the model, sort, filter or collapse state, so the row list
	 * always matches the current settings.
	 */
	private void updateSortedFilteredModel() {
		if(collapsed) {
			// When collapsed, a new empty list makes getCount return 0 while the model stays
			// intact.
			contactsSortedFiltered = new ArrayList<T>();
		}
		else {
			if(filterType == FilterType.EShowAll && sortOrder == SortOrder.ENone) {
				contactsSortedFiltered = this.contacts;
			}
			else {
				switch(filterType) {
					// Leaves out only OFFLINE contacts. Every other presence state is kept, in
					// model order.
					case EHideOffline: { contactsSortedFiltered = new ArrayList<T>(); for(T contact : contacts) if(contact.getPresenceState() != ContactWrapper.PresenceState.OFFLINE) contactsSortedFiltered.add(contact); break; }
					
					// Copies the model so that sorting below cannot reorder the caller's list.
					default: 		   { contactsSortedFiltered = new ArrayList<T>(this.contacts); break;	  	   }
				}
				
				// Sorting runs after filtering, so only the remaining contacts are ordered.
				switch(sortOrder) {
					case EDisplayName: 	 { Collections.sort(contactsSortedFiltered, (t, t1) -> t.getDisplayName().compareTo(t1.getDisplayName()));                          break; }
					case EPresence:		 { Collections.sort(contactsSortedFiltered, (t, t1) -> t.getPresenceState().compareTo(t1.getPresenceState())); 					   break; }
					case EPhoneNumber: 	 { Collections.sort(contactsSortedFiltered, (t, t1) -> {
																					     List<String> phones = t.getMatchingPhones();
																		                 List<String> phones1 = t1.getMatchingPhones();
																		    
																		                 // contacts without a matching phone sort last
																		                 String n = phones.size() == 0 ? "ZZZZZZ" : phones.get(0);
																		                 // A missing phone is replaced by "ZZZZZZ", which
																		                 // compares after numbers such as "+4930..." or
																		                 // "030..." because '+' and digits come before 'Z' in
																		                 // String.compareTo.
																		                 String n1 = phones1.size() == 0 ? "ZZZZZZ" : phones1.get(0);
																		    
																		                 return n.compareTo(n1);
														 														 }); 					   break; }
					default:			 { break; }
				}
			}
		}
	}
	
	@Override
	public void setModel(@Nonnull List<T> model) {
		this.contacts = model;
		updateSortedFilteredModel();
	}

	@Override
	public List<T> getModel() {
		return contacts;
	}

	/**
	 * Static, so it is shared by every adapter instance. It holds the last non-null contact bound
	 * to a row.
	 */
	private static ContactWrapper dataObject = null;
	
	@Override
	public void setDataObject(View itemView, T contact, T dummyObject) {
		// A null contact is replaced by the subclass's dummyObject(), so the row below always has
		// a contact to show.
		if(contact == null) {
			contact = dummyObject();
		}
		else
			dataObject = contact;
		
		TextView contactNameTextView = ((TextView)itemView.findViewById(R.id.contact_name));
		final ImageView imageView = ((ImageView) itemView.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.icon_circular : R.id.contact_image));
		
		boolean forChatItem = FeatureUtils.isMaterialDesignEnabled();
		int lineIconSize = FeatureUtils.isMaterialDesignEnabled() ? 24 : 8;

		ContactViewHelper contactViewHelper = new ContactViewHelper(contact);
		contactViewHelper.setAbsentStateImage(itemView.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.absentStateIcon : R.id.absentState));
		
		((TextView) itemView.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.initials : R.id.initials)).setText("");
		
		// The initials text was cleared just before this call, so a recycled row never keeps the
		// old contact's initials. This call may then set new ones.
		setContactImage(imageView, contact, false, forChatItem);
		
		contactNameTextView.setText(Localization.localize(contact.getDisplayName()));

		contactViewHelper.setNoteString((TextView) itemView.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.text_area : R.id.text_area));

		LinearLayout bubbleLayout = itemView.findViewById(R.id.bubble_layout);
		
		showBottomContainer = false;
		
		// Recycled rows still hold the previous contact's icons, so they are removed before new
		// ones are added.
		bubbleLayout.removeAllViews();
		
		contactViewHelper.setIconsAndShowViewIfIconsAreAdded(itemView.getContext(), bubbleLayout, lineIconSize);
	}

	public String getNoDataText() {
		return Localization.localize(R.string.IDS_NO_DATA_AVAILABLE);
	}
	
	protected @Nonnull abstract T dummyObject();

	@Override
	public int dependentIndexToUpdate(int index) {
		return -1;
	}
	
	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public T getItem(int i) {
		// Positions index the sorted and filtered list, not the model.
		return contactsSortedFiltered.get(i);
	}
	
	/**
	 * The layout argument is replaced: the material or classic contact row is inflated, chosen by
	 * the feature flag, with no parent attached.
	 */
	public View getView(android.view.ViewGroup parent, int layout) {
		layout = FeatureUtils.isMaterialDesignEnabled() ? R.layout.contact_listitem_material : R.layout.contact_listitem;
		return LayoutInflater.from(parent.getContext()).inflate(layout, null);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is bound again instead of being inflated.
		if (convertView != null) {
			setDataObject(convertView, getItem(position), null);
			return convertView;
		}

		View view = getView(parent, getItemViewType(position));
		setDataObject(view, getItem(position), null);
		
		return view;
	}
	
	@Override
	public long getItemId(int position) {
		// The row id is the item's hashCode, so equal hash codes give equal ids.
		return getItem(position).hashCode();
	}

	@Override
	public int getCount() {
		return contactsSortedFiltered.size();
	}
	
	protected int getLineIconSize() {
		return 16;
	}
	
	public static void setInitials(@Nonnull ImageView imageView, @Nonnull ContactWrapper contactWrapper) {
		
		// findViewById also matches the view itself, so this finds the avatar when imageView is
		// the avatar view.
		ImageView imageViewCircular = imageView.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.icon_circular : R.id.contact_image);
		// The initials TextView is a sibling of the avatar, so it is looked up through the
		// avatar's parent.
		View embeddedLayout = imageViewCircular != null ? (View) imageViewCircular.getParent() : null;
		TextView initialsTextView = embeddedLayout != null ? ((TextView) embeddedLayout.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.initials: R.id.initials)) : null;
		
		if(initialsTextView != null) {
			String contactDisplayName = contactWrapper.getDisplayName();
			String displayName = contactDisplayName.replaceAll("[\"'(){}\\[\\]]", "");
			
			displayName = displayName.trim();
			
			// No initials are drawn while the name is still the localized loading text.
			if(!displayName.equals(Localization.localize(R.string.IDS_LOADING))) {
				AsnNetDatabaseContact contact = contactWrapper.getContact();
				
				if(contact != null) {
					String firstName = StringUtils.getNonnull(contact.getU8sFirstName());
					String lastName = StringUtils.getNonnull(contact.getU8sLastName());
					
					firstName = firstName.replaceAll("[\"'(){}\\[\\]]", "").replace(" ", "").trim();
					lastName = lastName.replaceAll("[\"'(){}\\[\\]]", "").replace(" ", "").trim();
					
					// First and last name replace the display name only when both are non-empty
					// after brackets, quotes and spaces are removed.
					if(!firstName.isEmpty() && !lastName.isEmpty()) {
						displayName = firstName + " " + lastName;
					}
				}
				
				String initials = "";
				
				if(!StringUtils.isNullOrEmpty(displayName)) {
					// split into name parts, ignoring any domain part after '@'
					String delimeter = displayName.contains(" ") ? " " : "[._]";
					String[] split = displayName.substring(0, displayName.contains("@") ? displayName.indexOf("@") : displayName.length()).split(delimeter);
					
					for(String parti : split) {
						initials += StringUtils.firstDisplayableCharacter(parti.replaceAll("[@ ._]", "").trim());
					}
					
					// One initial or none is not enough, so the whole stripped name is used
					// instead. For example, "Anna" gives "Anna", then "ANNA", then "AN".
					if(initials.length() < 2)
						initials = displayName.replaceAll("[@ ._]", "").trim(); 
				}
				
				initials = initials.trim().toUpperCase();
				
				if(initials.length() > 2)
					initials = initials.substring(0, 2);
				
				if(!StringUtils.isNullOrEmpty(initials)) {
					initialsTextView.setText(initials);
					initialsTextView.setVisibility(View.VISIBLE);

					Drawable drawable = null;
					
					// Only the classic layout gets a white-tinted circle behind the initials. With
					// material design the drawable stays null, so only the text shows.
					if(!FeatureUtils.isMaterialDesignEnabled()) {
						Bitmap bitmap  = Images.getBitmap(R.drawable.circle);
						if(bitmap != null) {
							drawable = new BitmapDrawable(ProcallApp.getInstance().getResources(), bitmap);
							// mutate() keeps the tint from spreading to other drawables that share
							// this drawable's state.
							drawable.mutate().setColorFilter(Constants.WHITE.getDefaultColor(), PorterDuff.Mode.SRC_IN);
						}
					}
					imageViewCircular.setImageDrawable(drawable);
				}
			}
		}
	}
}
