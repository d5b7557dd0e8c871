package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The ASN Class to transmit information on the TAPI Line Configuration. 
 * Combines the Configuration and User part of a line
 */
public class AsnMgmtTapiLineConfig4Admin implements Serializable {

  private static final long serialVersionUID = 1L;

  /** 0 = disabled, 1 = enabled */
  private Integer iEnabled = 0;
  /** 0 = disabled, 1 = enabled */
  private Integer iJournal = 0;
  /** 0 = disabled, 1 = enabled */
  private Integer iDummyWirelessPhone = 0;
  /** value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
  private Integer iUseAutomaticPhoneNumber = 0;  
  /** configuration: PhoneNumber.1 */
  private String u8sManualPhoneNumber = "";  
  /** value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
  private Integer iUseTapiLineName = 0;  
  /** configuration: LocationID.1 */
  private String u8sLocationID = "";
  /** TAPI DeviceID */
  private Integer iTapiDeviceID = 0;
  /** TAPI LineID */
  private String u8sLineID = "";
  /** automatic PhoneNumber read from the TAPI Driver */
  private String u8sAutomaticPhoneNumber = "";
  /** TAPI Line name */
  private String u8sTapiLineName = "";
  /** Group Name */
  private String u8sPBXGroupName = "";
  /** 0 = disabled, 1 = enabled */
  private Integer iAdminForwardingEnabled = 0;     
  /** configuration Forward.1.1 to Forward.1.5 */
  private AsnLineForwards adminForwarding = new AsnLineForwards();  
  /** 0 = disabled, 1 = enabled */
  private Integer iUserForwardingEnabled = 0; 
  /** user forwarding can be set by the line care dialog or the web gui */
  private AsnLineForwards userForwarding = new AsnLineForwards();
  /** value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
  private Integer iPrivatePhone = 0; 
  /** source name from which this line was learned */
  private String u8sLineSourceName = "";
  /** custom properties as name / value pairs */
  private AsnStringPairList customProps = new AsnStringPairList();
  /** the line will automatically activate its configured phone numbers. 0= automatic activations are disabled, 1= automatic activations are enabled */
  private Integer iAutoActivate = 0;
  /** identification of the device */
  private String u8sPhysicalDeviceID = "";
  /** SIP URI of the device */
  private String u8sLineURI = "";
  /** line type 0=normal, 1=trunk */
  private Integer iTrunk = 0; 
  /** signal calls on address 0=signal calls, 1=calls only on address 0 */
  private Integer iSignalCallsOnAddress = 0;
  /** a tab-separated list with the telephone number / configuration name pairs from the AsnMgmtTapiLine */
  private UTF8StringList u8slistAddressNames = new UTF8StringList();
  /** This field is for backward compatibility with older version. The line usually is identified by the LineName (field u8sLineSourceName). 
   * But older versions do not send any LineName. This field identifies the configuration by the u8sPhysicalDeviceID. 
   * The u8sLineConfigIdentifier contains the the u8sPhysicalDeviceID of the line, if the line does not have a LineName (note: not a PBXGroupName) */
  private String u8sLineConfigIdentifier = "";
  
