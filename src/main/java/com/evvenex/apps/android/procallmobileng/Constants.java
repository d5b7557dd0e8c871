package com.evvenex.apps.android.procallmobileng;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.evvenex.apps.android.procallmobileng.utils.Localization;

public class Constants {

    /**
     * STATUS OF PRESENCE
     */
    public static final int CUSTOM_PRESENCE     = -2;

    /**
     * BUTTONS FOR NUMPAD
     */
    public static final String NUMPAD_ZERO      = "0";
    public static final String NUMPAD_ONE       = "1";
    public static final String NUMPAD_TWO       = "2";
    public static final String NUMPAD_THREE     = "3";
    public static final String NUMPAD_FOUR      = "4";
    public static final String NUMPAD_FIVE      = "5";
    public static final String NUMPAD_SIX       = "6";
    public static final String NUMPAD_SEVEN     = "7";
    public static final String NUMPAD_EIGHT     = "8";
    public static final String NUMPAD_NINE      = "9";
    public static final String NUMPAD_ASTERISK  = "*";
    public static final String NUMPAD_HASH      = "#";
    public static final String NUMPAD_PLUS      = "+";

    /**
     * TAB NAMES IN BOTTONNAVIGATION BAR
     */
    public static final String CONTACTS_TAB     = Localization.localize(R.string.IDS_CONTACTS);
    public static final String CHATS_TAB        = Localization.localize(R.string.IDS_CHATS);
    public static final String JOURNAL_TAB      = Localization.localize(R.string.IDS_PANE_CALLS);
    public static final String SETTINGS_TAB     = Localization.localize(R.string.IDS_ME);

    /**
     * DIMENSIONS
     */
    public static final int PADDING_XXL                 = (int) getResources().getDimension(R.dimen.padding_xxl);
    public static final int PADDING_XL                  = (int) getResources().getDimension(R.dimen.padding_xl);
    public static final int PADDING_L                   = (int) getResources().getDimension(R.dimen.padding_l);
    public static final int PADDING_M                   = (int) getResources().getDimension(R.dimen.padding_m);
    public static final int PADDING_S                   = (int) getResources().getDimension(R.dimen.padding_s);
    public static final int PADDING_XS                  = (int) getResources().getDimension(R.dimen.padding_xs);
    public static final int PADDING_XXS                 = (int) getResources().getDimension(R.dimen.padding_xxs);
    public static final int PADDING_LISTVIEW            = (int) getResources().getDimension(R.dimen.padding_listview);

    public static final int MEDIUM_MARGIN_SWIPE         = (int) getResources().getDimension(R.dimen.medium_image);
    public static final int XS_SMALL_MARGIN_SWIPE       = (int) getResources().getDimension(R.dimen.x_small_image);

    /**
     * COLORS
     */
    public static final ColorStateList BLACK                = ColorStateList.valueOf(getColor(R.color.black));
    public static final ColorStateList TINT                 = ColorStateList.valueOf(getColor(R.color.tint));
    public static final ColorStateList PRODUCT_SPECIFIC_COLOR  = ColorStateList.valueOf(getColor(R.color.product_specific_color));
    public static final ColorStateList LIGHT_TINT           = ColorStateList.valueOf(getColor(R.color.tint_highlight));
    public static final ColorStateList RED                  = ColorStateList.valueOf(getColor(R.color.red));
    public static final ColorStateList WARN                 = ColorStateList.valueOf(getColor(R.color.warn));
    public static final ColorStateList GRAY                 = ColorStateList.valueOf(getColor(R.color.gray));
    public static final ColorStateList DARK_GRAY8           = ColorStateList.valueOf(getColor(R.color.dark_gray8));
    public static final ColorStateList DARK_GRAY5           = ColorStateList.valueOf(getColor(R.color.dark_gray5));
    public static final ColorStateList LIGHT_GRAY           = ColorStateList.valueOf(getColor(R.color.light_gray));
    public static final ColorStateList LIGHTER_GRAY         = ColorStateList.valueOf(getColor(R.color.lighter_gray));
    public static final ColorStateList WHITE                = ColorStateList.valueOf(getColor(R.color.white));
    public static final ColorStateList SEMI_OPAQUE_BLACK    = ColorStateList.valueOf(getColor(R.color.semi_opaque_black));
    public static final ColorStateList SEMI_OPAQUE_WHITE    = ColorStateList.valueOf(getColor(R.color.semi_opaque_white));
    public static final ColorStateList TRANSPARENT          = ColorStateList.valueOf(getColor(R.color.transparent));
    public static final ColorStateList HINT                 = ColorStateList.valueOf(getColor(R.color.hint));

