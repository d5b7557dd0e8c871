/*
 * Ordered, serializable list of certificate detail entries. The list constructor copies the passed
 * elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnSSLCertificateDetailsList extends ArrayList<AsnSSLCertificateDetails> {

  private static final long serialVersionUID = 1L;

  public AsnSSLCertificateDetailsList() {
    super();
  }

  public AsnSSLCertificateDetailsList(List<AsnSSLCertificateDetails> elements) {
    super(elements);
  }
}
