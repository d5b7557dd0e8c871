package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument of the conference-destroyed notification. Its fields mirror
 * AsnCtiNotifyConferenceCreatedArgument one for one.
 */
public class AsnCtiNotifyConferenceDestroyedArgument implements Serializable {
    private static final long serialVersionUID = 1L;


    //LineMonitorCrossRefID: OCTET STRING;
    private String u8sLineMonitorCrossRefID = "";

    /**
     * Gets the LineMonitorCrossRefID from the encoded ASN object
     */
    @Nonnull
    public String getU8sLineMonitorCrossRefID() {
        // Empty string until set, so an unset ID and an empty one look the same.
        return u8sLineMonitorCrossRefID;
    }

    /**
     * Sets the LineMonitorCrossRefID, to be encoded into an ASN object
     */
    public void setU8sLineMonitorCrossRefID(@Nonnull String data) {
        this.u8sLineMonitorCrossRefID = data;
    }

    //LinePhoneNumber: OCTET STRING;
    private String u8sLinePhoneNumber = "";

    /**
     * Gets the LinePhoneNumber from the encoded ASN object
     */
    @Nonnull
    public String getU8sLinePhoneNumber() {
        return u8sLinePhoneNumber;
    }

    /**
     * Sets the LinePhoneNumber, to be encoded into an ASN object
     */
    public void setU8sLinePhoneNumber(@Nonnull String data) {
        this.u8sLinePhoneNumber = data;
    }

    //ConferenceControllerCallInfo: CtiCallInformation;
    private AsnCtiCallInformation conferenceControllerCallInfo = new AsnCtiCallInformation();

    /**
     * Gets the ConferenceControllerCallInfo from the encoded ASN object
     */
    @Nonnull
    public AsnCtiCallInformation getConferenceControllerCallInfo() {
        // Begins as a new AsnCtiCallInformation, so reading it on a fresh instance needs no null
        // check.
        return conferenceControllerCallInfo;
    }

    /**
     * Sets the ConferenceControllerCallInfo, to be encoded into an ASN object
     */
    public void setConferenceControllerCallInfo(@Nonnull AsnCtiCallInformation data) {
        // Keeps the given object itself, so later changes by the caller show through.
        this.conferenceControllerCallInfo = data;
    }

    //ConferenceMemberCallInfoList: CtiCallInformationList;
    private AsnCtiCallInformationList conferenceMemberCallInfoList = new AsnCtiCallInformationList();

    /**
     * Gets the ConferenceMemberCallInfoList from the encoded ASN object
     */
    @Nonnull
    public AsnCtiCallInformationList getConferenceMemberCallInfoList() {
        // Returns the held list, not a copy, so changes to it alter this argument directly.
        return conferenceMemberCallInfoList;
    }

    /**
     * Sets the ConferenceMemberCallInfoList, to be encoded into an ASN object
     */
    public void setConferenceMemberCallInfoList(@Nonnull AsnCtiCallInformationList data) {
        this.conferenceMemberCallInfoList = data;
    }

    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Null unless optional parameters were set. A fresh instance has none.
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
