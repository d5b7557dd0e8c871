/*
 * Holds fixed command strings, as public constants with no logic, for camera pan, tilt, zoom and
 * pan-tilt reset, and for muting or unmuting the camera and the microphone.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

public class AVCallMessageArgument {
  
  public static final String
      STR_CAMCONTROL_PANLEFT         = "PANLEFT",
      STR_CAMCONTROL_PANRIGHT        = "PANRIGHT",
      STR_CAMCONTROL_TILTUP          = "TILTUP",
      STR_CAMCONTROL_TILTDOWN        = "TILTDOWN",
      STR_CAMCONTROL_ZOOMIN          = "ZOOMIN",
      STR_CAMCONTROL_ZOOMOUT         = "ZOOMOUT",
      STR_CAMCONTROL_RESET           = "RESETPANTILT",
      STR_CAM_MUTE                   = "CAM_MUTE",
      STR_CAM_UNMUTE                 = "CAM_UNMUTE",
      STR_MIC_MUTE                   = "MIC_MUTE",
      STR_MIC_UNMUTE                 = "MIC_UNMUTE";
}
