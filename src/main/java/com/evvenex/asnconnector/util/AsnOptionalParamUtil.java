/*
 * Reads and writes typed values (string, base64-encoded binary, integer) in an ASN list of
 * key/value optional parameters. Keys come from the OptionalParamKey enum, and the private
 * getParamValue and setParamValue do the work. Lookups scan the list in order and use the first
 * entry whose key matches. Setters create the list when it is null and return it, so callers must
 * keep the returned list. Setting a key replaces its whole value choice.
 */
package com.evvenex.asnconnector.util;

import com.evvenex.asn.AsnOptionalParam;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnOptionalParameters;
import com.google.common.io.BaseEncoding;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnOptionalParamUtil {

    /**
     * True as soon as an entry with the key exists, even if the value stored in it is null.
     */
    public static boolean containsParamValue(@Nullable final AsnOptionalParameters pOptionalParameters,
                                             @Nonnull final OptionalParamKey pOptionalParamKey) {
        return getParamValue(pOptionalParameters, pOptionalParamKey.getKey()) != null;
    }


    // ********************************************
    // **************    set the values   *********
    // ********************************************

    /**
     * Sets a string value.
     */
    @Nonnull
    public static AsnOptionalParameters setStringValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                                       @Nonnull final OptionalParamKey pOptionalParamKey,
                                                       @Nullable final String pStringValue) {
        // A new choice with only the string member filled in. Any integer or binary value the key
        // held before is lost when setParamValue swaps the choice.
        AsnOptionalParamChoice choice = new AsnOptionalParamChoice();
        choice.setStringdata(pStringValue);
        return setParamValue(pOptionalParameters, pOptionalParamKey.getKey(), choice);
    }

    /**
     * Sets a binary value.<br>
     * The byte array is base64 encoded before it is stored as binary data.
     */
    @Nonnull
    public static AsnOptionalParameters setBinaryValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                                       @Nonnull final OptionalParamKey pOptionalParamKey,
                                                       @Nullable byte[] pBinaryValue) {
        // if byte array value == null put a choice with a null binary value
        AsnOptionalParamChoice choice = new AsnOptionalParamChoice();
        // Encodes with Guava's standard base64 alphabet. Three bytes become four characters. A
        // null array still creates or overwrites the entry, with null binary data.
        choice.setBinarydata(pBinaryValue != null ? BaseEncoding.base64().encode(pBinaryValue) : null);
        return setParamValue(pOptionalParameters, pOptionalParamKey.getKey(), choice);
    }

    /**
     * Sets an integer value.
     */
    @Nonnull
    public static AsnOptionalParameters setIntegerValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                                        @Nonnull final OptionalParamKey pOptionalParamKey,
                                                        @Nullable final Integer pIntegerValue) {
        AsnOptionalParamChoice choice = new AsnOptionalParamChoice();
        // A null Integer is stored as is. Reading it back gives null, the same as for a missing
        // key.
        choice.setIntegerdata(pIntegerValue);
        return setParamValue(pOptionalParameters, pOptionalParamKey.getKey(), choice);
    }


    // ********************************************
    // **************    get the values   *********
    // ********************************************

    /**
     * Returns a string value.
     *
     * @return returns the string or NULL if the parameters are NOT contained or the string is NULL.
     */
    @Nullable
    public static String getStringValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                        @Nonnull final OptionalParamKey pOptionalParamKey) {
        // Returns null both when the key is absent and when the entry holds a different value
        // type.
        AsnOptionalParamChoice optionalParamChoice = getParamValue(pOptionalParameters, pOptionalParamKey.getKey());
        return optionalParamChoice != null ? optionalParamChoice.getStringdata() : null;
    }

    /**
     * @return see <code>getStringValue()</code> but returns the <code>defaultValue</code> if the respective value
     * is not contained in <code>pOptionalParameters</code>
     * @see AsnOptionalParamUtil#getStringValue(AsnOptionalParameters, OptionalParamKey)
     */
    @Nonnull
    public static String getStringValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                        @Nonnull final OptionalParamKey pOptionalParamKey,
                                        @Nonnull final String pDefaultValue) {
        // The default also applies when the key exists but its string member is null.
        String value = getStringValue(pOptionalParameters, pOptionalParamKey);
        return value != null ? value : pDefaultValue;
    }

    /**
     * Returns a binary value.
     * The stored binary data is base64 decoded into a new byte array.
     * If the parameter or its binary data is missing, null is returned.<br>
     */
    @Nullable
    public static byte[] getBinaryValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                        @Nonnull final OptionalParamKey pOptionalParamKey) {
        AsnOptionalParamChoice optionalParamChoice = getParamValue(pOptionalParameters, pOptionalParamKey.getKey());
        // Decoding text that is not valid base64 throws IllegalArgumentException from Guava. Null
        // is returned only for a missing entry or missing binary data.
        return (optionalParamChoice != null && optionalParamChoice.getBinarydata() != null) ? BaseEncoding.base64().decode(optionalParamChoice.getBinarydata()) : null;
    }

    @Nullable
    public static String getBinaryValueAsString(@Nullable AsnOptionalParameters pOptionalParameters,
                                                @Nonnull final OptionalParamKey pOptionalParamKey) {
        byte[] bytes = getBinaryValue(pOptionalParameters, pOptionalParamKey);
        // new String(byte[]) uses the platform default charset.
        return bytes != null ? new String(bytes) : null;
    }

    /**
     * Returns a integer value.
     *
     * @return returns an integer or NULL if the parameter is not contained or the integer is NULL
     */
    @Nullable
    public static Integer getIntegerValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                          @Nonnull final OptionalParamKey pOptionalParamKey) {
        AsnOptionalParamChoice optionalParamChoice = getParamValue(pOptionalParameters, pOptionalParamKey.getKey());
        // Returns null for a missing key or when the entry's integer member is null.
        return optionalParamChoice != null ? optionalParamChoice.getIntegerdata() : null;
    }

    /**
     * The default replaces both a missing key and a null integer.
     */
    @Nonnull

    public static Integer getIntegerValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                          @Nonnull final OptionalParamKey pOptionalParamKey,
                                          @Nonnull final Integer pDefaultValue) {
        Integer value = getIntegerValue(pOptionalParameters, pOptionalParamKey);
        return value != null ? value : pDefaultValue;
    }


    // ********************************************
    // ***************    deprecated    ***********
    // ********************************************

    @Deprecated
    public static AsnOptionalParamChoice getParamValue(@Nonnull final String pKey, @Nullable AsnOptionalParameters pOptionalParameters) {
        // Same lookup as the private method, with the key and list arguments in the opposite
        // order. It takes a raw key string instead of an enum constant.
        return getParamValue(pOptionalParameters, pKey);
    }

    @Deprecated
    public static AsnOptionalParameters setParamValue(@Nonnull final String pKey, @Nonnull final AsnOptionalParamChoice pAsnOptionalParamChoice,
                                                      @Nullable AsnOptionalParameters pOptionalParameters) {
        // Reorders the arguments for the private setter. Like it, this returns the list, which is
        // newly created when the given list is null.
        return setParamValue(pOptionalParameters, pKey, pAsnOptionalParamChoice);
    }


    // ********************************************
    // **************    private methods    *******
    // ********************************************

    @Nullable
    private static AsnOptionalParamChoice getParamValue(@Nullable final AsnOptionalParameters pOptionalParameters,
                                                        @Nonnull final String pKey) {
        // A null list is treated like a list without the key.
        if(pOptionalParameters == null) {
            return null;
        }
        // The scan stops at the first match. A later duplicate of the same key is never read.
        for(final AsnOptionalParam optionalParam : pOptionalParameters) {
            if(pKey.equals(optionalParam.getKey())) {
                return optionalParam.getValue();
            }
        }
        return null;
    }

    @Nonnull
    private static AsnOptionalParameters setParamValue(@Nullable AsnOptionalParameters pOptionalParameters,
                                                       @Nonnull final String pKey, @Nonnull final AsnOptionalParamChoice pAsnOptionalParamChoice) {
        // A null list becomes a new empty one. The caller only gets hold of it through the return
        // value.
        if(pOptionalParameters == null) {
            pOptionalParameters = new AsnOptionalParameters();
        }
        AsnOptionalParam asnOptionalParam = null;
        // Looks for an existing entry so the key is not added twice. The first match is the one
        // updated, matching what getParamValue reads.
        for(final AsnOptionalParam optionalParam : pOptionalParameters) {
            if(pKey.equals(optionalParam.getKey())) {
                asnOptionalParam = optionalParam;
                break;
            }
        }
        // New keys go to the end of the list.
        if(asnOptionalParam == null) {  // optional parameter does not yet exist
            asnOptionalParam = new AsnOptionalParam();
            asnOptionalParam.setKey(pKey);
            pOptionalParameters.add(asnOptionalParam);
        }
        // Replaces the entry's whole choice object, not just one of its members.
        asnOptionalParam.setValue(pAsnOptionalParamChoice);
        return pOptionalParameters;
    }


    /**
     * Maps each constant to the exact key string stored on the wire. getKey returns that string
     * for the lookups above.
     */
    public enum OptionalParamKey {
        JPEG_PHOTO_HASH("jpegPhotoHash"),
        JPEG_PHOTO("jpegPhoto"),
        FILTER_AV_JOURNAL_EVENTS("bFilterAVJournalEvents"),
        SUBSCRIBE_DB_MAINTENANCE("bSubscribeDBMaintenance");

        @Nonnull
        private String key;

        OptionalParamKey(@Nonnull final String pKey) {
            key = pKey;
        }

        @Nonnull
        public String getKey() {
            return key;
        }
    }

}