    public static final int CHAT_SEARCH_HIGHLIGHT_TEXT               = getColor(R.color.chat_search_highlight_text);
    public static final int CHAT_SEARCH_HIGHLIGHT_BUBBLE_BACKGROUND  = getColor(R.color.chat_search_highlight_bubble_background);
    public static final int CHAT_STATUS_BUBBLE                       = getColor(R.color.chat_status_bubble);
    public static final int CHAT_STATUS_TEXT                         = getColor(R.color.chat_status_text);
    public static final int CHAT_INCOMING_BUBBLE                     = getColor(R.color.chat_incoming_bubble);
    public static final int CHAT_OUTCOMING_BUBBLE                    = getColor(R.color.chat_outcoming_bubble);
    public static final int CHAT_INCOMING_BUBBLE_SELECTED            = getColor(R.color.chat_incoming_bubble_selected);
    public static final int CHAT_OUTCOMING_BUBBLE_SELECTED           = getColor(R.color.chat_outcoming_bubble_selected);
    public static final ColorStateList CHAT_READ_NOTIFICATION        = ColorStateList.valueOf(getColor(R.color.chat_read_notification));

    public static final ColorStateList CALL_REJECT          = ColorStateList.valueOf(getColor(R.color.call_reject));
    public static final ColorStateList CALL_ACCEPT          = ColorStateList.valueOf(getColor(R.color.call_accept));
    public static final ColorStateList CALL_ACTIVE          = ColorStateList.valueOf(getColor(R.color.call_active));
    public static final ColorStateList CALL_DEACTIVE        = ColorStateList.valueOf(getColor(R.color.call_deactive));

    public static int SWIPE_BG_READ                         = getColor(R.color.swipe_background_read);
    public static int SWIPE_BG_UNREAD                       = getColor(R.color.swipe_background_unread);

    private static int getColor(int color) {
        return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ContextCompat.getColor(ProcallApp.getInstance(), color) : getResources().getColor(color);
    }

    private static Resources getResources() {
        return ProcallApp.getInstance().getResources();
    }

    /**
     * SIZE OF TEXT
     */
    public static final int HEADER_XS_HEIGHT            = 20;
    public static final int HEADER_S_HEIGHT             = 30;
    public static final int HEADER_M_HEIGHT             = 40;
    public static final int HEADER_L_HEIGHT             = 50;
    public static final int HEADER_XL_HEIGHT            = 60;
    public static final int HEADER_XXS_HEIGHT           = 10;

    /**
     * SIZE OF IMAGES
     */
    public static final int IMAGE_S_SIZE                = 16;
    public static final int IMAGE_M_SIZE                = 24;
    public static final int IMAGE_L_SIZE                = 32;
    public static final int IMAGE_XXL_SIZE              = 44;
    public static final int IMAGE_XXXL_SIZE             = 64;

    /**
     * MAX COUNT OF LISTITEM TYPE
     */
    public static final int MAX_LISTITEM_TYPE_COUNT = 100;

    /**
     * LISTITEM TYPES
     */
    public static final int CONTACT_LISTITEM                = 1;
    public static final int JOURNAL_LISTITEM                = 2;
    public static final int LINE_LISTITEM                   = 3;
    public static final int SETTINGS_LISTITEM               = 4;
    public static final int MY_CHAT_LISTITEM                = 5;
    public static final int OTHER_CHAT_LISTITEM             = 6;
    public static final int EVENT_CHAT_LISTITEM             = 7;
    public static final int TYPING_EVENT_CHAT_LISTITEM      = 8;
    public static final int CONTACT_PHONE_LISTITEM          = 9;
    public static final int PERMISSION_LISTITEM             = 10;
    public static final int CONTACT_IMAGES                  = 11;
    public static final int JOURNAL_CONTACT_IMAGES          = 12;
    public static final int SWITCH_ITEM                     = 20;
    public static final int LISTITEM_TEXTLEFT_TEXTRIGHT     = 21;
    public static final int LISTITEM_TEXTLEFT_IMAGERIGHT    = 22;
    public static final int LISTITEM_INPUT                  = 23;
    public static final int LISTITEM                        = 24;
    public static final int LISTITEM_MULTILINETEXT          = 31;
    public static final int LISTITEM_EDITTEXT               = 30;
    public static final int LISTITEM_BUTTON                 = 32;
    public static final int LISTITEM_LABELED_INPUT          = 33;
    public static final int LISTITEM_NUMPADBUTTON           = 60;

    /**
     * WITH OR WITHOUT CALL BUTTON
     */
    public static final int WITH_CALL_BUTTON            = 0;
    public static final int WITHOUT_CALL_BUTTON         = 1;

