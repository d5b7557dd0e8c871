/*
 * Lists the call states, each with a fixed integer code in rawValue; the codes are not
 * consecutive.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import javax.annotation.Nonnull;

public enum AVCallState {
  
  Idle(0),
  CallProcessing(1),
  Alert(2),
  Connect(10),
  Destroyed(64);

  public final @Nonnull Integer rawValue;

  AVCallState(@Nonnull Integer value) {
    this.rawValue = value;
  }
}
