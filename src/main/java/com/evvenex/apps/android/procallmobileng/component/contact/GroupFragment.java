/*
 * Shows every favorites group as a list row, puts a check mark on the groups that the contact from
 * the arguments belongs to, and lets the user add the contact to a group or remove it by tapping.
 * onCreate reads the contact and its index and loads both group lists. onCreateView builds the
 * list, subscribes to group-cluster events that reload both lists and redraw, and wires the click
 * handlers that send add and remove requests. The click handlers never touch inGroups, so check
 * marks change only when a favorites-cluster event reloads it. onDestroyView ends the
 * subscription.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.os.Bundle;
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
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelperMaterialDesign;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnChangeClientContentOperation;
import com.evvenex.asn.AsnClientContentGroup;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asnconnector.AsnConnectorFramwork;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment for selecting the favorites groups a contact belongs to.
 */
public class GroupFragment extends AbstractFragment {

    @Nonnull private static final Logger LOG = LoggerFactory.getLogger(GroupFragment.class);

    /**
     * Created in onCreateView; the subscription callback redraws through it.
     */
    @Nullable private RecyclerViewComponent listComponent;
    @Nullable private SectionedListAdapter adapter;

    /**
     * Stays null when the arguments are missing or hold no ContactWrapper under "contact", and
     * then onCreateView returns no view.
     */
    @Nullable private ContactWrapper modelObject;
    /**
     * Read from the arguments and passed only to removeContactFromFavoritesGroup.
     */
    private int index;
    /**
     * Groups the contact is in. It decides the check marks, and its size decides whether a removal
     * is allowed.
     */
    @Nonnull private List<AsnClientContentGroup> inGroups = new ArrayList<>();
    /**
     * Row source. getCount and getItem read this field on each call, so replacing it and notifying
     * the list is enough to show new groups.
     */
    @Nonnull private List<AsnClientContentGroup> allGroups = new ArrayList<>();

