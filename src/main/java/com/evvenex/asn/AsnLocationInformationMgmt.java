package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A plain holder with no logic: setters store the value, getters return it, and no field is
 * checked against another. The class does not override equals or hashCode, so two instances with
 * equal contents are still unequal. In sets and as map keys they work by identity only. No method
 * is synchronized and no field is volatile, so an instance shared between threads needs outside
 * locking.
 */
public class AsnLocationInformationMgmt implements Serializable {

  /**
   * Kept fixed so that adding a field does not break reading older serialized data. When an older
   * stream is read, a field added later does not get its initializer. It comes back null, so it
   * can be null despite its Nonnull annotation. Changing this number makes every stream written
   * before fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  @Nonnull
  private String u8sLocationCheckSum = "";

  @Nonnull
  private Integer iCountryID = 0;

  @Nonnull
  private String u8sCountryCode = "";

  @Nonnull
  private String u8sLocalPrefix = "";

  @Nonnull
  private String u8sNationalPrefix = "";

  @Nonnull
  private String u8sInternationalPrefix = "";

  @Nonnull
  private String u8sLocalDialingRule = "";

  @Nonnull
  private String u8sNationalDialingRule = "";

  @Nonnull
  private String u8sInternationalDialingRule = "";

  @Nonnull
  private String u8sLocalDialingRuleHomePNALocal = "";

  @Nonnull
  private String u8sLocalDialingRuleHomePNAToll = "";

  @Nonnull
  private String u8sLocalDialingRuleForeignPNALocal = "";

  @Nonnull
  private Integer iLanguage = 0;

  @Nonnull
  private String u8sCityCodeNoPrefix = "";

  @Nonnull
  private Boolean bNoLocalDialing = false;

  @Nonnull
  private String u8sVanityNumbers = "";

  @Nonnull
  private Boolean bUseVanity = false;

  @Nonnull
  private Integer iRemoteTapiNumberFormat = 0;

  @Nonnull
  private Integer iRemoteTapiDialFormat = 0;

  @Nonnull
  private Integer iRemoteTapiLineNames = 0;

  @Nonnull
  private Integer iDialingNumberFormat = 0;

  @Nonnull
  private Boolean bFixedNumberLenExtensionDTMFDialing = false;

  @Nonnull
  private Boolean bMobileDeviceLocation = false;

  @Nonnull
  private Boolean bShowExtendedSettings = false;

  @Nonnull
  private Boolean bMultiLocationSupport = false;

  @Nonnull
  private Boolean bAutoCreateOtherLocationRules = false;

  @Nonnull
  private Boolean bAllowNumberSearchOtherLocations = false;

  @Nonnull
  private Boolean bShortenOtherLocationSCNumbersForDialing = false;

  @Nonnull
  private Boolean bUseTkSystem = false;

  @Nonnull
  private String u8sTKAnschlussNr = "";

  /**
   * The range bounds are strings, so ordering is lexicographic, not numeric. For example,
   * "9".compareTo("10") is positive and "100" sorts before "99". The setters never compare begin
   * with end, so nothing keeps begin at or below end.
   */
  @Nonnull
  private String u8sDDIRangeBegin = "";

  @Nonnull
  private String u8sDDIRangeEnd = "";

  @Nonnull
  private String u8sTKLocalAccessCode = "";

  @Nonnull
  private String u8sTKLongDistanceAccessCode = "";

  @Nonnull
  private String u8sTKInternationalAccessCode = "";

  @Nonnull
  private String u8sTKPrivateAccessCode = "";

  @Nonnull
  private String u8sTKForwardingAccessCode = "";

  @Nonnull
  private Integer iTKMinLenInternalNumbers = 0;

  @Nonnull
  private Integer iTKMaxLenInternalNumbers = 0;

  @Nonnull
  private UTF8StringList u8slistTKAkzListRemoveIn = new UTF8StringList();

  @Nonnull
  private UTF8StringList u8slistTKAkzListRemoveOut = new UTF8StringList();

  @Nonnull
  private UTF8StringList u8slistTKAkzListRemoveForwarding = new UTF8StringList();

  @Nonnull
  private Integer iConnectedIDDealing = 0;

  @Nonnull
  private UTF8StringList u8slistTKAkzListRemoveConnectedIDIn = new UTF8StringList();

