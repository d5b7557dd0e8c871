package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The argument sequence for the UnSubscribeConnectionInformationChanges operation.
 *
 */

public class AsnMgmtUnSubscribeConnectionInformationChangesArgument
    implements Serializable
{
  /**
   * Changing this value makes instances serialized with the old one fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The contact ID whose connection information changes are unsubscribed.
   */
  private String u8sContactID = "";

  /**
   * Constructor for AsnMgmtUnSubscribeConnectionInformationChangesArgument.
   */
  public AsnMgmtUnSubscribeConnectionInformationChangesArgument()
  {
  }

  /**
   * Getter for the property &quot;u8sContactID&quot;.
   * 
   * @return The value of the property
   */
  @Nonnull
  public String getU8sContactID()
  {
    // Defaults to an empty string, so it is non-null unless a caller stored null.
    return u8sContactID;
  }

  /**
   * Setter for the property &quot;u8sContactID&quot;.
   * 
   * @param u8sContactIDA
   *        The value of the property
   */
  public void setU8sContactID(@Nonnull final String u8sContactIDA)
  {
    // Callers must pass a non-null contact ID. No check or trimming happens here.
    u8sContactID = u8sContactIDA;
  }
}
