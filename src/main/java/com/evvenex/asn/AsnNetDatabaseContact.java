/*
 * Holds one contact record made of identifiers, names, organisation details, three postal
 * addresses, e-mail and phone numbers, free text, custom string pairs and a few flags. Every field
 * is a nullable reference that starts as null and is read and written through its own getter and
 * setter, with no validation, defaulting or cross-field logic. The entry ID fields share their
 * names with AsnNetDatabaseContactID, which holds those three identifiers without the rest of the
 * record.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * There is no declared constructor, so new AsnNetDatabaseContact() uses the implicit one and gives
 * an object whose 58 fields are all null; callers fill it one field at a time.
 */
public class AsnNetDatabaseContact implements Serializable
{
	/**
	 * Fixed at 1L, so adding or removing a field keeps streams readable in both directions: on
	 * read a field missing from the stream stays null and a field unknown to the class is dropped,
	 * while changing a field's type causes InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * The explicit = null is the same as the default for reference fields; an empty string is a
     * different value, so a check for absence has to test for both wherever both can occur.
     */
    private String u8sFound = null;
    private String u8sDatabaseName = null;
    private String u8sEntryIDDB = null;
    private String u8sEntryIDStore = null;
    private String u8sEntryID = null;
    private String u8sCtiServerUserName = null;
    private String u8sDisplayName = null;
    private String u8sFirstName = null;
    private String u8sLastName = null;
    private String u8sJobTitle = null;
    private String u8sCompany = null;
    private String u8sDepartment = null;
    private String u8sOfficeRoomNumber = null;
    private String u8sCustomerID = null;
    /**
     * Addresses come in three parallel blocks of five fields (business, private, other), each in
     * the order street, postal code, city, state, country, with a matching getter and setter for
     * every field further down.
     */
    private String u8sBusinessAddressStreet = null;
    private String u8sBusinessAddressPostalCode = null;
    private String u8sBusinessAddressCity = null;
    private String u8sBusinessAddressState = null;
    private String u8sBusinessAddressCountry = null;
    private String u8sPrivateAddressStreet = null;
    private String u8sPrivateAddressPostalCode = null;
    private String u8sPrivateAddressCity = null;
    private String u8sPrivateAddressState = null;
    private String u8sPrivateAddressCountry = null;
    private String u8sOtherAddressStreet = null;
    private String u8sOtherAddressPostalCode = null;
    private String u8sOtherAddressCity = null;
    private String u8sOtherAddressState = null;
    private String u8sOtherAddressCountry = null;
    /**
     * These are three independent e-mail slots; nothing orders or deduplicates them, so the same
     * address can sit in more than one.
     */
    private String u8sEMail = null;
    private String u8sEMail2 = null;
    private String u8sEMail3 = null;
    private String u8sSIPAddress = null;
    private String u8sWebPageURL = null;
    /**
     * Phone and fax numbers are stored as free strings, so any formatting, separators or
     * extensions come back exactly as they were set.
     */
    private String u8sPhoneBusiness = null;
    private String u8sPhoneBusiness2 = null;
    private String u8sCompanyMainTelephoneNumber = null;
    private String u8sAssistantTelephoneNumber = null;
    private String u8sPhoneHome = null;
    private String u8sPhoneHome2 = null;
    private String u8sPrimaryTelephoneNumber = null;
    private String u8sPhoneMobile = null;
    private String u8sCarTelephoneNumber = null;
    private String u8sRadioTelephoneNumber = null;
    private String u8sPagerTelephoneNumber = null;
    private String u8sOtherTelephoneNumber = null;
    private String u8sCallbackTelephoneNumber = null;
    private String u8sISDNTelephoneNumber = null;
    private String u8sTTYTTDTelephoneNumber = null;
    private String u8sFaxBusiness = null;
    private String u8sFaxHome = null;
    /**
     * This is free-form text kept as one string, line breaks included, with no length bound set
     * here.
     */
    private String u8sBody = null;
    private String u8sDirectWebLink = null;
    /**
     * A null here means no list was set, which is different from an empty list; code that reads it
     * must handle both.
     */
    private AsnStringPairList customFields = null;
    /**
     * Being boxed, this has three states: null, true and false. Unboxing null, as in if
     * (c.getBValid()), throws NullPointerException, so Boolean.TRUE.equals(c.getBValid()) is the
     * form that treats null as false.
     */
    private Boolean bValid = null;
    /**
     * Both of these are boxed Integers that may be null; compare them with equals, or with
     * intValue after a null check, because == compares identity and agrees with equals only for
     * autoboxed values from -128 to 127.
     */
    private Integer iPrivateContact = null;
    private Integer iCtiServerUser = null;
    /**
     * This is the same kind of nullable optional-parameter slot as in
     * AsnNegotiateServerConnectionResult and AsnNetDatabaseContactID, and it is stored by
     * reference like customFields.
     */
    private AsnOptionalParameters optionalParams = null;

