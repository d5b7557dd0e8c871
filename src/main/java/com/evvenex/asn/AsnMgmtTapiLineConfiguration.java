package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The ASN Class to transmit information on the line configuration only. 
 * It serves as a container for the phone numbers 
 */
public class AsnMgmtTapiLineConfiguration implements Serializable {

	/**
	 * Same serialization rule as the admin class. Fields missing from an older stream come back
	 * null rather than with their initializer values.
	 */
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
 /** value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
 private Integer iPrivatePhone = 0; 
 /** line type 0=normal, 1=trunk */
 private Integer iTrunk = 0; 
 /** custom properties as name / value pairs */
 private AsnStringPairList customProps = new AsnStringPairList();
 /** signal calls on address (1: route calls only on address 0) <br>
  * @see AsnMgmtTapiLineSINGALCALLSONADDRESSEnum
  */
 private Integer iSignalCallsOnAddress = 0;

 /**
  * Only chains to Object. Every field keeps its initializer default of 0, "" or an empty list.
  */
 public AsnMgmtTapiLineConfiguration() {
	 super();
 }

 /** 0 = disabled, 1 = enabled */
 @Nonnull
 public Integer getIEnabled () {
  return this.iEnabled;
 }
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
 /**
  * @return value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED
  */
 @Nonnull
 public Integer getIUseAutomaticPhoneNumber() {
  return this.iUseAutomaticPhoneNumber;
 }
 public void setIUseAutomaticPhoneNumber (@Nonnull Integer iUseAutomaticPhoneNumber) {
  this.iUseAutomaticPhoneNumber = iUseAutomaticPhoneNumber;
 }
 /** @return configuration: PhoneNumber.1 */  
 @Nonnull
 public String getU8sManualPhoneNumber () {
  return this.u8sManualPhoneNumber;
 }
 public void setU8sManualPhoneNumber (@Nonnull String u8sManualPhoneNumber) {
  this.u8sManualPhoneNumber = u8sManualPhoneNumber;
 }
 /** @return value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
 @Nonnull
 public Integer getIUseTapiLineName () {
  return this.iUseTapiLineName;
 }
 public void setIUseTapiLineName (@Nonnull Integer iUseTapiLineName) {
  this.iUseTapiLineName = iUseTapiLineName;
 }
 /** @return configuration: LocationID.1 */
 @Nonnull
 public String getU8sLocationID () {
  return this.u8sLocationID;
 }
 public void setU8sLocationID (@Nonnull String u8sLocationID) {
  this.u8sLocationID = u8sLocationID;
 }  
 /**  @return value AsnMgmtTapiConfiguration.E_CONFIG_ENABLED or AsnMgmtTapiConfiguration.E_CONFIG_DISABLED */
 @Nonnull
 public Integer getIPrivatePhone () {
  // Uses the same AsnMgmtTapiConfiguration enabled/disabled constants as the automatic phone
  // number and line name switches.
  return this.iPrivatePhone;
 }
 public void setIPrivatePhone (@Nonnull Integer iPrivatePhone) {
  this.iPrivatePhone = iPrivatePhone;
 }
 /** line type 0=normal, 1=trunk */
 @Nonnull
 public Integer getITrunk() {
	 return iTrunk;
 }
 public void setITrunk(@Nonnull Integer iTrunk) {
	 this.iTrunk = iTrunk;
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
 /** signal calls on address (1: route calls only on address 0) <br>
  * @see AsnMgmtTapiLineSINGALCALLSONADDRESSEnum
  */
 @Nonnull
 public Integer getISignalCallsOnAddress() {
  // Stores a value of AsnMgmtTapiLineSINGALCALLSONADDRESSEnum.getValue(), not an ordinal.
  return this.iSignalCallsOnAddress;
 }
 public void setISignalCallsOnAddress (@Nonnull Integer iSignalCallsOnAddress) {
  this.iSignalCallsOnAddress = iSignalCallsOnAddress;
 }
 
}
