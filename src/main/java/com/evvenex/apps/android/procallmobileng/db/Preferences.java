/*
 * Stores the app's settings in private Android SharedPreferences files, mostly one file named
 * "UserDefaults" plus "lineLabels" and "lineNames" for line labels. Every write opens an editor on
 * that file, puts values under fixed key strings and calls apply. Login data is split into
 * separate keys, with the password passed through the app's Crypt before storing. Certificates and
 * the own contact are turned into Base64 text by Java serialization
 * (objectToString/stringToObject). readDefaultLineId and readLineLabel move values from older keys
 * or files the first time they are read. An instance serves as LoginParameterStorage by delegating
 * to the static login methods.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.model.CertificateWrapper;
import com.evvenex.apps.android.procallmobileng.utils.Crypt;
import com.evvenex.asnconnector.connection.LoginParameterStorage;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebserviceLoginParameters;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapperMutable;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.scottyab.aescrypt.AESCrypt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Nearly every member is static and works on the shared store. The instance methods are the four
 * LoginParameterStorage overrides, which delegate to the static login and logged-in-flag methods,
 * and deleteCertificates.
 */
public class Preferences implements LoginParameterStorage {

    private static Logger LOG = LoggerFactory.getLogger(Preferences.class);

    /**
     * All login fields are put into one editor and applied together, so readLoginParameters sees a
     * consistent set. With null parameters only an error is logged and nothing is written. The
     * VALID flag is not touched here; it is kept separately by setLoginParametersValid.
     */
    public static void savePreferredLoginParameters(@Nullable WebserviceLoginParameters loginParameters) throws MalformedURLException {
        if (loginParameters != null) {
            SharedPreferences.Editor editor = getApplicationPreferences().edit();
            editor.putString("USER_NAME", loginParameters.getUserName());
            Crypt crypt = ProcallApp.getInstance().getCrypt();
            // When Crypt is null, the PASSWORD key is not written, so the previously stored
            // encrypted password stays while the other fields are overwritten.
            if (crypt != null) {
                // password can be null; in this case store an empty string
                String encryptedPassword = (loginParameters.getPassword() == null)
                        ? ""
                        : ProcallApp.getInstance().getCrypt().encrypt(loginParameters.getPassword());
                editor.putString("PASSWORD", encryptedPassword);
            } else {
                LOG.error("Preferences.savePreferredLoginParameters: ProcallApp.getInstance().getCrypt() is null.");
            }
            // URL, id and flags are written even when the password could not be encrypted.
            editor.putString("URL", loginParameters.getServerUrl());
            editor.putString("UCCONNECT_ID", loginParameters.getUcconnectId());
            editor.putBoolean("UCCONNECT_ENABLED", loginParameters.isUcconnect());
            editor.putBoolean("SOFTPHONE", loginParameters.isSoftphoneDevice());
            // A null controller is stored as "", and readLoginParameters maps "" back to null, so
            // both directions agree.
            editor.putString("CONTROLLER", loginParameters.getController() != null ? loginParameters.getController() : "");
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read on the same preferences straight after this sees the new values.
            editor.apply();
        } else {
            LOG.error(Preferences.class.getCanonicalName() + ".savePreferredLoginParameters: parameters is null. Could not save loginParameters.");
        }
    }

