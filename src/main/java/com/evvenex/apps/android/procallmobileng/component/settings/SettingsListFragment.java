/*
 * Builds the "me" tab as one sectioned list: the user's own contact, presence status and note
 * rows, settings and info rows, an optional softphone switch, logout and a footer. onCreate
 * subscribes to own-contact updates before the view exists. Each update is stored in myContact and
 * the whole list is rebound. Presence and note changes are picked in child activities and come
 * back through onActivityResult, which sends the request and keeps an ExpectationChange so the row
 * shows a busy indicator until the update arrives, the request finishes or it times out.
 * Connection events toggle a busy overlay while the user is disconnecting.
 */
package com.evvenex.apps.android.procallmobileng.component.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SimpleItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.NamedTabFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactDetailActivity;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.line.LineSettingsActivity;
import com.evvenex.apps.android.procallmobileng.component.settings.note.NoteChangeActivity;
import com.evvenex.apps.android.procallmobileng.component.settings.presence.PresenceChangeActivity;
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.activities.InformationAndFeedbackSubpageActivity;
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.activities.SettingsSubpageActivity;
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.SettingsListItem;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.NotificationUtil;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnAbsentStateEnum;
import com.evvenex.asn.AsnAbsentStateResetOperation;
import com.evvenex.asn.AsnAbsentStateSetUserOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnCustomNoteSetOperation;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebServiceConnectorListener;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ForwardProfileWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.PresenceProfileWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.ExpectationChange;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment titled by R.string.IDS_ME through the super constructor. It is registered as a
 * connection listener only between onCreateView and onDestroyView, so login and logout outcomes
 * can refresh the busy overlay.
 */
public class SettingsListFragment extends NamedTabFragment implements WebServiceConnectorListener {

    @Nonnull
    protected final static Logger LOG = LoggerFactory.getLogger(SettingsListFragment.class);
    /**
     * Recycler returned as the fragment's view. It is null before onCreateView, which is why
     * refreshPresenceView checks it before notifying.
     */
    private RecyclerViewComponent listComponent;
    private static final ColorStateList ICON_COLOR = Constants.DARK_GRAY8;
    /**
     * Latest own contact delivered by the subscription. It is null until the first event and again
     * after onDestroy; rows then fall back to an empty ContactWrapper or the unknown presence
     * icon.
     */
    private ContactWrapper myContact;
    /**
     * Handle returned by addOwnContactSubscriber and needed in onDestroy to unsubscribe. It is
     * nulled afterwards so the removal happens at most once.
     */
    private UUID subscriptionId;
    private SectionedListAdapter settingsLists;
    /**
     * Non-null only while a presence change is pending. The status row then shows the busy
     * indicator and ignores clicks. It is cleared by a fulfilling contact event, a finished
     * request, its own timeout, a cancelled result or onDestroyView.
     */
    private ExpectationChange<ContactWrapper, Integer> expectedPresenceChange;
    /**
     * Same role as expectedPresenceChange, but for the note row and the custom-note field.
     */
    private ExpectationChange<ContactWrapper, String> expectedNoteChange;

    /**
     * Request codes tell onActivityResult which child activity returned: 1 for the presence
     * picker, 2 for the note editor.
     */
    private static final int PRESENCE_REQUEST_CODE = 1;
    private static final int NOTE_REQUEST_CODE = 2;


