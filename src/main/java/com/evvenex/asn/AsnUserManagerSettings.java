/*
 * Holds one set of user manager settings as a flat, Serializable bean: integer values, boolean
 * switches, domain and server strings, rights objects, a string list and a string pair list. Every
 * field starts with a non-null default except the observer group rights, and each setter simply
 * stores the value it gets, with no check or copy. Callers build the object with the no-argument
 * constructor and then fill in whatever fields they need; fields never set keep their defaults
 * when the object is serialized.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUserManagerSettings implements Serializable {
  /**
   * Kept at 1, so Java serialization treats instances as matching across builds; renaming,
   * removing or retyping a field can still make older streams fail to read or drop values.
   */
  private static final long serialVersionUID = 1;

  /**
   * The integer fields start at 0 rather than null; they are boxed Integer values, so a null
   * passed to a setter would later throw NullPointerException wherever a caller unboxes it.
   */
  private @Nonnull
         Integer iUMSecurity = 0;
  private @Nonnull
         Integer iUMSelfInstall = 0;
  private @Nonnull
         Integer iComputerIsDomainMember = 0;
  /**
   * The three domain strings start empty, so an unset value reads as an empty string and needs an
   * isEmpty check rather than a null check.
   */
  private @Nonnull
         String u8sComputerDomainNT = "";
  private @Nonnull
         String u8sComputerDomainFQ = "";
  private @Nonnull
         String u8sDomainController = "";
  /**
   * Starts as a fresh rights object per settings instance, so two settings objects never share it
   * unless a caller passes the same object to both setters.
   */
  private @Nonnull
         AsnUserDynamicRights objGlobalUserRightDetails = new AsnUserDynamicRights();
  private @Nonnull
         Integer iShowAllUsersInAllMonitors = 0;
  private @Nonnull
         Integer iDisableAllMonitorConfiguration = 0;
  /**
   * This and every Boolean field below start as false, so an unset switch reads as off.
   */
  private @Nonnull
         Boolean bAllJournalEntriesVisible = false;
  /**
   * Stored and returned as one Integer; this class gives its value no meaning and does no range
   * check.
   */
  private @Nonnull
         Integer iFeatures = 0;
  private @Nonnull
         Boolean bDeleteJournalEntriesEnabled = false;
  private @Nonnull
         Boolean bAutoBindLinesForUsersPhoneNumbers = false;
  /**
   * Starts as an empty list owned by this instance; the getter hands out that same list, so adding
   * to the returned list changes these settings directly.
   */
  private @Nonnull
         UTF8StringList u8slistPresenceDomains = new UTF8StringList();
  private @Nonnull
         String u8sHomeServerIdentification = "";
  private @Nonnull
         Boolean bInternalChatDisabled = false;
  private @Nonnull
         Integer iDeskShareAccess = 0;
  private @Nonnull
         Boolean bPresenceDisabled = false;
  private @Nonnull
         Boolean bUserUserRightsDisabled = false;
  private @Nonnull
  Boolean bChatDatabaseDisabled = false;
  private @Nonnull
  Boolean bAVAudioDisabled = false;
  private @Nonnull
  Boolean bAVVideoDisabled = false;
  private @Nonnull
  Boolean bDeskshareFedDisabled = false;
  private @Nonnull
  Boolean bLoginByMobile = false;
  private @Nonnull
  Boolean bLoginOverInternet = false;
  private @Nonnull
  Boolean bEnableForAnonymousApi = false;
  private @Nonnull
  Boolean bProfilePageVisible = false;
  private @Nonnull
  Boolean bEnableUserdefinedCustomFields = false;
  private @Nonnull
  Boolean bEnableBinaryTransferSend = false;
  /**
   * Starts as an empty pair list; like the presence domain list, the getter returns the stored
   * object itself, not a copy.
   */
  private @Nonnull
          AsnStringPairList mapUserDefinedCustomFields = new AsnStringPairList();
  /**
   * The only nullable field: it starts as null, unlike the global user rights above, so readers
   * must handle null for it.
   */
  private @Nullable
          AsnUserDynamicRights objGlobalObserverGroupUserRightDetails = null;
  
  /**
   * Leaves every field at its declared default; there is no constructor taking values, so setters
   * are the only way to fill it.
   */
  public AsnUserManagerSettings() {
  }

  public @Nonnull Integer getIUMSecurity() {
    return iUMSecurity;
  }

  public void setIUMSecurity( @Nonnull Integer iUMSecurity ) {
    this.iUMSecurity = iUMSecurity;
  }

  public @Nonnull Integer getIUMSelfInstall() {
    return iUMSelfInstall;
  }

  public void setIUMSelfInstall( @Nonnull Integer iUMSelfInstall ) {
    this.iUMSelfInstall = iUMSelfInstall;
  }

  public @Nonnull Integer getIComputerIsDomainMember() {
    return iComputerIsDomainMember;
  }

  public void setIComputerIsDomainMember( @Nonnull Integer iComputerIsDomainMember ) {
    this.iComputerIsDomainMember = iComputerIsDomainMember;
  }

  public @Nonnull String getU8sComputerDomainNT() {
    return u8sComputerDomainNT;
  }

  public void setU8sComputerDomainNT( @Nonnull String u8sComputerDomainNT ) {
    this.u8sComputerDomainNT = u8sComputerDomainNT;
  }

  public @Nonnull String getU8sComputerDomainFQ() {
    return u8sComputerDomainFQ;
  }

  public void setU8sComputerDomainFQ( @Nonnull String u8sComputerDomainFQ ) {
    this.u8sComputerDomainFQ = u8sComputerDomainFQ;
  }

  public @Nonnull String getU8sDomainController() {
    return u8sDomainController;
  }

  public void setU8sDomainController( @Nonnull String u8sDomainController ) {
    this.u8sDomainController = u8sDomainController;
  }

  /**
   * Returns the stored rights object itself, so changes made through it show up in these settings
   * without calling the setter.
   */
  public @Nonnull AsnUserDynamicRights getObjGlobalUserRightDetails() {
    return objGlobalUserRightDetails;
  }

  /**
   * Replaces the rights object wholesale; any reference a caller still holds to the old one no
   * longer affects these settings.
   */
  public void setObjGlobalUserRightDetails( @Nonnull AsnUserDynamicRights objGlobalUserRightDetails ) {
    this.objGlobalUserRightDetails = objGlobalUserRightDetails;
  }

  public @Nonnull Integer getIShowAllUsersInAllMonitors() {
    return iShowAllUsersInAllMonitors;
  }

  public void setIShowAllUsersInAllMonitors( @Nonnull Integer iShowAllUsersInAllMonitors ) {
    this.iShowAllUsersInAllMonitors = iShowAllUsersInAllMonitors;
  }

  public @Nonnull Integer getIDisableAllMonitorConfiguration() {
    return iDisableAllMonitorConfiguration;
  }

  public void setIDisableAllMonitorConfiguration( @Nonnull Integer iDisableAllMonitorConfiguration ) {
    this.iDisableAllMonitorConfiguration = iDisableAllMonitorConfiguration;
  }

  public @Nonnull Boolean getBAllJournalEntriesVisible() {
    return bAllJournalEntriesVisible;
  }

  public void setBAllJournalEntriesVisible( @Nonnull Boolean bAllJournalEntriesVisible ) {
    this.bAllJournalEntriesVisible = bAllJournalEntriesVisible;
  }

  public @Nonnull Integer getIFeatures() {
    return iFeatures;
  }

  public void setIFeatures( @Nonnull Integer iFeatures ) {
    this.iFeatures = iFeatures;
  }

  public @Nonnull Boolean getBDeleteJournalEntriesEnabled() {
    return bDeleteJournalEntriesEnabled;
  }

  public void setBDeleteJournalEntriesEnabled( @Nonnull Boolean bDeleteJournalEntriesEnabled ) {
    this.bDeleteJournalEntriesEnabled = bDeleteJournalEntriesEnabled;
  }

  public @Nonnull Boolean getBAutoBindLinesForUsersPhoneNumbers() {
    return bAutoBindLinesForUsersPhoneNumbers;
  }

  public void setBAutoBindLinesForUsersPhoneNumbers( @Nonnull Boolean bAutoBindLinesForUsersPhoneNumbers ) {
    this.bAutoBindLinesForUsersPhoneNumbers = bAutoBindLinesForUsersPhoneNumbers;
  }

  public @Nonnull UTF8StringList getU8slistPresenceDomains() {
    return u8slistPresenceDomains;
  }

  /**
   * Replaces the list reference; later changes the caller makes to the passed list are also seen
   * here, since no copy is made.
   */
  public void setU8slistPresenceDomains( @Nonnull UTF8StringList u8slistPresenceDomains ) {
    this.u8slistPresenceDomains = u8slistPresenceDomains;
  }

  public @Nonnull String getU8sHomeServerIdentification() {
    return u8sHomeServerIdentification;
  }

  public void setU8sHomeServerIdentification( @Nonnull String u8sHomeServerIdentification ) {
    this.u8sHomeServerIdentification = u8sHomeServerIdentification;
  }

  public @Nonnull Boolean getBInternalChatDisabled() {
    return bInternalChatDisabled;
  }

  public void setBInternalChatDisabled( @Nonnull Boolean bInternalChatDisabled ) {
    this.bInternalChatDisabled = bInternalChatDisabled;
  }

  public @Nonnull Integer getIDeskShareAccess() {
    return iDeskShareAccess;
  }

  public void setIDeskShareAccess( @Nonnull Integer iDeskShareAccess ) {
    this.iDeskShareAccess = iDeskShareAccess;
  }

  public @Nonnull Boolean getBPresenceDisabled() {
    return bPresenceDisabled;
  }

  public void setBPresenceDisabled( @Nonnull Boolean bPresenceDisabled ) {
    this.bPresenceDisabled = bPresenceDisabled;
  }

  public @Nonnull Boolean getBUserUserRightsDisabled() {
    return bUserUserRightsDisabled;
  }

  public void setBUserUserRightsDisabled( @Nonnull Boolean bUserUserRightsDisabled ) {
    this.bUserUserRightsDisabled = bUserUserRightsDisabled;
  }

  public @Nonnull Boolean getBChatDatabaseDisabled() {
    return bChatDatabaseDisabled;
  }

  public void setBChatDatabaseDisabled( @Nonnull Boolean bChatDatabaseDisabled ) {
    this.bChatDatabaseDisabled = bChatDatabaseDisabled;
  }

  public @Nonnull Boolean getBAVAudioDisabled() {
    return bAVAudioDisabled;
  }

  public void setBAVAudioDisabled( @Nonnull Boolean bAVAudioDisabled ) {
    this.bAVAudioDisabled = bAVAudioDisabled;
  }

  public @Nonnull Boolean getBAVVideoDisabled() {
    return bAVVideoDisabled;
  }

  public void setBAVVideoDisabled( @Nonnull Boolean bAVVideoDisabled ) {
    this.bAVVideoDisabled = bAVVideoDisabled;
  }

  public @Nonnull Boolean getBDeskshareFedDisabled() {
    return bDeskshareFedDisabled;
  }

  public void setBDeskshareFedDisabled( @Nonnull Boolean bDeskshareFedDisabled ) {
    this.bDeskshareFedDisabled = bDeskshareFedDisabled;
  }

  public @Nonnull Boolean getBLoginByMobile() {
    return bLoginByMobile;
  }

  public void setBLoginByMobile( @Nonnull Boolean bLoginByMobile ) {
    this.bLoginByMobile = bLoginByMobile;
  }

  public @Nonnull Boolean getBLoginOverInternet() {
    return bLoginOverInternet;
  }

  public void setBLoginOverInternet( @Nonnull Boolean bLoginOverInternet ) {
    this.bLoginOverInternet = bLoginOverInternet;
  }

  public @Nonnull Boolean getBEnableForAnonymousApi() {
    return bEnableForAnonymousApi;
  }

  public void setBEnableForAnonymousApi( @Nonnull Boolean bEnableForAnonymousApi ) {
    this.bEnableForAnonymousApi = bEnableForAnonymousApi;
  }

  public @Nonnull Boolean getBProfilePageVisible() {
    return bProfilePageVisible;
  }

  public void setBProfilePageVisible( @Nonnull Boolean bProfilePageVisible ) {
    this.bProfilePageVisible = bProfilePageVisible;
  }

  public @Nonnull Boolean getBEnableUserdefinedCustomFields() {
    return bEnableUserdefinedCustomFields;
  }

  public void setBEnableUserdefinedCustomFields( @Nonnull Boolean bEnableUserdefinedCustomFields ) {
    this.bEnableUserdefinedCustomFields = bEnableUserdefinedCustomFields;
  }

  public @Nonnull Boolean getBEnableBinaryTransferSend() {
    return bEnableBinaryTransferSend;
  }

  public void setBEnableBinaryTransferSend( @Nonnull Boolean bEnableBinaryTransferSend ) {
    this.bEnableBinaryTransferSend = bEnableBinaryTransferSend;
  }

  public @Nonnull AsnStringPairList getMapUserDefinedCustomFields() {
    return mapUserDefinedCustomFields;
  }

  public void setMapUserDefinedCustomFields( @Nonnull AsnStringPairList mapUserDefinedCustomFields ) {
    this.mapUserDefinedCustomFields = mapUserDefinedCustomFields;
  }

  /**
   * May return null, either because the value was never set or because null was passed to the
   * setter.
   */
  public @Nullable AsnUserDynamicRights getObjGlobalObserverGroupUserRightDetails() {
    return objGlobalObserverGroupUserRightDetails;
  }

  /**
   * Accepts null to clear the observer group rights, the only setter in this class whose contract
   * allows that.
   */
  public void setObjGlobalObserverGroupUserRightDetails(
          @Nullable AsnUserDynamicRights objGlobalObserverGroupUserRightDetails ) {
    this.objGlobalObserverGroupUserRightDetails = objGlobalObserverGroupUserRightDetails;
  }

}
