/*
 * Shows one contact's details as a sectioned list and lets the user act on it: call or chat
 * through its numbers, open its groups or permissions, share or export it, and add or remove it
 * from favorites. The contact comes from the "contact" argument, or after state restore it is
 * looked up by its ContactId in the contact manager. updateContactWrapper is where every path
 * replaces modelObject; it also recomputes favoritesGroups, refreshes the list and switches the
 * options menu. onCreateView builds the sections once and subscribes to changes of the contact and
 * of group clusters, and onDestroyView removes both subscriptions. Row adapters read modelObject
 * and favoritesGroups when they bind or count, so a refresh picks up the new state without
 * rebuilding the sections.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.line.ChooseNumberResult;
import com.evvenex.apps.android.procallmobileng.component.line.LineIconFragment;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.LocalContactUtil;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.apps.android.procallmobileng.utils.VCardTranslator;
import com.evvenex.asn.AsnChangeClientContentOperation;
import com.evvenex.asn.AsnClientContentGroup;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnPresenceRightsFlags;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.contact.ContactDetailHelper;
import com.evvenex.procallclient.contact.ContactDetailSection;
import com.evvenex.procallclient.contact.ContactWrapperDetail;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Detail screen for a single ContactWrapper. The options menu and the favorites rows depend on
 * whether favoritesGroups is empty.
 */
public class ContactDetailFragment extends AbstractFragment {
    @Nonnull
    static final Logger LOG = LoggerFactory.getLogger(ContactDetailFragment.class);

    @Nullable
    private SectionedListAdapter adapter;
    @Nullable
    private RecyclerViewComponent listComponent;

    @Nonnull
    private List<AsnClientContentGroup> favoritesGroups = new ArrayList<>();

    @Nullable
    ContactWrapper modelObject;
    /**
     * Taken from the "index" argument and passed on unchanged to GroupActivity and
     * PermissionActivity. Bundle.getInt gives 0 when the key is absent.
     */
    private int index;

    /**
     * Size passed to every icon helper in this class, for both the menu icon and the row icons.
     */
    private static final int IMAGE_SIZE = 24;

