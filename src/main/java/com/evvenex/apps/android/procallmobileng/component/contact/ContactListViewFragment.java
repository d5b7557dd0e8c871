/*
 * Shows the user's contact groups as a sectioned list and adds contact-tab behaviour on top of the
 * shared list fragment. While the tab is selected, the floating action button opens a dialpad on
 * the default line. If no line exists yet, a one-time line subscription waits for the first line
 * event and then sets the button up. The options menu opens contact search, adds a contact by SIP
 * address, and toggles the offline filter and the sort order. Filter, sort order and collapsed
 * sections are saved in Preferences and then applied to the adapter. A long click on a contact
 * either blocks its presence or removes it from favorites, after the user confirms.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.line.LineListFragment;
import com.evvenex.apps.android.procallmobileng.component.line.NumpadActivity;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.EmailValidator;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnPresenceCommonRights;
import com.evvenex.asn.AsnUserDynamicRights;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactGroup;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.procallclient.controller.AbstractGroupContactController;
import com.evvenex.procallclient.controller.GroupContactController;
import com.evvenex.procallclient.controller.SearchController;
import com.evvenex.procallclient.util.ObservableList;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Also receives section header taps from the sectioned adapter, and registers for them only when
 * the filter/sort/collapse feature is enabled.
 */
public class ContactListViewFragment extends AbstractContactListFragment implements SectionedListAdapter.OnHeaderClickListener {
    @Nonnull
    protected final static Logger LOG = LoggerFactory.getLogger(ContactListViewFragment.class);

    /**
     * Id of the pending one-time line subscription, or null when none is registered.
     * subscribeLineForOneTime checks it to avoid registering twice, and unsubscribeLine checks it
     * to skip the removal.
     */
    @Nullable
    private UUID lineSubscription;

    /**
     * Activity toolbar found in onCreateView; it stays null if no activity was attached at that
     * time.
     */
    @Nullable
    private Toolbar toolbar = null;
    @Nullable
    private Drawable originalOverflowIcon = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Called before the view is built so the host calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (getAbstractActivity() != null) {
            FloatingActionButton fab = getAbstractActivity().getFab();
            // Sets up the button only when it is not already visible, this tab is selected and a
            // default line exists. In every other case onSelect or the line subscription sets it
            // up later.
            if (fab != null && fab.getVisibility() != View.VISIBLE && this.isSelected() && ProcallApp.getInstance().getCtiManager().getDefaultLine() != null) {
                setFabDrawableAndClicklistenerAndSetVisible();
            }
            toolbar = getAbstractActivity().findViewById(R.id.toolbar);
        }

        // With the feature on, the saved sort order, filter and collapsed section ids are restored
        // into the adapter, and header taps are routed to onHeaderClick. With it off, none of
        // these are applied here.
        if (FeatureUtils.isContactListFilterSortCollapseEnabled()) {
            adapter.setOnHeaderClickListener(this);
            setSortOrder(Preferences.getContactsSortOrder());
            setFilterType(Preferences.getContactsFilterType());
            setCollapsedSectionIds(Preferences.getContactsCollapsedSectionIds());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes any pending line subscription so its callback cannot show the button after the
        // view is gone.
        unsubscribeLine();

        super.onDestroyView();
    }

    @Override
    protected void onSelect() {
        super.onSelect();

        // With no default line yet, the button is set up only after the first line event arrives.
        if (ProcallApp.getInstance().getCtiManager().getDefaultLine() != null) {
            setFabDrawableAndClicklistenerAndSetVisible();
        } else {
            subscribeLineForOneTime();
        }

    }

    @Override
    protected void onDeSelect() {
        super.onDeSelect();

        // Hides the button on leaving the tab; onSelect sets up the icon and listener again on
        // return.
        setFabVisibility(false);
    }

