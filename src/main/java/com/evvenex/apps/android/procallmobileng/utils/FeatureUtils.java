/*
 * Answers feature-flag questions by combining the client version, the server version and build
 * switches. Client 7.x status comes from the VERSION_STRING resource, server support from version
 * checks on the app's settings manager, and the 7.2.10 and 7.3 client checks compare the fixed
 * string from getClientVersion. Beta comes from Preferences, while isDebugVersion is hard-wired to
 * false, so any flag that ORs it in depends only on its other terms. isSettingAvailable folds
 * these flags into a decision for each settings subpage item.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.os.Build;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset.AvayaHandsetHookReceiver;
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.InfoAndFeedbackListItem;
import com.evvenex.apps.android.procallmobileng.component.settings.settingsSubpages.model.SettingsSubpageItem;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.asnconnector.manager.SettingsManager;
import com.evvenex.asnconnector.util.reflection.ReflectionUtil;

import javax.annotation.Nonnull;

/**
 * Use this class to enable/disable features depending on the server and client version
 */
public class FeatureUtils {

    /**
     * Is used to enable more beta features
     */
    public static boolean isBetaVersion() {
        return Preferences.isBetaEnabled();
    }

    /**
     * Check if a test class exists.
     *
     * @return True if it's a test version which is being executed, false otherwise
     */
    public static boolean isTestVersion() {
        // The class is looked up by name through ReflectionUtil, so the answer depends on whether
        // this UI test base class can be found at runtime.
        final String UI_TEST_CLASS_IDENTIFIER = "com.evvenex.apps.android.procallmobileng.UiTestCaseBase";
        return ReflectionUtil.checkIfClassExists(UI_TEST_CLASS_IDENTIFIER);
    }

    public static boolean isEmulator() {
        // && binds tighter than ||, so brand and device must both start with "generic" for the
        // first term, while any one of the remaining Build checks alone returns true.
        return Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.PRODUCT.contains("sdk_google")
                || Build.PRODUCT.contains("google_sdk")
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("sdk_x86")
                || Build.PRODUCT.contains("vbox86p")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator");
    }

    // Technical:

    private static boolean isClientVer7x() {
        // Any VERSION_STRING other than exactly "ver6x" counts as a 7.x client.
        return !ProcallApp.getInstance().getResources().getString(R.string.VERSION_STRING).equals("ver6x");
    }

    private static boolean isServerVer63() {
        return ProcallApp.getInstance().getSettingsManager().availableWithServerVersion("6.3");
    }

    private static boolean isServerVer64() {
        return ProcallApp.getInstance().getSettingsManager().availableWithServerVersion("6.4");
    }

    private static boolean isServerVer7x() {
        return ProcallApp.getInstance().getSettingsManager().availableWithServerVersion("7.0");
    }

    private static boolean isServerVer72() {
        return ProcallApp.getInstance().getSettingsManager().availableWithServerVersion("7.2");
    }

    /**
     * Add features if version 7.2.10 is available on client
     */
    private static boolean isClientVer721x() {
        ProcallApp.getInstance().getSettingsManager();
        // The static SettingsManager.availableWithVersion compares the fixed string from
        // getClientVersion against the threshold; it does not take the instance fetched on the
        // line above.
        return SettingsManager.availableWithVersion(getClientVersion(), "7.2.10");
    }

    /**
     * Add features if version 7.3 is available on client
     */
    private static boolean isClientVer73() {
        ProcallApp.getInstance().getSettingsManager();
        return SettingsManager.availableWithVersion(getClientVersion(), "7.3");
    }

    private static boolean isProcallMobileApp() {
        // Any package name other than this exact id disables Play Store rating and the privacy
        // policy entry.
        return ProcallApp.getInstance().getPackageName().equals("com.evvenex.apps.android.procallmobileng");
    }

    public static int getServerInterfaceVersion() {
        // Returns 70 for a 7.x client and 61 otherwise, whatever the server version.
        return isClientVer7x() ? 70 : 61;
    }

    // Features:

    public static boolean isNewLoginPageEnabled() {
        return isClientVer7x();
    }

