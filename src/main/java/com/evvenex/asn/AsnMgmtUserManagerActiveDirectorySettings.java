package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The active directory / LDAP settings of the UserManager.
 *
 */

public class AsnMgmtUserManagerActiveDirectorySettings
    implements Serializable
{
  /**
   * Changing this value makes instances serialized with the old one fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The active directory host.
   */
  private String u8sHost = "";

  /**
   * The active directory port.
   */
  private Integer iPort = 0;

  /**
   * The active directory domain.
   */
  private String u8sDomain = "";

  /**
   * The active directory username.
   */
  private String u8sUsername = "";

  /**
   * The active directory password.
   */
  private String u8sPassword = "";

  /**
   * TRUE, when SSL should be forced.
   */
  private Integer iForceLDAPS = 0;

  /**
   * Base Distinguished Name for users folder (e.g. OU=users, DC=mydomain, DC=local).
   */
  private String u8sBaseDNUsers = "";

  /**
   * Base Distinguished Name for computers folder (e.g. OU=computers, DC=mydomain, DC=local).
   */
  private String u8sBaseDNComputers = "";

  /**
   * Base Distinguished Name for groups folder (e.g. OU=groups, DC=mydomain, DC=local).
   */
  private String u8sBaseDNGroups = "";

  /**
   * TRUE, when LDAP base attribute writeback is enabled.
   */
  private Boolean bLDAPBaseAttributeWriteBackEnabled = false;

  /**
   * The list of mapping objects (see {@link AsnMgmtUserManagerLDAPAttributeList}).
   */
  private AsnMgmtUserManagerLDAPAttributeList objAttributeMapping = new AsnMgmtUserManagerLDAPAttributeList();

  /**
   * The phone number preformatting rule.
   */
  private Integer iPhoneNumberPreformatFormat = 0;

  /**
   * The LDAP Extension table data version.
   */
  private Integer iExtensionVersion = 0;

  /**
   * The error code for the last error while communicating with the AD/LDAP.
   */
  private Integer iLastErrorCode = 0;

  /**
   * Constructor for AsnMgmtUserManagerActiveDirectorySettings.
   */
  public AsnMgmtUserManagerActiveDirectorySettings()
  {
  }

  /**
   * Getter for the property &quot;u8sHost&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sHost()
  {
    // Defaults to an empty string, so a new instance has no host set.
    return u8sHost;
  }

  /**
   * Setter for the property &quot;u8sHost&quot;.
   * 
   * @param u8sHostA
   *        The value of the property
   */
  public void setU8sHost(@Nonnull final String u8sHostA)
  {
    u8sHost = u8sHostA;
  }

  /**
   * Getter for the property &quot;iPort&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIPort()
  {
    // The default 0 is not a usable TCP port, so a port must be set before connecting.
    return iPort;
  }

  /**
   * Setter for the property &quot;iPort&quot;.
   * 
   * @param iPortA
   *        The value of the property
   */
  public void setIPort(@Nonnull final Integer iPortA)
  {
    // No range check happens here, so values outside 0 to 65535 are stored as given.
    iPort = iPortA;
  }

  /**
   * Getter for the property &quot;u8sDomain&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sDomain()
  {
    return u8sDomain;
  }

  /**
   * Setter for the property &quot;u8sDomain&quot;.
   * 
   * @param u8sDomainA
   *        The value of the property
   */
  public void setU8sDomain(@Nonnull final String u8sDomainA)
  {
    // Callers must pass a non-null value. No default replaces null.
    u8sDomain = u8sDomainA;
  }

  /**
   * Getter for the property &quot;u8sUsername&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sUsername()
  {
    return u8sUsername;
  }

  /**
   * Setter for the property &quot;u8sUsername&quot;.
   * 
   * @param u8sUsernameA
   *        The value of the property
   */
  public void setU8sUsername(@Nonnull final String u8sUsernameA)
  {
    u8sUsername = u8sUsernameA;
  }

  /**
   * Getter for the property &quot;u8sPassword&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sPassword()
  {
    return u8sPassword;
  }

  /**
   * Setter for the property &quot;u8sPassword&quot;.
   * 
   * @param u8sPasswordA
   *        The value of the property
   */
  public void setU8sPassword(@Nonnull final String u8sPasswordA)
  {
    u8sPassword = u8sPasswordA;
  }

  /**
   * Getter for the property &quot;iForceLDAPS&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIForceLDAPS()
  {
    // Flag held as an Integer with 0 for FALSE, unlike the write-back flag, which is a Boolean.
    return iForceLDAPS;
  }

  /**
   * Setter for the property &quot;iForceLDAPS&quot;.
   * 
   * @param iForceLDAPSA
   *        The value of the property
   */
  public void setIForceLDAPS(@Nonnull final Integer iForceLDAPSA)
  {
    iForceLDAPS = iForceLDAPSA;
  }

  /**
   * Getter for the property &quot;u8sBaseDNUsers&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sBaseDNUsers()
  {
    // Base DNs are plain strings. The comma-separated form is not parsed or validated here.
    return u8sBaseDNUsers;
  }

  /**
   * Setter for the property &quot;u8sBaseDNUsers&quot;.
   * 
   * @param u8sBaseDNUsersA
   *        The value of the property
   */
  public void setU8sBaseDNUsers(@Nonnull final String u8sBaseDNUsersA)
  {
    u8sBaseDNUsers = u8sBaseDNUsersA;
  }

  /**
   * Getter for the property &quot;u8sBaseDNComputers&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sBaseDNComputers()
  {
    return u8sBaseDNComputers;
  }

  /**
   * Setter for the property &quot;u8sBaseDNComputers&quot;.
   * 
   * @param u8sBaseDNComputersA
   *        The value of the property
   */
  public void setU8sBaseDNComputers(@Nonnull final String u8sBaseDNComputersA)
  {
    u8sBaseDNComputers = u8sBaseDNComputersA;
  }

  /**
   * Getter for the property &quot;u8sBaseDNGroups&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sBaseDNGroups()
  {
    return u8sBaseDNGroups;
  }

  /**
   * Setter for the property &quot;u8sBaseDNGroups&quot;.
   * 
   * @param u8sBaseDNGroupsA
   *        The value of the property
   */
  public void setU8sBaseDNGroups(@Nonnull final String u8sBaseDNGroupsA)
  {
    u8sBaseDNGroups = u8sBaseDNGroupsA;
  }

  /**
   * Getter for the property &quot;bLDAPBaseAttributeWriteBackEnabled&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Boolean getBLDAPBaseAttributeWriteBackEnabled()
  {
    // A Boolean rather than an Integer flag like iForceLDAPS, with a default of false.
    return bLDAPBaseAttributeWriteBackEnabled;
  }

  /**
   * Setter for the property &quot;bLDAPBaseAttributeWriteBackEnabled&quot;.
   * 
   * @param bLDAPBaseAttributeWriteBackEnabledA
   *        The value of the property
   */
  public void setBLDAPBaseAttributeWriteBackEnabled(@Nonnull final Boolean bLDAPBaseAttributeWriteBackEnabledA)
  {
    bLDAPBaseAttributeWriteBackEnabled = bLDAPBaseAttributeWriteBackEnabledA;
  }

  /**
   * Getter for the property &quot;objAttributeMapping&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public AsnMgmtUserManagerLDAPAttributeList getObjAttributeMapping()
  {
    // Returns the held list, not a copy, so adding or removing mappings through it changes these
    // settings.
    return objAttributeMapping;
  }

  /**
   * Setter for the property &quot;objAttributeMapping&quot;.
   * 
   * @param objAttributeMappingA
   *        The value of the property
   */
  public void setObjAttributeMapping(@Nonnull final AsnMgmtUserManagerLDAPAttributeList objAttributeMappingA)
  {
    // Keeps the caller's list reference, so later changes to it show up here.
    objAttributeMapping = objAttributeMappingA;
  }

  /**
   * Getter for the property &quot;iPhoneNumberPreformatFormat&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIPhoneNumberPreformatFormat()
  {
    return iPhoneNumberPreformatFormat;
  }

  /**
   * Setter for the property &quot;iPhoneNumberPreformatFormat&quot;.
   * 
   * @param iPhoneNumberPreformatFormatA
   *        The value of the property
   */
  public void setIPhoneNumberPreformatFormat(@Nonnull final Integer iPhoneNumberPreformatFormatA)
  {
    iPhoneNumberPreformatFormat = iPhoneNumberPreformatFormatA;
  }

  /**
   * Getter for the property &quot;iExtensionVersion&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIExtensionVersion()
  {
    return iExtensionVersion;
  }

  /**
   * Setter for the property &quot;iExtensionVersion&quot;.
   * 
   * @param iExtensionVersionA
   *        The value of the property
   */
  public void setIExtensionVersion(@Nonnull final Integer iExtensionVersionA)
  {
    iExtensionVersion = iExtensionVersionA;
  }

  /**
   * Getter for the property &quot;iLastErrorCode&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getILastErrorCode()
  {
    // Holds only the most recent error code, and a new instance reports 0.
    return iLastErrorCode;
  }

  /**
   * Setter for the property &quot;iLastErrorCode&quot;.
   * 
   * @param iLastErrorCodeA
   *        The value of the property
   */
  public void setILastErrorCode(@Nonnull final Integer iLastErrorCodeA)
  {
    iLastErrorCode = iLastErrorCodeA;
  }
}
