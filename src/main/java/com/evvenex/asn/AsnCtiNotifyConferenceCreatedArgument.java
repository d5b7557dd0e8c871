package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument of the conference-created notification: the line, the controlling call and the member
 * calls.
 */
public class AsnCtiNotifyConferenceCreatedArgument implements Serializable {
    private static final long serialVersionUID = 1L;


    //LineMonitorCrossRefID: OCTET STRING;
    private String u8sLineMonitorCrossRefID = "";

    /**
     * Gets the LineMonitorCrossRefID from the encoded ASN object
     */
    @Nonnull
    public String getU8sLineMonitorCrossRefID() {
        // Empty string until set. The conference-destroyed argument declares the same fields in
        // the same order.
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
        // Starts as a new AsnCtiCallInformation, so the controller info is never null on a fresh
        // instance.
        return conferenceControllerCallInfo;
    }

    /**
     * Sets the ConferenceControllerCallInfo, to be encoded into an ASN object
     */
    public void setConferenceControllerCallInfo(@Nonnull AsnCtiCallInformation data) {
        this.conferenceControllerCallInfo = data;
    }

    //ConferenceMemberCallInfoList: CtiCallInformationList;
    private AsnCtiCallInformationList conferenceMemberCallInfoList = new AsnCtiCallInformationList();

    /**
     * Gets the ConferenceMemberCallInfoList from the encoded ASN object
     */
    @Nonnull
    public AsnCtiCallInformationList getConferenceMemberCallInfoList() {
        // Starts as a new AsnCtiCallInformationList. The held list itself is returned, so adding
        // to it changes this argument.
        return conferenceMemberCallInfoList;
    }

    /**
     * Sets the ConferenceMemberCallInfoList, to be encoded into an ASN object
     */
    public void setConferenceMemberCallInfoList(@Nonnull AsnCtiCallInformationList data) {
        // Replaces the list reference. The caller's list is kept, not copied.
        this.conferenceMemberCallInfoList = data;
    }

    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Null marks the optional parameters as absent.
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