  @Nonnull
  private UTF8StringList u8slistTKAkzListRemoveConnectedIDOut = new UTF8StringList();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatInternal = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatExternal = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatAutomaticOtherLocationsDDItoSC = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatAutomaticOtherLocationsSCtoDDI = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatRegExpressListIn = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatRegExpressListOut = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatRegExpressListDial = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatRegExpressListFinalDial = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private AsnNumberFormatRegExpressionsMgmt numberFormatRegExpressLinePhoneNumbers = new AsnNumberFormatRegExpressionsMgmt();

  @Nonnull
  private String u8sLocationID = "";

  @Nonnull
  private Integer iLocalDialingRuleHomePNAFlag = 0;

  @Nonnull
  private UTF8StringList u8slistLocalDialingRulesHomePNALocalCalls = new UTF8StringList();

  @Nonnull
  private UTF8StringList u8slistLocalDialingRulesHomePNATollCalls = new UTF8StringList();

  @Nonnull
  private Integer iLocalDialingRuleForeignPNAFlag = 0;

  @Nonnull
  private AsnELocalDialingRuleForeignPNALocalCallItemList localDialingRuleForeignPNALocalCallItemList = new AsnELocalDialingRuleForeignPNALocalCallItemList();

  @Nonnull
  private Boolean bUseAdvancedLCR = false;

  @Nonnull
  private AsnELCRProviderList lCRProviderVector = new AsnELCRProviderList();

  @Nonnull
  private AsnELCRZoneList lCRZoneList = new AsnELCRZoneList();

  @Nonnull
  private AsnProjectPinRuleList projectPINRules = new AsnProjectPinRuleList();

  /**
   * This is the only field that may be null, and it starts null, so every reader of it must handle
   * null. When an instance is serialized, a non-null value here, like every other non-null field,
   * must have a Serializable runtime type. Otherwise writing the object throws
   * NotSerializableException.
   */
  @Nullable
  private AsnOptionalParameters optionalParams = null;