    public static boolean isNewJournalScreenEnabled() {
        return isClientVer7x();
    }

    public static boolean isMaterialDesignEnabled() {
        return isClientVer7x();
    }

    /**
     * Features gated this way need both sides at 7.x: a 7.x client whose server fails the "7.0"
     * check gets false.
     */
    public static boolean isFileTransferEnabled() {
        return isClientVer7x() && isServerVer7x();
    }

    public static boolean isReplyMessageEnabled() {
        return isClientVer7x() && isServerVer7x();
    }

    public static boolean isForwardMessageEnabled() {
        return isClientVer7x() && isServerVer7x();
    }

    public static boolean isDeleteMessageEnabled() {
        return isServerVer63();
    }

    public static boolean isConnectionServiceIntegrationEnabled() {
        return !AvayaHandsetHookReceiver.Companion.isAvayaVantage();
    }

    public static boolean isSearchInChatListEnabled() {
        return isClientVer7x() && isServerVer7x();
    }

    public static boolean isSearchInSingleChatEnabled() {
        return isClientVer7x() && isServerVer7x();
    }

    public static boolean isTransferCallEnabled() {
        return isServerVer64();
    }

    public static boolean isNotificationSettingAvailable() {
        return isClientVer7x() && isServerVer7x();
    }

    public static boolean isHoldCallSupported() {
        return isClientVer7x() && isServerVer7x();
    }

    public static boolean isAlertForBadCallQualityEnabled() {
        // The 7.3 client check or the beta preference turns this on; because isDebugVersion
        // returns false, that term never contributes.
        return isClientVer73() || isBetaVersion() || isDebugVersion();
    }

    public static boolean isNewCallScreenEnabled() {
        return isClientVer73() || isBetaVersion() || isDebugVersion();
    }

    public static boolean isCallStatisticsDebugViewEnabled() {
        return isBetaVersion() || isDebugVersion();
    }

    /**
     * Checks whether -in general- a settings subpage item should be shown or not
     */
    public static boolean isSettingAvailable(@Nonnull SettingsSubpageItem item) {
        // Collapses the version pair into one level: 7 only when client and server are both 7.x,
        // otherwise 6, e.g. a 7.x client on a server that fails the "7.0" check gets 6.
        int clientVersion = isClientVer7x() && isServerVer7x() ? 7 : 6;

        // Beta shows items whose minimum version is Integer.MAX_VALUE, which the final comparison
        // would always reject because the level is at most 7.
        if ((isBetaVersion() || isDebugVersion()) && item.getMinVersion() == Integer.MAX_VALUE) {
            return true;
        } else if (item == InfoAndFeedbackListItem.PLAYSTORE_RATING && !isPlayStoreRatingEnabled()) {
            return false;
        } else if (item == InfoAndFeedbackListItem.FEEDBACK && !isSendFeedbackEnabled()) {
            return false;
        } else if (item == InfoAndFeedbackListItem.PRIVACY_POLICY && !isPrivacyPolicyEnabled()) {
            return false;
        }

        // An item with minimum 7 is shown at level 7 and hidden at level 6; one with minimum 6 or
        // lower is shown at both.
        return clientVersion >= item.getMinVersion();
    }

    public static boolean isPlayStoreRatingEnabled() {
        return isProcallMobileApp();
    }

    public static boolean isContactListFilterSortCollapseEnabled() {
        return isServerVer72() || isBetaVersion() || isDebugVersion();
    }

    public static boolean isSendFeedbackEnabled() {
        return isDebugVersion();
    }

    public static boolean isPrivacyPolicyEnabled() {
        // The main package name is required in every case; within that, the 7.2.10 client check or
        // beta enables it.
        return isProcallMobileApp() &&
                (isClientVer721x() ||
                        isBetaVersion() || isDebugVersion());

    }

    private static String getClientVersion() {
        // Fixed client version read by the two private client threshold checks.
        return "7.2.31";
    }

    public static boolean isDebugVersion() {
        // Always false here, so isSendFeedbackEnabled is false and the debug term of every other
        // flag adds nothing.
        return false;
    }

}
