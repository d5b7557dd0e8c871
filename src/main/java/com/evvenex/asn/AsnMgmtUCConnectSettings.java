package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Contains all settings related to UC connect for a uc-site.
 *
 */

public class AsnMgmtUCConnectSettings
    implements Serializable
{
  /**
   * Changing this value makes instances serialized with the old one fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The MobileAccessOption setting (see {@link AsnMgmtMobileAccessOptionEnum}).
   */
  private Integer iMobileAccessOption = 0;

  /**
   * The UCS ID that is used to connect to a external UC-Site.
   */
  private String u8sUCSID = "";

  /**
   * The controller address ([address]:[port]).
   */
  private String u8sControllerAddress = "";

  /**
   * The UCS Password that is used to connect to a external UC-Site.
   */
  private String u8sUCSPassword = "";

  /**
   * The mail address that is used to find a external UC-Site.
   */
  private String u8sAccountMail = "";

  /**
   * This is set to zero when TURN is disabled, else 1.
   */
  private Integer iTurnEnabled = 0;

  /**
   * The uri to the push service.
   */
  private String u8sPushServiceAddress = "";

  /**
   * TRUE, when the push service policy has been accepted.
   */
  private Integer iPushPolicyAccepted = 0;

  /**
   * The address of the UC portal.
   */
  private String u8sPortalAddress = "";

  /**
   * The global settings for web service external access.
   */
  private AsnMgmtWebServiceAccessParams webServiceExternalAccess = new AsnMgmtWebServiceAccessParams();

  /**
   * Constructor for AsnMgmtUCConnectSettings.
   */
  public AsnMgmtUCConnectSettings()
  {
  }

  /**
   * Getter for the property &quot;iMobileAccessOption&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIMobileAccessOption()
  {
    // Returns the raw code, and a new instance yields 0. Callers map it to an
    // AsnMgmtMobileAccessOptionEnum entry themselves.
    return iMobileAccessOption;
  }

  /**
   * Setter for the property &quot;iMobileAccessOption&quot;.
   * 
   * @param iMobileAccessOptionA
   *        The value of the property
   */
  public void setIMobileAccessOption(@Nonnull final Integer iMobileAccessOptionA)
  {
    // Callers must pass a non-null value. Nothing here replaces null with a default.
    iMobileAccessOption = iMobileAccessOptionA;
  }

  /**
   * Getter for the property &quot;u8sUCSID&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sUCSID()
  {
    // String fields start as "" rather than null, so a new instance returns an empty string.
    return u8sUCSID;
  }

  /**
   * Setter for the property &quot;u8sUCSID&quot;.
   * 
   * @param u8sUCSIDA
   *        The value of the property
   */
  public void setU8sUCSID(@Nonnull final String u8sUCSIDA)
  {
    u8sUCSID = u8sUCSIDA;
  }

  /**
   * Getter for the property &quot;u8sControllerAddress&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sControllerAddress()
  {
    // Returned exactly as stored. The address and port text is not parsed or checked here.
    return u8sControllerAddress;
  }

  /**
   * Setter for the property &quot;u8sControllerAddress&quot;.
   * 
   * @param u8sControllerAddressA
   *        The value of the property
   */
  public void setU8sControllerAddress(@Nonnull final String u8sControllerAddressA)
  {
    // The value is kept as given, so any format check must happen before this call.
    u8sControllerAddress = u8sControllerAddressA;
  }

  /**
   * Getter for the property &quot;u8sUCSPassword&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sUCSPassword()
  {
    return u8sUCSPassword;
  }

  /**
   * Setter for the property &quot;u8sUCSPassword&quot;.
   * 
   * @param u8sUCSPasswordA
   *        The value of the property
   */
  public void setU8sUCSPassword(@Nonnull final String u8sUCSPasswordA)
  {
    u8sUCSPassword = u8sUCSPasswordA;
  }

  /**
   * Getter for the property &quot;u8sAccountMail&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sAccountMail()
  {
    return u8sAccountMail;
  }

  /**
   * Setter for the property &quot;u8sAccountMail&quot;.
   * 
   * @param u8sAccountMailA
   *        The value of the property
   */
  public void setU8sAccountMail(@Nonnull final String u8sAccountMailA)
  {
    u8sAccountMail = u8sAccountMailA;
  }

  /**
   * Getter for the property &quot;iTurnEnabled&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getITurnEnabled()
  {
    // Flag held as an Integer, with 0 for off and 1 for on. The default 0 means a new instance has
    // TURN off.
    return iTurnEnabled;
  }

  /**
   * Setter for the property &quot;iTurnEnabled&quot;.
   * 
   * @param iTurnEnabledA
   *        The value of the property
   */
  public void setITurnEnabled(@Nonnull final Integer iTurnEnabledA)
  {
    // Values other than 0 and 1 are not rejected and are stored as given.
    iTurnEnabled = iTurnEnabledA;
  }

  /**
   * Getter for the property &quot;u8sPushServiceAddress&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sPushServiceAddress()
  {
    return u8sPushServiceAddress;
  }

  /**
   * Setter for the property &quot;u8sPushServiceAddress&quot;.
   * 
   * @param u8sPushServiceAddressA
   *        The value of the property
   */
  public void setU8sPushServiceAddress(@Nonnull final String u8sPushServiceAddressA)
  {
    u8sPushServiceAddress = u8sPushServiceAddressA;
  }

  /**
   * Getter for the property &quot;iPushPolicyAccepted&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIPushPolicyAccepted()
  {
    // Flag held as an Integer although it is documented as TRUE or FALSE. The default 0 reads as
    // not accepted.
    return iPushPolicyAccepted;
  }

  /**
   * Setter for the property &quot;iPushPolicyAccepted&quot;.
   * 
   * @param iPushPolicyAcceptedA
   *        The value of the property
   */
  public void setIPushPolicyAccepted(@Nonnull final Integer iPushPolicyAcceptedA)
  {
    iPushPolicyAccepted = iPushPolicyAcceptedA;
  }

  /**
   * Getter for the property &quot;u8sPortalAddress&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sPortalAddress()
  {
    return u8sPortalAddress;
  }

  /**
   * Setter for the property &quot;u8sPortalAddress&quot;.
   * 
   * @param u8sPortalAddressA
   *        The value of the property
   */
  public void setU8sPortalAddress(@Nonnull final String u8sPortalAddressA)
  {
    u8sPortalAddress = u8sPortalAddressA;
  }

  /**
   * Getter for the property &quot;webServiceExternalAccess&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public AsnMgmtWebServiceAccessParams getWebServiceExternalAccess()
  {
    // Returns the held instance, not a copy, so changes made through it alter these settings
    // directly.
    return webServiceExternalAccess;
  }

  /**
   * Setter for the property &quot;webServiceExternalAccess&quot;.
   * 
   * @param webServiceExternalAccessA
   *        The value of the property
   */
  public void setWebServiceExternalAccess(@Nonnull final AsnMgmtWebServiceAccessParams webServiceExternalAccessA)
  {
    // Keeps the caller's reference, so later changes to that object show up here too.
    webServiceExternalAccess = webServiceExternalAccessA;
  }
}