  /**
   * Gets the value of the u8sLocationCheckSum property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sLocationCheckSum() {
    // Only the setter below changes this value. No other setter recomputes it, so after other
    // fields change it still holds whatever the caller last stored.
    return u8sLocationCheckSum;
  }

  /**
   * Sets the value of the u8sLocationCheckSum property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sLocationCheckSum(@Nonnull final String value) {
    this.u8sLocationCheckSum = value;
  }

  /**
   * Gets the value of the iCountryID property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getICountryID() {
    return iCountryID;
  }

  /**
   * Sets the value of the iCountryID property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setICountryID(@Nonnull final Integer value) {
    // Any int is stored, including negative values; no setter in this class checks a range or a
    // set of allowed codes.
    this.iCountryID = value;
  }

  /**
   * Gets the value of the u8sCountryCode property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sCountryCode() {
    return u8sCountryCode;
  }

  /**
   * Sets the value of the u8sCountryCode property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sCountryCode(@Nonnull final String value) {
    this.u8sCountryCode = value;
  }

  /**
   * Gets the value of the u8sLocalPrefix property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sLocalPrefix() {
    return u8sLocalPrefix;
  }

  /**
   * Sets the value of the u8sLocalPrefix property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sLocalPrefix(@Nonnull final String value) {
    this.u8sLocalPrefix = value;
  }

  /**
   * Gets the value of the u8sNationalPrefix property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sNationalPrefix() {
    return u8sNationalPrefix;
  }

  /**
   * Sets the value of the u8sNationalPrefix property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sNationalPrefix(@Nonnull final String value) {
    this.u8sNationalPrefix = value;
  }

  /**
   * Gets the value of the u8sInternationalPrefix property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sInternationalPrefix() {
    return u8sInternationalPrefix;
  }

  /**
   * Sets the value of the u8sInternationalPrefix property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sInternationalPrefix(@Nonnull final String value) {
    this.u8sInternationalPrefix = value;
  }

  /**
   * Gets the value of the u8sLocalDialingRule property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sLocalDialingRule() {
    return u8sLocalDialingRule;
  }

  /**
   * Sets the value of the u8sLocalDialingRule property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sLocalDialingRule(@Nonnull final String value) {
    this.u8sLocalDialingRule = value;
  }

  /**
   * Gets the value of the u8sNationalDialingRule property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sNationalDialingRule() {
    return u8sNationalDialingRule;
  }

  /**
   * Sets the value of the u8sNationalDialingRule property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sNationalDialingRule(@Nonnull final String value) {
    this.u8sNationalDialingRule = value;
  }

  /**
   * Gets the value of the u8sInternationalDialingRule property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sInternationalDialingRule() {
    return u8sInternationalDialingRule;
  }

  /**
   * Sets the value of the u8sInternationalDialingRule property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sInternationalDialingRule(@Nonnull final String value) {
    this.u8sInternationalDialingRule = value;
  }

  /**
   * Gets the value of the u8sLocalDialingRuleHomePNALocal property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sLocalDialingRuleHomePNALocal() {
    return u8sLocalDialingRuleHomePNALocal;
  }

  /**
   * Sets the value of the u8sLocalDialingRuleHomePNALocal property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sLocalDialingRuleHomePNALocal(@Nonnull final String value) {
    this.u8sLocalDialingRuleHomePNALocal = value;
  }

  /**
   * Gets the value of the u8sLocalDialingRuleHomePNAToll property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sLocalDialingRuleHomePNAToll() {
    return u8sLocalDialingRuleHomePNAToll;
  }

  /**
   * Sets the value of the u8sLocalDialingRuleHomePNAToll property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sLocalDialingRuleHomePNAToll(@Nonnull final String value) {
    this.u8sLocalDialingRuleHomePNAToll = value;
  }

  /**
   * Gets the value of the u8sLocalDialingRuleForeignPNALocal property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sLocalDialingRuleForeignPNALocal() {
    return u8sLocalDialingRuleForeignPNALocal;
  }

  /**
   * Sets the value of the u8sLocalDialingRuleForeignPNALocal property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sLocalDialingRuleForeignPNALocal(@Nonnull final String value) {
    this.u8sLocalDialingRuleForeignPNALocal = value;
  }

  /**
   * Gets the value of the iLanguage property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getILanguage() {
    return iLanguage;
  }

  /**
   * Sets the value of the iLanguage property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setILanguage(@Nonnull final Integer value) {
    this.iLanguage = value;
  }

  /**
   * Gets the value of the u8sCityCodeNoPrefix property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sCityCodeNoPrefix() {
    return u8sCityCodeNoPrefix;
  }

  /**
   * Sets the value of the u8sCityCodeNoPrefix property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sCityCodeNoPrefix(@Nonnull final String value) {
    this.u8sCityCodeNoPrefix = value;
  }

  /**
   * Gets the value of the bNoLocalDialing property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBNoLocalDialing() {
    return bNoLocalDialing;
  }

  /**
   * Sets the value of the bNoLocalDialing property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBNoLocalDialing(@Nonnull final Boolean value) {
    this.bNoLocalDialing = value;
  }

  /**
   * Gets the value of the u8sVanityNumbers property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sVanityNumbers() {
    return u8sVanityNumbers;
  }

  /**
   * Sets the value of the u8sVanityNumbers property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sVanityNumbers(@Nonnull final String value) {
    this.u8sVanityNumbers = value;
  }

  /**
   * Gets the value of the bUseVanity property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBUseVanity() {
    return bUseVanity;
  }

  /**
   * Sets the value of the bUseVanity property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBUseVanity(@Nonnull final Boolean value) {
    this.bUseVanity = value;
  }

  /**
   * Gets the value of the iRemoteTapiNumberFormat property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getIRemoteTapiNumberFormat() {
    return iRemoteTapiNumberFormat;
  }

  /**
   * Sets the value of the iRemoteTapiNumberFormat property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setIRemoteTapiNumberFormat(@Nonnull final Integer value) {
    this.iRemoteTapiNumberFormat = value;
  }

  /**
   * Gets the value of the iRemoteTapiDialFormat property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getIRemoteTapiDialFormat() {
    return iRemoteTapiDialFormat;
  }

  /**
   * Sets the value of the iRemoteTapiDialFormat property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setIRemoteTapiDialFormat(@Nonnull final Integer value) {
    this.iRemoteTapiDialFormat = value;
  }

  /**
   * Gets the value of the iRemoteTapiLineNames property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getIRemoteTapiLineNames() {
    return iRemoteTapiLineNames;
  }

  /**
   * Sets the value of the iRemoteTapiLineNames property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setIRemoteTapiLineNames(@Nonnull final Integer value) {
    this.iRemoteTapiLineNames = value;
  }

  /**
   * Gets the value of the iDialingNumberFormat property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getIDialingNumberFormat() {
    return iDialingNumberFormat;
  }

  /**
   * Sets the value of the iDialingNumberFormat property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setIDialingNumberFormat(@Nonnull final Integer value) {
    this.iDialingNumberFormat = value;
  }

  /**
   * Gets the value of the bFixedNumberLenExtensionDTMFDialing property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBFixedNumberLenExtensionDTMFDialing() {
    return bFixedNumberLenExtensionDTMFDialing;
  }

  /**
   * Sets the value of the bFixedNumberLenExtensionDTMFDialing property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBFixedNumberLenExtensionDTMFDialing(@Nonnull final Boolean value) {
    this.bFixedNumberLenExtensionDTMFDialing = value;
  }

  /**
   * Gets the value of the bMobileDeviceLocation property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBMobileDeviceLocation() {
    return bMobileDeviceLocation;
  }

  /**
   * Sets the value of the bMobileDeviceLocation property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBMobileDeviceLocation(@Nonnull final Boolean value) {
    this.bMobileDeviceLocation = value;
  }

  /**
   * Gets the value of the bShowExtendedSettings property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBShowExtendedSettings() {
    return bShowExtendedSettings;
  }

  /**
   * Sets the value of the bShowExtendedSettings property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBShowExtendedSettings(@Nonnull final Boolean value) {
    this.bShowExtendedSettings = value;
  }

  /**
   * Gets the value of the bMultiLocationSupport property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBMultiLocationSupport() {
    return bMultiLocationSupport;
  }

  /**
   * Sets the value of the bMultiLocationSupport property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBMultiLocationSupport(@Nonnull final Boolean value) {
    // Changing this flag does not touch the automatic other-location number formats or the related
    // Boolean flags.
    this.bMultiLocationSupport = value;
  }

  /**
   * Gets the value of the bAutoCreateOtherLocationRules property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBAutoCreateOtherLocationRules() {
    return bAutoCreateOtherLocationRules;
  }

  /**
   * Sets the value of the bAutoCreateOtherLocationRules property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBAutoCreateOtherLocationRules(@Nonnull final Boolean value) {
    this.bAutoCreateOtherLocationRules = value;
  }

  /**
   * Gets the value of the bAllowNumberSearchOtherLocations property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBAllowNumberSearchOtherLocations() {
    return bAllowNumberSearchOtherLocations;
  }

  /**
   * Sets the value of the bAllowNumberSearchOtherLocations property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBAllowNumberSearchOtherLocations(@Nonnull final Boolean value) {
    this.bAllowNumberSearchOtherLocations = value;
  }

  /**
   * Gets the value of the bShortenOtherLocationSCNumbersForDialing property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBShortenOtherLocationSCNumbersForDialing() {
    return bShortenOtherLocationSCNumbersForDialing;
  }

  /**
   * Sets the value of the bShortenOtherLocationSCNumbersForDialing property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBShortenOtherLocationSCNumbersForDialing(@Nonnull final Boolean value) {
    this.bShortenOtherLocationSCNumbersForDialing = value;
  }

  /**
   * Gets the value of the bUseTkSystem property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBUseTkSystem() {
    return bUseTkSystem;
  }

  /**
   * Sets the value of the bUseTkSystem property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBUseTkSystem(@Nonnull final Boolean value) {
    // Changing this flag leaves the TK access codes and lists below as they are; none of them is
    // cleared or reset.
    this.bUseTkSystem = value;
  }

  /**
   * Gets the value of the u8sTKAnschlussNr property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sTKAnschlussNr() {
    return u8sTKAnschlussNr;
  }

  /**
   * Sets the value of the u8sTKAnschlussNr property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sTKAnschlussNr(@Nonnull final String value) {
    this.u8sTKAnschlussNr = value;
  }

  /**
   * Gets the value of the u8sDDIRangeBegin property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sDDIRangeBegin() {
    return u8sDDIRangeBegin;
  }

  /**
   * Sets the value of the u8sDDIRangeBegin property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sDDIRangeBegin(@Nonnull final String value) {
    this.u8sDDIRangeBegin = value;
  }

  /**
   * Gets the value of the u8sDDIRangeEnd property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sDDIRangeEnd() {
    return u8sDDIRangeEnd;
  }

  /**
   * Sets the value of the u8sDDIRangeEnd property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sDDIRangeEnd(@Nonnull final String value) {
    // Stored without comparing it to u8sDDIRangeBegin, so the two bounds can be set in either
    // order and can disagree.
    this.u8sDDIRangeEnd = value;
  }

  /**
   * Gets the value of the u8sTKLocalAccessCode property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sTKLocalAccessCode() {
    return u8sTKLocalAccessCode;
  }

  /**
   * Sets the value of the u8sTKLocalAccessCode property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sTKLocalAccessCode(@Nonnull final String value) {
    this.u8sTKLocalAccessCode = value;
  }

  /**
   * Gets the value of the u8sTKLongDistanceAccessCode property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sTKLongDistanceAccessCode() {
    return u8sTKLongDistanceAccessCode;
  }

  /**
   * Sets the value of the u8sTKLongDistanceAccessCode property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sTKLongDistanceAccessCode(@Nonnull final String value) {
    this.u8sTKLongDistanceAccessCode = value;
  }

  /**
   * Gets the value of the u8sTKInternationalAccessCode property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sTKInternationalAccessCode() {
    return u8sTKInternationalAccessCode;
  }

  /**
   * Sets the value of the u8sTKInternationalAccessCode property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sTKInternationalAccessCode(@Nonnull final String value) {
    this.u8sTKInternationalAccessCode = value;
  }

  /**
   * Gets the value of the u8sTKPrivateAccessCode property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sTKPrivateAccessCode() {
    return u8sTKPrivateAccessCode;
  }

  /**
   * Sets the value of the u8sTKPrivateAccessCode property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sTKPrivateAccessCode(@Nonnull final String value) {
    this.u8sTKPrivateAccessCode = value;
  }

  /**
   * Gets the value of the u8sTKForwardingAccessCode property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sTKForwardingAccessCode() {
    return u8sTKForwardingAccessCode;
  }

  /**
   * Sets the value of the u8sTKForwardingAccessCode property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sTKForwardingAccessCode(@Nonnull final String value) {
    this.u8sTKForwardingAccessCode = value;
  }

  /**
   * Gets the value of the iTKMinLenInternalNumbers property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getITKMinLenInternalNumbers() {
    return iTKMinLenInternalNumbers;
  }

  /**
   * Sets the value of the iTKMinLenInternalNumbers property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setITKMinLenInternalNumbers(@Nonnull final Integer value) {
    // No check against iTKMaxLenInternalNumbers; a min of 5 with a max of 3 is stored as given.
    this.iTKMinLenInternalNumbers = value;
  }

  /**
   * Gets the value of the iTKMaxLenInternalNumbers property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getITKMaxLenInternalNumbers() {
    return iTKMaxLenInternalNumbers;
  }

  /**
   * Sets the value of the iTKMaxLenInternalNumbers property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setITKMaxLenInternalNumbers(@Nonnull final Integer value) {
    this.iTKMaxLenInternalNumbers = value;
  }

  /**
   * Gets the value of the u8slistTKAkzListRemoveIn property.
   *
   * @return
   *     possible object is
   *     {@link UTF8StringList }
   *
   */
  @Nonnull
  public UTF8StringList getU8slistTKAkzListRemoveIn() {
    // Returns the stored list itself, not a copy. Adding to or removing from it changes this
    // object and every other holder of the same reference.
    return u8slistTKAkzListRemoveIn;
  }

