package com.evvenex.apps.android.procallmobileng.utils;

import android.util.Log;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Looks up string resources by name or id through the app's resources.
 */
public final class Localization {

    /**
     * Example: <br>
     * &lt;string name="IDS_GUI_ALLOWTEAMNOTIFICATION_MSG_DEF">allow team notifications&lt;/string>
     *
     * Usage: localize("IDS_GUI_ALLOWTEAMNOTIFICATION_MSG_DEF")
     */
    public static @Nonnull String localize(@Nullable String string) {
        // Null yields "" with a warning, so callers never receive null.
        if (string == null) {
            Log.w("Warn", "Could not localize string == null");
            return "";
        }
        // Numeric input is returned re-parsed: "007" becomes "7" and "+5" becomes "5". Numbers
        // outside the int range fail to parse and go through the resource lookup instead.
        try {
        	// Some strings are plain numbers and need no localization
            return String.valueOf(Integer.parseInt(string));
        } catch (Exception ex) {
            int id = ProcallApp.getInstance().getResources().getIdentifier(string, "string", ProcallApp.getInstance().getPackageName());
            // Unknown resource names are returned unchanged, so a missing key shows the key
            // itself.
            if (id == 0) {
                return string;
            }

            // Texts containing a % char are formatted with the short product name as argument
            final String localized = String.valueOf(ProcallApp.getInstance().getResources().getText(id));
            // Any '%' triggers formatting with the short product name as the only argument. If the
            // text needs more arguments, formatting fails and the two-argument localize returns
            // the key name.
            return localized.contains("%")
                    ? localize(string, localize(R.string.IDS_OEM_PN_CTICLIENT_SHORT))
                    : localized;
        }
    }

    /**
     * Example:<br>
     * &lt;string name="IDS_GUI_NEW_MESSAGE">New Message from %s.&lt;/string><br>
     *
     * Usage: String.format(Localization.localize("IDS_GUI_NEW_MESSAGE",
     *			Notification.getDisplayName()));
     */
    public static @Nonnull String localize(@Nonnull String string, @Nonnull Object... formatArgs) {
        int id = ProcallApp.getInstance().getResources().getIdentifier(string, "string", ProcallApp.getInstance().getPackageName());
        if (id == 0) {
            return string;
        }

        // Formatting errors, such as too few arguments, are caught and the resource name is
        // returned instead of throwing.
        try {
            return ProcallApp.getInstance().getResources().getString(id, formatArgs);
        } catch (Exception ex) {
            return string;
        }
    }

    /**
     * Use this for strings that could contain a given format, but can be empty at some points.
     * If this string still contains a "%"-sign afterwards the app will crash since the string
     * can not be templated.
     */
    public static @Nonnull String safelyLocalizeStringThatCouldContainFormatter(@Nonnull String string,
                                                                                @Nonnull Object... formatArgs) {
        final int id = ProcallApp.getInstance().getResources().getIdentifier(string, "string", ProcallApp.getInstance().getPackageName());
        if (id == 0) {
            return string;
        }

        final String localized = String.valueOf(ProcallApp.getInstance().getResources().getText(id));
        return localized.contains("%")
                ? localize(string, formatArgs.length > 0
                        ? formatArgs
                        : new Object[]{localize(R.string.IDS_OEM_PN_CTICLIENT_SHORT)})
                : ProcallApp.getInstance().getResources().getString(id, formatArgs);
    }

    /**
     * Non-null variant of {@code ProcallApp.getInstance().getResources().getText(int)}.
     */
    public static @Nonnull String localize(int id) {
        // String.valueOf on the CharSequence drops any styling spans.
        return String.valueOf(ProcallApp.getInstance().getResources().getText(id));
    }

    /**
     * Convenience method for {@code ProcallApp.getInstance().getResources().getString(int, Object...)}.
     */
    public static @Nonnull String localize(int id, @Nonnull Object... formatArgs) {
        return ProcallApp.getInstance().getResources().getString(id, formatArgs);
    }

    /**
     * Advanced localization method that selects the localized string based on the given contact's presence.
     *
     * @param contactWrapper the contact.
     */
    public static String localizePresence(@Nonnull ContactWrapper contactWrapper) {
        switch (contactWrapper.getPresenceState()) {
            case AVAILABLE:
                return localize(R.string.IDS_AVAILABLE);
            case BUSY:
                return localize(R.string.IDS_ABSENTSTATE_BUSY);
            case ABSENT:
                return localize(R.string.IDS_ABSENTSTATE_AWAY);
            case DND:
                return localize(R.string.IDS_ABSENTSTATE_DONOTDISTURB);
            case IDLE:
                return localize(R.string.IDS_STATUS_ABSENTIDLE);
            case OFFLINE:
                // OFFLINE shares the "unknown" text with states not listed here.
                return localize(R.string.IDS_UNKNOWN);
            default:
                return localize(R.string.IDS_UNKNOWN);
        }
    }

}
