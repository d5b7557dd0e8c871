/*
 * Holds one location's settings as a mutable, serializable bean. Its fields are strings, boxed
 * flags and numbers, eight nested AsnNumberFormatRegExpressions2 objects, a project PIN rule list
 * and an optional parameter block. The no-argument constructor gives every field except
 * optionalParams a non-null default, which is what lets each getter keep its @Nonnull mark until a
 * setter is called. Every accessor pair just reads or replaces one field, with no checks, copying
 * or link between fields. Calls may therefore come in any order, and keeping related values
 * consistent is left to the caller.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Serializing an instance also writes every nested object it references, so the nested types must
 * be serializable too, or writing fails with NotSerializableException.
 */
public class AsnLocationInformation2 implements Serializable {

	/**
	 * Pinned so the class's serialization identity is this value rather than one computed from its
	 * members; a reader whose class declares a different value rejects the stream with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public AsnLocationInformation2() {
		u8sLocationID = "";
		u8sLocationCheckSum = "";
		u8sCountryCode = "";
		u8sLocalPrefix = "";
		u8sNationalPrefix = "";
		u8sInternationalPrefix = "";
		u8sLocalDialingRule = "";
		u8sNationalDialingRule = "";
		u8sInternationalDialingRule = "";
		u8sCityCodeNoPrefix = "";
		u8sVanityNumbers = "";
		u8sTKLocalAccessCode = "";
		u8sTKLongDistanceAccessCode = "";
		u8sTKInternationalAccessCode = "";
		u8sTKPrivateAccessCode = "";
		u8sTKForwardingAccessCode = "";
		u8sTKAnschlussNr = "";
		u8sDDIRangeBegin = "";
		u8sDDIRangeEnd = "";
		bUseVanity = false;
		bShowExtendedSettings = false;
		bUseTkSystem = false;
		bUseAdvancedLCR = false;
		bFixedNumberLenExtensionDTMFDialing = false;
		bMultiLocationSupport = false;
		bAutoCreateOtherLocationRules = false;
		bAllowNumberSearchOtherLocations = false;
		bShortenOtherLocationSCNumbersForDialing = false;
		iCountryID = 0;
		iLanguage = 0;
		iTKMinLenInternalNumbers = 0;
		iTKMaxLenInternalNumbers = 0;
		iDialingNumberFormat = 0;
		bNoLocalDialing = false;
		
		// Each of the eight regular-expression sets gets its own instance; reusing one object for
		// several fields would make a change made through one getter visible through all of them.
		numberFormatInternal = new AsnNumberFormatRegExpressions2();
		numberFormatExternal = new AsnNumberFormatRegExpressions2();
		numberFormatAutomaticOtherLocationsDDItoSC = new AsnNumberFormatRegExpressions2();
		numberFormatAutomaticOtherLocationsSCtoDDI = new AsnNumberFormatRegExpressions2();
		numberFormatRegExpressListIn = new AsnNumberFormatRegExpressions2();
		numberFormatRegExpressListOut = new AsnNumberFormatRegExpressions2();
		numberFormatRegExpressListDial = new AsnNumberFormatRegExpressions2();
		numberFormatRegExpressListFinalDial = new AsnNumberFormatRegExpressions2();
		
		// Starts as a new list object rather than null, so callers can read or fill it without a
		// null test.
		projectPINRules = new AsnProjectPinRuleList();
		
		// The only field left null by default; its getter is @Nullable, so callers must test the
		// result before use.
		optionalParams = null;
	}
	
	/**
	 * Empty until set; nothing here checks its format or uniqueness.
	 */
	private String u8sLocationID;
	
	@Nonnull
	public String getU8sLocationID() {
		return u8sLocationID;
	}

	public void setU8sLocationID(@Nonnull String u8sLocationID) {
		this.u8sLocationID = u8sLocationID;
	}
	
	/**
	 * Set separately from the location ID and every other field; nothing here computes or verifies
	 * it, so it goes stale if other fields change and the caller does not update it.
	 */
	private String u8sLocationCheckSum;
	    
	@Nonnull
	public String getU8sLocationCheckSum() {
		return u8sLocationCheckSum;
	}

	public void setU8sLocationCheckSum(@Nonnull String u8sLocationCheckSum) {
		this.u8sLocationCheckSum = u8sLocationCheckSum;
	}
	
	/**
	 * Boxed Boolean rather than boolean, so the field can hold null if a setter is given null.
	 * Unboxing such a getter result in an if or && throws NullPointerException; the constructor's
	 * false keeps new objects clear of that.
	 */
	private Boolean bUseVanity;
	