    /**
     * Kept under its own key so that saving new login parameters does not reset validity;
     * readLoginParameters copies it into the parameters through setValid, defaulting to false.
     */
    public static void setLoginParametersValid(boolean valid) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putBoolean("VALID", valid);
        editor.apply();
    }

    /**
     * The topic names are stored as a string set under "dataUsageKeys", and each topic's figures
     * go under the topic name plus a suffix. Example: topic "chat" with size 2048 and count 5
     * gives "chatS" = 2048L and "chatC" = 5. Topics missing from a later map drop out of the key
     * set, so readTrafficMap ignores their remaining size and count entries.
     */
    public static void saveTrafficMap(@Nonnull Map<String, WebServiceConnector.TrafficMetric> trafficMap) {
        SharedPreferences.Editor sharedPreferencesEditor = getApplicationPreferences().edit();
        sharedPreferencesEditor.putStringSet("dataUsageKeys", trafficMap.keySet());

        for (Map.Entry<String, WebServiceConnector.TrafficMetric> entry : trafficMap.entrySet()) {
            String topic = entry.getKey();
            WebServiceConnector.TrafficMetric metric = entry.getValue();
            sharedPreferencesEditor.putLong(topic + "S", metric.size);
            // The count is stored as an int, and readTrafficMap reads it back with getInt under
            // the same suffix.
            sharedPreferencesEditor.putInt(topic + "C", (int) metric.count);
        }

        sharedPreferencesEditor.apply();
    }

    @Nonnull
    public static Map<String, WebServiceConnector.TrafficMetric> readTrafficMap() {
        Map<String, WebServiceConnector.TrafficMetric> result = new HashMap<>();
        SharedPreferences preferences = getApplicationPreferences();
        Set<String> keys = preferences.getStringSet("dataUsageKeys", null);
        if (keys != null) {
            for (String key : keys) {
                WebServiceConnector.TrafficMetric value = new WebServiceConnector.TrafficMetric();
                // A missing size or count entry reads as 0.
                value.size = preferences.getLong(key + "S", 0);
                value.count = preferences.getInt(key + "C", 0);
                result.put(key, value);
            }
        }
        return result;
    }

    /**
     * A null contact clears the "me" entry, since putString with null removes the key. A non-null
     * contact must carry no presence, which UniversalAssert checks before serializing.
     */
    public static void saveOwnContact(@Nullable ContactWrapper ownContact) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        if (ownContact == null) {
            editor.putString("me", null);
        } else {
            UniversalAssert.check(ownContact.getPresence() == null);  // presence must not be stored
            // If serialization fails, objectToString returns null and the entry is cleared, the
            // same as saving a null contact.
            editor.putString("me", objectToString(ownContact));
        }
        editor.apply();
    }


    @Nullable
    public static ContactWrapper readOwnContact() {
        SharedPreferences preferences = getApplicationPreferences();
        String serializedOwnContact = preferences.getString("me", null);
        if (serializedOwnContact == null) {
            return null;
        }
        ContactWrapper ownContact = (ContactWrapper) stringToObject(serializedOwnContact);
        if (ownContact == null) {
            return null;
        }
        return new ContactWrapperMutable(ownContact);
    }

    // real line id operations

    public static void saveDefaultLineId(@Nullable String lineId) {
        // A null lineId removes "default_line_id", so the next readDefaultLineId tries the
        // migration from the old phone number again.
        SharedPreferences preferences = getApplicationPreferences();
        // The null checks on the preferences and the editor mean a missing store skips the save
        // quietly.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putString("default_line_id", lineId);
                editor.apply();
            }
        }
    }

    /**
     * Returns the line id of the current device's default line. May be null.
     *
     * If no line id is stored yet, a previously stored default phone number is migrated: the first line with
     * that phone number becomes the default line, its line id is returned and the stored phone number is removed.
     *
     * @return the line id of the current device's default line.
     */
    @Nullable
    @SuppressWarnings("deprecation")
    public static String readDefaultLineId() {
        SharedPreferences preferences = getApplicationPreferences();
        String lineId = null;
        if (preferences != null) {
            lineId = preferences.getString("default_line_id", null);
        }
        // The migration runs only while no line id is stored. The line id found here is returned,
        // but this method does not write "default_line_id" itself; it sets the default line on the
        // CTI manager and removes the old number.
        if (lineId == null) {
            String defaultNumberString = Preferences.readDefaultPhoneNumber();
            if (defaultNumberString != null) {
                LineWrapper phoneNumber = ProcallApp.getInstance().getCtiManager()
                        .getFirstLineByPhoneNumber(defaultNumberString);
                // When no line has the stored number, the old number stays in place, so the lookup
                // is tried again on every call until a matching line appears.
                if (phoneNumber != null) {
                    lineId = phoneNumber.getLineId();
                    ProcallApp.getInstance().getCtiManager().setDefaultLine(phoneNumber);
                    removeDefaultPhoneNumber();
                }
            }
        }
        return lineId;
    }


    // phone number operations

    /**
     * Only for backward compatibility reasons; else use in new applications saveDefaultLineId() and readDefaultLineId()
     */
    @Deprecated
    @SuppressWarnings("SameReturnValue")
    @Nullable
    private static String readDefaultPhoneNumber() {
        // Reads the number under the older "default_phone_number" key, or null when it was never
        // saved.
        SharedPreferences preferences = getApplicationPreferences();
        if (preferences != null) {
            return preferences.getString("default_phone_number", null);
        } else {
            return null;
        }
    }

    /**
     * Only for backward compatibility reasons; else use in new applications saveDefaultLineId() and readDefaultLineId()
     */
    @Deprecated
    private static void removeDefaultPhoneNumber() {
        // Removes only the old key; "default_line_id" is not touched here.
        SharedPreferences preferences = getApplicationPreferences();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.remove("default_phone_number");
                editor.apply();
            }
        }
    }

    // static rights operations

    public static void saveStaticRights(int staticRights) {
        // Stores the rights as one int; readStaticRights returns 0 when nothing was saved.
        SharedPreferences sharedPreferences = getApplicationPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("static_rights", staticRights).apply();
    }

    public static int readStaticRights() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        return sharedPreferences.getInt("static_rights", 0);
    }

    // custom numbers operations

    public static void saveCustomNumbers(@Nonnull TreeSet<String> numbers) {
        // Saved as a plain string set. getCustomNumbers wraps what it reads in a new TreeSet,
        // which puts the numbers back in natural string order.
        SharedPreferences sharedPreferences = getApplicationPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet("CustomNumbers", numbers).apply();
    }

    @Nonnull
    public static TreeSet<String> getCustomNumbers() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        Set<String> customNumbersSet = sharedPreferences.getStringSet("CustomNumbers", null);
        // Without a saved set, an empty TreeSet is returned. The copy also lets callers change the
        // result without touching the set held by SharedPreferences.
        TreeSet<String> customNumbersTreeSet = customNumbersSet == null ? new TreeSet<String>() : new TreeSet<>(customNumbersSet);
        return customNumbersTreeSet;
    }

    // mark user as logged in operations

    public static boolean readUserWasLoggedInFlag() {
        SharedPreferences preferences = getApplicationPreferences();
        // Defaults to false until saveUserWasLoggedInFlag has been called.
        return preferences.getBoolean("UserWasLoggedInFlag", false);
    }

    public static void saveUserWasLoggedInFlag(boolean wasLoggedIn) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putBoolean("UserWasLoggedInFlag", wasLoggedIn);
        editor.apply();
        LOG.info("'UserWasLoggedInFlag' persistes to '" + wasLoggedIn + "'");
    }

    // login operations

    @Nullable
    public static WebserviceLoginParameters readLoginParameters() {

        // Each field is read on its own key: missing strings come back as null, and the booleans
        // use the defaults shown.
        SharedPreferences preferences = getApplicationPreferences();

        String userName = preferences.getString("USER_NAME", null);

        String encryptedPassword = preferences.getString("PASSWORD", null);
        String decryptedPassword;
        // Decryption runs only when a stored value and a Crypt instance both exist; otherwise the
        // password is null.
        if (encryptedPassword == null || ProcallApp.getInstance().getCrypt() == null) {
            decryptedPassword = null;
        } else {
            decryptedPassword = ProcallApp.getInstance().getCrypt().decrypt(encryptedPassword);
        }
        String url = preferences.getString("URL", null);
        String ucconnectId = preferences.getString("UCCONNECT_ID", null);
        boolean ucconnectEnabled = preferences.getBoolean("UCCONNECT_ENABLED", false);
        // Falls back to SOFTPHONE_DEVICE_DEFAULT (true) when the softphone flag was never saved.
        boolean softphoneDevice = preferences.getBoolean("SOFTPHONE", SOFTPHONE_DEVICE_DEFAULT);
        String controller = preferences.getString("CONTROLLER", "");
        WebserviceLoginParameters loginParameters = null;
        // If the constructor throws MalformedURLException, the stack trace is printed and null is
        // returned, so callers of this method must handle a null result.
        try {
            loginParameters = new WebserviceLoginParameters(url, userName, decryptedPassword);
            loginParameters.setUcconnect(ucconnectEnabled);
            loginParameters.setUcconnectId(ucconnectId);
            loginParameters.setValid(preferences.getBoolean("VALID", false));
            loginParameters.setSoftphoneDevice(softphoneDevice);
            // Turns the "" stored for a missing controller back into null.
            loginParameters.setController(StringUtils.isNullOrEmpty(controller) ? null : controller);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return loginParameters;
    }

    @Nonnull
    private static SharedPreferences getApplicationPreferences() {
        // Every call fetches the private "UserDefaults" file from the app instance. Android hands
        // back the same SharedPreferences object for the same name within a process, so all
        // methods share one in-memory state.
        return ProcallApp.getInstance().getSharedPreferences("UserDefaults", Context.MODE_PRIVATE);
    }

    // Certificate operations

    public static boolean isTrustedCertificate(@Nonnull X509Certificate certificate) throws
            KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {

        // A certificate counts as trusted only when its fingerprint, computed by
        // CertificateWrapper, is in the "Certs" set; the serialized certificate stored beside it
        // is not read. With no set saved, an error is logged and false returned.
        SharedPreferences preferences = getApplicationPreferences();
        Set<String> certs = preferences.getStringSet("Certs", null);
        if (certs != null) {
            CertificateWrapper cert = new CertificateWrapper(certificate);
            String fingerPrint = cert.getFingerPrint();
            return certs.contains(fingerPrint);
        } else {
            LOG.error(Preferences.class.getCanonicalName() + ".isTrustedCertificate: certs is null.");
        }
        return false;
    }

    public static void addCertificate(@Nonnull X509Certificate certificate) throws
            KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {

        // Each certificate is kept twice: its fingerprint joins the "Certs" set, and the
        // serialized certificate is stored under the fingerprint string itself as the key. So
        // fingerprints share the key space of "UserDefaults" with the other settings. Adding the
        // same certificate again leaves the set unchanged and overwrites the stored value.
        SharedPreferences preferences = getApplicationPreferences();
        Set<String> certs = preferences.getStringSet("Certs", null);
        if (certs == null) {
            certs = new HashSet<>();
        }

        SharedPreferences.Editor editor = preferences.edit();
        String fingerPrint = new CertificateWrapper(certificate).getFingerPrint();
        certs.add(fingerPrint);

        // If serialization fails, this is null and putString removes the fingerprint entry. The
        // fingerprint is still added to "Certs", and getStoredCertificates skips fingerprints that
        // have no stored value.
        String certificateString = objectToString(certificate);

        if (editor != null) {
            editor.putString(fingerPrint, certificateString);
            editor.putStringSet("Certs", certs);
            editor.apply();
        } else {
            LOG.error(Preferences.class.getCanonicalName() + ".addCertificate: editor is null. Could not add certificate " + certificate.toString());
        }
    }

    @Nonnull
    public static List<X509Certificate> getStoredCertificates() throws
            KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        // Walks the fingerprints in "Certs", loads the Base64 text stored under each one and
        // deserializes it as an X509Certificate. The list order follows the set's iteration order.
        // With no set saved, an error is logged and an empty list returned.
        List<X509Certificate> certificateList = new ArrayList<>();
        SharedPreferences preferences = getApplicationPreferences();
        Set<String> certs = preferences.getStringSet("Certs", null);
        if (certs != null) {
            for (String fingerPrint : certs) {
                String value = preferences.getString(fingerPrint, null);
                if (value == null) {
                    continue;
                }
                Object object = stringToObject(value);
                X509Certificate cert = (X509Certificate) object;
                certificateList.add(cert);
            }
        } else {
            LOG.error(Preferences.class.getCanonicalName() + ".getStoredCertificates: certs is null.");
        }
        return certificateList;
    }

    @Nullable
    public static String objectToString(@Nonnull Serializable object) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(object);
            byte[] objectBytes = bos.toByteArray();
            bos.close();

            ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
            Base64OutputStream base64OutputStream = new Base64OutputStream(bos2, Base64.DEFAULT);
            base64OutputStream.write(objectBytes);
            // Closing the Base64 stream writes the final encoded block and padding; it has to
            // happen before bos2.toByteArray, or the end of the encoding would be missing.
            base64OutputStream.close();
            bos2.close();

            byte[] afterBase64 = bos2.toByteArray();
            return new String(afterBase64);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static Object stringToObject(@Nonnull String string) {
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(new Base64InputStream(new ByteArrayInputStream(string.getBytes()), Base64.DEFAULT));
            return objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void deleteCertificate(@Nonnull CertificateWrapper certificate) throws
            CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        SharedPreferences preferences = getApplicationPreferences();

        Set<String> certs = preferences.getStringSet("Certs", null);
        SharedPreferences.Editor editor = preferences.edit();

        String fingerPrint = certificate.getFingerPrint();

        if (certs != null) {
            certs.remove(fingerPrint);
        } else {
            LOG.error(Preferences.class.getCanonicalName() + ".deleteCertificate: certs is null. Could not delete certificate " + certificate.toString());
        }

        if (editor != null) {
            if (certs != null) {
                editor.putStringSet("Certs", new HashSet<>(certs));
            }
            editor.remove(fingerPrint);
            editor.apply();
        } else {
            LOG.error(Preferences.class.getCanonicalName() + ".deleteCertificate: editor is null. Could not delete certificate " + certificate.toString());
        }
    }

    /**
     * Returns the epoch (time 0) when no date was saved, so any real date compares as later.
     */
    public static Date getLastCrashDialogShownDate() {
        SharedPreferences preferences = getApplicationPreferences();
        return new Date(preferences.getLong("LastLog", 0));
    }

    public static void setLastCrashDialogShownDate(@Nonnull Date date) {
        // Stored as milliseconds since the epoch, which getLastCrashDialogShownDate turns back
        // into a Date.
        saveLong("LastLog", date.getTime());
    }

    @Nonnull
    public static String readDeviceID() {
        SharedPreferences preferences = getApplicationPreferences();
        // Returns "" when no device id was saved.
        return StringUtils.getNonnull(preferences.getString("DeviceID", ""));
    }

    public static void saveDeviceID(@Nonnull String deviceID) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putString("DeviceID", deviceID);
        editor.apply();
    }


    @Nonnull
    public static String readPushToken() {
        SharedPreferences preferences = getApplicationPreferences();
        // Returns "" when no push token was saved.
        return StringUtils.getNonnull(preferences.getString("PushToken", ""));
    }

    public static void savePushToken(@Nonnull String pushToken) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putString("PushToken", pushToken);
        editor.apply();
    }

    @Nullable
    public static String readPushEncryptionKey() {
        // Returns null when no key was saved; savePushEncryptionKey with null removes the entry.
        return getApplicationPreferences().getString("PushEncryptionKey", null);
    }

    public static void savePushEncryptionKey(@Nullable String pushEncryptionKey) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putString("PushEncryptionKey", pushEncryptionKey);
        editor.apply();
    }

    public static int readTriggerConnectionServicePhoneAccountActivationCount() {
        // Returns 0 until a count was saved; saving and reading are separate calls, so
        // incrementing is up to the caller.
        return getApplicationPreferences().getInt("TriggerConnectionServicePhoneAccountActivationCount", 0);
    }

    public static void saveTriggerConnectionServicePhoneAccountActivationCount(int countValue) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putInt("TriggerConnectionServicePhoneAccountActivationCount", countValue);
        editor.apply();
    }

    @Nullable
    public static String readServerVersion() {
        // Returns null when no server version was saved; saving null removes the entry.
        return getApplicationPreferences().getString("ServerVersion", null);
    }

    public static void saveServerVersion(@Nullable String serverVersion) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putString("ServerVersion", serverVersion);
        editor.apply();
    }

    public static boolean isBetaEnabled() {
        // Returns false until setBetaEnabled(true) was called.
        return getApplicationPreferences().getBoolean("Beta", false);
    }

    public static void setBetaEnabled(boolean betaEnabled) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putBoolean("Beta", betaEnabled);
        editor.apply();
    }

    @Nonnull
    public static SharedPreferences getSharedPreferences(@Nonnull String key) {
        // Opens a separate private preferences file named by the key, independent of
        // "UserDefaults"; readLineLabel and saveLineLabel use it for "lineLabels" and "lineNames".
        return ProcallApp.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public void deleteCertificates() throws CertificateException,
            NoSuchAlgorithmException, KeyStoreException, IOException {
        // Removes every fingerprint-keyed certificate entry and then the "Certs" set itself, and
        // clears the in-memory set returned by getStringSet. If no set is saved, only an error is
        // logged.
        SharedPreferences preferences = getApplicationPreferences();

        Set<String> certs = preferences.getStringSet("Certs", null);
        SharedPreferences.Editor editor = preferences.edit();

        if (certs != null && editor != null) {
            for (String key : certs) {
                editor.remove(key);
                editor.apply();
            }
            editor.remove("Certs");
            editor.apply();
            certs.clear();
        } else {
            LOG.error(Preferences.class.getCanonicalName() + ".deleteCertificates: certs OR editor is null. Could not delete certificates. ");
        }
    }

    // Implement methods from Interface LoginParameterStorage

    @Override
    public WebserviceLoginParameters getWebserviceLoginParameters() {
        // Delegates to the static reader, so the result may be null just like readLoginParameters.
        return Preferences.readLoginParameters();
    }

    @Override
    public void setWebserviceLoginParameters(@Nonnull WebserviceLoginParameters loginParameters) {
        // A MalformedURLException is only printed, so callers of this interface method never see a
        // failed save.
        try {
            Preferences.savePreferredLoginParameters(loginParameters);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean getUserWasAlreadyLoggedInFlag() {
        // Same value as readUserWasLoggedInFlag, false by default.
        return Preferences.readUserWasLoggedInFlag();
    }

    @Override
    public void setUserWasAlreadyLoggedInFlag(boolean wasLoggedIn) {
        Preferences.saveUserWasLoggedInFlag(wasLoggedIn);
    }

    // password encryption
    @Nullable
    public static String encrypt(@Nonnull String password) {
        // Encrypts with AESCrypt and returns null instead of throwing when a
        // GeneralSecurityException occurs. decrypt must use the same passphrase to reverse the
        // result. savePreferredLoginParameters does not use this method; it uses the Crypt
        // instance.
        String encryptedPassword;
        try {
            encryptedPassword = AESCrypt.encrypt("PLACEHOLDER_PASSWORD", password);
        } catch (GeneralSecurityException e) {
            encryptedPassword = null;
        }
        return encryptedPassword;
    }

    @Nullable
    public static String decrypt(@Nonnull String encryptedPassword) {
        String password;
        // Returns null when the text cannot be decrypted and AESCrypt raises a
        // GeneralSecurityException.
        try {
            password = AESCrypt.decrypt("PLACEHOLDER_PASSWORD", encryptedPassword);
        } catch (GeneralSecurityException e) {
            password = null;
        }
        return password;
    }

    // softphone

    public static void saveSoftphoneDevice(boolean softphoneDevice) {
        // Writes the same "SOFTPHONE" key as savePreferredLoginParameters, so either call changes
        // the flag that readLoginParameters returns.
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putBoolean("SOFTPHONE", softphoneDevice).apply();
    }

    public static boolean readSoftphoneDevice() {
        SharedPreferences preferences = getApplicationPreferences();
        // Falls back to SOFTPHONE_DEVICE_DEFAULT when the flag was never saved, the same default
        // readLoginParameters uses.
        return preferences.getBoolean("SOFTPHONE", Preferences.SOFTPHONE_DEVICE_DEFAULT);
    }

    // line labels

    @Nonnull
    public static String readLineLabel(@Nonnull String lineId) {
        // Labels are looked up first in "lineLabels", which is keyed by line id.
        SharedPreferences preferences = Preferences.getSharedPreferences("lineLabels");
        String label = preferences.getString(lineId, null);
        if (label != null) {
            return label;
        }

        // Label not yet found; try to fetch value from old storage and if found, migrate it to the new storage.
        // This should be done only once for each line on a device.

        LineWrapper line = ProcallApp.getInstance().getCtiManager().getLineWrapperById(lineId);
        // When the CTI manager does not know the line, or the line has no phone number, the old
        // storage cannot be searched and "" is returned. Example: line "L1" with number "100" and
        // an old entry "100" = "Office" gives "L1" = "Office" in "lineLabels", removes "100" from
        // "lineNames" and returns "Office".
        if (line != null) {
            String phoneNumber = line.getPhoneNumber();
            if (phoneNumber != null) {
                preferences = Preferences.getSharedPreferences("lineNames"); // old storage for labels: phone number is the key
                String labelFromOldStorage = preferences.getString(phoneNumber, null);
                // An old label of "" makes saveLineLabel remove the key instead of storing it, so
                // "" is returned and the old entry is still deleted.
                if (labelFromOldStorage != null) {
                    // Value found. Save the label in the new storage ...
                    Preferences.saveLineLabel(lineId, labelFromOldStorage);
                    // ... and delete it from the old storage.
                    Preferences.getSharedPreferences("lineNames").edit().remove(phoneNumber).apply();
                    return labelFromOldStorage;
                }
            }
        }

        // Still not found; return empty String.

        return "";
    }

    /**
     * An empty label removes the entry rather than storing "", so the next readLineLabel for that
     * line also looks in the old "lineNames" storage again.
     */
    public static void saveLineLabel(@Nonnull String lineId, @Nonnull String label) {
        SharedPreferences preferences = getSharedPreferences("lineLabels");
        SharedPreferences.Editor editor = preferences.edit();
        if (!label.isEmpty()) {
            editor.putString(lineId, label);
        } else {
            editor.remove(lineId);
        }
        editor.apply();
    }

    @SuppressWarnings("SameParameterValue")
    public static void saveDialDirectlyUsingSoftphone(boolean dialDirectlyUsingSoftphone) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        // readDialDirectlyUsingSoftphone returns false until this has been saved.
        editor.putBoolean("dialDirectlySoftphone", dialDirectlyUsingSoftphone).apply();
    }

    public static boolean readDialDirectlyUsingSoftphone() {
        SharedPreferences preferences = getApplicationPreferences();
        return preferences.getBoolean("dialDirectlySoftphone", false);
    }

    /**
     * Default for the "SOFTPHONE" flag, used by both readLoginParameters and readSoftphoneDevice
     * when the flag was never saved.
     */
    public static final boolean SOFTPHONE_DEVICE_DEFAULT = true;

    public static boolean isPushAvailable() {
        // Counts push as available (true) until savePushAvailable(false) is called.
        return getApplicationPreferences().getBoolean(IS_PUSH_AVAILABLE, true);
    }

    public static void savePushAvailable(boolean pushAvailable) {
        saveBoolean(IS_PUSH_AVAILABLE, pushAvailable);
    }

    public static int getMaxFileSizeMB() {
        // Returns 100 when no maximum was saved.
        return getApplicationPreferences().getInt(MAX_FILE_SIZE_MB, 100);
    }

    public static void setMaxFileSizeMB(int maxFileSizeMB) {
        getApplicationPreferences().edit().putInt(MAX_FILE_SIZE_MB, maxFileSizeMB).apply();
    }

    /**
     * Shared writer for boolean keys, including the notification settings whose key is text from a
     * string resource.
     */
    public static void saveBoolean(@Nonnull String key, boolean value) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void saveLong(@Nonnull String key, long value) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static boolean readBoolean(@Nonnull String key) {
        // Defaults to true, so the notification settings read through here count as enabled until
        // they are saved as false.
        return getApplicationPreferences().getBoolean(key, true);
    }

    public static boolean isNotificationForTextChatEnabled() {
        return isNotificationEnabled(R.string.textChatNotifications);
    }

    public static boolean isNotificationForIncomingCallsEnabled() {
        return isNotificationEnabled(R.string.incomingCallNotifications);
    }

    public static boolean isNotificationForMissedCallsEnabled() {
        return isNotificationEnabled(R.string.missedCallNotifications);
    }

    /**
     * The stored key is the text of the string resource, not its id. The setters below get the
     * same resource through the application context, so readers and writers use the same key.
     */
    private static boolean isNotificationEnabled(int resID) {
        return Preferences.readBoolean(ProcallApp.getInstance().getResources().getString(resID));
    }

    public static void setNotificationForTextChat(boolean notificationForTextChatEnabled) {
        saveBoolean(ProcallApp.getInstance().getApplicationContext().getString(R.string.textChatNotifications), notificationForTextChatEnabled);
        // The setting is saved first, and apply updates memory at once, so the new value is
        // already in the preferences when the subscriptions are registered again.
        ProcallApp.getInstance().getSettingsManager().registerRemoteNotificationSubscriptions();
    }

    public static void setNotificationForIncomingCalls(boolean notificationForIncomingCallsEnabled) {
        saveBoolean(ProcallApp.getInstance().getApplicationContext().getString(R.string.incomingCallNotifications), notificationForIncomingCallsEnabled);
        ProcallApp.getInstance().getSettingsManager().registerRemoteNotificationSubscriptions();
    }

    public static void setNotificationForMissedCalls(boolean notificationForMissedCallsEnabled) {
        saveBoolean(ProcallApp.getInstance().getApplicationContext().getString(R.string.missedCallNotifications), notificationForMissedCallsEnabled);
        ProcallApp.getInstance().getSettingsManager().registerRemoteNotificationSubscriptions();
    }

    public static boolean showPlayStoreFeedbackDialog() {
        // Stays true until dontShowPlaystoreDialogAgain stores false.
        return getApplicationPreferences().getBoolean(PLAY_STORE_FEEDBACK, true);
    }

    public static void dontShowPlaystoreDialogAgain() {
        saveBoolean(PLAY_STORE_FEEDBACK, false);
    }

    /**
     * Adds whole calendar days to the current time and stores the result in milliseconds. Example:
     * days = 30 stores the moment 30 calendar days from now, and
     * checkIfItIsTimeToShowRatingDialogAgain returns false until that moment has passed.
     */
    public static void saveNextDateForRatingDialog(int days) {
        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        cal.add(Calendar.DATE, days);
        saveLong(PLAY_STORE_SHOW_NEXT_DATE, cal.getTime().getTime());
    }

    /**
     * Returns true when no date is stored (0) or the stored moment is already past. Example: a
     * stored moment one hour ahead gives false. A moment exactly equal to now is not before now,
     * so it also gives false.
     */
    public static boolean checkIfItIsTimeToShowRatingDialogAgain() {
        boolean showPlaystoreDialog = true;

        SharedPreferences preferences = getApplicationPreferences();
        long showNextStoreDate = preferences.getLong(PLAY_STORE_SHOW_NEXT_DATE, 0);
        if (showNextStoreDate > 0) {
            Date timeToShowDialog = new Date(showNextStoreDate);
            Date now = new Date();
            if (timeToShowDialog.before(now)) {
                showPlaystoreDialog = true;
            } else {
                showPlaystoreDialog = false;
            }
        } else {
            showPlaystoreDialog = true;
        }

        return showPlaystoreDialog;
    }

    public static void saveSuccessfulLoginForToday() {
        // save login counter only with first login (today)
        if (firstLoginToday()) {
            int countOfLogins = getCurrentCountOfLogins();
            countOfLogins += 1;
            SharedPreferences sharedPreferences = getApplicationPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(COUNT_OF_LOGINS, countOfLogins);
            editor.apply();
        }
    }

    private static boolean firstLoginToday() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        String lastUsageDate = sharedPreferences.getString(LAST_APP_USAGE, "");
        Date nowDate = new Date();
        // The day is formatted as a yyyy-MM-dd string in the device's default time zone, and
        // string equality decides whether it is the same day, so the next day starts at local
        // midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowString = sdf.format(nowDate);
        boolean loggedInToday = true;

        // An empty stored value from the default never equals a formatted date, so the first call
        // ever counts as the first login of the day.
        if (lastUsageDate.equals(nowString)) {
            // last usage date is the current date
            loggedInToday = false;
        } else {
            // save nowString's value in LAST_APP_USAGE
            SharedPreferences.Editor editor = getApplicationPreferences().edit();
            editor.putString(LAST_APP_USAGE, nowString);
            editor.apply();
            loggedInToday = true;
        }
        return loggedInToday;
    }

    public static void resetCountOfSuccessfulLogin() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Sets the count back to 0; the stored last-usage day stays, so another login on the same
        // day is still not counted.
        editor.putInt(COUNT_OF_LOGINS, 0);
        editor.apply();
    }

    public static int getCurrentCountOfLogins() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        return sharedPreferences.getInt(COUNT_OF_LOGINS, 0);
    }

    /**
     * Reads the count, adds one and writes it back as separate steps; two calls at the same time
     * could both write the same value.
     */
    public static void savePlaystoreRatingDialogCount() {
        int countDialogs = getPlaystoreRatingDialogCount();
        countDialogs += 1;
        SharedPreferences sharedPreferences = getApplicationPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(COUNT_OF_PLAYSTORE_DIALOG_SHOWN, countDialogs);
        editor.apply();
    }

    public static int getPlaystoreRatingDialogCount() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        return sharedPreferences.getInt(COUNT_OF_PLAYSTORE_DIALOG_SHOWN, 0);
    }

    /**
     * Moves the reset deadline one calendar year past the current time, not past the old deadline.
     */
    private static void saveTimespotToOneYearInFuture() {
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.add(Calendar.YEAR, 1);
        saveLong(PLAYSTORE_RATING_PERIOD_OF_TIME, cal.getTime().getTime());
    }

    /**
     * On the first call only the deadline is set, one year ahead. Once the deadline has passed,
     * the next call resets the dialog count to 0 and sets a new deadline one year from that call.
     */
    public static void tryToResetPlaystoreRatingCounter() {
        SharedPreferences preferences = getApplicationPreferences();
        long ratingPeriodSpot = preferences.getLong(PLAYSTORE_RATING_PERIOD_OF_TIME, 0);
        // A stored value of 0 means no deadline has been set yet.
        if (ratingPeriodSpot > 0) {
            // a time spot is set; check if it has already passed
            Date timeSpot = new Date(ratingPeriodSpot);
            Date now = new Date();
            if (timeSpot.before(now)) {
                // the time spot has passed: reset the counter to 0 and set a new value for the time spot
                saveTimespotToOneYearInFuture();
                SharedPreferences sharedPreferences = getApplicationPreferences();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(COUNT_OF_PLAYSTORE_DIALOG_SHOWN, 0);
                editor.apply();
            }
            // no else here: before the time spot the counter is kept
        } else {
            // no time spot set yet, so set it in one year
            saveTimespotToOneYearInFuture();
        }
    }

    public static void clearOwnContact() {
    }

    /**
     * Stored as the enum's ordinal, so reordering the SortOrder constants changes what earlier
     * saved values mean.
     */
    public static void setContactsSortOrder(ContactViewItemAdapter.SortOrder sortOrder) {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(CONTACTS_SORT_ORDER, sortOrder.ordinal());
        editor.apply();
    }

    public static ContactViewItemAdapter.SortOrder getContactsSortOrder() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        // Maps the saved ordinal back by comparing it with every constant. A value with no match,
        // such as one saved by a longer enum, gives ENone, which is also the default when nothing
        // is saved.
        int intValue = sharedPreferences.getInt(CONTACTS_SORT_ORDER, ContactViewItemAdapter.SortOrder.ENone.ordinal());
        for (ContactViewItemAdapter.SortOrder sortOrder : ContactViewItemAdapter.SortOrder.values()) {
            if (sortOrder.ordinal() == intValue) {
                return sortOrder;
            }
        }
        return ContactViewItemAdapter.SortOrder.ENone;
    }

    public static void setContactsFilterType(ContactViewItemAdapter.FilterType filterType) {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Saved as the ordinal of the FilterType, like the sort order.
        editor.putInt(CONTACTS_FILTER_TYPE, filterType.ordinal());
        editor.apply();
    }

    public static ContactViewItemAdapter.FilterType getContactsFilterType() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        // A missing or unmatched ordinal gives EShowAll.
        int intValue = sharedPreferences.getInt(CONTACTS_FILTER_TYPE, ContactViewItemAdapter.FilterType.EShowAll.ordinal());
        for (ContactViewItemAdapter.FilterType filterType : ContactViewItemAdapter.FilterType.values()) {
            if (filterType.ordinal() == intValue) {
                return filterType;
            }
        }
        return ContactViewItemAdapter.FilterType.EShowAll;
    }

    public static void setContactsCollapsedSectionIds(HashSet<String> collapsedIds) {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The ids are stored as a string set; their order is not kept.
        editor.putStringSet(CONTACTS_COLLAPSED_SECTION_IDS, collapsedIds);
        editor.apply();
    }

    public static HashSet<String> getContactsCollapsedSectionIds() {
        SharedPreferences sharedPreferences = getApplicationPreferences();
        HashSet<String> defaultValue = new HashSet<>(); // new empty object returned if key does not exist
        // Copied into a new HashSet so callers can change the result without touching the set held
        // by SharedPreferences; without a saved value the set is empty.
        HashSet<String> restoredValue = new HashSet<>(sharedPreferences.getStringSet(CONTACTS_COLLAPSED_SECTION_IDS, defaultValue));
        return restoredValue;
    }

    /**
     * These strings are the key names already stored on devices; renaming one means earlier saved
     * values are no longer found.
     */
    private static final String COUNT_OF_LOGINS = "CountOfLogins";
    private static final String COUNT_OF_PLAYSTORE_DIALOG_SHOWN = "DialogShownToUser";
    private static final String PLAYSTORE_RATING_PERIOD_OF_TIME = "RatingPeriodOfTime";
    private static final String LAST_APP_USAGE = "LastAppUsage";
    private static final String PLAY_STORE_FEEDBACK = "ShowRatingDialog";
    private static final String PLAY_STORE_SHOW_NEXT_DATE = "ShowPlayStoreRatingDialogNextDate";
    @Nonnull
    public static final String IS_PUSH_AVAILABLE = "isPushAvailable";
    private static final String MAX_FILE_SIZE_MB = "MaxFileSizeMB";

    @Deprecated
    @Nonnull
    public static final String LINENAMES = "lineNames";
    @Nonnull
    public static final String LINE_LABELS = "lineLabels";

    @Nonnull
    public static final String SOFTPHONE_DEVICE_KEY = "SOFTPHONE";
    /**
     * Keys for the contact list state, read and written by the sort order, filter type and
     * collapsed section methods above.
     */
    private static final String CONTACTS_SORT_ORDER = "ContactsSortOrder";
    private static final String CONTACTS_FILTER_TYPE = "ContactsFilterType";
    private static final String CONTACTS_COLLAPSED_SECTION_IDS = "ContactsCollapsedSectionIds";
}
