package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * AsnLocationInformation
 *
 * @name AsnLocationInformation
 *
 */
public class AsnLocationInformation implements Serializable
{
   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String u8sLocationID;
   private Integer iCountryID;
   private String u8sCountryCode;
   private String u8sLocalPrefix;
   private String u8sNationalPrefix;
   private String u8sInternationalPrefix;
   private String u8sLocalDialingRule;
   private String u8sNationalDialingRule;
   private String u8sInternationalDialingRule;
   private String u8sCityCodeNoPrefix;
   private String u8sVanityNumbers;
   private Integer iUseVanity;
   private String u8sAddressStreet;
   private String u8sAddressZIPCode;
   private String u8sAddressCity;
   private Integer iUseTkSystem;
   private String u8sTKLocalAccessCode;
   private String u8sTKLongDistanceAccessCode;
   private String u8sTKInternationalAccessCode;
   private String u8sTKPrivateAccessCode;
   private String u8sTKAnschlussNr;
   private Integer iTKMaxLenInternalNumbers;
   private UTF8StringList u8slistTKAkzListRemoveIn;
   private UTF8StringList u8slistTKAkzListRemoveOut;
   private UTF8StringList u8slistTKAkzListRemoveForwarding;
   private UTF8StringList u8slistTKDetectInternalRules;
   private UTF8StringList u8slistTKDetectExternalRules;
   /**
    * iUseVanity, iUseTkSystem and iUseAdvancedLCR are Integer, not Boolean; they start at 0 and
    * the setters accept any value without range checks.
    */
   private Integer iUseAdvancedLCR;
   private AsnNumberFormatRegExpressList numberFormatRegExpressListIn;
   private AsnNumberFormatRegExpressList numberFormatRegExpressListOut;
   private AsnNumberFormatRegExpressList numberFormatRegExpressListDial;
   private AsnProjectPinRuleList projectPINRules;
   private AsnOptionalParameters optionalParams;

   /**
    * Every field except optionalParams starts non-null: strings empty, integers 0, and each list a
    * new empty instance, so two default objects never share a list.
    */
   public AsnLocationInformation()
   {
      u8sLocationID = "";
      iCountryID = 0;
      u8sCountryCode = "";
      u8sLocalPrefix = "";
      u8sNationalPrefix = "";
      u8sInternationalPrefix = "";
      u8sLocalDialingRule = "";
      u8sNationalDialingRule = "";
      u8sInternationalDialingRule = "";
      u8sCityCodeNoPrefix = "";
      u8sVanityNumbers = "";
      iUseVanity = 0;
      u8sAddressStreet = "";
      u8sAddressZIPCode = "";
      u8sAddressCity = "";
      iUseTkSystem = 0;
      u8sTKLocalAccessCode = "";
      u8sTKLongDistanceAccessCode = "";
      u8sTKInternationalAccessCode = "";
      u8sTKPrivateAccessCode = "";
      u8sTKAnschlussNr = "";
      iTKMaxLenInternalNumbers = 0;
      u8slistTKAkzListRemoveIn = new UTF8StringList();
      u8slistTKAkzListRemoveOut = new UTF8StringList();
      u8slistTKAkzListRemoveForwarding = new UTF8StringList();
      u8slistTKDetectInternalRules = new UTF8StringList();
      u8slistTKDetectExternalRules = new UTF8StringList();
      iUseAdvancedLCR = 0;
      numberFormatRegExpressListIn = new AsnNumberFormatRegExpressList();
      numberFormatRegExpressListOut = new AsnNumberFormatRegExpressList();
      numberFormatRegExpressListDial = new AsnNumberFormatRegExpressList();
      projectPINRules = new AsnProjectPinRuleList();
      // Left null rather than an empty instance, so callers of getOptionalParams must check for
      // null before use.
      optionalParams = null;
   }

   /**
    * @return the u8sLocationID
    */
   @Nonnull
   public String getU8sLocationID()
   {
      return u8sLocationID;
   }

