/*
 * Static helpers that turn a user's choice into outgoing communication. They cover CTI line calls,
 * softphone calls, the phone's own dialer, SMS, e-mail, text and group chat, audio and video chat,
 * the browser, maps and sharing. onAction is the central dispatcher: it checks rights and payload
 * for each Action and then calls the matching helper. Phone calls go through makeCallDialog, which
 * builds a labelled option list from the user's lines and either dials at once or shows a picker.
 * Softphone calls go through startSoftphoneCall, which routes either to the in-app AV call screen
 * or to the system TelecomManager. App-wide state comes from the ProcallApp singleton (CTI,
 * contact, chat managers, phone account) and from Preferences (the dial-directly flag). Permission
 * requests are asynchronous, so calls are only started inside their callbacks.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.chat.ChatActivity;
import com.evvenex.apps.android.procallmobileng.component.line.ChooseNumberActivity;
import com.evvenex.apps.android.procallmobileng.component.video.AVCallActivity;
import com.evvenex.apps.android.procallmobileng.connection.PhoneConnectionService;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.asn.AsnCtiMakeCallOperation;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.CTIManager;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallType;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.procallclient.Action;
import com.evvenex.procallclient.contact.ContactDetailHelper;
import com.evvenex.procallclient.contact.ContactWrapperDetail;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static android.content.Context.TELECOM_SERVICE;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_CANCEL;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_DIALSELECTION;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_ERROR_LOGIN_NO_CONNECTION;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_MAKECALL_REMOTECONTROL_HANDSET;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_MAKECALL_REMOTEOFFICE;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_MAKECALL_SMARTPHONE;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_MAKECALL_SOFTPHONE;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_REMOTEOFFICE_SET;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_SEND_EMAIL;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_SEND_FEEDBACK;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_SEND_SMS;
import static com.evvenex.apps.android.procallmobileng.R.string.IDS_SHARE;
import static com.evvenex.asnconnector.manager.objectwrapper.AVCallType.AudioOnly;
import static com.evvenex.asnconnector.manager.objectwrapper.AVCallType.AudioVideo;
import static com.evvenex.asnconnector.manager.objectwrapper.AVCallType.DesktopSharing;
import static com.evvenex.asnconnector.manager.objectwrapper.AVCallType.ReverseDesktopSharing;
import static com.evvenex.asnconnector.util.StringUtils.formatPhoneNumber;
import static com.evvenex.asnconnector.util.StringUtils.formatShortPhoneNumber;

/**
 * Every member is static; apart from the logger and the request code the class keeps no state of
 * its own, so all context comes from the passed activity and the ProcallApp singleton.
 */
public class Communication {

    /**
     * Request code passed to startActivityForResult when a mail app is launched from an
     * AbstractActivity, so that activity can recognise the returning result.
     */
    public static final int REQUEST_CODE_SEND_EMAIL = 1001;

    @Nonnegative
    private static final Logger LOG = LoggerFactory.getLogger(Communication.class);


    /**
     * Sends a Problem report with a user defined description to support
     *
     * @param activity    Activity
     * @param description the users description
     * @param output      files to attach
     */
    @SuppressWarnings("SameParameterValue")
    public static boolean sendProblemReport(@Nullable Context activity, String description, boolean sendFeedbackMail, File... output) {
        // The feature switch is checked first, so nothing is composed or logged when feedback
        // sending is off; the caller just receives false.
        if (!FeatureUtils.isSendFeedbackEnabled()) {
            return false;
        }
        // The localized template always opens the body, and the user's text follows after a blank
        // line only when present; a null description leaves just the template.
        String body = Localization.localize(R.string.IDS_ERRORREPORT_DESCRIPTION_TEMPLATE);
        if (description != null) {
            body += "\n\n" + description;
        }
        // getVersion already starts with a space, so with a versionName V the subject ends in
        // "(Android V)", and when the package lookup fails it ends in "(Android)".
        final String version = getVersion();
        if (activity != null) {
            // The subject prefix is the feedback label when sendFeedbackMail is true, otherwise
            // the short product name plus " - Problem Report"; the result is whatever sendEMail
            // reports about finding a mail app.
            return sendEMail(activity, new String[]{Localization.localize(R.string.crashMailAddress)},
                    (sendFeedbackMail ? Localization.localize(IDS_SEND_FEEDBACK) : Localization.localize(R.string.IDS_OEM_PN_CLIENTMOBILE_SHORT) + " - Problem Report") + " (Android" + version + ')', body, output);
        }

        // Without a context no intent can be started, so the report is dropped and only logged.
        LOG.error("Could not send crash e-Mail.");
        return false;
    }

    @Nonnull
    private static String getVersion() {
        // Reads the installed package's versionName through the app singleton's PackageManager and
        // returns it with a leading space, ready to append to "(Android".
        final String version;
        try {
            version = " " + ProcallApp.getInstance().getPackageManager().getPackageInfo(ProcallApp.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry yields an empty string rather than null, which keeps the
            // @Nonnull contract for the subject builder.
            return "";
        }
        return version;
    }

    /**
     * Builds a mail intent and launches it in a way that depends on how many mail apps can handle
     * it. It returns true when an app was launched, and false when none is installed.
     */
    private static boolean sendEMail(@Nonnull final Context activity, String[] mailAds, String subject, String extraText, File... attachments) {
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits resolution to apps that handle e-mail, which is also what
        // installedAppCountForIntent counts below.
        sendIntent.setType("message/rfc822");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, mailAds);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, extraText);

