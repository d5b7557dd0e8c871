/*
 * Lists why a call ended, each reason with an integer code, and gives each one a fixed upper-case
 * text through description().
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import javax.annotation.Nonnull;

/**
 * Defines the reason for the destroy state of a call.
 */
@SuppressWarnings({"SpellCheckingInspection"})
public enum AVDropReason {
  
  NoCause(-1),
  NormalCallClearing(0),
  Busy(1),
  OtherPartyGotTheCall(3),
  GeneralError(6),
  Reject(16),
  ConnectTimeout(19),
  MediaConnectionTimeout(20);
  
  public final @Nonnull Integer rawValue;

  AVDropReason(@Nonnull Integer rawValue) {
    this.rawValue = rawValue;
  }
  
  
  /**
   * Returns the Enum val description.
   *
   * @return the description/name of the enum.
   */
  public @Nonnull String description() {
    String descr;

    // Picks the text by switching on the constant; most texts follow the constant name, but
    // ConnectTimeout gives CONNECTION_TIMEOUT.
    switch (this) {
      case NormalCallClearing:
        descr = "NORMAL_CALL_CLEARING";
        break;

      case OtherPartyGotTheCall:
        descr = "OTHER_PARTY_GOT_THE_CALL";
        break;

      case GeneralError:
        descr = "GENERAL_ERROR";
        break;

      case Reject:
        descr = "REJECT";
        break;

      case Busy:
        descr = "BUSY";
        break;

      case ConnectTimeout:
        descr = "CONNECTION_TIMEOUT";
        break;

      case MediaConnectionTimeout:
        descr = "MEDIA_CONNECTION_TIMEOUT";
        break;

      // Only NoCause reaches this branch, because each of the other seven constants has its own
      // case, so NoCause gives UNKNOWN.
      default:
        //NoCause
        descr = "UNKNOWN";
        break;
    }
    
    return descr;
  }
}
