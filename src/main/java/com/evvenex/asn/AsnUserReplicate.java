/*
 * Holds one user record as a mutable bean in which every field is an optional Integer, String or
 * list wrapper that starts as null. Each getter returns the stored reference, and each setter
 * replaces it without checks. No method touches more than its own field, so fields can be set in
 * any order or left unset. A null field means the value was never set or was cleared, which is
 * different from an empty string or zero.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Implements Serializable without writeObject or readObject methods, so default Java serialization
 * covers every instance field.
 */
public class AsnUserReplicate  implements Serializable { 
    
    /**
     * Fixed at 1. Deserializing bytes written under a different serialVersionUID fails with
     * InvalidClassException, so changing this value stops older serialized objects from being
     * read.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Integer rather than int, so null can mark the value as unset. Code such as int e =
     * getIEnabled() throws NullPointerException while the field is null.
     */
    private Integer iEnabled = null;
    
    private String u8sDNPath = null;
    
    private String u8sUserName = null;
    
    private String u8sSIPURI = null;
    
    private String u8sobjectGUID = null;
    
    private String u8sPhoneNumber = null;
    
    private String u8sPhoneSecondary = null;
    
    /**
     * Starts as null, not as an empty list, so callers must check for null before iterating or
     * adding entries.
     */
    private AsnUserMonitorLineList userMonitorLineList = null;
    
    /**
     * Nullable like iEnabled: unset and 0 are separate states, and unboxing while unset throws.
     */
    private Integer iMonitorLineRights = null;
    
    private String u8sSAMAccountName = null;
    
    private String u8sPassword = null;
    
    private String u8sFirstName = null;
    
    private String u8sLastName = null;
    
    private String u8sDisplayName = null;
    
    private String u8sEMailAdress = null;
    
    private String u8sMobilePhone = null;
    
    private String u8sCallRecordingNumber = null;
    
    private String u8sMailboxNumber = null;
    
    private String u8sHomeServer = null;
    
    private Integer iUserStaticRights = null;
    
    /**
     * Also null by default. It is independent of userMonitorLineList, and setting one list leaves
     * the other unchanged.
     */
    private AsnUserDynamicRightsList userDynamicRights = null;
    
    private String u8sSourceDB = null;
    
    private String u8sSourceDBID = null;
    
    private String u8sSourceDBStore = null;
    
    /**
     * Null unless set; this class never creates an AsnOptionalParameters instance itself.
     */
    private AsnOptionalParameters optionalParams = null;
    
    
    /**
     * Leaves every field null. There is no constructor that takes values, so a filled record is
     * built by a series of setter calls.
     */
    public AsnUserReplicate() {
    }
    
    
    /**
     * Get iEnabled
     * @return iEnabled
     */
    @Nullable
    public Integer getIEnabled() {
        // Returns null until setIEnabled stores a value.
        return iEnabled;
    }

    /**
     * Passing null clears the value again; any Integer, negative numbers included, is stored
     * unchecked.
     */
    public void setIEnabled(@Nullable Integer iEnabled) {
        this.iEnabled = iEnabled;
    }

    /**
     * Get u8sDNPath
     * @return u8sDNPath
     */
    @Nullable
    public String getU8sDNPath() {
        return u8sDNPath;
    }

    /**
     * Stores the string as given, with no trimming or format check; null and the empty string
     * remain different values.
     */
    public void setU8sDNPath(@Nullable String u8sDNPath) {
        this.u8sDNPath = u8sDNPath;
    }

    /**
     * Get u8sUserName
     * @return u8sUserName
     */
    @Nullable
    public String getU8sUserName() {
        return u8sUserName;
    }

    public void setU8sUserName(@Nullable String u8sUserName) {
        this.u8sUserName = u8sUserName;
    }

    /**
     * Get u8sSIPURI
     * @return u8sSIPURI
     */
    @Nullable
    public String getU8sSIPURI() {
        return u8sSIPURI;
    }

    public void setU8sSIPURI(@Nullable String u8sSIPURI) {
        this.u8sSIPURI = u8sSIPURI;
    }

    /**
     * Get u8sobjectGUID
     * @return u8sobjectGUID
     */
    @Nullable
    public String getU8sobjectGUID() {
        return u8sobjectGUID;
    }

    public void setU8sobjectGUID(@Nullable String u8sobjectGUID) {
        this.u8sobjectGUID = u8sobjectGUID;
    }

    /**
     * Get u8sPhoneNumber
     * @return u8sPhoneNumber
     */
    @Nullable
    public String getU8sPhoneNumber() {
        return u8sPhoneNumber;
    }

    public void setU8sPhoneNumber(@Nullable String u8sPhoneNumber) {
        this.u8sPhoneNumber = u8sPhoneNumber;
    }

    /**
     * Get u8sPhoneSecondary
     * @return u8sPhoneSecondary
     */
    @Nullable
    public String getU8sPhoneSecondary() {
        return u8sPhoneSecondary;
    }

    public void setU8sPhoneSecondary(@Nullable String u8sPhoneSecondary) {
        this.u8sPhoneSecondary = u8sPhoneSecondary;
    }