    /**
     * Every getter returns its field as stored, null included, with no default put in its place;
     * callers that need a non-null value must supply their own fallback.
     */
    @Nullable
    public String getU8sFound() {
        return u8sFound;
    }

    /**
     * Every setter overwrites its field with the argument, accepts null to clear it, and neither
     * trims nor checks the value.
     */
    public void setU8sFound(@Nullable String u8sFound) {
        this.u8sFound = u8sFound;
    }

    @Nullable
    public String getU8sDatabaseName() {
        return u8sDatabaseName;
    }

    public void setU8sDatabaseName(@Nullable String u8sDatabaseName) {
        this.u8sDatabaseName = u8sDatabaseName;
    }

    @Nullable
    public String getU8sEntryIDDB() {
        return u8sEntryIDDB;
    }

    public void setU8sEntryIDDB(@Nullable String u8sEntryIDDB) {
        this.u8sEntryIDDB = u8sEntryIDDB;
    }

    @Nullable
    public String getU8sEntryIDStore() {
        return u8sEntryIDStore;
    }

    public void setU8sEntryIDStore(@Nullable String u8sEntryIDStore) {
        this.u8sEntryIDStore = u8sEntryIDStore;
    }

    @Nullable
    public String getU8sEntryID() {
        return u8sEntryID;
    }

    public void setU8sEntryID(@Nullable String u8sEntryID) {
        this.u8sEntryID = u8sEntryID;
    }

    /**
     * This is independent of iCtiServerUser; nothing here keeps the name and the integer flag
     * consistent with each other.
     */
    @Nullable
    public String getU8sCtiServerUserName() {
        return u8sCtiServerUserName;
    }

    public void setU8sCtiServerUserName(@Nullable String u8sCtiServerUserName) {
        this.u8sCtiServerUserName = u8sCtiServerUserName;
    }

    @Nullable
    public String getU8sDisplayName() {
        return u8sDisplayName;
    }

    public void setU8sDisplayName(@Nullable String u8sDisplayName) {
        this.u8sDisplayName = u8sDisplayName;
    }

    @Nullable
    public String getU8sFirstName() {
        return u8sFirstName;
    }

    public void setU8sFirstName(@Nullable String u8sFirstName) {
        this.u8sFirstName = u8sFirstName;
    }

    @Nullable
    public String getU8sLastName() {
        return u8sLastName;
    }

    public void setU8sLastName(@Nullable String u8sLastName) {
        this.u8sLastName = u8sLastName;
    }

    @Nullable
    public String getU8sJobTitle() {
        return u8sJobTitle;
    }

    public void setU8sJobTitle(@Nullable String u8sJobTitle) {
        this.u8sJobTitle = u8sJobTitle;
    }

    @Nullable
    public String getU8sCompany() {
        return u8sCompany;
    }

    public void setU8sCompany(@Nullable String u8sCompany) {
        this.u8sCompany = u8sCompany;
    }

    @Nullable
    public String getU8sDepartment() {
        return u8sDepartment;
    }

    public void setU8sDepartment(@Nullable String u8sDepartment) {
        this.u8sDepartment = u8sDepartment;
    }

    @Nullable
    public String getU8sOfficeRoomNumber() {
        return u8sOfficeRoomNumber;
    }

    public void setU8sOfficeRoomNumber(@Nullable String u8sOfficeRoomNumber) {
        this.u8sOfficeRoomNumber = u8sOfficeRoomNumber;
    }

    @Nullable
    public String getU8sCustomerID() {
        return u8sCustomerID;
    }

    public void setU8sCustomerID(@Nullable String u8sCustomerID) {
        this.u8sCustomerID = u8sCustomerID;
    }

    /**
     * Each address part is read on its own and no getter builds a full address, so callers join
     * the five parts themselves and must skip the nulls.
     */
    @Nullable
    public String getU8sBusinessAddressStreet() {
        return u8sBusinessAddressStreet;
    }