	@Nonnull
	public Boolean getBUseVanity() {
		return bUseVanity;
	}

	public void setBUseVanity(@Nonnull Boolean bUseVanity) {
		this.bUseVanity = bUseVanity;
	}
	
	private Boolean bShowExtendedSettings;
	
	@Nonnull
	public Boolean getBShowExtendedSettings() {
		return bShowExtendedSettings;
	}

	public void setBShowExtendedSettings(@Nonnull Boolean bShowExtendedSettings) {
		this.bShowExtendedSettings = bShowExtendedSettings;
	}		
	
	private Boolean bUseTkSystem;
	
	@Nonnull
	public Boolean getBUseTkSystem() {
		return bUseTkSystem;
	}

	public void setBUseTkSystem(@Nonnull Boolean bUseTkSystem) {
		this.bUseTkSystem = bUseTkSystem;
	}
	
	private Boolean bUseAdvancedLCR;
	
	@Nonnull
	public Boolean getBUseAdvancedLCR() {
		return bUseAdvancedLCR;
	}

	public void setBUseAdvancedLCR(@Nonnull Boolean bUseAdvancedLCR) {
		this.bUseAdvancedLCR = bUseAdvancedLCR;
	}
	
	private Boolean bFixedNumberLenExtensionDTMFDialing;
	
	@Nonnull
	public Boolean getBFixedNumberLenExtensionDTMFDialing() {
		return bFixedNumberLenExtensionDTMFDialing;
	}

	public void setBFixedNumberLenExtensionDTMFDialing(
			@Nonnull Boolean bFixedNumberLenExtensionDTMFDialing) {
		this.bFixedNumberLenExtensionDTMFDialing = bFixedNumberLenExtensionDTMFDialing;
	}
	
	/**
	 * This flag and the three Boolean settings after it are stored independently; turning
	 * bMultiLocationSupport off does not reset them.
	 */
	private Boolean bMultiLocationSupport;
	
	@Nonnull
	public Boolean getBMultiLocationSupport() {
		return bMultiLocationSupport;
	}

	public void setBMultiLocationSupport(@Nonnull Boolean bMultiLocationSupport) {
		this.bMultiLocationSupport = bMultiLocationSupport;
	}
	
	private Boolean bAutoCreateOtherLocationRules;
	
	@Nonnull
	public Boolean getBAutoCreateOtherLocationRules() {
		return bAutoCreateOtherLocationRules;
	}

	public void setBAutoCreateOtherLocationRules(
			@Nonnull Boolean bAutoCreateOtherLocationRules) {
		this.bAutoCreateOtherLocationRules = bAutoCreateOtherLocationRules;
	}			
	
	private Boolean bAllowNumberSearchOtherLocations;
	
	@Nonnull
	public Boolean getBAllowNumberSearchOtherLocations() {
		return bAllowNumberSearchOtherLocations;
	}

	public void setBAllowNumberSearchOtherLocations(
			@Nonnull Boolean bAllowNumberSearchOtherLocations) {
		this.bAllowNumberSearchOtherLocations = bAllowNumberSearchOtherLocations;
	}
	
	private Boolean bShortenOtherLocationSCNumbersForDialing;
	
	@Nonnull
	public Boolean getBShortenOtherLocationSCNumbersForDialing() {
		return bShortenOtherLocationSCNumbersForDialing;
	}

	public void setBShortenOtherLocationSCNumbersForDialing(
			@Nonnull Boolean bShortenOtherLocationSCNumbersForDialing) {
		this.bShortenOtherLocationSCNumbersForDialing = bShortenOtherLocationSCNumbersForDialing;
	}
	
	/**
	 * Defaults to 0 and is not range-checked; this class attaches no meaning to particular
	 * numbers.
	 */
	private Integer iCountryID;
	
	@Nonnull
	public Integer getICountryID() {
		return iCountryID;
	}

	public void setICountryID(@Nonnull Integer iCountryID) {
		this.iCountryID = iCountryID;
	}
	
	private Integer iLanguage;
	
	@Nonnull
	public Integer getILanguage() {
		return iLanguage;
	}

	public void setILanguage(@Nonnull Integer iLanguage) {
		this.iLanguage = iLanguage;
	}
	
	/**
	 * Kept as a String apart from the numeric iCountryID; the two are not tied together here, so
	 * setting one leaves the other unchanged.
	 */
	private String u8sCountryCode;
	
	@Nonnull
	public String getU8sCountryCode() {
		return u8sCountryCode;
	}

