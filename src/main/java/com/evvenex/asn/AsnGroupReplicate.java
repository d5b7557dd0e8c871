/*
 * Carries one group's data for replication as a serializable bean in which every field starts null
 * and every getter is @Nullable. It declares no constructor, so a new instance holds no defaults,
 * unlike the profile bean, and readers must treat null as absent for each field. Accessors read
 * and write the stored references directly, so the nested rights objects and the member list are
 * shared with callers, not copied. The three source fields are plain strings with nothing here
 * tying them together.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGroupReplicate implements Serializable {
    /**
     * Fixed at 1; changing it breaks deserialization of streams written with the old value.
     */
    private static final long serialVersionUID  = 1L;

    /**
     * Boxed and initially null; unboxing it without a null check throws NullPointerException.
     */
    private Integer iEnabled = null; //AsnBool
    private String u8sDNPath = null; //UTF8STRING
    private String u8sGroupName = null; //UTF8STRING
    private String u8sobjectGUID = null; //UTF8STRING
    private String u8sPhoneNumber = null; //UTF8STRING
    private String u8sPhoneSecondary = null; //UTF8STRING
    private String u8sGroupLeaderDN = null; //UTF8STRING
    private String u8sGroupDeputyDN = null; //UTF8STRING
    /**
     * Both rights objects start null rather than empty, so a caller must set an instance before
     * filling in any rights.
     */
    private AsnUserDynamicRights groupRightDetails = null; //AsnUserDynamicRights
    private AsnUserDynamicRights groupleaderRightDetails = null; //AsnUserDynamicRights
    private Integer iGroupStaticRights = null; //AsnUserStaticRights
    /**
     * Starts null rather than empty, so an unset member list and an empty one remain two different
     * states.
     */
    private UTF8StringList u8slistGroupMemberDNs = null; //UTF8StringListType
    /**
     * Each of the three source fields is set and read independently; none is derived from another.
     */
    private String u8sSourceDB = null; //UTF8STRING
    private String u8sSourceDBID = null; //UTF8STRING
    private String u8sSourceDBStore = null; //UTF8STRING
    private AsnOptionalParameters optionalParams = null;
    private String u8sMailAddress = null;

    /*
     * AsnBool
     */
    @Nullable
    public Integer getIEnabled() {
        // Returns null until set; test before unboxing to int.
        return iEnabled;
    }
    public void setIEnabled(@Nullable Integer iEnabled) {
        this.iEnabled = iEnabled;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sDNPath() {
        return u8sDNPath;
    }
    public void setU8sDNPath(@Nullable String u8sDNPath) {
        this.u8sDNPath = u8sDNPath;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sGroupName() {
        return u8sGroupName;
    }
    public void setU8sGroupName(@Nullable String u8sGroupName) {
        this.u8sGroupName = u8sGroupName;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sobjectGUID() {
        return u8sobjectGUID;
    }
    public void setU8sobjectGUID(@Nullable String u8sobjectGUID) {
        this.u8sobjectGUID = u8sobjectGUID;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sPhoneNumber() {
        return u8sPhoneNumber;
    }
    public void setU8sPhoneNumber(@Nullable String u8sPhoneNumber) {
        this.u8sPhoneNumber = u8sPhoneNumber;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sPhoneSecondary() {
        return u8sPhoneSecondary;
    }
    public void setU8sPhoneSecondary(@Nullable String u8sPhoneSecondary) {
        this.u8sPhoneSecondary = u8sPhoneSecondary;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sGroupLeaderDN() {
        return u8sGroupLeaderDN;
    }
    public void setU8sGroupLeaderDN(@Nullable String u8sGroupLeaderDN) {
        this.u8sGroupLeaderDN = u8sGroupLeaderDN;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sGroupDeputyDN() {
        return u8sGroupDeputyDN;
    }
    public void setU8sGroupDeputyDN(@Nullable String u8sGroupDeputyDN) {
        this.u8sGroupDeputyDN = u8sGroupDeputyDN;
    }

    /*
     * AsnUserDynamicRights
     */
    @Nullable
    public AsnUserDynamicRights getGroupRightDetails() {
        // Returns the live object or null; edits through it change this replicate.
        return groupRightDetails;
    }
    public void setGroupRightDetails(@Nullable AsnUserDynamicRights groupRightDetails) {
        this.groupRightDetails = groupRightDetails;
    }

    /*
     * AsnUserDynamicRights
     */
    @Nullable
    public AsnUserDynamicRights getGroupleaderRightDetails() {
        return groupleaderRightDetails;
    }
    public void setGroupleaderRightDetails(@Nullable AsnUserDynamicRights groupleaderRightDetails) {
        this.groupleaderRightDetails = groupleaderRightDetails;
    }

    /*
     * AsnUserStaticRights
     */
    @Nullable
    public Integer getIGroupStaticRights() {
        // May be null; an unset static rights value is not the same as 0.
        return iGroupStaticRights;
    }
    public void setIGroupStaticRights(@Nullable Integer iGroupStaticRights) {
        this.iGroupStaticRights = iGroupStaticRights;
    }

    /*
     * UTF8StringListType
     */
    @Nullable
    public UTF8StringList getU8slistGroupMemberDNs() {
        // Returns the live list or null; changes through it change this replicate.
        return u8slistGroupMemberDNs;
    }
    public void setU8slistGroupMemberDNs(@Nullable UTF8StringList u8slistGroupMemberDNs) {
        this.u8slistGroupMemberDNs = u8slistGroupMemberDNs;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sSourceDB() {
        return u8sSourceDB;
    }
    public void setU8sSourceDB(@Nullable String u8sSourceDB) {
        this.u8sSourceDB = u8sSourceDB;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sSourceDBID() {
        return u8sSourceDBID;
    }
    public void setU8sSourceDBID(@Nullable String u8sSourceDBID) {
        this.u8sSourceDBID = u8sSourceDBID;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sSourceDBStore() {
        return u8sSourceDBStore;
    }
    public void setU8sSourceDBStore(@Nullable String u8sSourceDBStore) {
        this.u8sSourceDBStore = u8sSourceDBStore;
    }

    /*
     * AsnOptionalParameters
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }
    /**
     * Stores the given reference as is, and null clears it.
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

    /*
     * UTF8STRING
     */
    @Nullable
    public String getU8sMailAddress() {
        return u8sMailAddress;
    }
    public void setU8sMailAddress(@Nullable String u8sMailAddress) {
        this.u8sMailAddress = u8sMailAddress;
    }
}