    public void setU8sBusinessAddressStreet(@Nullable String u8sBusinessAddressStreet) {
        this.u8sBusinessAddressStreet = u8sBusinessAddressStreet;
    }

    @Nullable
    public String getU8sBusinessAddressPostalCode() {
        return u8sBusinessAddressPostalCode;
    }

    public void setU8sBusinessAddressPostalCode(@Nullable String u8sBusinessAddressPostalCode) {
        this.u8sBusinessAddressPostalCode = u8sBusinessAddressPostalCode;
    }

    @Nullable
    public String getU8sBusinessAddressCity() {
        return u8sBusinessAddressCity;
    }

    public void setU8sBusinessAddressCity(@Nullable String u8sBusinessAddressCity) {
        this.u8sBusinessAddressCity = u8sBusinessAddressCity;
    }

    @Nullable
    public String getU8sBusinessAddressState() {
        return u8sBusinessAddressState;
    }

    public void setU8sBusinessAddressState(@Nullable String u8sBusinessAddressState) {
        this.u8sBusinessAddressState = u8sBusinessAddressState;
    }

    @Nullable
    public String getU8sBusinessAddressCountry() {
        return u8sBusinessAddressCountry;
    }

    public void setU8sBusinessAddressCountry(@Nullable String u8sBusinessAddressCountry) {
        this.u8sBusinessAddressCountry = u8sBusinessAddressCountry;
    }

    @Nullable
    public String getU8sPrivateAddressStreet() {
        return u8sPrivateAddressStreet;
    }

    public void setU8sPrivateAddressStreet(@Nullable String u8sPrivateAddressStreet) {
        this.u8sPrivateAddressStreet = u8sPrivateAddressStreet;
    }

    @Nullable
    public String getU8sPrivateAddressPostalCode() {
        return u8sPrivateAddressPostalCode;
    }

    public void setU8sPrivateAddressPostalCode(@Nullable String u8sPrivateAddressPostalCode) {
        this.u8sPrivateAddressPostalCode = u8sPrivateAddressPostalCode;
    }

    @Nullable
    public String getU8sPrivateAddressCity() {
        return u8sPrivateAddressCity;
    }

    public void setU8sPrivateAddressCity(@Nullable String u8sPrivateAddressCity) {
        this.u8sPrivateAddressCity = u8sPrivateAddressCity;
    }

    @Nullable
    public String getU8sPrivateAddressState() {
        return u8sPrivateAddressState;
    }

    public void setU8sPrivateAddressState(@Nullable String u8sPrivateAddressState) {
        this.u8sPrivateAddressState = u8sPrivateAddressState;
    }

    @Nullable
    public String getU8sPrivateAddressCountry() {
        return u8sPrivateAddressCountry;
    }

    public void setU8sPrivateAddressCountry(@Nullable String u8sPrivateAddressCountry) {
        this.u8sPrivateAddressCountry = u8sPrivateAddressCountry;
    }

    @Nullable
    public String getU8sOtherAddressStreet() {
        return u8sOtherAddressStreet;
    }

    public void setU8sOtherAddressStreet(@Nullable String u8sOtherAddressStreet) {
        this.u8sOtherAddressStreet = u8sOtherAddressStreet;
    }

    @Nullable
    public String getU8sOtherAddressPostalCode() {
        return u8sOtherAddressPostalCode;
    }

    public void setU8sOtherAddressPostalCode(@Nullable String u8sOtherAddressPostalCode) {
        this.u8sOtherAddressPostalCode = u8sOtherAddressPostalCode;
    }

    @Nullable
    public String getU8sOtherAddressCity() {
        return u8sOtherAddressCity;
    }

    public void setU8sOtherAddressCity(@Nullable String u8sOtherAddressCity) {
        this.u8sOtherAddressCity = u8sOtherAddressCity;
    }

    @Nullable
    public String getU8sOtherAddressState() {
        return u8sOtherAddressState;
    }

    public void setU8sOtherAddressState(@Nullable String u8sOtherAddressState) {
        this.u8sOtherAddressState = u8sOtherAddressState;
    }

    @Nullable
    public String getU8sOtherAddressCountry() {
        return u8sOtherAddressCountry;
    }

    public void setU8sOtherAddressCountry(@Nullable String u8sOtherAddressCountry) {
        this.u8sOtherAddressCountry = u8sOtherAddressCountry;
    }

