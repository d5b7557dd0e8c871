/*
 * Ordered, serializable list of service agents. The list constructor copies the passed elements.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnServiceAgentList extends ArrayList<AsnServiceAgent> {

  private static final long serialVersionUID = 1L;

  public AsnServiceAgentList() {
    super();
  }

  public AsnServiceAgentList(List<AsnServiceAgent> elements) {
    super(elements);
  }
}
