package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The ASN Class to transmit the configuration of a TAPI line group 
 * The class is also used for the LineSettingTab TAPI Line Group = LineSourceName.
 */
public class AsnMgmtTapiLineGroupConfiguration implements Serializable {

  /**
   * Fields absent from an older serialized stream come back null, bypassing the defaults below.
   */
  private static final long serialVersionUID = 1L;
  
  /** LineSourceName for a group for multiple TAPI lines */
  private String u8sLineSourceName = "";
  /** Group Name, newly defined, will be mapped on access with an internal LineSourceName */
  private String u8sPBXGroupName = "";
  /** 1 if new lines are enabled */
  private Integer iDefaultEnabled = 0;
  /** 1 if new lines are activated on login */
  private Integer iDefaultAutoActivate = 0;
  /** 1 if new lines are automatically created from future PABX importer calls */
  private Integer iDefaultAutoCreate = 0;
  /** 1 if new lines are journaled */
  private Integer iDefaultJournal = 0;
  /** 1 if lineIDs are set automatic by the PBX Configuration Manager */
  private Integer iLineIDAutomatic = 0;
  /** type of phone number assignment (one phone) */
  private Integer iPhoneNumberAutomatic = 0;
  /** configuration: UseTapiLineName for new lines */
  private Integer iUseTapiLineNames = 0;
  /** default configuration.LocationID for new lines */
  private String u8sLocationID = "";
  /** indicates whether a new auto-discovered and one-phone-auto-created line shall be "detected" to "new" (false) or "lost" (true) */
  private Boolean bAutomaticLocationFinding = false;
  /** flags for supported group features from the PABX Import DLL, 0 = any other group (the flags are defined in AsnMgmtCti, e.g. AsnMgmtCti.CFG_SUPPORT_IS_DND) */
  private Integer iSupportedFeatures = 0;
  /** strings from the PABX Import DLL, the array list is in order as the features.des for the group (the flags are defined in AsnMgmtCti, e.g. AsnMgmtCti.CFG_SUPPORT_IS_DND) */
  private AsnMgmtCtiFeatureCodeList objFeatureCodes = new AsnMgmtCtiFeatureCodeList();
  /** custom properties as name / value pairs */
  private AsnStringPairList customProps = new AsnStringPairList();
  /** cause to reject a call towards the server */
  private Integer iRejectCodeSrv = 0;
  /** cause to reject a call towards the client */
  private Integer iRejectCodeClnt = 0;
  /** hide calls that are rejected towards the client */
  private Boolean bHideRejectClnt = false;
  /** 0 = normal, 1=trunk */
  private Integer iLineType = 0;
  /** forwarding and supevisor information for a group (configuration "Forward.2 to the group i.e. "LineSetting secondary", user "fwdall.1" to "fwdall.5" */
  private AsnLineForwards adminGroupForwarding = new AsnLineForwards();
  /** lowest valid port telephone number for this group (-1: no port numbers defined) */
  private Integer iMinPort = 0;
  /** highest valid port telephone number for this group (-1: no port numbers defined) */
  private Integer iMaxPort = 0;
  