    /**
     * Set only while a view exists, from onCreateView until onDestroyView clears it.
     */
    @Nullable private UUID subsciptionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // If the value is absent or of another type, every field keeps its default and the screen
        // stays empty.
        Serializable serializable = arguments.getSerializable("contact");
        if (serializable != null && serializable instanceof ContactWrapper) {
            modelObject = (ContactWrapper) serializable;
            index = arguments.getInt("index");
            inGroups = ProcallApp.getInstance().getContactManager().getFavoritesGroups(modelObject);
            allGroups = ProcallApp.getInstance().getContactManager().getFavoriteGroups();
            setTitle(Localization.localize(modelObject.getDisplayName()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (modelObject == null || getFragmentActivity() == null) {
            return null;
        }

        UIHelperMaterialDesign UIHelperLeftRight = new UIHelperMaterialDesign(UIHelperMaterialDesign.TypeOfLayout.LISTITEM_TEXTLEFT_IMAGERIGHT);

        adapter = new SectionedListAdapter();
        listComponent = UIHelper.createReusableItemList(adapter, getFragmentActivity());

        // The listener reloads both lists from the contact manager and then assigns them and
        // redraws inside UIThread.run, so the adapter's fields change only there.
        subsciptionId = ProcallApp.getInstance().getContactManager().addGroupSubscriber(new EventListener<AsnClientContentGroupCluster>(AsnClientContentGroupCluster.class) {
            @Override
            public void onEvent(Action action, final List<AsnClientContentGroupCluster> list) {
                for (AsnClientContentGroupCluster cluster : list) {
                    if (ContactManager.isFavoritesCluster(cluster)) {
                        final List<AsnClientContentGroup> inGroups = ProcallApp.getInstance().getContactManager().getFavoritesGroups(modelObject);
                        final List<AsnClientContentGroup> allGroups = ProcallApp.getInstance().getContactManager().getFavoriteGroups();

                        UIThread.run(() -> {
                            GroupFragment.this.inGroups = inGroups;
                            GroupFragment.this.allGroups = allGroups;

                            listComponent.notifyDataSetChanged();
                        });
                        // Several favorites clusters in one event still cause just one reload.
                        break;
                    }
                }
            }
        });

        // A single section whose header is the hint text, followed by one row per entry in
        // allGroups.
        adapter.addSection(Localization.localize(R.string.IDS_HINT_LONGPRESS_TO_SELECT_MULTIPLE_GROUPS), true, new ListItemAdapter<AsnClientContentGroup>() {
            @Override public int getItemViewType(int relativePosition) {
                // Every row reports the same view type, so all rows share one layout.
                return 22;
            }

            @Override public View getView(ViewGroup parent, int viewType) {return LayoutInflater.from(parent.getContext()).inflate(UIHelperLeftRight.getLayoutResourceId(), null);}

            @Override public void setDataObject(View view, final AsnClientContentGroup group, AsnClientContentGroup previousGroup) {
                TextView textView = view.findViewById(R.id.text);
                textView.setText(Localization.localize(group.getU8sName()));

                ImageView imageView = view.findViewById(UIHelperLeftRight.getImageResourceId());

                if (isSelected(group)) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(Images.getTintedDrawable(R.drawable.check));
                } else {
                    // INVISIBLE rather than GONE keeps the image's space, so unchecked rows line
                    // up with checked ones.
                    imageView.setVisibility(View.INVISIBLE);
                }

                // A group whose editable flag is 0 is drawn disabled. The click handlers below do
                // not check this flag themselves.
                boolean enabled = group.getIIsEditable() != 0;
                view.setEnabled(enabled);
                textView.setEnabled(enabled);
                imageView.setEnabled(enabled);
            }

            @Override public int getCount() {return allGroups.size();}

            @Override public AsnClientContentGroup getItem(int relativePosition) {return allGroups.get(relativePosition);}
        });

        if (getContext() != null) {
            // Divider padding depends on whether material design is on.
            int paddingTopBottom = FeatureUtils.isMaterialDesignEnabled() ? Constants.PADDING_M : Constants.PADDING_XS;
            listComponent.addItemDecoration(adapter.getDividerDecoration(getContext(), paddingTopBottom));
        } else {
            LOG.error(GroupFragment.class.getCanonicalName() + ".onCreateView: getContext() is null.");
        }

        listComponent.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener<AsnClientContentGroup>() {
            @Override
            public void onItemClick(View view, final AsnClientContentGroup group) {
                // A tap toggles. A selected group is removed and an unselected one is added.
                if (isSelected(group)) {
                    // The contact is only removed while it stays in at least one group
                    if (inGroups.size() > 1) {
                        // Example: if the contact is only in "Team", inGroups has size 1, so
                        // tapping "Team" sends nothing and the check mark stays.
                        ProcallApp.getInstance().getContactManager().removeContactFromFavoritesGroup(modelObject, index, group, new RequestListener<AsnChangeClientContentOperation>() {
                            @Override
                            public void requestFinished(AsnChangeClientContentOperation operation, Exception exception) {
                                // A failure is reported either as a server error on the operation
                                // or as an exception, and either one is passed to error().
                                if (operation.getAsnError() != null || exception != null) {
                                    error(operation.getAsnError(), exception);
                                }
                            }
                        });
                    }
                } else {
                    // The tap path passes true as the third argument; the long-press path below
                    // passes false.
                    ProcallApp.getInstance().getContactManager().addContactToFavoritesGroup(modelObject, group, true, new RequestListener<AsnChangeClientContentOperation>() {
                        @Override
                        public void requestFinished(AsnChangeClientContentOperation operation, Exception exception) {
                            if (operation.getAsnError() != null || exception != null) {
                                error(operation.getAsnError(), exception);
                            }
                        }
                    });
                }
            }

            @Override
            public void onItemLongClick(View view, final AsnClientContentGroup group) {
                // A long press on an already selected group does nothing, so a long press can only
                // add.
                if (!isSelected(group)) {
                    ProcallApp.getInstance().getContactManager().addContactToFavoritesGroup(modelObject, group, false, new RequestListener<AsnChangeClientContentOperation>() {
                        @Override
                        public void requestFinished(AsnChangeClientContentOperation operation, Exception exception) {
                            if (operation.getAsnError() != null || exception != null) {
                                error(operation.getAsnError(), exception);
                            }
                        }
                    });
                }
            }
        });

        // Trailing footer section added after the groups.
        adapter.addFooter("FOOTER", false, 60, true);

        return listComponent;
    }

    @Override
    public void onDestroyView() {
        // Removing the subscription stops the callbacks that would redraw this discarded view.
        // Clearing the id stops a second call from removing it again.
        if (subsciptionId != null) {
            ProcallApp.getInstance().getContactManager().removeSubscriber(subsciptionId);
            subsciptionId = null;
        }
        super.onDestroyView();
    }

    /**
     * Linear scan that compares with AsnConnectorFramwork.areEqual instead of equals, so a group
     * counts as selected when areEqual matches, even if the object is a different instance.
     */
    private boolean isSelected(@Nonnull AsnClientContentGroup group) {
        for (AsnClientContentGroup item : inGroups) {
            if (AsnConnectorFramwork.areEqual(item, group)) {
                return true;
            }
        }
        return false;
    }
}
