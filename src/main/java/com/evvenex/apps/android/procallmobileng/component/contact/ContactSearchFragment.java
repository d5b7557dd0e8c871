/*
 * Builds a contact search screen. A SearchView in the options menu feeds typed text into a
 * debounced check, which sets it as the SearchController filter and restarts a ContactSearchLoader
 * for device contacts. Loader results come back through call(), are sorted by display name and
 * placed in a local phonebook section at index 1 of the controller's group lists. For the contacts
 * and blind-transfer filters, a row of four buttons sits above the list: clicking one scrolls to
 * its section, and scrolling moves the highlight to the section at the top. The typing and
 * newEvent flags are shared between onQueryTextChange and the delayed check, and they decide when
 * the filter is applied.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.chat.SearchViewUtils;
import com.evvenex.apps.android.procallmobileng.component.line.ChooseNumberResult;
import com.evvenex.apps.android.procallmobileng.component.line.NumpadActivity;
import com.evvenex.apps.android.procallmobileng.db.ContactSearchLoader;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnClientContentGroup;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.procallclient.controller.AbstractGroupContactController;
import com.evvenex.procallclient.controller.SearchController;
import com.evvenex.procallclient.util.ObservableList;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contact search screen with one jump button per data source section.
 */
public class ContactSearchFragment extends AbstractContactListFragment implements SearchView.OnQueryTextListener,
		Callback<List<ContactWrapper>> {
	/**
	 * Delay handed to UIThread.runDelayed for each debounced check in triggerChangeDetection; a
	 * check that sees a newer keystroke reschedules itself with this same delay.
	 */
	private static final int SEARCH_REQUEST_DELAY = 5;

	@Nonnull
	protected static final Logger LOG = LoggerFactory.getLogger(ContactSearchFragment.class);

	/**
	 * Cluster owning the local phonebook group; addLocalPhoneBook gives it the same ID as that
	 * group.
	 */
	@Nonnull
	private final AsnClientContentGroupCluster cluster = new AsnClientContentGroupCluster();

	/**
	 * Section for device contacts, cleared by restart() and refilled from loader results in
	 * call().
	 */
	@Nullable
	private ContactGroup localGroup;

	/**
	 * Created in onCreateView with this fragment as its result callback, and destroyed in
	 * onDestroyView; it is null if no activity was present when the view was built.
	 */
	@Nullable
	private ContactSearchLoader contactSearchLoader;

	@Nullable
	protected Menu mainMenu;

	@Nullable
	private Button[] buttons;

	/**
	 * True from the first keystroke of a burst until a delayed check applies the filter; while
	 * true, further keystrokes only set newEvent instead of scheduling another check.
	 */
	public boolean typing = false;

	/**
	 * Set by each keystroke. A pending check that finds it true reschedules instead of applying
	 * the filter, and every check run clears it, so the filter is applied only after one delay
	 * passes with no new input.
	 */
	@SuppressWarnings("BooleanVariableAlwaysNegated")
	public boolean newEvent = false;

	@Nonnull
	private String inputText = "";

	/**
	 * Starts false and is changed only by the permission callback in onStart. While false, checks
	 * still update the filter string but skip reloading device contacts.
	 */
	private Boolean contactPermissionGranted = false;

	@Override
	public void onDestroyView() {
		if (contactSearchLoader != null) {
			contactSearchLoader.destroy();
		}
		super.onDestroyView();
	}

	@Nullable
	@Override
	public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View contactList = super.onCreateView(inflater, container, savedInstanceState);
		if (adapter != null) {
			// Asks the adapter to show empty sections as well; the scroller below only acts when
			// all four sections are present.
			adapter.setShowEmptySection(true);
		} else {
			LOG.error("ContactSearchFragment.onCreate: adapter is null.");
		}

		if (getAbstractActivity() != null) {
			contactSearchLoader = new ContactSearchLoader(getAbstractActivity(), this);
		}

		// Only the contacts and blind-transfer filters get the jump-button row, the local
		// phonebook section, scroll tracking and the first loader start; any other filter returns
		// the plain list view.
		if (filter != null && (filter.equals(SearchController.SearchFilter.CONTACTS_SEARCH)
				|| filter.equals(SearchController.SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER))) {
			LinearLayout linear = new LinearLayout(getContext());
			linear.setOrientation(LinearLayout.VERTICAL);
			LinearLayout buttonLinear = new LinearLayout(getContext());
			buttonLinear.setOrientation(LinearLayout.HORIZONTAL);
			// The buttons field must be set before createButtonListener, which reads it.
			buttons = createAndAddButtonsToView(buttonLinear);
			createButtonListener();
			linear.addView(buttonLinear);
			linear.addView(contactList);
			// The local group has to be in the group lists before restart() clears it and the
			// loader fills it.
			addLocalPhoneBook();
			restart();
			if (listComponent != null) {
				listComponent.addOnScrollListener(createScroller());
			} else {
				LOG.error("ContactSearchFragment.onCreateView: listComponent is null.");
			}

			// Blind transfer also shows a FAB that opens the numpad.
			if (filter.equals(SearchController.SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER)) {
				setFabVisible();
			}

			return linear;
		} else {
			return contactList;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getAbstractActivity() != null) {
			getAbstractActivity().requestContactPermission(
					hasAccessContactPermission -> {
						// A null answer counts as denied. On grant, a debounced check runs so that
						// the current text is applied and device contacts are loaded.
						contactPermissionGranted = hasAccessContactPermission != null && hasAccessContactPermission;
						if (contactPermissionGranted) {
							triggerChangeDetection();
						}
					});
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (getFragmentActivity() != null) {
			UIHelper.hideKeyBoard(getFragmentActivity());
		}
	}

	private void addLocalPhoneBook() {
		// Builds an unfiltered group for device contacts. getCurrentItems returns the raw items
		// unchanged, so the search text reaches these contacts only through the loader restart.
		AsnClientContentGroup ownAsnGroup = new AsnClientContentGroup();

		ownAsnGroup.setU8sName("IDS_DATASOURCE_SMARTPHONE");
		ownAsnGroup.setU8sID("IDS_DATASOURCE_SMARTPHONE");

		cluster.setU8sID("IDS_DATASOURCE_SMARTPHONE");

		localGroup = new ContactGroup(cluster, ownAsnGroup) {
			@Nonnull
			@Override
			protected List<ContactWrapper> getCurrentItems(@Nonnull List<ContactWrapper> rawItems) {
				return rawItems;
			}
		};

		if (groupContactController != null) {
			// With more than one group present, the local group is inserted at index 1 as the
			// second section. With exactly one group it is appended, which also lands at index 1.
			// With none it becomes index 0.
			if (groupContactController.getGroupContactLists().size() > 1) {
				groupContactController.getGroupContactLists().add(1, localGroup);
			} else {
				groupContactController.getGroupContactLists().add(localGroup);
			}
		} else {
			LOG.error("ContactSearchFragment.addLocalPhoneBook: groupContactController is null.");
		}

		// Placeholder row showing the loading text until restart() or the first loader result
		// clears the group.
		localGroup.add(new ContactWrapper(Localization.localize(R.string.IDS_LOADING)));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		createSearchMenu(menu, inflater, R.menu.search_menu);
	}

	protected void createSearchMenu(@Nonnull final Menu menu, @Nonnull final MenuInflater inflater, final int menuId) {
		// Each menu creation resets the text and schedules the initial search. Because newEvent is
		// set, the first check reschedules once, and the empty filter is applied on the second.
		triggerInitialSearch();

		mainMenu = menu;
		// The menu is cleared before inflating so that repeated creation does not duplicate items.
		menu.clear();
		inflater.inflate(menuId, menu);

		if (getFragmentActivity() != null) {
			SearchManager searchManager = (SearchManager) getFragmentActivity().getSystemService(Context.SEARCH_SERVICE);
			final MenuItem menuItem = menu.findItem(R.id.search_input);

			if (menuItem != null) {
				final SearchView searchView = (SearchView) menuItem.getActionView();

				if (searchView != null && searchManager != null) {
					SearchViewUtils searchViewUtils = new SearchViewUtils(searchView);
					searchViewUtils.setHintWithDefaultColor(R.string.IDS_ENTER_SEARCH_TERM, getFragmentActivity());
					searchViewUtils.changeCursorColor();
					// Opens the search field right away instead of waiting for a tap on the action
					// item.
					searchView.onActionViewExpanded();
					searchView.setOnQueryTextListener(this);
					menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
						@Override
						public boolean onMenuItemActionExpand(MenuItem menuItem) {
							searchView.onActionViewExpanded();
							return true;
						}

						@Override
						public boolean onMenuItemActionCollapse(MenuItem menuItem) {
							// Collapsing the search action leaves the screen.
							ContactSearchFragment.this.back();
							return true;
						}
					});
				}
			}
		}
	}

	private void triggerInitialSearch() {
		inputText = "";
		newEvent = true;
		triggerChangeDetection();
	}

	private void setFabVisible() {
		if (getAbstractActivity() != null) {
			getAbstractActivity().setFab(this, R.drawable.numeric_keypad2,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The numpad opens only when the CTI manager has a default line; its
							// result returns under
							// ChooseNumberResult.REQUEST_CODE_CHOOSE_PHONE_NUMBER.
							if (ProcallApp.getInstance().getCtiManager().getDefaultLine() != null) {
								Intent numpadIntent = new Intent(getAbstractActivity(), NumpadActivity.class);
								numpadIntent.putExtra("titleString", Localization.localize(R.string.IDS_CALL_REDIRECT));
								startActivityForResult(numpadIntent, ChooseNumberResult.REQUEST_CODE_CHOOSE_PHONE_NUMBER);
							}
						}
					});
			setFabVisibility(true);
		}
	}

	@Override
	public boolean onQueryTextSubmit(@Nullable String s) {
		if (getFragmentActivity() != null) {
			UIHelper.hideKeyBoard(getFragmentActivity());
		}
		// Returning false leaves the SearchView's default submit handling in place; the search
		// itself is driven by text changes.
		return false;
	}

	private void triggerChangeDetection() {
		// Runs on the UI thread after SEARCH_REQUEST_DELAY. When newEvent is set, or no controller
		// exists, the check reschedules itself instead of applying the text.
		UIThread.runDelayed(() -> {
			if (!newEvent && groupContactController != null) {
				((SearchController) groupContactController).setFilterString(inputText);
				if (contactPermissionGranted) {
					restart();
				} else {
					LOG.warn("No permission granted for contacts.");
				}
				// Clearing typing lets the next keystroke schedule a fresh check.
				typing = false;
			} else {
				triggerChangeDetection();
			}
			// Cleared after both branches, so a rescheduled check applies the text unless another
			// keystroke arrives first.
			newEvent = false;
		}, SEARCH_REQUEST_DELAY);
	}

	@Override
	public boolean onQueryTextChange(@Nonnull String newText) {
		inputText = newText;
		//reset selection to the first button
		if (buttons != null) {
			// Every keystroke moves the highlight back to the first button, matching the scroll to
			// the first section made at the start of a burst.
			selectButton(buttons[0]);
		}
		newEvent = true;

		// Only the first keystroke of a burst scrolls and schedules a check. newEvent is cleared
		// right after, so the keystroke that created the check does not defer it. Later keystrokes
		// leave newEvent true and defer the pending check.
		if (!typing && listComponent != null && adapter != null) {
			listComponent.scrollToPosition(adapter.translateStartIndex(0));
			typing = true;
			triggerChangeDetection();
			newEvent = false;
		}
		return false;
	}

	private void restart() {
		// On the UI thread, the old local results are dropped, then the loader runs again with the
		// current text; its results return through call().
		UIThread.run(() -> {
			if (localGroup != null) {
				localGroup.clear();
			}
			if (contactSearchLoader != null) {
				contactSearchLoader.restart(inputText);
			}
		});
	}

	@Nullable
	@Override
	protected AbstractGroupContactController createController(@Nonnull final ObservableList<ContactGroup> groupContactLists) {
		// Without a filter no controller is created, and getFilterString then returns null.
		if (filter != null) {
			return new SearchController(ProcallApp.getInstance().getContactManager(),
					ProcallApp.getInstance().getChatManager(),
					groupContactLists,
					filter);
		} else {
			return null;
		}
	}

	@Nullable
	protected String getFilterString() {
		if (groupContactController != null) {
			return ((SearchController) groupContactController).getFilterString();
		} else {
			return null;
		}
	}

	@Override
	public void call(@Nullable List<ContactWrapper> contactList) {
		// A null result is ignored and leaves the current local section as it is.
		if (contactList == null) {
			return;
		}

		if (filter != null && (filter.equals(SearchController.SearchFilter.CONTACTS_SEARCH)
				|| filter.equals(SearchController.SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER))) {
			// Sorted on the calling thread before the work moves to the UI thread. Null entries
			// sort as an empty name: null, "bob", "Alice" becomes null, "Alice", "bob".
			Collections.sort(contactList, (contact1, contact2) -> {
				String display1 = (contact1 != null ? contact1.getDisplayName() : "");
				String display2 = (contact2 != null ? contact2.getDisplayName() : "");
				return display1.compareToIgnoreCase(display2);
			});

			UIThread.run(() -> {
				if (localGroup != null) {
					localGroup.clear();
					// The ASN group's list items are replaced with the controller's filtered form
					// of the same contacts, and the wrappers are applied to the group. Both steps
					// are skipped when no controller exists.
					if (localGroup.getAsnClientContentGroup() != null && groupContactController != null) {
						localGroup.getAsnClientContentGroup().setListItems(
								((SearchController) groupContactController).toFilteredListItems(contactList));
						localGroup.apply(contactList);
						//Setting index 1 (the local group) again notifies observers of that entry only
						groupContactController.getGroupContactLists().set(1, localGroup);
					}
				}
			});
		}
	}

	@Nonnull
	@Override
	protected ContactViewItemAdapter<ContactWrapper> newContactViewItemAdapter(@Nonnull List<ContactWrapper> data) {
		return new ContactSearchViewItemAdapter(data);
	}

	/**
	 * Adds the company line to contact rows and the loading text to null entries.
	 */
	protected class ContactSearchViewItemAdapter extends ContactViewItemAdapter<ContactWrapper> {
		ContactSearchViewItemAdapter(@Nonnull List<ContactWrapper> data) {
			super(data);
		}

		@Nonnull
		@Override
		protected ContactWrapper dummyObject() {
			return new ContactWrapper();
		}

		@Override
		public void setDataObject(@Nonnull View view, @Nullable ContactWrapper contactWrapper, @Nullable ContactWrapper otherWrapper) {
			super.setDataObject(view, contactWrapper, otherWrapper);

			// A non-null wrapper without a contact is left as the base adapter drew it.
			if (contactWrapper != null && contactWrapper.getContact() != null) {
				TextView company = view.findViewById(R.id.team_name);

				if (company != null) {
					company.setText(contactWrapper.getContact().getU8sCompany());
				}
			} else if (contactWrapper == null) {
				//Dummy element, can disappear
				TextView name = view.findViewById(R.id.contactName);

				if (name != null) {
					name.setText(Localization.localize(R.string.IDS_LOADING));
				}
			}
		}
	}

	@Nonnull
	private Button[] createAndAddButtonsToView(@Nonnull ViewGroup buttonLinear) {
		// Button i scrolls to section i, and the scroller highlights by the same index, so this
		// order must match the section order, with the device phonebook second like localGroup.
		Button[] buttons = new Button[] {
				createButtonInView(Localization.localize(R.string.IDS_GROUPMYACTIVECONTACTS), buttonLinear),
				createButtonInView(Localization.localize(R.string.IDS_DATASOURCE_SMARTPHONE), buttonLinear),
				createButtonInView(Localization.localize(R.string.IDS_OEM_PN_CTICLIENT_SHORT), buttonLinear),
				createButtonInView(Localization.localize(R.string.IDS_OEM_PN_METADIRECTORY_SHORT), buttonLinear),
		};
		selectButton(buttons[0]);
		return buttons;
	}

	private View.OnClickListener createButtonListener(int index) {
		return view -> {
			if (listComponent != null && adapter != null) {
				listComponent.stopScroll();
				// Stops any ongoing fling first so it cannot carry the list past the target, then
				// puts the start of section index at the top with zero offset.
				listComponent.scrollToPositionWithOffset(adapter.translateStartIndex(index), 0);
			} else {
				LOG.error("ContactSearchFragment.createButtonListener: listComponent is null.");
			}
			selectButton((Button) view);
		};
	}

	@Nonnull
	protected Button createButtonInView(@Nonnull String buttonTitle, ViewGroup buttonLinear) {
		Button button = new Button(getContext());
		button.setText(buttonTitle);
		button.setSingleLine(true);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		button.setTextColor(Constants.GRAY.getDefaultColor());
		button.setBackgroundColor(Constants.TRANSPARENT.getDefaultColor());
		button.setPadding(0, 0, 0, 0);
		// Added at a quarter of the screen width and 7% of its height, but setLayoutParams below
		// replaces these with a full-width layout weighted 0.25, with 5-pixel margins.
		buttonLinear.addView(button, (int) (UIHelper.getScreenWidth(getAbstractActivity()) * 0.25), (int) (UIHelper.getScreenHeight(getAbstractActivity()) * 0.07));
		LinearLayout.LayoutParams buttonlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f);
		buttonlayoutParams.setMargins(5, 5, 5, 5);
		button.setLayoutParams(buttonlayoutParams);
		return button;
	}

	private void createButtonListener() {
		if (buttons != null) {
			for (int i = 0; i < buttons.length; i++) {
				buttons[i].setOnClickListener(createButtonListener(i));
			}
		}
	}

	/**
	 * Gives the selected button the tint colour and bottom border and resets all others to gray on
	 * transparent; passing null resets every button.
	 */
	private void selectButton(@Nullable Button selected) {
		if (buttons != null) {
			for (Button button : buttons) {
				if (button.equals(selected)) {
					button.setTextColor(Constants.TINT.getDefaultColor());
					button.setBackgroundResource(R.drawable.bottom_border);
				} else {
					button.setTextColor(Constants.GRAY.getDefaultColor());
					button.setBackgroundColor(Constants.TRANSPARENT.getDefaultColor());
				}
			}
		}
	}

	@Nonnull
	private RecyclerView.OnScrollListener createScroller() {
		return new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@Nonnull RecyclerView recyclerView, int dx, int dy) {
				if (adapter != null && listComponent != null) {
					List<SectionedListAdapter.Section> sections = adapter.getSections();
					// Runs only when exactly four sections exist, one per button; otherwise an
					// error is logged and the highlight stays.
					if (sections != null && sections.size() == 4) {
						int startIndexOne = adapter.translateStartIndex(0);
						int startIndexTwo = adapter.translateStartIndex(1);
						int startIndexThree = adapter.translateStartIndex(2);
						int startIndexFour = adapter.translateStartIndex(3);
						// The first visible row picks the button whose section contains it. With
						// section starts 0, 5, 12, 20 and row 7 visible, the second button is
						// chosen. A row before the first start leaves the highlight as it is.
						int onScreenIndex = listComponent.findFirstVisibleItemPosition();
						if (buttons != null) {
							if (startIndexOne <= onScreenIndex && startIndexTwo > onScreenIndex) {
								selectButton(buttons[0]);
							} else if (startIndexTwo <= onScreenIndex && startIndexThree > onScreenIndex) {
								selectButton(buttons[1]);
							} else if (startIndexThree <= onScreenIndex && startIndexFour > onScreenIndex) {
								selectButton(buttons[2]);
							} else if (startIndexFour <= onScreenIndex) {
								selectButton(buttons[3]);
							}
						}
					} else {
						LOG.error("All of the lists are not loaded yet: " + (sections != null ? sections.size() : 0));
					}
				} else {
					LOG.error("ContactSearchFragment.onScrolled: adapter is null. Or listComponent is null.");
				}
				super.onScrolled(recyclerView, dx, dy);
			}
		};
	}

	@Nonnull
	@Override
	protected String getNoDataText() {
		return "";
	}

	@Override
	protected boolean showRecentContacts() {
		return false;
	}

}