	public void setU8sCountryCode(@Nonnull String u8sCountryCode) {
		this.u8sCountryCode = u8sCountryCode;
	}
	
	/**
	 * The three prefixes and the three dialing rules after them are free-form strings with empty
	 * defaults; no pattern or length check is applied when they are set.
	 */
	private String u8sLocalPrefix;

	@Nonnull
	public String getU8sLocalPrefix() {
		return u8sLocalPrefix;
	}

	public void setU8sLocalPrefix(@Nonnull String u8sLocalPrefix) {
		this.u8sLocalPrefix = u8sLocalPrefix;
	}
	
	private String u8sNationalPrefix;

	@Nonnull
	public String getU8sNationalPrefix() {
		return u8sNationalPrefix;
	}

	public void setU8sNationalPrefix(@Nonnull String u8sNationalPrefix) {
		this.u8sNationalPrefix = u8sNationalPrefix;
	}
	
	private String u8sInternationalPrefix;
	
	@Nonnull
	public String getU8sInternationalPrefix() {
		return u8sInternationalPrefix;
	}

	public void setU8sInternationalPrefix(
			@Nonnull String u8sInternationalPrefix) {
		this.u8sInternationalPrefix = u8sInternationalPrefix;
	}
	
	private String u8sLocalDialingRule;
	
	@Nonnull
	public String getU8sLocalDialingRule() {
		return u8sLocalDialingRule;
	}

	public void setU8sLocalDialingRule(@Nonnull String u8sLocalDialingRule) {
		this.u8sLocalDialingRule = u8sLocalDialingRule;
	}
	
	private String u8sNationalDialingRule;
	
	@Nonnull
	public String getU8sNationalDialingRule() {
		return u8sNationalDialingRule;
	}

	public void setU8sNationalDialingRule(@Nonnull String u8sNationalDialingRule) {
		this.u8sNationalDialingRule = u8sNationalDialingRule;
	}
	
	private String u8sInternationalDialingRule;
	
	@Nonnull
	public String getU8sInternationalDialingRule() {
		return u8sInternationalDialingRule;
	}

	public void setU8sInternationalDialingRule(
			@Nonnull String u8sInternationalDialingRule) {
		this.u8sInternationalDialingRule = u8sInternationalDialingRule;
	}
	
	private String u8sCityCodeNoPrefix;

	@Nonnull
	public String getU8sCityCodeNoPrefix() {
		return u8sCityCodeNoPrefix;
	}

	public void setU8sCityCodeNoPrefix(@Nonnull String u8sCityCodeNoPrefix) {
		this.u8sCityCodeNoPrefix = u8sCityCodeNoPrefix;
	}
	
	/**
	 * Stored whether or not getBUseVanity is true; the flag and this string are not linked here.
	 */
	private String u8sVanityNumbers;
	
	@Nonnull
	public String getU8sVanityNumbers() {
		return u8sVanityNumbers;
	}

	public void setU8sVanityNumbers(@Nonnull String u8sVanityNumbers) {
		this.u8sVanityNumbers = u8sVanityNumbers;
	}
	
	/**
	 * This access code, the four after it and u8sTKAnschlussNr default to empty and are kept
	 * regardless of getBUseTkSystem; that flag neither clears nor guards them.
	 */
	private String u8sTKLocalAccessCode;
	
	@Nonnull
	public String getU8sTKLocalAccessCode() {
		return u8sTKLocalAccessCode;
	}

	public void setU8sTKLocalAccessCode(@Nonnull String u8sTKLocalAccessCode) {
		this.u8sTKLocalAccessCode = u8sTKLocalAccessCode;
	}
	
	private String u8sTKLongDistanceAccessCode;
	
	@Nonnull
	public String getU8sTKLongDistanceAccessCode() {
		return u8sTKLongDistanceAccessCode;
	}

	public void setU8sTKLongDistanceAccessCode(
			@Nonnull String u8sTKLongDistanceAccessCode) {
		this.u8sTKLongDistanceAccessCode = u8sTKLongDistanceAccessCode;
	}
	
	private String u8sTKInternationalAccessCode;
	
	@Nonnull
	public String getU8sTKInternationalAccessCode() {
		return u8sTKInternationalAccessCode;
	}

	public void setU8sTKInternationalAccessCode(
			@Nonnull String u8sTKInternationalAccessCode) {
		this.u8sTKInternationalAccessCode = u8sTKInternationalAccessCode;
	}
	
	private String u8sTKPrivateAccessCode;
	
	@Nonnull
	public String getU8sTKPrivateAccessCode() {
		return u8sTKPrivateAccessCode;
	}