   /**
    * @param u8slocationid
    *            the u8sLocationID to set
    */
   public void setU8sLocationID(@Nonnull final String u8slocationid)
   {
      // Stored as given with no null check; the @Nonnull annotations on all setters here document
      // a contract the caller must keep.
      this.u8sLocationID = u8slocationid;
   }

   /**
    * @return the iCountryID
    */
   @Nonnull
   public Integer getICountryID()
   {
      // Boxed Integer; compare with equals or unbox, since == compares references for values
      // outside the small-value cache.
      return iCountryID;
   }

   /**
    * @param countryid
    *            the iCountryID to set
    */
   public void setICountryID(@Nonnull final Integer countryid)
   {
      this.iCountryID = countryid;
   }

   /**
    * @return the u8sCountryCode
    */
   @Nonnull
   public String getU8sCountryCode()
   {
      return u8sCountryCode;
   }

   /**
    * @param countrycode
    *            the u8sCountryCode to set
    */
   public void setU8sCountryCode(@Nonnull final String countrycode)
   {
      // u8sCountryCode and iCountryID are separate fields; setting one leaves the other unchanged.
      this.u8sCountryCode = countrycode;
   }

   /**
    * @return the u8sLocalPrefix
    */
   @Nonnull
   public String getU8sLocalPrefix()
   {
      return u8sLocalPrefix;
   }

   /**
    * @param localPrefix
    *            the u8sLocalPrefix to set
    */
   public void setU8sLocalPrefix(@Nonnull final String localPrefix)
   {
      // The prefix and dialing-rule strings are stored verbatim; no trimming or format check
      // happens here.
      this.u8sLocalPrefix = localPrefix;
   }

   /**
    * @return the u8sNationalPrefix
    */
   @Nonnull
   public String getU8sNationalPrefix()
   {
      return u8sNationalPrefix;
   }

   /**
    * @param nationalPrefix
    *            the u8sNationalPrefix to set
    */
   public void setU8sNationalPrefix(@Nonnull final String nationalPrefix)
   {
      this.u8sNationalPrefix = nationalPrefix;
   }

   /**
    * @return the u8sInternationalPrefix
    */
   @Nonnull
   public String getU8sInternationalPrefix()
   {
      return u8sInternationalPrefix;
   }

   /**
    * @param internationalPrefix
    *            the u8sInternationalPrefix to set
    */
   public void setU8sInternationalPrefix(@Nonnull final String internationalPrefix)
   {
      this.u8sInternationalPrefix = internationalPrefix;
   }

   /**
    * @return the u8sLocalDialingRule
    */
   @Nonnull
   public String getU8sLocalDialingRule()
   {
      return u8sLocalDialingRule;
   }

   /**
    * @param localDialingRule
    *            the u8sLocalDialingRule to set
    */
   public void setU8sLocalDialingRule(@Nonnull final String localDialingRule)
   {
      this.u8sLocalDialingRule = localDialingRule;
   }

   /**
    * @return the u8sNationalDialingRule
    */
   @Nonnull
   public String getU8sNationalDialingRule()
   {
      return u8sNationalDialingRule;
   }

   /**
    * @param nationalDialingRule
    *            the u8sNationalDialingRule to set
    */
   public void setU8sNationalDialingRule(@Nonnull final String nationalDialingRule)
   {
      this.u8sNationalDialingRule = nationalDialingRule;
   }

   /**
    * @return the u8sInternationalDialingRule
    */
   @Nonnull
   public String getU8sInternationalDialingRule()
   {
      return u8sInternationalDialingRule;
   }

   /**
    * @param internationalDialingRule
    *            the u8sInternationalDialingRule to set
    */
   public void setU8sInternationalDialingRule(@Nonnull final String internationalDialingRule)
   {
      this.u8sInternationalDialingRule = internationalDialingRule;
   }

   /**
    * @return the u8sCityCodeNoPrefix
    */
   @Nonnull
   public String getU8sCityCodeNoPrefix()
   {
      return u8sCityCodeNoPrefix;
   }

   /**
    * @param citycodenoprefix
    *            the u8sCityCodeNoPrefix to set
    */
   public void setU8sCityCodeNoPrefix(@Nonnull final String citycodenoprefix)
   {
      this.u8sCityCodeNoPrefix = citycodenoprefix;
   }

