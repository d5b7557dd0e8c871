/*
 * Shows one call journal entry as a two-section list: the matching contact on top, then rows for
 * call type, start date and message or duration. onCreate reads the entry from the "journalId"
 * argument, subscribes to updates of that entry, finds the contact locally or on the server,
 * subscribes to its presence and registers a login listener that marks the entry read. Each update
 * event replaces modelObject or contact and refreshes the list on the UI thread, because the list
 * adapters read these fields each time they bind. Tapping the first journal row starts the action
 * derived from the entry's CallType parameter, and onDestroy removes all three registrations.
 */
package com.evvenex.apps.android.procallmobileng.component.journal;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactDetailActivity;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelperMaterialDesign;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnGetContactByEntryIDOperation;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asn.AsnNetDatabaseJournalCallType;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnectorListener;
import com.evvenex.asnconnector.connection.WebServiceConnectorListenerAdapter;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.procallclient.contact.ContactWrapperDetail;
import com.evvenex.procallclient.util.JournalUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JournalDetailFragment extends AbstractFragment {
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(JournalDetailFragment.class);


    /**
     * The journal entry being shown. It is replaced whenever the journal subscription delivers a
     * newer copy, and it stays null when the arguments carry no valid entry.
     */
    @Nullable
    private AsnNetDatabaseJournal modelObject;

    /**
     * Contact shown in the first section and passed to Communication.onAction. It may be a
     * name-only placeholder while a server lookup is pending, or stay null when no contact id can
     * be derived.
     */
    @Nullable
    private ContactWrapper contact;

    /**
     * Handle of the current presence subscription; subscribePresence removes the old one before
     * adding a new one, so at most one is active.
     */
    @Nullable
    private UUID subscriptionId;

    /**
     * Handle of the journal-entry subscription, removed in onDestroy.
     */
    @Nullable
    private UUID journalSubscriptionId;

    /**
     * Kept so onDestroy can unregister it from the connector.
     */
    @Nullable
    private WebServiceConnectorListener loginListener;

    /**
     * Created in onCreateView and cleared in onDestroy; the event callbacks check it for null so
     * that late events do nothing once the view is gone.
     */
    @Nullable
    private RecyclerViewComponent listComponent;

    /**
     * Set in onDestroy so that a server contact lookup that finishes later does not start a new
     * presence subscription.
     */
    private boolean destroyed;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, or without a journal entry in them, modelObject stays null: nothing
        // is subscribed and the rows bind empty.
        if (args == null) {
            return;
        }

        Serializable journal = args.getSerializable("journalId");
        if (journal == null || !(journal instanceof AsnNetDatabaseJournal)) {
            return;
        }
        this.modelObject = (AsnNetDatabaseJournal) journal;

        // Drops any earlier journal subscription so that only one listener is active for this
        // fragment.
        if(journalSubscriptionId != null) {
            ProcallApp.getInstance().getJournalManager().removeSubscriber(journalSubscriptionId);
        }
        journalSubscriptionId = ProcallApp.getInstance().getJournalManager().addJournalSubscriber(this.modelObject, new EventListener<AsnNetDatabaseJournal>(AsnNetDatabaseJournal.class) {
            @Override
            public void onEvent(Action action, List<AsnNetDatabaseJournal> parameters) {
                // Empty event lists are ignored; otherwise the first element becomes the new
                // model, and the contact is looked up again because the entry's data may now point
                // to a different contact.
                if(!parameters.isEmpty()) {
                    UIThread.run(() -> {
                        modelObject = parameters.get(0);
                        if(listComponent != null) {
                            listComponent.notifyDataSetChanged();
                        }
                        findAndSubscribeContact();
                    });
                }
            }
        });

        // Resolves the contact right away; later journal events repeat this lookup.
        findAndSubscribeContact();

        // Marking as read is only triggered from a successful login, since it needs a server
        // request.
        ProcallApp.getInstance().getConnector().addListener(loginListener = new WebServiceConnectorListenerAdapter() {

            @Override
            public void logInSucceeded(AsnContact asnContact, AsnNegotiateServerConnectionResult negotiateServerConnectionResult, @Nullable AsnConfigSTUNandTURNList asnConfigSTUNandTURNList, boolean sessionChanged) {
                setMarkAsReadIfRequired();
            }
        });
    }

    /**
     * Posts to the UI thread and reads the current modelObject there; an entry whose IReadFlag is
     * 0 gets a setRead(true) request for its connection ID, and the result callback ignores both
     * the result and any error.
     */
    private void setMarkAsReadIfRequired(){
        UIThread.run(() -> {
            if (modelObject != null && modelObject.getIReadFlag().intValue() == 0) {
                // set entry as read, if it was not set before.
                ProcallApp
                        .getInstance()
                        .getJournalManager()
                        .setRead(true, (operationRead, exception) -> {}, new String[]{modelObject.getU8sConnectionID()});
            }
        });
    }

    /**
     * Derives a fallback contact id from the entry. A contact already held by the contact manager
     * is used and subscribed at once. Otherwise, when an id exists, a placeholder with only the
     * entry's contact name is shown and the full contact is requested from the server. When
     * neither exists, contact keeps its previous value.
     */
    private void findAndSubscribeContact() {
        if (modelObject == null) {
            return;
        }

        ContactId fallbackContactId = JournalUtil.getFallbackContactId(modelObject, ProcallApp.getInstance().getContactManager());

        ContactWrapper contactWrapper = ProcallApp.getInstance().getContactManager().getContactByContactId(fallbackContactId);
        if (contactWrapper != null) {
            contact = contactWrapper;
            subscribePresence();
        } else if (fallbackContactId != null) {
            contact = new ContactWrapper(JournalUtil.getContactName(modelObject, ProcallApp.getInstance().getContactManager()));

            // On success the server's contact replaces the placeholder. On an exception or an ASN
            // error a fresh name-only wrapper is used instead, so the list always has something to
            // show.
            ProcallApp.getInstance().getContactManager().requestContactByEntryIdFromServer(fallbackContactId, new RequestListener<AsnGetContactByEntryIDOperation>() {
                @Override
                public void requestFinished(AsnGetContactByEntryIDOperation asnGetContactByEntryIDOperation, Exception e) {
                    if (e == null && asnGetContactByEntryIDOperation.getAsnError() == null) {
                        contact = new ContactWrapper(asnGetContactByEntryIDOperation.getAsnResult().getContact());
                    } else {
                        contact = new ContactWrapper(JournalUtil.getContactName(modelObject, ProcallApp.getInstance().getContactManager()));
                    }
                    // The subscription is made on the UI thread and skipped once the fragment is
                    // destroyed; otherwise it would never be removed.
                    UIThread.run(() -> {
                        if (!destroyed) {
                            subscribePresence();
                        }
                    });
                }
            });
        }
    }


    @Override
    public void onCreateOptionsMenu(@Nonnull Menu menu, @Nonnull MenuInflater inflater) {
        // Clearing first matters because presence events call invalidateOptionsMenu, which runs
        // this method again; without the clear, items would pile up.
        menu.clear();
        inflater.inflate(R.menu.contact_information_menu, menu);

        MenuItem showContactDetails = menu.findItem(R.id.action_detail);

        // The detail item only opens ContactDetailActivity when the contact id is complete; a
        // placeholder or a contact not found in the database hides it.
        if (contact != null
                && contact.getContactId() != null
                && contact.getContactId().isComplete()) {
            // only set show detail menu item if contact is found in our database (resp. has a valid id)

            Drawable drawable = Images.getTintedDrawable(R.drawable.user_info, 24, Constants.WHITE);
            showContactDetails.setIcon(drawable);
            showContactDetails.setOnMenuItemClickListener( arg0-> {
                if (contact != null) {
                    if (getFragmentActivity() != null) {
                        Intent intent = new Intent(getFragmentActivity(), ContactDetailActivity.class);
                        intent.putExtra("contact", contact);
                        startActivity(intent);
                    }
                }
                // Returning false leaves the event unconsumed, so normal menu handling still goes
                // on after the activity has been started.
                return false;
            });
        }
        else {
            // Contact not found, we don't show the show detail menu item
            showContactDetails.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Replaces any earlier presence subscription with one for the current contact. Each event
     * stores the first delivered wrapper as contact, refreshes the list and rebuilds the options
     * menu, so the icon color and the detail item follow presence and id changes.
     */
    private void subscribePresence() {
        if (contact == null) {
            return;
        }

        if (subscriptionId != null) {
            ProcallApp.getInstance().getContactManager().removeSubscriber(subscriptionId);
        }

        subscriptionId = ProcallApp.getInstance().getContactManager().addContactSubscriber(contact, new EventListener<ContactWrapper>(ContactWrapper.class) {
            @Override
            public void onEvent(Action action, List<ContactWrapper> contactWrappers) {
                contact = contactWrappers.get(0);

                UIThread.run(() -> {
                    if (listComponent != null) {
                        listComponent.notifyDataSetChanged();
                        // The menu is only invalidated while the list exists, which means the view
                        // has been created.
                        if (getFragmentActivity() != null) {
                            getFragmentActivity().invalidateOptionsMenu();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the login listener, the presence subscription and the journal subscription,
        // and nulls each handle so that a second call does nothing.
        if(loginListener != null) {
            ProcallApp.getInstance().getConnector().removeListener(loginListener);
            loginListener = null;
        }
        if(subscriptionId != null) {
            ProcallApp.getInstance().getContactManager().removeSubscriber(subscriptionId);
            subscriptionId = null;
        }
        if(journalSubscriptionId != null) {
            ProcallApp.getInstance().getJournalManager().removeSubscriber(journalSubscriptionId);
            journalSubscriptionId = null;
        }

        // Set before the base call so that any pending server callback sees the fragment as gone.
        destroyed = true;
        listComponent = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list has two sections: a single contact row, then the journal rows. Both read
        // modelObject and contact whenever they bind, so notifyDataSetChanged is enough to show
        // new data.
        final SectionedListAdapter contentAdapter = new SectionedListAdapter();
        listComponent = UIHelper.createReusableItemList(contentAdapter, container.getContext());
        // The divider decoration is only added when material design is off and the activity
        // exists; otherwise the else branch logs an error.
        if(getFragmentActivity() != null && !FeatureUtils.isMaterialDesignEnabled()) {
            listComponent.addItemDecoration(contentAdapter.getDividerDecoration(this.getFragmentActivity(), Constants.PADDING_XS));
        }
        else {
            LOG.error(JournalDetailFragment.class.getCanonicalName() + ".onCreateView: getFragmentActivity() is null.");
        }

        final UIHelperMaterialDesign uiHelper = new UIHelperMaterialDesign(UIHelperMaterialDesign.TypeOfLayout.LISTITEM_TEXTLEFT_IMAGERIGHT);
        final UIHelperMaterialDesign uiHelper2 = uiHelper;
        listComponent.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListenerAdapter() {
            @Override
            public void onItemClick(View view, Object o) {
                // Contact rows open the contact's details only when its id is valid; a name-only
                // placeholder does nothing when tapped.
                if (o instanceof ContactWrapper) {
                    final ContactWrapper contactWrapper = (ContactWrapper) o;
                    if (contactWrapper.getContactId() != null
                            && contactWrapper.getContactId().isValid()) {
                        if (getFragmentActivity() != null) {
                            Intent intent = new Intent(getFragmentActivity(), ContactDetailActivity.class);
                            intent.putExtra("contact", contactWrapper);
                            startActivity(intent);
                        }
                    }
                } else if (o.equals(Integer.valueOf(0))) {

                    if (modelObject != null) {
                        // first journal entry item was clicked -> initiate action
                        com.evvenex.procallclient.Action action = createAction(modelObject);
                        if (action != null && getAbstractActivity() != null) {
                            Communication.onAction(getAbstractActivity(), action, contact, createDetail(modelObject));
                        } else {
                            LOG.error("JournalDetailFragment.updateViewsAfterSelectingOrDeselectingContactsFromList: action is null.");
                        }
                    }
                }
            }
        });

        // The contact section always reports one item and returns the live contact field, so
        // placeholder, server and presence updates show without replacing the adapter.
        contentAdapter.addSection(Localization.localize(R.string.IDS_CONTACTDETAILS_CAPTION), 60, new ContactViewItemAdapter() {

            @Nonnull
            @Override
            protected ContactWrapper dummyObject() {
                return new ContactWrapper();
            }

            @Override
            public ContactWrapper getItem(int position) {
                return contact;
            }

            @Override
            public int getCount() {
                return 1;
            }

        });

        // Journal rows are bound by index; the switch below handles indices 0, 1 and 2. Every row
        // inflates the same text-left, image-right layout from the material design helper.
        IndexItemAdapter indexAdapter = new IndexItemAdapter(3) {

            @Override
            public View getView(ViewGroup parent, int index) {
                final View view = LayoutInflater.from(getFragmentActivity()).inflate(uiHelper2.getLayoutResourceId(), null);
                return view;
            }

            @Override
            public int getItemViewType(int position) {
                return 22;
            }

            // Called for each row while binding. It returns early, leaving the row as inflated,
            // when no entry is loaded.
            @Override
            public void setDataObject(View view, Integer index, Integer position) {
                if (modelObject == null) {
                    return;
                }

                TextView header = view.findViewById(uiHelper2.getHeaderResourceId());
                header.setVisibility(View.VISIBLE);

                TextView subtext = view.findViewById(uiHelper2.getSubtextResourceId());
                ImageView image = view.findViewById(uiHelper2.getImageResourceId());

                // Looks up the entry's "CallType" optional parameter and maps its integer to an
                // enum constant. A missing parameter, or a value equal to or above the number of
                // constants, leaves callType null, and then rows 0 and 2 get no text.
                AsnOptionalParamChoice asnOptionalParamChoice = AsnOptionalParamUtil.getParamValue("CallType", modelObject.getOptionalParams());
                Integer data = asnOptionalParamChoice != null ? asnOptionalParamChoice.getIntegerdata() : null;

                AsnNetDatabaseJournalCallType callType = data != null && data < AsnNetDatabaseJournalCallType.values().length
                        ?
                        AsnNetDatabaseJournalCallType.values()[data] : null;

                switch(index) {
                    case 0: { //type
                        // Offline contacts get a gray chat icon; the phone icon in the default
                        // branch does not depend on presence.
                        boolean userIsOffline = contact != null && contact.getPresenceState() == ContactWrapper.PresenceState.OFFLINE;

                        if (callType != null) {
                            switch (callType) {
                                case EJOURNALCALLTYPEAUDIOCHAT:
                                    setImageIconForThisAction(com.evvenex.procallclient.Action.AUDIO_CHAT, userIsOffline, image);
                                    header.setText(Localization.localize(R.string.IDS_AUDIO_CHAT));
                                    break;
                                case EJOURNALCALLTYPEIM:
                                    header.setText(Localization.localize(R.string.IDS_IM_ADDRESS_EXAMPLE));
                                    header.setText(Localization.localize(R.string.IDS_CHAT_TEXT));
                                    image.setImageDrawable(Images.getTintedDrawable(Images.getDrawableResourceIdFromAction(com.evvenex.procallclient.Action.TEXT_CHAT), Constants.TINT));
                                    break;
                                case EJOURNALCALLTYPEVIDEOCHAT:
                                case EJOURNALCALLTYPEAUDIOVIDEOCHAT:
                                    setImageIconForThisAction(com.evvenex.procallclient.Action.VIDEO_CHAT, userIsOffline, image);
                                    header.setText(Localization.localize(R.string.IDS_VIDEO_CHAT));
                                    break;
                                default:
                                    header.setText(Localization.localize(R.string.IDS_PHONENUMBER));
                                    // The phone icon turns red when any merged line of the contact
                                    // has the entry's exact phone number and an active call. The
                                    // search stops at the first such line.
                                    boolean hasActiveCall = false;

                                    if (contact != null) {
                                        outerloop:
                                        for (LineWrapper line : contact.getMergedLines()) {
                                            if (line.getPhoneNumber() != null
                                                    && line.getPhoneNumber().equals(modelObject.getU8sPhoneNumber())
                                                    && line.hasActiveCall()) {
                                                hasActiveCall = true;
                                                break outerloop;
                                            }
                                        }
                                    }

                                    ColorStateList phoneIconColor = hasActiveCall ? Constants.RED : Constants.TINT;

                                    image.setImageDrawable(Images.getTintedDrawable(Images.getDrawableResourceIdFromAction(com.evvenex.procallclient.Action.PHONE_CALL), phoneIconColor));
                            }
                            // Shown for every known call type, including chat entries, as the
                            // formatted phone number of the entry.
                            subtext.setText(ContactWrapper.formatSipAddressForUser(StringUtils.formatPhoneNumber(modelObject.getU8sPhoneNumber())));
                        }
                    } break;
                    case 1: { //date text
                        header.setText(Localization.localize(R.string.IDS_DATE));
                        // The start time is converted to a Date and shown with day, month, year
                        // and time.
                        Date date = AsnDateUtil.getDate(modelObject.getStStartTime());
                        subtext.setText(DateUtils.DAY_MONTH_YEAR_TIME_FORMATTER.format(date));
                    } break;
                    case 2: { //text

                        // IM entries show their memo text; every other call type shows the
                        // connected duration.
                        if (callType != null) {
                            if (callType.equals(AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEIM)) {
                                header.setText(Localization.localize(R.string.IDS_MESSAGE));
                                subtext.setText(modelObject.getU8sMemo());
                            } else {
                                header.setText(Localization.localize(R.string.IDS_DURATION));
                                Integer idc = modelObject.getIDurationConnected();
                                // The duration is treated as seconds and turned into milliseconds
                                // for a Date; for example 90 becomes new Date(90000), which is
                                // handed to prettyTime. A value of 0 or less shows the "not
                                // connected" text.
                                if (idc.intValue() > 0) {
                                    subtext.setText(DateUtils
                                            .prettyTime(new Date(idc * 1000)));
                                } else {
                                    subtext.setText(Localization.localize(R.string.IDS_NOT_CONNECTED));
                                }
                            }
                        }
                    } break;
                }
            }

        };

        contentAdapter.addSection(Localization.localize(R.string.IDS_JOURNAL_ENTRIES), 60, indexAdapter);

        // Binds the sections once now; later changes come through notifyDataSetChanged from the
        // subscriptions.
        listComponent.notifyDataSetChanged();

        // Turns on the options menu so that onCreateOptionsMenu can add the contact detail item.
        setHasOptionsMenu(true);

        return listComponent;
    }

    /**
     * Gray when the contact is offline, the normal tint otherwise, applied to the icon that
     * belongs to the given action.
     */
    private void setImageIconForThisAction(@Nonnull com.evvenex.procallclient.Action action, boolean userIsOffline, @Nonnull ImageView image) {
        ColorStateList iconColor = userIsOffline ? Constants.GRAY : Constants.TINT;
        image.setImageDrawable(Images.getTintedDrawable(Images.getDrawableResourceIdFromAction(action), iconColor));
    }

    /**
     * Builds the detail passed with the journal action. Every known call type gives a PhoneNumber
     * detail labelled "IDS_PHONE"; IM entries carry the connection ID, all others the phone
     * number. A missing or out-of-range CallType gives null.
     */
    @Nullable
    public static ContactWrapperDetail createDetail(@Nonnull AsnNetDatabaseJournal model) {
        AsnOptionalParamChoice asnOptionalParamChoice = AsnOptionalParamUtil.getParamValue("CallType", model.getOptionalParams());
        Integer data = asnOptionalParamChoice != null ? asnOptionalParamChoice.getIntegerdata() : null;

        // Same mapping as in setDataObject: a value that is null, or not below the number of
        // constants, yields null.
        AsnNetDatabaseJournalCallType callType = data != null && data < AsnNetDatabaseJournalCallType.values().length
                ?
                AsnNetDatabaseJournalCallType.values()[data] : null;

        if(callType != null) {
            switch (callType) {
                case EJOURNALCALLTYPEAUDIOCHAT:
                    return new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE", model.getU8sPhoneNumber());
                case EJOURNALCALLTYPEIM:
                    return new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE", model.getU8sConnectionID());
                case EJOURNALCALLTYPEVIDEOCHAT:
                case EJOURNALCALLTYPEAUDIOVIDEOCHAT:
                    return new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE", model.getU8sPhoneNumber());
                default:
                    return new ContactWrapperDetail(ContactWrapperDetail.ContactWrapperDetailType.PhoneNumber, "IDS_PHONE", model.getU8sPhoneNumber());
            }
        }
        return null;
    }

    /**
     * Maps the CallType parameter to the action that tapping the first row starts: audio chat,
     * text chat for IM, video chat for both video types, and a phone call for any other constant.
     * It returns null when the call type cannot be found, and the click handler then only logs an
     * error.
     */
    @Nullable
    public static com.evvenex.procallclient.Action createAction(@Nonnull AsnNetDatabaseJournal model) {
        AsnOptionalParamChoice asnOptionalParamChoice = AsnOptionalParamUtil.getParamValue("CallType", model.getOptionalParams());
        Integer data = asnOptionalParamChoice != null ? asnOptionalParamChoice.getIntegerdata() : null;

        AsnNetDatabaseJournalCallType callType = data != null && data < AsnNetDatabaseJournalCallType.values().length
                ?
                AsnNetDatabaseJournalCallType.values()[data] : null;

        if(callType != null) {
            switch (callType) {
                case EJOURNALCALLTYPEAUDIOCHAT:
                    return com.evvenex.procallclient.Action.AUDIO_CHAT;
                case EJOURNALCALLTYPEIM:
                    return com.evvenex.procallclient.Action.TEXT_CHAT;
                case EJOURNALCALLTYPEVIDEOCHAT:
                case EJOURNALCALLTYPEAUDIOVIDEOCHAT:
                    return com.evvenex.procallclient.Action.VIDEO_CHAT;
                default:
                    return com.evvenex.procallclient.Action.PHONE_CALL;
            }
        }
        return null;
    }
}
