/*
 * Ordered, serializable list of SMS entries. The list constructor copies the given elements in
 * their order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnSMSMessages extends ArrayList<AsnSMSMessage> {

  private static final long serialVersionUID = 1L;

  public AsnSMSMessages() {
    super();
  }

  public AsnSMSMessages(List<AsnSMSMessage> elements) {
    super(elements);
  }
}