  /** 0 = disabled, 1 = enabled */
  @Nonnull
  public Integer getIEnabled () {
   // @Nonnull is only a marker for tools and is not checked at runtime. It holds only as long as
   // every caller of the setter passes a non-null value.
   return this.iEnabled;
  }
  /**
   * Stored as given with no range check. Values other than 0 and 1 pass through unchanged.
   */
  public void setIEnabled (@Nonnull Integer iEnabled) {
   this.iEnabled = iEnabled;
  }
  /** 0 = disabled, 1 = enabled */
  @Nonnull
  public Integer getIJournal () {
   return this.iJournal;
  }
  public void setIJournal (@Nonnull Integer iJournal) {
   this.iJournal = iJournal;
  }
  /** 0 = disabled, 1 = enabled */
  @Nonnull
  public Integer getIDummyWirelessPhone () {
   return this.iDummyWirelessPhone;
  }
  public void setIDummyWirelessPhone (@Nonnull Integer iDummyWirelessPhone) {
   this.iDummyWirelessPhone = iDummyWirelessPhone;
  }
  /** value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
  @Nonnull
  public Integer getIUseAutomaticPhoneNumber() {
   return this.iUseAutomaticPhoneNumber;
  }
  /**
   * Compare against the AsnMgmtTapiConfiguration constants rather than literal 0 or 1, since their
   * values are defined there.
   */
  public void setIUseAutomaticPhoneNumber (@Nonnull Integer iUseAutomaticPhoneNumber) {
   this.iUseAutomaticPhoneNumber = iUseAutomaticPhoneNumber;
  }
  /** configuration: PhoneNumber.1 */  
  @Nonnull
  public String getU8sManualPhoneNumber () {
   return this.u8sManualPhoneNumber;
  }
  public void setU8sManualPhoneNumber (@Nonnull String u8sManualPhoneNumber) {
   this.u8sManualPhoneNumber = u8sManualPhoneNumber;
  }
  /** value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
  @Nonnull
  public Integer getIUseTapiLineName () {
   return this.iUseTapiLineName;
  }
  public void setIUseTapiLineName (@Nonnull Integer iUseTapiLineName) {
   this.iUseTapiLineName = iUseTapiLineName;
  }
  /** configuration: LocationID.1 */
  @Nonnull
  public String getU8sLocationID () {
   return this.u8sLocationID;
  }
  public void setU8sLocationID (@Nonnull String u8sLocationID) {
   this.u8sLocationID = u8sLocationID;
  }  
  /** TAPI DeviceID */
  @Nonnull
  public Integer getITapiDeviceID () {
   return this.iTapiDeviceID;
  }
  public void setITapiDeviceID (@Nonnull Integer iTapiDeviceID) {
   this.iTapiDeviceID = iTapiDeviceID;
  }
  /** TAPI LineID */
  @Nonnull
  public String getU8sLineID () {
   return this.u8sLineID;
  }
  public void setU8sLineID (@Nonnull String u8sLineID) {
   this.u8sLineID = u8sLineID;
  }
  /** automatic PhoneNumber read from the TAPI Driver */
  @Nonnull
  public String getU8sAutomaticPhoneNumber () {
   return this.u8sAutomaticPhoneNumber;
  }
  public void setU8sAutomaticPhoneNumber (@Nonnull String u8sAutomaticPhoneNumber) {
   this.u8sAutomaticPhoneNumber = u8sAutomaticPhoneNumber;
  }
  /** TAPI Line name */
  @Nonnull
  public String getU8sTapiLineName () {
   return this.u8sTapiLineName;
  }
  public void setU8sTapiLineName (@Nonnull String u8sTapiLineName) {
   this.u8sTapiLineName = u8sTapiLineName;
  }
  /** Group Name */
  @Nonnull
  public String getU8sPBXGroupName() {
   // The PBX group name is separate from the LineName in u8sLineSourceName. Having a group name
   // does not make u8sLineConfigIdentifier unnecessary.
   return u8sPBXGroupName;
  }  
  public void setU8sPBXGroupName(@Nonnull String u8sPBXGroupName) {
   this.u8sPBXGroupName = u8sPBXGroupName;
  }
  /** 0 = disabled, 1 = enabled */
  @Nonnull
  public Integer getIAdminForwardingEnabled () {
   return this.iAdminForwardingEnabled;
  }
  public void setIAdminForwardingEnabled (@Nonnull Integer iAdminForwardingEnabled) {
   this.iAdminForwardingEnabled = iAdminForwardingEnabled;
  }
  /** configuration Forward.1.1 to Forward.1.5 */
  @Nonnull
  public AsnLineForwards getAdminForwarding () {
   // Returns the held instance itself, not a copy. The caller and this object share it.
   return this.adminForwarding;
  }
  /**
   * Replaces the instance created by the initializer and keeps the passed reference. Nothing is
   * merged.
   */
  public void setAdminForwarding (@Nonnull AsnLineForwards adminForwarding) {
   this.adminForwarding = adminForwarding;
  }
  /** 0 = disabled, 1 = enabled */
  @Nonnull
  public Integer getIUserForwardingEnabled () {
   return this.iUserForwardingEnabled;
  }
  /**
   * The parameter is named iUserForwarding but fills iUserForwardingEnabled, which is the 0/1
   * switch and not the forwarding data.
   */
  public void setIUserForwardingEnabled (@Nonnull Integer iUserForwarding) {
   this.iUserForwardingEnabled = iUserForwarding;
  }
  /** user forwarding can be set by the line care dialog or the web gui */  
  @Nonnull
  public AsnLineForwards getUserForwarding () {
   // Returns the shared instance, so it can be read or filled in place.
   return this.userForwarding;
  }
  public void setUserForwarding (@Nonnull AsnLineForwards userForwarding) {
   this.userForwarding = userForwarding;
  }
  /** value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
  @Nonnull
  public Integer getIPrivatePhone () {
   return this.iPrivatePhone;
  }
  public void setIPrivatePhone (@Nonnull Integer iPrivatePhone) {
   this.iPrivatePhone = iPrivatePhone;
  }
  /** source name from which the line is learned from */
  @Nonnull
  public String getU8sLineSourceName() {
   // This is the usual key for the line. When it is empty, u8sLineConfigIdentifier identifies the
   // configuration instead.
   return u8sLineSourceName;
  }
  public void setU8sLineSourceName(@Nonnull String u8sLineSourceName) {
   this.u8sLineSourceName = u8sLineSourceName;
  }
  /** custom properties as name / value pairs */
  @Nonnull
  public AsnStringPairList getCustomProps() {
   // Returns the held list itself, not a copy.
   return customProps;
  }
  public void setCustomProps(@Nonnull AsnStringPairList customProps) {
   this.customProps = customProps;
  }
  /** the line will automatically activate its configured phone numbers. */
  @Nonnull
  public Integer getIAutoActivate() {
   return this.iAutoActivate;
  }
  public void setIAutoActivate(@Nonnull Integer iAutoActivate) {
   this.iAutoActivate = iAutoActivate;
  }
  /** identification of the device */
  @Nonnull
  public String getU8sPhysicalDeviceID() {
   return u8sPhysicalDeviceID;
  }
  public void setU8sPhysicalDeviceID(@Nonnull String u8sPhysicalDeviceID) {
   this.u8sPhysicalDeviceID = u8sPhysicalDeviceID;
  }
  /** SIP URI of the device */
  @Nonnull
  public String getU8sLineURI () {
   return this.u8sLineURI;
  }
  public void setU8sLineURI (@Nonnull String u8sLineURI) {
   this.u8sLineURI = u8sLineURI;
 }
 /** line type 0=normal, 1=trunk */
 @Nonnull
 public Integer getITrunk() {
  return iTrunk;
 }
 public void setITrunk(@Nonnull Integer iTrunk) {
  this.iTrunk = iTrunk;
 }
 /** signal calls on address (1: route calls only on address 0) <br>
  * @see AsnMgmtTapiLineSINGALCALLSONADDRESSEnum
  */
 @Nonnull
 public Integer getISignalCallsOnAddress() {
  // Holds the getValue() of AsnMgmtTapiLineSINGALCALLSONADDRESSEnum: 0 for
  // ESINGALCALLSONADDRESSALL, 1 for ESINGALCALLSONADDRESS0. It is stored as a plain Integer, so
  // nothing rejects other values.
  return iSignalCallsOnAddress;
 }
 public void setISignalCallsOnAddress(@Nonnull Integer iSignalCallsOnAddress) {
  this.iSignalCallsOnAddress = iSignalCallsOnAddress;
 }
 /** a tab-separated list with the telephone number / configuration name pairs from the AsnMgmtTapiLine */
 @Nonnull
 public UTF8StringList getU8slistAddressNames() {
  // Returns the held list itself. Per the field comment, each entry pairs a number with a
  // configuration name, separated by a tab.
  return u8slistAddressNames;
 }
 public void  setU8slistAddressNames(@Nonnull UTF8StringList u8slistAddressNames) {
  this.u8slistAddressNames = u8slistAddressNames;
 }
 /** This field is for backward compatibility with older version. The line usually is identified by the LineName (field u8sLineSourceName). 
  * But older versions do not send any LineName. This field identifies the configuration by the u8sPhysicalDeviceID. 
  * The u8sLineConfigIdentifier contains the the u8sPhysicalDeviceID of the line, if the line does not have a LineName */
 @Nonnull
 public String getU8sLineConfigIdentifier() {
  // Per the field comment, this is filled with u8sPhysicalDeviceID only when the line has no
  // LineName. A PBX group name does not count as a LineName.
  return u8sLineConfigIdentifier;
 }
 public void setU8sLineConfigIdentifier(@Nonnull String u8sLineConfigIdentifier) {
  this.u8sLineConfigIdentifier = u8sLineConfigIdentifier;
 }
} // AsnMgmtTapiLineConfig4Admin