	public void setU8sTKPrivateAccessCode(@Nonnull String u8sTKPrivateAccessCode) {
		this.u8sTKPrivateAccessCode = u8sTKPrivateAccessCode;
	}
	
	private String u8sTKForwardingAccessCode;
	
	@Nonnull
	public String getU8sTKForwardingAccessCode() {
		return u8sTKForwardingAccessCode;
	}

	public void setU8sTKForwardingAccessCode(
			@Nonnull String u8sTKForwardingAccessCode) {
		this.u8sTKForwardingAccessCode = u8sTKForwardingAccessCode;
	}
	
	private String u8sTKAnschlussNr;
	
	@Nonnull
	public String getU8sTKAnschlussNr() {
		return u8sTKAnschlussNr;
	}

	public void setU8sTKAnschlussNr(@Nonnull String u8sTKAnschlussNr) {
		this.u8sTKAnschlussNr = u8sTKAnschlussNr;
	}
	
	/**
	 * Both length bounds default to 0 and are set independently, so nothing enforces min <= max;
	 * for example, min 4 with max 3 is stored as is.
	 */
	private Integer iTKMinLenInternalNumbers;
	
	@Nonnull
	public Integer getITKMinLenInternalNumbers() {
		return iTKMinLenInternalNumbers;
	}

	public void setITKMinLenInternalNumbers(@Nonnull Integer iTKMinLenInternalNumbers) {
		this.iTKMinLenInternalNumbers = iTKMinLenInternalNumbers;
	}
	
	private Integer iTKMaxLenInternalNumbers;
	
	@Nonnull
	public Integer getITKMaxLenInternalNumbers() {
		return iTKMaxLenInternalNumbers;
	}

	public void setITKMaxLenInternalNumbers(@Nonnull Integer iTKMaxLenInternalNumbers) {
		this.iTKMaxLenInternalNumbers = iTKMaxLenInternalNumbers;
	}
	
	/**
	 * The getter returns the stored instance itself, not a copy, so editing the returned object
	 * changes this location directly; the same applies to all eight regular-expression fields and
	 * projectPINRules.
	 */
	private AsnNumberFormatRegExpressions2 numberFormatInternal;	
	
	@Nonnull
	public AsnNumberFormatRegExpressions2 getNumberFormatInternal() {
		return numberFormatInternal;
	}

	/**
	 * Replaces the whole object; a caller that keeps its own reference to the argument shares it
	 * with this location afterwards.
	 */
	public void setNumberFormatInternal(
			@Nonnull AsnNumberFormatRegExpressions2 numberFormatInternal) {
		this.numberFormatInternal = numberFormatInternal;
	}
	
	private AsnNumberFormatRegExpressions2 numberFormatExternal;
	
	@Nonnull
	public AsnNumberFormatRegExpressions2 getNumberFormatExternal() {
		return numberFormatExternal;
	}

	public void setNumberFormatExternal(
			@Nonnull AsnNumberFormatRegExpressions2 numberFormatExternal) {
		this.numberFormatExternal = numberFormatExternal;
	}
	
	/**
	 * This DDItoSC set and the SCtoDDI set below are separate objects; updating one neither
	 * derives nor refreshes the other.
	 */
	private AsnNumberFormatRegExpressions2 numberFormatAutomaticOtherLocationsDDItoSC;
	
	@Nonnull
	public AsnNumberFormatRegExpressions2 getNumberFormatAutomaticOtherLocationsDDItoSC() {
		return numberFormatAutomaticOtherLocationsDDItoSC;
	}

	public void setNumberFormatAutomaticOtherLocationsDDItoSC(
			@Nonnull AsnNumberFormatRegExpressions2 numberFormatAutomaticOtherLocationsDDItoSC) {
		this.numberFormatAutomaticOtherLocationsDDItoSC = numberFormatAutomaticOtherLocationsDDItoSC;
	}
	
	private AsnNumberFormatRegExpressions2 numberFormatAutomaticOtherLocationsSCtoDDI;
	
	@Nonnull
	public AsnNumberFormatRegExpressions2 getNumberFormatAutomaticOtherLocationsSCtoDDI() {
		return numberFormatAutomaticOtherLocationsSCtoDDI;
	}

	public void setNumberFormatAutomaticOtherLocationsSCtoDDI(
			@Nonnull AsnNumberFormatRegExpressions2 numberFormatAutomaticOtherLocationsSCtoDDI) {
		this.numberFormatAutomaticOtherLocationsSCtoDDI = numberFormatAutomaticOtherLocationsSCtoDDI;
	}
	