  /**
   * Sets the value of the u8slistTKAkzListRemoveIn property.
   *
   * @param value
   *     allowed object is
   *     {@link UTF8StringList }
   *
   */
  public void setU8slistTKAkzListRemoveIn(@Nonnull final UTF8StringList value) {
    // Stores the caller's list itself. Later changes the caller makes show up here, and giving one
    // list to two fields or two instances links them.
    this.u8slistTKAkzListRemoveIn = value;
  }

  /**
   * Gets the value of the u8slistTKAkzListRemoveOut property.
   *
   * @return
   *     possible object is
   *     {@link UTF8StringList }
   *
   */
  @Nonnull
  public UTF8StringList getU8slistTKAkzListRemoveOut() {
    return u8slistTKAkzListRemoveOut;
  }

  /**
   * Sets the value of the u8slistTKAkzListRemoveOut property.
   *
   * @param value
   *     allowed object is
   *     {@link UTF8StringList }
   *
   */
  public void setU8slistTKAkzListRemoveOut(@Nonnull final UTF8StringList value) {
    this.u8slistTKAkzListRemoveOut = value;
  }

  /**
   * Gets the value of the u8slistTKAkzListRemoveForwarding property.
   *
   * @return
   *     possible object is
   *     {@link UTF8StringList }
   *
   */
  @Nonnull
  public UTF8StringList getU8slistTKAkzListRemoveForwarding() {
    return u8slistTKAkzListRemoveForwarding;
  }