  /** LineSourceName for a group for multiple TAPI lines */
  @Nonnull
  public String getU8sLineSourceName() {
   return u8sLineSourceName;
  }
  public void setU8sLineSourceName(@Nonnull String u8sLineSourceName) {
   this.u8sLineSourceName = u8sLineSourceName;
  }
  /** Group Name, newly defined, will be mapped on access with an internal LineSourceName */
  @Nonnull
  public String getU8sPBXGroupName() {
   return u8sPBXGroupName;
  }  
  public void setU8sPBXGroupName(@Nonnull String u8sPBXGroupName) {
   this.u8sPBXGroupName = u8sPBXGroupName;
  }  
  /** 1 if new lines are enabled */
  @Nonnull
  public Integer getIDefaultEnabled () {
   return this.iDefaultEnabled;
  }
  public void setIDefaultEnabled (@Nonnull Integer iDefaultEnabled) {
   this.iDefaultEnabled = iDefaultEnabled;
  }
  /** 1 if new lines are activated on login */
  @Nonnull
  public Integer getIDefaultAutoActivate () {
   return this.iDefaultAutoActivate;
  }
  public void setIDefaultAutoActivate (@Nonnull Integer iDefaultAutoActivate) {
   this.iDefaultAutoActivate = iDefaultAutoActivate;
  }
  /** 1 if new lines are automatically created from future PABX importer calls */
  @Nonnull
  public Integer getIDefaultAutoCreate () {
   return this.iDefaultAutoCreate;
  }
  public void setIDefaultAutoCreate (@Nonnull Integer iDefaultAutoCreate) {
   this.iDefaultAutoCreate = iDefaultAutoCreate;
  }  
  /** 1 if new lines are journaled */
  @Nonnull 
  public Integer getIDefaultJournal () {
   return this.iDefaultJournal;
  }
  public void setIDefaultJournal (@Nonnull Integer iDefaultJournal) {
   this.iDefaultJournal = iDefaultJournal;
  }
  /** 1 if lineIDs are set automatic by the PBX Configuration Manager */
  @Nonnull  
  public Integer getILineIDAutomatic () {
   return this.iLineIDAutomatic;
  }
  public void setILineIDAutomatic (@Nonnull Integer iLineIDAutomatic) {
   this.iLineIDAutomatic = iLineIDAutomatic;
  }
  /** type of phone number assignment (one phone) */
  @Nonnull
  public Integer getIPhoneNumberAutomatic () {
   return this.iPhoneNumberAutomatic;
  }
  public void setIPhoneNumberAutomatic (@Nonnull Integer iPhoneNumberAutomatic) {
   this.iPhoneNumberAutomatic = iPhoneNumberAutomatic;
  } 
  /** configuration: UseTapiLineName for new lines */
  @Nonnull
  public Integer getIUseTapiLineNames () {
   return this.iUseTapiLineNames;
  }
  public void setIUseTapiLineNames (@Nonnull Integer iUseTapiLineNames) {
   this.iUseTapiLineNames = iUseTapiLineNames;
  }
  /** default configuration.LocationID for new lines */
  @Nonnull  
  public String getU8sLocationID () {
   return this.u8sLocationID;
  }
  public void setU8sLocationID (@Nonnull String u8sLocationID) {
   this.u8sLocationID = u8sLocationID;
  }  
  /** indicates whether a new auto-discovered and one-phone-auto-created line shall be "detected" to "new" (false) or "lost" (true) */
  @Nonnull  
  public Boolean getBAutomaticLocationFinding () {
   // A Boolean object rather than a primitive. It can still be null after deserialization of an
   // older stream.
   return this.bAutomaticLocationFinding;
  }
  public void setBAutomaticLocationFinding (@Nonnull Boolean bAutomaticLocationFinding) {
   this.bAutomaticLocationFinding = bAutomaticLocationFinding;
  }  
  /** flags for supported group features from the PABX Import DLL, CFG_ values. */
  @Nonnull  
  public Integer getISupportedFeatures () {
   // Read as a set of flags and test single bits. Per the field comment, 0 means any other group.
   return this.iSupportedFeatures;
  }
  public void setISupportedFeatures (@Nonnull Integer iSupportedFeatures) {
   this.iSupportedFeatures = iSupportedFeatures;
  }  
  /** strings from the PABX Import DLL, the array list is in order as the features.des for the group */
  @Nonnull  
  public AsnMgmtCtiFeatureCodeList getObjFeatureCodes () {
   // Returns the held list itself. Entry order must follow the order of the group's features.des,
   // so inserting or removing entries shifts every later code.
   return this.objFeatureCodes;
  }
  public void setObjFeatureCodes(@Nonnull AsnMgmtCtiFeatureCodeList objFeatureCodes) {
   this.objFeatureCodes = objFeatureCodes;
  }
  /** custom properties as name / value pairs */
  @Nonnull
  public AsnStringPairList getCustomProps() {
   return customProps;
  }
  public void setCustomProps(@Nonnull AsnStringPairList customProps) {
   this.customProps = customProps;
  }
  /** cause to reject a call towards the server */
  @Nonnull  
  public Integer getIRejectCodeSrv () {
   return this.iRejectCodeSrv;
  }
  public void setIRejectCodeSrv (@Nonnull Integer iRejectCodeSrv) {
   this.iRejectCodeSrv = iRejectCodeSrv;
  }
  /** cause to reject a call towards the client */
  @Nonnull  
  public Integer getIRejectCodeClnt () {
   return this.iRejectCodeClnt;
  }
  public void setIRejectCodeClnt (@Nonnull Integer iRejectCodeClnt) {
   this.iRejectCodeClnt = iRejectCodeClnt;
  }
  /** hide calls that are rejected towards the client */
  @Nonnull  
  public Boolean getBHideRejectClnt () {
   return this.bHideRejectClnt;
  }
  public void setBHideRejectClnt (@Nonnull Boolean bHideRejectClnt) {
   this.bHideRejectClnt = bHideRejectClnt;
  }
  /** 0 = normal, 1=trunk */
  @Nonnull  
  public Integer getILineType () {
   return this.iLineType;
  }
  public void setILineType (@Nonnull Integer iLineType) {
   this.iLineType = iLineType;
  }
  /** forwarding and supevisor information for a group (configuration "Forward.2 to the group i.e. "LineSetting secondary", user "fwdall.1" to "fwdall.5" */
  @Nonnull  
  public AsnLineForwards getAdminGroupForwarding () {
   // Returns the held instance itself, not a copy.
   return this.adminGroupForwarding;
  }
  public void setAdminGroupForwarding (@Nonnull AsnLineForwards adminGroupForwarding) {
   this.adminGroupForwarding = adminGroupForwarding;
  }
  /** default port range for a group if defined (-1: no port numbers defined) */
  @Nonnull  
  public Integer getIMinPort() {
   // The initial value is 0, not -1. A fresh object therefore does not carry the "no port numbers"
   // marker. Nothing checks that min is not above max.
   return iMinPort;
  }  
  public void setIMinPort(@Nonnull Integer iMinPort) {
   this.iMinPort = iMinPort;
  }  
  /** default port range for a group if defined (-1: no port numbers defined) */
  @Nonnull  
  public Integer getIMaxPort() {
   // Same as the minimum: -1 means no port numbers are defined, but the field starts at 0 and is
   // never validated against iMinPort.
   return iMaxPort;
  }  
  public void setIMaxPort(@Nonnull Integer iMaxPort) {
   this.iMaxPort = iMaxPort;
  }
} // AsnMgmtTapiLineGroupConfiguration