    /**
     * Subscription for changes to modelObject. It is set only when a contact exists at view
     * creation, and it is replaced when a SIP-based add returns a new wrapper.
     */
    private UUID contactSubscriptionId;
    /**
     * Subscription for group-cluster changes. It lets favorites changes made elsewhere, or
     * confirmed by the server, refresh this screen.
     */
    private UUID groupSubscriptionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // The argument must be a ContactWrapper. Any other type throws, and a missing value is
            // only logged, so modelObject stays null for onViewStateRestored to fill in.
            Serializable serializable = getArguments().getSerializable("contact");
            if(serializable != null) {
                if (serializable instanceof ContactWrapper) {
                    // Runs on the UI thread during onCreate, which satisfies the thread assertion
                    // in updateContactWrapper.
                    updateContactWrapper((ContactWrapper) serializable);
                } else {
                    throw new RuntimeException("Unexpected object found:" + serializable);
                }
            } else {
                LOG.error("ContactDetailFragment.onCreate: serializable is null.");
            }
            // Read even when no contact was passed, so index is always set from the arguments.
            index = getArguments().getInt("index");
            // The title comes from the display name only when a contact was resolved.
            if( modelObject != null) {
                setTitle(Localization.localize(modelObject.getDisplayName()));
            }
        } else {
            LOG.error("ContactDetailFragment.onCreate: getArguments() is null.");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is inflated only while setHasOptionsMenu(true) is in effect, which
        // updateContactWrapper sets only for contacts that are not in favorites.
        menuInflater.inflate(R.menu.contact_detail_menu, menu);
        MenuItem item = menu.findItem(R.id.action_add_favourites);
        item.setIcon(Images.getTintedDrawable(R.drawable.add_user, IMAGE_SIZE, Constants.WHITE));
        // Returning false leaves the click unconsumed, so Android's normal menu handling still
        // runs after addToFavourites.
        item.setOnMenuItemClickListener(menuItem -> { addToFavourites(); return false; });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the ContactId is saved, not the whole wrapper. On restore the current wrapper is
        // fetched again from the contact manager.
        if(modelObject != null && modelObject.getContactId() != null) {
            savedInstanceState.putSerializable("contact_wrapper_id", modelObject.getContactId());
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Restores only when the arguments gave no contact. If the manager does not know the saved
        // id, modelObject stays null.
        if(savedInstanceState != null && modelObject == null) {
            Object obj = savedInstanceState.get("contact_wrapper_id");
            // The instanceof test also rules out null, so the separate null check adds nothing.
            if(obj != null && obj instanceof ContactId) {
                ContactWrapper contact = ProcallApp.getInstance().getContactManager().getContactByContactId((ContactId) obj);
                if(contact != null) {
                    updateContactWrapper(contact);
                }
            }
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Without a host activity no list can be built, and no view is returned.
		if(getFragmentActivity() == null) {
			return null;
		}
        adapter = new SectionedListAdapter();
		listComponent = UIHelper.createReusableItemList(adapter, getFragmentActivity());
        // Empty sections are hidden. Sections whose count is 0, such as ContactSettings for a
        // contact that is not a favorite, therefore take no space.
        adapter.setShowEmptySection(false);


        // The contact subscription needs a contact. Without one, contactSubscriptionId keeps its
        // earlier value.
        if(modelObject != null ) {
            contactSubscriptionId = ProcallApp.getInstance().getContactManager().addContactSubscriber(modelObject, listener);
        }
        // Reacts to group-cluster events, for example after a favorites add or remove. If any
        // cluster in the event is the favorites cluster, the same contact is passed through
        // updateContactWrapper again on the UI thread, so that favoritesGroups, the menu and the
        // rows update.
        groupSubscriptionId = ProcallApp.getInstance().getContactManager().addGroupSubscriber(
                new EventListener<AsnClientContentGroupCluster>(AsnClientContentGroupCluster.class) {
                    @Override
                    public void onEvent(Action action, List<AsnClientContentGroupCluster> list) {
                        for(AsnClientContentGroupCluster clientContentGroupCluster : list) {
                            if(ContactManager.isFavoritesCluster(clientContentGroupCluster)) {
                                UIThread.run(() -> {
                                    if(modelObject != null) {
                                        updateContactWrapper(modelObject);
                                    }
                                });
                                // Stops after the first favorites cluster, so one event causes at
                                // most one refresh.
                                break;
                            }
                        }
                    }
                }
        );


        // The divider decoration needs a Context. Without one, only the error is logged and the
        // list is still built.
        if(getContext() != null && listComponent != null) {
            listComponent.addItemDecoration(adapter.getDividerDecoration(getContext(), Constants.PADDING_XS));
        } else {
            LOG.error(ContactDetailFragment.class.getCanonicalName() + ".onCreateView: getContext() is null.");
        }

        // Sections are built once per view. Later contact updates only refresh rows, so the set of
        // detail sections stays as it was computed here.
        constructSections();

        return listComponent;
    }

    @Override
    public void onDestroyView() {
        // Removes both subscriptions made in onCreateView, so events no longer reach a fragment
        // whose view is gone.
        ProcallApp.getInstance().getContactManager().removeSubscriber(contactSubscriptionId);
        ProcallApp.getInstance().getContactManager().removeSubscriber(groupSubscriptionId);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The list and adapter are released only in onDestroy. Between onDestroyView and
        // onDestroy, listComponent can still be non-null.
        listComponent = null;
        adapter = null;
        super.onDestroy();
    }

    /**
     * Receives contact-change events and moves the handling onto UIThread. It expects the list to
     * hold at least one element, and it uses only the first one as the new contact.
     */
    private final EventListener<ContactWrapper> listener = new EventListener<ContactWrapper>(ContactWrapper.class) {
        @Override
        public void onEvent(final Action action, final List<ContactWrapper> list) {
            UIThread.run(()-> {
                // Skips updates when the view has not been created yet or was released in
                // onDestroy.
                if (listComponent != null) {
                    updateContactWrapper(list.get(0));
                    listComponent.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Central update path, which must run on the UI thread as the assertion checks. Its steps:
     * replace the contact, recompute its favorites groups from the contact manager, refresh the
     * visible rows, and show the add menu item only while the contact is not a favorite.
     */
    private void updateContactWrapper(@Nonnull final ContactWrapper c) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        modelObject = c;
        favoritesGroups = ProcallApp.getInstance().getContactManager().getFavoritesGroups(modelObject);
        if(listComponent != null) {
            listComponent.notifyDataSetChanged();
        }
        // Example: if getFavoritesGroups returns an empty list, isInFavorites is false and the
        // options menu with the add action appears. If it returns one group, the menu is removed.
        setHasOptionsMenu(!isInFavorites());
    }

    /**
     * Adds the sections in a fixed order: the one-row "Contact" header, one section per detail
     * section from ContactDetailHelper, then ContactSettings, Export and AddOrRemoveFromFavorites,
     * which are skipped in phone-numbers-only mode, and a footer last.
     */
    private void constructSections() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if(adapter != null && modelObject != null) {

            // Header section with exactly one row. It always binds the current modelObject
            // whatever the position, so an updated contact appears after a refresh.
            adapter.addSection("Contact", false, new ContactViewItemAdapter() {

                @Nonnull
                @Override
                protected ContactWrapper dummyObject() {
                    // Supplies a fresh empty ContactWrapper as this adapter's dummy object.
                    return new ContactWrapper();
                }

                @Override
                public ContactWrapper getItem(int position) {
                    return modelObject;
                }

                @Override
                public void setDataObject(View view, ContactWrapper dataObject, ContactWrapper previousDataObject) {
                    super.setDataObject(view, dataObject, previousDataObject);
                    // Tapping the header opens LargeImageActivity with the contact as it is at the
                    // time of the tap.
                    view.setOnClickListener(view1->{
                        if(getFragmentActivity() != null) {
                            Intent intent = new Intent(getFragmentActivity(), LargeImageActivity.class);
                            intent.putExtra("contact", modelObject);
                            startActivity(intent);
                        }
                    });
                }

                @Override
                public int getCount() {
                    return 1;
                }

            });
            // The detail sections are computed once from the contact at construction time, and
            // their entries are fixed into each section adapter below.
            List<ContactDetailSection> detailList = ContactDetailHelper.getContactDetails(modelObject);
            ContactWrapper ownContact = ProcallApp.getInstance().getContactManager().getOwnContact();
            // For the user's own contact the first detail section is dropped. The size check keeps
            // remove(0) from failing on an empty list.
            if(ownContact != null && ownContact.equals(modelObject)&& detailList.size() > 0) {
                detailList.remove(0);   // skip the first section for own contact
            }
            for(final ContactDetailSection webSection : detailList) {

                boolean expandable = true;
                // Chat and DataSource sections are fixed open. Every other section type can be
                // collapsed.
                if(webSection.getType() == ContactDetailSection.ContactDetailSectionType.Chat || webSection.getType() == ContactDetailSection.ContactDetailSectionType.DataSource) {
                    expandable = false;
                }

                // In phone-numbers-only mode only PhoneNumbers sections are added. Otherwise every
                // detail section is shown.
                if(!showPhoneNumbersOnly() || webSection.getType() == ContactDetailSection.ContactDetailSectionType.PhoneNumbers) {
                    adapter.addSection(
                            Localization.localize(webSection.getTitle()),
                            expandable,
                            new ListItemAdapter<ContactWrapperDetail>(webSection.getEntries()) {
                                @Override
                                public View getView(ViewGroup parent, int position) {
                                    return LayoutInflater.from(parent.getContext()).inflate(R.layout.contactdetail_listitem, parent, false);
                                }

                                @Override
                                public void setDataObject(View view, final ContactWrapperDetail dataObject, final ContactWrapperDetail previousDataObject) {
                                    final TextView textView = view.findViewById(R.id.text);
                                    textView.setText(Localization.localize(dataObject.getTitle()));
                                    textView.setTextColor(Constants.TINT);

                                    final ViewGroup imageContainer = view.findViewById(R.id.imageContainer);
                                    // Row views are reused, so icons from an earlier bind are
                                    // removed first. Without this, icons would pile up on each
                                    // rebind.
                                    imageContainer.removeAllViews();

                                    // The detail type decides the actions. Each action adds one
                                    // icon, and their count decides how taps on the row behave.
                                    final com.evvenex.procallclient.Action[] actions = dataObject.getType().getActions();

                                    // The value line is shown only when the value is non-empty.
                                    // Phone numbers are formatted with StringUtils, and other
                                    // values are shown as they are.
                                    if (dataObject.getValue() != null && !dataObject.getValue().isEmpty()) {
                                        TextView subText = view.findViewById(R.id.subText);
                                        subText.setText(dataObject.isPhoneNumber() ? StringUtils.formatPhoneNumber(dataObject.getValue()) : dataObject.getValue());
                                        // Gives the value line the title as its accessibility
                                        // description, so screen readers announce what the value
                                        // is.
                                        subText.setContentDescription(textView.getText());
                                        subText.setVisibility(View.VISIBLE);
                                    } else {
                                        view.findViewById(R.id.subText).setVisibility(View.GONE);
                                    }

                                    for (final com.evvenex.procallclient.Action action : actions) {
                                        ColorStateList textColor = null;
                                        // A phone call on a business number shows a line icon
                                        // instead of an action icon. The icon gets the merged line
                                        // whose phone number equals the value exactly; if several
                                        // match, the last one wins, and with no match setLine is
                                        // never called.
                                        if (action.equals(com.evvenex.procallclient.Action.PHONE_CALL) && dataObject.getType().equals(ContactWrapperDetail.ContactWrapperDetailType.BusinessNumber)) {
                                            LayoutInflater layoutInflaterService = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            if(layoutInflaterService != null) {
                                                LineIconFragment lineIconFragment = (LineIconFragment) layoutInflaterService.inflate(R.layout.line_icon, null);
                                                lineIconFragment.setSize(IMAGE_SIZE);
                                                lineIconFragment.setShowAlways(true);
                                                imageContainer.addView(lineIconFragment);
                                                for (final LineWrapper lineWrapper : modelObject.getMergedLines()) {
                                                    if (lineWrapper.getPhoneNumber() != null && lineWrapper.getPhoneNumber().equals(dataObject.getValue())) {
                                                        lineIconFragment.setLine(lineWrapper);
                                                    }
                                                }
                                            } else {
                                                LOG.error("ContactDetailFragment.setDataObject: layoutInflaterService is null.");
                                            }
                                        } else {
                                            // Chat actions are checked for availability. If the
                                            // contact cannot take the chat type, textColor becomes
                                            // gray; all other actions leave it null.
                                            if (action.equals(com.evvenex.procallclient.Action.TEXT_CHAT)) {
                                                if (!ContactDetailHelper.canTextChat(ProcallApp.getInstance().getContactManager(), modelObject)) {
                                                    textColor = Constants.DARK_GRAY8;
                                                }
                                            } else if (action.equals(com.evvenex.procallclient.Action.AUDIO_CHAT)) {
                                                if (!ContactDetailHelper.canAudioChat(ProcallApp.getInstance().getContactManager(), modelObject)) {
                                                    textColor = Constants.DARK_GRAY8;
                                                }
                                            } else if (action.equals(com.evvenex.procallclient.Action.VIDEO_CHAT)) {
                                                if (!ContactDetailHelper.canVideoChat(ProcallApp.getInstance().getContactManager(), modelObject)) {
                                                    textColor = Constants.DARK_GRAY8;
                                                }
                                            }

                                            ImageView imageButton = new ImageView(getContext());
                                            imageContainer.addView(imageButton);
                                            // Color.alpha(0) is 0, so the icon gets a fully
                                            // transparent background.
                                            imageButton.setBackgroundColor(Color.alpha(0));
                                            imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                            // An unavailable chat action grays both the row title
                                            // and its icon. Otherwise the asset gets the default
                                            // tint, and a missing asset or drawable leaves the
                                            // icon empty.
                                            if (textColor != null) {
                                                textView.setTextColor(textColor);
                                                Images.setDrawable(imageButton, action.getImageAsset(), IMAGE_SIZE, textColor);
                                            } else {
                                                String imageResource = action.getImageAsset();
                                                if (imageResource != null) {
                                                    Drawable tintedDrawable = Images.getTintedDrawable(imageResource, IMAGE_SIZE);
                                                    if (tintedDrawable != null) {
                                                        Images.setDrawable(imageButton, tintedDrawable);
                                                    }
                                                }
                                            }

                                            // Icons are tappable on their own only when a row has
                                            // several actions. With a single action, tapping the
                                            // whole row performs it.
                                            if (actions.length > 1) {
                                                imageButton.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if(getAbstractActivity() != null) {
                                                            Communication.onAction(getAbstractActivity(), action, modelObject, dataObject);
                                                        } else {
                                                            LOG.error(ContactDetailFragment.class.getCanonicalName() + ".onClick: getAbstractActivity() is null.");
                                                        }
                                                    }
                                                });
                                            }
                                            imageButton.setVisibility(View.VISIBLE);
                                        }

                                        // The row listener is set again for each action, so the
                                        // listener from the last action wins. Example: actions
                                        // [PHONE_CALL] produce a row tap that calls
                                        // Communication.onAction with PHONE_CALL.
                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // if the activity was started for a result, return the number
                                                FragmentActivity contactDetailActivity = getActivity();
                                                // When the host activity was started for a result, a
                                                // tap on any detail row returns its value with
                                                // RESULT_CODE_DIAL and closes the activity, instead
                                                // of performing an action.
                                                if(contactDetailActivity != null && contactDetailActivity.getCallingActivity() != null) {
                                                    Intent returnIntent = new Intent();
                                                    ChooseNumberResult.setPhoneNumberResult(returnIntent, dataObject.getValue());
                                                    contactDetailActivity.setResult(ChooseNumberResult.RESULT_CODE_DIAL, returnIntent);
                                                    contactDetailActivity.finish();
                                                } else if (actions.length > 1) {
                                                    if (dataObject.getType() == ContactWrapperDetail.ContactWrapperDetailType.MobileNumber) {
                                                        if(getAbstractActivity() != null) {
                                                            Communication.makeCallDialog(getAbstractActivity(), dataObject.getValue(), true);
                                                        }
                                                    }
                                                } else {
                                                    if(getAbstractActivity() != null) {
                                                        Communication.onAction(getAbstractActivity(), action, modelObject, dataObject);
                                                    } else {
                                                        LOG.error(ContactDetailFragment.class.getCanonicalName() + ".onClick: getAbstractActivity() is null.");
                                                    }
                                                }
                                            }
                                        });

                                    }
                                }

                                @Override
                                public int getItemViewType(int index) {
                                    // Every detail row uses view type 1, the same as the other
                                    // list rows built here.
                                    return 1;
                                }
                            }
                    );
                }
            }

            // Settings, export and favorites rows are left out in phone-numbers-only mode.
            if(!showPhoneNumbersOnly()) {
                adapter.addSection("ContactSettings", false, new IndexItemAdapter() {

                    @Override
                    public View getView(ViewGroup parent, int position) {
                        return LayoutInflater.from(parent.getContext()).inflate(R.layout.contactdetail_listitem, parent, false);
                    }

                    // Row count comes from the current state. A contact that is not a favorite
                    // gets 0 rows; a favorite gets the Group row plus a Permission row when its
                    // SIP URI is non-empty. Example: a favorite with a SIP URI gives 2 rows, rows
                    // 0 and 1.
                    @Override
                    public int getCount() {
                        String sipUri = modelObject.getSipUri();
                        int count = (sipUri == null || modelObject.getSipUri().isEmpty()) ? 0 : 1;
                        if (isInFavorites()) {
                            return 1 + count;
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public void setDataObject(View view, Integer dataObject, Integer previousDataObject) {
                        final TextView titleTextView = view.findViewById(R.id.text);
                        titleTextView.setTextColor(Constants.TINT);
                        ViewGroup imageContainer = view.findViewById(R.id.imageContainer);
                        imageContainer.removeAllViews();

                        TextView subTextView = view.findViewById(R.id.subText);
                        subTextView.setVisibility(View.GONE);
                        // The index picks the row: 0 is the Group row and 1 is the Permission row.
                        // No other index occurs because getCount returns at most 2.
                        switch (dataObject) {
                            case 0: {
                                titleTextView.setText(Localization.localize(R.string.IDS_GROUP));
                                StringBuilder text = new StringBuilder();
                                // Joins the group names with ", ". For example, groups "A" and "B"
                                // give "A, B", and an empty list gives an empty value line.
                                for (AsnClientContentGroup group: favoritesGroups) {
                                    if(text.length() > 0) {
                                        text.append(", ");
                                    }
                                    text.append(group.getU8sName());
                                }
                                subTextView.setText(text);
                                subTextView.setVisibility(View.VISIBLE);
                                // Opens GroupActivity with the contact and the index received in
                                // the arguments.
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getFragmentActivity() != null) {
                                            final Intent intent = new Intent(getFragmentActivity(), GroupActivity.class);
                                            intent.putExtra("contact", modelObject);
                                            intent.putExtra("index", index);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                break;
                            }
                            case 1: {
                                titleTextView.setText(Localization.localize(R.string.IDS_PERMISSION));
                                // Actual permissions win over minimum ones. When both are null,
                                // the row shows "not available".
                                ContactWrapper.Permissions permissions = modelObject.getActualPermissions() != null ? modelObject.getActualPermissions() : modelObject.getMinimumPermissions();
                                if(permissions != null) {
                                    ContactWrapperDetail permissionDetail = ContactDetailHelper.getPermissionDetail(permissions);
                                    if(permissionDetail != null) {
                                        // A missing minimum becomes -1, which fails both the
                                        // EBLOCKED comparison and any match with real presence
                                        // rights.
                                        int minimumPermissions = modelObject.getMinimumPermissions() == null ? -1 : modelObject.getMinimumPermissions().getPresenceRights();
                                        // Adds the administrative-level suffix in two cases. In
                                        // the first, no actual permissions exist and the minimum
                                        // rights are above EBLOCKED, so the shown value comes from
                                        // the minimum. In the second, actual rights equal the
                                        // minimum rights and the title does not already contain
                                        // the suffix.
                                        if( (minimumPermissions > AsnPresenceRightsFlags.EBLOCKED.getValue() && modelObject.getActualPermissions() == null) ||
                                                (!permissionDetail.getTitle().contains(Localization.localize(R.string.IDS_PERMISSION_SET_THROUGH_ADMINISTRATIVE_LEVEL)) &&
                                                        modelObject.getActualPermissions() != null && minimumPermissions == modelObject.getActualPermissions().getPresenceRights()) ) {
                                            permissionDetail.setTitle(
                                                    permissionDetail.getTitle()
                                                            + " ("
                                                            + Localization.localize(R.string.IDS_PERMISSION_SET_THROUGH_ADMINISTRATIVE_LEVEL)
                                                            + ")"
                                            );
                                        }
                                    }

                                    // A null permission detail leaves the value line with its text
                                    // from an earlier bind, since the text is set only here.
                                    if(permissionDetail != null ) {
                                        subTextView.setText(permissionDetail.getTitle());
                                    }
                                } else {
                                    subTextView.setText(Localization.localize(R.string.IDS_NOT_AVAILABLE));
                                }
                                subTextView.setVisibility(View.VISIBLE);
                                // Opens PermissionActivity with the contact and index, in the same
                                // way as the Group row.
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getFragmentActivity() != null) {
                                            final Intent intent = new Intent(getFragmentActivity(), PermissionActivity.class);
                                            intent.putExtra("contact", modelObject);
                                            intent.putExtra("index", index);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                break;
                            }
                        }
                        // The accessibility description is set after the switch, so it uses the
                        // title chosen for the row.
                        subTextView.setContentDescription(titleTextView.getText());
                    }

                    @Override
                    public int getItemViewType(int position) {
                        return 1;
                    }
                });
                // Export section with two fixed rows: 0 shares the contact as a vCard, and 1 adds
                // it to the device address book.
                adapter.addSection("Export", false, new IndexItemAdapter() {

                    @Override
                    public View getView(ViewGroup parent, int position) {
                        return LayoutInflater.from(parent.getContext()).inflate(R.layout.contactdetail_listitem, parent, false);
                    }

                    @Override
                    public int getCount() {
                        return 2;
                    }

                    @Override
                    public void setDataObject(View view, Integer dataObject, Integer previousDataObject) {
                        TextView titleTextView = view.findViewById(R.id.text);
                        titleTextView.setTextColor(Constants.TINT);
                        ViewGroup imageContainer = view.findViewById(R.id.imageContainer);
                        imageContainer.removeAllViews();
                        // A new icon view is created on each bind. The container is cleared just
                        // before, so a reused row holds only one icon.
                        ImageView imageView = new ImageView(getContext());
                        imageContainer.addView(imageView);

                        TextView subText = view.findViewById(R.id.subText);
                        subText.setVisibility(View.GONE);
                        switch (dataObject) {
                            case 0: {
                                titleTextView.setText(Localization.localize(R.string.IDS_SHARE_CONTACT));
                                view.setOnClickListener(view1 -> {
                                    try {
                                        if(getAbstractActivity() != null) {
                                            // Builds a vCard file for the contact. A null URI or
                                            // path is turned into an IOException, which the catch
                                            // below only prints, so the user sees no message.
                                            Uri vCard = VCardTranslator.getVCardFileFromContact(modelObject, getAbstractActivity());
                                            if (vCard == null || vCard.getPath() == null) {
                                                throw new IOException("Contact card file cannot be created");
                                            }
                                            // Converts the file path into a document URI with
                                            // DocumentUtils' file-provider helper, and that URI is
                                            // what the send intent carries.
                                            Uri vCardUri = DocumentUtils.getDocumentUriWithFileProvider(vCard.getPath());
                                            Intent sendIntent = new Intent();
                                            sendIntent.setAction(Intent.ACTION_SEND);
                                            sendIntent.setType("text/x-vcard");
                                            sendIntent.putExtra(Intent.EXTRA_STREAM, vCardUri);
                                            // Opens a chooser for ACTION_SEND with the vCard MIME
                                            // type.
                                            startActivityForResult(Intent.createChooser(sendIntent, "Share via"), 50723);
                                        }
                                    } catch(IOException e) {
                                        e.printStackTrace();
                                    }
                                });
                                Drawable tintedDrawable = Images.getTintedDrawable(R.drawable.share, IMAGE_SIZE, Constants.TINT);
                                if(tintedDrawable != null) {
                                    Images.setDrawable(imageView, tintedDrawable);
                                } else {
                                    LOG.error("ContactDetailFragment.setDataObject: tintedDrawable is null.");
                                }
                                break;
                            }
                            case 1: {
                                titleTextView.setText(Localization.localize(R.string.IDS_ADD_TO_ADDRESSBOOK));
                                view.setOnClickListener(view1 -> {
                                    if(getAbstractActivity() != null) {
                                        // Hands the contact to LocalContactUtil to import into the
                                        // device address book, but only while an activity is
                                        // attached.
                                        LocalContactUtil.importContactsToAddressbook(getAbstractActivity(), modelObject);
                                    }
                                });
                                Drawable tintedDrawable = Images.getTintedDrawable(R.drawable.address_book, IMAGE_SIZE, Constants.TINT);
                                if(tintedDrawable != null) {
                                    Images.setDrawable(imageView, tintedDrawable);
                                } else {
                                    LOG.error("ContactDetailFragment.setDataObject: tintedDrawable1 is null.");
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public int getItemViewType(int position) {
                        return 1;
                    }
                });
                adapter.addSection("AddOrRemoveFromFavorites", false, new IndexItemAdapter() {

                    // Hidden only for a favorite with no editable group, since then there is
                    // nothing the user can remove it from. Otherwise there is one row: "add" for a
                    // contact that is not a favorite, or "delete" for a favorite with an editable
                    // group.
                    @Override
                    public int getCount() {
                        if(isInFavorites() && !editableGroupExists()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }

                    @Override
                    public View getView(ViewGroup parent, int position) {
                        return LayoutInflater.from(parent.getContext()).inflate(R.layout.contactdetail_listitem, null);
                    }

                    @Override
                    public void setDataObject(View view, Integer dataObject, Integer previousDataObject) {
                        final TextView titleTextView = view.findViewById(R.id.text);
                        titleTextView.setTextColor(Constants.TINT);
                        final ViewGroup imageContainer = view.findViewById(R.id.imageContainer);
                        imageContainer.removeAllViews();
                        ImageView imageView = new ImageView(getContext());
                        imageContainer.addView(imageView);

                        TextView subTextView = view.findViewById(R.id.subText);
                        subTextView.setVisibility(View.GONE);
                        // The row is rebuilt from isInFavorites on each bind, so after a group
                        // event it switches between the red delete action and the add action.
                        if(isInFavorites()) {
                            titleTextView.setText(Localization.localize(R.string.IDS_DELETE_FAVORITE));
                            titleTextView.setTextColor(Constants.RED);
                            view.setOnClickListener(view1 -> {
                                if(getAbstractActivity() != null) {
                                    // Asks for confirmation first, and only the positive button
                                    // starts the removal. The screen refreshes through the group
                                    // subscription, not through this callback.
                                    UIHelper.showConfirmationModalDialog(
                                        getAbstractActivity(),
                                        Localization.localize(R.string.IDS_DELETE_FAVORITE_CONFIRM, new Object[]{modelObject.getDisplayName()}),
                                        R.string.IDS_OK,
                                        R.string.IDS_CANCEL,
                                        new UIHelper.ModalDialogCallable() {
                                            @Override
                                            public boolean pressed(DialogInterface dialogInterface, int button) {
                                                if (button == DialogInterface.BUTTON_POSITIVE) {
                                                    ProcallApp.getInstance().getContactManager().removeContactFromFavorites(modelObject, new RequestListener<AsnChangeClientContentOperation>() {
                                                        @Override
                                                        public void requestFinished(AsnChangeClientContentOperation asnChangeClientContentOperation, Exception e) {
                                                            // this is handled by event from subscriber
                                                        }
                                                    });
                                                }
                                                return true;
                                            }

                                            @Override
                                            public void dismissed(DialogInterface dialogInterface) {
                                            }
                                        },
                                            true
                                    );
                                }
                            });
                            Drawable tintedDrawable = Images.getTintedDrawable(R.drawable.delete, IMAGE_SIZE, Constants.RED);
                            if(tintedDrawable != null) {
                                Images.setDrawable(imageView, tintedDrawable);
                            } else {
                                LOG.error("ContactDetailFragment.setDataObject: tintedDrawable is null.");
                            }
                        } else {
                            // Same action as the menu item: starts addToFavourites.
                            titleTextView.setText(Localization.localize(R.string.IDS_ADDCONTACTTOMONITOR));
                            view.setOnClickListener(view1 -> addToFavourites());
                            Drawable tintedDrawable = Images.getTintedDrawable(R.drawable.add_user, IMAGE_SIZE, Constants.TINT);
                            if(tintedDrawable != null) {
                                Images.setDrawable(imageView, tintedDrawable);
                            } else {
                                LOG.error("ContactDetailFragment.setDataObject: tintedDrawable is null.");
                            }
                        }
                    }

                    @Override
                    public int getItemViewType(int position) {
                        return 1;
                    }
                });
            }

            // The footer is added last, after every other section, in both modes.
            adapter.addFooter("Footer", false, 30, true);
        }
    }

    /**
     * Chooses one of three ways to add the contact. With a valid ContactId, addContactToFavorites
     * is used and the screen refreshes through the group event. Without one but with a SIP URI,
     * the manager returns a new wrapper that replaces the current contact. With neither, the error
     * is shown at once.
     */
    final void addToFavourites() {
        if(modelObject == null) {
            return;
        }
        if(modelObject.getContactId() != null && modelObject.getContactId().isValid()) {
            ProcallApp.getInstance().getContactManager().addContactToFavorites(modelObject, new RequestListener<AsnChangeClientContentOperation>() {
                @Override
                public void requestFinished(AsnChangeClientContentOperation asnChangeClientContentOperation, Exception e) {
                    // Success needs both no exception and no ASN error in the returned operation.
                    // Either one leads to the add-favorite error.
                    if (e == null && asnChangeClientContentOperation.getAsnError() == null) {
                        if(getAbstractActivity() != null) {
                            getAbstractActivity().showMessageToUser(AbstractActivity.MessageType.Info, Localization.localize(R.string.IDS_ADD_TO_FAVORITES_SUCCESS, new Object[]{modelObject.getDisplayName()}), null);
                        }
                    } else {
                        error(R.string.IDS_ERROR_ADD_FAVORITE);
                    }
                }
            });
        } else if(modelObject.getSipUri() != null) {
            ProcallApp.getInstance().getContactManager().addContactSipToFavourites(modelObject.getSipUri(), contactWrapper -> {
                if(contactWrapper != null) {
                    UIThread.run(() -> {
                        updateContactWrapper(contactWrapper);
                        // The returned wrapper is a different object, so the old contact
                        // subscription is dropped and a new one is made for it. Otherwise later
                        // change events would not reach this screen.
                        ProcallApp.getInstance().getContactManager().removeSubscriber(contactSubscriptionId);
                        contactSubscriptionId = ProcallApp.getInstance().getContactManager().addContactSubscriber(contactWrapper, listener);
                        if(getAbstractActivity() != null) {
                            getAbstractActivity().showMessageToUser(AbstractActivity.MessageType.Info, Localization.localize(R.string.IDS_ADD_TO_FAVORITES_SUCCESS, new Object[]{contactWrapper.getDisplayName()}), null);
                        }
                    });
                } else {
                    error(R.string.IDS_ERROR_ADD_FAVORITE);
                }
            });
        } else {
            error(R.string.IDS_ERROR_ADD_FAVORITE);
        }
    }

    /**
     * Reads the argument key exactly as spelled. With no arguments or no such key the result is
     * false, and the full detail view is shown.
     */
    private boolean showPhoneNumbersOnly() {
        Bundle arguments = getArguments();
        if(arguments != null) {
            return arguments.getBoolean("SHOW_PHONE_NUMERS_ONLY");
        }
        return false;
    }

    /**
     * A contact counts as a favorite when it belongs to at least one favorites group.
     */
    final boolean isInFavorites() {
        return favoritesGroups.size() > 0;
    }

    /**
     * True as soon as any favorites group has IIsEditable equal to 1. An empty list gives false.
     */
    final boolean editableGroupExists() {
        boolean result = false;
        for (AsnClientContentGroup group: favoritesGroups) {
            if(group.getIIsEditable() == 1) {
                result = true;
                break;
            }
        }
        return result;
    }

}
