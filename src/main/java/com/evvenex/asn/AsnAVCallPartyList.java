/*
 * Typed ArrayList of AsnAVCallParty; the list constructor copies the elements, so later changes to
 * the source list do not show here.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnAVCallPartyList extends ArrayList<AsnAVCallParty> {
  private static final long serialVersionUID = 1L;

  public AsnAVCallPartyList() {
    super();
  }
  
  public AsnAVCallPartyList(List<AsnAVCallParty> list) {
    super(list);
  }
}