        // A call with no trailing files passes an empty array, not null, so the loop simply adds
        // nothing; null array entries are skipped one by one.
        if (attachments != null) {
            final ArrayList<Uri> attachmentUris = new ArrayList<>();
            for (final File attachment : attachments) {

                if (attachment != null) {
                    // Each file is exposed through a FileProvider content URI so the receiving
                    // mail app can read it.
                    attachmentUris.add(DocumentUtils.getDocumentUriWithFileProvider(attachment));
                }
            }
            // One URI fits the plain ACTION_SEND stream extra; two or more need
            // ACTION_SEND_MULTIPLE with a parcelable list, and zero adds no stream at all.
            if (attachmentUris.size() == 1) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, attachmentUris.get(0));
            } else if (attachmentUris.size() > 1) {
                sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachmentUris);
            }
        }

        // The app count is taken after the action may have changed to ACTION_SEND_MULTIPLE, so it
        // reflects apps able to take this exact intent.
        final int countMailApps = ProcallApp.installedAppCountForIntent(sendIntent);
        // With exactly one mail app the intent goes straight to it; an AbstractActivity uses the
        // request code so it can react when the user returns.
        if (countMailApps == 1) {
            if (activity instanceof AbstractActivity) {
                ((AbstractActivity) activity).startActivityForResult(sendIntent, REQUEST_CODE_SEND_EMAIL);
            } else {
                // Plain contexts have no result path, so they just start the intent.
                activity.startActivity(sendIntent);
            }
        } else {
            if (countMailApps > 1) {
                // With several mail apps an AbstractActivity wraps the intent in a chooser titled
                // with the send-e-mail label.
                if (activity instanceof AbstractActivity) {
                    ((AbstractActivity) activity).startActivityForResult(Intent.createChooser(sendIntent, Localization.localize(IDS_SEND_EMAIL)), REQUEST_CODE_SEND_EMAIL);
                } else {
                    activity.startActivity(sendIntent);
                }
            } else {
                // No handler at all: only an AbstractActivity can show the error, and its callback
                // forwards a RuntimeException to the activity's event handling once the message is
                // done; other contexts get no visible feedback.
                if (activity instanceof AbstractActivity) {
                    ((AbstractActivity) activity).showError("No mail client installed. This feature is not available.", 8000, new Callback<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            ((AbstractActivity) activity).event(new RuntimeException("No mail client installed. This feature is not available."));
                        }
                    });
                }
                // False tells sendProblemReport and other callers that nothing was launched.
                return false;
            }
        }

        return true;
    }

    /**
     * Opens the default messaging app on an sms: URI for the number. Any failure, such as no
     * matching app, is caught and only logged, so callers never see an exception.
     */
    public static void sendSMS(@Nonnull AbstractActivity activity, final String number) {
        try {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null)), 0);
        } catch (Exception e) {
            LOG.error("Could not start SMS app", e);
        }
    }

    /**
     * place the call through the TelecomManager using the app's own phone account
     */
    private static void startSoftphoneCallUsingTelecomManger(@Nonnull final TelecomManager telecomManager, @Nonnull AbstractActivity activity, @Nonnull String fromUri, @Nonnull String toNumber, @Nonnull AVCallType callType) {
        // CALL_PHONE must already be granted here; this method does not request it and only shows
        // the missing-permissions error otherwise.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Uri uri = Uri.fromParts("tel", toNumber, null);
            final Bundle extras = new Bundle();
            // The speakerphone flag is set to false by default and then overwritten once a
            // phone-account handle is found.
            extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false);
            ComponentName componentName = new ComponentName(activity.getPackageName(), PhoneConnectionService.class.getName());
            PhoneAccount phoneAccount = ProcallApp.getInstance().getPhoneAccount();
            // If the app has no phone account or handle, the method falls through and returns
            // without placing a call or showing any message.
            if (null != phoneAccount) {
                PhoneAccountHandle phoneAccountHandle = phoneAccount.getAccountHandle();

                if (null != phoneAccountHandle) {

                    // The caller's SIP address travels inside EXTRA_OUTGOING_CALL_EXTRAS, which
                    // Telecom hands to the app's connection service when it creates the outgoing
                    // connection.
                    final var outgoingExtras = new Bundle();
                    outgoingExtras.putString("EXTRA_FROM_SIP_ADDRESS", fromUri);
                    // Naming the app's own handle makes Telecom route the call to this app's
                    // connection service instead of the SIM dialer.
                    extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle);

                    // Speakerphone is on for every type except AudioOnly, so video and
                    // desktop-sharing calls start hands-free.
                    extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE,
                            callType != AudioOnly);


                    extras.putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, outgoingExtras);

                    // Video, desktop sharing and reverse desktop sharing all ask Telecom for a
                    // bidirectional video state; AudioOnly leaves the default audio state.
                    if (callType == AudioVideo || callType == DesktopSharing || callType == ReverseDesktopSharing) {
                        extras.putInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE,VideoProfile.STATE_BIDIRECTIONAL);
                    }

                    // getSelfManagedPhoneAccounts needs READ_PHONE_STATE, so the diagnostic count
                    // is logged only when that permission is held.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        List<PhoneAccountHandle> phoneAccountHandleList = telecomManager.getSelfManagedPhoneAccounts();
                        LOG.info("Number of self managed phone accounts = " + phoneAccountHandleList.size());
                    }

                    // The enabled state is only logged; placeCall is attempted either way.
                    var isAccountEnabled = ProcallApp.getInstance().getPhoneAccount().isEnabled();
                    LOG.info("Local PhoneAccoun isEnabled=" + isAccountEnabled);

                    // Telecom places the call asynchronously, and the method returns at once; the
                    // early return skips nothing else, since the remaining branches only hold the
                    // permission error.
                    telecomManager.placeCall(uri, extras);
                    return;
                }
            }
        }
        else {
            activity.showError(Localization.localize(R.string.IDS_MISSING_PERMISSIONS), null);
        }
    }

    /**
     * Entry point for softphone calls. It always uses AudioOnly and picks between the system
     * Telecom route and the in-app AV call screen.
     */
    public static void startSoftphoneCall(@Nonnull AbstractActivity activity, @Nonnull String fromUri, @Nonnull String toNumber) {

        // With no network the helper shows a toast and the call is abandoned before any permission
        // or Telecom work.
        if (ShowToastIfYouHaveNoInternetConnection(activity)) return;

        AVCallType callType = AudioOnly;

        final TelecomManager telecomManager = (TelecomManager) activity.getSystemService(TELECOM_SERVICE);
        // When the system has no TelecomManager or the app never registered a phone account, the
        // Telecom route is impossible, so the in-app AV call is used directly.
        if (null == telecomManager || null == ProcallApp.getInstance().getPhoneAccount()) {
            Communication.startAudioVideoChat(activity, fromUri, toNumber, callType);
            return;
        }
        // checkPhoneAccountStatus runs exactly one of the two callbacks: the first starts the
        // in-app AV call, the second places the call through TelecomManager with the app's phone
        // account.
        ProcallApp.getInstance().checkPhoneAccountStatus(true, isRegistered -> {
            Communication.startAudioVideoChat(activity, fromUri, toNumber, callType);
        }, isNotRegistered -> {
            Communication.startSoftphoneCallUsingTelecomManger(telecomManager, activity, fromUri, toNumber, callType);
        });

    }

    /**
     * Starts an outgoing audio or video call after the needed media permissions were granted
     *
     * @param activity
     * @param fromUri
     * @param toNumber
     * @param callType
     */
    public static void startAudioVideoChat(@Nonnull AbstractActivity activity, @Nonnull String fromUri, @Nonnull String toNumber, @Nonnull AVCallType callType) {

        // check for permissions before the call is started
        Callback<Boolean> callback = new Callback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The permission callback may arrive off the main thread, so both the call start
                // and the error dialog are moved to the UI thread.
                activity.runOnUiThread(() -> {
                    // A null result counts as denied, just like false.
                    if (aBoolean != null && aBoolean) {
                        AVCallActivity.startOutgoingCall(toNumber, callType, fromUri);
                    } else {
                        // Every type other than AudioOnly is logged as video, including the
                        // desktop-sharing types.
                        LOG.warn("No permission granted for " + (callType.equals(AudioOnly) ? "audio" : "video") + ", dropping call.");
                        activity.showError(Localization.localize(R.string.IDS_DENIED_ACCESS_TO_MEDIA_HARDWARE), null);
                    }
                });
            }
        };

        // Audio-only calls need just the microphone; every other AVCallType also asks for the
        // camera, and the call starts only inside the callback.
        if (callType.equals(AudioOnly)) {
            activity.requestMicrophonePermission(callback);
        } else {
            activity.requestCameraAndMicrophonePermission(callback);
        }
    }

    public static void openSite(@Nonnull Context context, @Nonnull String urlString) {
        if (!urlString.startsWith("http")) {
            urlString = "http://" + urlString;
        }
        // A missing browser or a malformed URL is logged and otherwise ignored.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
        } catch (Exception e) {
            LOG.error("could not start Browser app", e);
        }
    }

    public static void openMap(@Nonnull AbstractActivity activity, @Nonnull String address) {
        try {
            // Newlines and spaces are replaced by "+" and the result is URI-encoded into a geo
            // query at 0,0, so the maps app searches for the address text rather than a
            // coordinate.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" +
                    Uri.encode(address.replaceAll("\n", "+").replaceAll(" ", "+")));

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Pinning the package means only the Google Maps app may handle the intent, so without
            // it ActivityNotFoundException is thrown and the install path below runs.
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            LOG.error("Google Maps app not found. Now app will suggest to install it", e);
            final Intent goToPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"));
            if (ProcallApp.installedAppCountForIntent(goToPlayStore) > 0) {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setMessage("Install Google Maps");
                alert.setPositiveButton("Install", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            // The click handler uses the activity that is current when the button
                            // is pressed, because the one that opened the dialog may be gone by
                            // then; with no current activity nothing happens.
                            final AbstractActivity activeActivity = ProcallApp.getInstance().getCurrentActivity();
                            if (null != activeActivity) {
                                activeActivity.startActivity(goToPlayStore);
                            }
                        } catch (Exception ex) {
                            LOG.error("could not start Map app", ex);
                        }
                    }
                });
                // The dialog has only a positive button and stays cancelable, so backing out just
                // closes it.
                alert.create().show();
            } else {
                activity.showError("Neither Google-Maps nor PlayStore is installed. Install Maps manually to use this feature.", null);
            }
        } catch (Exception ex) {
            // Any other failure while Maps is present is logged together with the address and sent
            // as an automatic problem report.
            final String errorMessage = "Google maps appear installed but could not view this data. Check Address: " + address;
            LOG.error(errorMessage, ex);
            ErrorReportUtil.sendProblemReport(errorMessage, ex);
        }
    }

    /**
     * Dial a telephone number using a phone line
     *
     * @param activity    the parent activity for the dialog
     * @param line        the phone line (may be a basic line, private line, remote office or smartphone)
     * @param phoneNumber the number to dial (must NOT be formatted)
     * @param listener    the request listener which is called after the make call operation was executed
     */
    public static void makeCall(@Nonnull AbstractActivity activity, @Nonnull LineWrapper line, @Nonnull String phoneNumber, @Nonnull RequestListener<AsnCtiMakeCallOperation> listener) {
        // Lines that the CTI manager says cannot make calls are silently ignored, and the listener
        // is then never called.
        if (ProcallApp.getInstance().getCtiManager().canMakeCall(line)) {
            // Softphone lines with line info use the line's own number as the caller URI; lines
            // that exist only on this device use the system dialer; everything else is sent as a
            // CTI make-call request whose result reaches the listener.
            if (line.isSoftphone() && line.getLineInfo() != null) {
                Communication.startSoftphoneCall(activity, line.getLineInfo().getU8sLinePhoneNumber(), phoneNumber);
            } else if (line.isLocalDeviceOnly()) {
                makeCallUsingLocalSmartphone(activity, phoneNumber);
            } else {
                ProcallApp.getInstance().getCtiManager().makeCall(line, phoneNumber, listener);
            }
        }
    }

    /**
     * Open the local phone application and dial the phone number
     *
     * @param activity    need to start dial activity
     * @param phoneNumber number to start dialing
     */
    public static void makeCallUsingLocalSmartphone(@Nonnull final AbstractActivity activity, String phoneNumber) {

        // ACTION_CALL dials at once without user confirmation and needs the call permission, so
        // the intent is only built inside the permission callback.
        activity.requestSmartphoneCallPermission(aBoolean -> {
            // A null answer is treated as a denial, which leads to the missing-permissions error.
            if (aBoolean != null && aBoolean) {
                Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                try {
                    activity.startActivity(dialIntent);
                } catch (SecurityException e) {
                    LOG.error("No permission granted for call execution.", e);
                } catch (Exception e) {
                    LOG.error("Could not start Call app", e);
                }
            } else {
                LOG.warn("No permission granted for call execution.");
                activity.showError(Localization.localize(R.string.IDS_MISSING_PERMISSIONS), null);
            }
        });
    }

    /**
     * Find the first contactWrapper that matches a phone number or SIP address
     *
     * @param calledNumber to be searched
     * @return the first matching contact wrapper (if available) or null
     */
    @Nullable
    public static ContactWrapper findContactWrapperForNumber(@Nullable String calledNumber) {
        // The contact manager may return several matches for a phone number or SIP address; only
        // the first is used, and a null or empty result gives null.
        final List<ContactWrapper> contactWrappers = ProcallApp.getInstance().getContactManager().findContactByPhoneNumberOrSip(calledNumber);
        return (contactWrappers == null || contactWrappers.isEmpty() ? null : contactWrappers.get(0));
    }

    public static void showOptionsToMakeACall(@Nonnull AbstractActivity activity) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
        alertbox.setMessage("Install Google Maps");
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("Install", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        final AlertDialog alertDialog = alertbox.create();
        alertDialog.show();
    }

    /**
     * Convenience overload that never offers the send-SMS entry.
     */
    public static void makeCallDialog(@Nonnull AbstractActivity activity, @Nonnull String phoneNumber) {
        makeCallDialog(activity, phoneNumber, false);
    }

    /**
     * Show a phone call dialog depending on the call options available
     * <p>
     * The number is called directly if the only option is the local smartphone or a softphone line
     * with direct dialing enabled. Otherwise a call dialog is shown.
     *
     * @param context       context to read string ressources
     * @param phoneNumber   the phone number
     * @param showSendSms   show the send sms options
     */
    public static void makeCallDialog(@Nonnull final AbstractActivity context, @Nonnull final String phoneNumber, boolean showSendSms) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        AlertDialog alertDialog;

        // The list layout is inflated without a parent because it becomes the dialog's custom view
        // further down.
        final View dialogView = layoutInflater.inflate(R.layout.list, null, false);
        final ListView listView = dialogView.findViewById(R.id.listView);

        Map.Entry<String, LineWrapper> firstDialItem;
        LineWrapper firstLine = null;
        boolean callDirect;
        // The divider is removed only when the layout actually contains the list view; a missing
        // list is handled again when the adapter is set.
        if (listView != null) {
            listView.setDivider(null);
            listView.setDividerHeight(0);
        }

        // Option order is default line, remote-office entries, local smartphone, then SMS if
        // requested; the first entry decides whether a direct call is possible.
        ArrayList<Map.Entry<String, LineWrapper>> callOptions = new ArrayList<>();
        addPhoneCallToDialogAdapter(callOptions, phoneNumber);
        if (showSendSms) {
            addSmsToDialog(callOptions);
        }

        if (callOptions.size() >= 1) {
            firstDialItem = callOptions.get(0);
        } else {
            firstDialItem = null;
        }
        if (firstDialItem != null) {
            firstLine = firstDialItem.getValue();
        }

        // Dialing skips the dialog only when exactly one option exists and it is the local device,
        // or a softphone line with the dial-directly preference on; for example showSendSms adds a
        // second entry, so the dialog is always shown then.
        callDirect = callOptions.size() == 1 && firstLine != null &&
                (firstLine.isLocalDeviceOnly() || firstLine.isSoftphone() && Preferences.readDialDirectlyUsingSoftphone());
        if (callDirect) {
            // A softphone without line info falls through to the local-device check and, failing
            // that, is only logged.
            if (callOptions.get(0).getValue().isSoftphone() && callOptions.get(0).getValue().getLineInfo() != null) {
                Communication.startSoftphoneCall(context, callOptions.get(0).getValue().getLineInfo().getU8sLinePhoneNumber(), phoneNumber);
            } else if (callOptions.get(0).getValue().isLocalDeviceOnly()) {
                Communication.makeCallUsingLocalSmartphone(context, phoneNumber);
            } else {
                LOG.warn("Failed to call " + phoneNumber + " - invalid lines");
            }
        } else {
            // The dialog must exist before the adapter is built because every button's click
            // listener dismisses it.
            alertDialog = getCancelableDialogFromView(dialogView, context, phoneNumber);
            // With no options the dial-selection message is replaced by a no-lines text and the
            // dialog shows only its cancel button.
            if(callOptions.size() == 0){
                alertDialog.setMessage(Localization.localize(R.string.IDS_NO_LINES_AVAILABLE));
            }

            ListItemAdapter<Map.Entry<String, LineWrapper>> listAdapter = new ListItemAdapter<>(callOptions) {
                @Override
                public void setDataObject(View view, Map.Entry<String, LineWrapper> stringLineWrapperEntry, @Nullable Map.Entry<String, LineWrapper> nextStringLineWrapperEntry) {
                    final Button button = view.findViewById(R.id.button);

                    button.setText(stringLineWrapperEntry.getKey());
                    // The SMS entry is recognised by its localized label, because it carries no
                    // line.
                    if (stringLineWrapperEntry.getKey().equals(Localization.localize(IDS_SEND_SMS))) {
                        button.setOnClickListener(v -> {
                            alertDialog.dismiss();
                            Communication.sendSMS(context, phoneNumber);
                        });
                        return;
                    }

                    // Any other entry without a line gets a label but no click action.
                    if (stringLineWrapperEntry.getValue() == null) {
                        return;
                    }

                    if (stringLineWrapperEntry.getValue().isLocalDeviceOnly()) {
                        button.setOnClickListener(v -> {
                            alertDialog.dismiss();
                            Communication.makeCallUsingLocalSmartphone(context, phoneNumber);
                        });
                        return;
                    }

                    button.setOnClickListener(v -> {

                        // Entries labelled with the set-remote-office text open
                        // ChooseNumberActivity for the line's alias instead of dialing, so the
                        // user first picks a target number; "RESULT?" set to false is passed to
                        // that activity.
                        if (stringLineWrapperEntry.getKey().contains(Localization.localize(IDS_REMOTEOFFICE_SET))) {
                            final LineWrapper line = stringLineWrapperEntry.getValue();
                            // Without line info the click does nothing, and the dialog stays open.
                            if (line.getLineInfo() == null) {
                                return;
                            }
                            Intent intent = new Intent(context, ChooseNumberActivity.class);
                            intent.putExtra("lineId", ProcallApp.getInstance().getCtiManager().getLineAlias(line));
                            intent.putExtra("titleString", Localization.localize(IDS_REMOTEOFFICE_SET));
                            intent.putExtra("RESULT?", false);
                            context.startActivity(intent);
                            alertDialog.dismiss();
                            return;
                        }

                        // Softphone lines start the softphone flow directly; all other lines go
                        // through makeCall, where the CTI result listener also dismisses the
                        // dialog.
                        if (stringLineWrapperEntry.getValue().isSoftphone() && stringLineWrapperEntry.getValue().getLineInfo() != null) {
                            Communication.startSoftphoneCall(context, stringLineWrapperEntry.getValue().getLineInfo().getU8sLinePhoneNumber(), phoneNumber);
                        } else {
                            Communication.makeCall(context, stringLineWrapperEntry.getValue(), phoneNumber, (asnCtiMakeCallOperation, e) -> {
                                alertDialog.dismiss();
                            });
                        }
                        // The dialog is dismissed right after the call is started, so a second
                        // dismiss from the CTI listener follows later.
                        alertDialog.dismiss();
                    });
                }

                @Override
                public View getView(ViewGroup parent, int position) {
                    // Every row uses the same material button layout; setDataObject fills in its
                    // text and click action.
                    return LayoutInflater.from(parent.getContext()).inflate(R.layout.button_materialdesign, parent, false);
                }
            };
            // Without a list view the dialog still appears, but with no options in it.
            if(listView != null) {
                listView.setAdapter(listAdapter);
            } else {
                LOG.error("Communication.makeCallDialog: list is null. Cannot set adapter for list.");
            }

            alertDialog.show();
        }
    }

    private static AlertDialog getCancelableDialogFromView(View dialogView, @Nonnull final AbstractActivity context, @Nonnull final String phoneNumber) {
        // The message shows the target as formatted by formatPhoneNumber; the cancel button needs
        // no code because AlertDialog buttons dismiss the dialog on their own.
        return new AlertDialog.Builder(context).setMessage(Localization.localize(IDS_DIALSELECTION, formatPhoneNumber(phoneNumber))).setNegativeButton(IDS_CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        }).setView(dialogView).create();
    }

    /**
     * Fills the option list with label and line pairs for the user's own lines. It picks the
     * effective default line, any remote-office entries and the local smartphone line.
     */
    private static void addPhoneCallToDialogAdapter(@Nonnull ArrayList<Map.Entry<String, LineWrapper>> adapter, final String phoneNumber)
    {
        CTIManager ctiManager = ProcallApp.getInstance().getCtiManager();
        // Starts from the CTI manager's default line; the loop may replace it with a callable own
        // line that is marked default and has no remote office enabled.
        LineWrapper defaultLine = ctiManager.getDefaultLine();
        List<LineWrapper> remoteOfficeLines = new ArrayList<>();
        for (LineWrapper line : ProcallApp.getInstance().getCtiManager().getOwnLines()) {
            boolean canRemoteOffice = false;
            if (ctiManager.canMakeCall(line)) {
                // Remote office counts as enabled only when its enabled field equals 1; a default
                // line with remote office enabled keeps the earlier default.
                if (ctiManager.isDefaultLine(line) && (line.getRemoteOffice() == null || line.getRemoteOffice().getIEnabled() != 1)) {
                    defaultLine = line;
                }
                if (line.getRemoteOffice() != null && line.getRemoteOffice().getIEnabled() == 1) {
                    canRemoteOffice = true;
                }
                // A line is listed for remote office only if it equals the default as known at
                // that point in the loop and has remote office enabled.
                if(defaultLine != null && defaultLine.equals(line) && line.getRemoteOffice() != null && canRemoteOffice == true){
                    remoteOfficeLines.add(line);
                }
            }
        }

        // The default line is skipped when its number equals the number being dialed, so the user
        // is not offered a call from the target line itself.
        if (defaultLine != null && defaultLine.getPhoneNumber() != null && !defaultLine.getPhoneNumber().equals(phoneNumber)) {
            // Softphone default lines are labelled with the line descriptor; other default lines
            // get the remote-control handset label with the short number, unless remote office is
            // enabled, in which case the remote-office block below covers them.
            if (defaultLine.getLineInfo() != null && defaultLine.isSoftphone()) {
                final String prefix = Localization.localize(IDS_MAKECALL_SOFTPHONE);
                adapter.add(new AbstractMap.SimpleEntry<String, LineWrapper>(prefix + " (" + defaultLine.getLineInfo().getU8sDescriptor() + ")", defaultLine));
            } else if (defaultLine.getRemoteOffice() == null || defaultLine.getRemoteOffice().getIEnabled() != 1)
            {
                final String defaulLineNumber = defaultLine.getPhoneNumber();
                if (defaulLineNumber != null) {
                    final String prefix = Localization.localize(IDS_MAKECALL_REMOTECONTROL_HANDSET);
                    adapter.add(new AbstractMap.SimpleEntry<String, LineWrapper>(prefix + " (" + formatShortPhoneNumber(defaulLineNumber) + ")", defaultLine));
                }
            }
        }

        if(!remoteOfficeLines.isEmpty()){
            for (LineWrapper lineWrapper: remoteOfficeLines) {
                final String lineWrapperNumber = lineWrapper.getPhoneNumber();
                // Remote-office lines whose number equals the target are skipped, the same rule as
                // for the default line.
                if (lineWrapperNumber != null && !lineWrapper.getPhoneNumber().equals(phoneNumber)) {
                    final String prefix = Localization.localize(IDS_MAKECALL_REMOTEOFFICE);
                    adapter.add(new AbstractMap.SimpleEntry<String, LineWrapper>(prefix + " (" + formatShortPhoneNumber(lineWrapperNumber) + ")", lineWrapper));
                }
            }
        }
        else if(defaultLine != null){
            // With no remote office active, the default line may instead get an entry to set
            // remote office up, if the CTI manager allows it and the line has a number.
            final boolean canRemoteOffice = ProcallApp.getInstance().getCtiManager().canRemoteOffice(defaultLine);
            final String defaultLineNumber = defaultLine.getPhoneNumber();
            if (canRemoteOffice && defaultLineNumber != null) {
                final String prefix = Localization.localize(IDS_REMOTEOFFICE_SET);
                adapter.add(new AbstractMap.SimpleEntry<String, LineWrapper>(prefix + " (" + formatShortPhoneNumber(defaultLineNumber) + ")", defaultLine));
            }
        }

        // Local smartphone, hidden when dialing directly via the default softphone line
        final LineWrapper localSmartphoneLineWrapper = ProcallApp.getInstance().getCtiManager().getLocalPhoneLine();
        // The smartphone entry is shown unless the default line is a softphone and dial-directly
        // is on; that keeps a lone softphone entry as the only option so makeCallDialog can dial
        // directly.
        if (defaultLine == null || !defaultLine.isSoftphone() || !Preferences.readDialDirectlyUsingSoftphone()) {
            if (localSmartphoneLineWrapper != null) {
                final String prefix = Localization.localize(IDS_MAKECALL_SMARTPHONE);
                adapter.add(new AbstractMap.SimpleEntry<String, LineWrapper>(prefix, localSmartphoneLineWrapper));
            }
        }
    }

    /**
     * Appends the SMS entry with a null line; makeCallDialog tells it apart by its label.
     */
    private static void addSmsToDialog(@Nonnull ArrayList<Map.Entry<String, LineWrapper>> adapter) {
        final String prefix = Localization.localize(IDS_SEND_SMS);
        // The null value is what makes setDataObject skip the line-based click handling for this
        // entry.
        adapter.add(new AbstractMap.SimpleEntry<String, LineWrapper>(prefix, null));
    }

    /**
     * Invokes an action using an action payload
     * <p>
     * Actions are: TEXT_CHAT, CREATE_GROUP_CHAT, AUDIO_CHAT, VIDEO_CHAT, PHONE_CALL, SMS, EMAIL, WEB, LOCATE
     * </p><p>
     * For further explanation of the action and the payload see documentation of {@link Action}
     * </p>
     *
     * @param activity       the activity starting the action
     * @param action         the action directive ({@link Action})
     * @param contactWrapper the contact the action is invoked for
     * @param payload        the action payload
     */
    public static void onAction(@Nonnull AbstractActivity activity, @Nonnull final Action action, @Nullable final ContactWrapper contactWrapper, @Nullable final ContactWrapperDetail payload) {
        // Each case checks its own preconditions (rights, presence, payload) and stops with a
        // toast or a log entry when they fail, so callers need no checks of their own.
        switch (action) {
            case TEXT_CHAT:
                // Text chat stops with a toast when the contact cannot text chat, including when
                // text chat is switched off.
                if (!ContactDetailHelper.canTextChat(ProcallApp.getInstance().getContactManager(), contactWrapper)) {
                    UIThread.runImmediately(() -> {
                        Toast.makeText(activity, R.string.IDS_SETTINGS_TEXTCHAT_DEACTIVATED, Toast.LENGTH_SHORT).show();
                    });
                    LOG.debug("will not start text chat due to invalid contact, missing static rights or text chat disabled");
                    break;
                }
                final String ourSipAddress = ProcallApp.getInstance().getContactManager().getOwnSipAddress();

                ChatWrapper wrapper = null;
                // A payload value, such as an address chosen on the detail screen, takes priority
                // over the contact when building the conversation.
                if (payload != null && payload.getValue() != null) {
                    wrapper = new ChatWrapper(ourSipAddress, payload.getValue());
                } else if (contactWrapper != null) {
                    wrapper = new ChatWrapper(ourSipAddress, contactWrapper);
                } else {
                    LOG.error("Could not create ChatWrapper will probably crash.");
                }

                final Intent chatActivityIntent = new Intent(activity, ChatActivity.class);
                if (wrapper != null) {
                    // Only a light copy of the chat wrapper is put into the intent, under the
                    // "conversation_wrapper" key that ChatActivity reads.
                    chatActivityIntent.putExtra("conversation_wrapper", ChatWrapper.generateLightChatWrapper(wrapper));
                }
                activity.startActivity(chatActivityIntent);
                break;

            case CREATE_GROUP_CHAT:
                final String sipAddress = ProcallApp.getInstance().getContactManager().getOwnSipAddress();
                if (payload != null) {
                    // The payload's generic object is cast to a collection of contacts; the
                    // payload title becomes the group chat title.
                    Collection<ContactWrapper> participantsSet = (Collection<ContactWrapper>) payload.getPayload();
                    if (participantsSet != null) {

                        // A single participant who cannot text chat aborts the whole group chat,
                        // and the method returns without creating anything.
                        for (ContactWrapper contactWrapperLocal : participantsSet) {
                            if (!ContactDetailHelper.canTextChat(ProcallApp.getInstance().getContactManager(), contactWrapperLocal)) {
                                UIThread.runImmediately(() -> Toast.makeText(activity, R.string.IDS_SETTINGS_TEXTCHAT_DEACTIVATED, Toast.LENGTH_SHORT).show());
                                return;
                            }
                        }
                        final ChatWrapper chatWrapper = new ChatWrapper(sipAddress, participantsSet, payload.getTitle());
                        // The group chat is registered with the chat manager before ChatActivity
                        // opens, so the screen opens on an existing conversation.
                        ProcallApp.getInstance().getChatManager().createGroupChat(chatWrapper);

                        final Intent intent = new Intent(activity, ChatActivity.class);
                        intent.putExtra("conversation_wrapper", ChatWrapper.generateLightChatWrapper(chatWrapper));
                        activity.startActivity(intent);
                    }
                } else {
                    LOG.warn("Payload needed for CREATE_GROUP_CHAT");
                }
                break;

            case AUDIO_CHAT:

                // Audio chat returns early with a toast when there is no network, before any
                // rights are checked.
                if (ShowToastIfYouHaveNoInternetConnection(activity)) return;

                // Missing contact or missing audio-chat right shows the feature-disabled toast; a
                // contact who is not available shows the offline toast.
                if (contactWrapper == null || !ProcallApp.getInstance().getContactManager().hasAudioChatRight()) {
                    UIThread.runImmediately(() -> Toast.makeText(activity, R.string.IDS_SETTINGS_AV_DEACTIVATED, Toast.LENGTH_SHORT).show());
                    LOG.debug("will not start AudioChat / avMakeCall due to invalid contact or missing static rights");
                    break;
                }

                if (!contactWrapper.availableForAudioChat()) {
                    UIThread.runImmediately(() -> Toast.makeText(activity, R.string.IDS_STATUS_OFFLINE, Toast.LENGTH_SHORT).show());
                    LOG.debug("will not start AudioChat / avMakeCall due to remote contact presence or capabilities");
                    break;
                }
                // The contact's SIP URI is the callee and the user's own SIP address is the
                // caller; the permission request and call start happen in startAudioVideoChat.
                startAudioVideoChat(activity, ProcallApp.getInstance().getContactManager().getOwnSipAddress(), contactWrapper.getSipUri(), AudioOnly);
                break;
            case VIDEO_CHAT:
                // Video chat checks the video right and the contact's video availability in the
                // same order as audio chat.
                if (contactWrapper == null || !ProcallApp.getInstance().getContactManager().hasVideoChatRight()) {
                    UIThread.runImmediately(() -> Toast.makeText(activity, R.string.IDS_SETTINGS_AV_DEACTIVATED, Toast.LENGTH_SHORT).show());
                    LOG.debug("will not start VideoChat / avMakeCall due to invalid contact or missing static rights");
                    break;
                }
                if (!contactWrapper.availableForVideoChat()) {
                    UIThread.runImmediately(() -> Toast.makeText(activity, R.string.IDS_STATUS_OFFLINE, Toast.LENGTH_SHORT).show());
                    LOG.debug("will not start VideoChat / avMakeCall due to remote contact presence or capabilities");
                    break;
                }
                startAudioVideoChat(activity, ProcallApp.getInstance().getContactManager().getOwnSipAddress(), contactWrapper.getSipUri(), AVCallType.AudioVideo);
                break;
            case PHONE_CALL:
                if (payload != null && payload.getValue() != null) {
                    // Phone calls go through the line picker without the SMS option; a null value
                    // is logged instead.
                    makeCallDialog(activity, payload.getValue());
                } else {
                    LOG.warn("Payload needed for PHONE_CALL");
                }
                break;
            case SMS:
                if (payload != null) {
                    // The SMS target is the payload value, passed on to sendSMS as is.
                    sendSMS(activity, payload.getValue());
                } else {
                    LOG.warn("Payload needed for SMS");
                }
                break;
            case EMAIL:
                if (payload != null) {
                    // No subject, body or attachments: the empty varargs array leaves the intent
                    // with just the recipient.
                    sendEMail(activity, new String[]{payload.getValue()}, null, null);
                } else {
                    LOG.warn("Payload needed for EMAIL");
                }
                break;
            case WEB:
                if (payload != null && payload.getValue() != null) {
                    openSite(activity, payload.getValue());
                } else {
                    LOG.error("Communication.onAction: payload.getValue() is null.");
                }
                break;
            case LOCATE:
                if (payload != null && payload.getValue() != null) {
                    openMap(activity, payload.getValue());
                } else {
                    LOG.warn("Payload needed for LOCATE");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true, after showing a short toast, when the system monitor reports no network, so
     * callers can return at once.
     */
    private static boolean ShowToastIfYouHaveNoInternetConnection(AbstractActivity activity) {
        if(!ProcallApp.getInstance().getSystemMonitor().isNetworkAvailable())
        {
            UIHelper.showToast(Localization.localize(IDS_ERROR_LOGIN_NO_CONNECTION), Toast.LENGTH_SHORT);
            LOG.debug("will not start AudioChat / avMakeCall because phone has no internet connection");
            return true;
        }
        return false;
    }

    /**
     * Shares a link via Shareactivity that contains links
     */
    public static void shareLink(@Nonnull Context context, @Nonnull String link){
        // Shares the link as plain text through a chooser titled with the share label; launch
        // failures are only logged.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, link);
        i.setType("text/plain");
        Intent chooser = Intent.createChooser(i,Localization.localize(IDS_SHARE));
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            LOG.error("shareLink error - link:"+link+" error:"+e.getMessage(), e);
        }
    }
    public static void shareFile(@Nonnull Context context, @Nonnull Uri uri, @Nonnull String mimeType){
        //.pdf: application/pdf
        //.png: image/png
        Intent i = new Intent(Intent.ACTION_SEND);
        // The content URI is sent as a stream extra with the caller's MIME type, such as
        // application/pdf for a PDF.
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.setType(mimeType);
        // The read grant is set on the inner intent and on the chooser, so whichever app the user
        // picks can open the content URI; setFlags replaces any earlier flags on the inner intent.
        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(i, Localization.localize(IDS_SHARE));
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try{
            context.startActivity(chooser);
        } catch (final Throwable e) {
            LOG.error("Share error - uri:"+uri.getPath()+" mime:"+mimeType+" error:"+e.getMessage(), e);
        }
    }

}
