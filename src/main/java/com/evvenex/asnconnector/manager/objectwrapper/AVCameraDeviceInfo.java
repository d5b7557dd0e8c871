/*
 * Plain holder for one camera's index, device name, facing and orientation; a new instance starts
 * with facing none and an empty name.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import javax.annotation.Nonnull;

public class AVCameraDeviceInfo {

  public enum CAM_FACING {
    none,
    front,
    back
  }

  public int index;
  public
  @Nonnull
  String uniqueDeviceName;
  public
  @Nonnull
  CAM_FACING facing;
  public int orientation;

  public AVCameraDeviceInfo() {
    facing = CAM_FACING.none;
    uniqueDeviceName = "";
  }
}