  /**
   * Sets the value of the u8slistTKAkzListRemoveForwarding property.
   *
   * @param value
   *     allowed object is
   *     {@link UTF8StringList }
   *
   */
  public void setU8slistTKAkzListRemoveForwarding(@Nonnull final UTF8StringList value) {
    this.u8slistTKAkzListRemoveForwarding = value;
  }

  /**
   * Gets the value of the iConnectedIDDealing property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getIConnectedIDDealing() {
    return iConnectedIDDealing;
  }

  /**
   * Sets the value of the iConnectedIDDealing property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setIConnectedIDDealing(@Nonnull final Integer value) {
    this.iConnectedIDDealing = value;
  }

  /**
   * Gets the value of the u8slistTKAkzListRemoveConnectedIDIn property.
   *
   * @return
   *     possible object is
   *     {@link UTF8StringList }
   *
   */
  @Nonnull
  public UTF8StringList getU8slistTKAkzListRemoveConnectedIDIn() {
    return u8slistTKAkzListRemoveConnectedIDIn;
  }

  /**
   * Sets the value of the u8slistTKAkzListRemoveConnectedIDIn property.
   *
   * @param value
   *     allowed object is
   *     {@link UTF8StringList }
   *
   */
  public void setU8slistTKAkzListRemoveConnectedIDIn(@Nonnull final UTF8StringList value) {
    this.u8slistTKAkzListRemoveConnectedIDIn = value;
  }

