/*
 * Lists the call kinds, each with an integer code, and maps a code back to its kind.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import javax.annotation.Nonnull;

public enum AVCallType
{
  // @formatter:off

  Undefined(-1),
  AudioVideo(0),
  AudioOnly(1),
  DesktopSharing(2),
  ReverseDesktopSharing(3);

  //@formatter:on

  public final @Nonnull Integer rawValue;

  AVCallType( @Nonnull Integer value ) {
    this.rawValue = value;
  }

  /**
   * Codes 0 to 3 map to their kinds, and any other code, including -1, gives Undefined, so
   * fromRaw(7) returns Undefined; a null argument throws NullPointerException when it is unboxed
   * for the switch.
   */
  public static @Nonnull AVCallType fromRaw( @Nonnull Integer rawValue ) {
    switch ( rawValue ) {
      case 0:
        return AudioVideo;
      case 1:
        return AudioOnly;
      case 2:
        return DesktopSharing;
      case 3:
        return ReverseDesktopSharing;
      default:
        return Undefined;
    }
  }

}