    /**
     * This returns only the first slot; the second and third are read through getU8sEMail2 and
     * getU8sEMail3.
     */
    @Nullable
    public String getU8sEMail() {
        return u8sEMail;
    }

    public void setU8sEMail(@Nullable String u8sEMail) {
        this.u8sEMail = u8sEMail;
    }

    @Nullable
    public String getU8sEMail2() {
        return u8sEMail2;
    }

    public void setU8sEMail2(@Nullable String u8sEMail2) {
        this.u8sEMail2 = u8sEMail2;
    }

    @Nullable
    public String getU8sEMail3() {
        return u8sEMail3;
    }

    public void setU8sEMail3(@Nullable String u8sEMail3) {
        this.u8sEMail3 = u8sEMail3;
    }

    /**
     * This is kept apart from the three e-mail slots; setting one never fills the other.
     */
    @Nullable
    public String getU8sSIPAddress() {
        return u8sSIPAddress;
    }

    public void setU8sSIPAddress(@Nullable String u8sSIPAddress) {
        this.u8sSIPAddress = u8sSIPAddress;
    }

    @Nullable
    public String getU8sWebPageURL() {
        return u8sWebPageURL;
    }

    public void setU8sWebPageURL(@Nullable String u8sWebPageURL) {
        this.u8sWebPageURL = u8sWebPageURL;
    }

    @Nullable
    public String getU8sPhoneBusiness() {
        return u8sPhoneBusiness;
    }

    public void setU8sPhoneBusiness(@Nullable String u8sPhoneBusiness) {
        this.u8sPhoneBusiness = u8sPhoneBusiness;
    }

    @Nullable
    public String getU8sPhoneBusiness2() {
        return u8sPhoneBusiness2;
    }

    public void setU8sPhoneBusiness2(@Nullable String u8sPhoneBusiness2) {
        this.u8sPhoneBusiness2 = u8sPhoneBusiness2;
    }

    @Nullable
    public String getU8sCompanyMainTelephoneNumber() {
        return u8sCompanyMainTelephoneNumber;
    }

    public void setU8sCompanyMainTelephoneNumber(@Nullable String u8sCompanyMainTelephoneNumber) {
        this.u8sCompanyMainTelephoneNumber = u8sCompanyMainTelephoneNumber;
    }

    @Nullable
    public String getU8sAssistantTelephoneNumber() {
        return u8sAssistantTelephoneNumber;
    }

    public void setU8sAssistantTelephoneNumber(@Nullable String u8sAssistantTelephoneNumber) {
        this.u8sAssistantTelephoneNumber = u8sAssistantTelephoneNumber;
    }

    @Nullable
    public String getU8sPhoneHome() {
        return u8sPhoneHome;
    }

    public void setU8sPhoneHome(@Nullable String u8sPhoneHome) {
        this.u8sPhoneHome = u8sPhoneHome;
    }

    @Nullable
    public String getU8sPhoneHome2() {
        return u8sPhoneHome2;
    }

    public void setU8sPhoneHome2(@Nullable String u8sPhoneHome2) {
        this.u8sPhoneHome2 = u8sPhoneHome2;
    }

    /**
     * This is stored independently of the business, home and mobile numbers; setting it neither
     * copies from nor writes into them, so it can disagree with those fields.
     */
    @Nullable
    public String getU8sPrimaryTelephoneNumber() {
        return u8sPrimaryTelephoneNumber;
    }

    public void setU8sPrimaryTelephoneNumber(@Nullable String u8sPrimaryTelephoneNumber) {
        this.u8sPrimaryTelephoneNumber = u8sPrimaryTelephoneNumber;
    }

    @Nullable
    public String getU8sPhoneMobile() {
        return u8sPhoneMobile;
    }

    public void setU8sPhoneMobile(@Nullable String u8sPhoneMobile) {
        this.u8sPhoneMobile = u8sPhoneMobile;
    }

    @Nullable
    public String getU8sCarTelephoneNumber() {
        return u8sCarTelephoneNumber;
    }

    public void setU8sCarTelephoneNumber(@Nullable String u8sCarTelephoneNumber) {
        this.u8sCarTelephoneNumber = u8sCarTelephoneNumber;
    }

    @Nullable
    public String getU8sRadioTelephoneNumber() {
        return u8sRadioTelephoneNumber;
    }

    public void setU8sRadioTelephoneNumber(@Nullable String u8sRadioTelephoneNumber) {
        this.u8sRadioTelephoneNumber = u8sRadioTelephoneNumber;
    }