  /**
   * Gets the value of the u8slistTKAkzListRemoveConnectedIDOut property.
   *
   * @return
   *     possible object is
   *     {@link UTF8StringList }
   *
   */
  @Nonnull
  public UTF8StringList getU8slistTKAkzListRemoveConnectedIDOut() {
    return u8slistTKAkzListRemoveConnectedIDOut;
  }

  /**
   * Sets the value of the u8slistTKAkzListRemoveConnectedIDOut property.
   *
   * @param value
   *     allowed object is
   *     {@link UTF8StringList }
   *
   */
  public void setU8slistTKAkzListRemoveConnectedIDOut(@Nonnull final UTF8StringList value) {
    this.u8slistTKAkzListRemoveConnectedIDOut = value;
  }

  /**
   * Gets the value of the numberFormatInternal property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatInternal() {
    // Returns the nested object itself, so changes made through it land in this instance.
    return numberFormatInternal;
  }

  /**
   * Sets the value of the numberFormatInternal property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatInternal(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    // Keeps the caller's reference. Using one AsnNumberFormatRegExpressionsMgmt for both the
    // internal and the external field makes them one object.
    this.numberFormatInternal = value;
  }

  /**
   * Gets the value of the numberFormatExternal property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatExternal() {
    return numberFormatExternal;
  }

  /**
   * Sets the value of the numberFormatExternal property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatExternal(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    this.numberFormatExternal = value;
  }

  /**
   * Gets the value of the numberFormatAutomaticOtherLocationsDDItoSC property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatAutomaticOtherLocationsDDItoSC() {
    return numberFormatAutomaticOtherLocationsDDItoSC;
  }

  /**
   * Sets the value of the numberFormatAutomaticOtherLocationsDDItoSC property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatAutomaticOtherLocationsDDItoSC(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    this.numberFormatAutomaticOtherLocationsDDItoSC = value;
  }

  /**
   * Gets the value of the numberFormatAutomaticOtherLocationsSCtoDDI property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatAutomaticOtherLocationsSCtoDDI() {
    return numberFormatAutomaticOtherLocationsSCtoDDI;
  }

  /**
   * Sets the value of the numberFormatAutomaticOtherLocationsSCtoDDI property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatAutomaticOtherLocationsSCtoDDI(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    this.numberFormatAutomaticOtherLocationsSCtoDDI = value;
  }

  /**
   * Gets the value of the numberFormatRegExpressListIn property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatRegExpressListIn() {
    return numberFormatRegExpressListIn;
  }

  /**
   * Sets the value of the numberFormatRegExpressListIn property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatRegExpressListIn(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    this.numberFormatRegExpressListIn = value;
  }

  /**
   * Gets the value of the numberFormatRegExpressListOut property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatRegExpressListOut() {
    return numberFormatRegExpressListOut;
  }

  /**
   * Sets the value of the numberFormatRegExpressListOut property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatRegExpressListOut(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    this.numberFormatRegExpressListOut = value;
  }

  /**
   * Gets the value of the numberFormatRegExpressListDial property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatRegExpressListDial() {
    return numberFormatRegExpressListDial;
  }

  /**
   * Sets the value of the numberFormatRegExpressListDial property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatRegExpressListDial(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    this.numberFormatRegExpressListDial = value;
  }

  /**
   * Gets the value of the numberFormatRegExpressListFinalDial property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatRegExpressListFinalDial() {
    return numberFormatRegExpressListFinalDial;
  }

  /**
   * Sets the value of the numberFormatRegExpressListFinalDial property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatRegExpressListFinalDial(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    this.numberFormatRegExpressListFinalDial = value;
  }

  /**
   * Gets the value of the numberFormatRegExpressLinePhoneNumbers property.
   *
   * @return
   *     possible object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  @Nonnull
  public AsnNumberFormatRegExpressionsMgmt getNumberFormatRegExpressLinePhoneNumbers() {
    return numberFormatRegExpressLinePhoneNumbers;
  }

  /**
   * Sets the value of the numberFormatRegExpressLinePhoneNumbers property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnNumberFormatRegExpressionsMgmt }
   *
   */
  public void setNumberFormatRegExpressLinePhoneNumbers(@Nonnull final AsnNumberFormatRegExpressionsMgmt value) {
    this.numberFormatRegExpressLinePhoneNumbers = value;
  }

