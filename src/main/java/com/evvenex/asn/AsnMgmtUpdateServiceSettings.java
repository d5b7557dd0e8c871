package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Settings for the GULServer on computer level.
 *
 */

public class AsnMgmtUpdateServiceSettings
    implements Serializable
{
  /**
   * Changing this value makes instances serialized with the old one fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The update service status (see {@link AsnMgmtUpdateComputerStatus}).
   */
  private Integer iStatusUpdateService = 0;

  /**
   * The EUCU update service active status:
   * TRUE, when EUCU is active, FALSE, when EUCU is disabled.
   */
  private Integer iEACUServiceActive = 0;

  /**
   * The EUCU time limited setting (see {@link AsnMgmtEUCUTimeLimitedOptionEnum}).
   */
  private Integer iEACUServiceTimeLimited = 0;

  /**
   * TRUE, when a version downgrade is allowed.
   */
  private Integer iAllowVersionDowngrade = 0;

  /**
   * The computer updater AV behaviour.
   */
  private Integer iAVBehaviour = 0;

  /**
   * The max wait time for downloads.
   */
  private Integer iMaxWaitTimeForIdleMinutes = 0;

  /**
   * The max wait time for installations - dt from.
   */
  private AsnSystemTime dtTimeFrom = new AsnSystemTime();

  /**
   * The max wait time for installations - dt to.
   */
  private AsnSystemTime dtTimeTo = new AsnSystemTime();

  /**
   * Remote location of the update service.
   */
  private String u8sRemoteLocation = null;

  /**
   * Constructor for AsnMgmtUpdateServiceSettings.
   */
  public AsnMgmtUpdateServiceSettings()
  {
  }

  /**
   * Getter for the property &quot;iStatusUpdateService&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIStatusUpdateService()
  {
    // Raw code of an AsnMgmtUpdateComputerStatus entry, with a default of 0.
    return iStatusUpdateService;
  }

  /**
   * Setter for the property &quot;iStatusUpdateService&quot;.
   * 
   * @param iStatusUpdateServiceA
   *        The value of the property
   */
  public void setIStatusUpdateService(@Nonnull final Integer iStatusUpdateServiceA)
  {
    // Callers must pass a non-null value. No range check happens here.
    iStatusUpdateService = iStatusUpdateServiceA;
  }

  /**
   * Getter for the property &quot;iEACUServiceActive&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIEACUServiceActive()
  {
    // Flag held as an Integer, where 0 stands for FALSE. The default therefore reads as disabled.
    return iEACUServiceActive;
  }

  /**
   * Setter for the property &quot;iEACUServiceActive&quot;.
   * 
   * @param iEACUServiceActiveA
   *        The value of the property
   */
  public void setIEACUServiceActive(@Nonnull final Integer iEACUServiceActiveA)
  {
    iEACUServiceActive = iEACUServiceActiveA;
  }

  /**
   * Getter for the property &quot;iEACUServiceTimeLimited&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIEACUServiceTimeLimited()
  {
    // Raw code of an AsnMgmtEUCUTimeLimitedOptionEnum entry, not the constant itself.
    return iEACUServiceTimeLimited;
  }

  /**
   * Setter for the property &quot;iEACUServiceTimeLimited&quot;.
   * 
   * @param iEACUServiceTimeLimitedA
   *        The value of the property
   */
  public void setIEACUServiceTimeLimited(@Nonnull final Integer iEACUServiceTimeLimitedA)
  {
    iEACUServiceTimeLimited = iEACUServiceTimeLimitedA;
  }

  /**
   * Getter for the property &quot;iAllowVersionDowngrade&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIAllowVersionDowngrade()
  {
    return iAllowVersionDowngrade;
  }

  /**
   * Setter for the property &quot;iAllowVersionDowngrade&quot;.
   * 
   * @param iAllowVersionDowngradeA
   *        The value of the property
   */
  public void setIAllowVersionDowngrade(@Nonnull final Integer iAllowVersionDowngradeA)
  {
    // Flag held as an Integer. The default 0 means a downgrade is not allowed.
    iAllowVersionDowngrade = iAllowVersionDowngradeA;
  }

  /**
   * Getter for the property &quot;iAVBehaviour&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIAVBehaviour()
  {
    return iAVBehaviour;
  }

  /**
   * Setter for the property &quot;iAVBehaviour&quot;.
   * 
   * @param iAVBehaviourA
   *        The value of the property
   */
  public void setIAVBehaviour(@Nonnull final Integer iAVBehaviourA)
  {
    iAVBehaviour = iAVBehaviourA;
  }

  /**
   * Getter for the property &quot;iMaxWaitTimeForIdleMinutes&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public Integer getIMaxWaitTimeForIdleMinutes()
  {
    return iMaxWaitTimeForIdleMinutes;
  }

  /**
   * Setter for the property &quot;iMaxWaitTimeForIdleMinutes&quot;.
   * 
   * @param iMaxWaitTimeForIdleMinutesA
   *        The value of the property
   */
  public void setIMaxWaitTimeForIdleMinutes(@Nonnull final Integer iMaxWaitTimeForIdleMinutesA)
  {
    // Stored as given, with no lower or upper bound enforced.
    iMaxWaitTimeForIdleMinutes = iMaxWaitTimeForIdleMinutesA;
  }

  /**
   * Getter for the property &quot;dtTimeFrom&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public AsnSystemTime getDtTimeFrom()
  {
    // Returns the held AsnSystemTime, not a copy, so changing it alters these settings.
    return dtTimeFrom;
  }

  /**
   * Setter for the property &quot;dtTimeFrom&quot;.
   * 
   * @param dtTimeFromA
   *        The value of the property
   */
  public void setDtTimeFrom(@Nonnull final AsnSystemTime dtTimeFromA)
  {
    // Keeps the caller's reference. Passing the same object for from and to makes a later change
    // affect both.
    dtTimeFrom = dtTimeFromA;
  }

  /**
   * Getter for the property &quot;dtTimeTo&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public AsnSystemTime getDtTimeTo()
  {
    return dtTimeTo;
  }

  /**
   * Setter for the property &quot;dtTimeTo&quot;.
   * 
   * @param dtTimeToA
   *        The value of the property
   */
  public void setDtTimeTo(@Nonnull final AsnSystemTime dtTimeToA)
  {
    dtTimeTo = dtTimeToA;
  }

  /**
   * Getter for the property &quot;u8sRemoteLocation&quot;.
   * 
   * @return The value of the property
   */
  @Nullable
  public String getU8sRemoteLocation()
  {
    // Unlike the other fields, this may be null and starts as null rather than "". Check it before
    // use.
    return u8sRemoteLocation;
  }

  /**
   * Setter for the property &quot;u8sRemoteLocation&quot;.
   * 
   * @param u8sRemoteLocationA
   *        The value of the property
   */
  public void setU8sRemoteLocation(@Nullable final String u8sRemoteLocationA)
  {
    // Null is accepted here and clears the location.
    u8sRemoteLocation = u8sRemoteLocationA;
  }
}