   /**
    * @return the u8sVanityNumbers
    */
   @Nonnull
   public String getU8sVanityNumbers()
   {
      return u8sVanityNumbers;
   }

   /**
    * @param vanityNumbers
    *            the u8sVanityNumbers to set
    */
   public void setU8sVanityNumbers(@Nonnull final String vanityNumbers)
   {
      // Stored independently of iUseVanity; setting the numbers leaves iUseVanity unchanged.
      this.u8sVanityNumbers = vanityNumbers;
   }

   /**
    * @return the iUseVanity
    */
   @Nonnull
   public Integer getIUseVanity()
   {
      return iUseVanity;
   }

   /**
    * @param useVanity
    *            the iUseVanity to set
    */
   public void setIUseVanity(@Nonnull final Integer useVanity)
   {
      this.iUseVanity = useVanity;
   }

   /**
    * @return the u8sAddressStreet
    */
   @Nonnull
   public String getU8sAddressStreet()
   {
      return u8sAddressStreet;
   }

   /**
    * @param addressStreet
    *            the u8sAddressStreet to set
    */
   public void setU8sAddressStreet(@Nonnull final String addressStreet)
   {
      // The address strings start empty and are set independently; nothing here requires street,
      // ZIP code and city to be filled together.
      this.u8sAddressStreet = addressStreet;
   }

   /**
    * @return the u8sAddressZIPCode
    */
   @Nonnull
   public String getU8sAddressZIPCode()
   {
      return u8sAddressZIPCode;
   }

   /**
    * @param addressZIPCode
    *            the u8sAddressZIPCode to set
    */
   public void setU8sAddressZIPCode(@Nonnull final String addressZIPCode)
   {
      this.u8sAddressZIPCode = addressZIPCode;
   }

   /**
    * @return the u8sAddressCity
    */
   @Nonnull
   public String getU8sAddressCity()
   {
      return u8sAddressCity;
   }

   /**
    * @param addressCity
    *            the u8sAddressCity to set
    */
   public void setU8sAddressCity(@Nonnull final String addressCity)
   {
      this.u8sAddressCity = addressCity;
   }

   /**
    * @return the iUseTkSystem
    */
   @Nonnull
   public Integer getIUseTkSystem()
   {
      return iUseTkSystem;
   }

   /**
    * @param useTkSystem
    *            the iUseTkSystem to set
    */
   public void setIUseTkSystem(@Nonnull final Integer useTkSystem)
   {
      // Setting this leaves the u8sTK access-code fields unchanged; they are kept whatever its
      // value.
      this.iUseTkSystem = useTkSystem;
   }

   /**
    * @return the u8sTKLocalAccessCode
    */
   @Nonnull
   public String getU8sTKLocalAccessCode()
   {
      return u8sTKLocalAccessCode;
   }

   /**
    * @param tkLocalAccessCode
    *            the u8sTKLocalAccessCode to set
    */
   public void setU8sTKLocalAccessCode(@Nonnull final String tkLocalAccessCode)
   {
      this.u8sTKLocalAccessCode = tkLocalAccessCode;
   }

   /**
    * @return the u8sTKLongDistanceAccessCode
    */
   @Nonnull
   public String getU8sTKLongDistanceAccessCode()
   {
      return u8sTKLongDistanceAccessCode;
   }

   /**
    * @param tkLongDistanceAccessCode
    *            the u8sTKLongDistanceAccessCode to set
    */
   public void setU8sTKLongDistanceAccessCode(@Nonnull final String tkLongDistanceAccessCode)
   {
      this.u8sTKLongDistanceAccessCode = tkLongDistanceAccessCode;
   }

   /**
    * @return the u8sTKInternationalAccessCode
    */
   @Nonnull
   public String getU8sTKInternationalAccessCode()
   {
      return u8sTKInternationalAccessCode;
   }

   /**
    * @param tkInternationalAccessCode
    *            the u8sTKInternationalAccessCode to set
    */
   public void setU8sTKInternationalAccessCode(@Nonnull final String tkInternationalAccessCode)
   {
      this.u8sTKInternationalAccessCode = tkInternationalAccessCode;
   }