    /**
     * Get userMonitorLineList
     * @return userMonitorLineList
     */
    @Nullable
    public AsnUserMonitorLineList getUserMonitorLineList() {
        // Returns the stored list itself, not a copy, so adding to or removing from the result
        // changes this object.
        return userMonitorLineList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up through
     * getUserMonitorLineList.
     */
    public void setUserMonitorLineList(@Nullable AsnUserMonitorLineList userMonitorLineList) {
        this.userMonitorLineList = userMonitorLineList;
    }

    /**
     * Get iMonitorLineRights
     * @return iMonitorLineRights
     */
    @Nullable
    public Integer getIMonitorLineRights() {
        return iMonitorLineRights;
    }

    /**
     * Same contract as setIEnabled: null is accepted and clears the value.
     */
    public void setIMonitorLineRights(@Nullable Integer iMonitorLineRights) {
        this.iMonitorLineRights = iMonitorLineRights;
    }

    /**
     * Get u8sSAMAccountName
     * @return u8sSAMAccountName
     */
    @Nullable
    public String getU8sSAMAccountName() {
        return u8sSAMAccountName;
    }

    public void setU8sSAMAccountName(@Nullable String u8sSAMAccountName) {
        this.u8sSAMAccountName = u8sSAMAccountName;
    }

    /**
     * Get u8sPassword
     * @return u8sPassword
     */
    @Nullable
    public String getU8sPassword() {
        return u8sPassword;
    }

    /**
     * Stored exactly as passed; getU8sPassword hands back the same String instance.
     */
    public void setU8sPassword(@Nullable String u8sPassword) {
        this.u8sPassword = u8sPassword;
    }

    /**
     * Get u8sFirstName
     * @return u8sFirstName
     */
    @Nullable
    public String getU8sFirstName() {
        return u8sFirstName;
    }

    public void setU8sFirstName(@Nullable String u8sFirstName) {
        this.u8sFirstName = u8sFirstName;
    }

    /**
     * Get u8sLastName
     * @return u8sLastName
     */
    @Nullable
    public String getU8sLastName() {
        return u8sLastName;
    }

    public void setU8sLastName(@Nullable String u8sLastName) {
        this.u8sLastName = u8sLastName;
    }

    /**
     * Get u8sDisplayName
     * @return u8sDisplayName
     */
    @Nullable
    public String getU8sDisplayName() {
        return u8sDisplayName;
    }

    public void setU8sDisplayName(@Nullable String u8sDisplayName) {
        this.u8sDisplayName = u8sDisplayName;
    }

    /**
     * Get u8sEMailAdress
     * @return u8sEMailAdress
     */
    @Nullable
    public String getU8sEMailAdress() {
        return u8sEMailAdress;
    }

    public void setU8sEMailAdress(@Nullable String u8sEMailAdress) {
        this.u8sEMailAdress = u8sEMailAdress;
    }

    /**
     * Get u8sMobilePhone
     * @return u8sMobilePhone
     */
    @Nullable
    public String getU8sMobilePhone() {
        return u8sMobilePhone;
    }

    public void setU8sMobilePhone(@Nullable String u8sMobilePhone) {
        this.u8sMobilePhone = u8sMobilePhone;
    }

    /**
     * Get u8sCallRecordingNumber
     * @return u8sCallRecordingNumber
     */
    @Nullable
    public String getU8sCallRecordingNumber() {
        return u8sCallRecordingNumber;
    }

    public void setU8sCallRecordingNumber(@Nullable String u8sCallRecordingNumber) {
        this.u8sCallRecordingNumber = u8sCallRecordingNumber;
    }

    /**
     * Get u8sMailboxNumber
     * @return u8sMailboxNumber
     */
    @Nullable
    public String getU8sMailboxNumber() {
        return u8sMailboxNumber;
    }

    public void setU8sMailboxNumber(@Nullable String u8sMailboxNumber) {
        this.u8sMailboxNumber = u8sMailboxNumber;
    }

    /**
     * Get u8sHomeServer
     * @return u8sHomeServer
     */
    @Nullable
    public String getU8sHomeServer() {
        return u8sHomeServer;
    }

    public void setU8sHomeServer(@Nullable String u8sHomeServer) {
        this.u8sHomeServer = u8sHomeServer;
    }

    /**
     * Get iUserStaticRights
     * @return iUserStaticRights
     */
    @Nullable
    public Integer getIUserStaticRights() {
        return iUserStaticRights;
    }

    /**
     * Stores the Integer with no range or value check; null clears it.
     */
    public void setIUserStaticRights(@Nullable Integer iUserStaticRights) {
        this.iUserStaticRights = iUserStaticRights;
    }

    /**
     * Get userDynamicRights
     * @return userDynamicRights
     */
    @Nullable
    public AsnUserDynamicRightsList getUserDynamicRights() {
        // Shares the list the same way getUserMonitorLineList does: the result is the field
        // itself.
        return userDynamicRights;
    }

    /**
     * Stores the reference without copying; pass null to clear it.
     */
    public void setUserDynamicRights(@Nullable AsnUserDynamicRightsList userDynamicRights) {
        this.userDynamicRights = userDynamicRights;
    }

    /**
     * Get u8sSourceDB
     * @return u8sSourceDB
     */
    @Nullable
    public String getU8sSourceDB() {
        return u8sSourceDB;
    }

    /**
     * The three u8sSourceDB fields are independent; setting one neither fills nor clears the other
     * two.
     */
    public void setU8sSourceDB(@Nullable String u8sSourceDB) {
        this.u8sSourceDB = u8sSourceDB;
    }

    /**
     * Get u8sSourceDBID
     * @return u8sSourceDBID
     */
    @Nullable
    public String getU8sSourceDBID() {
        return u8sSourceDBID;
    }

    public void setU8sSourceDBID(@Nullable String u8sSourceDBID) {
        this.u8sSourceDBID = u8sSourceDBID;
    }

    /**
     * Get u8sSourceDBStore
     * @return u8sSourceDBStore
     */
    @Nullable
    public String getU8sSourceDBStore() {
        return u8sSourceDBStore;
    }

    public void setU8sSourceDBStore(@Nullable String u8sSourceDBStore) {
        this.u8sSourceDBStore = u8sSourceDBStore;
    }

    /**
     * Get optionalParams
     * @return optionalParams
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Returns null unless setOptionalParams was called with an object.
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