    public SettingsListFragment() {
        super(R.string.IDS_ME);
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProcallApp.getInstance().addConnectionListener(this);

        settingsLists = new SectionedListAdapter();
        // Spacing depends on the design flag. With material design on, the first section gets 10,
        // the settings section 50 and logout 20; with it off, all three get 30.
        int firstSectionLines = FeatureUtils.isMaterialDesignEnabled() ? 10 : 30;
        int smallPadding = FeatureUtils.isMaterialDesignEnabled() ? 10 : 0;
        int settingsPadding = FeatureUtils.isMaterialDesignEnabled() ? 50 : 30;
        int logoutPadding = FeatureUtils.isMaterialDesignEnabled() ? 20 : 30;
        int footerLines = FeatureUtils.isMaterialDesignEnabled() ? 10 : 30;

        // Single-row section for the own contact. getItem ignores the position and returns a fresh
        // empty ContactWrapper until the subscription has delivered myContact.
        settingsLists.addSection("IDS_MYSELF", false, firstSectionLines, new ContactViewItemAdapter() {
            @Nonnull
            @Override
            protected ContactWrapper dummyObject() {
                return new ContactWrapper();
            }

            @Override
            public ContactWrapper getItem(int position) {
                return myContact == null ? new ContactWrapper() : myContact;
            }

            @Override
            public void setDataObject(View v, ContactWrapper contact, ContactWrapper oldContact) {
                super.setDataObject(v, contact, oldContact);

                // The listener is set on every bind because rows are reused. A click opens the
                // contact detail only when the contact is known and the fragment is attached to an
                // activity.
                v.setOnClickListener(view -> {
                    if (myContact != null && getFragmentActivity() != null) {
                        final Intent intent = new Intent(getFragmentActivity(), ContactDetailActivity.class);
                        intent.putExtra("contact", myContact);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getCount() {
                return 1;
            }
        });

        // Two rows, indexed 0 for the presence status and 1 for the note; the switch below
        // dispatches on that index.
        settingsLists.addSection("IDS_PRESENCE", false, smallPadding, new IndexItemAdapter(2) {

            @Override
            public void setDataObject(View v, Integer item, Integer oldItem) {
                TextView title = v.findViewById(R.id.text);
                TextView rightText = v.findViewById(R.id.textRight);

                ImageView image = v.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.selectedImage : R.id.image);
                View busyIndicatorItem = v.findViewById(R.id.busyIndicator);
                rightText.setVisibility(View.VISIBLE);

                switch (item) {
                    case 0:
                        // Removes any tint in the material layout so the presence drawables keep
                        // their own colours, unlike the tinted icons in other rows.
                        if (FeatureUtils.isMaterialDesignEnabled()) {
                            image.setImageTintList(null);
                        }
                        setPresenceImage(image);
                        setPresenceText(rightText);
                        title.setText(R.string.IDS_STATUS);
                        // With no change pending, the text is shown and a click opens
                        // PresenceChangeActivity for a result. While a change is pending, the busy
                        // indicator replaces the text and the click listener is removed, so a
                        // second change cannot start until the first resolves.
                        if (expectedPresenceChange == null) {
                            rightText.setVisibility(View.VISIBLE);
                            busyIndicatorItem.setVisibility(View.INVISIBLE);
                            v.setOnClickListener(view -> {
                                if (getFragmentActivity() != null) {
                                    final Intent intent = new Intent(getFragmentActivity(), PresenceChangeActivity.class);
                                    startActivityForResult(intent, PRESENCE_REQUEST_CODE);
                                }
                            });
                        } else {
                            busyIndicatorItem.setVisibility(View.VISIBLE);
                            rightText.setVisibility(View.INVISIBLE);
                            v.setOnClickListener(null);
                        }
                        break;
                    case 1:
                        image.setImageDrawable(Images.getTintedDrawable(R.drawable.note, ICON_COLOR));
                        image.setVisibility(View.VISIBLE);

                        title.setText(R.string.IDS_NOTICE);
                        // The note text is read from the own contact and is only written once that
                        // contact is known.
                        if (myContact != null) {
                            rightText.setText(myContact.getNote());
                        }
                        // Same pending-change switch as the status row: the busy indicator while
                        // expectedNoteChange exists, otherwise a click that opens
                        // NoteChangeActivity with NOTE_REQUEST_CODE.
                        if (expectedNoteChange == null) {
                            rightText.setVisibility(View.VISIBLE);
                            busyIndicatorItem.setVisibility(View.INVISIBLE);
                            v.setOnClickListener(view -> {
                                if (getFragmentActivity() != null) {
                                    final Intent intent = new Intent(getFragmentActivity(), NoteChangeActivity.class);
                                    startActivityForResult(intent, NOTE_REQUEST_CODE);
                                }
                            });
                        } else {
                            busyIndicatorItem.setVisibility(View.VISIBLE);
                            rightText.setVisibility(View.INVISIBLE);
                            v.setOnClickListener(null);
                        }
                        break;
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Both two-row sections return view type 21 and inflate the same layout in
                // getView.
                return 21;
            }

            @Override
            public View getView(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int layoutId = FeatureUtils.isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.listitem_textleft_textright;
                return inflater.inflate(layoutId, null);
            }
        });

        // Two rows: index 0 opens the settings page and index 1 opens information and feedback.
        settingsLists.addSection("IDS_EINSTELLUNGEN", false, settingsPadding, new IndexItemAdapter(2) {
            @Override
            public void setDataObject(View v, Integer item, Integer oldItem) {
                TextView title = v.findViewById(R.id.text);
                TextView rightText = v.findViewById(R.id.textRight);

                ImageView image = v.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.selectedImage : R.id.image);
                // In the material layout the ids swap roles: selectedImage holds the main icon and
                // image holds the hint, while the classic layout uses image and hint.
                ImageView hint = v.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.image : R.id.hint);

                switch (item) {
                    case 0:
                        image.setImageDrawable(Images.getTintedDrawable(FeatureUtils.isMaterialDesignEnabled() ? R.drawable.settings : R.drawable.phone_settings, ICON_COLOR));
                        image.setVisibility(View.VISIBLE);
                        title.setText(FeatureUtils.isMaterialDesignEnabled() ? R.string.IDS_EINSTELLUNGEN : R.string.IDS_LINE_SETTINGS);

                        // A warning icon in the hint slot flags that push is not available;
                        // otherwise the slot stays invisible but keeps its space.
                        if (!Preferences.isPushAvailable()) {
                            hint.setImageDrawable(Images.getTintedDrawable(R.drawable.ic_warning, Constants.WARN));
                            hint.setVisibility(View.VISIBLE);
                        } else {
                            hint.setVisibility(View.INVISIBLE);
                        }

                        // Only the classic layout shows the default line on the right. A
                        // local-device-only line shows the localized "my phone" label, otherwise
                        // the CTI label if it is non-empty, otherwise the formatted phone number.
                        // With no default line the text is emptied and hidden.
                        if (!FeatureUtils.isMaterialDesignEnabled()) {
                            rightText.setVisibility(View.VISIBLE);
                            LineWrapper line = ProcallApp.getInstance().getCtiManager().getDefaultLine();
                            if (line != null) {
                                if (line.isLocalDeviceOnly()) {
                                    rightText.setText(Localization.localize(R.string.IDS_LINE_MY_PHONE));
                                } else {
                                    if (!ProcallApp.getInstance().getCtiManager().getLineLabel(line).isEmpty()) {
                                        rightText.setText(ProcallApp.getInstance().getCtiManager().getLineLabel(line));
                                    } else {
                                        rightText.setText(StringUtils.formatPhoneNumber(line.getPhoneNumber()));
                                    }
                                }
                            } else {
                                rightText.setText("");
                                rightText.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            rightText.setText("");
                        }

                        v.setOnClickListener(view -> {
                            if (getFragmentActivity() != null) {
                                // The target page follows the design flag: SettingsSubpageActivity
                                // for material design, LineSettingsActivity for the classic one.
                                Class<?> settingsPageClass = FeatureUtils.isMaterialDesignEnabled() ?
                                        SettingsSubpageActivity.class : LineSettingsActivity.class;
                                final Intent intent = new Intent(getFragmentActivity(), settingsPageClass);
                                startActivity(intent);
                            }
                        });
                        break;
                    case 1:
                        image.setImageDrawable(Images.getTintedDrawable(R.drawable.information, ICON_COLOR));
                        image.setVisibility(View.VISIBLE);
                        title.setText(Localization.localize(R.string.IDS_INFO_AND_FEEDBACK));
                        // The info row hides the right text with GONE, so it takes no space, while
                        // the hint stays INVISIBLE and keeps its slot.
                        rightText.setVisibility(View.GONE);
                        hint.setVisibility(View.INVISIBLE);
                        v.setOnClickListener(view -> {
                            if (getFragmentActivity() != null) {
                                final Intent intent = new Intent(getFragmentActivity(), InformationAndFeedbackSubpageActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                }
            }

            @Override
            public int getItemViewType(int position) {
                return 21;
            }

            @Override
            public View getView(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int layoutId = FeatureUtils.isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.listitem_textleft_textright;
                return inflater.inflate(layoutId, null);
            }
        });

        // The softphone section is added only when the SOFTPHONE_LINES setting is available and
        // material design is off.
        boolean showSoftphoneSection =
                FeatureUtils.isSettingAvailable(SettingsListItem.SOFTPHONE_LINES) &&
                        !FeatureUtils.isMaterialDesignEnabled();

        if (showSoftphoneSection) {
            settingsLists.addSection("IDS_EINSTELLUNGEN", false, settingsPadding,
                    new ListItemAdapter<SettingsListItem>() {

                        @Nonnull
                        @Override
                        public SettingsListItem getItem(int position) {
                            // The section has exactly one row, so getItem always returns
                            // LINE_SETTINGS whatever the position.
                            return SettingsListItem.LINE_SETTINGS;
                        }

                        @Override
                        public void setDataObject(View v, SettingsListItem item, SettingsListItem oldItem) {
                            TextView title = v.findViewById(R.id.text);
                            TextView text = v.findViewById(R.id.textRight);
                            ImageView image = v.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.selectedImage : R.id.image);
                            ImageView hint = v.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.image : R.id.hint);

                            switch (item) {
                                case LINE_SETTINGS:
                                    image.setImageDrawable(Images.getTintedDrawable(R.drawable.settings_softphone, ICON_COLOR));
                                    image.setVisibility(View.VISIBLE);
                                    // The title joins the fixed word "Softphone " with the
                                    // localized IDS_LEITUNGEN string.
                                    title.setText("Softphone " + Localization.localize(R.string.IDS_LEITUNGEN));

                                    Switch softphoneAtMobileSwitch = v.findViewById(R.id.switchToggle);
                                    if (FeatureUtils.isMaterialDesignEnabled()) {
                                        View switchMaterial = v.findViewById(R.id.switchComponent);
                                        switchMaterial.setVisibility(View.VISIBLE);
                                    }

                                    // setChecked runs while a listener from an earlier bind of
                                    // this reused view may still be attached. The listener
                                    // therefore compares with the current softphone state and only
                                    // calls setSoftphoneDevice on a real change.
                                    if (softphoneAtMobileSwitch != null) {
                                        softphoneAtMobileSwitch.setVisibility(View.VISIBLE);
                                        softphoneAtMobileSwitch.setChecked(ProcallApp.getInstance().isSoftphoneDevice());
                                        softphoneAtMobileSwitch.setOnCheckedChangeListener((button, active) -> {
                                            if (ProcallApp.getInstance().isSoftphoneDevice() != active) {
                                                ProcallApp.getInstance().setSoftphoneDevice(active);
                                            }
                                        });
                                    } else {
                                        // If the inflated layout has no switch, the error is
                                        // logged and the whole row is hidden instead of being
                                        // shown without its control.
                                        LOG.error("SettingsListFragment.setDataObject: softphoneAtMobileSwitch is null.");
                                        v.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        }

                        @Override
                        public int getItemViewType(int position) {
                            // The view type comes from the LINE_SETTINGS enum value, keeping this
                            // switch layout apart from the text rows.
                            return SettingsListItem.LINE_SETTINGS.getViewType();
                        }

                        @Override
                        public View getView(ViewGroup parent, int viewType) {
                            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                            return inflater.inflate(R.layout.listitem_switch, null);
                        }

                        @Override
                        public int getCount() {
                            return 1;
                        }
                    }
            );
        }

        // The logout section is built on a SimpleItemAdapter whose item is null; binding never
        // reads the item, only the row view.
        settingsLists.addSection("IDS_LOGOUT", false, logoutPadding, new SimpleItemAdapter<Object>(null) {
            @Override
            public void setDataObject(View v, Object item, Object oldItem) {
                // A click first shows the busy overlay, then cancels all notifications if the
                // fragment is attached, then calls logout(true). The overlay is later re-evaluated
                // by the loggedOut and login callbacks.
                v.setOnClickListener(view -> {
                    setBusyOverlayVisibility(true);

                    if (getFragmentActivity() != null) {
                        NotificationUtil notificationUtil = NotificationUtil.SHARED_INSTANCE;
                        notificationUtil.cancelAllNotifications();
                    }

                    ProcallApp.getInstance().logout(true);
                });

                TextView title = v.findViewById(R.id.text);
                TextView rightText = v.findViewById(R.id.textRight);
                rightText.setVisibility(View.GONE);
                title.setText(R.string.IDS_LOGOUT);

                ImageView image = v.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.selectedImage : R.id.image);
                image.setImageDrawable(Images.getTintedDrawable(R.drawable.standby, ICON_COLOR));
                image.setVisibility(View.VISIBLE);
            }

            @Override
            public int getItemViewType(int position) {
                // The logout row reports view type 4, unlike the 21 of the presence and settings
                // rows, even though it inflates the same layouts.
                return 4;
            }

            @Override
            public View getView(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int layoutId = FeatureUtils.isMaterialDesignEnabled() ? R.layout.list_item_material_design : R.layout.listitem_textleft_textright;
                return inflater.inflate(layoutId, null);
            }
        });

        // The footer spacing follows the same design switch as above: 10 with material design, 30
        // without.
        settingsLists.addFooter("FOOTER", false, footerLines, true);


        // Wraps the adapter into the recycler. Divider decoration is added only for the classic
        // design when an activity is attached.
        listComponent = UIHelper.createReusableItemList(settingsLists, container.getContext());
        if (getFragmentActivity() != null && !FeatureUtils.isMaterialDesignEnabled()) {
            listComponent.addItemDecoration(settingsLists.getDividerDecoration(getFragmentActivity(), Constants.PADDING_M));
        } else {
            LOG.error(SettingsListFragment.class.getCanonicalName() + ".onCreateView: getFragmentActivity() is null.");
        }

        return listComponent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subscribe to the changes of the own contact.
        subscriptionId = ProcallApp.getInstance().getContactManager().addOwnContactSubscriber(new EventListener<ContactWrapper>(ContactWrapper.class) {
            @Override
            public void onEvent(Action action, List<ContactWrapper> newObjects) {

                UIThread.run(() -> {
                    // The first element of the event list is taken as the own contact.
                    myContact = newObjects.get(0);

                    if (expectedPresenceChange != null && expectedPresenceChange.expectationFullfilled(myContact)) {
                        expectedPresenceChange.destroy();
                        expectedPresenceChange = null;
                    }

                    if (expectedNoteChange != null && expectedNoteChange.expectationFullfilled(myContact)) {
                        expectedNoteChange.destroy();
                        expectedNoteChange = null;
                    }

                    refreshPresenceView();
                });

            }
        });

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-syncs the overlay with the connector's disconnecting flag each time the fragment
        // returns to the foreground.
        setBusyOverlayVisibility();
    }

    @Override
    public void onDestroy() {
        // Unsubscribes only when a subscription exists. It also drops the cached contact, so a
        // later bind shows the empty fallback.
        if (subscriptionId != null) {
            ProcallApp.getInstance().getContactManager().removeSubscriber(subscriptionId);
            subscriptionId = null;
            myContact = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (expectedPresenceChange != null) {
            expectedPresenceChange.destroy();
            expectedPresenceChange = null;
        }

        if (expectedNoteChange != null) {
            expectedNoteChange.destroy();
            expectedNoteChange = null;
        }

        // no longer need to listen to the session
        ProcallApp.getInstance().removeConnectionListener(this);

        super.onDestroyView();
    }

    /**
     * Maps the contact's presence state to a drawable. A null contact and any state not listed
     * both get the unknown icon, and the image is always made visible. The assert requires the UI
     * thread.
     */
    private void setPresenceImage(@Nonnull ImageView presenceImage) {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (myContact != null) {
            switch (myContact.getPresenceState()) {
                case AVAILABLE:
                    presenceImage.setImageResource(R.drawable.presence_available);
                    break;
                case ABSENT:
                    presenceImage.setImageResource(R.drawable.presence_absent);
                    break;
                case BUSY:
                    presenceImage.setImageResource(R.drawable.presence_busy);
                    break;
                case DND:
                    presenceImage.setImageResource(R.drawable.presence_donotdisturb);
                    break;
                case IDLE:
                    presenceImage.setImageResource(R.drawable.presence_inactive);
                    break;
                default:
                    presenceImage.setImageResource(R.drawable.presence_unknown);
            }
        } else {
            presenceImage.setImageResource(R.drawable.presence_unknown);
        }
        presenceImage.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the localized presence text of the own contact, or an empty string while no contact is
     * known.
     */
    private void setPresenceText(@Nonnull TextView presenceTextView) {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (myContact != null) {
            presenceTextView.setText(Localization.localizePresence(myContact));
        } else {
            presenceTextView.setText("");
        }
    }


    /**
     * Rebinds the whole list rather than one row. It does nothing before onCreateView has created
     * the recycler.
     */
    private void refreshPresenceView() {
        if (listComponent != null) {
            listComponent.notifyDataSetChanged();
        }
    }

    /**
     * Only OK and CANCELED results are handled. OK starts the chosen change, CANCELED drops any
     * expectation for that request code, and the final refresh runs in every case so the busy
     * indicator matches the fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PRESENCE_REQUEST_CODE) {
                handlePresenceChanges(data);
            } else if (requestCode == NOTE_REQUEST_CODE) {
                // A missing note extra becomes an empty string, so the request is still sent with
                // "".
                String note = data.getStringExtra("note");
                if (note == null) {
                    note = "";
                }

                // The expectation is created before the request is sent, so the refresh at the end
                // of onActivityResult already shows the busy indicator. It watches the
                // presence.asnCustomNote.u8sNote path of myContact; on timeout it clears itself
                // and refreshes on the UI thread.
                expectedNoteChange = new ExpectationChange<ContactWrapper, String>(myContact, "presence.asnCustomNote.u8sNote", ExpectationChange.EXPECTATION_TIMEOUT) {
                    @Override
                    protected void onTimeOut() {
                        UIThread.run(() -> {
                            expectedNoteChange = null;
                            refreshPresenceView();
                        });
                    }

                };

                // When the request finishes, with or without an exception, the expectation is
                // destroyed and the row is refreshed, so the busy indicator never waits for the
                // contact event alone.
                ProcallApp.getInstance().getContactManager().setMyNote(note, new RequestListener<AsnCustomNoteSetOperation>() {
                    @Override
                    public void requestFinished(AsnCustomNoteSetOperation operation, Exception e) {
                        UIThread.run(() -> {
                            if (expectedNoteChange != null) {
                                expectedNoteChange.destroy();
                                expectedNoteChange = null;
                            }
                            refreshPresenceView();
                        });
                    }
                });
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // On cancel, only the expectation belonging to the returning request code is destroyed
            // and cleared.
            if (requestCode == PRESENCE_REQUEST_CODE) {
                if (expectedPresenceChange != null) {
                    expectedPresenceChange.destroy();
                    expectedPresenceChange = null;
                }
            } else if (requestCode == NOTE_REQUEST_CODE) {
                if (expectedNoteChange != null) {
                    expectedNoteChange.destroy();
                    expectedNoteChange = null;
                }
            }
        }
        refreshPresenceView();
    }

    private void handlePresenceChanges(@Nonnull Intent data) {
        // The chosen flag is read from the flagsId extra, with -1 when the extra is missing. The
        // value matching EABSENTSTATENOTSET resets the state, -2 applies the stored custom
        // presence profile, and any other value is sent as the new absent state.
        int presenceFlag = data.getIntExtra("flagsId", -1);

        if (presenceFlag == AsnAbsentStateEnum.EABSENTSTATENOTSET.getValue()) {
            // User has chosen to reset to default presence.
            ProcallApp.getInstance().getContactManager().resetMyAbsentState(new RequestListener<AsnAbsentStateResetOperation>() {
                @Override
                public void requestFinished(AsnAbsentStateResetOperation operation, Exception e) {
                    UIThread.run(() -> {
                        if (expectedPresenceChange != null) {
                            expectedPresenceChange.destroy();
                            expectedPresenceChange = null;
                        }
                        refreshPresenceView();
                    });
                }
            });
        } else if (presenceFlag == -2) {
            // Custom presence profile: note, absence and forwarding.
            PresenceProfileWrapper presenceProfile = ProcallApp.getInstance().getPersistenceManager().getPresenceProfileWrapper();
            LineWrapper line = ProcallApp.getInstance().getCtiManager().getDefaultLine();

            if (presenceProfile != null) {
                ProcallApp.getInstance().getContactManager().setNoteAndAbsenceForThisCustomPresenceProfile(presenceProfile, new RequestListener<AsnAbsentStateSetUserOperation>() {
                    @Override
                    public void requestFinished(@Nullable AsnAbsentStateSetUserOperation operation, Exception e) {
                        // todo: error handling??
                        UIThread.run(() -> {
                            if (expectedPresenceChange != null) {
                                expectedPresenceChange.destroy();
                                expectedPresenceChange = null;
                            }
                            refreshPresenceView();
                        });
                    }
                });
            }

            // Forwarding is applied right away, without waiting for the note and absence request
            // to finish.
            if (presenceProfile != null) {
                // Apply the forwarding of the custom presence profile.
                ForwardProfileWrapper forwardProfile = presenceProfile.tryToGetTheForwardProfile(ProcallApp.getInstance().getPersistenceManager());
                ProcallApp.getInstance().getCtiManager().setForwardingForThisCustomPresence(presenceProfile, forwardProfile);
            }
        } else {
            // The expectation watches presence.iPresenceState on myContact. On timeout it clears
            // itself and refreshes on the UI thread; otherwise the contact event or the finished
            // request clears it.
            expectedPresenceChange = new ExpectationChange<ContactWrapper, Integer>(myContact, "presence.iPresenceState", ExpectationChange.EXPECTATION_TIMEOUT) {
                @Override
                protected void onTimeOut() {
                    UIThread.run(() -> {
                        expectedPresenceChange = null;
                        refreshPresenceView();
                    });
                }

            };

            // The finished request destroys the expectation even when it failed, so a rejected
            // change ends the busy state without waiting for the timeout.
            ProcallApp.getInstance().getContactManager().setMyAbsentState(presenceFlag, new RequestListener<AsnAbsentStateSetUserOperation>() {
                @Override
                public void requestFinished(AsnAbsentStateSetUserOperation operation, Exception e) {
                    UIThread.run(() -> {
                        if (expectedPresenceChange != null) {
                            expectedPresenceChange.destroy();
                            expectedPresenceChange = null;
                        }
                        refreshPresenceView();
                    });
                }
            });
        }
    }

    /**
     * The overlay is shown exactly while the connector reports that the user is disconnecting.
     */
    private void setBusyOverlayVisibility() {
        setBusyOverlayVisibility(ProcallApp.getInstance().getConnector().isUserDisconnecting());
    }

    @Override
    public void tryingToConnect() { /* do nothing */ }

    @Override
    public void trafficOccured() { /* do nothing */ }

    /**
     * Losing the connection is not the same as the user disconnecting, so the overlay is left as
     * it is.
     */
    @Override
    public void connectionLost() { /* do nothing */ }

    @Override
    public void logInSucceeded(AsnContact contact, AsnNegotiateServerConnectionResult asnNegotiateServerConnectionResult, @Nullable AsnConfigSTUNandTURNList asnConfigSTUNandTURNList, boolean sessionChanged) {
        // A login result, successful or failed, re-reads the disconnecting flag so an overlay left
        // from logout is hidden again.
        setBusyOverlayVisibility();
    }

    @Override
    public void logInFailed(@Nonnull WebServiceConnector.ConnectionError connectionError, @Nonnull String message) {
        setBusyOverlayVisibility();
    }

    @Override
    public void loggedOut(boolean clearCache) {
        // A completed logout re-reads the flag, which ends the overlay that the logout click
        // switched on.
        setBusyOverlayVisibility();
    }

    @Override
    public void userWasLoggedInFlagChanged(boolean loggedIn) { /* do nothing */ }

    @Override
    public void requestStarted(AbstractAsnOperation<?, ?, ?> asnOperation) { /* do nothing */ }

    @Override
    public void requestFinished(AbstractAsnOperation<?, ?, ?> asnOperation, Exception e) {    /* do nothing */ }
}