    /**
     * This method will set the icon of the fab to a dialpad icon and set an onclick listener that starts the NumpadActivity.
     * If called the fab also gets made visible.
     */
    private void setFabDrawableAndClicklistenerAndSetVisible() {
        if (getAbstractActivity() != null) {
            getAbstractActivity().setFab(this, R.drawable.numeric_keypad2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the default line at click time, not when the listener was set. If
                    // there is none, no dialpad opens, but the debug message below is still sent.
                    LineWrapper lineWrapper = ProcallApp.getInstance().getCtiManager().getDefaultLine();

                    if (lineWrapper != null && getAbstractActivity() != null) {
                        Intent newIntent = new Intent(getAbstractActivity(), NumpadActivity.class);
                        newIntent.putExtra("numpadListener", new LineListFragment.NumpadButtonClickListener(lineWrapper));
                        newIntent.putExtra("titleString", Localization.localize(R.string.IDS_DIALPAD));
                        startActivityWithOrWithoutAnimation(newIntent);
                    }
                    ErrorReportUtil.sendMessage("User Action: Open Dialpad from Contacts Tab", ErrorReportUtil.Level.DEBUG);
                }
            });
            setFabVisibility(true);
        }
    }

    @Nonnull
    @Override
    protected AbstractGroupContactController createController(@Nonnull ObservableList<ContactGroup> uiContactLists) {
        // Builds the controller on the app's contact manager so it fills the given observable list
        // of groups.
        return new GroupContactController(ProcallApp.getInstance().getContactManager(), uiContactLists);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears existing items before inflating so that each rebuild after invalidateOptionsMenu
        // does not add duplicates.
        menu.clear();
        inflater.inflate(R.menu.contact_action_menu, menu);

        MenuItem filerMenuItem = menu.findItem(R.id.show_hide_offline);
        // The title names the action a tap will take. When all contacts are shown it offers to
        // hide offline contacts; under any other filter it offers to show them.
        filerMenuItem.setTitle(Preferences.getContactsFilterType() == ContactViewItemAdapter.FilterType.EShowAll ? R.string.IDS_OFFLINE_CONTACTS_HIDE : R.string.IDS_OFFLINE_CONTACTS_SHOW);

        // At most one sort item is checked, the one matching the saved order; with ENone none is
        // checked.
        menu.findItem(R.id.sort_by_displayname).setChecked(Preferences.getContactsSortOrder() == ContactViewItemAdapter.SortOrder.EDisplayName);
        menu.findItem(R.id.sort_by_presence).setChecked(Preferences.getContactsSortOrder() == ContactViewItemAdapter.SortOrder.EPresence);
        menu.findItem(R.id.sort_by_phonenumber).setChecked(Preferences.getContactsSortOrder() == ContactViewItemAdapter.SortOrder.EPhoneNumber);

        // Hides filter and sort items unless the feature is on, matching the check in
        // onCreateView.
        menu.findItem(R.id.show_hide_offline).setVisible(FeatureUtils.isContactListFilterSortCollapseEnabled());
        menu.findItem(R.id.submenu_sort_by).setVisible(FeatureUtils.isContactListFilterSortCollapseEnabled());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both menu entries open the same contact search, marked with the CONTACTS_SEARCH
            // filter.
            case R.id.action_search:
            case R.id.add_by_search:
                if (getFragmentActivity() != null) {
                    Intent intent = new Intent(getFragmentActivity(), ContactSearchActivity.class);
                    intent.putExtra("SEARCH_FILTER", SearchController.SearchFilter.CONTACTS_SEARCH);
                    startActivity(intent);
                }
                return true;
            case R.id.add_manually:
                addContactManually();
                return true;
            case R.id.show_hide_offline:
                // Switches between hiding offline contacts and showing all contacts.
                toggleFilterType(ContactViewItemAdapter.FilterType.EHideOffline);
                return true;
            case R.id.sort_by_displayname:
                toggleSortOrder(ContactViewItemAdapter.SortOrder.EDisplayName);
                return true;
            case R.id.sort_by_phonenumber:
                toggleSortOrder(ContactViewItemAdapter.SortOrder.EPhoneNumber);
                return true;
            case R.id.sort_by_presence:
                toggleSortOrder(ContactViewItemAdapter.SortOrder.EPresence);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemLongClick(View view, final ContactWrapper item) {
        // The group and the contact's position in it are resolved from the clicked row; the
        // position is needed to remove one specific occurrence.
        ContactGroup group = getGroupForView(view);
        final int indexInGroup = getIndexInGroupForView(view);

        // Does nothing for a group with no name, or one whose content group reports IsEditable 0.
        // A group without a content group goes on to the dialog.
        if (group == null || group.getName() == null) {
            return;
        } else if (group.getAsnClientContentGroup() != null && group.getAsnClientContentGroup().getIIsEditable().intValue() == 0) {
            LOG.debug("Group is not editable!!! group:" + group.getName() + " editable:" + group.getAsnClientContentGroup().getIIsEditable() + " indexInGroup:" + indexInGroup + " groupCache:" + groupContactController.getGroupContactLists().toString());
            return;
        }

        // The IDS_FAVOURITES_CONTACTRIGHTS group asks whether to deny presence; every other group
        // asks to confirm removal from favorites. The contact's display name fills the message.
        String text = Localization.localize(group.getName().equals("IDS_FAVOURITES_CONTACTRIGHTS") ? R.string.IDS_PRESENCE_DENY : R.string.IDS_DELETE_FAVORITE_CONFIRM, item.getDisplayName());
        if (getAbstractActivity() != null) {
            UIHelper.showConfirmationModalDialog(getAbstractActivity(), text, R.string.IDS_OK, R.string.IDS_CANCEL, new UIHelper.ModalDialogCallableAdapter() {
                @Override
                public boolean pressed(final DialogInterface dialog, final int which) {
                    // Only the OK button triggers a change; the callback returns true for every
                    // button.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (group.getName().equals("IDS_FAVOURITES_CONTACTRIGHTS")) {
                            // Blocking sets the contact's presence rights to EBLOCKED. Only when
                            // the operation is non-null and error(...) returns false are the
                            // returned presence rights copied into the contact's local presence
                            // state.
                            ProcallApp.getInstance().getContactManager().setPresenceRightsForUser(item, AsnPresenceCommonRights.EBLOCKED.getValue(), (operation, e) -> {
                                if (operation != null) {
                                    if (!ContactListViewFragment.this.error(operation.getAsnError(), e)) {
                                        final AsnUserDynamicRights responseDynamicRights = operation.getAsnResult().getDynamicRights();
                                        if (item.getPresence() != null) {
                                            item.getPresence().setIPresenceState(responseDynamicRights.getIPresenceRights());
                                        }
                                    }
                                }
                            });
                        } else {
                            // A contact counted in favorites more than once loses only this
                            // occurrence, found by its index in this group. For example, a count
                            // of 2 removes it from this group only, while a count of 1 removes it
                            // from favorites entirely.
                            if (ProcallApp.getInstance().getContactManager().getCountInFavorites(item) > 1) {
                                ProcallApp.getInstance().getContactManager().removeContactFromFavoritesGroup(item, indexInGroup, group.getAsnClientContentGroup(), (operation, e) -> ContactListViewFragment.this.error(operation != null ? operation.getAsnError() : null, e));
                            } else {
                                ProcallApp.getInstance().getContactManager().removeContactFromFavorites(item, (operation, e) -> ContactListViewFragment.this.error(operation != null ? operation.getAsnError() : null, e));
                            }
                        }
                    }
                    return true;
                }
            }, true);
        }
    }

    /**
     * Shows a dialog that adds a typed address to favorites; it returns at once if no activity is
     * attached.
     */
    private void addContactManually() {
        if (getFragmentActivity() == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getFragmentActivity());
        LayoutInflater inflater = getFragmentActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_add_manually, null, false);

        final EditText sipAddress = layout.findViewById(R.id.sip_address);
        // The typed text gets a "sip:" prefix before it is added. A non-null wrapper in the
        // callback shows a success message with the contact's display name; a null wrapper shows
        // the add-favorite error.
        builder.setMessage(R.string.IDS_ENTER_IM_ADDRESS).setTitle(R.string.IDS_ADD_CONTACT).setView(layout).setNegativeButton(R.string.IDS_CANCEL, null).setPositiveButton(R.string.IDS_APPEND, (dialog, id) -> ProcallApp.getInstance().getContactManager().addContactSipToFavourites("sip:" + sipAddress.getText().toString(), wrapper -> {
            if (wrapper != null) {
                if (getAbstractActivity() != null) {
                    getAbstractActivity().showMessageToUser(AbstractActivity.MessageType.Info, Localization.localize(R.string.IDS_ADD_TO_FAVORITES_SUCCESS, wrapper.getDisplayName()), null);
                }
            } else {
                error(R.string.IDS_ERROR_ADD_FAVORITE);
            }
        }));
        AlertDialog alertDialog = builder.create();

        // The positive button only exists once the dialog is shown
        alertDialog.setOnShowListener(dialog -> {
            // Looked up inside the show listener, where the button exists. It starts disabled
            // because the field is empty.
            Button b = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            b.setEnabled(false); // disable button

            sipAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(EmailValidator.isValidEmail(String.valueOf(s)));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        });

        // Focus is requested before the dialog is shown so the field is ready for input.
        sipAddress.requestFocus();
        alertDialog.show();
    }

    private void subscribeLineForOneTime() {
        if (lineSubscription == null) {
            // The null check means repeated onSelect calls without a default line register only
            // one subscriber.
            lineSubscription = ProcallApp.getInstance().getCtiManager().addLineSubscriber(new EventListener<LineWrapper>(LineWrapper.class) {
                @Override
                public void onEvent(final Action action, final List<LineWrapper> modelObjects) {
                    // Runs on the UI thread because it changes the button. The null check lets
                    // only the first event act: later events, or events after unsubscribeLine,
                    // find the id cleared and do nothing.
                    UIThread.run(() -> {
                        if (lineSubscription != null) {
                            ProcallApp.getInstance().getCtiManager().removeSubscriber(lineSubscription);
                            lineSubscription = null;
                            // Sets up the button only if the tab is still selected; otherwise
                            // onSelect does it when the tab is next selected and a default line
                            // exists.
                            if (isSelected()) {
                                setFabDrawableAndClicklistenerAndSetVisible();
                            }
                        }
                    });
                }
            });
        }
    }

    private void unsubscribeLine() {
        if (lineSubscription != null) {
            ProcallApp.getInstance().getCtiManager().removeSubscriber(lineSubscription);
            lineSubscription = null;
        }
    }

    private void toggleFilterType(final ContactViewItemAdapter.FilterType toggledFilterType) {
        // Choosing the active filter again reverts to EShowAll. For example, EHideOffline toggled
        // while EHideOffline is active gives EShowAll, and toggled while EShowAll is active gives
        // EHideOffline. The result is saved first, then applied.
        ContactViewItemAdapter.FilterType filterType = Preferences.getContactsFilterType() == toggledFilterType ? ContactViewItemAdapter.FilterType.EShowAll : toggledFilterType;
        Preferences.setContactsFilterType(filterType);
        setFilterType(filterType);

        if (getAbstractActivity() != null) {
            // Rebuilds the menu so the offline item's title matches the new filter.
            getAbstractActivity().invalidateOptionsMenu();
        } else {
            LOG.error("No activity available to toggle filter type.");
        }
    }

    private void toggleSortOrder(@Nonnull final ContactViewItemAdapter.SortOrder toggledSortOrder) {
        // Choosing the active order again clears sorting. For example, with EPresence active,
        // tapping presence gives ENone, while tapping display name gives EDisplayName.
        ContactViewItemAdapter.SortOrder sortOrder = Preferences.getContactsSortOrder() == toggledSortOrder ? ContactViewItemAdapter.SortOrder.ENone : toggledSortOrder;
        Preferences.setContactsSortOrder(sortOrder);
        setSortOrder(sortOrder);

        AbstractActivity abstractActivity = getAbstractActivity();
        if (abstractActivity != null) {
            // Rebuilds the menu so the check marks follow the new order.
            abstractActivity.invalidateOptionsMenu();
        } else {
            LOG.error("No activity available to toggle sort order.");
        }
    }

    @Override
    protected boolean isCollapseEnabled() {
        return FeatureUtils.isContactListFilterSortCollapseEnabled();
    }

    @Override
    public void onHeaderClick(SectionedListAdapter.Section section) {
        // Only contact sections are tracked. The adapter's current collapsed state decides the
        // change: collapsed adds the section id, expanded removes it. The updated set is saved and
        // then applied to the list.
        if (section.getAdapter() instanceof ContactViewItemAdapter) {
            ContactViewItemAdapter sectionAdapter = (ContactViewItemAdapter) section.getAdapter();
            HashSet<String> collapsedSectionIds = Preferences.getContactsCollapsedSectionIds();
            if (sectionAdapter.isCollapsed()) {
                collapsedSectionIds.add(section.getId());
            } else {
                collapsedSectionIds.remove(section.getId());
            }
            Preferences.setContactsCollapsedSectionIds(collapsedSectionIds);
            setCollapsedSectionIds(collapsedSectionIds);
        }
    }

    @Override
    protected boolean showRecentContacts() {
        // Recent contacts are always included in this list.
        return true;
    }
}
