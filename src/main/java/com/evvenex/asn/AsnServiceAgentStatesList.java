/*
 * Ordered, serializable list of agent state entries. The list constructor copies the passed
 * elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnServiceAgentStatesList extends ArrayList<AsnServiceAgentState> {

  private static final long serialVersionUID = 1L;

  public AsnServiceAgentStatesList() {
    super();
  }

  public AsnServiceAgentStatesList(List<AsnServiceAgentState> elements) {
    super(elements);
  }
}