  /**
   * Gets the value of the u8sLocationID property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  @Nonnull
  public String getU8sLocationID() {
    return u8sLocationID;
  }

  /**
   * Sets the value of the u8sLocationID property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setU8sLocationID(@Nonnull final String value) {
    // Stored as given, with no format or uniqueness check within this class.
    this.u8sLocationID = value;
  }

  /**
   * Gets the value of the iLocalDialingRuleHomePNAFlag property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getILocalDialingRuleHomePNAFlag() {
    return iLocalDialingRuleHomePNAFlag;
  }

  /**
   * Sets the value of the iLocalDialingRuleHomePNAFlag property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setILocalDialingRuleHomePNAFlag(@Nonnull final Integer value) {
    // Any int is accepted; the flag is not checked against the lists stored in the setters that
    // follow.
    this.iLocalDialingRuleHomePNAFlag = value;
  }

  /**
   * Gets the value of the u8slistLocalDialingRulesHomePNALocalCalls property.
   *
   * @return
   *     possible object is
   *     {@link UTF8StringList }
   *
   */
  @Nonnull
  public UTF8StringList getU8slistLocalDialingRulesHomePNALocalCalls() {
    return u8slistLocalDialingRulesHomePNALocalCalls;
  }

  /**
   * Sets the value of the u8slistLocalDialingRulesHomePNALocalCalls property.
   *
   * @param value
   *     allowed object is
   *     {@link UTF8StringList }
   *
   */
  public void setU8slistLocalDialingRulesHomePNALocalCalls(@Nonnull final UTF8StringList value) {
    this.u8slistLocalDialingRulesHomePNALocalCalls = value;
  }

  /**
   * Gets the value of the u8slistLocalDialingRulesHomePNATollCalls property.
   *
   * @return
   *     possible object is
   *     {@link UTF8StringList }
   *
   */
  @Nonnull
  public UTF8StringList getU8slistLocalDialingRulesHomePNATollCalls() {
    return u8slistLocalDialingRulesHomePNATollCalls;
  }

  /**
   * Sets the value of the u8slistLocalDialingRulesHomePNATollCalls property.
   *
   * @param value
   *     allowed object is
   *     {@link UTF8StringList }
   *
   */
  public void setU8slistLocalDialingRulesHomePNATollCalls(@Nonnull final UTF8StringList value) {
    this.u8slistLocalDialingRulesHomePNATollCalls = value;
  }