    /**
     * STRING CONSTANTS
     */
    public static final String TYPE                     = "type";
    public static final String TO_SIP_OR_NUMBER         = "toSipOrNumber";
    public static final String CALL                     = "call";
    public static final String NOTE                     = "note";
    public static final String CONTACT_ID               = "contact";
    public static final String CONVERSATION_ID          = "conversation";
    public static final String JOURNAL_ID               = "journalId";
    public static final String FINISH_IN_BACKGROUND     = "finish_in_background";
    public static final String CERTIFICATE_ID           = "certificateId";
    public static final String LINE_ID                  = "lineId";
    public static final String FLAGS_ID                 = "flagsId";
    public static final String INDEX                    = "index";
    public static final String TITLE_STRING             = "titleString";
    public static final String CHAT_SEARCH_STRING       = "chat_search_string";
    public static final String CHAT_SEARCH_EVENT_ID     = "chat_search_event_id";
    public static final String PHONE_NUMBER             = "phoneNumber";
    public static final String PHONE_NUMBER_ID          = "phoneNumberId";
    public static final String WEBVIEW_URL              = "webview_url";
    public static final String AV_CALL_ID               = "avCallId";
    public static final String LINE_NAME                = "lineName";
    public static final String SHOW_PHONE_NUMERS_ONLY   = "SHOW_PHONE_NUMERS_ONLY";
    public static final String CONTACT_WRAPPER_ID       = "contact_wrapper_id";
    public static final String CONVERSATION_WRAPPER_ID  = "conversation_wrapper_id";
    public static final String PHONE_ACCOUNT_ID         = "phoneAccountId";
    public static final String FORWARD_EVENT            = "forward_event";
    public static final String GROUP_CHAT_TITLE_VISIBLE = "GROUP_CHAT_TITLE_VISIBLE";
    public static final String CHAT_WRAPPER             = "CHAT_WRAPPER";

    /**
     * LISTENER
     */
    public static final String CONTACT_LISTENER         = "contactListener";
    public static final String NUMPAD_LISTENER          = "numpadListener";

    /**
     * POPUP AND DIALOG STRING CONSTANTS
     */
    public static final String AUTO_ACCEPT_AUDIO_ONLY   = "autoAcceptAudioOnly";
    public static final String AUTO_ACCEPT_CALL_ID      = "autoAcceptCallID";

    /**
     * CONTACT
     */
    public static final String CONTACT_WRAPPER            = "contact_wrapper";
    public static final String CONVERSATION_WRAPPER       = "conversation_wrapper";
    public static final String ACTION_STOP_FOREGROUND_ACTION      = "actionStopForegroundAction";
    public static final String ACTION_START_FOREGROUND_ACTION     = "actionStartForegroundAction";

    /**
     * FILESHARE STRING CONSTANTS
     */
    public static final String FILE_URI_TO_SHARE        = "share_file_uri_to_procall";
    public static final String STRING_TO_SHARE          = "share_text_to_procall";
    public static final String SHARE_TO_PROCALL         = "share_to_procall";
    public static final String SEND_BUTTON_VISIBLE      = "send_button_visible";

    /**
     * FOR NEW CAPTURE VIDEO ACTIVITY
     */
    public static final String SELECTED_CAMERA_MODE     = "SELECTED_CAMERA_MODE";
    public static final String SELECTED_FLASH_MODE      = "SELECTED_FLASH_MODE";
    public static final String SELECTED_FACING_MODE     = "SELECTED_FACING_MODE";
    public static final String SELECTED_ILLUMINATION    = "SELECTED_ILLUMINATION";

    /**
     *INCOMING CALL
     */
    public static final String INCOMING_CALL_FROM_BACKGROUND     = "incomingCallFromBackground";
    public static final String INCOMING_CALL_REJECTED            = "incomingCallRejected";
    public static final String INCOMING_CALL_ACCEPTED            = "incomingCallAccepted";
    public static final String INCOMING_CALL_CALLER_NAME         = "incomingCallCallerName";
    public static final String INCOMING_CALL_CALLER_PHONENUMBER  = "incomingCallCallerPhoneNumber";
    public static final String INCOMING_CALL_CALL_ID             = "incomingCallCallId";
    public static final String INCOMING_CALL_HAS_VIDEO           = "incomingCallHasVideo";


    /**
     * SEARCH FILTER FOR JOURNAL AND CHAT
     */
    public static final String SEARCH_FILTER            = "SEARCH_FILTER";

    /**
     * ACTION BAR TYPE
     */
    public static final String ACTION_BAR_TYPE          = "ACTION_BAR_TYPE";

    /**
     * FOR FOREGROUND SERVICE
     */
    public static final int NOTIFICATION_ID_FOREGROUND_SERVICE  = 114116;

    /**
     * PRESENCE
     */
    public static final String SELECTED_PRESENCE_PROFILE         = "selected_presence_profile";
}