	/**
	 * The In, Out, Dial and FinalDial sets are four independent fields that this class never
	 * applies, so the order in which they are used is up to their readers.
	 */
	private AsnNumberFormatRegExpressions2 numberFormatRegExpressListIn;
	
	@Nonnull
	public AsnNumberFormatRegExpressions2 getNumberFormatRegExpressListIn() {
		return numberFormatRegExpressListIn;
	}

	public void setNumberFormatRegExpressListIn(
			@Nonnull AsnNumberFormatRegExpressions2 numberFormatRegExpressListIn) {
		this.numberFormatRegExpressListIn = numberFormatRegExpressListIn;
	}
	
	private AsnNumberFormatRegExpressions2 numberFormatRegExpressListOut;
	
	@Nonnull
	public AsnNumberFormatRegExpressions2 getNumberFormatRegExpressListOut() {
		return numberFormatRegExpressListOut;
	}

	public void setNumberFormatRegExpressListOut(
			@Nonnull AsnNumberFormatRegExpressions2 numberFormatRegExpressListOut) {
		this.numberFormatRegExpressListOut = numberFormatRegExpressListOut;
	}
	
	private AsnNumberFormatRegExpressions2 numberFormatRegExpressListDial;
	
	@Nonnull
	public AsnNumberFormatRegExpressions2 getNumberFormatRegExpressListDial() {
		return numberFormatRegExpressListDial;
	}

	public void setNumberFormatRegExpressListDial(
			@Nonnull AsnNumberFormatRegExpressions2 numberFormatRegExpressListDial) {
		this.numberFormatRegExpressListDial = numberFormatRegExpressListDial;
	}
	
	private AsnNumberFormatRegExpressions2 numberFormatRegExpressListFinalDial;
	
	@Nonnull
	public AsnNumberFormatRegExpressions2 getNumberFormatRegExpressListFinalDial() {
		return numberFormatRegExpressListFinalDial;
	}

	public void setNumberFormatRegExpressListFinalDial(
			@Nonnull AsnNumberFormatRegExpressions2 numberFormatRegExpressListFinalDial) {
		this.numberFormatRegExpressListFinalDial = numberFormatRegExpressListFinalDial;
	}
	
	/**
	 * Held by reference; calling the setter drops the instance made in the constructor.
	 */
	private AsnProjectPinRuleList projectPINRules;
	
	@Nonnull
	public AsnProjectPinRuleList getProjectPINRules() {
		return projectPINRules;
	}

	public void setProjectPINRules(@Nonnull AsnProjectPinRuleList projectPINRules) {
		this.projectPINRules = projectPINRules;
	}
	
	/**
	 * Begin and end are strings, not numbers, so no order between them is checked. With begin 200
	 * and end 100, both are stored unchanged, and leading zeros such as 0100 are kept.
	 */
	private String u8sDDIRangeBegin;
	
	@Nonnull
	public String getU8sDDIRangeBegin() {
		return u8sDDIRangeBegin;
	}

	public void setU8sDDIRangeBegin(@Nonnull String u8sDDIRangeBegin) {
		this.u8sDDIRangeBegin = u8sDDIRangeBegin;
	}
	
	private String u8sDDIRangeEnd;
	
	@Nonnull
	public String getU8sDDIRangeEnd() {
		return u8sDDIRangeEnd;
	}

	public void setU8sDDIRangeEnd(@Nonnull String u8sDDIRangeEnd) {
		this.u8sDDIRangeEnd = u8sDDIRangeEnd;
	}
	
	/**
	 * Defaults to 0 and accepts any int; which codes are valid is not defined in this class.
	 */
	private Integer iDialingNumberFormat;
	
	@Nonnull
	public Integer getIDialingNumberFormat() {
		return iDialingNumberFormat;
	}

	public void setIDialingNumberFormat(@Nonnull Integer iDialingNumberFormat) {
		this.iDialingNumberFormat = iDialingNumberFormat;
	}
	
	/**
	 * Independent of u8sLocalDialingRule; setting this flag true does not clear that rule string.
	 */
	private Boolean bNoLocalDialing;
	
	@Nonnull
	public Boolean getBNoLocalDialing() {
		return bNoLocalDialing;
	}

	public void setBNoLocalDialing(@Nonnull Boolean bNoLocalDialing) {
		this.bNoLocalDialing = bNoLocalDialing;
	}
	
	/**
	 * Null on a new object; the setter also accepts null, which removes a previously set block.
	 */
	private AsnOptionalParameters optionalParams;
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(
			@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
