/*
 * Lists the kinds of signaling message, each bound to an integer code from 0 to 12, with Undefined
 * at 0.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import javax.annotation.Nonnull;

/**
 * Declares the types for RTC signaling messages.
 */
@SuppressWarnings({"SpellCheckingInspection"})
public enum AVMessageType
{
  // @formatter:off

  Undefined(0),
  ICECandidate(1),
  ICECandidateSDP(2),

  CameraControl(3),
  MyDeviceState(4),
  ICECandidateEND(5),

  RenegotiateOffer(6),
  RenegotiateAnswer(7),
  RenegotiateDecline(8),
  ReinviteOffer(9),
  ReinviteAnswer(10),
  PRAnswer(11),
  SessionProgress(12);

  //@formatter:on

  public final @Nonnull Integer rawValue;

  // Stores the code given with each constant; the constants are declared in code order, so
  // ordinal() equals rawValue for every one.
  AVMessageType( @Nonnull Integer value )
  {
    this.rawValue = value;
  }

}