  /**
   * Gets the value of the iLocalDialingRuleForeignPNAFlag property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  @Nonnull
  public Integer getILocalDialingRuleForeignPNAFlag() {
    return iLocalDialingRuleForeignPNAFlag;
  }

  /**
   * Sets the value of the iLocalDialingRuleForeignPNAFlag property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setILocalDialingRuleForeignPNAFlag(@Nonnull final Integer value) {
    // Any int is accepted; the flag is not checked against
    // localDialingRuleForeignPNALocalCallItemList.
    this.iLocalDialingRuleForeignPNAFlag = value;
  }

  /**
   * Gets the value of the localDialingRuleForeignPNALocalCallItemList property.
   *
   * @return
   *     possible object is
   *     {@link AsnELocalDialingRuleForeignPNALocalCallItemList }
   *
   */
  @Nonnull
  public AsnELocalDialingRuleForeignPNALocalCallItemList getLocalDialingRuleForeignPNALocalCallItemList() {
    return localDialingRuleForeignPNALocalCallItemList;
  }

  /**
   * Sets the value of the localDialingRuleForeignPNALocalCallItemList property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnELocalDialingRuleForeignPNALocalCallItemList }
   *
   */
  public void setLocalDialingRuleForeignPNALocalCallItemList(@Nonnull final AsnELocalDialingRuleForeignPNALocalCallItemList value) {
    // Keeps the caller's list reference; changes the caller makes afterwards are seen here.
    this.localDialingRuleForeignPNALocalCallItemList = value;
  }

  /**
   * Gets the value of the bUseAdvancedLCR property.
   *
   * @return
   *     possible object is
   *     {@link Boolean }
   *
   */
  @Nonnull
  public Boolean getBUseAdvancedLCR() {
    return bUseAdvancedLCR;
  }

  /**
   * Sets the value of the bUseAdvancedLCR property.
   *
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *
   */
  public void setBUseAdvancedLCR(@Nonnull final Boolean value) {
    // Changing this flag leaves lCRProviderVector and lCRZoneList untouched; they keep their
    // contents either way.
    this.bUseAdvancedLCR = value;
  }

  /**
   * Gets the value of the lCRProviderVector property.
   *
   * @return
   *     possible object is
   *     {@link AsnELCRProviderList }
   *
   */
  @Nonnull
  public AsnELCRProviderList getLCRProviderVector() {
    return lCRProviderVector;
  }

  /**
   * Sets the value of the lCRProviderVector property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnELCRProviderList }
   *
   */
  public void setLCRProviderVector(@Nonnull final AsnELCRProviderList value) {
    // Keeps the caller's reference as it is; the stored list and the caller's list stay one
    // object.
    this.lCRProviderVector = value;
  }

  /**
   * Gets the value of the lCRZoneList property.
   *
   * @return
   *     possible object is
   *     {@link AsnELCRZoneList }
   *
   */
  @Nonnull
  public AsnELCRZoneList getLCRZoneList() {
    return lCRZoneList;
  }

  /**
   * Sets the value of the lCRZoneList property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnELCRZoneList }
   *
   */
  public void setLCRZoneList(@Nonnull final AsnELCRZoneList value) {
    this.lCRZoneList = value;
  }

  /**
   * Gets the value of the projectPINRules property.
   *
   * @return
   *     possible object is
   *     {@link AsnProjectPinRuleList }
   *
   */
  @Nonnull
  public AsnProjectPinRuleList getProjectPINRules() {
    return projectPINRules;
  }

  /**
   * Sets the value of the projectPINRules property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnProjectPinRuleList }
   *
   */
  public void setProjectPINRules(@Nonnull final AsnProjectPinRuleList value) {
    // Keeps the caller's reference, so the rule list is shared with whoever passed it in.
    this.projectPINRules = value;
  }

  /**
   * Gets the value of the optionalParams property.
   *
   * @return
   *     possible object is
   *     {@link AsnOptionalParameters }
   *
   */
  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    // May return null, even on a freshly created instance, since the field starts null.
    return optionalParams;
  }

  /**
   * Sets the value of the optionalParams property.
   *
   * @param value
   *     allowed object is
   *     {@link AsnOptionalParameters }
   *
   */
  public void setOptionalParams(@Nullable final AsnOptionalParameters value) {
    // Accepts null, which clears any previously stored parameters.
    this.optionalParams = value;
  }

}