    @Nullable
    public String getU8sPagerTelephoneNumber() {
        return u8sPagerTelephoneNumber;
    }

    public void setU8sPagerTelephoneNumber(@Nullable String u8sPagerTelephoneNumber) {
        this.u8sPagerTelephoneNumber = u8sPagerTelephoneNumber;
    }

    @Nullable
    public String getU8sOtherTelephoneNumber() {
        return u8sOtherTelephoneNumber;
    }

    public void setU8sOtherTelephoneNumber(@Nullable String u8sOtherTelephoneNumber) {
        this.u8sOtherTelephoneNumber = u8sOtherTelephoneNumber;
    }

    @Nullable
    public String getU8sCallbackTelephoneNumber() {
        return u8sCallbackTelephoneNumber;
    }

    public void setU8sCallbackTelephoneNumber(@Nullable String u8sCallbackTelephoneNumber) {
        this.u8sCallbackTelephoneNumber = u8sCallbackTelephoneNumber;
    }

    @Nullable
    public String getU8sISDNTelephoneNumber() {
        return u8sISDNTelephoneNumber;
    }

    public void setU8sISDNTelephoneNumber(@Nullable String u8sISDNTelephoneNumber) {
        this.u8sISDNTelephoneNumber = u8sISDNTelephoneNumber;
    }

    @Nullable
    public String getU8sTTYTTDTelephoneNumber() {
        return u8sTTYTTDTelephoneNumber;
    }

    public void setU8sTTYTTDTelephoneNumber(@Nullable String u8sTTYTTDTelephoneNumber) {
        this.u8sTTYTTDTelephoneNumber = u8sTTYTTDTelephoneNumber;
    }

    @Nullable
    public String getU8sFaxBusiness() {
        return u8sFaxBusiness;
    }

    public void setU8sFaxBusiness(@Nullable String u8sFaxBusiness) {
        this.u8sFaxBusiness = u8sFaxBusiness;
    }

    @Nullable
    public String getU8sFaxHome() {
        return u8sFaxHome;
    }

    public void setU8sFaxHome(@Nullable String u8sFaxHome) {
        this.u8sFaxHome = u8sFaxHome;
    }

    @Nullable
    public String getU8sBody() {
        return u8sBody;
    }

    public void setU8sBody(@Nullable String u8sBody) {
        this.u8sBody = u8sBody;
    }

    /**
     * Like u8sWebPageURL, this is held as an unchecked string; nothing here parses it as a URL, so
     * any text set is kept as it is.
     */
    @Nullable
    public String getU8sDirectWebLink() {
        return u8sDirectWebLink;
    }

    public void setU8sDirectWebLink(@Nullable String u8sDirectWebLink) {
        this.u8sDirectWebLink = u8sDirectWebLink;
    }

    /**
     * This returns the list held by this contact itself, so adding to the returned list changes
     * the contact without any setter call.
     */
    @Nullable
    public AsnStringPairList getCustomFields() {
        return customFields;
    }

    /**
     * This stores the caller's list reference rather than a copy, so from here on the caller and
     * this contact share one list.
     */
    public void setCustomFields(@Nullable AsnStringPairList customFields) {
        this.customFields = customFields;
    }

    /**
     * Under JavaBeans naming this pair maps to property BValid, not bValid, because Introspector
     * keeps a name whose first two letters are uppercase; likewise getIPrivateContact and
     * getICtiServerUser map to IPrivateContact and ICtiServerUser, while getU8sFound maps to
     * u8sFound.
     */
    @Nullable
    public Boolean getBValid() {
        return bValid;
    }

    public void setBValid(@Nullable Boolean bValid) {
        this.bValid = bValid;
    }

    @Nullable
    public Integer getIPrivateContact() {
        return iPrivateContact;
    }

    /**
     * This accepts any integer, negatives included; nothing here limits it to particular codes.
     */
    public void setIPrivateContact(@Nullable Integer iPrivateContact) {
        this.iPrivateContact = iPrivateContact;
    }

    @Nullable
    public Integer getICtiServerUser() {
        return iCtiServerUser;
    }

    public void setICtiServerUser(@Nullable Integer iCtiServerUser) {
        this.iCtiServerUser = iCtiServerUser;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    /**
     * This replaces any earlier parameters object entirely; nothing merges the old and new
     * entries.
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
