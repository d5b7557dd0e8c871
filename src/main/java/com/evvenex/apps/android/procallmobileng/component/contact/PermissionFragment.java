/*
 * Shows a contact's available presence permission levels as a one-section list, ticks the level
 * now in effect, and on a tap asks the contact manager to set the tapped level for that contact.
 * onCreate reads the contact from the "contact" argument, builds the permission rows and
 * subscribes to updates of that contact. Each update replaces the model and the rows and then
 * refreshes the list. onDestroy removes that subscription. onCreateView builds the list. Its
 * adapter reads the permissions field on every call, so the rows follow each update, and a
 * successful rights request updates the model and navigates back.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelperMaterialDesign;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnPresenceCommonRights;
import com.evvenex.asn.AsnSetDynamicRightsOperation;
import com.evvenex.asn.AsnUserDynamicRights;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.procallclient.contact.ContactDetailHelper;
import com.evvenex.procallclient.contact.ContactWrapperDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PermissionFragment extends AbstractFragment {

    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(PermissionFragment.class);

    private @Nullable RecyclerViewComponent listComponent;
    private @Nullable SectionedListAdapter adapter;
    /**
     * The contact being edited. It is replaced by subscription events and by a successful rights
     * update, both inside UIThread.run, and it stays null when the arguments carry no contact.
     */
    private @Nullable ContactWrapper modelObject;
    /**
     * True when the contact carries a "challenge" optional parameter. A click then resets that
     * parameter before the rights request is sent.
     */
    private boolean isChallenge;
    /**
     * Kept so that onDestroy can remove the contact subscription. It stays null when no contact
     * argument was given, and the removal is then skipped.
     */
    private @Nullable UUID subscriptionId;
    /**
     * Starts empty, so the list shows no rows if no contact argument arrives.
     */
    private @Nonnull List<ContactWrapperDetail<Integer>> permissions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments there is no model, no permission rows and no subscription.
        if (bundle == null) {
            return;
        }
        Serializable serializable = bundle.getSerializable("contact");
        // The instanceof check also rejects null, so the extra null test changes nothing.
        if (serializable != null && serializable instanceof ContactWrapper) {
            modelObject = (ContactWrapper) serializable;
            isChallenge = modelObject.getContact() != null && AsnOptionalParamUtil.getParamValue("challenge", modelObject.getContact().getOptionalParams()) != null;
            // Rows are derived from the contact's available permissions. Which level is ticked is
            // decided separately, in isSelected.
            permissions = ContactDetailHelper.getPermissionsDetail(modelObject.getAvailablePermissions());
            // The listener is given the ContactWrapper class, and the returned id is stored so
            // that onDestroy can unsubscribe.
            subscriptionId = ProcallApp.getInstance().getContactManager().addContactSubscriber(modelObject, new EventListener<ContactWrapper>(ContactWrapper.class){
                @Override
                public void onEvent(Action a, final List<ContactWrapper> contactList) {
                    UIThread.run(() -> {
                        // Only the first contact of the event list is taken as the new model.
                        modelObject = contactList.get(0);
                        permissions = ContactDetailHelper.getPermissionsDetail(modelObject.getAvailablePermissions());
                        if (listComponent != null) {
                            // Reassigning the field is enough, because getCount and getItem read
                            // permissions directly. The check covers events that arrive before
                            // onCreateView has built the list.
                            listComponent.notifyDataSetChanged();
                        }
                    });
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        if (subscriptionId != null) {
            ProcallApp.getInstance().getContactManager().removeSubscriber(subscriptionId);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // With no activity yet, no view is built and the fragment shows nothing.
        if (getFragmentActivity() == null) {
            return null;
        }
        // The helper supplies the layout and the header, subtext and image view ids for each
        // permission row.
        final UIHelperMaterialDesign uiHelperMaterialDesign = new UIHelperMaterialDesign(UIHelperMaterialDesign.TypeOfLayout.PERMISSION_LIST_ITEM);

        adapter = new SectionedListAdapter();
        listComponent = UIHelper.createReusableItemList(adapter, getFragmentActivity());

        // Section padding is 0 under material design and 30 otherwise.
        int padding = FeatureUtils.isMaterialDesignEnabled() ? 0 : 30;
        adapter.addSection("Permissions", false, padding, new ListItemAdapter<ContactWrapperDetail<Integer>>() {

            @Override
            public void setDataObject(final View view, final ContactWrapperDetail<Integer> permission, final ContactWrapperDetail<Integer> dataObjectChanged) {
                    TextView textView = view.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
                    uiHelperMaterialDesign.showThisViewForMaterialDesign(textView);
                    textView.setText(permission.getTitle());
                    TextView subText = view.findViewById(uiHelperMaterialDesign.getSubtextResourceId());
                    subText.setText(permission.getValue());

                    ImageView checkedImageView = view.findViewById(uiHelperMaterialDesign.getImageResourceId());
                    // The check mark is hidden with INVISIBLE rather than GONE, so it still takes
                    // its space and the text stays aligned across rows.
                    if (isSelected(permission)) {
                        checkedImageView.setVisibility(View.VISIBLE);
                        checkedImageView.setImageDrawable(Images.getTintedDrawable(R.drawable.check));
                    } else {
                        checkedImageView.setVisibility(View.INVISIBLE);
                    }

                    ColorStateList color = Constants.TINT;
                    // A row whose payload equals the blocked right is drawn red, in both its title
                    // and its subtext. Every other row uses the normal tint.
                    if (permission.getPayload() != null && permission.getPayload().equals(AsnPresenceCommonRights.EBLOCKED.getValue())) {
                        color = Constants.RED;
                    }
                    textView.setTextColor(color);
                    subText.setTextColor(color);
            }

            @Override
            public int getCount() {
                return permissions.size();
            }

            @Override
            public ContactWrapperDetail getItem(final int position) {
                return permissions.get(position);
            }

            @Override
            public int getItemViewType(int position) {
                // Every row reports the same view type, so all rows share one inflated layout.
                return 10;
            }

            @Override
            public View getView(ViewGroup parent, int position) {
                return LayoutInflater.from(parent.getContext()).inflate(uiHelperMaterialDesign.getLayoutResourceId(), null);
            }

        });

        // The divider is only added when a context exists; otherwise the list is built without one
        // and the case is logged.
        if (getContext() != null) {
            int inListDividerPadding = FeatureUtils.isMaterialDesignEnabled() ? Constants.PADDING_M : Constants.PADDING_S;
            listComponent.addItemDecoration(adapter.getDividerDecoration(getContext(), inListDividerPadding));
        } else {
            LOG.error(PermissionFragment.class.getCanonicalName() + ".onCreateView: getContext() is null.");
        }

        listComponent.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener<ContactWrapperDetail<Integer>>(){

            @Override
            public void onItemClick(View view, ContactWrapperDetail<Integer> item) {
                // Clicks are ignored until a contact model exists.
                if (modelObject == null) {
                    return;
                }

                // For challenged contacts the challenge parameter is overwritten locally before
                // any request is made. This happens even when the tapped row has no payload and no
                // request is sent.
                if (isChallenge && modelObject.getContact() != null) {
                    modelObject.getContact().setOptionalParams(AsnOptionalParamUtil.setParamValue("challenge", new AsnOptionalParamChoice(), null));
                }

                if (item.getPayload() == null) {
                    Log.w("Warning", "PermissionFragment: getPayload() == null");
                    return;
                }

                // The tapped row's payload is the rights value that gets requested for this
                // contact.
                ProcallApp.getInstance().getContactManager().setPresenceRightsForUser(modelObject, item.getPayload(), new RequestListener<AsnSetDynamicRightsOperation>() {

                    @Override
                    public void requestFinished(final AsnSetDynamicRightsOperation operation, final Exception exception) {
                        // The model is only updated, and the screen only left, when error(...)
                        // reports no failure.
                        if (!error(operation.getAsnError(), exception)) {
                            if (operation.getAsnResult() != null) {
                                AsnUserDynamicRights dynamicContactRights = operation.getAsnResult().getDynamicRights();
                                // A local copy is taken so that the null check and the update
                                // below use the same reference, even if the field is reassigned
                                // meanwhile.
                                final ContactWrapper contactWrapper2Update = modelObject;
                                if (contactWrapper2Update != null && contactWrapper2Update.getPresence() != null) {
                                    // The update is computed on the callback's thread. Only the
                                    // field assignment is posted to the UI thread.
                                    final ContactWrapper contact = ProcallApp.getInstance().getContactManager().updateActualDynamicRights(contactWrapper2Update, dynamicContactRights.getIPresenceRights());
                                    UIThread.run(() -> {
                                        if (contact != null) {
                                            modelObject = contact;
                                        }
                                    });
                                }
                            }
                            // Navigates back after any successful request, even when it returned
                            // no result.
                            UIThread.run(() -> back());
                        }
                    }
                });
            }

            @Override
            public void onItemLongClick(View view, ContactWrapperDetail item) {

            }
        });

        return listComponent;
    }

    /**
     * Decides which row gets the check mark by comparing the row's payload with the contact's
     * effective presence rights. If actual permissions exist and their presence rights are not
     * negative, those rights are used. If the actual rights are negative and minimum permissions
     * exist, the minimum is used. If there are no actual permissions, the minimum is used.
     * Example: actual -1 and minimum 3 means only the row whose payload is 3 is ticked. Actual -1
     * with no minimum compares against -1.
     */
    private boolean isSelected(final @Nonnull ContactWrapperDetail<Integer> permission) {
        if (modelObject == null || permission == null || permission.getPayload() == null) {
            LOG.error("PermissionFragment.isSelected: permission is null.");
            return false;
        }
        int aKey = permission.getPayload();
        if (permission.getPayload() != null) {
            aKey = permission.getPayload();
        }
        if (modelObject.getActualPermissions() != null) {
            if (modelObject.getMinimumPermissions() != null && (modelObject.getActualPermissions().getPresenceRights() < 0)) {
                if (aKey == modelObject.getMinimumPermissions().getPresenceRights()) {
                    return true;
                }
            } else {
                if (aKey == modelObject.getActualPermissions().getPresenceRights()) {
                    return true;
                }
            }
        } else {
            if (modelObject.getMinimumPermissions() != null && aKey == modelObject.getMinimumPermissions().getPresenceRights()) {
                return true;
            }
        }
        return false;
    }

}
