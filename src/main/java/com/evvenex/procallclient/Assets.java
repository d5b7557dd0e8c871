/*
 * Holds the image asset names the client uses as plain string constants, grouped by where they
 * appear: call controls, tab bar, line states, presence, absence, appointments and journal
 * entries. The class only stores values, and other code such as Action reads them by name. Several
 * constants share a value, such as LinesForward and CallRedirect.
 */
package com.evvenex.procallclient;

public final class Assets {

    public final static String CallMakeAnother = "arrow_fork";
    public final static String PhoneNumber = "phone_receiver4";
    public final static String PhoneKeyPad = "numeric_keypad2";
    public final static String AudioChat = "headset";
    public final static String VideoChat = "media_play";
    public final static String TextChat = "speech_balloon";
    public final static String Internet = "webicon";
    public final static String EMail = "mail";
    public final static String Address = "map_location";
    /**
     * Tab bar icons. TabBarMessage holds the same name that Action uses literally for TEXT_CHAT
     * and SMS, so changing one without the other makes them show different images.
     */
    public final static String TabBarSearch = "magnifying_glass";
    public final static String TabBarMessage = "message";
    public final static String TabBarContacts = "user";
    public final static String TabBarHistory = "history";
    public final static String TabBarSesttings = "menu";
    /**
     * Line state icons, covering forwarding, do-not-disturb and the phone states of a line.
     */
    public final static String LinesForward = "arrow_right";
    public final static String LinesDoNotDisturb = "sign_forbidden";
    public final static String LinesPhoneFree = "phone_free";
    public final static String LinesPhoneOutOfService = "phone_outofservice";
    public final static String LinesPhoneRinging = "phone_ringing";
    public final static String LinesPhoneSpeech = "phone_speech_bubble";
    public final static String LinesPhoneBusy = "phone_busy";
    public final static String LinesPhoneInternalCall = "phone_internalcall";
    /**
     * Unlike its neighbours, this name uses a dot rather than underscores, like the Presence and
     * Appointment groups below.
     */
    public static final String LineStatusOverlayForward = "line.forward";
    /**
     * Same value as LinesForward, so both show the same asset.
     */
    public final static String CallRedirect = "arrow_right";
    public final static String CallUnHold = "media_step_forward";
    public final static String CallHold = "media_pause";
    public final static String CallSwapHold = "arrow_shuffle";
    public final static String CallAnswer = "phone_receiver2";
    public final static String CallHangup = "phone_hang_up";
    public final static String CallConference = "arrow_merge";

    /**
     * Presence names, all in dotted form.
     */
    public final static String PresenceOffline = "presence.offline";
    public final static String PresenceAvailable = "presence.available";
    public final static String PresenceIdle = "presence.idle";
    public final static String PresenceBusy = "presence.busy";
    public final static String PresenceAbsent = "presence.absent";
    public final static String PresenceDoNotDisturb = "presence.dnd";

    /**
     * Absence state names use underscores and a presence_ prefix, so they are different strings
     * from the dotted Presence names above even where the words overlap.
     */
    public final static String AbsentStateAbsent = "presence_absent";
    public final static String AbsentStateAvailable = "presence_available";
    public final static String AbsentStateBusy = "presence_busy";
    public final static String AbsentStateDoNotDisturb = "presence_donotdisturb";
    public final static String AbsentStateUnknown = "presence_unknown";

    public final static String AppointmentStateOutOfOffice = "appointment.outofoffice";
    public final static String AppointmentStateBusy = "appointment.busy";

    /**
     * Journal icons are split by medium (call, audio chat, video chat, chat) and by direction.
     * Only the call group has intern variants, and chat has a single value.
     */
    public final static String JournalCallTypeCallInbound = "journal_call_inbound";
    public final static String JournalCallTypeCallInboundMissed = "journal_call_inbound_missed";
    public final static String JournalCallTypeCallInboundIntern = "journal_call_inbound_intern";
    public final static String JournalCallTypeCallOutbound = "journal_call_outbound";
    public final static String JournalCallTypeCallOutboundIntern = "journal_call_outbound_intern";

    public final static String JournalCallTypeAudioInbound = "journal_audiochat_inbound";
    public final static String JournalCallTypeAudioInboundMissed = "journal_audiochat_inbound_missed";
    public final static String JournalCallTypeAudioOutbound = "journal_audiochat_outbound";

    public final static String JournalCallTypeVideoInbound = "journal_videochat_inbound";
    public final static String JournalCallTypeVideoInboundMissed = "journal_videochat_inbound_missed";
    public final static String JournalCallTypeVideoOutbound = "journal_videochat_outbound";

    public final static String JournalCallTypeChat = "journal_chat";

}