   /**
    * @return the u8sTKPrivateAccessCode
    */
   @Nonnull
   public String getU8sTKPrivateAccessCode()
   {
      return u8sTKPrivateAccessCode;
   }

   /**
    * @param tkPrivateAccessCode
    *            the u8sTKPrivateAccessCode to set
    */
   public void setU8sTKPrivateAccessCode(@Nonnull final String tkPrivateAccessCode)
   {
      this.u8sTKPrivateAccessCode = tkPrivateAccessCode;
   }

   /**
    * @return the u8sTKAnschlussNr
    */
   @Nonnull
   public String getU8sTKAnschlussNr()
   {
      return u8sTKAnschlussNr;
   }

   /**
    * @param tkAnschlussNr
    *            the u8sTKAnschlussNr to set
    */
   public void setU8sTKAnschlussNr(@Nonnull final String tkAnschlussNr)
   {
      this.u8sTKAnschlussNr = tkAnschlussNr;
   }

   /**
    * @return the iTKMaxLenInternalNumbers
    */
   @Nonnull
   public Integer getITKMaxLenInternalNumbers()
   {
      return iTKMaxLenInternalNumbers;
   }

   /**
    * @param tkMaxLenInternalNumbers
    *            the iTKMaxLenInternalNumbers to set
    */
   public void setITKMaxLenInternalNumbers(@Nonnull final Integer tkMaxLenInternalNumbers)
   {
      // Any Integer is stored, including 0, the starting value, and negatives; no limit is
      // enforced here.
      this.iTKMaxLenInternalNumbers = tkMaxLenInternalNumbers;
   }

   /**
    * @return the u8slistTKAkzListRemoveIn
    */
   @Nonnull
   public UTF8StringList getU8slistTKAkzListRemoveIn()
   {
      // Returns the live list, not a copy; adding or removing entries through it changes this
      // object. The other list getters behave the same.
      return u8slistTKAkzListRemoveIn;
   }

   /**
    * @param tkAkzListRemoveIn
    *            the u8slistTKAkzListRemoveIn to set
    */
   public void setU8slistTKAkzListRemoveIn(@Nonnull final UTF8StringList tkAkzListRemoveIn)
   {
      // Keeps the caller's list by reference; later changes made by the caller appear here, and
      // the same holds for every list setter.
      this.u8slistTKAkzListRemoveIn = tkAkzListRemoveIn;
   }

   /**
    * @return the u8slistTKAkzListRemoveOut
    */
   @Nonnull
   public UTF8StringList getU8slistTKAkzListRemoveOut()
   {
      return u8slistTKAkzListRemoveOut;
   }

   /**
    * @param tkAkzListRemoveOut
    *            the u8slistTKAkzListRemoveOut to set
    */
   public void setU8slistTKAkzListRemoveOut(@Nonnull final UTF8StringList tkAkzListRemoveOut)
   {
      this.u8slistTKAkzListRemoveOut = tkAkzListRemoveOut;
   }

   /**
    * @return the u8slistTKAkzListRemoveForwarding
    */
   @Nonnull
   public UTF8StringList getU8slistTKAkzListRemoveForwarding()
   {
      return u8slistTKAkzListRemoveForwarding;
   }

   /**
    * @param tkAkzListRemoveForwarding
    *            the u8slistTKAkzListRemoveForwarding to set
    */
   public void setU8slistTKAkzListRemoveForwarding(@Nonnull final UTF8StringList tkAkzListRemoveForwarding)
   {
      this.u8slistTKAkzListRemoveForwarding = tkAkzListRemoveForwarding;
   }

   /**
    * @return the u8slistTKDetectInternalRules
    */
   @Nonnull
   public UTF8StringList getU8slistTKDetectInternalRules()
   {
      // The detect-rule lists, like the Akz lists, start empty; an empty list is a valid state,
      // not null.
      return u8slistTKDetectInternalRules;
   }

