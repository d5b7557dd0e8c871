/*
 * Holds one record of license data as mutable Java bean properties: a feature count list, product
 * and version numbers, a run of boolean flags, a code and description string, a validity time and
 * genuine-check status values. Each property is a private field with a getter that returns the
 * held reference and a setter that replaces it. No method reads or changes any other property, so
 * calls can come in any order. Every field starts from a non-null default, so a freshly
 * constructed instance can be read fully before any setter runs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtLicenseDetails implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization accepts streams written before later field edits. A field
	 * missing from an older stream then comes back null, not the 0 or empty default declared
	 * below, because deserialization skips field initializers.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the held object itself, not a copy, so changes made through it show up in this
	 * instance.
	 */
	@Nonnull
	public AsnMgmtFeatureCountList getFeatureCount() {
		return featureCount;
	}

	public void setFeatureCount(@Nonnull AsnMgmtFeatureCountList featureCount) {
		this.featureCount = featureCount;
	}

	@Nonnull
	public Integer getIProductID() {
		return iProductID;
	}

	public void setIProductID(@Nonnull Integer iProductID) {
		this.iProductID = iProductID;
	}

	@Nonnull
	public Integer getIBaseProductIDRequired() {
		return iBaseProductIDRequired;
	}

	public void setIBaseProductIDRequired(@Nonnull Integer iBaseProductIDRequired) {
		this.iBaseProductIDRequired = iBaseProductIDRequired;
	}

	@Nonnull
	public Integer getILicenseVersion() {
		return iLicenseVersion;
	}

	public void setILicenseVersion(@Nonnull Integer iLicenseVersion) {
		this.iLicenseVersion = iLicenseVersion;
	}

	@Nonnull
	public Boolean getBIsTrialFeatureLicense() {
		return bIsTrialFeatureLicense;
	}

	public void setBIsTrialFeatureLicense(@Nonnull Boolean bIsTrialFeatureLicense) {
		this.bIsTrialFeatureLicense = bIsTrialFeatureLicense;
	}

	@Nonnull
	public Boolean getBIsUpgradeLicense() {
		return bIsUpgradeLicense;
	}

	public void setBIsUpgradeLicense(@Nonnull Boolean bIsUpgradeLicense) {
		this.bIsUpgradeLicense = bIsUpgradeLicense;
	}

	@Nonnull
	public Boolean getBIsUpgradeLicenseAnyVersion() {
		return bIsUpgradeLicenseAnyVersion;
	}

	public void setBIsUpgradeLicenseAnyVersion(@Nonnull Boolean bIsUpgradeLicenseAnyVersion) {
		this.bIsUpgradeLicenseAnyVersion = bIsUpgradeLicenseAnyVersion;
	}

	@Nonnull
	public Integer getIRequiredOldLicenseVersion() {
		return iRequiredOldLicenseVersion;
	}

	public void setIRequiredOldLicenseVersion(@Nonnull Integer iRequiredOldLicenseVersion) {
		this.iRequiredOldLicenseVersion = iRequiredOldLicenseVersion;
	}

	@Nonnull
	public Boolean getBRequiresUpgradeLicense() {
		return bRequiresUpgradeLicense;
	}

	public void setBRequiresUpgradeLicense(@Nonnull Boolean bRequiresUpgradeLicense) {
		this.bRequiresUpgradeLicense = bRequiresUpgradeLicense;
	}

	@Nonnull
	public Boolean getBIsTestLicense() {
		return bIsTestLicense;
	}

	public void setBIsTestLicense(@Nonnull Boolean bIsTestLicense) {
		this.bIsTestLicense = bIsTestLicense;
	}

	@Nonnull
	public Boolean getBIsNotForResale() {
		return bIsNotForResale;
	}

	public void setBIsNotForResale(@Nonnull Boolean bIsNotForResale) {
		this.bIsNotForResale = bIsNotForResale;
	}

	@Nonnull
	public Boolean getBRequiresHWBinding() {
		return bRequiresHWBinding;
	}

	public void setBRequiresHWBinding(@Nonnull Boolean bRequiresHWBinding) {
		this.bRequiresHWBinding = bRequiresHWBinding;
	}

	@Nonnull
	public Boolean getBIsHWBound() {
		return bIsHWBound;
	}

	public void setBIsHWBound(@Nonnull Boolean bIsHWBound) {
		this.bIsHWBound = bIsHWBound;
	}

	@Nonnull
	public Boolean getBIsDynamicLicense() {
		return bIsDynamicLicense;
	}

	public void setBIsDynamicLicense(@Nonnull Boolean bIsDynamicLicense) {
		this.bIsDynamicLicense = bIsDynamicLicense;
	}

	@Nonnull
	public String getU8sLicenseCode() {
		return u8sLicenseCode;
	}

	public void setU8sLicenseCode(@Nonnull String u8sLicenseCode) {
		this.u8sLicenseCode = u8sLicenseCode;
	}

	/**
	 * Returns the stored time object itself. A new instance starts with its own freshly built
	 * AsnSystemTime here.
	 */
	@Nonnull
	public AsnSystemTime getValidTo() {
		return validTo;
	}

	public void setValidTo(@Nonnull AsnSystemTime validTo) {
		this.validTo = validTo;
	}

	@Nonnull
	public String getU8sDescription() {
		return u8sDescription;
	}

	public void setU8sDescription(@Nonnull String u8sDescription) {
		this.u8sDescription = u8sDescription;
	}

	/**
	 * Expiry is a stored flag set from outside; nothing in this class compares validTo with a
	 * clock.
	 */
	@Nonnull
	public Boolean getBIsExpired() {
		return bIsExpired;
	}

	public void setBIsExpired(@Nonnull Boolean bIsExpired) {
		this.bIsExpired = bIsExpired;
	}

	@Nonnull
	public Integer getICompromiseStatus() {
		return iCompromiseStatus;
	}

	public void setICompromiseStatus(@Nonnull Integer iCompromiseStatus) {
		this.iCompromiseStatus = iCompromiseStatus;
	}

	@Nonnull
	public Integer getILicenseSerial() {
		return iLicenseSerial;
	}

	public void setILicenseSerial(@Nonnull Integer iLicenseSerial) {
		this.iLicenseSerial = iLicenseSerial;
	}

	@Nonnull
	public Integer getIGenuineStatus() {
		return iGenuineStatus;
	}

	public void setIGenuineStatus(@Nonnull Integer iGenuineStatus) {
		this.iGenuineStatus = iGenuineStatus;
	}

	@Nonnull
	public AsnSystemTime getGenuineCheckTimeStamp() {
		return genuineCheckTimeStamp;
	}

	public void setGenuineCheckTimeStamp(@Nonnull AsnSystemTime genuineCheckTimeStamp) {
		this.genuineCheckTimeStamp = genuineCheckTimeStamp;
	}

	/**
	 * Each instance builds its own list and time objects, numbers start at 0 as boxed Integers,
	 * flags start false and strings empty. No getter returns null unless a caller stored null.
	 */
	private AsnMgmtFeatureCountList featureCount=new AsnMgmtFeatureCountList();
	private Integer iProductID=0;
	private Integer iBaseProductIDRequired=0;
	private Integer iLicenseVersion=0;
	private Boolean bIsTrialFeatureLicense=false;
	private Boolean bIsUpgradeLicense=false;
	private Boolean bIsUpgradeLicenseAnyVersion=false;
	private Integer iRequiredOldLicenseVersion=0;
	private Boolean bRequiresUpgradeLicense=false;
	private Boolean bIsTestLicense=false;
	private Boolean bIsNotForResale=false;
	private Boolean bRequiresHWBinding=false;
	private Boolean bIsHWBound=false;
	private Boolean bIsDynamicLicense=false;
	private String u8sLicenseCode="";
	/**
	 * validTo and genuineCheckTimeStamp each get a separate object, so changing one leaves the
	 * other untouched.
	 */
	private AsnSystemTime validTo=new AsnSystemTime();
	private String u8sDescription="";
	private Boolean bIsExpired=false;
	private Integer iCompromiseStatus=0;
	private Integer iLicenseSerial=0;
	private Integer iGenuineStatus=0;
	private AsnSystemTime genuineCheckTimeStamp=new AsnSystemTime();

};
