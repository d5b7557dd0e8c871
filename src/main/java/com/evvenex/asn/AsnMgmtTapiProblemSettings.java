package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Data class containing several problem solving parameters for TAPI.
 */

public class AsnMgmtTapiProblemSettings implements Serializable {

  private static final long serialVersionUID = 1L;
  /** time in minutes between each call to DLL for getting line events */
  private Integer iReinitAutorestart = 0;   
  /** 1 if the line is set to automatic after the reinitialization */
  private Integer iLineOpenFailedAction = 0; 
  /** only valid when iLineOpenFailedAction = 2 */
  private Integer iLineOpenDelayTime = 0;

  public AsnMgmtTapiProblemSettings() {
	  super();
  }
  
  /** time in minutes between each call to DLL for getting line events */
  @Nonnull
  public Integer getIReinitAutorestart() {
   return iReinitAutorestart;
  }  
  public void setIReinitAutorestart(@Nonnull Integer iReinitAutorestart) {
   this.iReinitAutorestart = iReinitAutorestart;
  }
  /** 1 if the line is set to automatic after the reinitialization */
  @Nonnull
  public Integer getILineOpenFailedAction() {
   // The field comment speaks of value 1, while the delay time applies only at 2. This field holds
   // a choice among several codes, not a 0/1 switch.
   return iLineOpenFailedAction;
  }  
  public void setILineOpenFailedAction(@Nonnull Integer iLineOpenFailedAction) {
   this.iLineOpenFailedAction = iLineOpenFailedAction;
  }    
  /** only valid when iLineOpenFailedAction = 2 */
  @Nonnull
  public Integer getILineOpenDelayTime() {
   // Read only when iLineOpenFailedAction is 2. Otherwise it is carried along but ignored.
   return iLineOpenDelayTime;
  }  
  public void setILineOpenDelayTime(@Nonnull Integer iLineOpenDelayTime) {
   this.iLineOpenDelayTime = iLineOpenDelayTime;
  }
  
} // AsnMgmtTapiProblemSettings