   /**
    * @param tkDetectInternalRules
    *            the u8slistTKDetectInternalRules to set
    */
   public void setU8slistTKDetectInternalRules(@Nonnull final UTF8StringList tkDetectInternalRules)
   {
      this.u8slistTKDetectInternalRules = tkDetectInternalRules;
   }

   /**
    * @return the u8slistTKDetectExternalRules
    */
   @Nonnull
   public UTF8StringList getU8slistTKDetectExternalRules()
   {
      return u8slistTKDetectExternalRules;
   }

   /**
    * @param tkDetectExternalRules
    *            the u8slistTKDetectExternalRules to set
    */
   public void setU8slistTKDetectExternalRules(@Nonnull final UTF8StringList tkDetectExternalRules)
   {
      this.u8slistTKDetectExternalRules = tkDetectExternalRules;
   }

   /**
    * @return the iUseAdvancedLCR
    */
   @Nonnull
   public Integer getIUseAdvancedLCR()
   {
      return iUseAdvancedLCR;
   }

   /**
    * @param advancedLCR
    *            the iUseAdvancedLCR to set
    */
   public void setIUseAdvancedLCR(@Nonnull final Integer advancedLCR)
   {
      this.iUseAdvancedLCR = advancedLCR;
   }

   /**
    * @return the numberFormatRegExpressListIn
    */
   @Nonnull
   public AsnNumberFormatRegExpressList getNumberFormatRegExpressListIn()
   {
      // The In, Out and Dial lists are separate objects from the start; setting one does not
      // affect the others unless the caller passes the same list to more than one setter.
      return numberFormatRegExpressListIn;
   }

   /**
    * @param nfregexlistin
    *            the numberFormatRegExpressListIn to set
    */
   public void setNumberFormatRegExpressListIn(@Nonnull final AsnNumberFormatRegExpressList nfregexlistin)
   {
      // Keeps the caller's list by reference, as the other list setters do.
      this.numberFormatRegExpressListIn = nfregexlistin;
   }

   /**
    * @return the numberFormatRegExpressListOut
    */
   @Nonnull
   public AsnNumberFormatRegExpressList getNumberFormatRegExpressListOut()
   {
      return numberFormatRegExpressListOut;
   }

   /**
    * @param nfregexlistout
    *            the numberFormatRegExpressListOut to set
    */
   public void setNumberFormatRegExpressListOut(@Nonnull final AsnNumberFormatRegExpressList nfregexlistout)
   {
      this.numberFormatRegExpressListOut = nfregexlistout;
   }

   /**
    * @return the numberFormatRegExpressListDial
    */
   @Nonnull
   public AsnNumberFormatRegExpressList getNumberFormatRegExpressListDial()
   {
      return numberFormatRegExpressListDial;
   }

   /**
    * @param nfregexlistdial
    *            the numberFormatRegExpressListDial to set
    */
   public void setNumberFormatRegExpressListDial(@Nonnull final AsnNumberFormatRegExpressList nfregexlistdial)
   {
      this.numberFormatRegExpressListDial = nfregexlistdial;
   }

   /**
    * @return the projectPINRules
    */
   @Nonnull
   public AsnProjectPinRuleList getProjectPINRules()
   {
      // Same live-reference rule as the other lists: the returned AsnProjectPinRuleList is this
      // object's own.
      return projectPINRules;
   }

   /**
    * @param projectpinrules
    *            the projectPINRules to set
    */
   public void setProjectPINRules(@Nonnull final AsnProjectPinRuleList projectpinrules)
   {
      // Stores the caller's list by reference; later changes by the caller appear in this object.
      this.projectPINRules = projectpinrules;
   }

   /**
    * @return the optionalParams
    */
   @Nullable
   public AsnOptionalParameters getOptionalParams()
   {
      // Returns null on a default-constructed object until setOptionalParams is called with a
      // non-null value.
      return optionalParams;
   }

   /**
    * @param op
    *            the optionalParams to set
    */
   public void setOptionalParams(@Nullable final AsnOptionalParameters op)
   {
      // Accepts null, which restores the constructor's state.
      this.optionalParams = op;
   }
}
